/*
 * Holds typed references to the views of the activity_equipment_info_locator layout and the
 * ToolbarViewModel bound to it, so an activity reaches widgets through fields instead of looking
 * them up by id. The static inflate and bind methods pass the layout resource to ViewDataBinding,
 * which builds the concrete subclass and hands each view to the protected constructor, where it is
 * stored in a final field. The getter only reads mTitleViewModel, while the abstract setter is
 * left to the subclass, which also schedules a rebind. The included title bar is reached as a
 * nested binding rather than as a view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.locator.widget.LocatorBarChart;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, with a protected constructor, so instances come only from the static inflate and bind
 * methods below, which return a concrete subclass built by ViewDataBinding.
 */
public abstract class ActivityEquipmentInfoLocatorBinding extends ViewDataBinding {

  @NonNull
  public final LocatorBarChart barChart;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final CoordinatorLayout clEquipment;

  @NonNull
  public final CardView cvToolbar;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final LinearLayout ivCallPet;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final LinearLayout jumpToMap;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llPetInfo;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout lyNotices;

  @NonNull
  public final TextView selectDateDay;

  @NonNull
  public final TextView selectDateMonth;

  @NonNull
  public final TextView selectDateWeek;

  @NonNull
  public final TextView selectDateYear;

  @NonNull
  public final ImageView switchIcn;

  @NonNull
  public final TextView switchText;

  /**
   * Unlike the other fields this is a binding, not a View: it wraps the included title bar layout,
   * and its top view is reached through titleBar.getRoot().
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Written through the subclass's setTitleViewModel, which also sets a dirty flag; assigning the
   * field directly sets no flag, so no rebind follows and the title bar keeps the old model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The views arrive in alphabetical order of field name, not layout order, and many share the
   * type TextView, so a caller that swaps two arguments still compiles but wires the wrong widget.
   * _localFieldCount sizes the slots ViewDataBinding uses to observe bound objects.
   */
  protected ActivityEquipmentInfoLocatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocatorBarChart barChart, MapView bmapView,
      CoordinatorLayout clEquipment, CardView cvToolbar, TextView dataText, TextView distance,
      ImageView ivAddress, ImageView ivBattery, LinearLayout ivCallPet, CircleImageView ivHead,
      ImageView ivPosition, ImageView ivRefresh, ImageView ivSignal, LinearLayout jumpToMap,
      TextView lightText, LinearLayout llBottom, ConstraintLayout llPetInfo,
      LinearLayout llRefresh, LinearLayout lyNotices, TextView selectDateDay,
      TextView selectDateMonth, TextView selectDateWeek, TextView selectDateYear,
      ImageView switchIcn, TextView switchText, TitleBarBinding titleBar, TextView tvAddress,
      TextView tvName, TextView tvRefresh, TextView tvRest, TextView tvRestTime, TextView tvSleep,
      TextView tvSleepTime, TextView tvSport, TextView tvSportTime, TextView tvTime,
      View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.bmapView = bmapView;
    this.clEquipment = clEquipment;
    this.cvToolbar = cvToolbar;
    this.dataText = dataText;
    this.distance = distance;
    this.ivAddress = ivAddress;
    this.ivBattery = ivBattery;
    this.ivCallPet = ivCallPet;
    this.ivHead = ivHead;
    this.ivPosition = ivPosition;
    this.ivRefresh = ivRefresh;
    this.ivSignal = ivSignal;
    this.jumpToMap = jumpToMap;
    this.lightText = lightText;
    this.llBottom = llBottom;
    this.llPetInfo = llPetInfo;
    this.llRefresh = llRefresh;
    this.lyNotices = lyNotices;
    this.selectDateDay = selectDateDay;
    this.selectDateMonth = selectDateMonth;
    this.selectDateWeek = selectDateWeek;
    this.selectDateYear = selectDateYear;
    this.switchIcn = switchIcn;
    this.switchText = switchText;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRefresh = tvRefresh;
    this.tvRest = tvRest;
    this.tvRestTime = tvRestTime;
    this.tvSleep = tvSleep;
    this.tvSleepTime = tvSleepTime;
    this.tvSport = tvSport;
    this.tvSportTime = tvSportTime;
    this.tvTime = tvTime;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Implementations store the model, register it for change callbacks and request a rebind; null
   * is accepted and is passed on to the title bar like any other value.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentInfoLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentInfoLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentInfoLocatorBinding>inflateInternal(inflater, R.layout.activity_equipment_info_locator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentInfoLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes are not resolved until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentInfoLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentInfoLocatorBinding>inflateInternal(inflater, R.layout.activity_equipment_info_locator, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEquipmentInfoLocatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentInfoLocatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for the given layout id around the existing views; the cast
    // assumes that id resolves to this binding type.
    return (ActivityEquipmentInfoLocatorBinding)bind(component, view, R.layout.activity_equipment_info_locator);
  }
}
