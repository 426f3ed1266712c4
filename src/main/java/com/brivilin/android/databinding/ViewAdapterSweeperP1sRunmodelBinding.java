/*
 * Typed handle to a run-model row, which holds a check box, a row container and a name text view
 * as final fields. Every inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.view_adapter_sweeper_p1s_runmodel, and the bind methods wrap an existing view of that
 * layout. The overloads without a component only supply DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. The fields are fixed once the subclass built by the runtime calls the
 * constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public abstract class ViewAdapterSweeperP1sRunmodelBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  /**
   * The parameter order differs from the layout's slot order, so the subclass must map each slot
   * to the right parameter. cbBox comes first here even though it sits in slot 2.
   */
  protected ViewAdapterSweeperP1sRunmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbBox, LinearLayout item, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBox = cbBox;
    this.item = item;
    this.name = name;
  }

  @NonNull
  public static ViewAdapterSweeperP1sRunmodelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, which is the usual case for rows
    // a parent adds later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterSweeperP1sRunmodelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterSweeperP1sRunmodelBinding>inflateInternal(inflater, R.layout.view_adapter_sweeper_p1s_runmodel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterSweeperP1sRunmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterSweeperP1sRunmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<ViewAdapterSweeperP1sRunmodelBinding>inflateInternal(inflater, R.layout.view_adapter_sweeper_p1s_runmodel, null, false, component);
  }

  public static ViewAdapterSweeperP1sRunmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterSweeperP1sRunmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ViewAdapterSweeperP1sRunmodelBinding)bind(component, view, R.layout.view_adapter_sweeper_p1s_runmodel);
  }
}
