/*
 * Exposes the views of the item_pet_horizontal layout as typed final fields and offers static
 * factories that produce an instance either by inflating that layout or by wrapping a view already
 * inflated from it. Every factory ends in ViewDataBinding: the inflate overloads call
 * inflateInternal with R.layout.item_pet_horizontal and the bind overloads call the static bind
 * with the same id, casting the result to this type. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declares no variables of its own; a subclass finds the concrete views and hands them in through
 * the protected constructor.
 */
public abstract class ItemPetHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final CircleImageView imageShow;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView weight;

  @NonNull
  public final ImageView yes;

  /**
   * The views arrive in the order age, imageShow, item, name, type, weight, yes, and the caller
   * must keep that order because several share the TextView type and a swap would not be caught.
   * The field count goes straight to ViewDataBinding.
   */
  protected ItemPetHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, CircleImageView imageShow, LinearLayout item, TextView name, TextView type,
      TextView weight, ImageView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.imageShow = imageShow;
    this.item = item;
    this.name = name;
    this.type = type;
    this.weight = weight;
    this.yes = yes;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ItemPetHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type for the item_pet_horizontal layout.
    return (ItemPetHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPetHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no parent layout parameters.
    return (ItemPetHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_horizontal, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_pet_horizontal, such as a reused list row, without
   * inflating again.
   */
  public static ItemPetHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPetHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first and the layout id last in this ViewDataBinding overload, the
    // reverse of this method's own parameter order.
    return (ItemPetHorizontalBinding)bind(component, view, R.layout.item_pet_horizontal);
  }
}
