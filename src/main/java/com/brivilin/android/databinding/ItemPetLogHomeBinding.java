/*
 * Wraps the item_pet_log_home layout: a RelativeLayout root and two TextViews for time and
 * content. Its static factories inflate the layout or bind an existing view through
 * ViewDataBinding, with R.layout.item_pet_log_home as the fixed layout id and
 * DataBindingUtil.getDefaultComponent() used when no component is given.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Holds three view references and no variables.
 */
public abstract class ItemPetLogHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * tvContent comes before tvTime in this signature; because both are TextViews, a swapped
   * argument would compile and silently mislabel the fields.
   */
  protected ItemPetLogHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout item, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ItemPetLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers cannot inflate another layout through this type.
    return (ItemPetLogHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_log_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPetLogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned without a parent.
    return (ItemPetLogHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_log_home, null, false, component);
  }

  /**
   * For views inflated elsewhere from item_pet_log_home; no new views are created.
   */
  public static ItemPetLogHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPetLogHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Same delegation as the other bind overload, with the arguments reordered to component, view,
    // layout id.
    return (ItemPetLogHomeBinding)bind(component, view, R.layout.item_pet_log_home);
  }
}
