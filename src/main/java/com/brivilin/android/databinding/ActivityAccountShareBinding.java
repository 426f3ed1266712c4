/*
 * Declares the abstract binding for the activity_account_share layout. It holds final references
 * to two RecyclerViews, two count TextViews and the included title bar binding, plus two bindable
 * variables. Static inflate and bind methods create or attach an instance through ViewDataBinding
 * using that layout id. ActivityAccountShareBindingImpl supplies the constructor arguments and the
 * setters.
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

public abstract class ActivityAccountShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclShareReceived;

  @NonNull
  public final RecyclerView rclShareSend;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvShareReceivedNum;

  @NonNull
  public final TextView tvShareSendCount;

  /**
   * These bindable fields are written only by the subclass setters. The getters below return
   * whatever was last set, which may be null.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the Impl passes 2. The
   * view arguments come from the mapped bindings array in this order.
   */
  protected ActivityAccountShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rclShareReceived, RecyclerView rclShareSend, TitleBarBinding titleBar,
      TextView tvShareReceivedNum, TextView tvShareSendCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclShareReceived = rclShareReceived;
    this.rclShareSend = rclShareSend;
    this.titleBar = titleBar;
    this.tvShareReceivedNum = tvShareReceivedNum;
    this.tvShareSendCount = tvShareSendCount;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  public abstract void setViewModel(@Nullable ShareViewModel ViewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil's default component. With attachToRoot
   * false, the inflated view is not added to root.
   */
  @NonNull
  public static ActivityAccountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_account_share and returns the binding that data binding creates
    // for it.
    return ViewDataBinding.<ActivityAccountShareBinding>inflateInternal(inflater, R.layout.activity_account_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityAccountShareBinding>inflateInternal(inflater, R.layout.activity_account_share, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated. The view must be the root of
   * activity_account_share so that the cast to this type holds.
   */
  public static ActivityAccountShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountShareBinding)bind(component, view, R.layout.activity_account_share);
  }
}
