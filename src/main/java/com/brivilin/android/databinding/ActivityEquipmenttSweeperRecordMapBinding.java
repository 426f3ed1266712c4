/*
 * Holds typed handles for the sweeper record map layout: a MapLaserP1View, three text views and
 * the included title bar binding. Instances come from inflate or bind, which all resolve to the
 * activity_equipmentt_sweeper_record_map layout id. A subclass performs the binding and implements
 * setTitleViewModel. The views are fixed at construction, while the title view model can be
 * replaced at any time.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.sweeperP1.view.MapLaserP1View;

public abstract class ActivityEquipmenttSweeperRecordMapBinding extends ViewDataBinding {
  /**
   * Custom view from the map layout; this class only keeps the reference.
   */
  @NonNull
  public final MapLaserP1View areaView;

  /**
   * Null until setTitleViewModel runs; getTitleViewModel reads it back.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSweepArea;

  @NonNull
  public final TextView tvSweepTime;

  /**
   * Arguments are stored as given, so the subclass must pass each view in this parameter order.
   */
  protected ActivityEquipmenttSweeperRecordMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapLaserP1View areaView, TitleBarBinding titleBar,
      TextView tvRecordTime, TextView tvSweepArea, TextView tvSweepTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaView = areaView;
    this.titleBar = titleBar;
    this.tvRecordTime = tvRecordTime;
    this.tvSweepArea = tvSweepArea;
    this.tvSweepTime = tvSweepTime;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttSweeperRecordMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that uses the default component; attaching to root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttSweeperRecordMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttSweeperRecordMapBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_record_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttSweeperRecordMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the caller to add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttSweeperRecordMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttSweeperRecordMapBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_record_map, null, false, component);
  }

  /**
   * The view passed in should be this layout's root, since the result is cast to this type.
   */
  public static ActivityEquipmenttSweeperRecordMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttSweeperRecordMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEquipmenttSweeperRecordMapBinding)bind(component, view, R.layout.activity_equipmentt_sweeper_record_map);
  }
}
