/*
 * Declares typed, final references to each id-bearing view of activity_equipmentt_hurlfood_info,
 * along with the nested bindings for its two includes and a bindable ToolbarViewModel. A concrete
 * subclass supplies the views through the protected constructor and implements setTitleViewModel.
 * The static inflate and bind methods all pass R.layout.activity_equipmentt_hurlfood_info to
 * ViewDataBinding. They return this abstract type, so callers never depend on the subclass. The
 * overloads that take no component fall back to DataBindingUtil.getDefaultComponent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.toolPage.CustomLinearLayout;

public abstract class ActivityEquipmenttHurlfoodInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callPet;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView eatValues;

  @NonNull
  public final LinearLayout feedingPlan;

  @NonNull
  public final LinearLayout goTodayLog;

  @NonNull
  public final LinearLayout handOut;

  @NonNull
  public final TextView handOutText;

  /**
   * This is a nested binding for the include_equipment_status include, not a view. It keeps its
   * own pending state, which the subclass checks and runs.
   */
  @NonNull
  public final IncludeEquipmentStatusBinding includeStatus;

  @NonNull
  public final ImageView ivCallPet;

  /**
   * The field is typed as a BarChart, whatever its name suggests, so the chart calls made on it
   * must be BarChart ones.
   */
  @NonNull
  public final BarChart lineChart;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShareAccount;

  @NonNull
  public final LinearLayout lyFoodAction;

  /**
   * This is the root view of the layout. The subclass fills it from binding slot 0.
   */
  @NonNull
  public final CustomLinearLayout mainLayout;

  @NonNull
  public final TextView noneData;

  @NonNull
  public final RecyclerView rclHasShared;

  @NonNull
  public final TextView selectDateDay;

  @NonNull
  public final TextView selectDateMonth;

  @NonNull
  public final TextView selectDateWeek;

  @NonNull
  public final TextView selectDateYear;

  @NonNull
  public final LinearLayout tipList;

  /**
   * This is a nested binding for the title_bar include. The subclass hands mTitleViewModel to it
   * when binding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout todayLog;

  @NonNull
  public final TextView tvEatTimes;

  @NonNull
  public final TextView tvEatUnit;

  @NonNull
  public final TextView tvHurlfoodNum;

  @NonNull
  public final TextView tvHurlfoodNumCompareKey;

  @NonNull
  public final TextView tvHurlfoodNumCompareValue;

  @NonNull
  public final TextView tvHurlfoodTimes;

  @NonNull
  public final TextView tvHurlfoodTimesCompareKey;

  @NonNull
  public final TextView tvHurlfoodTimesCompareValue;

  @NonNull
  public final TextView tvLeftLevel;

  @NonNull
  public final TextView tvLevelDes;

  @NonNull
  public final TextView tvManualDelivery;

  @NonNull
  public final TextView tvPlanEat;

  @NonNull
  public final TextView tvTitleHurlfoodTotalNum;

  @NonNull
  public final TextView tvTitleTotalHurlfoodTimes;

  @NonNull
  public final TextView txEatG;

  @NonNull
  public final LinearLayout video;

  /**
   * This is held as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * The subclass setter writes this field, so it stays null until setTitleViewModel is called.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass tracks. The views arrive in the
   * same order as the fields, and each argument must already have that field's type.
   */
  protected ActivityEquipmenttHurlfoodInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout callPet, TextView dataText, TextView eatValues,
      LinearLayout feedingPlan, LinearLayout goTodayLog, LinearLayout handOut,
      TextView handOutText, IncludeEquipmentStatusBinding includeStatus, ImageView ivCallPet,
      BarChart lineChart, LinearLayout llBottom, LinearLayout llShareAccount,
      LinearLayout lyFoodAction, CustomLinearLayout mainLayout, TextView noneData,
      RecyclerView rclHasShared, TextView selectDateDay, TextView selectDateMonth,
      TextView selectDateWeek, TextView selectDateYear, LinearLayout tipList,
      TitleBarBinding titleBar, LinearLayout todayLog, TextView tvEatTimes, TextView tvEatUnit,
      TextView tvHurlfoodNum, TextView tvHurlfoodNumCompareKey, TextView tvHurlfoodNumCompareValue,
      TextView tvHurlfoodTimes, TextView tvHurlfoodTimesCompareKey,
      TextView tvHurlfoodTimesCompareValue, TextView tvLeftLevel, TextView tvLevelDes,
      TextView tvManualDelivery, TextView tvPlanEat, TextView tvTitleHurlfoodTotalNum,
      TextView tvTitleTotalHurlfoodTimes, TextView txEatG, LinearLayout video, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPet = callPet;
    this.dataText = dataText;
    this.eatValues = eatValues;
    this.feedingPlan = feedingPlan;
    this.goTodayLog = goTodayLog;
    this.handOut = handOut;
    this.handOutText = handOutText;
    this.includeStatus = includeStatus;
    this.ivCallPet = ivCallPet;
    this.lineChart = lineChart;
    this.llBottom = llBottom;
    this.llShareAccount = llShareAccount;
    this.lyFoodAction = lyFoodAction;
    this.mainLayout = mainLayout;
    this.noneData = noneData;
    this.rclHasShared = rclHasShared;
    this.selectDateDay = selectDateDay;
    this.selectDateMonth = selectDateMonth;
    this.selectDateWeek = selectDateWeek;
    this.selectDateYear = selectDateYear;
    this.tipList = tipList;
    this.titleBar = titleBar;
    this.todayLog = todayLog;
    this.tvEatTimes = tvEatTimes;
    this.tvEatUnit = tvEatUnit;
    this.tvHurlfoodNum = tvHurlfoodNum;
    this.tvHurlfoodNumCompareKey = tvHurlfoodNumCompareKey;
    this.tvHurlfoodNumCompareValue = tvHurlfoodNumCompareValue;
    this.tvHurlfoodTimes = tvHurlfoodTimes;
    this.tvHurlfoodTimesCompareKey = tvHurlfoodTimesCompareKey;
    this.tvHurlfoodTimesCompareValue = tvHurlfoodTimesCompareValue;
    this.tvLeftLevel = tvLeftLevel;
    this.tvLevelDes = tvLevelDes;
    this.tvManualDelivery = tvManualDelivery;
    this.tvPlanEat = tvPlanEat;
    this.tvTitleHurlfoodTotalNum = tvTitleHurlfoodTotalNum;
    this.tvTitleTotalHurlfoodTimes = tvTitleTotalHurlfoodTimes;
    this.txEatG = txEatG;
    this.video = video;
    this.viewBottom = viewBottom;
  }

  /**
   * Implementations should also mark the binding dirty and request a rebind so the title bar picks
   * up the new model.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component is typed Object here and is passed through unchecked to the inflate call.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodInfoBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_info, null, false, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. When attachToRoot is true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttHurlfoodInfoBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodInfoBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_equipmentt_hurlfood_info, because the
    // layout id passed is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ActivityEquipmenttHurlfoodInfoBinding)bind(component, view, R.layout.activity_equipmentt_hurlfood_info);
  }
}
