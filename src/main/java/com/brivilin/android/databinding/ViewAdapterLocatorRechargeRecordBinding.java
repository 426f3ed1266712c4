/*
 * Typed handle to the views of a recharge-record row, which are a row container and two text views
 * held as final fields. The static methods either inflate
 * R.layout.view_adapter_locator_recharge_record through ViewDataBinding.inflateInternal or wrap a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Callers never construct the
 * binding themselves; the data binding runtime builds the subclass and passes in the views.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public abstract class ViewAdapterLocatorRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargePayTime;

  /**
   * Only a subclass calls this, with views the runtime has already located. _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected ViewAdapterLocatorRechargeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item, TextView tvRechargeAmount,
      TextView tvRechargePayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargePayTime = tvRechargePayTime;
  }

  @NonNull
  public static ViewAdapterLocatorRechargeRecordBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once. false uses root only for layout params,
    // which suits list rows that their parent adds later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterLocatorRechargeRecordBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterLocatorRechargeRecordBinding>inflateInternal(inflater, R.layout.view_adapter_locator_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterLocatorRechargeRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterLocatorRechargeRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ViewAdapterLocatorRechargeRecordBinding>inflateInternal(inflater, R.layout.view_adapter_locator_recharge_record, null, false, component);
  }

  public static ViewAdapterLocatorRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterLocatorRechargeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The view is expected to be the root
    // of this same layout.
    return (ViewAdapterLocatorRechargeRecordBinding)bind(component, view, R.layout.view_adapter_locator_recharge_record);
  }
}
