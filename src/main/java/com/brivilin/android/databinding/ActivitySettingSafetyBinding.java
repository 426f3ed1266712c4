/*
 * Declares the typed handle for the safety settings layout: public final references to its rows,
 * labels and included title bar, a bindable ToolbarViewModel slot whose setter subclasses supply,
 * and static inflate and bind helpers. The constructor only stores the views it receives, in the
 * order the subclass passes them. The overloads without a component use DataBindingUtil's default
 * one and delegate to the deprecated overloads that take it.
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
import com.brivilin.android.widget.TextImageView;

public abstract class ActivitySettingSafetyBinding extends ViewDataBinding {
  @NonNull
  public final TextImageView changePassword;

  @NonNull
  public final LinearLayout google;

  @NonNull
  public final TextView googleBind;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView nextPage;

  @NonNull
  public final TextView selectMobileEmail;

  @NonNull
  public final LinearLayout telOrEmail;

  @NonNull
  public final TextView telOrEmailNumberBind;

  /**
   * This is the binding of the included title bar layout, not a view; the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final TextView wechatBind;

  /**
   * Null until a subclass setter stores a model; getTitleViewModel reads it back.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount tells the parent how many observed slots to allocate; the views arrive
   * already cast and are only stored.
   */
  protected ActivitySettingSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextImageView changePassword, LinearLayout google, TextView googleBind,
      LinearLayout llTitleBar, TextView nextPage, TextView selectMobileEmail,
      LinearLayout telOrEmail, TextView telOrEmailNumberBind, TitleBarBinding titleBar,
      LinearLayout wechat, TextView wechatBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.google = google;
    this.googleBind = googleBind;
    this.llTitleBar = llTitleBar;
    this.nextPage = nextPage;
    this.selectMobileEmail = selectMobileEmail;
    this.telOrEmail = telOrEmail;
    this.telOrEmailNumberBind = telOrEmailNumberBind;
    this.titleBar = titleBar;
    this.wechat = wechat;
    this.wechatBind = wechatBind;
  }

  /**
   * Subclasses store the model, observe it and push it to titleBar on a later bindings pass.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySettingSafetyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSafetyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting_safety and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ActivitySettingSafetyBinding>inflateInternal(inflater, R.layout.activity_setting_safety, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingSafetyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSafetyBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached for the caller to place.
    return ViewDataBinding.<ActivitySettingSafetyBinding>inflateInternal(inflater, R.layout.activity_setting_safety, null, false, component);
  }

  public static ActivitySettingSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; view must be the root of an inflated activity_setting_safety
    // layout.
    return (ActivitySettingSafetyBinding)bind(component, view, R.layout.activity_setting_safety);
  }
}
