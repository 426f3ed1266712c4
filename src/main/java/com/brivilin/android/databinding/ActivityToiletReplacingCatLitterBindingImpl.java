/*
 * Concrete binding for the cat litter replacement screen. It maps the views once and tracks
 * pending work as bits in mDirtyFlags. Setters and change callbacks set bits and request a rebind,
 * and executeBindings takes and clears them and passes the title view model to the included title
 * bar. Observation slot 0 holds the title view model and slot 1 the title bar binding.
 * Invalidation and the lifecycle owner are forwarded to the title bar.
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
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class ActivityToiletReplacingCatLitterBindingImpl extends ActivityToiletReplacingCatLitterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 the included title_bar layout, 2 the banner, and 3 to 5 the
    // views with ids flow1, flow2 and flow3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {1},
        new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.flow1, 3);
    sViewsWithIds.put(R.id.flow2, 4);
    sViewsWithIds.put(R.id.flow3, 5);
  }
  @NonNull
  private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

  public ActivityToiletReplacingCatLitterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityToiletReplacingCatLitterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.youth.banner.Banner) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
        );
    this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
    // Clears the tag on the root before setRootTag stores this binding there. invalidateAll then
    // forces a full first pass.
    this.mboundView0.setTag(null);
    // Makes title bar changes report back through onFieldChange as local field 1.
    setContainedBinding(this.titleBar);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit here. It is part of the 0x5 mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work exists while any local bit is set, or while the title bar reports pending
        // bindings of its own.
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
    // Only id 15, the title view model, is accepted. Any other id returns false.
    if (15 == variableId) {
      setTitleViewModel((ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
    // Rebinds observation slot 0 to the new view model, releasing the old one.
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
        return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
    // Only the all-properties notification (fieldId 0) sets 0x1. Other property ids return false
    // without a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // Bit 0x2 falls outside the 0x5 mask, so a title bar change just reruns the title bar's own
    // bindings.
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
      // The snapshot is taken and cleared under the lock, so updates during the pass set new bits
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel titleViewModel = mTitleViewModel;
    // 0x5 = 0x1 | 0x4. A new title view model (0x1) or a full invalidation (0x4) both push the
    // view model. A lone 0x2 gives 0x2 & 0x5 = 0, so the view model is not pushed.
    if ((dirtyFlags & 0x5L) != 0) {

      titleBar.setViewModel(titleViewModel);
    }
    // Executes the title bar's pending bindings within this pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
