/*
 * Holds typed references to the views of the activity_p1s_video_control layout, plus the toolbar
 * view model bound to it, and offers static factories that produce an instance for that layout.
 * The inflate overloads inflate the layout resource, and the bind overloads attach to a view that
 * is already inflated. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, so the object returned is the concrete binding the data binding library
 * maps to that layout. View fields are assigned once in the constructor and never change. The
 * title view model is the only mutable state, and it is set through an abstract setter that a
 * subclass supplies.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

/**
 * Abstract because pushing the view model into the views is left to a subclass; the constructor is
 * protected, so callers get instances from inflate or bind.
 */
public abstract class ActivityP1sVideoControlBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cameraMain;

  @NonNull
  public final ZoomableTextureView cameraVideoView;

  @NonNull
  public final Chronometer count;

  @NonNull
  public final Chronometer countLand;

  @NonNull
  public final ImageView down;

  @NonNull
  public final ImageView down2;

  @NonNull
  public final RelativeLayout fullScreen;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgDown;

  @NonNull
  public final ImageView ivBgDownLand;

  @NonNull
  public final ImageView ivBgLeft;

  @NonNull
  public final ImageView ivBgLeftLand;

  @NonNull
  public final ImageView ivBgRight;

  @NonNull
  public final ImageView ivBgRightLand;

  @NonNull
  public final ImageView ivBgUp;

  @NonNull
  public final ImageView ivBgUpLand;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView left2;

  @NonNull
  public final LinearLayout llControllerContainer;

  @NonNull
  public final LinearLayout llNoscreenTiplayout;

  @NonNull
  public final LinearLayout llScreenTiplayout;

  @NonNull
  public final LinearLayout llTalkLand;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView right2;

  @NonNull
  public final ImageView screenBtn;

  @NonNull
  public final ImageView screenBtn2;

  @NonNull
  public final ImageView talkbackImg;

  @NonNull
  public final TextView tip;

  /**
   * A binding object for an included layout rather than a view; the included views and their view
   * model are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvFindPet;

  @NonNull
  public final TextView tvFindPetLand;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightLand;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvListenLand;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final TextView tvRecLand;

  @NonNull
  public final TextView tvSnap;

  @NonNull
  public final TextView tvSnapLand;

  @NonNull
  public final TextView tvSpeakerTip;

  @NonNull
  public final TextView tvSpeakerTipLand;

  @NonNull
  public final TextView tvTalkLand;

  @NonNull
  public final TextView tvTalkNew;

  @NonNull
  public final ImageView up;

  @NonNull
  public final ImageView up2;

  /**
   * Stays null until setTitleViewModel is called; Bindable makes it an observable property of this
   * binding.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Receives every view already located in the inflated tree and stores it, and _localFieldCount
   * tells the base class how many observable objects this binding tracks. Arguments are positional
   * and many share a type, such as the ImageViews, so swapping two would still compile but would
   * bind the wrong view.
   */
  protected ActivityP1sVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cameraMain, ZoomableTextureView cameraVideoView, Chronometer count,
      Chronometer countLand, ImageView down, ImageView down2, RelativeLayout fullScreen,
      CardView item, ImageView ivBack, ImageView ivBgDown, ImageView ivBgDownLand,
      ImageView ivBgLeft, ImageView ivBgLeftLand, ImageView ivBgRight, ImageView ivBgRightLand,
      ImageView ivBgUp, ImageView ivBgUpLand, ImageView left, ImageView left2,
      LinearLayout llControllerContainer, LinearLayout llNoscreenTiplayout,
      LinearLayout llScreenTiplayout, LinearLayout llTalkLand, ImageView loadingIcon,
      ImageView right, ImageView right2, ImageView screenBtn, ImageView screenBtn2,
      ImageView talkbackImg, TextView tip, TitleBarBinding titleBar, TextView tvFindPet,
      TextView tvFindPetLand, TextView tvLight, TextView tvLightLand, TextView tvListen,
      TextView tvListenLand, TextView tvRec, TextView tvRecLand, TextView tvSnap,
      TextView tvSnapLand, TextView tvSpeakerTip, TextView tvSpeakerTipLand, TextView tvTalkLand,
      TextView tvTalkNew, ImageView up, ImageView up2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraMain = cameraMain;
    this.cameraVideoView = cameraVideoView;
    this.count = count;
    this.countLand = countLand;
    this.down = down;
    this.down2 = down2;
    this.fullScreen = fullScreen;
    this.item = item;
    this.ivBack = ivBack;
    this.ivBgDown = ivBgDown;
    this.ivBgDownLand = ivBgDownLand;
    this.ivBgLeft = ivBgLeft;
    this.ivBgLeftLand = ivBgLeftLand;
    this.ivBgRight = ivBgRight;
    this.ivBgRightLand = ivBgRightLand;
    this.ivBgUp = ivBgUp;
    this.ivBgUpLand = ivBgUpLand;
    this.left = left;
    this.left2 = left2;
    this.llControllerContainer = llControllerContainer;
    this.llNoscreenTiplayout = llNoscreenTiplayout;
    this.llScreenTiplayout = llScreenTiplayout;
    this.llTalkLand = llTalkLand;
    this.loadingIcon = loadingIcon;
    this.right = right;
    this.right2 = right2;
    this.screenBtn = screenBtn;
    this.screenBtn2 = screenBtn2;
    this.talkbackImg = talkbackImg;
    this.tip = tip;
    this.titleBar = titleBar;
    this.tvFindPet = tvFindPet;
    this.tvFindPetLand = tvFindPetLand;
    this.tvLight = tvLight;
    this.tvLightLand = tvLightLand;
    this.tvListen = tvListen;
    this.tvListenLand = tvListenLand;
    this.tvRec = tvRec;
    this.tvRecLand = tvRecLand;
    this.tvSnap = tvSnap;
    this.tvSnapLand = tvSnapLand;
    this.tvSpeakerTip = tvSpeakerTip;
    this.tvSpeakerTipLand = tvSpeakerTipLand;
    this.tvTalkLand = tvTalkLand;
    this.tvTalkNew = tvTalkNew;
    this.up = up;
    this.up2 = up2;
  }

  /**
   * The implementation stores the model and schedules a rebind; passing null clears it.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityP1sVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP1sVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step; component may be null.
    return ViewDataBinding.<ActivityP1sVideoControlBinding>inflateInternal(inflater, R.layout.activity_p1s_video_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP1sVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP1sVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null root and attachToRoot false, the same as the single-argument overload.
    return ViewDataBinding.<ActivityP1sVideoControlBinding>inflateInternal(inflater, R.layout.activity_p1s_video_control, null, false, component);
  }

  public static ActivityP1sVideoControlBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP1sVideoControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_p1s_video_control; the layout id lets the
    // library choose the matching binding class.
    return (ActivityP1sVideoControlBinding)bind(component, view, R.layout.activity_p1s_video_control);
  }
}
