/*
 * Typed handle for the speech-settings layout. It exposes the layout's views, and two included
 * bindings (the title bar and the mute list item), as final fields, along with a bindable title
 * view model. A subclass passes in the mapped views and implements setTitleViewModel. All the
 * static inflate and bind factories use the same layout resource, either inflating it anew or
 * wrapping a view that already exists.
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

/**
 * Every view field is assigned once in the constructor, is never reassigned, and is marked
 * non-null.
 */
public abstract class ActivityEquipmenttHurlfoodSpeechSettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch callAndOutBtn;

  @NonNull
  public final Switch disturbToneBtn;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView manage;

  @NonNull
  public final LinearLayout model;

  @NonNull
  public final TextView modelName;

  /**
   * A nested binding for the item_select_list include rather than a plain view; reach its views
   * through this binding.
   */
  @NonNull
  public final ItemSelectListBinding mute;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Also a nested binding, for the included title bar; it receives the title view model.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView volumeText;

  @NonNull
  public final LinearLayoutCompat volumeWrap;

  @NonNull
  public final Switch warningToneBtn;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityEquipmenttHurlfoodSpeechSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch callAndOutBtn, Switch disturbToneBtn, LinearLayout list,
      TextView manage, LinearLayout model, TextView modelName, ItemSelectListBinding mute,
      AppCompatSeekBar seekBar, TitleBarBinding titleBar, AppCompatTextView volumeText,
      LinearLayoutCompat volumeWrap, Switch warningToneBtn) {
    // _localFieldCount sets how many observed objects the subclass can register; the implementing
    // class passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.callAndOutBtn = callAndOutBtn;
    this.disturbToneBtn = disturbToneBtn;
    this.list = list;
    this.manage = manage;
    this.model = model;
    this.modelName = modelName;
    this.mute = mute;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.volumeText = volumeText;
    this.volumeWrap = volumeWrap;
    this.warningToneBtn = warningToneBtn;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodSpeechSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the four-argument overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodSpeechSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this class's layout resource and builds its binding; with attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodSpeechSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_speech_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodSpeechSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached binding with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodSpeechSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false keep the inflated root detached; the caller must add it to a view
    // tree.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodSpeechSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_speech_setting, null, false, component);
  }

  public static ActivityEquipmenttHurlfoodSpeechSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttHurlfoodSpeechSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout; the cast relies on
    // the view being this layout's root.
    return (ActivityEquipmenttHurlfoodSpeechSettingBinding)bind(component, view, R.layout.activity_equipmentt_hurlfood_speech_setting);
  }
}
