/*
 * Implements the position refresh mode binding. The views are mapped once into a slot array, and
 * the title view model is forwarded to the included title bar. Pending work is tracked as bits in
 * mDirtyFlags under this object's lock. Setters and change callbacks set bits, and executeBindings
 * takes and clears them, re-setting the title bar model only for the model or invalidate-all bits.
 * Lifecycle owner and invalidation are forwarded to the title bar.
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

public class ActivityLocatorSelectPositionRefreshModelBindingImpl extends ActivityLocatorSelectPositionRefreshModelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 the included title bar and 2 to 7 the views with ids below;
    // mapBindings gets the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {1},
        new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_model_one, 2);
    sViewsWithIds.put(R.id.tv_model_one_desc, 3);
    sViewsWithIds.put(R.id.iv_manual_refresh_mode, 4);
    sViewsWithIds.put(R.id.tv_model_two, 5);
    sViewsWithIds.put(R.id.tv_model_two_desc, 6);
    sViewsWithIds.put(R.id.iv_energy_saving_refresh_mode, 7);
  }

  // views
  @NonNull
  private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

  // dirty flags: 0x1 titleViewModel, 0x2 titleBar, 0x4 invalidate all
  private long mDirtyFlags = -1;

  public ActivityLocatorSelectPositionRefreshModelBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLocatorSelectPositionRefreshModelBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 2 covers slot 0 for the model and slot 1 for the title bar. The indices
    // follow the parent constructor's argument order, so slot 7 is passed before slot 4.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included title bar binding to this one as its container so the two rebind
    // together.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Sets flag 0x4 so the first pass pushes the model, null if none was set, into the title bar.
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
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    // Moves the slot 0 listener to the new model so its property changes reach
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
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
    // A title bar change sets only 0x2, which executeBindings does not test, so it leads to
    // executeBindingsOn for the child without re-setting its view model.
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

    // 0x5 is the model bit 0x1 plus the invalidate-all bit 0x4. The initial -1 and the 0x4 from
    // invalidateAll both pass this test, while flags of 0x2 give 0x2 & 0x5 = 0.
    if ((dirtyFlags & 0x5L) != 0) {
      this.titleBar.setViewModel(titleViewModel);
    }
    executeBindingsOn(titleBar);
  }
}
