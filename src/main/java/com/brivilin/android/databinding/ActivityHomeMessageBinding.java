/*
 * Binds the activity_home_message layout and exposes its views with ids as final fields: the
 * equipment and system groups with their text and bar views, a share container with its text and
 * bar, and a frame layout. The included title bar is exposed as a TitleBarBinding. A bindable
 * ToolbarViewModel is held for the subclass to store and forward, and getTitleViewModel just reads
 * it. Every static inflate and bind method ends at the activity_home_message resource, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityHomeMessageBinding extends ViewDataBinding {
  /**
   * Null until setTitleViewModel stores a model; kept here so getTitleViewModel works on the base
   * type.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  public final LinearLayout equipment;

  public final View equipmentBar;

  public final TextView equipmentText;

  public final FrameLayout frameLayout;

  public final LinearLayout llShareContainer;

  public final LinearLayout system;

  public final View systemBar;

  public final TextView systemText;

  /**
   * A nested binding rather than a View, so its own views and model are reached through it.
   */
  public final TitleBarBinding titleBar;

  public final TextView tvShareContent;

  public final View viewShareBar;

  /**
   * Only stores references; locating the views and choosing _localFieldCount are left to the
   * caller.
   */
  protected ActivityHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout equipment, View equipmentBar, TextView equipmentText, FrameLayout frameLayout,
      LinearLayout llShareContainer, LinearLayout system, View systemBar, TextView systemText,
      TitleBarBinding titleBar, TextView tvShareContent, View viewShareBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipment = equipment;
    this.equipmentBar = equipmentBar;
    this.equipmentText = equipmentText;
    this.frameLayout = frameLayout;
    this.llShareContainer = llShareContainer;
    this.system = system;
    this.systemBar = systemBar;
    this.systemText = systemText;
    this.titleBar = titleBar;
    this.tvShareContent = tvShareContent;
    this.viewShareBar = viewShareBar;
  }

  /**
   * Declared abstract here so each implementation decides how storing the model schedules its
   * rebind; the annotation allows null.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMessageBinding>inflateInternal(inflater, R.layout.activity_home_message, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout root's XML layout parameters are not applied.
   */
  @NonNull
  public static ActivityHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMessageBinding>inflateInternal(inflater, R.layout.activity_home_message, null, false, component);
  }

  /**
   * For a view already inflated from activity_home_message; the layout id selects the binding
   * class, hence the cast in the overload.
   */
  public static ActivityHomeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeMessageBinding)bind(component, view, R.layout.activity_home_message);
  }
}
