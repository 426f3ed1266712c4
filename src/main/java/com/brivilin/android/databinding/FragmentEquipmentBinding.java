/*
 * Declares the typed handle for the fragment_equipment layout: twenty-three final view fields,
 * among them two RecyclerViews, a NestedScrollView, a ViewPager and an IndicatorView, plus a
 * bindable toolbar view model. A subclass constructor fills the fields once from the mapped
 * layout, and the fields cannot be reassigned afterward. The static inflate and bind overloads all
 * delegate to ViewDataBinding with the fragment_equipment layout ID, supplying the default
 * component when none is given.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddVice;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final RecyclerView flNoAddDevice;

  @NonNull
  public final LinearLayout ivAdd;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final LinearLayout llChangeCount;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final RelativeLayout llEmptyContainer;

  /**
   * Held as plain Views, so callers get no subclass-specific API without a cast.
   */
  @NonNull
  public final View llIcon;

  @NonNull
  public final View llWait;

  @NonNull
  public final LinearLayout llWaitAdd;

  @NonNull
  public final TextView noneData;

  @NonNull
  public final RelativeLayout rlReceiveNoDevice;

  @NonNull
  public final LinearLayout rlTitleContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView taglayout;

  @NonNull
  public final LinearLayout todayLog;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvDailyNum;

  @NonNull
  public final TextView tvLogAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpDeviceImage;

  @NonNull
  public final IndicatorView vpIndicator;

  /**
   * Null until setTitleViewModel stores a model; read back through getTitleViewModel.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected FragmentEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddVice, Button btnShop, RecyclerView flNoAddDevice, LinearLayout ivAdd,
      ImageView ivNoDevice, LinearLayout llChangeCount, LinearLayout llContentContainer,
      RelativeLayout llEmptyContainer, View llIcon, View llWait, LinearLayout llWaitAdd,
      TextView noneData, RelativeLayout rlReceiveNoDevice, LinearLayout rlTitleContent,
      NestedScrollView scrollView, RecyclerView taglayout, LinearLayout todayLog,
      TextView tvAccountName, TextView tvDailyNum, TextView tvLogAll, TextView tvTitle,
      ViewPager vpDeviceImage, IndicatorView vpIndicator) {
    // The local field count comes from the subclass, which passes 1 for the observable toolbar
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVice = btnAddVice;
    this.btnShop = btnShop;
    this.flNoAddDevice = flNoAddDevice;
    this.ivAdd = ivAdd;
    this.ivNoDevice = ivNoDevice;
    this.llChangeCount = llChangeCount;
    this.llContentContainer = llContentContainer;
    this.llEmptyContainer = llEmptyContainer;
    this.llIcon = llIcon;
    this.llWait = llWait;
    this.llWaitAdd = llWaitAdd;
    this.noneData = noneData;
    this.rlReceiveNoDevice = rlReceiveNoDevice;
    this.rlTitleContent = rlTitleContent;
    this.scrollView = scrollView;
    this.taglayout = taglayout;
    this.todayLog = todayLog;
    this.tvAccountName = tvAccountName;
    this.tvDailyNum = tvDailyNum;
    this.tvLogAll = tvLogAll;
    this.tvTitle = tvTitle;
    this.vpDeviceImage = vpDeviceImage;
    this.vpIndicator = vpIndicator;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form for callers that pass a parent; the default component fills the fourth
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_equipment and builds its binding in one call; the returned binding's root
    // is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEquipmentBinding>inflateInternal(inflater, R.layout.fragment_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the root element are not resolved and the
    // view is left detached.
    return ViewDataBinding.<FragmentEquipmentBinding>inflateInternal(inflater, R.layout.fragment_equipment, null, false, component);
  }

  public static FragmentEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding already stored on the view; otherwise builds one, which requires the
    // view to have been inflated from fragment_equipment.
    return (FragmentEquipmentBinding)bind(component, view, R.layout.fragment_equipment);
  }
}
