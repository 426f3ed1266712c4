/*
 * Holds typed handles for the views of the dialog_time_start_end layout: start and end hour
 * pickers, start and end minute pickers, and text and container views. The static inflate and bind
 * overloads all pass R.layout.dialog_time_start_end to a ViewDataBinding helper and cast the
 * result back to this type, and a subclass supplies the views once through the constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.toolPage.WheelView;

public abstract class DialogTimeStartEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView deleteText;

  /**
   * The pickers use com.brivilin.android.toolPage.WheelView, not the com.contrarywind WheelView in
   * the timing dialog binding, so code written for one picker type cannot take the other.
   */
  @NonNull
  public final WheelView hourEnd;

  @NonNull
  public final WheelView hourStart;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final WheelView minuteEnd;

  @NonNull
  public final WheelView minuteStart;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical order, so hourEnd comes before hourStart. Swapping the two
   * would still compile because they share a type.
   */
  protected DialogTimeStartEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView deleteText, WheelView hourEnd, WheelView hourStart,
      LinearLayout item, LinearLayout manage, WheelView minuteEnd, WheelView minuteStart,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.deleteText = deleteText;
    this.hourEnd = hourEnd;
    this.hourStart = hourStart;
    this.item = item;
    this.manage = manage;
    this.minuteEnd = minuteEnd;
    this.minuteStart = minuteStart;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static DialogTimeStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimeStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and passes parent and attachToParent through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast relies on the runtime mapping dialog_time_start_end to this class's subclass.
    return (DialogTimeStartEndBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_time_start_end, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogTimeStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogTimeStartEndBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_time_start_end, null, false, bindingComponent);
  }

  public static DialogTimeStartEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeStartEndBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be a root inflated from dialog_time_start_end, because the lookup is keyed
    // by that id.
    return (DialogTimeStartEndBinding) bind(bindingComponent, view, R.layout.dialog_time_start_end);
  }
}
