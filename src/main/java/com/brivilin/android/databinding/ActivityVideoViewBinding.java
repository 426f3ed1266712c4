/*
 * Declares the typed view references and the bindable toolbar model for the activity_video_view
 * layout, plus static factories that inflate that layout or bind a view already built from it.
 * Overloads without a component pass DataBindingUtil's default component. A subclass fills in the
 * view fields through the constructor and implements setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout titleBarContainer;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers; the views arrive
   * already found in the inflated tree.
   */
  protected ActivityVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fullscreenContainer, TitleBarBinding titleBar, LinearLayout titleBarContainer,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenContainer = fullscreenContainer;
    this.titleBar = titleBar;
    this.titleBarContainer = titleBarContainer;
    this.webView = webView;
  }

  /**
   * The implementation stores the model and schedules a rebind that passes it on to the title bar.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_view and returns the binding for that
    // layout, cast to this type.
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, null, false, component);
  }

  public static ActivityVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_video_view layout, because the result is cast to
    // this binding type.
    return (ActivityVideoViewBinding)bind(component, view, R.layout.activity_video_view);
  }
}
