/*
 * Abstract data binding for activity_consumables_management. It exposes the layout's two setting
 * rows, their texts, two further texts and the included title bar's binding, plus the title view
 * model. Its static inflate and bind methods hand R.layout.activity_consumables_management to
 * ViewDataBinding, which builds the concrete binding, and setTitleViewModel is left to that
 * binding.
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

/**
 * Binding for activity_consumables_management.
 */
public abstract class ActivityConsumablesManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hypaCleaningSetting;

  @NonNull
  public final TextView hypaCleaningText;

  @NonNull
  public final LinearLayout hypaReplacementSetting;

  @NonNull
  public final TextView hypaReplacementText;

  @NonNull
  public final TextView remainCleanDay;

  @NonNull
  public final TextView remainToReplace;

  /**
   * Binding of the included title_bar layout rather than a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Backing field of getTitleViewModel, written by the subclass's setter.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Receives the views in the order the subclass maps them; _localFieldCount is how many observed
   * fields that subclass tracks.
   */
  protected ActivityConsumablesManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout hypaCleaningSetting, TextView hypaCleaningText,
      LinearLayout hypaReplacementSetting, TextView hypaReplacementText, TextView remainCleanDay,
      TextView remainToReplace, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hypaCleaningSetting = hypaCleaningSetting;
    this.hypaCleaningText = hypaCleaningText;
    this.hypaReplacementSetting = hypaReplacementSetting;
    this.hypaReplacementText = hypaReplacementText;
    this.remainCleanDay = remainCleanDay;
    this.remainToReplace = remainToReplace;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Takes the default binding component and passes root and attachToRoot through unchanged.
   */
  @NonNull
  public static ActivityConsumablesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding inflates activity_consumables_management and
    // binds it in one step.
    return ViewDataBinding.<ActivityConsumablesManagementBinding>inflateInternal(inflater, R.layout.activity_consumables_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumablesManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  @Deprecated
  public static ActivityConsumablesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumablesManagementBinding>inflateInternal(inflater, R.layout.activity_consumables_management, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityConsumablesManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type.
    return (ActivityConsumablesManagementBinding)bind(component, view, R.layout.activity_consumables_management);
  }
}
