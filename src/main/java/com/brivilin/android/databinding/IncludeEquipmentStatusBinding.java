/*
 * Holds the two text views of the include_equipment_status layout; this class declares no binding
 * variables. Its static factories either inflate that layout or bind to an existing view. Each
 * factory reaches ViewDataBinding.inflateInternal or bind with R.layout.include_equipment_status,
 * and fills in DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Only view handles; there are no variable getters or setters.
 */
public abstract class IncludeEquipmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView txFilterTimeLimit;

  /**
   * Views arrive in field order; in the subclass tvOffline comes from slot 2 and txFilterTimeLimit
   * from slot 1.
   */
  protected IncludeEquipmentStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOffline, TextView txFilterTimeLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOffline = tvOffline;
    this.txFilterTimeLimit = txFilterTimeLimit;
  }

  @NonNull
  public static IncludeEquipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEquipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<IncludeEquipmentStatusBinding>inflateInternal(inflater, R.layout.include_equipment_status, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEquipmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEquipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation, with no parent and no attach.
    return ViewDataBinding.<IncludeEquipmentStatusBinding>inflateInternal(inflater, R.layout.include_equipment_status, null, false, component);
  }

  @NonNull
  public static IncludeEquipmentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEquipmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and narrows the result by cast.
    return (IncludeEquipmentStatusBinding)bind(component, view, R.layout.include_equipment_status);
  }
}
