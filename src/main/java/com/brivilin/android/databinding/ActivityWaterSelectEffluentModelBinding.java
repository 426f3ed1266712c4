/*
 * Declares the typed view references and the bindable toolbar model for the
 * activity_water_select_effluent_model layout, and offers static factories that inflate that
 * layout or bind a view already built from it. Factories without a component use DataBindingUtil's
 * default component. A subclass supplies the views through the constructor and implements
 * setTitleViewModel, which fills mTitleViewModel.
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
import com.brivilin.android.toolPage.CustomLinearLayout;

public abstract class ActivityWaterSelectEffluentModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView intermittentMode;

  @NonNull
  public final LinearLayout offModel;

  /**
   * In the implementation this is the layout's root view, slot 0 of the binding array.
   */
  @NonNull
  public final CustomLinearLayout onLineOrOffLine;

  @NonNull
  public final LinearLayout onModeOpen;

  @NonNull
  public final ImageView persistMode;

  /**
   * Binding of the included title bar; it receives the toolbar model whenever the implementation
   * rebinds.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvModelOne;

  @NonNull
  public final TextView tvModelOneDesc;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers; the other arguments
   * are views already found in the inflated tree.
   */
  protected ActivityWaterSelectEffluentModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView intermittentMode, LinearLayout offModel,
      CustomLinearLayout onLineOrOffLine, LinearLayout onModeOpen, ImageView persistMode,
      TitleBarBinding titleBar, TextView tvModelOne, TextView tvModelOneDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intermittentMode = intermittentMode;
    this.offModel = offModel;
    this.onLineOrOffLine = onLineOrOffLine;
    this.onModeOpen = onModeOpen;
    this.persistMode = persistMode;
    this.titleBar = titleBar;
    this.tvModelOne = tvModelOne;
    this.tvModelOneDesc = tvModelOneDesc;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityWaterSelectEffluentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterSelectEffluentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_water_select_effluent_model and returns the
    // matching binding, cast to this type.
    return ViewDataBinding.<ActivityWaterSelectEffluentModelBinding>inflateInternal(inflater, R.layout.activity_water_select_effluent_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterSelectEffluentModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterSelectEffluentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityWaterSelectEffluentModelBinding>inflateInternal(inflater, R.layout.activity_water_select_effluent_model, null, false, component);
  }

  public static ActivityWaterSelectEffluentModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterSelectEffluentModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (ActivityWaterSelectEffluentModelBinding)bind(component, view, R.layout.activity_water_select_effluent_model);
  }
}
