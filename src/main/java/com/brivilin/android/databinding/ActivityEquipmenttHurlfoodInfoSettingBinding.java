/*
 * Holds typed, non-null references to the views of
 * R.layout.activity_equipmentt_hurlfood_info_setting, among them Switch, AppCompatSeekBar,
 * DeviceIdTextView and LinearLayoutCompat widgets, plus an included TitleBarBinding and a bindable
 * ToolbarViewModel. Static inflate and bind factories go through the AndroidX data binding library
 * with that layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must find all the views, pass them to
 * the protected constructor in its parameter order, and implement setTitleViewModel;
 * getTitleViewModel only reads the protected field that implementation writes.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.DeviceIdTextView;

public abstract class ActivityEquipmenttHurlfoodInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calibration;

  @NonNull
  public final LinearLayout copyDevid;

  @NonNull
  public final LinearLayout copyName;

  @NonNull
  public final LinearLayout desiccant;

  @NonNull
  public final TextView desiccantText;

  /**
   * Typed as DeviceIdTextView rather than TextView, so code that reads this field can use that
   * class's own members without a cast.
   */
  @NonNull
  public final DeviceIdTextView devid;

  @NonNull
  public final TextView devidName;

  /**
   * The three Switch fields and seekBar are input widgets; this class only exposes them, and any
   * listeners must be attached by the code that holds the binding.
   */
  @NonNull
  public final Switch disturbToneBtn;

  @NonNull
  public final TextView disturbtv;

  @NonNull
  public final TextView equipmentUpgradeTitle;

  @NonNull
  public final LinearLayout light;

  @NonNull
  public final Switch lightBtn;

  @NonNull
  public final LinearLayout llDonotdisturb;

  @NonNull
  public final LinearLayout llFoodcontrol;

  @NonNull
  public final LinearLayout llreset;

  @NonNull
  public final LinearLayout lookInfo;

  @NonNull
  public final LinearLayout manual;

  @NonNull
  public final TextView manualText;

  @NonNull
  public final LinearLayout margin;

  @NonNull
  public final Switch marginBtn;

  @NonNull
  public final LinearLayout marginNum;

  @NonNull
  public final TextView marginNumText;

  @NonNull
  public final TextView marginTip;

  @NonNull
  public final LinearLayout model;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Binding object of an included layout rather than a view; its variables are set through that
   * binding, not through this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChildLockText;

  @NonNull
  public final TextView tvDonotdisturbText;

  @NonNull
  public final TextView tvFeederText;

  @NonNull
  public final TextView tvGoToResetFilter;

  @NonNull
  public final TextView tvManualText;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvRemainDayText;

  @NonNull
  public final TextView tvRemainFoodText;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvUnbindText;

  @NonNull
  public final TextView tvUpdataLogText;

  @NonNull
  public final TextView tvVoiceText;

  @NonNull
  public final TextView tvVoiceTitleTex;

  @NonNull
  public final LinearLayout unbindDevice;

  @NonNull
  public final LinearLayout updataLog;

  @NonNull
  public final LinearLayout upgrade;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final LinearLayout versions;

  @NonNull
  public final TextView versionsText;

  @NonNull
  public final LinearLayout voice;

  @NonNull
  public final AppCompatTextView volumeText;

  /**
   * Typed as LinearLayoutCompat, while the other row containers are plain LinearLayout, so a cast
   * to LinearLayout would fail for this field.
   */
  @NonNull
  public final LinearLayoutCompat volumeWrap;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The constructor only stores the views it is given. Its long parameter list is in alphabetical
   * order, and a subclass passing views in a different order would store views under the wrong
   * fields, or fail to compile where the types differ.
   */
  protected ActivityEquipmenttHurlfoodInfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calibration, LinearLayout copyDevid,
      LinearLayout copyName, LinearLayout desiccant, TextView desiccantText, DeviceIdTextView devid,
      TextView devidName, Switch disturbToneBtn, TextView disturbtv, TextView equipmentUpgradeTitle,
      LinearLayout light, Switch lightBtn, LinearLayout llDonotdisturb, LinearLayout llFoodcontrol,
      LinearLayout llreset, LinearLayout lookInfo, LinearLayout manual, TextView manualText,
      LinearLayout margin, Switch marginBtn, LinearLayout marginNum, TextView marginNumText,
      TextView marginTip, LinearLayout model, TextView modelName, LinearLayout name,
      TextView nameText, LinearLayout nextPage, AppCompatSeekBar seekBar, TitleBarBinding titleBar,
      TextView tvAdd, TextView tvChildLockText, TextView tvDonotdisturbText, TextView tvFeederText,
      TextView tvGoToResetFilter, TextView tvManualText, TextView tvReduce,
      TextView tvRemainDayText, TextView tvRemainFoodText, TextView tvReset, TextView tvUnbindText,
      TextView tvUpdataLogText, TextView tvVoiceText, TextView tvVoiceTitleTex,
      LinearLayout unbindDevice, LinearLayout updataLog, LinearLayout upgrade,
      TextView upgradeText, LinearLayout versions, TextView versionsText, LinearLayout voice,
      AppCompatTextView volumeText, LinearLayoutCompat volumeWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calibration = calibration;
    this.copyDevid = copyDevid;
    this.copyName = copyName;
    this.desiccant = desiccant;
    this.desiccantText = desiccantText;
    this.devid = devid;
    this.devidName = devidName;
    this.disturbToneBtn = disturbToneBtn;
    this.disturbtv = disturbtv;
    this.equipmentUpgradeTitle = equipmentUpgradeTitle;
    this.light = light;
    this.lightBtn = lightBtn;
    this.llDonotdisturb = llDonotdisturb;
    this.llFoodcontrol = llFoodcontrol;
    this.llreset = llreset;
    this.lookInfo = lookInfo;
    this.manual = manual;
    this.manualText = manualText;
    this.margin = margin;
    this.marginBtn = marginBtn;
    this.marginNum = marginNum;
    this.marginNumText = marginNumText;
    this.marginTip = marginTip;
    this.model = model;
    this.modelName = modelName;
    this.name = name;
    this.nameText = nameText;
    this.nextPage = nextPage;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvChildLockText = tvChildLockText;
    this.tvDonotdisturbText = tvDonotdisturbText;
    this.tvFeederText = tvFeederText;
    this.tvGoToResetFilter = tvGoToResetFilter;
    this.tvManualText = tvManualText;
    this.tvReduce = tvReduce;
    this.tvRemainDayText = tvRemainDayText;
    this.tvRemainFoodText = tvRemainFoodText;
    this.tvReset = tvReset;
    this.tvUnbindText = tvUnbindText;
    this.tvUpdataLogText = tvUpdataLogText;
    this.tvVoiceText = tvVoiceText;
    this.tvVoiceTitleTex = tvVoiceTitleTex;
    this.unbindDevice = unbindDevice;
    this.updataLog = updataLog;
    this.upgrade = upgrade;
    this.upgradeText = upgradeText;
    this.versions = versions;
    this.versionsText = versionsText;
    this.voice = voice;
    this.volumeText = volumeText;
    this.volumeWrap = volumeWrap;
  }

  /**
   * The implementation has to assign mTitleViewModel, or getTitleViewModel keeps returning the old
   * value or null.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is added to root; otherwise
    // root only supplies layout parameters, or none if root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodInfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, so the returned
    // root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttHurlfoodInfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_info_setting, null, false, component);
  }

  public static ActivityEquipmenttHurlfoodInfoSettingBinding bind(@NonNull View view) {
    // Use for a view already inflated from this layout; the base bind looks up the binding by the
    // layout id, and the cast fails if the view came from another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttHurlfoodInfoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEquipmenttHurlfoodInfoSettingBinding)bind(component, view, R.layout.activity_equipmentt_hurlfood_info_setting);
  }
}
