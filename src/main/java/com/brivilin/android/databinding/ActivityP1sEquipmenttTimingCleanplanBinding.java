/*
 * Exposes the views of the activity_p1s_equipmentt_timing_cleanplan layout as final fields:
 * rvClean, deviceNoTimingTask, nextPage, nextPageText and the included title bar binding. It also
 * offers static factories that inflate the layout or attach to a view that already exists. The
 * concrete binding supplies the views through the protected constructor and implements
 * setTitleViewModel. getTitleViewModel reads the stored value back from the protected field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityP1sEquipmenttTimingCleanplanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deviceNoTimingTask;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final RecyclerView rvClean;

  /**
   * A nested binding for the included title_bar layout; the concrete class forwards the view model
   * to it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Holds the last value passed to setTitleViewModel, and is null until one is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The views arrive already cast from the mapped slot array. _localFieldCount is the number of
   * observables the subclass tracks.
   */
  protected ActivityP1sEquipmenttTimingCleanplanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deviceNoTimingTask, LinearLayout nextPage,
      TextView nextPageText, RecyclerView rvClean, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNoTimingTask = deviceNoTimingTask;
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.rvClean = rvClean;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityP1sEquipmenttTimingCleanplanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP1sEquipmenttTimingCleanplanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityP1sEquipmenttTimingCleanplanBinding>inflateInternal(inflater, R.layout.activity_p1s_equipmentt_timing_cleanplan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP1sEquipmenttTimingCleanplanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP1sEquipmenttTimingCleanplanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is returned unattached.
    return ViewDataBinding.<ActivityP1sEquipmenttTimingCleanplanBinding>inflateInternal(inflater, R.layout.activity_p1s_equipmentt_timing_cleanplan, null, false, component);
  }

  @NonNull
  public static ActivityP1sEquipmenttTimingCleanplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP1sEquipmenttTimingCleanplanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityP1sEquipmenttTimingCleanplanBinding)bind(component, view, R.layout.activity_p1s_equipmentt_timing_cleanplan);
  }
}
