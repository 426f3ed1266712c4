/*
 * Typed access to the views of the activity_equipment_manual_input layout: an edit field, a text
 * view and the included title bar binding. It also holds the toolbar view model meant for that
 * title bar. The static factories inflate or bind this layout by resource id through the
 * data-binding base class, while the subclass fills the final fields and implements
 * setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmentManualInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  /**
   * Kept as the included layout's binding, so the subclass can pass the toolbar view model into
   * it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNotices;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Fields are stored in parameter order without checks, so each view must arrive in its matching
   * position.
   */
  protected ActivityEquipmentManualInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, TitleBarBinding titleBar, TextView tvNotices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.tvNotices = tvNotices;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityEquipmentManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentManualInputBinding>inflateInternal(inflater, R.layout.activity_equipment_manual_input, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityEquipmentManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentManualInputBinding>inflateInternal(inflater, R.layout.activity_equipment_manual_input, null, false, component);
  }

  /**
   * Reuses an existing view of this layout instead of inflating a new one.
   */
  public static ActivityEquipmentManualInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentManualInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding by this layout's resource id, and the result is cast to this
    // type.
    return (ActivityEquipmentManualInputBinding)bind(component, view, R.layout.activity_equipment_manual_input);
  }
}
