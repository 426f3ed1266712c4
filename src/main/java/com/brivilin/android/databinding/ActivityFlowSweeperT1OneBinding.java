/*
 * Holds typed references to the views of the activity_flow_sweeper_t1_one layout, its included
 * title-bar binding and a bindable ToolbarViewModel, with static factories that inflate or bind
 * that layout. The setter is abstract, so a subclass stores the view model and schedules the
 * rebind, while the getter only reads the stored field.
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

public abstract class ActivityFlowSweeperT1OneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final ImageView secondCheck;

  /**
   * Only a subclass setter writes this, so it stays null until one is called.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The view references are fixed once here and never reassigned; _localFieldCount tells the base
   * class how many observed local fields to track.
   */
  protected ActivityFlowSweeperT1OneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nextPage, ImageView secondCheck, TitleBarBinding titleBar) {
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
  public static ActivityFlowSweeperT1OneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and whether the new view is added to root follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowSweeperT1OneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowSweeperT1OneBinding>inflateInternal(inflater, R.layout.activity_flow_sweeper_t1_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowSweeperT1OneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowSweeperT1OneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowSweeperT1OneBinding>inflateInternal(inflater, R.layout.activity_flow_sweeper_t1_one, null, false, component);
  }

  public static ActivityFlowSweeperT1OneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowSweeperT1OneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_flow_sweeper_t1_one layout, and the result of the
    // base bind is cast to this type.
    return (ActivityFlowSweeperT1OneBinding)bind(component, view, R.layout.activity_flow_sweeper_t1_one);
  }
}
