/*
 * Exposes the views of item_pet_memorandum_show: an image, the root item, a title row and three
 * TextViews for name, age and sex. Its static methods inflate that layout or wrap an existing view
 * of it, with each path passing R.layout.item_pet_memorandum_show to ViewDataBinding and casting
 * the result. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds six view references and declares no variables.
 */
public abstract class ItemPetMemorandumShowBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageShow;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout llPetCheckTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvSex;

  /**
   * The order is imageShow, item, llPetCheckTitle, tvAge, tvPetName, tvSex. The three TextViews
   * share a type, so a swap among them would compile and mislabel the fields.
   */
  protected ItemPetMemorandumShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageShow, LinearLayout item,
      LinearLayout llPetCheckTitle, TextView tvAge, TextView tvPetName, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShow = imageShow;
    this.item = item;
    this.llPetCheckTitle = llPetCheckTitle;
    this.tvAge = tvAge;
    this.tvPetName = tvPetName;
    this.tvSex = tvSex;
  }

  /**
   * A true attachToRoot inserts the view into root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemPetMemorandumShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetMemorandumShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, tying this factory to item_pet_memorandum_show.
    return (ItemPetMemorandumShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_memorandum_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPetMemorandumShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetMemorandumShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is returned unattached.
    return (ItemPetMemorandumShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_memorandum_show, null, false, component);
  }

  /**
   * Wraps an existing item_pet_memorandum_show view without inflating anything.
   */
  public static ItemPetMemorandumShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPetMemorandumShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the layout id last to the static ViewDataBinding.bind.
    return (ItemPetMemorandumShowBinding)bind(component, view, R.layout.item_pet_memorandum_show);
  }
}
