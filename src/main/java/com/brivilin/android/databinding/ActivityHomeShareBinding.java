/*
 * Declares the binding for the activity_home_share layout. Final fields hold the layout's views,
 * including a nested title bar binding, and two bindable fields hold the screen view model and the
 * title view model. The setters are abstract, so a concrete subclass decides how a new value is
 * stored and rebound, while the getters return the stored fields. Static inflate and bind methods
 * create or attach a binding for that layout, and the overloads without a component pass the
 * default binding component to the ones that take it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.share.viewmodel.HomeShareManagementViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHomeShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout InviteToShare;

  @NonNull
  public final ImageView iconDevice;

  @NonNull
  public final ImageView iconMember;

  @NonNull
  public final ImageView iconPet;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout llHomeInfo;

  @NonNull
  public final TextView llv;

  @NonNull
  public final CircleImageView lvAvatar;

  @NonNull
  public final LinearLayout noneData;

  @NonNull
  public final RecyclerView rclShareReceived;

  /**
   * Binding of the included title bar layout, not a plain view; its own bindings are driven by
   * this binding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvDailyNum;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPetNum;

  @NonNull
  public final TextView tvShareReceiveCount;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only a subclass assigns this field; getViewModel returns it unchanged, so callers see null
   * until a value is stored.
   */
  @Bindable
  protected HomeShareManagementViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observed
   * slots the base class reserves for change tracking.
   */
  protected ActivityHomeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout InviteToShare, ImageView iconDevice, ImageView iconMember, ImageView iconPet,
      ImageView ivNext, ConstraintLayout llHomeInfo, TextView llv, CircleImageView lvAvatar,
      LinearLayout noneData, RecyclerView rclShareReceived, TitleBarBinding titleBar,
      TextView tvDailyNum, TextView tvDeviceNum, TextView tvMember, TextView tvName,
      TextView tvPetNum, TextView tvShareReceiveCount, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InviteToShare = InviteToShare;
    this.iconDevice = iconDevice;
    this.iconMember = iconMember;
    this.iconPet = iconPet;
    this.ivNext = ivNext;
    this.llHomeInfo = llHomeInfo;
    this.llv = llv;
    this.lvAvatar = lvAvatar;
    this.noneData = noneData;
    this.rclShareReceived = rclShareReceived;
    this.titleBar = titleBar;
    this.tvDailyNum = tvDailyNum;
    this.tvDeviceNum = tvDeviceNum;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvPetNum = tvPetNum;
    this.tvShareReceiveCount = tvShareReceiveCount;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setViewModel(HomeShareManagementViewModel viewModel);

  public HomeShareManagementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(ToolbarViewModel titleViewModel);

  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home_share and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<ActivityHomeShareBinding>inflateInternal(inflater, R.layout.activity_home_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityHomeShareBinding>inflateInternal(inflater, R.layout.activity_home_share, null, false, component);
  }

  public static ActivityHomeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_home_share; the cast assumes the view really
    // came from that layout.
    return (ActivityHomeShareBinding)bind(component, view, R.layout.activity_home_share);
  }
}
