/*
 * Declares the typed binding for the toilet calibration layout. It keeps final references to the
 * calibration button, the image, the four step rows with their icons, the step texts, the weighing
 * status text and the included title bar binding. It also holds two bindable models: the equipment
 * info view model and the title view model. Concrete subclasses implement both setters. The static
 * inflate and bind methods go through ViewDataBinding with the activity_toilet_calibration
 * resource, and DataBindingUtil's default component is used when none is given.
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
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;

/**
 * Abstract base class: every view field is final and assigned only in the constructor.
 */
public abstract class ActivityToiletCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCalibration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView step;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final ImageView step1Icon;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final ImageView step2Icon;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final ImageView step3Icon;

  @NonNull
  public final LinearLayout step4;

  @NonNull
  public final ImageView step4Icon;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final TextView stepConte;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView weighingStatus;

  /**
   * Set only through setInfoViewModel in a subclass; getInfoViewModel returns it as stored.
   */
  @Bindable
  protected ToiletEquipmentInfoViewModel mInfoViewModel;

  /**
   * The model meant for the included title bar, kept beside the info view model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * A subclass passes in the views it has mapped, together with its count of locally observed
   * objects for the ViewDataBinding base.
   */
  protected ActivityToiletCalibrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCalibration, ImageView image, TextView step,
      LinearLayout step1, ImageView step1Icon, LinearLayout step2, ImageView step2Icon,
      LinearLayout step3, ImageView step3Icon, LinearLayout step4, ImageView step4Icon,
      LinearLayout stepContainer, TextView stepConte, TitleBarBinding titleBar,
      TextView weighingStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalibration = btnCalibration;
    this.image = image;
    this.step = step;
    this.step1 = step1;
    this.step1Icon = step1Icon;
    this.step2 = step2;
    this.step2Icon = step2Icon;
    this.step3 = step3;
    this.step3Icon = step3Icon;
    this.step4 = step4;
    this.step4Icon = step4Icon;
    this.stepContainer = stepContainer;
    this.stepConte = stepConte;
    this.titleBar = titleBar;
    this.weighingStatus = weighingStatus;
  }

  /**
   * An implementation is expected to store the model, mark its bindings dirty and request a
   * rebind.
   */
  public abstract void setInfoViewModel(@Nullable ToiletEquipmentInfoViewModel infoViewModel);

  @Nullable
  public ToiletEquipmentInfoViewModel getInfoViewModel() {
    return mInfoViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Adds the default component and delegates to the Object-typed overload.
   */
  @NonNull
  public static ActivityToiletCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated  use DataBindingUtil.inflate(inflater, R.layout.activity_toilet_calibration, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityToiletCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource chooses the binding class, and the generic argument fixes the return
    // type.
    return ViewDataBinding.<ActivityToiletCalibrationBinding>inflateInternal(inflater, R.layout.activity_toilet_calibration, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityToiletCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated  use DataBindingUtil.inflate(inflater, R.layout.activity_toilet_calibration, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityToiletCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToiletCalibrationBinding>inflateInternal(inflater, R.layout.activity_toilet_calibration, null, false, component);
  }

  /**
   * Binds an existing view, using the default component.
   */
  public static ActivityToiletCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated  use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityToiletCalibrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_toilet_calibration.
    return (ActivityToiletCalibrationBinding)bind(component, view, R.layout.activity_toilet_calibration);
  }
}
