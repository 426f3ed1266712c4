/*
 * Turns layout dialog_select_runmodel into a typed binding, either by inflating it or by attaching
 * to a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind; the forms without a component fill in DataBindingUtil's default one.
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
 * Binding for dialog_select_runmodel.
 */
public abstract class DialogSelectRunmodelBinding extends ViewDataBinding {
  /**
   * Hands the number of observed local fields to ViewDataBinding; the subclass chooses that
   * number.
   */
  protected DialogSelectRunmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller must add
   * the view itself.
   */
  @NonNull
  public static DialogSelectRunmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRunmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectRunmodelBinding>inflateInternal(inflater, R.layout.dialog_select_runmodel, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved until the view is added to
   * a container.
   */
  @NonNull
  public static DialogSelectRunmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRunmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectRunmodelBinding>inflateInternal(inflater, R.layout.dialog_select_runmodel, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogSelectRunmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRunmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectRunmodelBinding)bind(component, view, R.layout.dialog_select_runmodel);
  }
}
