/*
 * Abstract view binding for the activity_flow_drinking_water_one layout. It holds a LinearLayout
 * nextPage, an ImageView secondCheck and the included title bar's binding, along with one bindable
 * ToolbarViewModel. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The short forms supply DataBindingUtil's default component, and the concrete subclass implements
 * setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityFlowDrinkingWaterOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final ImageView secondCheck;

  /**
   * Stored by the subclass's setter and read back by getTitleViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The subclass passes 2 as _localFieldCount, the observed slots for the title view model and
   * titleBar.
   */
  protected ActivityFlowDrinkingWaterOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nextPage, ImageView secondCheck,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPage = nextPage;
    this.secondCheck = secondCheck;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityFlowDrinkingWaterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowDrinkingWaterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With a null root it is simply
    // returned detached.
    return ViewDataBinding.<ActivityFlowDrinkingWaterOneBinding>inflateInternal(inflater, R.layout.activity_flow_drinking_water_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowDrinkingWaterOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowDrinkingWaterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityFlowDrinkingWaterOneBinding>inflateInternal(inflater, R.layout.activity_flow_drinking_water_one, null, false, component);
  }

  public static ActivityFlowDrinkingWaterOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowDrinkingWaterOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, looked up with its layout id and then cast
    // to this type.
    return (ActivityFlowDrinkingWaterOneBinding)bind(component, view, R.layout.activity_flow_drinking_water_one);
  }
}
