/*
 * Binds the equipment container layout. It locates five views, attaches the view model's
 * addEquipmentClickCommand to ivAdd, and keeps a dirty-flag bit set that decides when that
 * attachment is redone. The constructor maps the views, clears tags and calls invalidateAll.
 * setEquipmentViewModel and invalidateAll set flags and ask for a rebind. executeBindings later
 * reads and clears the flags under a lock and applies the click command. Every read or write of
 * mDirtyFlags is synchronized on this object, while executeBindings works on local copies of the
 * flags and the view model.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.equipment.viewmodels.EquipmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentEquipmentContainerBindingImpl extends FragmentEquipmentContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so the only views are those in the array from mapBindings.
    sIncludes = null;
    // Lists the id-only views at indices 2 to 4. The private constructor takes indices 0 and 1 as
    // llRoot and ivAdd, which are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title_content, 2);
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.vp_family_pager, 4);
  }

  public FragmentEquipmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for a 5-slot array, which must match the highest index used below plus one
    // (4 + 1).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentEquipmentContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing in this layout is observed for field changes. Array
    // slots are cast in the order the superclass constructor declares its view parameters: slot 1
    // is ivAdd, slot 0 is llRoot.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    // Clears the tags these two views carried during mapping, which leaves their View tag free for
    // other code.
    this.ivAdd.setTag(null);
    this.llRoot.setTag(null);
    // Records this binding on the root view, so later lookups on the same view return this
    // instance.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2. The first executeBindings pass
    // then attaches the click command even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1. That is harmless because 0x2 alone still passes
        // the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // sIncludes is null, so there are no child bindings and only this object's flags decide
        // the answer.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is the same id the setter passes to notifyPropertyChanged. Any other id leaves
    // everything untouched and returns false, which tells the caller this layout has no such
    // variable.
    if (6 == variableId) {
      setEquipmentViewModel((com.brivilin.android.equipment.viewmodels.EquipmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setEquipmentViewModel(@Nullable EquipmentViewModel EquipmentViewModel) {
    this.mEquipmentViewModel = EquipmentViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2. For example, right after construction the flags are 0x2, and this
      // call makes them 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks registered on this binding first. The views themselves change
    // only when executeBindings runs after the scheduled rebind.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so no callback can mark anything dirty here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock. A setter that runs during the pass sets fresh
      // bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    BindingCommand<Object> equipmentViewModelAddEquipmentClickCommand = null;
    com.brivilin.android.equipment.viewmodels.EquipmentViewModel equipmentViewModel = mEquipmentViewModel;

    // The 0x3 mask covers both flags, so either a new view model (0x1) or a full invalidation
    // (0x2) re-applies the command. For example, flags of 0x2 give 0x2 & 0x3 = 0x2, which is
    // nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



        // If no view model is set, the command stays null, and that null is what gets passed for
        // ivAdd.
        if (equipmentViewModel != null) {
          // read EquipmentViewModel.addEquipmentClickCommand
          equipmentViewModelAddEquipmentClickCommand = equipmentViewModel.addEquipmentClickCommand;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.onClickCommand(this.ivAdd, equipmentViewModelAddEquipmentClickCommand, false
          );
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): equipmentViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
