/*
 * Gives typed access to the settings screen's views: rows held in linear layouts, a switch,
 * labels, a scroll view and the included title bar binding, plus a bindable toolbar view model.
 * The static inflate and bind methods create or locate an instance for the activity_setting
 * layout. The concrete subclass implements setTitleViewModel and the change tracking. Callers
 * reach the views through the public final fields, which are set once in the constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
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
 * Binding for activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextImageView about;

  @NonNull
  public final Switch carpetBtn;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final TextView clearCacheValue;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llChangeNet;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final LinearLayout safety;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Binding of the included title bar. Its own views and view model are reached through it, not
   * through this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNowAddress;

  /**
   * Set through the subclass's setTitleViewModel. getTitleViewModel returns it, or null if none
   * was set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The subclass hands in each view after locating it in the inflated hierarchy. The parameter
   * order must match the subclass's call, since several parameters share a type.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextImageView about, Switch carpetBtn, LinearLayout clearCache, TextView clearCacheValue,
      LinearLayout llChangeLanguage, LinearLayout llChangeNet, LinearLayout llPush,
      LinearLayout llTitleBar, LinearLayout nextPage, LinearLayout safety, ScrollView scrollView,
      TitleBarBinding titleBar, TextView tvLanguage, TextView tvNowAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.carpetBtn = carpetBtn;
    this.clearCache = clearCache;
    this.clearCacheValue = clearCacheValue;
    this.llChangeLanguage = llChangeLanguage;
    this.llChangeNet = llChangeNet;
    this.llPush = llPush;
    this.llTitleBar = llTitleBar;
    this.nextPage = nextPage;
    this.safety = safety;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvLanguage = tvLanguage;
    this.tvNowAddress = tvNowAddress;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_setting; the cast narrows the
    // library's generic result.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
