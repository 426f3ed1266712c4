/*
 * Implements the create-family binding: it captures every view from the inflated hierarchy and
 * tracks pending work in a bit mask. On each rebind it pushes the view model's save command onto
 * the next-page button and the toolbar view model into the included title bar. Setters and change
 * callbacks only set bits and request a rebind. executeBindings later reads and clears the mask
 * under a lock, applies only the affected bindings and then flushes the title bar's own pending
 * work. The bits are 0x1 for the title view model, 0x2 for the title bar, 0x4 for the view model
 * and 0x8 for full invalidation.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.share.viewmodel.CreateFamilyViewModel;
import com.brivilin.android.toolPage.CustomLinearLayout;

public class ActivityCreateFamilyBindingImpl extends ActivityCreateFamilyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has twelve slots, and the title_bar include sits inside slot 1 with its binding
    // stored at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"title_bar"},
        new int[] {3},
        new int[] {R.layout.title_bar});
    // This maps each resource id to its slot in the bindings array and fills slots 4 to 11; slots
    // 0 to 2 are absent from this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pet_name, 4);
    sViewsWithIds.put(R.id.share_name_text, 5);
    sViewsWithIds.put(R.id.edit, 6);
    sViewsWithIds.put(R.id.tv_model_name, 7);
    sViewsWithIds.put(R.id.tv_pet_num, 8);
    sViewsWithIds.put(R.id.member_num, 9);
    sViewsWithIds.put(R.id.rcl_share_received, 10);
    sViewsWithIds.put(R.id.tv_next_text, 11);
  }
  // views
  @NonNull
  private final CustomLinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * The mask starts with all bits set, and the constructor's invalidateAll call replaces it with
   * 0x8 before any binding runs.
   */
  private long mDirtyFlags = -1L;
  public ActivityCreateFamilyBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityCreateFamilyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two local observable slots are 0 for the title view model and 1 for the title bar
    // binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.EditText) bindings[5]
      , (com.brivilin.android.databinding.TitleBarBinding) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.nextPage.setTag(null);
    // Linking the title bar as a child binding lets its rebinds be coordinated with this one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // This schedules the first full binding pass; without it, neither the click command nor the
    // title view model would be applied until a setter ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the invalidation bit is set, yet both bindings still run because the masks 0xc and
      // 0x9 in executeBindings each include 0x8. The included binding is invalidated separately
      // because it keeps its own mask.
      mDirtyFlags = 8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is reported as pending if either this mask or the included title bar has anything
    // outstanding.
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
    // Only ids 15 and 18 are accepted; any other id changes nothing and returns false, telling the
    // caller this binding has no such variable.
    if (15 == variableId) {
      setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
    }
    else if (18 == variableId) {
      setViewModel((com.brivilin.android.equipment.share.viewmodel.CreateFamilyViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
    // Registering the new model in observable slot 0 replaces any earlier one, so the new model's
    // property changes reach onChangeTitleViewModel.
    updateRegistration(0, TitleViewModel);
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  /**
   * Unlike the title view model, this model is not registered for property changes; only assigning
   * a new one through this setter marks bit 0x4 and triggers a rebind.
   */
  public void setViewModel(@Nullable CreateFamilyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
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
    // Only fieldId 0 marks the binding dirty; any other field id is ignored and returns false, so
    // no rebind follows.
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
      // Snapshotting and clearing under the lock means a setter running during this pass sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
    com.brivilin.android.equipment.share.viewmodel.CreateFamilyViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveFamilyOnClickCommand = null;

    // For example, after only setViewModel the mask is 0x4. Since 0x4 & 0xc is nonzero the command
    // is rebound, while 0x4 & 0x9 is 0 so the title bar keeps its current view model.
    if ((dirtyFlags & 0xcL) != 0) {
        // When the view model is null the command stays null, and that null is still passed to the
        // adapter below.
        if (viewModel != null) {
          viewModelSaveFamilyOnClickCommand = viewModel.saveFamily;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextPage, viewModelSaveFamilyOnClickCommand, false);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.titleBar.setViewModel(titleViewModel);
    }
    // This runs the included binding's own pending work in the same pass, after its view model was
    // set above.
    executeBindingsOn(titleBar);
  }
}
