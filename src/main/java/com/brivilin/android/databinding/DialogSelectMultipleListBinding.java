/*
 * Declares the binding type for dialog_select_multiple_list, a layout with no child views that
 * carry ids and no variables, so it has only a constructor and static factories. The overloads
 * without a component pass DataBindingUtil's default component. The others call inflateInternal
 * with R.layout.dialog_select_multiple_list, and bind wraps a view that has already been inflated.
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
 * Binding for dialog_select_multiple_list.
 */
public abstract class DialogSelectMultipleListBinding extends ViewDataBinding {
  protected DialogSelectMultipleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMultipleListBinding>inflateInternal(inflater, R.layout.dialog_select_multiple_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<DialogSelectMultipleListBinding>inflateInternal(inflater, R.layout.dialog_select_multiple_list, null, false, component);
  }

  public static DialogSelectMultipleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMultipleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for the view by layout id, and the cast narrows it to this
    // type.
    return (DialogSelectMultipleListBinding)bind(component, view, R.layout.dialog_select_multiple_list);
  }
}
