/*
 * Declares the binding type for dialog_select_region_name_view. It exposes twelve child views as
 * final fields: six RadioButtons, two RadioGroups, two TextViews, an EditText and a LinearLayout.
 * There are no variables, so the members are those fields, a constructor that assigns them once,
 * and static factories. The overloads without a component pass DataBindingUtil's default
 * component. The others call inflateInternal with R.layout.dialog_select_region_name_view, and
 * bind wraps a view that has already been inflated.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Binding for dialog_select_region_name_view.
 */
public abstract class DialogSelectRegionNameViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton bedRoom;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioButton diningRoom;

  @NonNull
  public final RadioButton kitchenRoom;

  @NonNull
  public final RadioButton livingRoom;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RadioButton nullRoom;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton studyRoom;

  @NonNull
  public final EditText tvContent;

  /**
   * The view parameters are in name order, which must match the order the subclass passes its cast
   * views; swapping two of the same type would bind the wrong view without any error.
   */
  protected DialogSelectRegionNameViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton bedRoom, TextView btnCancel, TextView btnConfirm,
      RadioButton diningRoom, RadioButton kitchenRoom, RadioButton livingRoom,
      LinearLayout mainLayout, RadioButton nullRoom, RadioGroup radioGroup1, RadioGroup radioGroup2,
      RadioButton studyRoom, EditText tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedRoom = bedRoom;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.diningRoom = diningRoom;
    this.kitchenRoom = kitchenRoom;
    this.livingRoom = livingRoom;
    this.mainLayout = mainLayout;
    this.nullRoom = nullRoom;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.studyRoom = studyRoom;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogSelectRegionNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRegionNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the type returned by inflateInternal, so no cast is needed.
    return ViewDataBinding.<DialogSelectRegionNameViewBinding>inflateInternal(inflater, R.layout.dialog_select_region_name_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectRegionNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRegionNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<DialogSelectRegionNameViewBinding>inflateInternal(inflater, R.layout.dialog_select_region_name_view, null, false, component);
  }

  public static DialogSelectRegionNameViewBinding bind(@NonNull View view) {
    // Passes the default component; the two-argument bind does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRegionNameViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for the view by layout id, and the cast narrows it to this
    // type.
    return (DialogSelectRegionNameViewBinding)bind(component, view, R.layout.dialog_select_region_name_view);
  }
}
