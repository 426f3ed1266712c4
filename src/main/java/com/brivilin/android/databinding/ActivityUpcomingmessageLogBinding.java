/*
 * Declares the views of the upcoming-message log screen (an empty-state container, a
 * pull-to-refresh layout, a list and the included title bar binding) plus the bindable toolbar
 * view model field. Every static inflate and bind method loads
 * R.layout.activity_upcomingmessage_log; the overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take it. Setting the view
 * model is left to the concrete subclass, which also updates the views.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.WrapRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUpcomingmessageLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noneData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final WrapRecyclerView rvList;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Views arrive already resolved by the subclass in this parameter order and stay fixed for the
   * binding's life.
   */
  protected ActivityUpcomingmessageLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noneData, SmartRefreshLayout refresh,
      WrapRecyclerView rvList, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneData = noneData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the value in mTitleViewModel, which getTitleViewModel returns.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityUpcomingmessageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpcomingmessageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpcomingmessageLogBinding>inflateInternal(inflater, R.layout.activity_upcomingmessage_log, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivityUpcomingmessageLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpcomingmessageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpcomingmessageLogBinding>inflateInternal(inflater, R.layout.activity_upcomingmessage_log, null, false, component);
  }

  @NonNull
  public static ActivityUpcomingmessageLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpcomingmessageLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_upcomingmessage_log.
    return (ActivityUpcomingmessageLogBinding)bind(component, view, R.layout.activity_upcomingmessage_log);
  }
}
