/*
 * Binds the toilet info and settings screen layout to code. It keeps a final reference to each
 * view the layout exposes and holds three bindable view-model slots: the toolbar, the settings and
 * the equipment info. Static factories create instances. The overloads without a component
 * argument forward to the ones that pass DataBindingUtil.getDefaultComponent(), and those hand the
 * layout id to ViewDataBinding, which returns the concrete subclass. That subclass implements the
 * three setters; the getters here only read the protected fields.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletSettingViewModel;
import com.brivilin.android.widget.NonSwipeableSwitch;
import com.brivilin.android.widget.TextImageView;

/**
 * The constructor is protected, so instances come from inflate, bind or a subclass rather than
 * from outside callers.
 */
public abstract class ActivityEquipmenttToiletInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final NonSwipeableSwitch carpetBtn1;

  @NonNull
  public final TextImageView cleanMode;

  @NonNull
  public final TextView disturbtv;

  @NonNull
  public final LinearLayout llDoNotDisturb;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * This is a binding object for an included layout, not a View, so its own variables are set
   * through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvAutoClean1;

  @NonNull
  public final TextView tvNotDisturb;

  @NonNull
  public final ImageView tvReduce;

  @NonNull
  public final TextImageView tvSterilizationData;

  @NonNull
  public final TextView tvUnbindText;

  @NonNull
  public final TextView tvVoiceTitleTex;

  @NonNull
  public final TextImageView txUpgrade;

  @NonNull
  public final AppCompatTextView volumeText;

  @NonNull
  public final LinearLayoutCompat volumeWrap;

  @NonNull
  public final TextImageView weightCalibrate;

  @NonNull
  public final LinearLayout weightCalibrateLayout;

  /**
   * The three bindable slots stay null until a subclass assigns them, and the matching getters
   * return them unchanged.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @Bindable
  protected ToiletSettingViewModel mSettingViewModel;

  @Bindable
  protected ToiletEquipmentInfoViewModel mInfoViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
   * Each view argument is stored once in a final field, so the references cannot change for the
   * life of the binding.
   */
  protected ActivityEquipmenttToiletInfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NonSwipeableSwitch carpetBtn1, TextImageView cleanMode,
      TextView disturbtv, LinearLayout llDoNotDisturb, AppCompatSeekBar seekBar,
      TitleBarBinding titleBar, ImageView tvAdd, TextView tvAutoClean1, TextView tvNotDisturb,
      ImageView tvReduce, TextImageView tvSterilizationData, TextView tvUnbindText,
      TextView tvVoiceTitleTex, TextImageView txUpgrade, AppCompatTextView volumeText,
      LinearLayoutCompat volumeWrap, TextImageView weightCalibrate,
      LinearLayout weightCalibrateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carpetBtn1 = carpetBtn1;
    this.cleanMode = cleanMode;
    this.disturbtv = disturbtv;
    this.llDoNotDisturb = llDoNotDisturb;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAutoClean1 = tvAutoClean1;
    this.tvNotDisturb = tvNotDisturb;
    this.tvReduce = tvReduce;
    this.tvSterilizationData = tvSterilizationData;
    this.tvUnbindText = tvUnbindText;
    this.tvVoiceTitleTex = tvVoiceTitleTex;
    this.txUpgrade = txUpgrade;
    this.volumeText = volumeText;
    this.volumeWrap = volumeWrap;
    this.weightCalibrate = weightCalibrate;
    this.weightCalibrateLayout = weightCalibrateLayout;
  }

  /**
   * getTitleViewModel reads mTitleViewModel, so it reflects this call only if the implementation
   * writes that field.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Same pairing as the toolbar setter: getSettingViewModel returns whatever the implementation
   * stored in mSettingViewModel.
   */
  public abstract void setSettingViewModel(@Nullable ToiletSettingViewModel settingViewModel);

  @Nullable
  public ToiletSettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  public abstract void setInfoViewModel(@Nullable ToiletEquipmentInfoViewModel infoViewModel);

  @Nullable
  public ToiletEquipmentInfoViewModel getInfoViewModel() {
    return mInfoViewModel;
  }

  /**
   * Forwards with the default binding component, so callers need only the inflater, the parent and
   * the attach choice.
   */
  @NonNull
  public static ActivityEquipmenttToiletInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmenttToiletInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEquipmenttToiletInfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_toilet_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttToiletInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmenttToiletInfoSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttToiletInfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_toilet_info_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityEquipmenttToiletInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttToiletInfoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by this layout id, and the cast assumes the view
    // came from that layout.
    return (ActivityEquipmenttToiletInfoSettingBinding)bind(component, view, R.layout.activity_equipmentt_toilet_info_setting);
  }
}
