/*
 * Declares the public face of the activity_setting_addresses_edit binding, which holds the
 * included title bar binding and a bindable ToolbarViewModel. Static inflate and bind methods
 * create or look up the binding for this one layout resource. The overloads without a component
 * pass the default DataBindingComponent on. The subclass implements the setter and change
 * tracking.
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
 * Binding for activity_setting_addresses_edit.
 */
public abstract class ActivitySettingAddressesEditBinding extends ViewDataBinding {
  /**
   * Binding for the title_bar include, set once in the constructor.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Only the subclass setter writes this; the getter returns it.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivitySettingAddressesEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding titleBar) {
    // The observed-field count comes from the subclass, which passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  /**
   * The implementation observes the model and schedules a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySettingAddressesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; a non-null root with attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAddressesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding under the given component.
    return ViewDataBinding.<ActivitySettingAddressesEditBinding>inflateInternal(inflater, R.layout.activity_setting_addresses_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAddressesEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAddressesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAddressesEditBinding>inflateInternal(inflater, R.layout.activity_setting_addresses_edit, null, false, component);
  }

  public static ActivitySettingAddressesEditBinding bind(@NonNull View view) {
    // Fetches the binding of a view inflated from this layout, under the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAddressesEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_setting_addresses_edit.
    return (ActivitySettingAddressesEditBinding)bind(component, view, R.layout.activity_setting_addresses_edit);
  }
}
