/*
 * Binds the item_pet_vertical layout, exposing a circular image, the item layout and two TextViews
 * for the name and type name. The inflate overloads hand R.layout.item_pet_vertical to
 * ViewDataBinding.inflateInternal and the bind overloads hand it to ViewDataBinding.bind, casting
 * the result back. Overloads without a component substitute DataBindingUtil.getDefaultComponent().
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
 * Carries four view references and no variables; a subclass supplies the views.
 */
public abstract class ItemPetVerticalBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageShow;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView typeName;

  /**
   * The order is imageShow, item, name, typeName; name and typeName share the TextView type, so
   * swapping them would compile and go unnoticed.
   */
  protected ItemPetVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageShow, LinearLayout item, TextView name, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShow = imageShow;
    this.item = item;
    this.name = name;
    this.typeName = typeName;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, which is the usual choice for
   * list rows.
   */
  @NonNull
  public static ItemPetVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type applies to the binding returned for item_pet_vertical.
    return (ItemPetVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPetVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPetVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached and without parent layout parameters.
    return (ItemPetVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pet_vertical, null, false, component);
  }

  /**
   * Takes a view already inflated from item_pet_vertical and builds the binding around it.
   */
  public static ItemPetVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPetVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Reorders the arguments to component, view, layout id for the static ViewDataBinding.bind.
    return (ItemPetVerticalBinding)bind(component, view, R.layout.item_pet_vertical);
  }
}
