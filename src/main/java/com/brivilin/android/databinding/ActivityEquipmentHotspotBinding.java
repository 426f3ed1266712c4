/*
 * Holds typed references to views of the activity_equipment_hotspot layout, including an image, a
 * clickable-looking LinearLayout with its text, and the included title bar as a nested
 * TitleBarBinding, along with a bindable ToolbarViewModel. The protected constructor stores views
 * that a subclass has already resolved. The static inflate and bind overloads produce a binding
 * for that layout, falling back to DataBindingUtil's default component when none is given.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmentHotspotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  /**
   * The title bar is exposed as a binding, not a View, so its root and children are reached
   * through TitleBarBinding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Set by the subclass when setTitleViewModel runs; stays null until then, which
   * getTitleViewModel returns as is.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Fields are final and assigned only here, so each holds the same view for the binding's whole
   * life.
   */
  protected ActivityEquipmentHotspotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView guideImg, LinearLayout nextPage, TextView nextPageText,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImg = guideImg;
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_equipment_hotspot into parent and attaches the root only
    // when attachToParent is true.
    return ViewDataBinding.<ActivityEquipmentHotspotBinding>inflateInternal(inflater, R.layout.activity_equipment_hotspot, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEquipmentHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ActivityEquipmentHotspotBinding>inflateInternal(inflater, R.layout.activity_equipment_hotspot, null, false, component);
  }

  @NonNull
  public static ActivityEquipmentHotspotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentHotspotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists rather than inflating one; the cast assumes that view
    // was inflated from activity_equipment_hotspot.
    return (ActivityEquipmentHotspotBinding)bind(component, view, R.layout.activity_equipment_hotspot);
  }
}
