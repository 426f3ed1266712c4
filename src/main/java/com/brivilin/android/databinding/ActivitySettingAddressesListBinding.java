/*
 * Gives typed access to the address-list settings screen: the included title bar binding, the
 * toEdit text view and a bindable toolbar view model. The static inflate and bind methods turn the
 * activity_setting_addresses_list layout, or a view already inflated from it, into an instance of
 * this type. The concrete subclass supplies setTitleViewModel and the logic that pushes the model
 * into the title bar.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

/**
 * Binding for activity_setting_addresses_list.
 */
public abstract class ActivitySettingAddressesListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView toEdit;

  /**
   * Holds the title bar's view model. The subclass assigns it in setTitleViewModel, and
   * getTitleViewModel returns it, or null until one is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected ActivitySettingAddressesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding titleBar, TextView toEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.toEdit = toEdit;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySettingAddressesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component. When attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAddressesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAddressesListBinding>inflateInternal(inflater, R.layout.activity_setting_addresses_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAddressesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAddressesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new hierarchy is attached nowhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivitySettingAddressesListBinding>inflateInternal(inflater, R.layout.activity_setting_addresses_list, null, false, component);
  }

  public static ActivitySettingAddressesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAddressesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast narrows the library's
    // generic result.
    return (ActivitySettingAddressesListBinding)bind(component, view, R.layout.activity_setting_addresses_list);
  }
}
