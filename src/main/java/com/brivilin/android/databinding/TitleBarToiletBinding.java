/*
 * Exposes the title_bar_toilet layout as a typed binding with an ImageView, a TextView and a
 * ToolbarViewModel variable. inflate creates the view tree and bind wraps an existing view. Each
 * short overload supplies DataBindingUtil's default component and delegates to a longer one, which
 * passes R.layout.title_bar_toilet to ViewDataBinding. The constructor sets the two views once
 * from what the subclass located.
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

/**
 * Binding for title_bar_toilet.
 */
public abstract class TitleBarToiletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBarIvRight;

  @NonNull
  public final TextView titleBarTvTitle;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected TitleBarToiletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBarIvRight, TextView titleBarTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarIvRight = titleBarIvRight;
    this.titleBarTvTitle = titleBarTvTitle;
  }

  /**
   * The concrete subclass implements this; getViewModel below returns whatever it last stored, or
   * null.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TitleBarToiletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarToiletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library with the layout id fixed, so every overload here inflates the same
    // layout.
    return ViewDataBinding.<TitleBarToiletBinding>inflateInternal(inflater, R.layout.title_bar_toilet, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarToiletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarToiletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<TitleBarToiletBinding>inflateInternal(inflater, R.layout.title_bar_toilet, null, false, component);
  }

  public static TitleBarToiletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarToiletBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBarToiletBinding)bind(component, view, R.layout.title_bar_toilet);
  }
}
