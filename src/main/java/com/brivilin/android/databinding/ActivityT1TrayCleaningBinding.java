/*
 * Gives typed access to the activity_t1_tray_cleaning layout: twelve final view references, among
 * them four step containers, four flow containers and a Banner, plus the nested TitleBarBinding
 * and one bindable ToolbarViewModel. Static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the result. The overloads without a component argument add
 * DataBindingUtil's default component and call the deprecated forms.
 * ActivityT1TrayCleaningBindingImpl extracts the views from the inflated tree, calls this
 * constructor and implements setTitleViewModel.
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

/**
 * Stores the views and the model; the flag handling that turns a new model into title bar updates
 * lives in the subclass.
 */
public abstract class ActivityT1TrayCleaningBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, like every view field here, so a fresh inflation means a fresh
   * binding object.
   */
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
   * Binding of the included title bar; the subclass forwards invalidation, the lifecycle owner and
   * the view model to it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Null until the subclass setter stores a model; getTitleViewModel returns whatever was stored
   * last.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Views arrive in alphabetical field order, which differs from the slot order of the subclass
   * array; for example, setDay comes before stepFour. The subclass passes 2 as _localFieldCount:
   * one observer slot for the model and one for the title bar.
   */
  protected ActivityT1TrayCleaningBinding(Object _bindingComponent, View _root,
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

  /**
   * The implementation also registers a change listener and requests a rebind, so callers should
   * use this setter rather than writing mTitleViewModel.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityT1TrayCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility with existing Java usages of
   * this method.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) } for the new
   *     {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static ActivityT1TrayCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_t1_tray_cleaning through data binding; the cast
    // throws ClassCastException if that layout maps to another binding class.
    return (ActivityT1TrayCleaningBinding)ViewDataBinding.<ActivityT1TrayCleaningBinding>inflateInternal(inflater, R.layout.activity_t1_tray_cleaning, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityT1TrayCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility with existing Java usages of
   * this method.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for the new
   *     {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static ActivityT1TrayCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller must attach the returned root view, for instance
    // with setContentView.
    return (ActivityT1TrayCleaningBinding)ViewDataBinding.<ActivityT1TrayCleaningBinding>inflateInternal(inflater, R.layout.activity_t1_tray_cleaning, null, false, bindingComponent);
  }

  public static ActivityT1TrayCleaningBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility with existing Java usages of
   * this method.
   *
   * @deprecated use {@link #bind(View)} for the new {@link DataBindingComponent}
   *     argument.
   */
  @Deprecated
  public static ActivityT1TrayCleaningBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind creates a binding of this layout over the given view, which is
    // then narrowed to this type.
    return (ActivityT1TrayCleaningBinding)bind(bindingComponent, view, R.layout.activity_t1_tray_cleaning);
  }
}
