/*
 * Describes the cat video screen's binding as public, non-null references to its views: a zoomable
 * texture view for video, two guidelines, several linear-layout containers, text and image views,
 * an aspect-ratio wrapper, and the included title bar binding. It also declares two bindable view
 * model fields, a video model and a toolbar model, whose setters are left abstract. The static
 * `inflate` and `bind` methods all resolve to the `activity_equipmentt_cat_video` layout and
 * return this type, with the concrete subclass filling in the references.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brivilin.android.equipment.toilet.viewmodel.ToiletVideoViewModel;
import com.brivilin.android.toolPage.Aspectratio;

/**
 * Callers use this type, while a concrete subclass implements the abstract setters and decides how
 * each model updates the views.
 */
public abstract class ActivityEquipmenttCatVideoBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableTextureView cameraVideoView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout light;

  @NonNull
  public final ImageView lightImg;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llPut;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final LinearLayout mainWrap;

  @NonNull
  public final LinearLayout rlVideoReviewContainer;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final Aspectratio videoWrap;

  /**
   * The getters read these fields directly, so they return whatever the subclass's setters last
   * stored, or null before any set.
   */
  @Bindable
  protected ToiletVideoViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityEquipmenttCatVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZoomableTextureView cameraVideoView, Guideline guideline1,
      Guideline guideline2, LinearLayout light, ImageView lightImg, TextView lightText,
      LinearLayout llClean, LinearLayout llPut, LinearLayout loading, ImageView loadingIcon,
      LinearLayout mainWrap, LinearLayout rlVideoReviewContainer, TextView tip,
      TitleBarBinding titleBar, TextView tvVideoInfo, TextView tvVideoType, Aspectratio videoWrap) {
    // `_localFieldCount` tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraVideoView = cameraVideoView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.light = light;
    this.lightImg = lightImg;
    this.lightText = lightText;
    this.llClean = llClean;
    this.llPut = llPut;
    this.loading = loading;
    this.loadingIcon = loadingIcon;
    this.mainWrap = mainWrap;
    this.rlVideoReviewContainer = rlVideoReviewContainer;
    this.tip = tip;
    this.titleBar = titleBar;
    this.tvVideoInfo = tvVideoInfo;
    this.tvVideoType = tvVideoType;
    this.videoWrap = videoWrap;
  }

  /**
   * Accepts null; what a null model does to the views depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ToiletVideoViewModel viewModel);

  @Nullable
  public ToiletVideoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttCatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttCatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under the given parent; `attachToRoot` decides whether the new
    // view is added to that parent.
    return ViewDataBinding.<ActivityEquipmenttCatVideoBinding>inflateInternal(inflater, R.layout.activity_equipmentt_cat_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttCatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttCatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is inflated unattached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityEquipmenttCatVideoBinding>inflateInternal(inflater, R.layout.activity_equipmentt_cat_video, null, false, component);
  }

  public static ActivityEquipmenttCatVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttCatVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already-inflated view, which has to come from this same layout for
    // the cast to hold.
    return (ActivityEquipmenttCatVideoBinding)bind(component, view, R.layout.activity_equipmentt_cat_video);
  }
}
