/*
 * Implements the recognition pattern binding. The views are mapped once into a slot array and cast
 * into typed fields, and the title view model is forwarded to the included title bar binding.
 * Changes are recorded as bits in mDirtyFlags under this object's lock, and each setter requests a
 * rebind. executeBindings clears the bits and re-sets the title bar model only when the model
 * changed or everything was invalidated. Lifecycle owner and invalidation are passed on to the
 * title bar so both bindings stay in step.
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

public class ActivityLocatorRecognitionPatternBindingImpl extends ActivityLocatorRecognitionPatternBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 is the root, 1 the included title bar and 2 to 10 the views with ids below;
    // the count must match mapBindings and every index must match its cast in the private
    // constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {1},
        new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_recognize_model_one, 2);
    sViewsWithIds.put(R.id.tv_recognize_model_one_version, 3);
    sViewsWithIds.put(R.id.tv_recognize_model_one_time, 4);
    sViewsWithIds.put(R.id.iv_recognize_model_one_btn, 5);
    sViewsWithIds.put(R.id.ll_recognize_model_two, 6);
    sViewsWithIds.put(R.id.tv_recognize_model_two_version, 7);
    sViewsWithIds.put(R.id.tv_recognize_model_two_time, 8);
    sViewsWithIds.put(R.id.iv_recognize_model_two_btn, 9);
    sViewsWithIds.put(R.id.tv_tips_content, 10);
  }

  // views
  @NonNull
  private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

  // dirty flags: 0x1 titleViewModel, 0x2 titleBar, 0x4 invalidate all
  private long mDirtyFlags = -1;

  public ActivityLocatorRecognitionPatternBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLocatorRecognitionPatternBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 2 covers slot 0 for the title view model and slot 1 for the title bar. The
    // bindings indices are listed in the parent constructor's argument order, not in slot order,
    // so the image in slot 5 comes first.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included title bar binding to this one as its container so its rebinds are driven
    // together with this binding's.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Sets flag 0x4 so the first executeBindings pushes the current model, possibly null, into the
    // title bar.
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
    // onChangeTitleViewModel; a null model just drops the old listener.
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
    // Only field id 0 marks the model dirty; any other id returns false and triggers nothing.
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
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

    // 0x5 combines the model bit 0x1 and the invalidate-all bit 0x4. After setTitleViewModel the
    // flags are 0x1, and 0x1 & 0x5 = 0x1, so the model is pushed. Flags of 0x2 alone give 0 and
    // skip it.
    if ((dirtyFlags & 0x5L) != 0) {
      this.titleBar.setViewModel(titleViewModel);
    }
    executeBindingsOn(titleBar);
  }
}
