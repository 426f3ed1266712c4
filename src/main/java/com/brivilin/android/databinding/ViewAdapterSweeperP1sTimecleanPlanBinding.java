/*
 * Typed handle to a timed cleaning-plan row that exposes eight views as final fields: a delete
 * container, a week container, an image, a switch and four text views. Inflation always goes
 * through ViewDataBinding.inflateInternal with R.layout.view_adapter_sweeper_p1s_timeclean_plan,
 * and binding goes through the base bind with the same id. Instances therefore come from the data
 * binding runtime through the subclass. No field here holds the row's root view, so callers reach
 * it through getRoot().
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

public abstract class ViewAdapterSweeperP1sTimecleanPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView cleanModel;

  @NonNull
  public final TextView cleanType;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvWeek1;

  /**
   * Each parameter is stored unchanged, and the subclass decides which located view goes to which
   * field. Four of them are TextViews, so passing them in the wrong order would compile and run
   * but fill the wrong views.
   */
  protected ViewAdapterSweeperP1sTimecleanPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cleanModel, TextView cleanType, LinearLayout delete,
      LinearLayout llWeek, ImageView rightIcon, Switch switchBtn, TextView time,
      TextView tvWeek1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanModel = cleanModel;
    this.cleanType = cleanType;
    this.delete = delete;
    this.llWeek = llWeek;
    this.rightIcon = rightIcon;
    this.switchBtn = switchBtn;
    this.time = time;
    this.tvWeek1 = tvWeek1;
  }

  @NonNull
  public static ViewAdapterSweeperP1sTimecleanPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Pass attachToRoot false when the caller, such as a
    // list adapter, adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterSweeperP1sTimecleanPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterSweeperP1sTimecleanPlanBinding>inflateInternal(inflater, R.layout.view_adapter_sweeper_p1s_timeclean_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterSweeperP1sTimecleanPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterSweeperP1sTimecleanPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ViewAdapterSweeperP1sTimecleanPlanBinding>inflateInternal(inflater, R.layout.view_adapter_sweeper_p1s_timeclean_plan, null, false, component);
  }

  public static ViewAdapterSweeperP1sTimecleanPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterSweeperP1sTimecleanPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base return type. The view is expected to be the root of this same layout.
    return (ViewAdapterSweeperP1sTimecleanPlanBinding)bind(component, view, R.layout.view_adapter_sweeper_p1s_timeclean_plan);
  }
}
