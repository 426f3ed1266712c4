/*
 * Typed entry points for the view_select_weekday layout. Each overload either fills in the default
 * component or takes one explicitly. The work ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_select_weekday. No view fields or variables are exposed,
 * only the root and the binding lifecycle.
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
 * Binding for view_select_weekday.
 */
public abstract class ViewSelectWeekdayBinding extends ViewDataBinding {
  /**
   * Used only by subclasses. The local field count is forwarded to size ViewDataBinding's
   * observable-field tracking.
   */
  protected ViewSelectWeekdayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true, the view is added to root; if false, root only provides layout
   * parameters. The default component is used.
   */
  @NonNull
  public static ViewSelectWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload in which the caller supplies the component.
   */
  @NonNull
  @Deprecated
  public static ViewSelectWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectWeekdayBinding>inflateInternal(inflater, R.layout.view_select_weekday, root, attachToRoot, component);
  }

  /**
   * Produces a detached view with no parent layout parameters.
   */
  @NonNull
  public static ViewSelectWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ViewSelectWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSelectWeekdayBinding>inflateInternal(inflater, R.layout.view_select_weekday, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static ViewSelectWeekdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectWeekdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class; the cast holds only for views of
    // view_select_weekday.
    return (ViewSelectWeekdayBinding)bind(component, view, R.layout.view_select_weekday);
  }
}
