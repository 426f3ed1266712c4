/*
 * Holds typed references to the views of the equipment Wi-Fi editing layout: name and password
 * inputs, a no-password check box, toggles for the password and the Wi-Fi list, a next page row
 * and the included title bar. All the static inflate and bind factories go through ViewDataBinding
 * with R.layout.activity_equipment_edit_wifi, using DataBindingUtil's default component when none
 * is passed. A subclass provides setTitleViewModel and fills every field through the protected
 * constructor. The only bindable state is mTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public abstract class ActivityEquipmentEditWifiBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNopwd;

  /**
   * This is typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View llTopLine;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView noPwd;

  /**
   * showPwd and showWifiList are ImageViews. Nothing in this class attaches behaviour to them.
   */
  @NonNull
  public final ImageView showPwd;

  @NonNull
  public final ImageView showWifiList;

  /**
   * This is a nested binding for the included title bar, not a view of this layout.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * wifiName and wifiPwd are EditText fields. This class only exposes them and never reads their
   * text.
   */
  @NonNull
  public final EditText wifiName;

  @NonNull
  public final EditText wifiPwd;

  /**
   * This is null until a subclass's setTitleViewModel stores a model, and getTitleViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityEquipmentEditWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbNopwd, View llTopLine, LinearLayout nextPage, TextView noPwd,
      ImageView showPwd, ImageView showWifiList, TitleBarBinding titleBar, EditText wifiName,
      EditText wifiPwd) {
    // _localFieldCount comes from the subclass and sizes the base class's observed-object table.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNopwd = cbNopwd;
    this.llTopLine = llTopLine;
    this.nextPage = nextPage;
    this.noPwd = noPwd;
    this.showPwd = showPwd;
    this.showWifiList = showWifiList;
    this.titleBar = titleBar;
    this.wifiName = wifiName;
    this.wifiPwd = wifiPwd;
  }

  /**
   * Implementations are expected to store the model and trigger a rebind. Null is accepted.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentEditWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload, supplying the default component at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_equipment_edit_wifi, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentEditWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentEditWifiBinding>inflateInternal(inflater, R.layout.activity_equipment_edit_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentEditWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, the same as null, false in the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_equipment_edit_wifi, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentEditWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentEditWifiBinding>inflateInternal(inflater, R.layout.activity_equipment_edit_wifi, null, false, component);
  }

  @NonNull
  public static ActivityEquipmentEditWifiBinding bind(@NonNull View view) {
    // This binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEquipmentEditWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the base bind looks up the
    // binding by that layout id.
    return (ActivityEquipmentEditWifiBinding)bind(component, view, R.layout.activity_equipment_edit_wifi);
  }
}
