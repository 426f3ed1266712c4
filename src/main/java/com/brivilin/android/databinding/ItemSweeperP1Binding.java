/*
 * Binding base for item_sweeper_p1 that holds no view references and only offers ways to create or
 * attach a binding. All inflate and bind overloads reach ViewDataBinding with the item_sweeper_p1
 * layout id. Those without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Binding for item_sweeper_p1.
 */
public abstract class ItemSweeperP1Binding extends ViewDataBinding {
  protected ItemSweeperP1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSweeperP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree joins root. When it is false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSweeperP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSweeperP1Binding>inflateInternal(inflater, R.layout.item_sweeper_p1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSweeperP1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSweeperP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is detached and receives no parent layout parameters.
    return ViewDataBinding.<ItemSweeperP1Binding>inflateInternal(inflater, R.layout.item_sweeper_p1, null, false, component);
  }

  public static ItemSweeperP1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSweeperP1Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_sweeper_p1 and casts it to this
    // type.
    return (ItemSweeperP1Binding)bind(component, view, R.layout.item_sweeper_p1);
  }
}
