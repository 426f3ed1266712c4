/*
 * Holds typed references to every view of the equipment distribution network layout: six flow
 * rows, each with a finish and a loading image, a progress area, two remind rows, a tips text and
 * the included title bar. The static factories inflate or bind
 * R.layout.activity_equipment_distribution_network through ViewDataBinding, supplying
 * DataBindingUtil's default component when none is given.
 * ActivityEquipmentDistributionNetworkBindingImpl looks up the views, passes them to the
 * constructor here and implements setTitleViewModel. The only bindable state is mTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.CircularProgressView;

public abstract class ActivityEquipmentDistributionNetworkBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 26, even though it is the first view argument to the
   * constructor.
   */
  @NonNull
  public final LinearLayout feedRemind;

  /**
   * finish1 to finish6 come from slots 8, 11, 14, 17, 20 and 23. Each lies one slot after its flow
   * row.
   */
  @NonNull
  public final ImageView finish1;

  @NonNull
  public final ImageView finish2;

  @NonNull
  public final ImageView finish3;

  @NonNull
  public final ImageView finish4;

  @NonNull
  public final ImageView finish5;

  @NonNull
  public final ImageView finish6;

  /**
   * This comes from slot 3, ahead of vProgress (slot 4) and tvProgress (slot 5).
   */
  @NonNull
  public final FrameLayout flProgress;

  /**
   * flow1 to flow6 come from slots 7, 10, 13, 16, 19 and 22. Each is three apart, because each row
   * takes a flow, a finish and a loading slot.
   */
  @NonNull
  public final LinearLayout flow1;

  @NonNull
  public final LinearLayout flow2;

  @NonNull
  public final LinearLayout flow3;

  @NonNull
  public final LinearLayout flow4;

  @NonNull
  public final LinearLayout flow5;

  @NonNull
  public final LinearLayout flow6;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llLine;

  /**
   * loading1 to loading6 come from slots 9, 12, 15, 18, 21 and 24. Each is the last slot of its
   * row.
   */
  @NonNull
  public final ImageView loading1;

  @NonNull
  public final ImageView loading2;

  @NonNull
  public final ImageView loading3;

  @NonNull
  public final ImageView loading4;

  @NonNull
  public final ImageView loading5;

  @NonNull
  public final ImageView loading6;

  @NonNull
  public final TextView nextPageTips;

  /**
   * This is a nested binding for the included title bar. The subclass hands mTitleViewModel to it
   * on rebind.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * This is the custom CircularProgressView from slot 4, typed as itself rather than as a plain
   * View.
   */
  @NonNull
  public final CircularProgressView vProgress;

  @NonNull
  public final LinearLayout waterRemind;

  /**
   * This is written only by the subclass's setTitleViewModel and read back by getTitleViewModel.
   * It is null until a model is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityEquipmentDistributionNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout feedRemind, ImageView finish1, ImageView finish2,
      ImageView finish3, ImageView finish4, ImageView finish5, ImageView finish6,
      FrameLayout flProgress, LinearLayout flow1, LinearLayout flow2, LinearLayout flow3,
      LinearLayout flow4, LinearLayout flow5, LinearLayout flow6, LinearLayout llFlow,
      LinearLayout llLine, ImageView loading1, ImageView loading2, ImageView loading3,
      ImageView loading4, ImageView loading5, ImageView loading6, TextView nextPageTips,
      TitleBarBinding titleBar, TextView tvProgress, CircularProgressView vProgress,
      LinearLayout waterRemind) {
    // The subclass passes 2 here, reserving observed slots for the view model and the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedRemind = feedRemind;
    this.finish1 = finish1;
    this.finish2 = finish2;
    this.finish3 = finish3;
    this.finish4 = finish4;
    this.finish5 = finish5;
    this.finish6 = finish6;
    this.flProgress = flProgress;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.flow4 = flow4;
    this.flow5 = flow5;
    this.flow6 = flow6;
    this.llFlow = llFlow;
    this.llLine = llLine;
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.loading4 = loading4;
    this.loading5 = loading5;
    this.loading6 = loading6;
    this.nextPageTips = nextPageTips;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
    this.vProgress = vProgress;
    this.waterRemind = waterRemind;
  }

  /**
   * Implementations store the model, observe it and request a rebind. Null is allowed.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentDistributionNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload, with the default component read at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_equipment_distribution_network, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentDistributionNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentDistributionNetworkBinding>inflateInternal(inflater, R.layout.activity_equipment_distribution_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentDistributionNetworkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates without a parent and unattached, the same as null, false in the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_equipment_distribution_network, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentDistributionNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentDistributionNetworkBinding>inflateInternal(inflater, R.layout.activity_equipment_distribution_network, null, false, component);
  }

  @NonNull
  public static ActivityEquipmentDistributionNetworkBinding bind(@NonNull View view) {
    // This binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEquipmentDistributionNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout, because the base bind
    // picks the binding by the layout id given.
    return (ActivityEquipmentDistributionNetworkBinding)bind(component, view, R.layout.activity_equipment_distribution_network);
  }
}
