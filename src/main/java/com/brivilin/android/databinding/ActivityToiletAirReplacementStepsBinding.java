/*
 * Declares the typed binding for the air-replacement-steps layout. It keeps final references to
 * the banner, the step containers, the next-page controls, the used-days text and the included
 * title bar binding, and it holds a bindable title view model. A concrete subclass supplies
 * setTitleViewModel. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout resource, and the
 * overloads without a component use DataBindingUtil's default component.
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
 * Abstract base class: the view references are filled once in the constructor and are never
 * reassigned.
 */
public abstract class ActivityToiletAirReplacementStepsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout flow1;

  @NonNull
  public final LinearLayout flow2;

  @NonNull
  public final LinearLayout flow3;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout toiletReplacement;

  @NonNull
  public final TextView usedDays;

  @NonNull
  public final LinearLayout wrap1;

  /**
   * Written only through the subclass setter; getTitleViewModel just returns it.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Stores the views that a subclass takes from its mapped slot array; _localFieldCount sets how
   * many observed objects the base class tracks.
   */
  protected ActivityToiletAirReplacementStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout flow1, LinearLayout flow2,
      LinearLayout flow3, LinearLayout nextPage, TextView nextPageText, TitleBarBinding titleBar,
      LinearLayout toiletReplacement, TextView usedDays, LinearLayout wrap1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.titleBar = titleBar;
    this.toiletReplacement = toiletReplacement;
    this.usedDays = usedDays;
    this.wrap1 = wrap1;
  }

  /**
   * The implementation must store the model, mark it dirty and request a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Fills in the default component, then goes through the Object-typed overload below.
   */
  @NonNull
  public static ActivityToiletAirReplacementStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated  use DataBindingUtil.inflate(inflater, R.layout.activity_toilet_air_replacement_steps, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityToiletAirReplacementStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; the layout resource decides which binding
    // class is created.
    return ViewDataBinding.<ActivityToiletAirReplacementStepsBinding>inflateInternal(inflater, R.layout.activity_toilet_air_replacement_steps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityToiletAirReplacementStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated  use DataBindingUtil.inflate(inflater, R.layout.activity_toilet_air_replacement_steps, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityToiletAirReplacementStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToiletAirReplacementStepsBinding>inflateInternal(inflater, R.layout.activity_toilet_air_replacement_steps, null, false, component);
  }

  /**
   * Binds an existing view of this layout, using the default component.
   */
  public static ActivityToiletAirReplacementStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated  use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityToiletAirReplacementStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_toilet_air_replacement_steps.
    return (ActivityToiletAirReplacementStepsBinding)bind(component, view, R.layout.activity_toilet_air_replacement_steps);
  }
}
