/*
 * Holds the views of the water calibration screen: a text, an image, a LinearLayout with its label
 * text, and the included title bar binding. It also has one bindable toolbar view model. Instances
 * come from the inflate or bind overloads, which resolve activity_equipmentt_water_calibration
 * through ViewDataBinding. A subclass implements setTitleViewModel, and getTitleViewModel returns
 * the field that subclass writes.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmenttWaterCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView calibrationCompletedDesc;

  @NonNull
  public final ImageView calibrationCompletedImg;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Each view is stored once in a final field. _localFieldCount goes to ViewDataBinding for the
   * subclass's observed fields.
   */
  protected ActivityEquipmenttWaterCalibrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calibrationCompletedDesc, ImageView calibrationCompletedImg,
      LinearLayout nextPage, TextView nextPageText, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calibrationCompletedDesc = calibrationCompletedDesc;
    this.calibrationCompletedImg = calibrationCompletedImg;
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.titleBar = titleBar;
  }

  /**
   * getTitleViewModel returns mTitleViewModel, so it stays null until the implementation stores a
   * model.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttWaterCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmenttWaterCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityEquipmenttWaterCalibrationBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_calibration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttWaterCalibrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmenttWaterCalibrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttWaterCalibrationBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_calibration, null, false, component);
  }

  public static ActivityEquipmenttWaterCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttWaterCalibrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ActivityEquipmenttWaterCalibrationBinding)bind(component, view, R.layout.activity_equipmentt_water_calibration);
  }
}
