/*
 * Declares the typed view fields and two bindable view models for the activity_binding_phone_email
 * layout, plus static factories that inflate or bind that layout. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. The twin passes
 * R.layout.activity_binding_phone_email to inflateInternal or bind and casts the result.
 * Subclasses implement the two setters; the getters only read the protected fields those setters
 * write.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.sweepConfig.widget.MediumTextView;
import com.brivilin.android.my.viewmodel.BindMobileViewModel;

public abstract class ActivityBindingPhoneEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCapture;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvSendVerificationCode;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Backing field for getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected BindMobileViewModel mViewModel;

  /**
   * Backing field for getTitleViewModel, written only by the subclass's setTitleViewModel.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observed slots to allocate.
   */
  protected ActivityBindingPhoneEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etCapture, EditText etUserName, TitleBarBinding titleBar,
      TextView tvSendVerificationCode, MediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCapture = etCapture;
    this.etUserName = etUserName;
    this.titleBar = titleBar;
    this.tvSendVerificationCode = tvSendVerificationCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BindMobileViewModel viewModel);

  public BindMobileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityBindingPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindingPhoneEmailBinding)ViewDataBinding.<ActivityBindingPhoneEmailBinding>inflateInternal(inflater, R.layout.activity_binding_phone_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root view is not
    // attached anywhere.
    return (ActivityBindingPhoneEmailBinding)ViewDataBinding.<ActivityBindingPhoneEmailBinding>inflateInternal(inflater, R.layout.activity_binding_phone_email, null, false, component);
  }

  public static ActivityBindingPhoneEmailBinding bind(@NonNull View view) {
    // Uses the default component and binds a view that already exists instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_binding_phone_email, because the result is cast to this
    // binding type.
    return (ActivityBindingPhoneEmailBinding)bind(component, view, R.layout.activity_binding_phone_email);
  }
}
