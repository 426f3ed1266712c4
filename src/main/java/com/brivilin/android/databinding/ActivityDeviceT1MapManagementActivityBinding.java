/*
 * Declares the view handles for the activity_device_t1_map_management_activity layout, along with
 * its bindable toolbar view model. The views are three LinearLayout containers, a RecyclerView, an
 * image, a text view and the included title bar. The static entry points either inflate that
 * layout or bind to an existing copy of it. The data binding library supplies the concrete
 * subclass, which implements setTitleViewModel and fills mTitleViewModel; the getter only reads it
 * back. View fields are assigned once in the constructor and never change.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityDeviceT1MapManagementActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final LinearLayout llMapList;

  @NonNull
  public final RecyclerView mapData;

  @NonNull
  public final LinearLayout noMapTips;

  /**
   * This is the binding of the included title bar layout rather than a plain view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * This field is null until the subclass setter assigns it, and getTitleViewModel returns that
   * value as is.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The subclass passes the views already cast from its bindings array, and _localFieldCount sets
   * how many observable slots the base class reserves.
   */
  protected ActivityDeviceT1MapManagementActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImage, TextView emptyText, LinearLayout llDataNull,
      LinearLayout llMapList, RecyclerView mapData, LinearLayout noMapTips,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.llDataNull = llDataNull;
    this.llMapList = llMapList;
    this.mapData = mapData;
    this.noMapTips = noMapTips;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * With attachToRoot false, adding getRoot() to root is left to the caller, and root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityDeviceT1MapManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceT1MapManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceT1MapManagementActivityBinding>inflateInternal(inflater, R.layout.activity_device_t1_map_management_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityDeviceT1MapManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceT1MapManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceT1MapManagementActivityBinding>inflateInternal(inflater, R.layout.activity_device_t1_map_management_activity, null, false, component);
  }

  /**
   * This binds an existing view tree, and the view must be the root of this layout for the cast to
   * succeed.
   */
  @NonNull
  public static ActivityDeviceT1MapManagementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceT1MapManagementActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceT1MapManagementActivityBinding)bind(component, view, R.layout.activity_device_t1_map_management_activity);
  }
}
