/*
 * Supplies typed creation methods for the popwindow_description_cat_litter layout. The inflate
 * methods build a fresh view tree, and the bind methods wrap a root view that already exists. Each
 * non-deprecated overload adds DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload passes R.layout.popwindow_description_cat_litter to ViewDataBinding and
 * casts the returned binding.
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
 * Binding for popwindow_description_cat_litter.
 */
public abstract class PopwindowDescriptionCatLitterBinding extends ViewDataBinding {
  /**
   * Hands the local field count unchanged to ViewDataBinding.
   * PopwindowDescriptionCatLitterBindingImpl passes zero because it observes no fields.
   */
  protected PopwindowDescriptionCatLitterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopwindowDescriptionCatLitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowDescriptionCatLitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent provides layout parameters only, and the view is not
    // added to it.
    return ViewDataBinding.<PopwindowDescriptionCatLitterBinding>inflateInternal(inflater, R.layout.popwindow_description_cat_litter, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowDescriptionCatLitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowDescriptionCatLitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root that is not attached and has no layout
    // parameters from any container.
    return ViewDataBinding.<PopwindowDescriptionCatLitterBinding>inflateInternal(inflater, R.layout.popwindow_description_cat_litter, null, false, component);
  }

  public static PopwindowDescriptionCatLitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowDescriptionCatLitterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the base class build the matching binding, and the cast narrows it to
    // PopwindowDescriptionCatLitterBinding.
    return (PopwindowDescriptionCatLitterBinding)bind(component, view, R.layout.popwindow_description_cat_litter);
  }
}
