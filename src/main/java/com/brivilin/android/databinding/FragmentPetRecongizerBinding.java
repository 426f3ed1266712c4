/*
 * Holds the view handles and the title view model slot for the fragment_pet_recongizer layout. Its
 * static factories either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_pet_recongizer,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The nine view
 * fields are set once by the constructor, so callers read them directly after inflation, while
 * setTitleViewModel is left to a subclass.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.recognizer.widget.RecognizerBarChart;

/**
 * Subclasses supply setTitleViewModel and the rebinding steps; this base only holds the views and
 * the variable.
 */
public abstract class FragmentPetRecongizerBinding extends ViewDataBinding {
  /**
   * Bar chart from the layout, non-null because the constructor receives it from the mapped view
   * array.
   */
  @NonNull
  public final RecognizerBarChart chart1;

  @NonNull
  public final RecyclerView lyNotices;

  @NonNull
  public final TextView tvNotices;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final View viewSleep;

  @NonNull
  public final View viewSport;

  /**
   * Bindable variable read through getTitleViewModel and written by the subclass's
   * setTitleViewModel.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables it must track; the views
   * arrive in the same order as the fields they fill.
   */
  protected FragmentPetRecongizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecognizerBarChart chart1, RecyclerView lyNotices, TextView tvNotices, TextView tvSleep,
      TextView tvSleepTime, TextView tvSport, TextView tvSportTime, View viewSleep,
      View viewSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.lyNotices = lyNotices;
    this.tvNotices = tvNotices;
    this.tvSleep = tvSleep;
    this.tvSleepTime = tvSleepTime;
    this.tvSport = tvSport;
    this.tvSportTime = tvSportTime;
    this.viewSleep = viewSleep;
    this.viewSport = viewSport;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static FragmentPetRecongizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPetRecongizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view has no
    // parent.
    return ViewDataBinding.<FragmentPetRecongizerBinding>inflateInternal(inflater, R.layout.fragment_pet_recongizer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetRecongizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPetRecongizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach inflate the view standalone, so no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentPetRecongizerBinding>inflateInternal(inflater, R.layout.fragment_pet_recongizer, null, false, component);
  }

  @NonNull
  public static FragmentPetRecongizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPetRecongizerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast narrows the general
    // ViewDataBinding result.
    return (FragmentPetRecongizerBinding)bind(component, view, R.layout.fragment_pet_recongizer);
  }
}
