/*
 * Declares the view fields and toolbar model used by the equipment control screen's binding, plus
 * static inflate and bind helpers that build the concrete binding for
 * R.layout.activity_equipmentt_control. The constructor only stores the views it is given. A
 * subclass supplies setTitleViewModel and the refresh logic. The helpers without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ActivityEquipmenttControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout charge;

  @NonNull
  public final ImageView chargeImg;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final ImageView down;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ImageView right;

  @NonNull
  public final LinearLayout sweep;

  @NonNull
  public final ImageView sweepImg;

  @NonNull
  public final TextView sweepText;

  /**
   * Holds the binding of the included title bar layout rather than a plain view; the subclass
   * forwards the toolbar model to it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvStatusNotice;

  @NonNull
  public final ImageView up;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view
   * argument is stored as given, with no null checks.
   */
  protected ActivityEquipmenttControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout charge, ImageView chargeImg, TextView chargeText, ImageView down, ImageView left,
      LinearLayout llStatus, ImageView right, LinearLayout sweep, ImageView sweepImg,
      TextView sweepText, TitleBarBinding titleBar, TextView tvCurrentStatus,
      TextView tvStatusNotice, ImageView up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charge = charge;
    this.chargeImg = chargeImg;
    this.chargeText = chargeText;
    this.down = down;
    this.left = left;
    this.llStatus = llStatus;
    this.right = right;
    this.sweep = sweep;
    this.sweepImg = sweepImg;
    this.sweepText = sweepText;
    this.titleBar = titleBar;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvStatusNotice = tvStatusNotice;
    this.up = up;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, by way of the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEquipmenttControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding. With attachToRoot
    // true, the view is also added to root.
    return ViewDataBinding.<ActivityEquipmenttControlBinding>inflateInternal(inflater, R.layout.activity_equipmentt_control, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttControlBinding>inflateInternal(inflater, R.layout.activity_equipmentt_control, null, false, component);
  }

  @NonNull
  public static ActivityEquipmenttControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_equipmentt_control. The layout id is passed
    // so the binding for that layout is chosen.
    return (ActivityEquipmenttControlBinding)bind(component, view, R.layout.activity_equipmentt_control);
  }
}
