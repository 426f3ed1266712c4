/*
 * Turns layout dialog_set_cleaning_days into a typed binding, either by inflating it or by
 * wrapping an already inflated view of it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind; the variants without a component pass DataBindingUtil's default component.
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
 * Binding for dialog_set_cleaning_days.
 */
public abstract class DialogSetCleaningDaysBinding extends ViewDataBinding {
  /**
   * Passes the observed local field count to ViewDataBinding; the subclass supplies the value.
   */
  protected DialogSetCleaningDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, the parent serves only to build layout parameters and the view is not
   * added to it.
   */
  @NonNull
  public static DialogSetCleaningDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetCleaningDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetCleaningDaysBinding>inflateInternal(inflater, R.layout.dialog_set_cleaning_days, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so layout_ attributes on the root are not applied until
   * the view joins a container.
   */
  @NonNull
  public static DialogSetCleaningDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetCleaningDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetCleaningDaysBinding>inflateInternal(inflater, R.layout.dialog_set_cleaning_days, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating anew.
   */
  public static DialogSetCleaningDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetCleaningDaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetCleaningDaysBinding)bind(component, view, R.layout.dialog_set_cleaning_days);
  }
}
