/*
 * Typed entry points for the view_dialog_t1_rename_area layout. Every inflate and bind overload
 * resolves the default component when none is given, then calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_dialog_t1_rename_area. No view fields or variables are
 * declared, so the binding gives access only to its root.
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
 * Binding for view_dialog_t1_rename_area.
 */
public abstract class ViewDialogT1RenameAreaBinding extends ViewDataBinding {
  /**
   * For subclasses only. The field count is forwarded to ViewDataBinding to size its
   * observable-field tracking.
   */
  protected ViewDialogT1RenameAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true, the new view is added to root; if false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static ViewDialogT1RenameAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly rather than using the default.
   */
  @NonNull
  @Deprecated
  public static ViewDialogT1RenameAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogT1RenameAreaBinding>inflateInternal(inflater, R.layout.view_dialog_t1_rename_area, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent container.
   */
  @NonNull
  public static ViewDialogT1RenameAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always uses a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ViewDialogT1RenameAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDialogT1RenameAreaBinding>inflateInternal(inflater, R.layout.view_dialog_t1_rename_area, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static ViewDialogT1RenameAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogT1RenameAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; a view from another layout would not yield this type.
    return (ViewDialogT1RenameAreaBinding)bind(component, view, R.layout.view_dialog_t1_rename_area);
  }
}
