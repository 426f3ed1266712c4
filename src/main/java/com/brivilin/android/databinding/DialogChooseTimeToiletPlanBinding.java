/*
 * Gives typed, final handles to the views of the dialog_choose_time_toilet_plan layout: cancel and
 * ensure TextViews, hour and minute WheelViews, and a tvWeek TextView. The inflate overloads build
 * the layout, and bind() wraps a root that is already inflated. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated versions, which call
 * ViewDataBinding with this layout's id. The concrete subclass supplies the views from its
 * mapBindings array.
 */
package com.brivilin.android.databinding;

import ando.widget.wheelview.WheelView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public abstract class DialogChooseTimeToiletPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final WheelView hourStart;

  @NonNull
  public final WheelView minuteStart;

  /**
   * Filled from slot 1 of the subclass's id map, ahead of the two wheels.
   */
  @NonNull
  public final TextView tvWeek;

  /**
   * Parameters follow alphabetical field order, and the subclass's casts must follow the same
   * order. _localFieldCount arrives as 0.
   */
  protected DialogChooseTimeToiletPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView ensure, WheelView hourStart,
      WheelView minuteStart, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ensure = ensure;
    this.hourStart = hourStart;
    this.minuteStart = minuteStart;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static DialogChooseTimeToiletPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseTimeToiletPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogChooseTimeToiletPlanBinding>inflateInternal(inflater, R.layout.dialog_choose_time_toilet_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseTimeToiletPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseTimeToiletPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent or parent layout parameters until the caller places its root.
    return ViewDataBinding.<DialogChooseTimeToiletPlanBinding>inflateInternal(inflater, R.layout.dialog_choose_time_toilet_plan, null, false, component);
  }

  public static DialogChooseTimeToiletPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseTimeToiletPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (DialogChooseTimeToiletPlanBinding)bind(component, view, R.layout.dialog_choose_time_toilet_plan);
  }
}
