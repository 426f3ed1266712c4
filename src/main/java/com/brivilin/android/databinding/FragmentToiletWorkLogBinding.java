/*
 * Exposes the work log list view and a BaseViewModel variable for the fragment_toilet_work_log
 * layout. Its static factories either inflate that layout or bind to an existing view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_toilet_work_log,
 * and falls back to DataBindingUtil.getDefaultComponent() when no component is given.
 * setBsViewModel is left to a subclass.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.widget.WrapRecyclerView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentToiletWorkLogBinding extends ViewDataBinding {
  /**
   * The layout's only view handle; the subclass takes it from slot 0, the root.
   */
  @NonNull
  public final WrapRecyclerView rclWorkLog;

  /**
   * Bindable variable read through getBsViewModel and written by the subclass setter.
   */
  @Bindable
  protected BaseViewModel mBsViewModel;

  /**
   * _localFieldCount is how many observable variables ViewDataBinding tracks.
   */
  protected FragmentToiletWorkLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapRecyclerView rclWorkLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclWorkLog = rclWorkLog;
  }

  public abstract void setBsViewModel(@Nullable BaseViewModel bsViewModel);

  @Nullable
  public BaseViewModel getBsViewModel() {
    return mBsViewModel;
  }

  @NonNull
  public static FragmentToiletWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToiletWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is left unattached, though root still supplies layout
    // params.
    return ViewDataBinding.<FragmentToiletWorkLogBinding>inflateInternal(inflater, R.layout.fragment_toilet_work_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToiletWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToiletWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation with no parent.
    return ViewDataBinding.<FragmentToiletWorkLogBinding>inflateInternal(inflater, R.layout.fragment_toilet_work_log, null, false, component);
  }

  @NonNull
  public static FragmentToiletWorkLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToiletWorkLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the result.
    return (FragmentToiletWorkLogBinding)bind(component, view, R.layout.fragment_toilet_work_log);
  }
}
