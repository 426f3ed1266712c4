/*
 * Binds the activity_load_h5 layout: the constructor maps the view tree into ten slots, hands
 * seven views and the title bar binding to the superclass, and invalidates everything. The title
 * view model is observed as local field 0 and the title bar as field 1, and changes to either set
 * dirty bits. executeBindings clears the bits under the lock, passes the view model to the title
 * bar when its bit or the catch-all bit is set, and then flushes the title bar in the same pass.
 */
package com.brivilin.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityLoadH5BindingImpl extends ActivityLoadH5Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the root, 1 the wrapper holding the title_bar include, 2 its binding, and 3
    // to 9 the views with ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {R.layout.title_bar});
    // Each id gets a fixed slot, so pb_load lands at bindings[3] and tv_progress at bindings[9].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pb_load, 3);
    sViewsWithIds.put(R.id.loading_layout, 4);
    sViewsWithIds.put(R.id.rl_content, 5);
    sViewsWithIds.put(R.id.pdfview, 6);
    sViewsWithIds.put(R.id.rl_progress, 7);
    sViewsWithIds.put(R.id.v_progress, 8);
    sViewsWithIds.put(R.id.tv_progress, 9);
  }

  // views
  @NonNull
  private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityLoadH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull android.view.View root) {
    // The slot count of 10 must match the size of sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityLoadH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // Follows the superclass order, not slot order: loadingLayout from slot 4 comes before pbLoad
    // from slot 3.
    super(bindingComponent, root, 2
        , (com.brivilin.android.equipment.sweepConfig.base.LoadingLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (com.brivilin.android.widget.CircularProgressView) bindings[8]
        );
    this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
    // Clears the binding markers on the root and wrapper views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the title bar as a contained binding and tags the root before the first invalidateAll.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns only the full-refresh bit 0x4, dropping any earlier bits.
      mDirtyFlags = 0x4L;
    }
    // Invalidates the title bar too, so its views refresh in the same pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if any local bit is set or if the title bar still has work.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 15 is accepted; any other id returns false.
    if (15 == variableId) {
      setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitleViewModel(
      @Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
    // Moves the field 0 observer to the new model, sets bit 0x1 and requests a rebind, even for a
    // null or unchanged model.
    updateRegistration(0, TitleViewModel);
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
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

  private boolean onChangeTitleViewModel(
      com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
    // Only field id 0 sets the view model bit; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar,
      int fieldId) {
    // Bit 0x2 keeps the binding pending but is outside the 0x5 mask.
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
      // Reading and clearing under one lock keeps a concurrent bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

    // Flags 0x1 from setTitleViewModel give 0x1 & 0x5 = 0x1, so the model is passed on; flags 0x2
    // alone give 0 and skip it.
    if ((dirtyFlags & 0x5L) != 0) {
      titleBar.setViewModel(titleViewModel);
    }
    // Flushes the title bar's bindings now, whatever the flags.
    executeBindingsOn(titleBar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): TitleViewModel
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): null
  flag mapping end*/
}
