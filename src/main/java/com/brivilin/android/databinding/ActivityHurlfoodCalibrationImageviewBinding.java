/*
 * Declares the binding for the activity_hurlfood_calibration_imageview layout. It holds the
 * ScaleView imgzoom and the nested title bar binding as final fields, plus a bindable title view
 * model whose abstract setter is left to a subclass. Static inflate and bind methods create or
 * attach a binding for that layout, and the overloads without a component pass the default binding
 * component to the ones that take it.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.ScaleView;

public abstract class ActivityHurlfoodCalibrationImageviewBinding extends ViewDataBinding {
  @NonNull
  public final ScaleView imgzoom;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Only a subclass assigns this field; getTitleViewModel returns it unchanged.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityHurlfoodCalibrationImageviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleView imgzoom, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgzoom = imgzoom;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(ToolbarViewModel titleViewModel);

  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityHurlfoodCalibrationImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHurlfoodCalibrationImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHurlfoodCalibrationImageviewBinding>inflateInternal(inflater, R.layout.activity_hurlfood_calibration_imageview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHurlfoodCalibrationImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHurlfoodCalibrationImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityHurlfoodCalibrationImageviewBinding>inflateInternal(inflater, R.layout.activity_hurlfood_calibration_imageview, null, false, component);
  }

  public static ActivityHurlfoodCalibrationImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHurlfoodCalibrationImageviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hurlfood_calibration_imageview.
    return (ActivityHurlfoodCalibrationImageviewBinding)bind(component, view, R.layout.activity_hurlfood_calibration_imageview);
  }
}
