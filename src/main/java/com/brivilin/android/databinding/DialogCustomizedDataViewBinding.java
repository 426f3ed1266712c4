/*
 * Gives typed, final handles to the dialog_customized_data_view layout: a root LinearLayout, two
 * RadioGroups, eight RadioButtons named one to four times and one to four level, and cancel and
 * confirm TextViews. The static inflate overloads build the layout, and bind() attaches to a root
 * that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls ViewDataBinding's
 * inflateInternal or bind with this layout's id. The concrete subclass fills every field from the
 * array that mapBindings returns, so each field refers to a view that exists in the inflated tree.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public abstract class DialogCustomizedDataViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * This is the layout's root view. The subclass takes it from slot 0 of the mapBindings array
   * instead of from an id entry.
   */
  @NonNull
  public final LinearLayout customizedCleanLayout;

  @NonNull
  public final RadioButton fourLevel;

  @NonNull
  public final RadioButton fourTimes;

  @NonNull
  public final RadioButton oneLevel;

  @NonNull
  public final RadioButton oneTimes;

  @NonNull
  public final RadioButton threeLevel;

  @NonNull
  public final RadioButton threeTimes;

  /**
   * In the subclass's id map, slot 1 is followed by the four times buttons in slots 2 to 5.
   */
  @NonNull
  public final RadioGroup timeGroup;

  @NonNull
  public final RadioButton twoLevel;

  @NonNull
  public final RadioButton twoTimes;

  /**
   * Slot 6 in the subclass's id map, followed by the four level buttons in slots 7 to 10.
   */
  @NonNull
  public final RadioGroup waterLevelGroup;

  /**
   * Parameters are in alphabetical order by field name, for example fourLevel before fourTimes
   * before oneLevel. The subclass's casts must keep this order even though the slot numbers
   * differ. _localFieldCount arrives as 0.
   */
  protected DialogCustomizedDataViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm,
      LinearLayout customizedCleanLayout, RadioButton fourLevel, RadioButton fourTimes,
      RadioButton oneLevel, RadioButton oneTimes, RadioButton threeLevel, RadioButton threeTimes,
      RadioGroup timeGroup, RadioButton twoLevel, RadioButton twoTimes,
      RadioGroup waterLevelGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.customizedCleanLayout = customizedCleanLayout;
    this.fourLevel = fourLevel;
    this.fourTimes = fourTimes;
    this.oneLevel = oneLevel;
    this.oneTimes = oneTimes;
    this.threeLevel = threeLevel;
    this.threeTimes = threeTimes;
    this.timeGroup = timeGroup;
    this.twoLevel = twoLevel;
    this.twoTimes = twoTimes;
    this.waterLevelGroup = waterLevelGroup;
  }

  @NonNull
  public static DialogCustomizedDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomizedDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the new tree.
    return ViewDataBinding.<DialogCustomizedDataViewBinding>inflateInternal(inflater, R.layout.dialog_customized_data_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomizedDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomizedDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent layout parameters until the caller adds its root somewhere.
    return ViewDataBinding.<DialogCustomizedDataViewBinding>inflateInternal(inflater, R.layout.dialog_customized_data_view, null, false, component);
  }

  public static DialogCustomizedDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomizedDataViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (DialogCustomizedDataViewBinding)bind(component, view, R.layout.dialog_customized_data_view);
  }
}
