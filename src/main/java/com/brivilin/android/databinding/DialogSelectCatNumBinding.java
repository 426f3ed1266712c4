/*
 * Declares the binding type for the dialog_select_cat_num layout. It holds two LinearLayout fields
 * set once in the constructor, the ObservableBoolean variable with a getter and an abstract
 * setter, and static factories. The overloads without a component pass DataBindingUtil's default
 * component. The others call inflateInternal with R.layout.dialog_select_cat_num, and bind wraps a
 * view that has already been inflated.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Binding for dialog_select_cat_num.
 */
public abstract class DialogSelectCatNumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCats;

  @NonNull
  public final LinearLayout llOneCat;

  /**
   * Holds the value last given to setSelectCat; it is null until a value is set, and getSelectCat
   * returns it.
   */
  @Bindable
  protected ObservableBoolean mSelectCat;

  protected DialogSelectCatNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCats, LinearLayout llOneCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCats = llCats;
    this.llOneCat = llOneCat;
  }

  /**
   * Implemented in the subclass, which also registers for the observable's changes and schedules a
   * rebind.
   */
  public abstract void setSelectCat(@Nullable ObservableBoolean selectCat);

  @Nullable
  public ObservableBoolean getSelectCat() {
    return mSelectCat;
  }

  @NonNull
  public static DialogSelectCatNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCatNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the type returned by inflateInternal, so no cast is needed.
    return ViewDataBinding.<DialogSelectCatNumBinding>inflateInternal(inflater, R.layout.dialog_select_cat_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCatNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCatNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters have no parent to be resolved against and
    // the view is not attached.
    return ViewDataBinding.<DialogSelectCatNumBinding>inflateInternal(inflater, R.layout.dialog_select_cat_num, null, false, component);
  }

  public static DialogSelectCatNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCatNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for the view by layout id, and the cast narrows it to this
    // type.
    return (DialogSelectCatNumBinding)bind(component, view, R.layout.dialog_select_cat_num);
  }
}
