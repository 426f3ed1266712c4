/*
 * Binds the activity_list layout: the constructor maps the view tree into five slots, passes the
 * list view, the empty-data container and the title bar binding up, and invalidates everything.
 * The title view model is observed as local field 0 and the title bar as field 1, and each change
 * sets a dirty bit. executeBindings clears the bits under the lock, hands the view model to the
 * title bar when its bit or the catch-all bit is set, and then flushes the title bar.
 */
package com.brivilin.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityListBindingImpl extends ActivityListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the wrapper holding the title_bar include, 2 its binding, 3
    // noneData and 4 listView.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {R.layout.title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.noneData, 3);
    sViewsWithIds.put(R.id.listView, 4);
  }

  // views
  @NonNull
  private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull android.view.View root) {
    // Uses the same count of 5 as sIncludes, so every mapped view has a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // Follows the superclass order: listView from slot 4 comes before noneData from slot 3, and
    // then the title bar from slot 2.
    super(bindingComponent, root, 2
        , (com.brivilin.android.ui.PagedListView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
        );
    this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
    // Clears the binding markers on the two views that have no public field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the title bar to this binding before invalidateAll, so the first full pass reaches
    // both.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit; the assignment drops any bits set earlier.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 15 is the only id accepted; any other id returns false.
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
    // Observes the new model as local field 0, then sets bit 0x1 and schedules a rebind, even when
    // the object is unchanged.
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
    // Forwards the owner to the included binding as well.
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
    // Only field id 0 sets the view model bit.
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
    // Bit 0x2 only keeps the binding pending; it does not resend the view model.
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
      // Reading and clearing under the same lock keeps a concurrent setter's bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

    // After invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the model, which may be null,
    // is passed to the title bar.
    if ((dirtyFlags & 0x5L) != 0) {
      titleBar.setViewModel(titleViewModel);
    }
    // Flushes the title bar in this same pass whatever the flags are.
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
