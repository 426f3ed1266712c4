/*
 * Holds typed references to the views of the activity_equipment_info_toilet layout plus two
 * bindable models, a ToiletEquipmentInfoViewModel and a ToolbarViewModel. The static inflate and
 * bind methods pass the layout resource to ViewDataBinding, which builds the concrete subclass and
 * hands each view to the protected constructor to be stored in a final field. Both setters are
 * abstract, so the subclass decides how assigning a model records the change and schedules a
 * rebind; the getters only return the protected fields. The included title bar appears as a nested
 * TitleBarToiletBinding rather than a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.base.widget.RoundedLinearLayout;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.equipment.toilet.widget.ToiletBarChart;
import com.brivilin.android.widget.TextImageView;

/**
 * Abstract, with a protected constructor, so a concrete instance comes only from the static
 * inflate and bind methods.
 */
public abstract class ActivityEquipmentInfoToiletBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final RoundedLinearLayout calibratingWarning;

  @NonNull
  public final TextImageView catLitterBox;

  @NonNull
  public final RelativeLayout catLitterBoxStatus;

  @NonNull
  public final TextView catLitterBoxText;

  @NonNull
  public final ConstraintLayout clClean;

  @NonNull
  public final ConstraintLayout clClean1;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final LinearLayout goTodayLog;

  /**
   * These Guidelines draw nothing; code can move the views constrained to them by changing their
   * layout parameters or calling setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final ImageView ivWorking;

  @NonNull
  public final ToiletBarChart lineChart;

  @NonNull
  public final LinearLayout llPut;

  @NonNull
  public final LinearLayout llShareContainer;

  @NonNull
  public final LinearLayout llTaskStatusContainer;

  @NonNull
  public final LinearLayout llTodayData;

  /**
   * Here lyNotices is a RecyclerView, while the locator screen's binding types the field of the
   * same name as a LinearLayout, so code shared by both screens cannot use this field the same
   * way.
   */
  @NonNull
  public final RecyclerView lyNotices;

  @NonNull
  public final RecyclerView rclShareAccount;

  @NonNull
  public final RecyclerView rlTodayHistory;

  @NonNull
  public final TextView selectDateDay;

  @NonNull
  public final TextView selectDateMonth;

  @NonNull
  public final TextView selectDateWeek;

  @NonNull
  public final TextView selectDateYear;

  /**
   * A nested binding for the included title bar, of type TitleBarToiletBinding rather than the
   * TitleBarBinding the locator screen uses.
   */
  @NonNull
  public final TitleBarToiletBinding titleBar;

  @NonNull
  public final TextView tvLastToToilet;

  @NonNull
  public final TextView tvTaskExitStatus;

  @NonNull
  public final TextView tvToiletNum;

  @NonNull
  public final TextImageView tvToiletWeight;

  @NonNull
  public final TextView tvWorkStatus;

  /**
   * Null until setInfoViewModel is called; it and mTitleViewModel are set independently, so either
   * may be present without the other.
   */
  @Bindable
  protected ToiletEquipmentInfoViewModel mInfoViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Views arrive in alphabetical order of field name, and many share the types TextView,
   * LinearLayout or RecyclerView, so a swapped pair of arguments compiles yet wires the wrong
   * widget. _localFieldCount sizes the observer slots kept by ViewDataBinding.
   */
  protected ActivityEquipmentInfoToiletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImageView, RoundedLinearLayout calibratingWarning,
      TextImageView catLitterBox, RelativeLayout catLitterBoxStatus, TextView catLitterBoxText,
      ConstraintLayout clClean, ConstraintLayout clClean1, TextView dataText,
      LinearLayout goTodayLog, Guideline guideline1, Guideline guideline2,
      Guideline guidelineBegin, ImageView ivWorking, ToiletBarChart lineChart, LinearLayout llPut,
      LinearLayout llShareContainer, LinearLayout llTaskStatusContainer,
      LinearLayout llTodayData, RecyclerView lyNotices, RecyclerView rclShareAccount,
      RecyclerView rlTodayHistory, TextView selectDateDay, TextView selectDateMonth,
      TextView selectDateWeek, TextView selectDateYear, TitleBarToiletBinding titleBar,
      TextView tvLastToToilet, TextView tvTaskExitStatus, TextView tvToiletNum,
      TextImageView tvToiletWeight, TextView tvWorkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.calibratingWarning = calibratingWarning;
    this.catLitterBox = catLitterBox;
    this.catLitterBoxStatus = catLitterBoxStatus;
    this.catLitterBoxText = catLitterBoxText;
    this.clClean = clClean;
    this.clClean1 = clClean1;
    this.dataText = dataText;
    this.goTodayLog = goTodayLog;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineBegin = guidelineBegin;
    this.ivWorking = ivWorking;
    this.lineChart = lineChart;
    this.llPut = llPut;
    this.llShareContainer = llShareContainer;
    this.llTaskStatusContainer = llTaskStatusContainer;
    this.llTodayData = llTodayData;
    this.lyNotices = lyNotices;
    this.rclShareAccount = rclShareAccount;
    this.rlTodayHistory = rlTodayHistory;
    this.selectDateDay = selectDateDay;
    this.selectDateMonth = selectDateMonth;
    this.selectDateWeek = selectDateWeek;
    this.selectDateYear = selectDateYear;
    this.titleBar = titleBar;
    this.tvLastToToilet = tvLastToToilet;
    this.tvTaskExitStatus = tvTaskExitStatus;
    this.tvToiletNum = tvToiletNum;
    this.tvToiletWeight = tvToiletWeight;
    this.tvWorkStatus = tvWorkStatus;
  }

  /**
   * Left to the concrete subclass, which must record the change so that the next rebind shows it;
   * the parameter may be null.
   */
  public abstract void setInfoViewModel(@Nullable ToiletEquipmentInfoViewModel infoViewModel);

  @Nullable
  public ToiletEquipmentInfoViewModel getInfoViewModel() {
    return mInfoViewModel;
  }

  /**
   * Same contract as setInfoViewModel, applied to the toolbar model.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentInfoToiletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentInfoToiletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ActivityEquipmentInfoToiletBinding>inflateInternal(inflater, R.layout.activity_equipment_info_toilet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentInfoToiletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes are not resolved until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentInfoToiletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentInfoToiletBinding>inflateInternal(inflater, R.layout.activity_equipment_info_toilet, null, false, component);
  }

  public static ActivityEquipmentInfoToiletBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_equipment_info_toilet instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentInfoToiletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for the given layout id around the existing views; the cast
    // assumes that id resolves to this binding type.
    return (ActivityEquipmentInfoToiletBinding)bind(component, view, R.layout.activity_equipment_info_toilet);
  }
}
