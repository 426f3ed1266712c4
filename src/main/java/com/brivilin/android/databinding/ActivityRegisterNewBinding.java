/*
 * Ties the activity_register_new layout to typed references for its login button, text fields,
 * images, bottom row, included title bar and text views. It also holds two bindable models, a
 * LoginViewModel and a ToolbarViewModel, whose setters a subclass supplies and whose getters read
 * the protected fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The overloads without a component argument pass DataBindingUtil's default component,
 * and bind returns the binding for a view that already exists.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class ActivityRegisterNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etPasswordSet;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivPasswordConfirm;

  @NonNull
  public final ImageView ivPasswordSet;

  @NonNull
  public final LinearLayout llRegisterBottom;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvErrorNotice;

  @NonNull
  public final TextView tvPasswordStandardNotice;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSendVerificationCode;

  @NonNull
  public final MediumTextView tvTitle;

  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Arguments are positional and several share a type: four EditTexts and a run of TextViews.
   * Swapping two of them still compiles but stores the wrong view in a field.
   */
  protected ActivityRegisterNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, EditText etPassword, EditText etPasswordConfirm,
      EditText etPasswordSet, EditText etUserName, ImageView ivAgree, ImageView ivPasswordConfirm,
      ImageView ivPasswordSet, LinearLayout llRegisterBottom, TitleBarBinding titleBar,
      TextView tvErrorNotice, TextView tvPasswordStandardNotice, TextView tvPrivacyAgreement,
      TextView tvSendVerificationCode, MediumTextView tvTitle) {
    // _localFieldCount is the number of observed slots the subclass registers with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPasswordSet = etPasswordSet;
    this.etUserName = etUserName;
    this.ivAgree = ivAgree;
    this.ivPasswordConfirm = ivPasswordConfirm;
    this.ivPasswordSet = ivPasswordSet;
    this.llRegisterBottom = llRegisterBottom;
    this.titleBar = titleBar;
    this.tvErrorNotice = tvErrorNotice;
    this.tvPasswordStandardNotice = tvPasswordStandardNotice;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSendVerificationCode = tvSendVerificationCode;
    this.tvTitle = tvTitle;
  }

  /**
   * getViewModel returns mViewModel, so an implementation must assign that field for the model to
   * be read back.
   */
  public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same rule as above: the getter reads mTitleViewModel, so an implementation must assign that
   * field.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityRegisterNewBinding>inflateInternal(inflater, R.layout.activity_register_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout parameters of the XML root element, and
    // the caller must attach the view itself.
    return ViewDataBinding.<ActivityRegisterNewBinding>inflateInternal(inflater, R.layout.activity_register_new, null, false, component);
  }

  public static ActivityRegisterNewBinding bind(@NonNull View view) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_register_new.
    return (ActivityRegisterNewBinding)bind(component, view, R.layout.activity_register_new);
  }
}
