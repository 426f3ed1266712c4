/*
 * Declares the views and the toolbar model field for the timing screen, along with static
 * factories that inflate the activity_equipmentt_timing layout or attach a binding to an existing
 * view. A concrete subclass fills these fields in its constructor and provides setTitleViewModel.
 * Callers get an instance through inflate or bind and work with this type.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

/**
 * Binding for activity_equipmentt_timing.
 */
public abstract class ActivityEquipmenttTimingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deviceNoTimingTask;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout listWrapper;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The current toolbar model. Only the subclass setter writes it, and it is null until that
   * setter runs.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityEquipmenttTimingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deviceNoTimingTask, LinearLayout list,
      LinearLayout listWrapper, LinearLayout llText, LinearLayout nextPage, RecyclerView rvPlan,
      TitleBarBinding titleBar) {
    // _localFieldCount is the number of observed slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNoTimingTask = deviceNoTimingTask;
    this.list = list;
    this.listWrapper = listWrapper;
    this.llText = llText;
    this.nextPage = nextPage;
    this.rvPlan = rvPlan;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new root is not added to root.
    return ViewDataBinding.<ActivityEquipmenttTimingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_timing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityEquipmenttTimingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_timing, null, false, component);
  }

  public static ActivityEquipmenttTimingBinding bind(@NonNull View view) {
    // This delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttTimingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from the activity_equipmentt_timing layout.
    return (ActivityEquipmenttTimingBinding)bind(component, view, R.layout.activity_equipmentt_timing);
  }
}
