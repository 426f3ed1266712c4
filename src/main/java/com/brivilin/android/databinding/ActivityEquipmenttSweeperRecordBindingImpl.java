/*
 * Connects the sweeper record layout to its view handles and keeps the included title bar in step
 * with the ToolbarViewModel. The static tables give mapBindings 14 slots: slot 0 is the root, slot
 * 1 is the container of the include, slot 2 is the title bar binding, and slots 3 to 13 are views
 * found by id. setTitleViewModel, invalidateAll and the change callbacks record work as bits in
 * mDirtyFlags. executeBindings consumes those bits once, passes the view model down, and then runs
 * the title bar's own bindings.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.toolPage.CustomLinearLayout;
import com.brivilin.android.ui.PagedListView;

public class ActivityEquipmenttSweeperRecordBindingImpl extends ActivityEquipmenttSweeperRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot count must match the 14 given to mapBindings; the include entry says that view slot
    // 1 holds title_bar at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1
        , new String[] {"title_bar"}
        , new int[] {2}
        , new int[] {R.layout.title_bar});
    // Maps each view id to its array slot so the constructor can read the view back by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.area, 4);
    sViewsWithIds.put(R.id.count, 5);
    sViewsWithIds.put(R.id.noneData, 6);
    sViewsWithIds.put(R.id.listView, 7);
    sViewsWithIds.put(R.id.work_record_rv, 8);
    sViewsWithIds.put(R.id.tv_tip, 9);
    sViewsWithIds.put(R.id.ll_operate, 10);
    sViewsWithIds.put(R.id.ll_delete_select, 11);
    sViewsWithIds.put(R.id.nextPageText, 12);
    sViewsWithIds.put(R.id.ll_delete_all, 13);
  }
  // views
  @NonNull
  private final CustomLinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityEquipmenttSweeperRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityEquipmenttSweeperRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observable slots: 0 for the title view model and 1 for the title bar,
    // matching the onFieldChange cases. Arguments follow the parent constructor's order, not slot
    // order; for example, area comes from slot 4 and time from slot 3.
    super(bindingComponent, root, 2
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (PagedListView) bindings[7]
      , (LinearLayout) bindings[13]
      , (LinearLayout) bindings[11]
      , (LinearLayout) bindings[10]
      , (TextView) bindings[12]
      , (LinearLayout) bindings[6]
      , (TextView) bindings[3]
      , (TitleBarBinding) bindings[2]
      , (TextView) bindings[9]
      , (RecyclerView) bindings[8]
      );
    this.mboundView0 = (CustomLinearLayout) bindings[0];
    // Clears the tag used to find this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the title bar as a child binding so it is observed and rebound along with this
    // one.
    setContainedBinding(this.titleBar);
    // Stores this binding on the root view so later lookups on that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, and executeBindings tests it with the 0x5 mask, so the next
        // pass gives the title bar its model even with no model change flagged.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so hasPendingBindings stays true until both bindings have run.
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
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 is the only variable id accepted; any other id changes nothing and returns false.
    if (15 == variableId) {
      setTitleViewModel((ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
    // Moves change observation to the new model in slot 0, so its later notifications arrive at
    // onFieldChange case 0.
    updateRegistration(0, TitleViewModel);
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
        case 1 :
            return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
    // Only field id 0 marks the model dirty; any other field id returns false and triggers no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 lies outside the 0x5 mask, so a title bar change alone skips setViewModel
          // while executeBindingsOn still runs.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so bits set while a bind is in progress survive
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel titleViewModel = mTitleViewModel;
    // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so setViewModel runs;
    // with only 0x2 set, 0x2 & 0x5 = 0 and it is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
          titleBar.setViewModel(titleViewModel);
    }
    executeBindingsOn(titleBar);
  }
}
