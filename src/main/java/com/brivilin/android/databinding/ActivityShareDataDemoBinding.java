/*
 * Declares the typed handle for the share data layout: public references to two RecyclerViews, two
 * TextViews and the included title bar. It also holds two bindable slots, a ShareViewModel and a
 * ToolbarViewModel, each with a getter and an abstract setter. The constructor only stores the
 * views it is given. The inflate and bind overloads without a component use DataBindingUtil's
 * default one and delegate to the deprecated overloads that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.share.ShareViewModel;

public abstract class ActivityShareDataDemoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclAliDevice;

  @NonNull
  public final RecyclerView rclTuyaMember;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvShareReceivedNum;

  @NonNull
  public final TextView tvShareSendCount;

  /**
   * Both bindable slots start null, and their getters return whatever a subclass setter last
   * stored.
   */
  @Bindable
  protected ShareViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityShareDataDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rclAliDevice, RecyclerView rclTuyaMember, TitleBarBinding titleBar,
      TextView tvShareReceivedNum, TextView tvShareSendCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclAliDevice = rclAliDevice;
    this.rclTuyaMember = rclTuyaMember;
    this.titleBar = titleBar;
    this.tvShareReceivedNum = tvShareReceivedNum;
    this.tvShareSendCount = tvShareSendCount;
  }

  /**
   * Each setter is left to subclasses, which decide how a new model is observed and when the views
   * update.
   */
  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityShareDataDemoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDataDemoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for a new activity_share_data_demo view; attachToRoot decides whether root
    // receives it.
    return ViewDataBinding.<ActivityShareDataDemoBinding>inflateInternal(inflater, R.layout.activity_share_data_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareDataDemoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDataDemoBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is created unattached and the caller adds it.
    return ViewDataBinding.<ActivityShareDataDemoBinding>inflateInternal(inflater, R.layout.activity_share_data_demo, null, false, component);
  }

  public static ActivityShareDataDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDataDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_share_data_demo layout for the cast to hold.
    return (ActivityShareDataDemoBinding)bind(component, view, R.layout.activity_share_data_demo);
  }
}
