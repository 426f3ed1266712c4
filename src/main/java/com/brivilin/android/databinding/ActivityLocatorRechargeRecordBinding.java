/*
 * Gives typed access to the views of the recharge record layout and holds its title bar view
 * model. The static inflate and bind methods call the library's inflate or bind with this layout's
 * resource id and cast the result. The concrete subclass supplies setTitleViewModel and the
 * rebinding logic.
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

public abstract class ActivityLocatorRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRechargeRecordEmpty;

  @NonNull
  public final LinearLayout llRechargeRecordWrap;

  @NonNull
  public final RecyclerView rvRechargeRecord;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Read back unchanged by getTitleViewModel, so it stays null until the subclass setter stores a
   * model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Receives views already located by the subclass's mapBindings call; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ActivityLocatorRechargeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRechargeRecordEmpty, LinearLayout llRechargeRecordWrap,
      RecyclerView rvRechargeRecord, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRechargeRecordEmpty = llRechargeRecordEmpty;
    this.llRechargeRecordWrap = llRechargeRecordWrap;
    this.rvRechargeRecord = rvRechargeRecord;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityLocatorRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so this behaves exactly like the deprecated
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocatorRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocatorRechargeRecordBinding>inflateInternal(inflater, R.layout.activity_locator_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocatorRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the deprecated overload passes a null root and attachToRoot
    // false, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocatorRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocatorRechargeRecordBinding>inflateInternal(inflater, R.layout.activity_locator_recharge_record, null, false, component);
  }

  public static ActivityLocatorRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocatorRechargeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding; the cast holds because the layout id
    // passed is this class's own layout.
    return (ActivityLocatorRechargeRecordBinding)bind(component, view, R.layout.activity_locator_recharge_record);
  }
}
