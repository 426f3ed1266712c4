/*
 * Gives typed access to the views of the password-login layout and holds two bindable view models,
 * while a subclass decides how those models are applied to the views. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_psd_login_acitivity. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). The view models come in through the abstract setters, and
 * each getter returns whatever the subclass last stored.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.sweepConfig.widget.MediumTextView;
import com.brivilin.android.login.LoginViewModel;

/**
 * The constructor is protected, so instances come from the static factories, which create the
 * concrete subclass for this layout.
 */
public abstract class ActivityPsdLoginAcitivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor from the view handed
   * in, so it cannot be swapped later.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivSwitchPsd;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final LinearLayout llRegisterBottom;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarIvRight;

  @NonNull
  public final LinearLayout titleBarLlRight;

  @NonNull
  public final TextView tvErrorNotice;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSendVerificationCode;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Holds the title view model that the subclass setter stores and getTitleViewModel returns. It
   * is null until a model is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Holds the login model whose observables and commands the subclass binds. It may be null, and
   * the bound views then receive empty text and zero values.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
   * subclass may register. The view arguments must arrive in exactly this parameter order.
   */
  protected ActivityPsdLoginAcitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLogin, TextView countryName, EditText etPassword,
      EditText etUserName, ImageView ivAgree, ImageView ivSwitchPsd, LinearLayout llFacebook,
      LinearLayout llGoogleLogin, LinearLayout llOtherLogin, LinearLayout llRegisterBottom,
      LinearLayout llWechatLogin, FrameLayout titleBar, ImageView titleBarIvRight,
      LinearLayout titleBarLlRight, TextView tvErrorNotice, TextView tvLoginType,
      TextView tvPrivacyAgreement, TextView tvSendVerificationCode, MediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.countryName = countryName;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivAgree = ivAgree;
    this.ivSwitchPsd = ivSwitchPsd;
    this.llFacebook = llFacebook;
    this.llGoogleLogin = llGoogleLogin;
    this.llOtherLogin = llOtherLogin;
    this.llRegisterBottom = llRegisterBottom;
    this.llWechatLogin = llWechatLogin;
    this.titleBar = titleBar;
    this.titleBarIvRight = titleBarIvRight;
    this.titleBarLlRight = titleBarLlRight;
    this.tvErrorNotice = tvErrorNotice;
    this.tvLoginType = tvLoginType;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSendVerificationCode = tvSendVerificationCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Each implementation decides whether storing a new title model marks anything dirty or triggers
   * a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  public @Nullable ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public @Nullable LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPsdLoginAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflated view and does not
    // receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPsdLoginAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPsdLoginAcitivityBinding>inflateInternal(inflater, R.layout.activity_psd_login_acitivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPsdLoginAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPsdLoginAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPsdLoginAcitivityBinding>inflateInternal(inflater, R.layout.activity_psd_login_acitivity, null, false, component);
  }

  public static ActivityPsdLoginAcitivityBinding bind(@NonNull View view) {
    // view must be the root of activity_psd_login_acitivity, and the returned binding is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPsdLoginAcitivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPsdLoginAcitivityBinding)bind(component, view, R.layout.activity_psd_login_acitivity);
  }
}
