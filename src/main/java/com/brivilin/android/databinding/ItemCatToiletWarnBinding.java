/*
 * Gives typed access to the item_cat_toilet_warn layout. Callers either inflate a fresh view tree
 * with its binding, or bind a view already inflated from this layout. The overloads that take no
 * component fill in DataBindingUtil's default component and then delegate to the overloads that
 * accept one.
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
 * Binding for item_cat_toilet_warn.
 */
public abstract class ItemCatToiletWarnBinding extends ViewDataBinding {
  /**
   * The count of observable local fields is passed unchanged to ViewDataBinding.
   */
  protected ItemCatToiletWarnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCatToiletWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatToiletWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemCatToiletWarnBinding>inflateInternal(inflater, R.layout.item_cat_toilet_warn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatToiletWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatToiletWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without any parent, so it is returned detached and without a parent's
    // layout parameters.
    return ViewDataBinding.<ItemCatToiletWarnBinding>inflateInternal(inflater, R.layout.item_cat_toilet_warn, null, false, component);
  }

  public static ItemCatToiletWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatToiletWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for item_cat_toilet_warn on this view, and the
    // result is cast to this type.
    return (ItemCatToiletWarnBinding)bind(component, view, R.layout.item_cat_toilet_warn);
  }
}
