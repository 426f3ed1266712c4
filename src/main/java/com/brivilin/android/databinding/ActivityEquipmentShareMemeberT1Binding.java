/*
 * Declares the typed view fields of the t1 variant of the equipment sharing layout, which holds a
 * RecyclerView and a title bar. A subclass provides both through the protected constructor and
 * implements setTitleViewModel, which fills mTitleViewModel; getTitleViewModel only reads that
 * field. The inflate overloads all end in inflateInternal with
 * R.layout.activity_equipment_share_memeber_t1, and the bind overloads pass the same layout id to
 * the base class bind.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

/**
 * Binding for activity_equipment_share_memeber_t1.
 */
public abstract class ActivityEquipmentShareMemeberT1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclShareSend;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Stays null until a subclass's setTitleViewModel stores a model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the two views are
   * stored in parameter order.
   */
  protected ActivityEquipmentShareMemeberT1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rclShareSend, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclShareSend = rclShareSend;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentShareMemeberT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentShareMemeberT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentShareMemeberT1Binding>inflateInternal(inflater, R.layout.activity_equipment_share_memeber_t1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentShareMemeberT1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentShareMemeberT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityEquipmentShareMemeberT1Binding>inflateInternal(inflater, R.layout.activity_equipment_share_memeber_t1, null, false, component);
  }

  public static ActivityEquipmentShareMemeberT1Binding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentShareMemeberT1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result to this binding type.
    return (ActivityEquipmentShareMemeberT1Binding)bind(component, view, R.layout.activity_equipment_share_memeber_t1);
  }
}
