/*
 * Abstract base for R.layout.activity_equipmentt_hurlfood_video_control. It exposes that layout's
 * views as public final fields, together with the included title bar binding and a bindable title
 * view model. A subclass supplies every view to the constructor and implements setTitleViewModel.
 * Callers get an instance through the static inflate or bind methods, which resolve the layout id
 * through ViewDataBinding. The fields are fixed at construction, so the subclass must pass views
 * in exactly this parameter order.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.toolPage.Aspectratio;
import com.brivilin.android.widget.TextImageView;

public abstract class ActivityEquipmenttHurlfoodVideoControlBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgRound;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextImageView camera;

  @NonNull
  public final ZoomableTextureView cameraVideoView;

  @NonNull
  public final Chronometer count;

  @NonNull
  public final ImageView down;

  @NonNull
  public final LinearLayout food;

  @NonNull
  public final ImageView foodImg;

  @NonNull
  public final TextView foodText;

  /**
   * A Guideline only positions constraint-layout siblings and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout light;

  @NonNull
  public final ImageView lightImg;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final LinearLayout llMuem;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final LinearLayout mainWrap;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlVideoReviewContainer;

  @NonNull
  public final LinearLayout talkback;

  @NonNull
  public final ImageView talkbackImg;

  @NonNull
  public final TextView talkbackText;

  /**
   * This is the binding of the included title bar, not a view. Its views and view model are
   * reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvSpeakerTip;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final ImageView up;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final Aspectratio videoWrap;

  @NonNull
  public final LinearLayout voice;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final TextView voiceText;

  /**
   * The subclass's setTitleViewModel stores it here, and getTitleViewModel returns it. It is null
   * until set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Several parameters share a type, such as the many ImageView and LinearLayout arguments, so a
   * subclass that passes them out of order would compile and run with views mixed up.
   */
  protected ActivityEquipmenttHurlfoodVideoControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bgRound, LinearLayout btns, LinearLayout call,
      ImageView callImg, TextView callText, TextImageView camera, ZoomableTextureView cameraVideoView,
      Chronometer count, ImageView down, LinearLayout food, ImageView foodImg, TextView foodText,
      Guideline guideline, ImageView left, LinearLayout light, ImageView lightImg,
      TextView lightText, LinearLayout llMuem, LinearLayout loading, ImageView loadingIcon,
      LinearLayout mainWrap, ImageView right, RelativeLayout rlVideoReviewContainer,
      LinearLayout talkback, ImageView talkbackImg, TextView talkbackText, TitleBarBinding titleBar,
      TextView tvSpeakerTip, TextView tvVideoInfo, TextView tvVideoType, ImageView up,
      LinearLayout video, ImageView videoImg, TextView videoText, Aspectratio videoWrap,
      LinearLayout voice, ImageView voiceImg, TextView voiceText) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses. Every
    // view argument after it is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRound = bgRound;
    this.btns = btns;
    this.call = call;
    this.callImg = callImg;
    this.callText = callText;
    this.camera = camera;
    this.cameraVideoView = cameraVideoView;
    this.count = count;
    this.down = down;
    this.food = food;
    this.foodImg = foodImg;
    this.foodText = foodText;
    this.guideline = guideline;
    this.left = left;
    this.light = light;
    this.lightImg = lightImg;
    this.lightText = lightText;
    this.llMuem = llMuem;
    this.loading = loading;
    this.loadingIcon = loadingIcon;
    this.mainWrap = mainWrap;
    this.right = right;
    this.rlVideoReviewContainer = rlVideoReviewContainer;
    this.talkback = talkback;
    this.talkbackImg = talkbackImg;
    this.talkbackText = talkbackText;
    this.titleBar = titleBar;
    this.tvSpeakerTip = tvSpeakerTip;
    this.tvVideoInfo = tvVideoInfo;
    this.tvVideoType = tvVideoType;
    this.up = up;
    this.video = video;
    this.videoImg = videoImg;
    this.videoText = videoText;
    this.videoWrap = videoWrap;
    this.voice = voice;
    this.voiceImg = voiceImg;
    this.voiceText = voiceText;
  }

  /**
   * The subclass implements this, and is responsible for registering the model and scheduling a
   * rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    // Returns the last model set through the subclass, or null if none was set.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodVideoControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodVideoControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodVideoControlBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_video_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodVideoControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodVideoControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is not in any hierarchy until
    // the caller adds it.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodVideoControlBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_video_control, null, false, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodVideoControlBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodVideoControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the lookup uses this layout
    // id.
    return (ActivityEquipmenttHurlfoodVideoControlBinding)bind(component, view, R.layout.activity_equipmentt_hurlfood_video_control);
  }
}
