/*
 * Exposes typed, non-null references to the views of the dialog_hurlfood_time_plan layout. These
 * are an hour and a minute wheel picker, seven week check boxes, title, time and value texts, and
 * close and delete controls. The static inflate and bind factories all end in ViewDataBinding,
 * which inflates or walks the layout and builds the concrete subclass. That subclass hands the
 * views it found to the protected constructor, which stores each one in a final field. The
 * factories without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.brivilin.android.R;

public abstract class DialogHurlfoodTimePlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final TextView footValue;

  @NonNull
  public final LinearLayout footValueList;

  /**
   * Hour and minute are two separate wheel views, so reading a time means reading both; nothing in
   * this class links their values.
   */
  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RelativeLayout itemInner;

  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * week1 to week7 are independent check boxes with no group around them, so any number of them,
   * including none, can be checked at once.
   */
  @NonNull
  public final CheckBox week1;

  @NonNull
  public final CheckBox week2;

  @NonNull
  public final CheckBox week3;

  @NonNull
  public final CheckBox week4;

  @NonNull
  public final CheckBox week5;

  @NonNull
  public final CheckBox week6;

  @NonNull
  public final CheckBox week7;

  /**
   * Only the subclass calls this, with views already cast from the inflated tree. _localFieldCount
   * tells the base class how many observable fields to track, and the subclass passes 0.
   */
  protected DialogHurlfoodTimePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, ImageView closeDialog, AppCompatTextView deleteText, TextView footValue,
      LinearLayout footValueList, WheelView hour, LinearLayout item, RelativeLayout itemInner,
      LinearLayout manage, WheelView minute, TextView time, AppCompatTextView title, CheckBox week1,
      CheckBox week2, CheckBox week3, CheckBox week4, CheckBox week5, CheckBox week6,
      CheckBox week7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.closeDialog = closeDialog;
    this.deleteText = deleteText;
    this.footValue = footValue;
    this.footValueList = footValueList;
    this.hour = hour;
    this.item = item;
    this.itemInner = itemInner;
    this.manage = manage;
    this.minute = minute;
    this.time = time;
    this.title = title;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.week7 = week7;
  }

  @NonNull
  public static DialogHurlfoodTimePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHurlfoodTimePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHurlfoodTimePlanBinding>inflateInternal(inflater, R.layout.dialog_hurlfood_time_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHurlfoodTimePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHurlfoodTimePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHurlfoodTimePlanBinding>inflateInternal(inflater, R.layout.dialog_hurlfood_time_plan, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_hurlfood_time_plan instead of inflating a new
   * one.
   */
  public static DialogHurlfoodTimePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHurlfoodTimePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (DialogHurlfoodTimePlanBinding)bind(component, view, R.layout.dialog_hurlfood_time_plan);
  }
}
