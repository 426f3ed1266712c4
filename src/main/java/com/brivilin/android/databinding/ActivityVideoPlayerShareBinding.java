/*
 * Typed binding for the video player share layout. It exposes the player view, the save-to-album
 * and share containers and the included title bar as public final fields, and keeps the title view
 * model reference for the subclass to set. Static inflate and bind factories target
 * R.layout.activity_video_player_share. The non-deprecated factories only supply
 * DataBindingUtil.getDefaultComponent() to the overloads that do the work.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.SharePlayerView;

public abstract class ActivityVideoPlayerShareBinding extends ViewDataBinding {
  @NonNull
  public final SharePlayerView pvVideoPlayView;

  @NonNull
  public final RelativeLayout rlSaveAlbum;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Included title bar binding; the subclass pushes this binding's title view model into it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Read through getTitleViewModel and written only by the subclass's setter.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass may watch; the subclass
   * passes 2.
   */
  protected ActivityVideoPlayerShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SharePlayerView pvVideoPlayView, RelativeLayout rlSaveAlbum,
      RelativeLayout rlShare, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvVideoPlayView = pvVideoPlayView;
    this.rlSaveAlbum = rlSaveAlbum;
    this.rlShare = rlShare;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityVideoPlayerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent as root when its layout parameters are needed; attachToRoot then decides
    // whether the view is added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerShareBinding>inflateInternal(inflater, R.layout.activity_video_player_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityVideoPlayerShareBinding>inflateInternal(inflater, R.layout.activity_video_player_share, null, false, component);
  }

  public static ActivityVideoPlayerShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVideoPlayerShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view; the view must come from this layout
    // for the cast to hold.
    return (ActivityVideoPlayerShareBinding)bind(component, view, R.layout.activity_video_player_share);
  }
}
