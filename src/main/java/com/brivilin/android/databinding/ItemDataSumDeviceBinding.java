/*
 * Gives typed access to the item_data_sum_device layout. New views are created through the inflate
 * overloads, and existing views from this layout are wrapped through the bind overloads. The
 * overloads that omit a component pass DataBindingUtil's default component to the overloads that
 * take one.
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
 * Binding for item_data_sum_device.
 */
public abstract class ItemDataSumDeviceBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields to watch, and it is handed to
   * ViewDataBinding.
   */
  protected ItemDataSumDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDataSumDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataSumDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only sizes the new view through its layout parameters
    // and does not add it.
    return ViewDataBinding.<ItemDataSumDeviceBinding>inflateInternal(inflater, R.layout.item_data_sum_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataSumDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataSumDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent returns a detached view without a parent's layout parameters.
    return ViewDataBinding.<ItemDataSumDeviceBinding>inflateInternal(inflater, R.layout.item_data_sum_device, null, false, component);
  }

  public static ItemDataSumDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataSumDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding for item_data_sum_device on the given view, and the result
    // is cast to this type.
    return (ItemDataSumDeviceBinding)bind(component, view, R.layout.item_data_sum_device);
  }
}
