/*
 * Holds typed handles for the views of the dialog_t1_add_cleanplan_timing layout, plus static
 * factories that produce them. Every inflate overload and both bind forms pass
 * R.layout.dialog_t1_add_cleanplan_timing to a ViewDataBinding helper and cast the result back to
 * this type. DialogT1AddCleanplanTimingBindingImpl fills all the fields once, in the constructor,
 * so they are final and can be read as soon as inflation returns.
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

public abstract class DialogT1AddCleanplanTimingBinding extends ViewDataBinding {
  /**
   * Each field holds the view with the matching id in the layout, and the non-null promise holds
   * only while the layout keeps that id.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final AppCompatTextView deleteText;

  /**
   * The hour picker uses the com.contrarywind WheelView type and is paired with minute. The
   * binding has no variables, so the current selection must be read from the view itself.
   */
  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final RadioButton rbT1Model1;

  @NonNull
  public final RadioButton rbT1Model2;

  @NonNull
  public final RadioButton rbT1Model3;

  @NonNull
  public final RadioButton rbT1Model4;

  @NonNull
  public final RadioButton rbT1WaterLevel1;

  @NonNull
  public final RadioButton rbT1WaterLevel2;

  @NonNull
  public final RadioButton rbT1WaterLevel3;

  @NonNull
  public final RadioButton rbT1WaterLevel4;

  @NonNull
  public final RadioGroup rgCleanlevel;

  @NonNull
  public final RadioGroup rgCleanmodel;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * week1 to week7 are seven separate check boxes with no grouping in this class, so any mix of
   * them can be checked at once.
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
   * Parameters come in alphabetical field order, not layout order, and the subclass must match
   * each bindings[] slot to the right one. Two parameters of the same type, such as week1 and
   * week2, could be swapped and still compile.
   */
  protected DialogT1AddCleanplanTimingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, ImageView closeDialog, AppCompatTextView deleteText,
      WheelView hour, LinearLayout item, LinearLayout manage, WheelView minute,
      RadioButton rbT1Model1, RadioButton rbT1Model2, RadioButton rbT1Model3,
      RadioButton rbT1Model4, RadioButton rbT1WaterLevel1, RadioButton rbT1WaterLevel2,
      RadioButton rbT1WaterLevel3, RadioButton rbT1WaterLevel4, RadioGroup rgCleanlevel,
      RadioGroup rgCleanmodel, TextView time, AppCompatTextView title, CheckBox week1,
      CheckBox week2, CheckBox week3, CheckBox week4, CheckBox week5, CheckBox week6,
      CheckBox week7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.closeDialog = closeDialog;
    this.deleteText = deleteText;
    this.hour = hour;
    this.item = item;
    this.manage = manage;
    this.minute = minute;
    this.rbT1Model1 = rbT1Model1;
    this.rbT1Model2 = rbT1Model2;
    this.rbT1Model3 = rbT1Model3;
    this.rbT1Model4 = rbT1Model4;
    this.rbT1WaterLevel1 = rbT1WaterLevel1;
    this.rbT1WaterLevel2 = rbT1WaterLevel2;
    this.rbT1WaterLevel3 = rbT1WaterLevel3;
    this.rbT1WaterLevel4 = rbT1WaterLevel4;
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
  public static DialogT1AddCleanplanTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and ends in the overload that inflates with no parent
    // and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogT1AddCleanplanTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent and the binding is still
    // returned.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogT1AddCleanplanTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns the binding the runtime maps to it. The
    // cast relies on that mapping pointing at this class's subclass.
    return (DialogT1AddCleanplanTimingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_t1_add_cleanplan_timing, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogT1AddCleanplanTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogT1AddCleanplanTimingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_t1_add_cleanplan_timing, null, false, bindingComponent);
  }

  public static DialogT1AddCleanplanTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogT1AddCleanplanTimingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a tree inflated from dialog_t1_add_cleanplan_timing, because
    // the lookup is keyed by that layout id.
    return (DialogT1AddCleanplanTimingBinding) bind(bindingComponent, view,
        R.layout.dialog_t1_add_cleanplan_timing);
  }
}
