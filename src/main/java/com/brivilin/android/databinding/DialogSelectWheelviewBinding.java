/*
 * Turns layout dialog_select_wheelview into a typed binding, either by inflating it or by wrapping
 * a view already inflated from it. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload reaches ViewDataBinding.bind; the shorter forms
 * supply DataBindingUtil's default component.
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
 * Binding for dialog_select_wheelview.
 */
public abstract class DialogSelectWheelviewBinding extends ViewDataBinding {
  /**
   * Hands the count of observed local fields to ViewDataBinding; the concrete subclass decides it.
   */
  protected DialogSelectWheelviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static DialogSelectWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWheelviewBinding>inflateInternal(inflater, R.layout.dialog_select_wheelview, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout_ attributes stay unapplied
   * until it is placed in a container.
   */
  @NonNull
  public static DialogSelectWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWheelviewBinding>inflateInternal(inflater, R.layout.dialog_select_wheelview, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout.
   */
  public static DialogSelectWheelviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectWheelviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectWheelviewBinding)bind(component, view, R.layout.dialog_select_wheelview);
  }
}
