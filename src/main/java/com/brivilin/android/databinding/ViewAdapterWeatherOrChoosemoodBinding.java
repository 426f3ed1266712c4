/*
 * Typed entry points for the view_adapter_weather_or_choosemood layout. The two inflate pairs and
 * the bind pair each delegate to a deprecated overload that takes an explicit component. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_adapter_weather_or_choosemood. The class declares no view fields and no variables,
 * so the binding only carries the root and its rebind lifecycle.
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
 * Binding for view_adapter_weather_or_choosemood.
 */
public abstract class ViewAdapterWeatherOrChoosemoodBinding extends ViewDataBinding {
  /**
   * Reached only from subclasses. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ViewAdapterWeatherOrChoosemoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater rules: if true, the view is
   * added to root; if false, root only provides layout parameters.
   */
  @NonNull
  public static ViewAdapterWeatherOrChoosemoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant in which the caller chooses the component given to the new binding.
   */
  @NonNull
  @Deprecated
  public static ViewAdapterWeatherOrChoosemoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterWeatherOrChoosemoodBinding>inflateInternal(inflater, R.layout.view_adapter_weather_or_choosemood, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ViewAdapterWeatherOrChoosemoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hard-codes a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ViewAdapterWeatherOrChoosemoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterWeatherOrChoosemoodBinding>inflateInternal(inflater, R.layout.view_adapter_weather_or_choosemood, null, false, component);
  }

  /**
   * Builds a binding for a view that already exists, using the default component.
   */
  public static ViewAdapterWeatherOrChoosemoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterWeatherOrChoosemoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the view must have been inflated from this
    // layout for the cast to hold.
    return (ViewAdapterWeatherOrChoosemoodBinding)bind(component, view, R.layout.view_adapter_weather_or_choosemood);
  }
}
