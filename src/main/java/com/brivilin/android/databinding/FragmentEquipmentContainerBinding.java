/*
 * Exposes the views of the fragment_equipment_container layout as final fields, along with an
 * EquipmentViewModel variable, and provides static inflate and bind entry points for that layout.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_equipment_container. Each bind overload ends in ViewDataBinding.bind with the
 * same layout id, and the result is cast to this type. The view-model setter is abstract, so
 * storing the variable and refreshing views is left to a subclass. The getter only returns the
 * protected field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivilin.android.R;
import com.brivilin.android.equipment.viewmodels.EquipmentViewModel;

public abstract class FragmentEquipmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivAdd;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout rlTitleContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpFamilyPager;

  /**
   * Protected so a subclass setter can assign it. getEquipmentViewModel reads it back unchanged,
   * so the getter returns null until a setter has run.
   */
  @Bindable
  protected EquipmentViewModel mEquipmentViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. Each view argument is stored as given, and no lookup happens here.
   */
  protected FragmentEquipmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ivAdd, LinearLayout llRoot, LinearLayout rlTitleContent,
      TabLayout tabs, ViewPager vpFamilyPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.llRoot = llRoot;
    this.rlTitleContent = rlTitleContent;
    this.tabs = tabs;
    this.vpFamilyPager = vpFamilyPager;
  }

  public abstract void setEquipmentViewModel(@Nullable EquipmentViewModel equipmentViewModel);

  @Nullable
  public EquipmentViewModel getEquipmentViewModel() {
    return mEquipmentViewModel;
  }

  @NonNull
  public static FragmentEquipmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. attachToRoot follows LayoutInflater rules, so
    // true adds the inflated tree to root as part of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEquipmentContainerBinding>inflateInternal(inflater, R.layout.fragment_equipment_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, but with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentEquipmentContainerBinding>inflateInternal(inflater, R.layout.fragment_equipment_container, null, false, component);
  }

  public static FragmentEquipmentContainerBinding bind(@NonNull View view) {
    // Builds the binding over a view already inflated from fragment_equipment_container instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed on the layout id, and its ViewDataBinding result is narrowed
    // to this type by the cast.
    return (FragmentEquipmentContainerBinding)bind(component, view, R.layout.fragment_equipment_container);
  }
}
