/*
 * Gives typed access to the views of the position refresh mode layout: two mode entries, each with
 * a title text, a description text and an image view, plus the included title bar. It also holds
 * the title bar view model. The static inflate and bind methods call the library with this
 * layout's resource id and cast the result. The subclass supplies setTitleViewModel and the
 * rebinding.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityLocatorSelectPositionRefreshModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnergySavingRefreshMode;

  @NonNull
  public final ImageView ivManualRefreshMode;

  /**
   * Typed binding of the included title bar, not a plain view, so its view model and pending
   * bindings can be set from here.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvModelOne;

  @NonNull
  public final TextView tvModelOneDesc;

  @NonNull
  public final TextView tvModelTwo;

  @NonNull
  public final TextView tvModelTwoDesc;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The subclass must pass views in exactly this order; the two image views and the four texts
   * share types, so a swapped argument compiles but wires the wrong view.
   */
  protected ActivityLocatorSelectPositionRefreshModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnergySavingRefreshMode, ImageView ivManualRefreshMode,
      TitleBarBinding titleBar, TextView tvModelOne, TextView tvModelOneDesc,
      TextView tvModelTwo, TextView tvModelTwoDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnergySavingRefreshMode = ivEnergySavingRefreshMode;
    this.ivManualRefreshMode = ivManualRefreshMode;
    this.titleBar = titleBar;
    this.tvModelOne = tvModelOne;
    this.tvModelOneDesc = tvModelOneDesc;
    this.tvModelTwo = tvModelTwo;
    this.tvModelTwoDesc = tvModelTwoDesc;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityLocatorSelectPositionRefreshModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), the same as the deprecated overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocatorSelectPositionRefreshModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocatorSelectPositionRefreshModelBinding>inflateInternal(inflater, R.layout.activity_locator_select_position_refresh_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocatorSelectPositionRefreshModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the deprecated overload inflates with a null root and attachToRoot
    // false, and the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocatorSelectPositionRefreshModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocatorSelectPositionRefreshModelBinding>inflateInternal(inflater, R.layout.activity_locator_select_position_refresh_model, null, false, component);
  }

  public static ActivityLocatorSelectPositionRefreshModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocatorSelectPositionRefreshModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is this class's own layout.
    return (ActivityLocatorSelectPositionRefreshModelBinding)bind(component, view, R.layout.activity_locator_select_position_refresh_model);
  }
}
