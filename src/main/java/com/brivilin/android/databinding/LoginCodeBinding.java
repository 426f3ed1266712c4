/*
 * Makes LoginCodeBinding objects for the login_code layout, either by inflating it or by binding
 * an inflated root view. The public overloads add DataBindingUtil's default component and delegate
 * to deprecated overloads that pass R.layout.login_code to ViewDataBinding.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Binding for login_code.
 */
public abstract class LoginCodeBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged. LoginCodeBindingImpl passes zero.
   */
  protected LoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves only as the source of layout parameters unless attachToRoot is true.
    return ViewDataBinding.<LoginCodeBinding>inflateInternal(inflater, R.layout.login_code, root, attachToRoot, component);
  }

  @NonNull
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is detached and lacks container layout
    // parameters.
    return ViewDataBinding.<LoginCodeBinding>inflateInternal(inflater, R.layout.login_code, null, false, component);
  }

  public static LoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class chooses the binding by layout id, and the cast narrows it to
    // LoginCodeBinding.
    return (LoginCodeBinding)bind(component, view, R.layout.login_code);
  }
}
