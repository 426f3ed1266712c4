/*
 * Connects the sweeper record map layout to its view handles and pushes the ToolbarViewModel into
 * the included title bar. mapBindings fills a 7-slot array: the root at 0, the container of the
 * include at 1, the title bar binding at 2 and the views found by id at 3 to 6. Setters and change
 * callbacks record work as bits in mDirtyFlags. executeBindings forwards the model only when bit
 * 0x1 or the refresh bit 0x4 is set.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.sweeperP1.view.MapLaserP1View;
import com.brivilin.android.toolPage.CustomLinearLayout;

public class ActivityEquipmenttSweeperRecordMapBindingImpl extends ActivityEquipmenttSweeperRecordMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 must equal the slot count given to mapBindings in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1
        , new String[] {"title_bar"}
        , new int[] {2}
        , new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 follow this table, and the constructor reads each view from the slot assigned
    // here.
    sViewsWithIds.put(R.id.area_view, 3);
    sViewsWithIds.put(R.id.tv_record_time, 4);
    sViewsWithIds.put(R.id.tv_sweep_time, 5);
    sViewsWithIds.put(R.id.tv_sweep_area, 6);
  }
  // views
  @NonNull
  private final CustomLinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityEquipmenttSweeperRecordMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityEquipmenttSweeperRecordMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvSweepArea comes from slot 6 and tvSweepTime from slot 5, as set by the id table; swapping
    // the indexes would bind the wrong text views.
    super(bindingComponent, root, 2
      , (MapLaserP1View) bindings[3]
      , (TitleBarBinding) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      );
    this.mboundView0 = (CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes the title bar a child binding so its pending work and lifecycle are handled with this
    // one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Marks everything dirty so the first pass always sets the title bar's model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Either this binding's bits or the title bar's pending work is enough to report true.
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
    // Any id other than 15 is rejected with false.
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
    // Observation is moved to the new model before the model is stored, so its notifications reach
    // case 0.
    updateRegistration(0, TitleViewModel);
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding that variable 15 changed, then schedules a rebind.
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
    // A notification with any field id other than 0 is ignored here.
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
          // Bit 0x2 alone does not pass the 0x5 mask, but it still makes hasPendingBindings report
          // true.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel titleViewModel = mTitleViewModel;
    // Example: flags 0x3 give 0x3 & 0x5 = 0x1, so the model is pushed; 0x2 alone gives 0, and the
    // model is not pushed.
    if ((dirtyFlags & 0x5L) != 0) {
          titleBar.setViewModel(titleViewModel);
    }
    // Runs the title bar's pending bindings on every pass, whatever bits were set.
    executeBindingsOn(titleBar);
  }
}
