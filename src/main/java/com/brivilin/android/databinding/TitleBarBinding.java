/*
 * Exposes the title_bar layout as a typed binding with seven public final view fields, filled once
 * by the constructor, and a ToolbarViewModel variable that subclasses set through setViewModel.
 * The inflate overloads create the view tree, with or without a parent, and bind wraps an existing
 * view. Each short overload supplies DataBindingUtil's default component and delegates to a longer
 * one, which passes R.layout.title_bar to ViewDataBinding. Callers reach child views through the
 * fields instead of looking them up by id.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

/**
 * Binding for title_bar.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleBarContentView;

  @NonNull
  public final ImageView titleBarIvLeft;

  @NonNull
  public final ImageView titleBarIvRight;

  @NonNull
  public final ImageView titleBarIvRightOne;

  @NonNull
  public final LinearLayout titleBarLlRight;

  @NonNull
  public final TextView titleBarTvRight;

  @NonNull
  public final TextView titleBarTvTitle;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The subclass locates and casts each view before calling here, so these fields stay fixed for
   * the binding's life.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleBarContentView, ImageView titleBarIvLeft, ImageView titleBarIvRight,
      ImageView titleBarIvRightOne, LinearLayout titleBarLlRight, TextView titleBarTvRight,
      TextView titleBarTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarContentView = titleBarContentView;
    this.titleBarIvLeft = titleBarIvLeft;
    this.titleBarIvRight = titleBarIvRight;
    this.titleBarIvRightOne = titleBarIvRightOne;
    this.titleBarLlRight = titleBarLlRight;
    this.titleBarTvRight = titleBarTvRight;
    this.titleBarTvTitle = titleBarTvTitle;
  }

  /**
   * TitleBarBindingImpl implements this by storing the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached root view.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBarBinding)bind(component, view, R.layout.title_bar);
  }
}
