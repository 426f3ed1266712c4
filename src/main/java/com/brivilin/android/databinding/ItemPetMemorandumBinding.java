/*
 * Binds the item_pet_memorandum layout, exposing a circular image view and the LinearLayout that
 * holds it. The static inflate methods call ViewDataBinding.inflateInternal and the bind methods
 * call ViewDataBinding.bind, always with R.layout.item_pet_memorandum, and the result is cast to
 * this type. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Two view references and no bound variables.
 */
public abstract class ItemPetMemorandumBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageShow;

  @NonNull
  public final LinearLayout item;

  /**
   * The argument order is imageShow, then item; the differing types let the compiler catch a swap.
   */
  protected ItemPetMemorandumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageShow, LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShow = imageShow;
    this.item = item;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemPetMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding returned for item_pet_memorandum being of this type.
    return (ItemPetMemorandumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_memorandum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPetMemorandumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a free-standing view.
    return (ItemPetMemorandumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_memorandum, null, false, component);
  }

  /**
   * Reuses an already inflated item_pet_memorandum view instead of inflating one.
   */
  public static ItemPetMemorandumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPetMemorandumBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to the static ViewDataBinding.bind in component, view, layout order.
    return (ItemPetMemorandumBinding)bind(component, view, R.layout.item_pet_memorandum);
  }
}
