/*
 * Exposes twenty-four views of the fragment_equipment_new layout as final fields, plus an
 * EquipmentViewModel variable, and provides static inflate and bind entry points for that layout.
 * The overloads without a component fill in DataBindingUtil's default one and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal, or ViewDataBinding.bind, with
 * R.layout.fragment_equipment_new and cast the result to this type. Storing the view model and
 * reacting to it is left to the abstract setter, while the getter only returns the protected
 * field.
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
import com.brivilin.android.equipment.viewmodels.EquipmentViewModel;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEquipmentNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddVice;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final CircleImageView cirFamilyAvatar;

  /**
   * Declared as a RecyclerView, so it takes an adapter and layout manager like any list despite
   * its name.
   */
  @NonNull
  public final RecyclerView flNoAddDevice;

  @NonNull
  public final ImageView ivDotNewMessage;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final RelativeLayout llEmptyContainer;

  /**
   * Typed as a plain View, so callers need a cast before using any layout-specific methods on it.
   */
  @NonNull
  public final View llIcon;

  @NonNull
  public final LinearLayout llShareFamilyInfo;

  /**
   * Also a plain View, so the same cast rule applies here.
   */
  @NonNull
  public final View llWait;

  @NonNull
  public final LinearLayout llWaitAdd;

  @NonNull
  public final TextView noneData;

  @NonNull
  public final RecyclerView rclAddedEquipment;

  @NonNull
  public final RelativeLayout rlReceiveNoDevice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout todayLog;

  @NonNull
  public final TextView tvDailyNum;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvNewMessage;

  /**
   * The only view that a subclass wires to the view model, through a click command.
   */
  @NonNull
  public final TextView tvReminderAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpDeviceImage;

  @NonNull
  public final IndicatorView vpIndicator;

  /**
   * Protected so a subclass setter can assign it. It stays null until a setter runs.
   */
  @Bindable
  protected EquipmentViewModel mEquipmentViewModel;

  /**
   * Parameters follow the field declaration order and are stored unchanged. A subclass chooses
   * which mapped view fills each one, so reordering them here means changing every caller's
   * argument list.
   */
  protected FragmentEquipmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddVice, Button btnShop, CircleImageView cirFamilyAvatar,
      RecyclerView flNoAddDevice, ImageView ivDotNewMessage, ImageView ivNoDevice,
      LinearLayout llContentContainer, RelativeLayout llEmptyContainer, View llIcon,
      LinearLayout llShareFamilyInfo, View llWait, LinearLayout llWaitAdd, TextView noneData,
      RecyclerView rclAddedEquipment, RelativeLayout rlReceiveNoDevice, NestedScrollView scrollView,
      LinearLayout todayLog, TextView tvDailyNum, TextView tvFamilyName, TextView tvNewMessage,
      TextView tvReminderAll, TextView tvTitle, ViewPager vpDeviceImage, IndicatorView vpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVice = btnAddVice;
    this.btnShop = btnShop;
    this.cirFamilyAvatar = cirFamilyAvatar;
    this.flNoAddDevice = flNoAddDevice;
    this.ivDotNewMessage = ivDotNewMessage;
    this.ivNoDevice = ivNoDevice;
    this.llContentContainer = llContentContainer;
    this.llEmptyContainer = llEmptyContainer;
    this.llIcon = llIcon;
    this.llShareFamilyInfo = llShareFamilyInfo;
    this.llWait = llWait;
    this.llWaitAdd = llWaitAdd;
    this.noneData = noneData;
    this.rclAddedEquipment = rclAddedEquipment;
    this.rlReceiveNoDevice = rlReceiveNoDevice;
    this.scrollView = scrollView;
    this.todayLog = todayLog;
    this.tvDailyNum = tvDailyNum;
    this.tvFamilyName = tvFamilyName;
    this.tvNewMessage = tvNewMessage;
    this.tvReminderAll = tvReminderAll;
    this.tvTitle = tvTitle;
    this.vpDeviceImage = vpDeviceImage;
    this.vpIndicator = vpIndicator;
  }

  /**
   * Implementations decide whether setting the model schedules a view refresh. This class only
   * declares the contract.
   */
  public abstract void setEquipmentViewModel(@Nullable EquipmentViewModel equipmentViewModel);

  @Nullable
  public EquipmentViewModel getEquipmentViewModel() {
    return mEquipmentViewModel;
  }

  @NonNull
  public static FragmentEquipmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. With true, the inflated tree is added to root
    // during the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this layout converges here, so all of them load the same layout
    // resource.
    return ViewDataBinding.<FragmentEquipmentNewBinding>inflateInternal(inflater, R.layout.fragment_equipment_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, but with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentEquipmentNewBinding>inflateInternal(inflater, R.layout.fragment_equipment_new, null, false, component);
  }

  public static FragmentEquipmentNewBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_equipment_new. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed on the layout id, and the cast narrows its general return type
    // to this class.
    return (FragmentEquipmentNewBinding)bind(component, view, R.layout.fragment_equipment_new);
  }
}
