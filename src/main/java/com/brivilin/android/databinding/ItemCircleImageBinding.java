/*
 * Gives typed access to the item_circle_image layout. The inflate methods create a new view tree
 * together with its binding, and the bind methods wrap a view that was already inflated from this
 * layout. The short overloads supply DataBindingUtil's default component and forward to the longer
 * ones.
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
 * Binding for item_circle_image.
 */
public abstract class ItemCircleImageBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ItemCircleImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the new view stays
    // outside it.
    return ViewDataBinding.<ItemCircleImageBinding>inflateInternal(inflater, R.layout.item_circle_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view comes back unattached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemCircleImageBinding>inflateInternal(inflater, R.layout.item_circle_image, null, false, component);
  }

  public static ItemCircleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for item_circle_image on this view, and the result is cast
    // down to this type.
    return (ItemCircleImageBinding)bind(component, view, R.layout.item_circle_image);
  }
}
