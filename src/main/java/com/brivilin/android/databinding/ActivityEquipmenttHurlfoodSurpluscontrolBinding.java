/*
 * Typed handle for the surplus-control layout. It exposes the margin row and its switch, the count
 * row and its text, a tip text and the included title bar binding as final fields, along with a
 * bindable title view model that only a subclass can set. The static factories either inflate the
 * layout or wrap a view that already exists, and they use DataBindingUtil's default component when
 * none is given.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmenttHurlfoodSurpluscontrolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout margin;

  @NonNull
  public final Switch marginBtn;

  @NonNull
  public final LinearLayout marginNum;

  @NonNull
  public final TextView marginNumText;

  @NonNull
  public final TextView marginTip;

  /**
   * A nested binding for the included title bar rather than a plain view; it is the place where a
   * title view model would be applied.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityEquipmenttHurlfoodSurpluscontrolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout margin, Switch marginBtn, LinearLayout marginNum,
      TextView marginNumText, TextView marginTip, TitleBarBinding titleBar) {
    // _localFieldCount sizes the subclass's observed-object slots; each view field is assigned
    // once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.margin = margin;
    this.marginBtn = marginBtn;
    this.marginNum = marginNum;
    this.marginNumText = marginNumText;
    this.marginTip = marginTip;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodSurpluscontrolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodSurpluscontrolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this class's layout resource; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodSurpluscontrolBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_surpluscontrol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodSurpluscontrolBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodSurpluscontrolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached, and the caller has to place it in a view tree.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodSurpluscontrolBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_surpluscontrol, null, false, component);
  }

  public static ActivityEquipmenttHurlfoodSurpluscontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttHurlfoodSurpluscontrolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view; the cast relies on the view having been inflated
    // from this layout.
    return (ActivityEquipmenttHurlfoodSurpluscontrolBinding)bind(component, view, R.layout.activity_equipmentt_hurlfood_surpluscontrol);
  }
}
