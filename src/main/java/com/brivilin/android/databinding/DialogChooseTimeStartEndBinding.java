/*
 * Holds references to twelve views of the dialog_choose_time_start_end layout, including four
 * WheelView pickers from com.contrarywind.view, and offers the inflate and bind factories for it.
 * No values are bindable, so the caller reads and fills the wheels through these fields directly.
 * Each factory ends in a ViewDataBinding helper keyed by the same layout id, so the field types
 * must match the views in that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.brivilin.android.R;

public abstract class DialogChooseTimeStartEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final WheelView hourEnd;

  @NonNull
  public final WheelView hourStart;

  /**
   * Receives slot 0, the layout's root view.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final WheelView minuteEnd;

  @NonNull
  public final WheelView minuteStart;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titletip;

  /**
   * Parameters are in alphabetical order, not layout order, so hourEnd comes before hourStart and
   * minuteEnd before minuteStart; callers must pass views in exactly this order.
   */
  protected DialogChooseTimeStartEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView deleteText, WheelView hourEnd,
      WheelView hourStart, RelativeLayout item, LinearLayout manage, WheelView minuteEnd,
      WheelView minuteStart, TextView nextPageText, TextView time, TextView title,
      TextView titletip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.deleteText = deleteText;
    this.hourEnd = hourEnd;
    this.hourStart = hourStart;
    this.item = item;
    this.manage = manage;
    this.minuteEnd = minuteEnd;
    this.minuteStart = minuteStart;
    this.nextPageText = nextPageText;
    this.time = time;
    this.title = title;
    this.titletip = titletip;
  }

  @NonNull
  public static DialogChooseTimeStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseTimeStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseTimeStartEndBinding>inflateInternal(inflater, R.layout.dialog_choose_time_start_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseTimeStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseTimeStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<DialogChooseTimeStartEndBinding>inflateInternal(inflater, R.layout.dialog_choose_time_start_end, null, false, component);
  }

  public static DialogChooseTimeStartEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseTimeStartEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so view must come from
    // dialog_choose_time_start_end.
    return (DialogChooseTimeStartEndBinding)bind(component, view, R.layout.dialog_choose_time_start_end);
  }
}
