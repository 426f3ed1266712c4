/*
 * Typed binding for the video review layout. It exposes an empty-state container, two lists, two
 * text views and the included title bar as public final fields. It also holds two bindable view
 * models, one for the video review screen and one for the title bar. Static factories inflate or
 * bind R.layout.activity_video_review; the plain overloads inject
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Both view model setters
 * are abstract, so tracking and rebinding depend on the implementing class.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.recording.VideoReviewViewModel;

public abstract class ActivityVideoReviewBinding extends ViewDataBinding {
  /**
   * A container named for the no-data state; this class only exposes it and never changes its
   * visibility.
   */
  @NonNull
  public final LinearLayout noneData;

  @NonNull
  public final RecyclerView rclRecorderList;

  @NonNull
  public final RecyclerView rclWorkDay;

  /**
   * Included title bar, reached as a nested binding rather than a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Marked bindable so it serves as a layout variable; read back through getVideoReviewViewModel.
   */
  @Bindable
  protected VideoReviewViewModel mVideoReviewViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The view parameters arrive in alphabetical field order and are stored unchanged;
   * _localFieldCount goes to the base class.
   */
  protected ActivityVideoReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noneData, RecyclerView rclRecorderList,
      RecyclerView rclWorkDay, TitleBarBinding titleBar, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneData = noneData;
    this.rclRecorderList = rclRecorderList;
    this.rclWorkDay = rclWorkDay;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  public abstract void setVideoReviewViewModel(@Nullable VideoReviewViewModel videoReviewViewModel);

  @Nullable
  public VideoReviewViewModel getVideoReviewViewModel() {
    return mVideoReviewViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityVideoReviewBinding>inflateInternal(inflater, R.layout.activity_video_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root itself.
    return ViewDataBinding.<ActivityVideoReviewBinding>inflateInternal(inflater, R.layout.activity_video_review, null, false, component);
  }

  public static ActivityVideoReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVideoReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view is the root of an activity_video_review tree; only then does the cast hold.
    return (ActivityVideoReviewBinding)bind(component, view, R.layout.activity_video_review);
  }
}
