/*
 * Binding base for the item_recharge_history layout that exposes five TextView fields set once in
 * the constructor. Subclasses locate the views and pass them in; callers then reach them directly
 * as fields. Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * through ViewDataBinding.bind, both keyed by R.layout.item_recharge_history, with
 * DataBindingUtil.getDefaultComponent() supplied when no component is given.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Binding for item_recharge_history.
 */
public abstract class ItemRechargeHistoryBinding extends ViewDataBinding {
  /**
   * Final and marked non-null; assigned once from the constructor argument.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvRechargeAccount;

  @NonNull
  public final TextView tvRechargeTime;

  /**
   * Stores each TextView in the field of the same name; the argument order tvEndTime, tvMealName,
   * tvOrderPrice, tvRechargeAccount, tvRechargeTime must match what subclasses pass, since all
   * five share one type and a swap would not be caught by the compiler.
   */
  protected ItemRechargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndTime, TextView tvMealName, TextView tvOrderPrice, TextView tvRechargeAccount,
      TextView tvRechargeTime) {
    // The base constructor runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
    this.tvMealName = tvMealName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvRechargeAccount = tvRechargeAccount;
    this.tvRechargeTime = tvRechargeTime;
  }

  @NonNull
  public static ItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; with a null root it is not attached.
    return ViewDataBinding.<ItemRechargeHistoryBinding>inflateInternal(inflater, R.layout.item_recharge_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachment off, so the root view comes back detached.
    return ViewDataBinding.<ItemRechargeHistoryBinding>inflateInternal(inflater, R.layout.item_recharge_history, null, false, component);
  }

  public static ItemRechargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class finds for view under this layout id.
    return (ItemRechargeHistoryBinding)bind(component, view, R.layout.item_recharge_history);
  }
}
