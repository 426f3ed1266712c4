/*
 * Declares the view fields of the activity_equipmentt_sweeper_info_new layout, among them a
 * MapLaserP1View, a RelativeLayout and the embedded TitleBarBinding, together with a bindable
 * ToolbarViewModel. Instances come from the static inflate overloads, which inflate that layout
 * resource, or from bind, which attaches to an existing root view. All of them end in the base
 * class's inflateInternal or bind with this layout's id. A subclass must supply setTitleViewModel,
 * and the getter only reads the protected field.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.sweeperP1.view.MapLaserP1View;

public abstract class ActivityEquipmenttSweeperInfoNewBinding extends ViewDataBinding {
  /**
   * Typed as the custom MapLaserP1View rather than a platform view, unlike the other fields.
   */
  @NonNull
  public final MapLaserP1View areaView;

  @NonNull
  public final LinearLayout chargeTip;

  @NonNull
  public final LinearLayout chargeWrap;

  @NonNull
  public final ImageView ivChangeCleanMethod;

  @NonNull
  public final ImageView ivCleanMethod;

  @NonNull
  public final ImageView ivCleanStatus;

  @NonNull
  public final ImageView ivReturnToCharge;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCleanAreas;

  @NonNull
  public final LinearLayout llCleanInfo;

  @NonNull
  public final LinearLayout llDevInfo;

  @NonNull
  public final LinearLayout llQuiteModel;

  @NonNull
  public final LinearLayout llRemoteMode;

  @NonNull
  public final LinearLayout llReturnToCharge;

  @NonNull
  public final LinearLayout llStartClean;

  @NonNull
  public final LinearLayout llTaskTimer;

  @NonNull
  public final LinearLayout llVideoPet;

  @NonNull
  public final RelativeLayout rlStatusTipShow;

  @NonNull
  public final LinearLayout tipList;

  /**
   * The binding of the included title_bar layout rather than a view; its views are reached through
   * it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryUnit;

  @NonNull
  public final TextView tvCleanAreas;

  @NonNull
  public final TextView tvCleanDesc;

  @NonNull
  public final TextView tvCleanMethodName;

  @NonNull
  public final TextView tvCleanShowName;

  @NonNull
  public final TextView tvCleanStatus;

  @NonNull
  public final TextView tvCleanTime;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvReturnToCharge;

  @NonNull
  public final TextView tvStatusNotice;

  /**
   * Written only by subclasses, since it is protected and no method here assigns it; it is null
   * until then.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Each argument is stored unchanged in the field of the same name; _localFieldCount goes to the
   * base class as its number of observed local fields.
   */
  protected ActivityEquipmenttSweeperInfoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapLaserP1View areaView, LinearLayout chargeTip,
      LinearLayout chargeWrap, ImageView ivChangeCleanMethod, ImageView ivCleanMethod,
      ImageView ivCleanStatus, ImageView ivReturnToCharge, LinearLayout llBottom,
      LinearLayout llCleanAreas, LinearLayout llCleanInfo, LinearLayout llDevInfo,
      LinearLayout llQuiteModel, LinearLayout llRemoteMode, LinearLayout llReturnToCharge,
      LinearLayout llStartClean, LinearLayout llTaskTimer, LinearLayout llVideoPet,
      RelativeLayout rlStatusTipShow, LinearLayout tipList, TitleBarBinding titleBar,
      TextView tvBattery, TextView tvBatteryUnit, TextView tvCleanAreas, TextView tvCleanDesc,
      TextView tvCleanMethodName, TextView tvCleanShowName, TextView tvCleanStatus,
      TextView tvCleanTime, TextView tvCurrentStatus, TextView tvModelName, TextView tvOffline,
      TextView tvReturnToCharge, TextView tvStatusNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaView = areaView;
    this.chargeTip = chargeTip;
    this.chargeWrap = chargeWrap;
    this.ivChangeCleanMethod = ivChangeCleanMethod;
    this.ivCleanMethod = ivCleanMethod;
    this.ivCleanStatus = ivCleanStatus;
    this.ivReturnToCharge = ivReturnToCharge;
    this.llBottom = llBottom;
    this.llCleanAreas = llCleanAreas;
    this.llCleanInfo = llCleanInfo;
    this.llDevInfo = llDevInfo;
    this.llQuiteModel = llQuiteModel;
    this.llRemoteMode = llRemoteMode;
    this.llReturnToCharge = llReturnToCharge;
    this.llStartClean = llStartClean;
    this.llTaskTimer = llTaskTimer;
    this.llVideoPet = llVideoPet;
    this.rlStatusTipShow = rlStatusTipShow;
    this.tipList = tipList;
    this.titleBar = titleBar;
    this.tvBattery = tvBattery;
    this.tvBatteryUnit = tvBatteryUnit;
    this.tvCleanAreas = tvCleanAreas;
    this.tvCleanDesc = tvCleanDesc;
    this.tvCleanMethodName = tvCleanMethodName;
    this.tvCleanShowName = tvCleanShowName;
    this.tvCleanStatus = tvCleanStatus;
    this.tvCleanTime = tvCleanTime;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvModelName = tvModelName;
    this.tvOffline = tvOffline;
    this.tvReturnToCharge = tvReturnToCharge;
    this.tvStatusNotice = tvStatusNotice;
  }

  /**
   * Left abstract, so every concrete binding for this layout decides how the model is registered
   * and rebound.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  /**
   * Returns whatever the last setter call stored, which may be null.
   */
  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttSweeperInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttSweeperInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for inflation; attachToRoot decides whether the new views are also
    // added to it.
    return ViewDataBinding.<ActivityEquipmenttSweeperInfoNewBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_info_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttSweeperInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttSweeperInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<ActivityEquipmenttSweeperInfoNewBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_info_new, null, false, component);
  }

  public static ActivityEquipmenttSweeperInfoNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttSweeperInfoNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the result is narrowed to this type.
    return (ActivityEquipmenttSweeperInfoNewBinding)bind(component, view, R.layout.activity_equipmentt_sweeper_info_new);
  }
}
