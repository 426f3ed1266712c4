/*
 * Declares the binding for activity_server_upgrade, a layout with no variables and no named child
 * views. The class only holds the inflate and bind factory methods. Overloads without a component
 * pass the default DataBindingComponent on to the overloads that take one, and all of them use the
 * same layout resource.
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
 * Binding for activity_server_upgrade.
 */
public abstract class ActivityServerUpgradeBinding extends ViewDataBinding {
  protected ActivityServerUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityServerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_server_upgrade and returns its binding under the given component.
    return ViewDataBinding.<ActivityServerUpgradeBinding>inflateInternal(inflater, R.layout.activity_server_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServerUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServerUpgradeBinding>inflateInternal(inflater, R.layout.activity_server_upgrade, null, false, component);
  }

  public static ActivityServerUpgradeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns its binding under the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServerUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_server_upgrade.
    return (ActivityServerUpgradeBinding)bind(component, view, R.layout.activity_server_upgrade);
  }
}
