/*
 * Declares typed view handles and a LoginViewModel slot for the activity_forein_guide layout, plus
 * static factories that inflate or bind it. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The concrete subclass supplies setViewModel and the binding logic.
 * The view fields are set once at construction, while mViewModel changes only through
 * setViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.widget.MediumTextView;
import com.brivilin.android.login.LoginViewModel;

public abstract class ActivityForeinGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final TextView textSwitchCountryHint;

  @NonNull
  public final EditText tvCountryContent;

  @NonNull
  public final TextView tvCountryDesc;

  @NonNull
  public final MediumTextView tvCountryOrLanguage;

  @NonNull
  public final EditText tvLanguageContent;

  @NonNull
  public final TextView tvLanguageDesc;

  @NonNull
  public final TextView tvNetState;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already cast from their mapped slots.
   */
  protected ActivityForeinGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RelativeLayout rlCountry, RelativeLayout rlLanguage,
      TextView textSwitchCountryHint, EditText tvCountryContent, TextView tvCountryDesc,
      MediumTextView tvCountryOrLanguage, EditText tvLanguageContent, TextView tvLanguageDesc,
      TextView tvNetState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rlCountry = rlCountry;
    this.rlLanguage = rlLanguage;
    this.textSwitchCountryHint = textSwitchCountryHint;
    this.tvCountryContent = tvCountryContent;
    this.tvCountryDesc = tvCountryDesc;
    this.tvCountryOrLanguage = tvCountryOrLanguage;
    this.tvLanguageContent = tvLanguageContent;
    this.tvLanguageDesc = tvLanguageDesc;
    this.tvNetState = tvNetState;
  }

  /**
   * The subclass implements this; its version stores the model and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForeinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForeinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; with attachToRoot true,
    // the new root view is added to root.
    return ViewDataBinding.<ActivityForeinGuideBinding>inflateInternal(inflater, R.layout.activity_forein_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForeinGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForeinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForeinGuideBinding>inflateInternal(inflater, R.layout.activity_forein_guide, null, false, component);
  }

  @NonNull
  public static ActivityForeinGuideBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, such as one set by an activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForeinGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created, so the cast holds only for views
    // inflated from activity_forein_guide.
    return (ActivityForeinGuideBinding)bind(component, view, R.layout.activity_forein_guide);
  }
}
