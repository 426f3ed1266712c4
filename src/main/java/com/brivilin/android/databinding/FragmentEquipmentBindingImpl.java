/*
 * Maps fragment_equipment onto its parent: twenty-three views with IDs fill slots 1 to 23, slot 0
 * is the RelativeLayout root, and the constructor reserves one observable field. Variable id 15
 * stores the toolbar model. When that observed model reports a change to all its properties, bit
 * 0x1 is added to the dirty word. executeBindings writes nothing to the views and only zeroes the
 * word, so a pending change is simply cleared.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class FragmentEquipmentBindingImpl extends FragmentEquipmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each value is the index into the array mapBindings returns; the constructor casts views by
    // these indices.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_receive_no_device, 1);
    sViewsWithIds.put(R.id.iv_no_device, 2);
    sViewsWithIds.put(R.id.rl_title_content, 3);
    sViewsWithIds.put(R.id.ll_change_count, 4);
    sViewsWithIds.put(R.id.tv_account_name, 5);
    sViewsWithIds.put(R.id.iv_add, 6);
    sViewsWithIds.put(R.id.ll_empty_container, 7);
    sViewsWithIds.put(R.id.vpDeviceImage, 8);
    sViewsWithIds.put(R.id.btn_add_vice, 9);
    sViewsWithIds.put(R.id.btn_shop, 10);
    sViewsWithIds.put(R.id.vp_indicator, 11);
    sViewsWithIds.put(R.id.ll_content_container, 12);
    sViewsWithIds.put(R.id.scrollView, 13);
    sViewsWithIds.put(R.id.ll_icon, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
    sViewsWithIds.put(R.id.tv_daily_num, 16);
    sViewsWithIds.put(R.id.tv_log_all, 17);
    sViewsWithIds.put(R.id.noneData, 18);
    sViewsWithIds.put(R.id.todayLog, 19);
    sViewsWithIds.put(R.id.taglayout, 20);
    sViewsWithIds.put(R.id.ll_wait_add, 21);
    sViewsWithIds.put(R.id.ll_wait, 22);
    sViewsWithIds.put(R.id.fl_no_add_device, 23);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots: the root plus the 23 IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 reserves one observable field slot, which onFieldChange handles as local id 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[22]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        , (com.zhpan.indicator.IndicatorView) bindings[11]
        );
    // Kept privately because the parent has no field for the root.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the word with 0x2 drops any earlier bits such as 0x1; hasPendingBindings then
      // reports true until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the model unchanged.
    if (15 == variableId) {
      setTitleViewModel((ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
    // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
    this.mTitleViewModel = TitleViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the one observable field; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
    switch (fieldId) {
      // A change to all properties sets 0x1 and returns true; other property ids return false and
      // mark nothing.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit, including 0x1 from a model change, without reading the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
