/*
 * Gives typed, non-null references to the views of the dialog_p1s_add_cleanplan_timing layout.
 * These are hour and minute wheel pickers, seven week check boxes, two radio groups with four
 * buttons each, and title, time, close, delete and manage views. A caller gets an instance through
 * the inflate or bind factories, which go through ViewDataBinding to inflate or scan the layout
 * and then build the concrete subclass. That subclass passes the found views to the protected
 * constructor, which stores each one in a final field. The overloads without a component argument
 * use DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.brivilin.android.R;

public abstract class DialogP1sAddCleanplanTimingBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final AppCompatTextView deleteText;

  /**
   * Hour and minute are two independent wheels, so a time is read from both.
   */
  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final WheelView minute;

  /**
   * rbCleanLevel1 to rbCleanLevel4 each have a field of their own, besides rgCleanlevel. If they
   * belong to that group, checking one unchecks the others, and
   * rgCleanlevel.getCheckedRadioButtonId gives the selected id, or -1 when none is checked.
   */
  @NonNull
  public final RadioButton rbCleanLevel1;

  @NonNull
  public final RadioButton rbCleanLevel2;

  @NonNull
  public final RadioButton rbCleanLevel3;

  @NonNull
  public final RadioButton rbCleanLevel4;

  /**
   * rbCleanModel1 to rbCleanModel4 work the same way with rgCleanmodel, which is a separate
   * RadioGroup field from rgCleanlevel.
   */
  @NonNull
  public final RadioButton rbCleanModel1;

  @NonNull
  public final RadioButton rbCleanModel2;

  @NonNull
  public final RadioButton rbCleanModel3;

  @NonNull
  public final RadioButton rbCleanModel4;

  @NonNull
  public final RadioGroup rgCleanlevel;

  @NonNull
  public final RadioGroup rgCleanmodel;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The seven week check boxes are not grouped, so any subset, including none, can be checked.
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
   * Stores the views only. The calling subclass must pass them in this exact parameter order:
   * several share a type, so a swap would still compile.
   */
  protected DialogP1sAddCleanplanTimingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, ImageView closeDialog, AppCompatTextView deleteText,
      WheelView hour, LinearLayout item, LinearLayout manage, WheelView minute,
      RadioButton rbCleanLevel1, RadioButton rbCleanLevel2, RadioButton rbCleanLevel3,
      RadioButton rbCleanLevel4, RadioButton rbCleanModel1, RadioButton rbCleanModel2,
      RadioButton rbCleanModel3, RadioButton rbCleanModel4, RadioGroup rgCleanlevel,
      RadioGroup rgCleanmodel, TextView time, AppCompatTextView title, CheckBox week1, CheckBox week2,
      CheckBox week3, CheckBox week4, CheckBox week5, CheckBox week6, CheckBox week7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.closeDialog = closeDialog;
    this.deleteText = deleteText;
    this.hour = hour;
    this.item = item;
    this.manage = manage;
    this.minute = minute;
    this.rbCleanLevel1 = rbCleanLevel1;
    this.rbCleanLevel2 = rbCleanLevel2;
    this.rbCleanLevel3 = rbCleanLevel3;
    this.rbCleanLevel4 = rbCleanLevel4;
    this.rbCleanModel1 = rbCleanModel1;
    this.rbCleanModel2 = rbCleanModel2;
    this.rbCleanModel3 = rbCleanModel3;
    this.rbCleanModel4 = rbCleanModel4;
    this.rgCleanlevel = rgCleanlevel;
    this.rgCleanmodel = rgCleanmodel;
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
  public static DialogP1sAddCleanplanTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false takes only layout parameters from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogP1sAddCleanplanTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogP1sAddCleanplanTimingBinding>inflateInternal(inflater, R.layout.dialog_p1s_add_cleanplan_timing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogP1sAddCleanplanTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogP1sAddCleanplanTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogP1sAddCleanplanTimingBinding>inflateInternal(inflater, R.layout.dialog_p1s_add_cleanplan_timing, null, false, component);
  }

  /**
   * For a view already inflated from dialog_p1s_add_cleanplan_timing; it does not inflate
   * anything.
   */
  public static DialogP1sAddCleanplanTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogP1sAddCleanplanTimingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the bound view was inflated from dialog_p1s_add_cleanplan_timing.
    return (DialogP1sAddCleanplanTimingBinding)bind(component, view, R.layout.dialog_p1s_add_cleanplan_timing);
  }
}
