/*
 * Typed handle to a timed cleaning-plan row that exposes eight views as final fields: delete and
 * week containers, an image, a switch and four text views including t1MopModel and tvLevel. Every
 * inflate call ends in ViewDataBinding.inflateInternal with
 * R.layout.view_adapter_sweeper_t1_timeclean_plan. bind wraps an already inflated view of that
 * layout. In both cases the returned object is built by the data binding runtime through a
 * subclass. No field refers to the root view, so callers use getRoot() to reach it.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public abstract class ViewAdapterSweeperT1TimecleanPlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView t1MopModel;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvWeek1;

  /**
   * t1MopModel, time, tvLevel and tvWeek1 are all TextViews. A subclass that passed them in the
   * wrong order would compile and silently fill the wrong views.
   */
  protected ViewAdapterSweeperT1TimecleanPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout delete, LinearLayout llWeek, ImageView rightIcon,
      Switch switchBtn, TextView t1MopModel, TextView time, TextView tvLevel, TextView tvWeek1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.llWeek = llWeek;
    this.rightIcon = rightIcon;
    this.switchBtn = switchBtn;
    this.t1MopModel = t1MopModel;
    this.time = time;
    this.tvLevel = tvLevel;
    this.tvWeek1 = tvWeek1;
  }

  @NonNull
  public static ViewAdapterSweeperT1TimecleanPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately. false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterSweeperT1TimecleanPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The runtime inflates this layout id and returns the
    // binding it creates for it.
    return ViewDataBinding.<ViewAdapterSweeperT1TimecleanPlanBinding>inflateInternal(inflater, R.layout.view_adapter_sweeper_t1_timeclean_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterSweeperT1TimecleanPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterSweeperT1TimecleanPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<ViewAdapterSweeperT1TimecleanPlanBinding>inflateInternal(inflater, R.layout.view_adapter_sweeper_t1_timeclean_plan, null, false, component);
  }

  public static ViewAdapterSweeperT1TimecleanPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterSweeperT1TimecleanPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base ViewDataBinding result to this type. The view is expected to come from this
    // same layout.
    return (ViewAdapterSweeperT1TimecleanPlanBinding)bind(component, view, R.layout.view_adapter_sweeper_t1_timeclean_plan);
  }
}
