/*
 * Exposes the two buttons of the activity_error layout as typed fields and gives static ways to
 * get a binding for that layout. The inflate overloads inflate the layout resource through
 * inflateInternal. bind wraps a view tree that already exists. Every overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one, so each path ends in the same base-class call with this layout id.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Binding for activity_error.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnErrorLog;

  @NonNull
  public final Button btnRestart;

  /**
   * Stores the views that the subclass looked up; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnErrorLog, Button btnRestart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorLog = btnErrorLog;
    this.btnRestart = btnRestart;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout id and narrows the result to this type.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
