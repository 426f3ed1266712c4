/*
 * Gives typed, non-null references to the views of the dialog_no_disturbing_time_setting layout.
 * These are a background view, a container, two labelled blocks for a start and an end time, four
 * wheel pickers for those hours and minutes, and cancel and confirm texts. Callers get an instance
 * from the inflate or bind factories, which go through ViewDataBinding; the concrete subclass then
 * hands the views to the protected constructor. Unlike the two hurlfood dialogs, whose root is
 * item, the root view has no public field here.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.brivilin.android.R;
import com.brivilin.android.equipment.sweeperT1.view.LabelViewOPPO;

public abstract class DialogNoDisturbingTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTimeEnd;

  @NonNull
  public final ConstraintLayout clTimeStart;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Custom label views from the app's own package; their class must match what the layout
   * declares, or the subclass cast fails.
   */
  @NonNull
  public final LabelViewOPPO lvoTimeEnd;

  @NonNull
  public final LabelViewOPPO lvoTimeStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as a plain View, so only generic View calls apply to it.
   */
  @NonNull
  public final View vBg;

  /**
   * The start and end times each use an hour and a minute wheel, so a range is read from four
   * pickers; nothing in this class relates the four values.
   */
  @NonNull
  public final WheelView wvHourEnd;

  @NonNull
  public final WheelView wvHourStart;

  @NonNull
  public final WheelView wvMinEnd;

  @NonNull
  public final WheelView wvMinStart;

  /**
   * Only stores the views; _localFieldCount is passed through to the base class, and the subclass
   * sets it to 0.
   */
  protected DialogNoDisturbingTimeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTimeEnd, ConstraintLayout clTimeStart,
      LinearLayout llContainer, LabelViewOPPO lvoTimeEnd, LabelViewOPPO lvoTimeStart,
      TextView tvCancel, TextView tvConfirm, View vBg, WheelView wvHourEnd, WheelView wvHourStart,
      WheelView wvMinEnd, WheelView wvMinStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimeEnd = clTimeEnd;
    this.clTimeStart = clTimeStart;
    this.llContainer = llContainer;
    this.lvoTimeEnd = lvoTimeEnd;
    this.lvoTimeStart = lvoTimeStart;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vBg = vBg;
    this.wvHourEnd = wvHourEnd;
    this.wvHourStart = wvHourStart;
    this.wvMinEnd = wvMinEnd;
    this.wvMinStart = wvMinStart;
  }

  @NonNull
  public static DialogNoDisturbingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the layout to root; false uses root only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoDisturbingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoDisturbingTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_no_disturbing_time_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoDisturbingTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoDisturbingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoDisturbingTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_no_disturbing_time_setting, null, false, component);
  }

  /**
   * Binds an existing view tree from dialog_no_disturbing_time_setting rather than inflating one.
   */
  public static DialogNoDisturbingTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoDisturbingTimeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNoDisturbingTimeSettingBinding)bind(component, view, R.layout.dialog_no_disturbing_time_setting);
  }
}
