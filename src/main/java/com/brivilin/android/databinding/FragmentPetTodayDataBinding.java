/*
 * Holds the views and the title view model slot for the fragment_pet_today_data layout. Its static
 * factories either inflate that layout or bind to an existing view. Each factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_pet_today_data, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The six view fields are set once
 * in the constructor, while setTitleViewModel is left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Concrete subclasses implement setTitleViewModel and rebinding; this base only stores the views
 * and the variable.
 */
public abstract class FragmentPetTodayDataBinding extends ViewDataBinding {
  @NonNull
  public final BarChart lineChart;

  /**
   * In the subclass this SmartRefreshLayout comes from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPetChartUnit;

  @NonNull
  public final TextView tvPetTodayValue;

  @NonNull
  public final TextView tvPetValueDesc;

  /**
   * Bindable variable read via getTitleViewModel and written by the subclass setter.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The views arrive in declaration order; _localFieldCount is the number of observable variables
   * the base tracks.
   */
  protected FragmentPetTodayDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart lineChart, SmartRefreshLayout refresh, RecyclerView rvList, TextView tvPetChartUnit,
      TextView tvPetTodayValue, TextView tvPetValueDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvPetChartUnit = tvPetChartUnit;
    this.tvPetTodayValue = tvPetTodayValue;
    this.tvPetValueDesc = tvPetValueDesc;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static FragmentPetTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPetTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<FragmentPetTodayDataBinding>inflateInternal(inflater, R.layout.fragment_pet_today_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetTodayDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPetTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated standalone, without parent layout params, and is not
    // attached.
    return ViewDataBinding.<FragmentPetTodayDataBinding>inflateInternal(inflater, R.layout.fragment_pet_today_data, null, false, component);
  }

  @NonNull
  public static FragmentPetTodayDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPetTodayDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the returned
    // ViewDataBinding.
    return (FragmentPetTodayDataBinding)bind(component, view, R.layout.fragment_pet_today_data);
  }
}
