/*
 * Provides the abstract binding type for item_equipment_tip_low_water together with its static
 * factories. The non-deprecated inflate and bind methods look up DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass the layout id to inflateInternal
 * or to bind and cast the result.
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
 * Binding for item_equipment_tip_low_water.
 */
public abstract class ItemEquipmentTipLowWaterBinding extends ViewDataBinding {
  protected ItemEquipmentTipLowWaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count passed by the subclass sets how many observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEquipmentTipLowWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentTipLowWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEquipmentTipLowWaterBinding>inflateInternal(inflater, R.layout.item_equipment_tip_low_water, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEquipmentTipLowWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentTipLowWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, with a null root and attachToRoot false, so the caller must add
    // the returned view to a parent itself.
    return ViewDataBinding.<ItemEquipmentTipLowWaterBinding>inflateInternal(inflater, R.layout.item_equipment_tip_low_water, null, false, component);
  }

  public static ItemEquipmentTipLowWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEquipmentTipLowWaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEquipmentTipLowWaterBinding)bind(component, view, R.layout.item_equipment_tip_low_water);
  }
}
