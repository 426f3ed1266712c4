/*
 * Declares the binding type for item_equipment_tip and the static ways to get one. Each inflate
 * overload either fills in the default component from DataBindingUtil or passes the caller's,
 * ending in inflateInternal with the layout id. Each bind overload does the same for an existing
 * view and casts the result to this type.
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
 * Binding for item_equipment_tip.
 */
public abstract class ItemEquipmentTipBinding extends ViewDataBinding {
  protected ItemEquipmentTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEquipmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEquipmentTipBinding>inflateInternal(inflater, R.layout.item_equipment_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEquipmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached, with a null root and attachToRoot
    // false.
    return ViewDataBinding.<ItemEquipmentTipBinding>inflateInternal(inflater, R.layout.item_equipment_tip, null, false, component);
  }

  public static ItemEquipmentTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEquipmentTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the item_equipment_tip layout id and casts it to this
    // type.
    return (ItemEquipmentTipBinding)bind(component, view, R.layout.item_equipment_tip);
  }
}
