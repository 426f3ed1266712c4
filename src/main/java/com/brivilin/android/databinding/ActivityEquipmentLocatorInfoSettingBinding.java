/*
 * Gives typed, non-null handles to the views of the activity_equipment_locator_info_setting
 * layout, including the included title bar's own binding, and holds the toolbar view model meant
 * for that title bar. Every static inflate or bind factory ends in the data-binding base class,
 * which is given this layout's resource id. The concrete subclass supplies the views through the
 * protected constructor and implements the view-model setter. Once the binding exists,
 * setTitleViewModel is the only path that changes the held model, and getTitleViewModel reads it
 * back.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.TextImageView;

/**
 * Abstract because the subclass knows how the layout's views were found and fills every final
 * field through the constructor. Other code only reads the public fields and sets the view model.
 */
public abstract class ActivityEquipmentLocatorInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentUpgradeTitle;

  @NonNull
  public final ImageView ivDeviceRechargeNotice;

  @NonNull
  public final LinearLayout llFirmwareUpgrade;

  @NonNull
  public final LinearLayout llProductManual;

  @NonNull
  public final LinearLayout llRecognitionModel;

  @NonNull
  public final LinearLayout llreset;

  @NonNull
  public final RelativeLayout rlDeviceInfo;

  @NonNull
  public final RelativeLayout rlDeviceRecharge;

  @NonNull
  public final RelativeLayout rlLocationMethod;

  @NonNull
  public final RelativeLayout rlOperator;

  @NonNull
  public final LinearLayout rlPositionRefreshMode;

  @NonNull
  public final RelativeLayout rlTrackerNumber;

  /**
   * Typed as the included layout's binding rather than a plain View, so the subclass can hand the
   * toolbar view model to it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvFirmwareUpgrade;

  @NonNull
  public final TextView tvLocatorMethodName;

  @NonNull
  public final TextView tvLocatorWorkStatus;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPositionRefreshModeText;

  @NonNull
  public final TextView tvRecognitionModeTips;

  @NonNull
  public final TextView tvRecognitionPatternText;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextImageView tvShare;

  @NonNull
  public final TextView tvTrackerNumber;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView upgradeText;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects it must track for change
   * listeners. Each view argument is stored without checks into the field of the same name, so
   * callers must pass them in exactly this parameter order.
   */
  protected ActivityEquipmentLocatorInfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView equipmentUpgradeTitle, ImageView ivDeviceRechargeNotice,
      LinearLayout llFirmwareUpgrade, LinearLayout llProductManual, LinearLayout llRecognitionModel,
      LinearLayout llreset, RelativeLayout rlDeviceInfo, RelativeLayout rlDeviceRecharge,
      RelativeLayout rlLocationMethod, RelativeLayout rlOperator, LinearLayout rlPositionRefreshMode,
      RelativeLayout rlTrackerNumber, TitleBarBinding titleBar, TextView tvContactInformation,
      TextView tvFirmwareUpgrade, TextView tvLocatorMethodName, TextView tvLocatorWorkStatus,
      TextView tvOperator, TextView tvPositionRefreshModeText, TextView tvRecognitionModeTips,
      TextView tvRecognitionPatternText, TextView tvReset, TextImageView tvShare,
      TextView tvTrackerNumber, TextView tvUnbind, TextView upgradeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentUpgradeTitle = equipmentUpgradeTitle;
    this.ivDeviceRechargeNotice = ivDeviceRechargeNotice;
    this.llFirmwareUpgrade = llFirmwareUpgrade;
    this.llProductManual = llProductManual;
    this.llRecognitionModel = llRecognitionModel;
    this.llreset = llreset;
    this.rlDeviceInfo = rlDeviceInfo;
    this.rlDeviceRecharge = rlDeviceRecharge;
    this.rlLocationMethod = rlLocationMethod;
    this.rlOperator = rlOperator;
    this.rlPositionRefreshMode = rlPositionRefreshMode;
    this.rlTrackerNumber = rlTrackerNumber;
    this.titleBar = titleBar;
    this.tvContactInformation = tvContactInformation;
    this.tvFirmwareUpgrade = tvFirmwareUpgrade;
    this.tvLocatorMethodName = tvLocatorMethodName;
    this.tvLocatorWorkStatus = tvLocatorWorkStatus;
    this.tvOperator = tvOperator;
    this.tvPositionRefreshModeText = tvPositionRefreshModeText;
    this.tvRecognitionModeTips = tvRecognitionModeTips;
    this.tvRecognitionPatternText = tvRecognitionPatternText;
    this.tvReset = tvReset;
    this.tvShare = tvShare;
    this.tvTrackerNumber = tvTrackerNumber;
    this.tvUnbind = tvUnbind;
    this.upgradeText = upgradeText;
  }

  /**
   * Implemented by the subclass, which also moves the change listener to the new model and
   * schedules a rebind. Null is accepted and leaves no model set.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityEquipmentLocatorInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. inflateInternal inflates the layout by resource id
   * and returns the binding created for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentLocatorInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentLocatorInfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipment_locator_info_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the root view gets no container layout
   * parameters until the caller places it.
   */
  @NonNull
  public static ActivityEquipmentLocatorInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentLocatorInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentLocatorInfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipment_locator_info_setting, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityEquipmentLocatorInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentLocatorInfoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding by this layout's resource id, and the result is cast to this
    // type.
    return (ActivityEquipmentLocatorInfoSettingBinding)bind(component, view, R.layout.activity_equipment_locator_info_setting);
  }
}
