/*
 * Gives typed entry points for the softupdate_progress layout: inflate creates its views, and bind
 * wraps an existing root view. The overloads without a component use DataBindingUtil's default
 * component and pass control to the deprecated forms. Those call ViewDataBinding with
 * R.layout.softupdate_progress and cast the binding it returns.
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
 * Binding for softupdate_progress.
 */
public abstract class SoftupdateProgressBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged, and SoftupdateProgressBindingImpl supplies zero.
   */
  protected SoftupdateProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only contributes layout parameters and the inflated view
    // stays outside it.
    return ViewDataBinding.<SoftupdateProgressBinding>inflateInternal(inflater, R.layout.softupdate_progress, root, attachToRoot, component);
  }

  @NonNull
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, the root is detached and carries no container layout parameters.
    return ViewDataBinding.<SoftupdateProgressBinding>inflateInternal(inflater, R.layout.softupdate_progress, null, false, component);
  }

  public static SoftupdateProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoftupdateProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base class creates, and this cast narrows it to
    // SoftupdateProgressBinding.
    return (SoftupdateProgressBinding)bind(component, view, R.layout.softupdate_progress);
  }
}
