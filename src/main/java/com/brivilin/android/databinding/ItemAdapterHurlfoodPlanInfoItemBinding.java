/*
 * Turns layout item_adapter_hurlfood_plan_info_item into a typed binding, either by inflating it
 * or by wrapping a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind; the forms lacking a component pass DataBindingUtil's default one.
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
 * Binding for item_adapter_hurlfood_plan_info_item.
 */
public abstract class ItemAdapterHurlfoodPlanInfoItemBinding extends ViewDataBinding {
  /**
   * Passes the observed local field count up to ViewDataBinding; the concrete subclass picks it.
   */
  protected ItemAdapterHurlfoodPlanInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, the parent only shapes the layout parameters and the caller attaches
   * the view, the usual case when the parent is a list container.
   */
  @NonNull
  public static ItemAdapterHurlfoodPlanInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterHurlfoodPlanInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterHurlfoodPlanInfoItemBinding>inflateInternal(inflater, R.layout.item_adapter_hurlfood_plan_info_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
   * until the view sits in a container.
   */
  @NonNull
  public static ItemAdapterHurlfoodPlanInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterHurlfoodPlanInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterHurlfoodPlanInfoItemBinding>inflateInternal(inflater, R.layout.item_adapter_hurlfood_plan_info_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating one.
   */
  public static ItemAdapterHurlfoodPlanInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterHurlfoodPlanInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAdapterHurlfoodPlanInfoItemBinding)bind(component, view, R.layout.item_adapter_hurlfood_plan_info_item);
  }
}
