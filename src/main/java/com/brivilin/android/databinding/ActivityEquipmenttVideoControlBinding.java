/*
 * Declares the view handles and factories for the video control screen. The screen has a video
 * surface typed as ZoomableTextureView, direction arrows, and control groups for camera, video,
 * mute, voice and light, plus an included title bar binding. Most controls come twice, once plain
 * and once with a 2 suffix, and each group pairs a container with its image and text. The toolbar
 * view model is the only bindable variable. Callers obtain an instance through the inflate or bind
 * overloads, which resolve the layout and return the subclass that implements setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

/**
 * ActivityEquipmenttVideoControlBindingImpl supplies the setter, dirty-flag tracking and rebinding
 * for this abstract type.
 */
public abstract class ActivityEquipmenttVideoControlBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgRound2;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final LinearLayout camera2;

  @NonNull
  public final RelativeLayout cameraMain;

  /**
   * The subclass constructor casts to ZoomableTextureView, so the layout must declare that exact
   * view class or construction fails.
   */
  @NonNull
  public final ZoomableTextureView cameraVideoView;

  /**
   * The arrows come as down, left, right and up and again as down2, left2, right2 and up2, which
   * are separate views with separate ids.
   */
  @NonNull
  public final ImageView down;

  @NonNull
  public final ImageView down2;

  @NonNull
  public final RelativeLayout fullScreen;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView left2;

  @NonNull
  public final LinearLayout light;

  @NonNull
  public final LinearLayout light2;

  /**
   * Each group is a container, an image and a label. muteText has no 2-suffixed counterpart, while
   * muteImg2 and mute2 do.
   */
  @NonNull
  public final ImageView lightImg;

  @NonNull
  public final ImageView lightImg2;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final TextView lightText2;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final LinearLayout mute;

  @NonNull
  public final LinearLayout mute2;

  @NonNull
  public final ImageView muteImg;

  @NonNull
  public final ImageView muteImg2;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final LinearLayout nextPage2;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final TextView nextPageText2;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView right2;

  @NonNull
  public final ImageView screenBtn;

  @NonNull
  public final LinearLayout screenBtn2;

  @NonNull
  public final TextView tip;

  /**
   * The included title bar's binding. The subclass forwards the toolbar view model and the
   * lifecycle owner to it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView up;

  @NonNull
  public final ImageView up2;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final LinearLayout video2;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoImg2;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView videoText2;

  @NonNull
  public final LinearLayout voice;

  @NonNull
  public final LinearLayout voice2;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final ImageView voiceImg2;

  @NonNull
  public final TextView voiceText;

  @NonNull
  public final TextView voiceText2;

  /**
   * This is the only bindable variable and stays null until setTitleViewModel stores a value.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass must pass its
   * mapped views in this same sequence, because same-typed views are interchangeable to the
   * compiler and a swap would wire the wrong view without any error.
   */
  protected ActivityEquipmenttVideoControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bgRound2, LinearLayout btns, LinearLayout camera,
      LinearLayout camera2, RelativeLayout cameraMain, ZoomableTextureView cameraVideoView,
      ImageView down, ImageView down2, RelativeLayout fullScreen, ImageView left, ImageView left2,
      LinearLayout light, LinearLayout light2, ImageView lightImg, ImageView lightImg2,
      TextView lightText, TextView lightText2, ImageView loadingIcon, LinearLayout mute,
      LinearLayout mute2, ImageView muteImg, ImageView muteImg2, TextView muteText,
      LinearLayout nextPage, LinearLayout nextPage2, TextView nextPageText, TextView nextPageText2,
      LinearLayout options, ImageView right, ImageView right2, ImageView screenBtn,
      LinearLayout screenBtn2, TextView tip, TitleBarBinding titleBar, ImageView up, ImageView up2,
      LinearLayout video, LinearLayout video2, ImageView videoImg, ImageView videoImg2,
      TextView videoText, TextView videoText2, LinearLayout voice, LinearLayout voice2,
      ImageView voiceImg, ImageView voiceImg2, TextView voiceText, TextView voiceText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRound2 = bgRound2;
    this.btns = btns;
    this.camera = camera;
    this.camera2 = camera2;
    this.cameraMain = cameraMain;
    this.cameraVideoView = cameraVideoView;
    this.down = down;
    this.down2 = down2;
    this.fullScreen = fullScreen;
    this.left = left;
    this.left2 = left2;
    this.light = light;
    this.light2 = light2;
    this.lightImg = lightImg;
    this.lightImg2 = lightImg2;
    this.lightText = lightText;
    this.lightText2 = lightText2;
    this.loadingIcon = loadingIcon;
    this.mute = mute;
    this.mute2 = mute2;
    this.muteImg = muteImg;
    this.muteImg2 = muteImg2;
    this.muteText = muteText;
    this.nextPage = nextPage;
    this.nextPage2 = nextPage2;
    this.nextPageText = nextPageText;
    this.nextPageText2 = nextPageText2;
    this.options = options;
    this.right = right;
    this.right2 = right2;
    this.screenBtn = screenBtn;
    this.screenBtn2 = screenBtn2;
    this.tip = tip;
    this.titleBar = titleBar;
    this.up = up;
    this.up2 = up2;
    this.video = video;
    this.video2 = video2;
    this.videoImg = videoImg;
    this.videoImg2 = videoImg2;
    this.videoText = videoText;
    this.videoText2 = videoText2;
    this.voice = voice;
    this.voice2 = voice2;
    this.voiceImg = voiceImg;
    this.voiceImg2 = voiceImg2;
    this.voiceText = voiceText;
    this.voiceText2 = voiceText2;
  }

  /**
   * The implementation registers the model for change tracking, marks it dirty, notifies property
   * 15 and schedules a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmenttVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityEquipmenttVideoControlBinding>inflateInternal(inflater, R.layout.activity_equipmentt_video_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmenttVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttVideoControlBinding>inflateInternal(inflater, R.layout.activity_equipmentt_video_control, null, false, component);
  }

  public static ActivityEquipmenttVideoControlBinding bind(@NonNull View view) {
    // Wraps an already-inflated view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttVideoControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_equipmentt_video_control.
    return (ActivityEquipmenttVideoControlBinding)bind(component, view, R.layout.activity_equipmentt_video_control);
  }
}
