/*
 * Factory methods producing a binding for the item_pet_food_log layout. Inflation goes through
 * ViewDataBinding.inflateInternal and attachment to an existing view goes through
 * ViewDataBinding.bind, both keyed by R.layout.item_pet_food_log. Every overload lacking a
 * component argument substitutes DataBindingUtil.getDefaultComponent(), which may be null, and
 * forwards to its deprecated sibling.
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
 * Binding for item_pet_food_log.
 */
public abstract class ItemPetFoodLogBinding extends ViewDataBinding {
  /**
   * Holds no views itself; subclasses hand their root and field count to ViewDataBinding.
   */
  protected ItemPetFoodLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPetFoodLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPetFoodLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root supplied the inflated view gets layout params from it; attachToRoot additionally
    // adds it as a child.
    return ViewDataBinding.<ItemPetFoodLogBinding>inflateInternal(inflater, R.layout.item_pet_food_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPetFoodLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPetFoodLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is neither attached nor given parent-derived layout params.
    return ViewDataBinding.<ItemPetFoodLogBinding>inflateInternal(inflater, R.layout.item_pet_food_log, null, false, component);
  }

  public static ItemPetFoodLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPetFoodLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout; the layout id passed
    // matches that.
    return (ItemPetFoodLogBinding)bind(component, view, R.layout.item_pet_food_log);
  }
}
