/*
 * Gives typed, non-null handles to the views of the activity_equipment_select_list layout, among
 * them linear layouts, a horizontal scroll view, a swipe-refresh view, a tag layout and the
 * included title bar binding. It also holds the toolbar view model meant for that title bar. The
 * static factories inflate or bind this layout by resource id through the data-binding base class.
 * A subclass fills the final fields through the protected constructor and implements
 * setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.toolPage.CustomSwipeRefreshLayoutView;
import com.brivilin.android.toolPage.TagLayout;
import com.brivilin.android.widget.TextImageView;

/**
 * Abstract: the concrete class locates these views and implements the setter, and other code only
 * reads the public fields.
 */
public abstract class ActivityEquipmentSelectListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bluetoothNotOpen;

  @NonNull
  public final LinearLayout bluetoothScanning;

  @NonNull
  public final TextImageView deviceBindingVideo;

  @NonNull
  public final LinearLayout deviceList;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final HorizontalScrollView listWrap;

  @NonNull
  public final LinearLayout noScanDevice;

  @NonNull
  public final TextView notFoundTips;

  @NonNull
  public final CustomSwipeRefreshLayoutView rescan;

  @NonNull
  public final TagLayout taglayout;

  /**
   * Binding of the included title bar rather than a plain View, so a view model can be set on it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Each view argument is stored in the field of the same name, in this order and without checks.
   * _localFieldCount goes to the base class, which uses it to size its table of observed objects.
   */
  protected ActivityEquipmentSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bluetoothNotOpen, LinearLayout bluetoothScanning,
      TextImageView deviceBindingVideo, LinearLayout deviceList, LinearLayout list,
      HorizontalScrollView listWrap, LinearLayout noScanDevice, TextView notFoundTips,
      CustomSwipeRefreshLayoutView rescan, TagLayout taglayout, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothNotOpen = bluetoothNotOpen;
    this.bluetoothScanning = bluetoothScanning;
    this.deviceBindingVideo = deviceBindingVideo;
    this.deviceList = deviceList;
    this.list = list;
    this.listWrap = listWrap;
    this.noScanDevice = noScanDevice;
    this.notFoundTips = notFoundTips;
    this.rescan = rescan;
    this.taglayout = taglayout;
    this.titleBar = titleBar;
  }

  /**
   * Declared here so callers can set the model through this type without knowing the concrete
   * class.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default binding component
   * is used.
   */
  @NonNull
  public static ActivityEquipmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityEquipmentSelectListBinding>inflateInternal(inflater, R.layout.activity_equipment_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentSelectListBinding>inflateInternal(inflater, R.layout.activity_equipment_select_list, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static ActivityEquipmentSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentSelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding by this layout's resource id, and the result is cast to
    // this type.
    return (ActivityEquipmentSelectListBinding)bind(component, view, R.layout.activity_equipment_select_list);
  }
}
