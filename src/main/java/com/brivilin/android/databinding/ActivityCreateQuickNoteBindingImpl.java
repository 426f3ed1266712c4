/*
 * Implements the quick-note binding, whose only bound expression passes the toolbar view model
 * into the included title bar. Views are found once in the constructor through mapBindings. After
 * that, setters and change callbacks just set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under a lock and updates the title bar only when bit
 * 0x1 or 0x4 is present. The bits are 0x1 for the title view model, 0x2 for the title bar and 0x4
 * for full invalidation.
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
import com.brivilin.android.toolPage.CustomLinearLayout;

public class ActivityCreateQuickNoteBindingImpl extends ActivityCreateQuickNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has eleven slots, and the title_bar include sits directly under the root in slot 0
    // with its binding stored at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {1},
        new int[] {R.layout.title_bar});
    // Slots 2 to 10 are looked up by resource id; these views are exposed as fields, but no
    // expression here writes to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_desc, 2);
    sViewsWithIds.put(R.id.tv_img_limit, 3);
    sViewsWithIds.put(R.id.wrl_pic, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.et_content, 6);
    sViewsWithIds.put(R.id.tv_num, 7);
    sViewsWithIds.put(R.id.select_weather, 8);
    sViewsWithIds.put(R.id.choose_mood, 9);
    sViewsWithIds.put(R.id.saveInfo, 10);
  }
  // views
  @NonNull
  private final CustomLinearLayout mboundView0;

  /**
   * invalidateAll overwrites this with 0x4 at the end of the constructor.
   */
  private long mDirtyFlags = -1L;
  public ActivityCreateQuickNoteBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCreateQuickNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two observable slots are 0 for the title view model and 1 for the title bar binding.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[9]
      , (android.widget.EditText) bindings[6]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.EditText) bindings[5]
      , (com.brivilin.android.widget.WrapRecyclerView) bindings[4]
      );
    this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // This runs the first full pass, so the title bar receives whatever view model is set before
    // binding executes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the invalidation bit is set, and since the mask 0x5 includes 0x4, the next pass
      // reassigns the title bar's view model even when it is null.
      mDirtyFlags = 4L;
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
    // Only id 15 is accepted; any other id returns false and changes nothing.
    if (15 == variableId) {
      setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
    // Swapping the object observed in slot 0 means later property changes on the old model no
    // longer mark this binding dirty.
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
    // Forwarding the owner lets the included title bar observe with the same lifecycle.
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
  private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
    // Any fieldId other than 0 is ignored and returns false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
    // Returning true below tells the base class the change was handled and a rebind is needed.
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
      // Taking and zeroing the mask in one locked step means a setter called during binding
      // triggers another pass instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

    // For example, a change reported on the title view model sets 0x1, and since 0x1 & 0x5 is
    // nonzero the title bar receives the current model.
    if ((dirtyFlags & 0x5L) != 0) {
        this.titleBar.setViewModel(titleViewModel);
    }
    // This flushes the included binding's pending work in the same pass, after its view model was
    // set.
    executeBindingsOn(titleBar);
  }
}
