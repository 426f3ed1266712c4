/*
 * Declares the public face of the activity_select_country_and_language binding: the included title
 * bar binding and a bindable ToolbarViewModel slot. The static inflate and bind methods all
 * resolve to the same layout resource. The overloads without a component pass the default
 * component on to the overloads that take one. The concrete subclass supplies the setter and the
 * dirty tracking.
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

/**
 * Binding for activity_select_country_and_language.
 */
public abstract class ActivitySelectCountryAndLanguageBinding extends ViewDataBinding {
  /**
   * The binding of the included title_bar layout, fixed when the binding is built.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Written only by the subclass setter; getTitleViewModel reads it back.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivitySelectCountryAndLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding titleBar) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks; the
    // subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  /**
   * The implementation records the model, observes it and schedules a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    // Null until setTitleViewModel is first called.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySelectCountryAndLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryAndLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step, passing the explicit component
    // through.
    return ViewDataBinding.<ActivitySelectCountryAndLanguageBinding>inflateInternal(inflater, R.layout.activity_select_country_and_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCountryAndLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryAndLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCountryAndLanguageBinding>inflateInternal(inflater, R.layout.activity_select_country_and_language, null, false, component);
  }

  public static ActivitySelectCountryAndLanguageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns its binding under the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCountryAndLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast, so it assumes the view came from this layout.
    return (ActivitySelectCountryAndLanguageBinding)bind(component, view, R.layout.activity_select_country_and_language);
  }
}
