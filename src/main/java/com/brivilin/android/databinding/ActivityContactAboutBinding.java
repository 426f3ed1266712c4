/*
 * Declares the typed view fields of the contact and about layout and the static inflate and bind
 * entry points that return a binding for it. A subclass passes in the view references through the
 * protected constructor and implements setTitleViewModel, which fills mTitleViewModel;
 * getTitleViewModel only reads that field. Each inflate overload ends in inflateInternal with
 * R.layout.activity_contact_about. Both bind overloads go through the base class bind with that
 * same layout id.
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
 * Binding for activity_contact_about.
 */
public abstract class ActivityContactAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout email;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout tel;

  @NonNull
  public final TextView telText;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvTelDesc;

  /**
   * Assigned only by a subclass's setTitleViewModel; stays null until a model is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments are stored as given, so a subclass must pass them in exactly this order.
   */
  protected ActivityContactAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout email, TextView emailText, LinearLayout feedback, LinearLayout tel,
      TextView telText, TitleBarBinding titleBar, TextView tvTelDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailText = emailText;
    this.feedback = feedback;
    this.tel = tel;
    this.telText = telText;
    this.titleBar = titleBar;
    this.tvTelDesc = tvTelDesc;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityContactAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil; with attachToRoot true the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactAboutBinding>inflateInternal(inflater, R.layout.activity_contact_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityContactAboutBinding>inflateInternal(inflater, R.layout.activity_contact_about, null, false, component);
  }

  public static ActivityContactAboutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class bind is cast to this binding type.
    return (ActivityContactAboutBinding)bind(component, view, R.layout.activity_contact_about);
  }
}
