/*
 * Exposes the view_adapter_hurlfood_plan layout as a typed binding with no view fields or
 * variables. The inflate overloads create the view tree and bind wraps a view that is already
 * inflated. Each short overload supplies DataBindingUtil's default component and delegates to a
 * longer one, which passes R.layout.view_adapter_hurlfood_plan to ViewDataBinding.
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
 * Binding for view_adapter_hurlfood_plan.
 */
public abstract class ViewAdapterHurlfoodPlanBinding extends ViewDataBinding {
  protected ViewAdapterHurlfoodPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAdapterHurlfoodPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterHurlfoodPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater: with a parent and false, the parent supplies
    // layout parameters but the view is not added to it.
    return ViewDataBinding.<ViewAdapterHurlfoodPlanBinding>inflateInternal(inflater, R.layout.view_adapter_hurlfood_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterHurlfoodPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterHurlfoodPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root view comes back detached.
    return ViewDataBinding.<ViewAdapterHurlfoodPlanBinding>inflateInternal(inflater, R.layout.view_adapter_hurlfood_plan, null, false, component);
  }

  public static ViewAdapterHurlfoodPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterHurlfoodPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for the view before the cast.
    return (ViewAdapterHurlfoodPlanBinding)bind(component, view, R.layout.view_adapter_hurlfood_plan);
  }
}
