/*
 * Abstract binding for the recognizer settings layout. It exposes the share row, the unbind label
 * and an included title bar, and declares two bindable view models, one for settings and one for
 * the toolbar. The subclass implements both setters and the binding logic, while the static
 * inflate and bind methods create or attach an instance for activity_recognizer_setting,
 * defaulting the component to DataBindingUtil's.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.recognizer.viewmodel.RecognizerSettingViewModel;

public abstract class ActivityRecognizerSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvUnbindText;

  /**
   * Read by the subclass during executeBindings for its commands and device data;
   * getSettingViewModel returns it unchanged, and it is null until set.
   */
  @Bindable
  protected RecognizerSettingViewModel mSettingViewModel;

  /**
   * Passed on to the included title bar by the subclass; it is null until setTitleViewModel runs.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The share row, title bar and unbind label are stored as given; the local field count tells the
   * base class how many observable slots to keep.
   */
  protected ActivityRecognizerSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llShare, TitleBarBinding titleBar,
      TextView tvUnbindText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShare = llShare;
    this.titleBar = titleBar;
    this.tvUnbindText = tvUnbindText;
  }

  public abstract void setSettingViewModel(@Nullable RecognizerSettingViewModel settingViewModel);

  @Nullable
  public RecognizerSettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityRecognizerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecognizerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for both root-taking overloads; the component may be null.
    return ViewDataBinding.<ActivityRecognizerSettingBinding>inflateInternal(inflater, R.layout.activity_recognizer_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecognizerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecognizerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityRecognizerSettingBinding>inflateInternal(inflater, R.layout.activity_recognizer_setting, null, false, component);
  }

  public static ActivityRecognizerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecognizerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_recognizer_setting.
    return (ActivityRecognizerSettingBinding)bind(component, view, R.layout.activity_recognizer_setting);
  }
}
