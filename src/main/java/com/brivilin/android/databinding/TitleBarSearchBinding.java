/*
 * Exposes the title_bar_search layout as a typed binding holding a SearchEditText, a TextView and
 * a ToolbarViewModel variable. The inflate overloads create the view tree, with or without a
 * parent, and bind wraps an existing view. Each short overload supplies DataBindingUtil's default
 * component and delegates to a longer one, which passes R.layout.title_bar_search to
 * ViewDataBinding. The subclass constructor supplies the two views, which stay fixed for the
 * binding's life.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.pet.widget.SearchEditText;

/**
 * Binding for title_bar_search.
 */
public abstract class TitleBarSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText mainFilterEdit;

  @NonNull
  public final TextView titleBarTvRight;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected TitleBarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText mainFilterEdit, TextView titleBarTvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFilterEdit = mainFilterEdit;
    this.titleBarTvRight = titleBarTvRight;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TitleBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // returned view stays detached.
    return ViewDataBinding.<TitleBarSearchBinding>inflateInternal(inflater, R.layout.title_bar_search, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBarSearchBinding>inflateInternal(inflater, R.layout.title_bar_search, null, false, component);
  }

  public static TitleBarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (TitleBarSearchBinding)bind(component, view, R.layout.title_bar_search);
  }
}
