/*
 * Factory for bindings of the item_select_food_number layout. The inflate overloads create the
 * view through ViewDataBinding.inflateInternal and the bind overloads wrap an existing view
 * through ViewDataBinding.bind, both with R.layout.item_select_food_number. Overloads lacking a
 * component argument take DataBindingUtil.getDefaultComponent(), which may be null, and forward to
 * their deprecated counterparts.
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
 * Binding for item_select_food_number.
 */
public abstract class ItemSelectFoodNumberBinding extends ViewDataBinding {
  /**
   * Declares no view fields, so only the root and field count pass through to ViewDataBinding.
   */
  protected ItemSelectFoodNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectFoodNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFoodNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root provides layout params; attachToRoot also makes the view its child.
    return ViewDataBinding.<ItemSelectFoodNumberBinding>inflateInternal(inflater, R.layout.item_select_food_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectFoodNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFoodNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view.
    return ViewDataBinding.<ItemSelectFoodNumberBinding>inflateInternal(inflater, R.layout.item_select_food_number, null, false, component);
  }

  public static ItemSelectFoodNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectFoodNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup's result is cast, so view must come from this layout.
    return (ItemSelectFoodNumberBinding)bind(component, view, R.layout.item_select_food_number);
  }
}
