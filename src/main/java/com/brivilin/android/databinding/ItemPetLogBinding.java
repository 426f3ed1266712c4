/*
 * Gives typed access to the four views of item_pet_log and offers static entry points that either
 * inflate that layout or wrap a view already inflated from it. Calls that take no component pass
 * DataBindingUtil.getDefaultComponent(), then reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_pet_log and cast the result.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Only stores the views; locating them is left to a subclass.
 */
public abstract class ItemPetLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView llImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView value;

  /**
   * Parameters run item, llImg, time, value, and callers must pass the views in exactly that order
   * because time and value are both TextViews.
   */
  protected ItemPetLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView llImg, TextView time, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.llImg = llImg;
    this.time = time;
    this.value = value;
  }

  /**
   * The usual adapter call passes the parent and false, so the row takes its layout parameters
   * from the parent without being added to it.
   */
  @NonNull
  public static ItemPetLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is handed on without any check here.
    return (ItemPetLogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPetLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and without parent layout
    // parameters.
    return (ItemPetLogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_log, null, false, component);
  }

  /**
   * Skips inflation; the view is expected to come from item_pet_log, since that is the layout id
   * that bind receives.
   */
  public static ItemPetLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPetLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind, which takes the component first and the layout
    // id last.
    return (ItemPetLogBinding)bind(component, view, R.layout.item_pet_log);
  }
}
