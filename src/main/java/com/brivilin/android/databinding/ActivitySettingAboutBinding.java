/*
 * Declares the public face of the activity_setting_about binding. It exposes the two text views,
 * the three clickable rows and the included title bar binding as final fields, along with a
 * bindable ToolbarViewModel slot. The subclass builds the fields from the mapped view slots and
 * supplies the setter. The static inflate and bind methods all target activity_setting_about.
 * Those without a component use the default one.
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
 * Binding for activity_setting_about.
 */
public abstract class ActivitySettingAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView icpTo;

  @NonNull
  public final LinearLayout privacyAgreement;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final TextView versionsValue;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivitySettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icpTo, LinearLayout privacyAgreement, TitleBarBinding titleBar, LinearLayout update,
      LinearLayout userAgreement, TextView versionsValue) {
    // The subclass passes 2 observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icpTo = icpTo;
    this.privacyAgreement = privacyAgreement;
    this.titleBar = titleBar;
    this.update = update;
    this.userAgreement = userAgreement;
    this.versionsValue = versionsValue;
  }

  /**
   * The implementation stores the model, observes it and queues a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false a non-null root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding with the explicit component.
    return ViewDataBinding.<ActivitySettingAboutBinding>inflateInternal(inflater, R.layout.activity_setting_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAboutBinding>inflateInternal(inflater, R.layout.activity_setting_about, null, false, component);
  }

  public static ActivitySettingAboutBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_setting_about.
    return (ActivitySettingAboutBinding)bind(component, view, R.layout.activity_setting_about);
  }
}
