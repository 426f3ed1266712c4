/*
 * Turns layout dialog_sterilization_in_other_days into a typed binding, either by inflating it or
 * by wrapping a view already inflated from it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload reaches
 * ViewDataBinding.bind; overloads without a component argument substitute DataBindingUtil's
 * default component.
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
 * Binding for dialog_sterilization_in_other_days.
 */
public abstract class DialogSterilizationInOtherDaysBinding extends ViewDataBinding {
  /**
   * Forwards the number of observed local fields to ViewDataBinding; the concrete subclass sets
   * that number.
   */
  protected DialogSterilizationInOtherDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is false, root provides only layout parameters and the caller must add the
   * returned view.
   */
  @NonNull
  public static DialogSterilizationInOtherDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSterilizationInOtherDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSterilizationInOtherDaysBinding>inflateInternal(inflater, R.layout.dialog_sterilization_in_other_days, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the root's layout_ attributes are not applied
   * until the view is placed in a container.
   */
  @NonNull
  public static DialogSterilizationInOtherDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSterilizationInOtherDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSterilizationInOtherDaysBinding>inflateInternal(inflater, R.layout.dialog_sterilization_in_other_days, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, without inflating another.
   */
  public static DialogSterilizationInOtherDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSterilizationInOtherDaysBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSterilizationInOtherDaysBinding)bind(component, view, R.layout.dialog_sterilization_in_other_days);
  }
}
