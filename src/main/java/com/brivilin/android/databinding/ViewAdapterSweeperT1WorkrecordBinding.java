/*
 * Typed entry points for the view_adapter_sweeper_t1_workrecord layout. Each inflate overload ends
 * in ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, always
 * with R.layout.view_adapter_sweeper_t1_workrecord. The library then builds the concrete binding
 * object for that layout. The class exposes no view fields and no variables, so a caller gets only
 * the root view and the binding's rebind lifecycle.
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
 * Binding for view_adapter_sweeper_t1_workrecord.
 */
public abstract class ViewAdapterSweeperT1WorkrecordBinding extends ViewDataBinding {
  /**
   * Only subclasses call this. The local field count goes straight to ViewDataBinding, which uses
   * it as the number of observable fields to watch.
   */
  protected ViewAdapterSweeperT1WorkrecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent. If attachToRoot is true, the inflated view is added to
   * root; if false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewAdapterSweeperT1WorkrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but the caller supplies the component handed to the new binding.
   */
  @NonNull
  @Deprecated
  public static ViewAdapterSweeperT1WorkrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterSweeperT1WorkrecordBinding>inflateInternal(inflater, R.layout.view_adapter_sweeper_t1_workrecord, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view gets no layout parameters from a parent.
   */
  @NonNull
  public static ViewAdapterSweeperT1WorkrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false as parent and attach flag, so the view is created detached.
   */
  @NonNull
  @Deprecated
  public static ViewAdapterSweeperT1WorkrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterSweeperT1WorkrecordBinding>inflateInternal(inflater, R.layout.view_adapter_sweeper_t1_workrecord, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ViewAdapterSweeperT1WorkrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterSweeperT1WorkrecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create; the cast holds only for a
    // view of this layout.
    return (ViewAdapterSweeperT1WorkrecordBinding)bind(component, view, R.layout.view_adapter_sweeper_t1_workrecord);
  }
}
