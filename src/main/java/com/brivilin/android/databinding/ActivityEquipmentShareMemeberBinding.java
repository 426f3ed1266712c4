/*
 * Declares the typed view fields of the equipment sharing layout and the static inflate and bind
 * entry points that return its binding. A subclass supplies the invite row, the RecyclerView and
 * the title bar binding through the protected constructor and implements setTitleViewModel, which
 * stores into mTitleViewModel. getTitleViewModel only reads that field. Every inflate overload
 * reaches inflateInternal with R.layout.activity_equipment_share_memeber, and both bind overloads
 * pass the same layout id to the base class bind.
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
 * Binding for activity_equipment_share_memeber.
 */
public abstract class ActivityEquipmentShareMemeberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout InviteToShare;

  @NonNull
  public final RecyclerView rclShareSend;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Null until a subclass's setTitleViewModel assigns it.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The base class receives _localFieldCount as the number of observed fields; the three views are
   * stored in this parameter order.
   */
  protected ActivityEquipmentShareMemeberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout InviteToShare, RecyclerView rclShareSend,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InviteToShare = InviteToShare;
    this.rclShareSend = rclShareSend;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentShareMemeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentShareMemeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentShareMemeberBinding>inflateInternal(inflater, R.layout.activity_equipment_share_memeber, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentShareMemeberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentShareMemeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityEquipmentShareMemeberBinding>inflateInternal(inflater, R.layout.activity_equipment_share_memeber, null, false, component);
  }

  public static ActivityEquipmentShareMemeberBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentShareMemeberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class result is cast to this binding type.
    return (ActivityEquipmentShareMemeberBinding)bind(component, view, R.layout.activity_equipment_share_memeber);
  }
}
