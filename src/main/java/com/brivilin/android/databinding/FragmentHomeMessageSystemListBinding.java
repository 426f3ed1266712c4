/*
 * Exposes the views of the fragment_home_message_system_list layout as three final fields (a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout), plus slots for a
 * SystemMessageListViewModel and a ToolbarViewModel. A concrete subclass supplies the views
 * through the protected constructor and implements both setters, and the getters return the
 * protected fields that subclass writes. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, using DataBindingUtil's default component when the caller gives none.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.home.viewmodels.SystemMessageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeMessageSystemListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noneData;

  @NonNull
  public final RecyclerView rclShareList;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected SystemMessageListViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The three views have distinct types, so passing them in the wrong order fails to compile.
   * _localFieldCount is the number of observable objects the base class tracks for this binding.
   */
  protected FragmentHomeMessageSystemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noneData, RecyclerView rclShareList,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneData = noneData;
    this.rclShareList = rclShareList;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable SystemMessageListViewModel viewModel);

  @Nullable
  public SystemMessageListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static FragmentHomeMessageSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both three-argument routes end here: inflateInternal inflates the layout id under root and
   * returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMessageSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMessageSystemListBinding>inflateInternal(inflater, R.layout.fragment_home_message_system_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMessageSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMessageSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMessageSystemListBinding>inflateInternal(inflater, R.layout.fragment_home_message_system_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentHomeMessageSystemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMessageSystemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeMessageSystemListBinding)bind(component, view, R.layout.fragment_home_message_system_list);
  }
}
