/*
 * Declares the views of one screen layout as public final fields, plus a bindable toolbar view
 * model, and offers static entry points that inflate or bind that layout. Each inflate overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which calls inflateInternal with the layout id. bind works the same way on a view that
 * already exists. A subclass supplies setTitleViewModel and hands in the views through the
 * protected constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.youth.banner.Banner;

public abstract class ActivityEquipmenttWaterInfoClearBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout flow1;

  @NonNull
  public final LinearLayout flow2;

  @NonNull
  public final LinearLayout flow3;

  @NonNull
  public final LinearLayout flow4;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final LinearLayout setDay;

  @NonNull
  public final LinearLayout stepFour;

  @NonNull
  public final LinearLayout stepOne;

  @NonNull
  public final LinearLayout stepThree;

  @NonNull
  public final LinearLayout stepTwo;

  /**
   * Binding of the included title bar layout rather than a plain view; the implementation passes
   * the view model to it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Read by getTitleViewModel; it is assigned by the subclass setter and stays null until that
   * runs.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed objects the
   * subclass can register; every view argument is stored as given, with no checks.
   */
  protected ActivityEquipmenttWaterInfoClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout flow1, LinearLayout flow2,
      LinearLayout flow3, LinearLayout flow4, LinearLayout nextPage, TextView nextPageText,
      LinearLayout setDay, LinearLayout stepFour, LinearLayout stepOne, LinearLayout stepThree,
      LinearLayout stepTwo, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.flow4 = flow4;
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.setDay = setDay;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttWaterInfoClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom DataBindingComponent can use
    // this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttWaterInfoClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_equipmentt_water_info_clear and returns its binding; attachToRoot true
    // adds the result to root.
    return ViewDataBinding.<ActivityEquipmenttWaterInfoClearBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_info_clear, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttWaterInfoClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttWaterInfoClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag return a binding whose root view has no parent; the
    // caller must attach it.
    return ViewDataBinding.<ActivityEquipmenttWaterInfoClearBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_info_clear, null, false, component);
  }

  public static ActivityEquipmenttWaterInfoClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttWaterInfoClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ActivityEquipmenttWaterInfoClearBinding)bind(component, view, R.layout.activity_equipmentt_water_info_clear);
  }
}
