/*
 * Abstract view binding for the call-pet activity layout. It exposes fourteen views, among them
 * four selectDate text views, a LineChart from MPAndroidChart and several LinearLayout containers.
 * It also holds the included title bar binding and a bindable title view model whose setter a
 * subclass must supply. Every inflate and bind factory resolves
 * R.layout.activity_equipmentt_hurlfood_call_pet. The overloads without a component delegate to
 * the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmenttHurlfoodCallPetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callPet;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView dataTipText;

  @NonNull
  public final LinearLayout feedingPlan;

  @NonNull
  public final LinearLayout goTodayLog;

  @NonNull
  public final LinearLayout handOut;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView noneData;

  @NonNull
  public final TextView selectDateDay;

  @NonNull
  public final TextView selectDateMonth;

  @NonNull
  public final TextView selectDateWeek;

  @NonNull
  public final TextView selectDateYear;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout todayLog;

  @NonNull
  public final LinearLayout video;

  /**
   * Null until the subclass setter stores a model; the getter below returns it as is.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Parameters come in alphabetical order of field name, not layout order. Many share the type
   * TextView or LinearLayout, so a subclass that passes two of them in swapped positions still
   * compiles but wires the wrong views.
   */
  protected ActivityEquipmenttHurlfoodCallPetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout callPet, TextView dataText, TextView dataTipText,
      LinearLayout feedingPlan, LinearLayout goTodayLog, LinearLayout handOut, LineChart lineChart,
      TextView noneData, TextView selectDateDay, TextView selectDateMonth, TextView selectDateWeek,
      TextView selectDateYear, TitleBarBinding titleBar, LinearLayout todayLog, LinearLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPet = callPet;
    this.dataText = dataText;
    this.dataTipText = dataTipText;
    this.feedingPlan = feedingPlan;
    this.goTodayLog = goTodayLog;
    this.handOut = handOut;
    this.lineChart = lineChart;
    this.noneData = noneData;
    this.selectDateDay = selectDateDay;
    this.selectDateMonth = selectDateMonth;
    this.selectDateWeek = selectDateWeek;
    this.selectDateYear = selectDateYear;
    this.titleBar = titleBar;
    this.todayLog = todayLog;
    this.video = video;
  }

  /**
   * Subclasses must store the model in mTitleViewModel and schedule a rebind so the title bar
   * receives it.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodCallPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityEquipmenttHurlfoodCallPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated tree becomes a child of root.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodCallPetBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_call_pet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodCallPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityEquipmenttHurlfoodCallPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodCallPetBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_call_pet, null, false, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodCallPetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityEquipmenttHurlfoodCallPetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityEquipmenttHurlfoodCallPetBinding)bind(component, view, R.layout.activity_equipmentt_hurlfood_call_pet);
  }
}
