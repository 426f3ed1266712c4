/*
 * Defines the binding base for item_gambit and its static entry points. inflate creates the
 * layout's views, while bind attaches to views that already exist. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated forms
 * that take it.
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
 * Binding for item_gambit.
 */
public abstract class ItemGambitBinding extends ViewDataBinding {
  protected ItemGambitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the component, root view and count of observed local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGambitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGambitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the item_gambit layout id so inflateInternal builds the binding that matches this
    // layout.
    return ViewDataBinding.<ItemGambitBinding>inflateInternal(inflater, R.layout.item_gambit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGambitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGambitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller is responsible for adding
    // it to a parent.
    return ViewDataBinding.<ItemGambitBinding>inflateInternal(inflater, R.layout.item_gambit, null, false, component);
  }

  public static ItemGambitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGambitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGambitBinding)bind(component, view, R.layout.item_gambit);
  }
}
