/*
 * Typed binding for the video recharge history layout. It exposes the layout's list and the
 * included title bar, and holds the title view model reference. Static inflate and bind factories
 * target R.layout.activity_video_recharge_history. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into the
 * data binding library.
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
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.WrapRecyclerView;

public abstract class ActivityVideoRechargeHistoryBinding extends ViewDataBinding {
  /**
   * The history list from the layout, typed as the project's own WrapRecyclerView.
   */
  @NonNull
  public final WrapRecyclerView rclRechargeHistory;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Receives the views the subclass cast from its mapped array, along with the number of
   * observable objects it will register.
   */
  protected ActivityVideoRechargeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WrapRecyclerView rclRechargeHistory, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclRechargeHistory = rclRechargeHistory;
    this.titleBar = titleBar;
  }

  /**
   * The implementation also registers the model for change callbacks and schedules a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityVideoRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityVideoRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from the layout id and returns the binding the library
    // creates for it.
    return ViewDataBinding.<ActivityVideoRechargeHistoryBinding>inflateInternal(inflater, R.layout.activity_video_recharge_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVideoRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree stays detached until the caller adds it.
    return ViewDataBinding.<ActivityVideoRechargeHistoryBinding>inflateInternal(inflater, R.layout.activity_video_recharge_history, null, false, component);
  }

  public static ActivityVideoRechargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVideoRechargeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view whose layout is activity_video_recharge_history; otherwise the cast
    // does not hold.
    return (ActivityVideoRechargeHistoryBinding)bind(component, view, R.layout.activity_video_recharge_history);
  }
}
