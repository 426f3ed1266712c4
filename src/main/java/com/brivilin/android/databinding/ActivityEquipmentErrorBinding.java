/*
 * Holds typed references to views of the activity_equipment_error layout, the included title bar
 * as a nested TitleBarBinding, and a bindable ToolbarViewModel. A concrete subclass resolves the
 * views and passes them to the protected constructor. The static inflate and bind methods return a
 * binding for a newly inflated view or for an existing one, using DataBindingUtil's default
 * component unless a component is passed in.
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

public abstract class ActivityEquipmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView failMessage;

  @NonNull
  public final TextView failTitle;

  @NonNull
  public final LinearLayout nextPage;

  /**
   * The included title bar comes as its own binding, so its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Written only by the subclass's setTitleViewModel; getTitleViewModel returns null until that
   * runs.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Views arrive already resolved; _localFieldCount is passed through so ViewDataBinding can size
   * its listener slots.
   */
  protected ActivityEquipmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView failMessage, TextView failTitle, LinearLayout nextPage, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failMessage = failMessage;
    this.failTitle = failTitle;
    this.nextPage = nextPage;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, which is added to
    // parent only when attachToParent is true.
    return ViewDataBinding.<ActivityEquipmentErrorBinding>inflateInternal(inflater, R.layout.activity_equipment_error, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEquipmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<ActivityEquipmentErrorBinding>inflateInternal(inflater, R.layout.activity_equipment_error, null, false, component);
  }

  @NonNull
  public static ActivityEquipmentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated instead of inflating a new one; the cast assumes
    // the view belongs to activity_equipment_error.
    return (ActivityEquipmentErrorBinding)bind(component, view, R.layout.activity_equipment_error);
  }
}
