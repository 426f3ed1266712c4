/*
 * Abstract data binding for activity_cleaning_model_setting. It holds the layout's views with ids
 * and the binding of the included title_bar, and its static inflate and bind methods hand the
 * layout id to ViewDataBinding, which builds the binding. The title view model is written through
 * setTitleViewModel in the concrete subclass and read back here.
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

/**
 * Binding for activity_cleaning_model_setting.
 */
public abstract class ActivityCleaningModelSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gearSelect;

  @NonNull
  public final TextView gearText;

  @NonNull
  public final LinearLayout pattern;

  @NonNull
  public final TextView patternText;

  /**
   * Binding of the included title_bar rather than a plain view; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Written by setTitleViewModel in the subclass; read by getTitleViewModel.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views are the ones
   * mapped from the inflated layout.
   */
  protected ActivityCleaningModelSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout gearSelect, TextView gearText, LinearLayout pattern,
      TextView patternText, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gearSelect = gearSelect;
    this.gearText = gearText;
    this.pattern = pattern;
    this.patternText = patternText;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot set, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityCleaningModelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningModelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningModelSettingBinding>inflateInternal(inflater, R.layout.activity_cleaning_model_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ActivityCleaningModelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningModelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningModelSettingBinding>inflateInternal(inflater, R.layout.activity_cleaning_model_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ActivityCleaningModelSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningModelSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCleaningModelSettingBinding)bind(component, view, R.layout.activity_cleaning_model_setting);
  }
}
