/*
 * Implements the recharge record binding. Views are mapped into a slot array once, and the title
 * view model is forwarded to the included title bar binding. Pending work is tracked as bits in
 * mDirtyFlags under this object's lock. Setters and change callbacks set bits and request a
 * rebind, and executeBindings takes and clears those bits and acts on the ones that are set.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;

public class ActivityLocatorRechargeRecordBindingImpl extends ActivityLocatorRechargeRecordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 the included title bar and 2 to 4 the views with ids below;
    // mapBindings must receive the same count of five.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {1},
        new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_recharge_record_wrap, 2);
    sViewsWithIds.put(R.id.rv_recharge_record, 3);
    sViewsWithIds.put(R.id.ll_recharge_record_empty, 4);
  }

  // views
  @NonNull
  private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

  // dirty flags: 0x1 titleViewModel, 0x2 titleBar, 0x4 invalidate all
  private long mDirtyFlags = -1;

  public ActivityLocatorRechargeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLocatorRechargeRecordBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 2 covers slot 0 for the title view model and slot 1 for the title bar
    // binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
        );
    this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    // Stores this binding on the root view so a later bind on that same view can find it instead
    // of building another.
    setRootTag(root);
    // Sets flag 0x4, so the first pass pushes the model into the title bar even if
    // setTitleViewModel is never called, in which case null is pushed.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns false only when this binding's flags are zero and the title bar also has nothing
    // pending.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 15 is the only variable accepted; any other id returns false and changes nothing.
    if (15 == variableId) {
      setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
    // Moves the slot 0 listener to the new model so its later property changes reach
    // onChangeTitleViewModel.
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
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
      case 1 :
        return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
    // Only field id 0 marks the model dirty; other ids return false and cause no rebind.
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
      // Reading and clearing under the lock means bits set after this point stay for the next pass
      // instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

    // 0x5 is the model bit 0x1 plus the invalidate-all bit 0x4. For example, flags of 0x2 from a
    // title bar change give 0x2 & 0x5 = 0, so only the child's own pending bindings run.
    if ((dirtyFlags & 0x5L) != 0) {
      this.titleBar.setViewModel(titleViewModel);
    }
    executeBindingsOn(titleBar);
  }
}
