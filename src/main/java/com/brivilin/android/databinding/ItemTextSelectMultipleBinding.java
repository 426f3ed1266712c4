/*
 * Binding base for item_text_select_multiple with no view fields, used only through its factory
 * methods. Every inflate and bind overload reaches ViewDataBinding with the
 * item_text_select_multiple layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_text_select_multiple.
 */
public abstract class ItemTextSelectMultipleBinding extends ViewDataBinding {
  protected ItemTextSelectMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTextSelectMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root may be null and is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextSelectMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextSelectMultipleBinding>inflateInternal(inflater, R.layout.item_text_select_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextSelectMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextSelectMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated view is returned detached.
    return ViewDataBinding.<ItemTextSelectMultipleBinding>inflateInternal(inflater, R.layout.item_text_select_multiple, null, false, component);
  }

  public static ItemTextSelectMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextSelectMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_text_select_multiple view and casts the library's result to this
    // type.
    return (ItemTextSelectMultipleBinding)bind(component, view, R.layout.item_text_select_multiple);
  }
}
