/*
 * Declares the typed view fields and the toolbar view model slot for the water info screen, and
 * leaves observation and rebinding to a subclass. Static inflate and bind methods create an
 * instance from the activity_equipmentt_water_info layout. The overloads without a component fill
 * in the default binding component and delegate to the deprecated overloads that take one. The
 * protected constructor only stores views the subclass has already located, and since every field
 * is final, each is set once.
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

public abstract class ActivityEquipmenttWaterInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView dayDrink;

  @NonNull
  public final ImageView gif;

  /**
   * Nested binding for the included status layout; its inner views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final IncludeEquipmentStatusBinding includeStatus;

  /**
   * Typed as a BarChart from the charting library, so bar chart APIs apply to it.
   */
  @NonNull
  public final BarChart lineChart;

  @NonNull
  public final LinearLayout llShareAccount;

  @NonNull
  public final ImageView offModeOpenImage;

  @NonNull
  public final TextView offModeOpenText;

  @NonNull
  public final LinearLayout offModel;

  @NonNull
  public final LinearLayout onModeOpen;

  @NonNull
  public final ImageView onModeOpenImage;

  @NonNull
  public final TextView onModeOpenText;

  /**
   * List view whose adapter and layout manager must be supplied by the caller; nothing here sets
   * them.
   */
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
  public final LinearLayout statistics;

  @NonNull
  public final LinearLayout stop;

  @NonNull
  public final ImageView switchingImage;

  @NonNull
  public final LinearLayout tipList;

  /**
   * Nested binding for the included title bar; the subclass forwards the toolbar view model into
   * it during executeBindings.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvContinuousTip;

  @NonNull
  public final TextView tvIntermittentOrSavingTip;

  @NonNull
  public final TextView tvTitleTotalWaterTimes;

  @NonNull
  public final TextView tvTitleWaterTotalNum;

  @NonNull
  public final TextView tvTotalTitleValue;

  @NonNull
  public final TextView tvWaterNum;

  @NonNull
  public final TextView tvWaterNumCompareKey;

  @NonNull
  public final TextView tvWaterNumCompareValue;

  @NonNull
  public final TextView tvWaterTimes;

  @NonNull
  public final TextView tvWaterTimesCompareKey;

  @NonNull
  public final TextView tvWaterTimesCompareValue;

  /**
   * Backs getTitleViewModel. It is written by the subclass's setTitleViewModel and stays null
   * until that runs.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is passed to the parent to size its table of observed fields; the subclass
   * shown passes 3, one each for the view model, the title bar binding and the status binding.
   */
  protected ActivityEquipmenttWaterInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dataText, TextView dayDrink, ImageView gif,
      IncludeEquipmentStatusBinding includeStatus, BarChart lineChart,
      LinearLayout llShareAccount, ImageView offModeOpenImage, TextView offModeOpenText,
      LinearLayout offModel, LinearLayout onModeOpen, ImageView onModeOpenImage,
      TextView onModeOpenText, RecyclerView rclHasShared, TextView selectDateDay,
      TextView selectDateMonth, TextView selectDateWeek, TextView selectDateYear,
      LinearLayout statistics, LinearLayout stop, ImageView switchingImage, LinearLayout tipList,
      TitleBarBinding titleBar, TextView tvContinuousTip, TextView tvIntermittentOrSavingTip,
      TextView tvTitleTotalWaterTimes, TextView tvTitleWaterTotalNum, TextView tvTotalTitleValue,
      TextView tvWaterNum, TextView tvWaterNumCompareKey, TextView tvWaterNumCompareValue,
      TextView tvWaterTimes, TextView tvWaterTimesCompareKey, TextView tvWaterTimesCompareValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataText = dataText;
    this.dayDrink = dayDrink;
    this.gif = gif;
    this.includeStatus = includeStatus;
    this.lineChart = lineChart;
    this.llShareAccount = llShareAccount;
    this.offModeOpenImage = offModeOpenImage;
    this.offModeOpenText = offModeOpenText;
    this.offModel = offModel;
    this.onModeOpen = onModeOpen;
    this.onModeOpenImage = onModeOpenImage;
    this.onModeOpenText = onModeOpenText;
    this.rclHasShared = rclHasShared;
    this.selectDateDay = selectDateDay;
    this.selectDateMonth = selectDateMonth;
    this.selectDateWeek = selectDateWeek;
    this.selectDateYear = selectDateYear;
    this.statistics = statistics;
    this.stop = stop;
    this.switchingImage = switchingImage;
    this.tipList = tipList;
    this.titleBar = titleBar;
    this.tvContinuousTip = tvContinuousTip;
    this.tvIntermittentOrSavingTip = tvIntermittentOrSavingTip;
    this.tvTitleTotalWaterTimes = tvTitleTotalWaterTimes;
    this.tvTitleWaterTotalNum = tvTitleWaterTotalNum;
    this.tvTotalTitleValue = tvTotalTitleValue;
    this.tvWaterNum = tvWaterNum;
    this.tvWaterNumCompareKey = tvWaterNumCompareKey;
    this.tvWaterNumCompareValue = tvWaterNumCompareValue;
    this.tvWaterTimes = tvWaterTimes;
    this.tvWaterTimesCompareKey = tvWaterTimesCompareKey;
    this.tvWaterTimesCompareValue = tvWaterTimesCompareValue;
  }

  /**
   * The subclass implements this: it re-registers observation, stores the model, marks it dirty
   * and requests a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityEquipmenttWaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttWaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and builds the matching binding through the data
    // binding library's layout-to-binding mapping.
    return ViewDataBinding.<ActivityEquipmenttWaterInfoBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttWaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttWaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned view tree is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityEquipmenttWaterInfoBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_info, null, false, component);
  }

  /**
   * Used for a view already inflated from this layout, with the default component.
   */
  public static ActivityEquipmenttWaterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttWaterInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_equipmentt_water_info.
    return (ActivityEquipmenttWaterInfoBinding)bind(component, view, R.layout.activity_equipmentt_water_info);
  }
}
