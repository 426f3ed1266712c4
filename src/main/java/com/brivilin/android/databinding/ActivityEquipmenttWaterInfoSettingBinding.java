/*
 * Declares the views of one settings layout as public final fields, including a nested
 * TitleBarBinding for its title bar include, and a bindable toolbar view model. The static inflate
 * and bind methods resolve activity_equipmentt_water_info_setting and return a binding of this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that do the work. A subclass supplies setTitleViewModel and passes every
 * view in through the protected constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmenttWaterInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnbindDevice;

  @NonNull
  public final LinearLayout chip;

  @NonNull
  public final TextView cipChange;

  @NonNull
  public final LinearLayout clear;

  @NonNull
  public final TextView filterCleaningDays;

  @NonNull
  public final LinearLayout llDeviceInfoContainer;

  @NonNull
  public final LinearLayout llProductManual;

  /**
   * Binding of the included title bar, not a view; its own views and variables are reached through
   * it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvChipText;

  @NonNull
  public final TextView tvClearText;

  @NonNull
  public final TextView tvGoToResetClean;

  @NonNull
  public final TextView tvGoToResetFilter;

  @NonNull
  public final TextView tvUpgradeText;

  @NonNull
  public final LinearLayout upgrade;

  @NonNull
  public final TextView versions;

  @NonNull
  public final LinearLayout weighingCalibrationOnclick;

  /**
   * Backing field for getTitleViewModel; it stays null until a subclass's setTitleViewModel stores
   * a model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The views must be passed in this exact parameter order; several share a type, so a swap would
   * compile but bind the wrong view to a field.
   */
  protected ActivityEquipmenttWaterInfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUnbindDevice, LinearLayout chip, TextView cipChange,
      LinearLayout clear, TextView filterCleaningDays, LinearLayout llDeviceInfoContainer,
      LinearLayout llProductManual, TitleBarBinding titleBar, TextView tvChipText,
      TextView tvClearText, TextView tvGoToResetClean, TextView tvGoToResetFilter,
      TextView tvUpgradeText, LinearLayout upgrade, TextView versions,
      LinearLayout weighingCalibrationOnclick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnbindDevice = btnUnbindDevice;
    this.chip = chip;
    this.cipChange = cipChange;
    this.clear = clear;
    this.filterCleaningDays = filterCleaningDays;
    this.llDeviceInfoContainer = llDeviceInfoContainer;
    this.llProductManual = llProductManual;
    this.titleBar = titleBar;
    this.tvChipText = tvChipText;
    this.tvClearText = tvClearText;
    this.tvGoToResetClean = tvGoToResetClean;
    this.tvGoToResetFilter = tvGoToResetFilter;
    this.tvUpgradeText = tvUpgradeText;
    this.upgrade = upgrade;
    this.versions = versions;
    this.weighingCalibrationOnclick = weighingCalibrationOnclick;
  }

  /**
   * Abstract so each implementation decides how the model reaches the title bar and when it
   * rebinds.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttWaterInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent can
    // use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttWaterInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivityEquipmenttWaterInfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttWaterInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttWaterInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityEquipmenttWaterInfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_info_setting, null, false, component);
  }

  public static ActivityEquipmenttWaterInfoSettingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttWaterInfoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for this layout id to this type.
    return (ActivityEquipmenttWaterInfoSettingBinding)bind(component, view, R.layout.activity_equipmentt_water_info_setting);
  }
}
