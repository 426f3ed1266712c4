/*
 * Offers typed ways to obtain a P1sItemTimingBinding for the p1s_item_timing layout: inflate
 * builds new views, and bind wraps an existing root. Overloads without a component fill in
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which pass
 * R.layout.p1s_item_timing to ViewDataBinding and cast the result.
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
 * Binding for p1s_item_timing.
 */
public abstract class P1sItemTimingBinding extends ViewDataBinding {
  /**
   * The local field count passes through to ViewDataBinding, and P1sItemTimingBindingImpl gives
   * zero.
   */
  protected P1sItemTimingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static P1sItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static P1sItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters and does not gain the view as a
    // child.
    return ViewDataBinding.<P1sItemTimingBinding>inflateInternal(inflater, R.layout.p1s_item_timing, root, attachToRoot, component);
  }

  @NonNull
  public static P1sItemTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static P1sItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent gives a detached root that has no container-derived layout
    // parameters.
    return ViewDataBinding.<P1sItemTimingBinding>inflateInternal(inflater, R.layout.p1s_item_timing, null, false, component);
  }

  public static P1sItemTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static P1sItemTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses R.layout.p1s_item_timing to decide which binding to build, and the
    // result is cast to this type.
    return (P1sItemTimingBinding)bind(component, view, R.layout.p1s_item_timing);
  }
}
