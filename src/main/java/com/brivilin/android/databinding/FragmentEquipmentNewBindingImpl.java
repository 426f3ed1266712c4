/*
 * Binds the fragment_equipment_new layout. It maps twenty-five view slots, attaches the view
 * model's reminderAllClickCommand to tvReminderAll, and uses a two-bit dirty mask to decide when
 * that attachment is redone. The constructor maps views, clears tags and calls invalidateAll.
 * setEquipmentViewModel and invalidateAll set bits and request a rebind. executeBindings reads and
 * clears the bits under a lock, then applies the command. The root RelativeLayout is held
 * privately as mboundView0 because the superclass has no field for it.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.equipment.viewmodels.EquipmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentEquipmentNewBindingImpl extends FragmentEquipmentNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so every view comes from this layout's own array.
    sIncludes = null;
    // The 23 id-only views sit at indices 2 to 24. Index 0 (the root) and index 1 (tvReminderAll)
    // are not listed and are read by position in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_receive_no_device, 2);
    sViewsWithIds.put(R.id.iv_no_device, 3);
    sViewsWithIds.put(R.id.ll_empty_container, 4);
    sViewsWithIds.put(R.id.vpDeviceImage, 5);
    sViewsWithIds.put(R.id.btn_add_vice, 6);
    sViewsWithIds.put(R.id.btn_shop, 7);
    sViewsWithIds.put(R.id.vp_indicator, 8);
    sViewsWithIds.put(R.id.ll_content_container, 9);
    sViewsWithIds.put(R.id.scrollView, 10);
    sViewsWithIds.put(R.id.ll_icon, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.tv_daily_num, 13);
    sViewsWithIds.put(R.id.noneData, 14);
    sViewsWithIds.put(R.id.todayLog, 15);
    sViewsWithIds.put(R.id.rclAddedEquipment, 16);
    sViewsWithIds.put(R.id.ll_wait_add, 17);
    sViewsWithIds.put(R.id.ll_wait, 18);
    sViewsWithIds.put(R.id.fl_no_add_device, 19);
    sViewsWithIds.put(R.id.ll_share_family_info, 20);
    sViewsWithIds.put(R.id.cir_family_avatar, 21);
    sViewsWithIds.put(R.id.tv_family_name, 22);
    sViewsWithIds.put(R.id.tv_new_message, 23);
    sViewsWithIds.put(R.id.iv_dot_new_message, 24);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentEquipmentNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 25 is the highest index used, 24, plus one. Adding a view without raising it
    // would push that view out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentEquipmentNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields because nothing here is observed for field changes. Each slot is cast to the
    // type of the matching superclass parameter, for example slot 1 to the TextView that becomes
    // tvReminderAll.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[20]
        , (android.view.View) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (com.zhpan.indicator.IndicatorView) bindings[8]
        );
    // The root is the only slot-0 view, and it is kept here because the superclass only stores
    // views with named fields.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags left on the root and on tvReminderAll during mapping, so their View tag is
    // free for other code.
    this.mboundView0.setTag(null);
    this.tvReminderAll.setTag(null);
    // Stores this binding on the root view, so later lookups on that view find this instance.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass attaches the
    // click command even before a view model exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1, which is harmless because 0x2 alone passes the
        // 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // With no child bindings (sIncludes is null), pending work exists exactly when any dirty
        // bit is set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 matches the id the setter passes to notifyPropertyChanged. Any other id changes nothing
    // and returns false.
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
      // OR keeps a pending 0x2. For example, flags of 0x2 from construction become 0x3 after this
      // call.
      mDirtyFlags |= 0x1L;
    }
    // Fires property callbacks registered on this binding. tvReminderAll is updated only later, in
    // executeBindings.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so this always returns false and never marks anything dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags to zero inside the lock means bits set by a concurrent setter survive
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    BindingCommand<Object> equipmentViewModelReminderAllClickCommand = null;
    com.brivilin.android.equipment.viewmodels.EquipmentViewModel equipmentViewModel = mEquipmentViewModel;

    // Either bit triggers the work. For example, flags of 0x1 give 0x1 & 0x3 = 0x1, which is
    // nonzero, so the command is read again.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null view model leaves the command null, and that null is passed for tvReminderAll.
        if (equipmentViewModel != null) {
          // read EquipmentViewModel.reminderAllClickCommand
          equipmentViewModelReminderAllClickCommand = equipmentViewModel.reminderAllClickCommand;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs under the same 0x3 test as the read, so the command is applied in every pass that
      // read it.
      ViewAdapter.onClickCommand(this.tvReminderAll, equipmentViewModelReminderAllClickCommand, false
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
