/*
 * Typed handle to a work-record row that exposes nine views as final fields: a row container, a
 * check box, an image, a plain View and five text views. Every static inflate and bind method
 * reaches the base class with R.layout.view_adapter_sweeper_p1s_workrecord. The forms without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Instances are built
 * by a subclass through the data binding runtime, which supplies the located views to the
 * constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public abstract class ViewAdapterSweeperP1sWorkrecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final TextView dateHour;

  @NonNull
  public final TextView dateYearMonth;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tvCleanArea;

  @NonNull
  public final TextView tvCleanSpendTime;

  /**
   * Five of the parameters are TextViews, so swapping two of them in the subclass compiles and
   * runs but puts text in the wrong place. Each one must match its slot.
   */
  protected ViewAdapterSweeperP1sWorkrecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView area, CheckBox cbBox, TextView dateHour,
      TextView dateYearMonth, LinearLayout item, ImageView ivArrow, View ivLine,
      TextView tvCleanArea, TextView tvCleanSpendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.cbBox = cbBox;
    this.dateHour = dateHour;
    this.dateYearMonth = dateYearMonth;
    this.item = item;
    this.ivArrow = ivArrow;
    this.ivLine = ivLine;
    this.tvCleanArea = tvCleanArea;
    this.tvCleanSpendTime = tvCleanSpendTime;
  }

  @NonNull
  public static ViewAdapterSweeperP1sWorkrecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. Use attachToRoot false for rows
    // that a parent adds later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterSweeperP1sWorkrecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterSweeperP1sWorkrecordBinding>inflateInternal(inflater, R.layout.view_adapter_sweeper_p1s_workrecord, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterSweeperP1sWorkrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterSweeperP1sWorkrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<ViewAdapterSweeperP1sWorkrecordBinding>inflateInternal(inflater, R.layout.view_adapter_sweeper_p1s_workrecord, null, false, component);
  }

  public static ViewAdapterSweeperP1sWorkrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterSweeperP1sWorkrecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base ViewDataBinding result to this type.
    return (ViewAdapterSweeperP1sWorkrecordBinding)bind(component, view, R.layout.view_adapter_sweeper_p1s_workrecord);
  }
}
