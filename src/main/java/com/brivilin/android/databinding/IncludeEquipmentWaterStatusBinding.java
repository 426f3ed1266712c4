/*
 * Holds the single offline text view of the include_equipment_water_status layout and gives it no
 * binding variables. Its static factories either inflate that layout or bind to an existing view.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.include_equipment_water_status, and uses DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
 * Only a view handle; there are no variable accessors.
 */
public abstract class IncludeEquipmentWaterStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOffline;

  /**
   * _localFieldCount tells the base how many observable variables to track.
   */
  protected IncludeEquipmentWaterStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOffline = tvOffline;
  }

  @NonNull
  public static IncludeEquipmentWaterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEquipmentWaterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params, and attachToRoot decides whether the inflated view joins it.
    return ViewDataBinding.<IncludeEquipmentWaterStatusBinding>inflateInternal(inflater, R.layout.include_equipment_water_status, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEquipmentWaterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEquipmentWaterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation with no parent, so no parent layout params apply.
    return ViewDataBinding.<IncludeEquipmentWaterStatusBinding>inflateInternal(inflater, R.layout.include_equipment_water_status, null, false, component);
  }

  @NonNull
  public static IncludeEquipmentWaterStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEquipmentWaterStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general result.
    return (IncludeEquipmentWaterStatusBinding)bind(component, view, R.layout.include_equipment_water_status);
  }
}
