/*
 * Concrete binding for the locator screen: it maps the views of the inflated layout into a 39-slot
 * array, passes them to the parent constructor, and forwards the ToolbarViewModel to the included
 * title bar binding. Pending work is tracked in the mDirtyFlags bit set, guarded by a lock on this
 * object. Setters and observer callbacks set bits and request a rebind. executeBindings later
 * reads the bits, clears them and applies the work. Invalidation, pending checks, lifecycle owner
 * and execution are all passed on to the nested title bar binding.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEquipmentInfoLocatorBindingImpl extends ActivityEquipmentInfoLocatorBinding {

  /**
   * Describes the one include in this layout: the view in slot 1 contains the title_bar layout,
   * whose binding goes to slot 2, which is why bindings[2] is cast to TitleBarBinding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(39);
    sIncludes.setIncludes(1, 
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {com.brivilin.android.R.layout.title_bar});
    // Maps view ids to slots in the bindings array; slots 0 and 1 are absent because the root and
    // the RelativeLayout are located by tag, and slot 2 is filled by the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brivilin.android.R.id.bmapView, 3);
    sViewsWithIds.put(com.brivilin.android.R.id.ly_notices, 4);
    sViewsWithIds.put(com.brivilin.android.R.id.cv_toolbar, 5);
    sViewsWithIds.put(com.brivilin.android.R.id.iv_battery, 6);
    sViewsWithIds.put(com.brivilin.android.R.id.iv_signal, 7);
    sViewsWithIds.put(com.brivilin.android.R.id.iv_position, 8);
    sViewsWithIds.put(com.brivilin.android.R.id.ll_bottom, 9);
    sViewsWithIds.put(com.brivilin.android.R.id.ll_pet_info, 10);
    sViewsWithIds.put(com.brivilin.android.R.id.view2, 11);
    sViewsWithIds.put(com.brivilin.android.R.id.iv_head, 12);
    sViewsWithIds.put(com.brivilin.android.R.id.tv_name, 13);
    sViewsWithIds.put(com.brivilin.android.R.id.iv_address, 14);
    sViewsWithIds.put(com.brivilin.android.R.id.tv_address, 15);
    sViewsWithIds.put(com.brivilin.android.R.id.tv_time, 16);
    sViewsWithIds.put(com.brivilin.android.R.id.view, 17);
    sViewsWithIds.put(com.brivilin.android.R.id.ll_refresh, 18);
    sViewsWithIds.put(com.brivilin.android.R.id.iv_refresh, 19);
    sViewsWithIds.put(com.brivilin.android.R.id.tv_refresh, 20);
    sViewsWithIds.put(com.brivilin.android.R.id.iv_call_pet, 21);
    sViewsWithIds.put(com.brivilin.android.R.id.switch_icn, 22);
    sViewsWithIds.put(com.brivilin.android.R.id.light_text, 23);
    sViewsWithIds.put(com.brivilin.android.R.id.switch_text, 24);
    sViewsWithIds.put(com.brivilin.android.R.id.jump_to_map, 25);
    sViewsWithIds.put(com.brivilin.android.R.id.distance, 26);
    sViewsWithIds.put(com.brivilin.android.R.id.selectDateDay, 27);
    sViewsWithIds.put(com.brivilin.android.R.id.selectDateWeek, 28);
    sViewsWithIds.put(com.brivilin.android.R.id.selectDateMonth, 29);
    sViewsWithIds.put(com.brivilin.android.R.id.selectDateYear, 30);
    sViewsWithIds.put(com.brivilin.android.R.id.dataText, 31);
    sViewsWithIds.put(com.brivilin.android.R.id.barChart, 32);
    sViewsWithIds.put(com.brivilin.android.R.id.tv_sleep, 33);
    sViewsWithIds.put(com.brivilin.android.R.id.tv_sleep_time, 34);
    sViewsWithIds.put(com.brivilin.android.R.id.tv_rest, 35);
    sViewsWithIds.put(com.brivilin.android.R.id.tv_rest_time, 36);
    sViewsWithIds.put(com.brivilin.android.R.id.tv_sport, 37);
    sViewsWithIds.put(com.brivilin.android.R.id.tv_sport_time, 38);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityEquipmentInfoLocatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root once and fills a 39-element array by slot, using
    // sIncludes and sViewsWithIds to decide where each view goes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private ActivityEquipmentInfoLocatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed slots: slot 0 for the title view model and slot 1 for the title
    // bar binding, matching the cases in onFieldChange. Each cast picks a slot in
    // parent-constructor order, e.g. bindings[3] is the view with id bmapView and bindings[0] is
    // the root CoordinatorLayout.
    super(bindingComponent, root, 2
      , (com.brivilin.android.equipment.locator.widget.LocatorBarChart) bindings[32]
      , (com.baidu.mapapi.map.MapView) bindings[3]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[26]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[21]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.TextView) bindings[23]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[30]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.TextView) bindings[24]
      , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[38]
      , (android.widget.TextView) bindings[16]
      , (android.view.View) bindings[17]
      , (android.view.View) bindings[11]
      );
    this.clEquipment.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Marks titleBar as contained in this binding, so rebind requests from it are handled through
    // this one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Forces a first full pass: with flag 0x4 set, the next executeBindings hands the current
    // title view model, still null here, to the title bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 alone already selects every step in executeBindings
        // (0x4 & 0x5 != 0).
        mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The own flags are read under the lock, but the child is checked after the lock is released;
    // a title bar with pending bindings also makes this binding report pending.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 is the variable id of titleViewModel
    if (15 == variableId) {
      setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
    }
    else {
      // Any other id returns false, telling the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
    // Moves listener slot 0 from the previous model to this one, so onFieldChange with
    // localFieldId 0 reports changes of the new model only.
    updateRegistration(0, TitleViewModel);
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
      // Example: from a clean state, setting a model makes the flags 0x1; executeBindings then
      // sees 0x1 & 0x5 != 0 and calls titleBar.setViewModel.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only when the change should trigger a rebind; a local field id other than 0 or
    // 1 returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
      case 1 :
        return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole object changed
  private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 lies outside the 0x5 mask tested in executeBindings, so a title bar change
          // leads only to executeBindingsOn(titleBar) on the next pass, not to a new setViewModel
          // call.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving while bindings run sets
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
    if ((dirtyFlags & 0x5L) != 0) {
      titleBar.setViewModel(titleViewModel);
    }
    // Runs on every pass, even when no view model bit was set, so pending bindings inside the
    // title bar are executed together with this one.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleViewModel
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
