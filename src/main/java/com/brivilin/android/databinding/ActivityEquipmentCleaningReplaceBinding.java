/*
 * Holds typed references to the views of the equipment cleaning/replace layout and a bindable
 * toolbar view model. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or the base bind, always passing
 * R.layout.activity_equipment_cleaning_replace. Where no component is given, they fill in
 * DataBindingUtil's default component. The subclass ActivityEquipmentCleaningReplaceBindingImpl
 * fills these fields from the inflated tree and implements setTitleViewModel. Callers only need
 * this abstract type.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmentCleaningReplaceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout airFilterReplacement;

  @NonNull
  public final LinearLayout catLitterReplacement;

  @NonNull
  public final TextView disturbtv;

  /**
   * This is a nested binding for the included title bar, not a view. The subclass pushes
   * mTitleViewModel into it on each rebind where the model changed.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout toiletCleaning;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvVoiceTitleTex;

  /**
   * This field is written only by the subclass's setTitleViewModel, so it stays null until a model
   * is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityEquipmentCleaningReplaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout airFilterReplacement, LinearLayout catLitterReplacement,
      TextView disturbtv, TitleBarBinding titleBar, LinearLayout toiletCleaning,
      TextView tvReplace, TextView tvVoiceTitleTex) {
    // _localFieldCount sizes the base class's table of observed objects. The subclass passes 2:
    // one slot for the view model and one for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.airFilterReplacement = airFilterReplacement;
    this.catLitterReplacement = catLitterReplacement;
    this.disturbtv = disturbtv;
    this.titleBar = titleBar;
    this.toiletCleaning = toiletCleaning;
    this.tvReplace = tvReplace;
    this.tvVoiceTitleTex = tvVoiceTitleTex;
  }

  /**
   * An implementation must store the model, observe it and schedule a rebind. Null is accepted,
   * and the title bar then receives null.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    // This returns the stored reference as is; nothing here builds or copies a model.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentCleaningReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload, so the default component is read from
    // DataBindingUtil each time the method is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_equipment_cleaning_replace, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentCleaningReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentCleaningReplaceBinding>inflateInternal(inflater, R.layout.activity_equipment_cleaning_replace, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentCleaningReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached. This matches the null, false passed by
    // the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_equipment_cleaning_replace, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentCleaningReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentCleaningReplaceBinding>inflateInternal(inflater, R.layout.activity_equipment_cleaning_replace, null, false, component);
  }

  @NonNull
  public static ActivityEquipmentCleaningReplaceBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEquipmentCleaningReplaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the base bind chooses
    // the binding class by the layout id passed here.
    return (ActivityEquipmentCleaningReplaceBinding)bind(component, view, R.layout.activity_equipment_cleaning_replace);
  }
}
