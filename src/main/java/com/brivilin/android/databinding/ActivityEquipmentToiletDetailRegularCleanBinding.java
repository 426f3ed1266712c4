/*
 * Holds typed references to the views of the activity_equipment_toilet_detail_regular_clean
 * layout: a plan RecyclerView, a use-other row, a next-page row and the included title bar. It
 * also holds three bindable view models, for the toolbar, the toilet equipment info and the
 * regular clean plan. Callers get an instance from inflate or bind, which pass the layout resource
 * to ViewDataBinding. A concrete subclass supplies the views and implements the three setters, and
 * each getter returns whatever that setter last stored, or null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel;

public abstract class ActivityEquipmentToiletDetailRegularCleanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  /**
   * Nothing here sets an adapter or layout manager, so the screen must attach both before the plan
   * list can show rows.
   */
  @NonNull
  public final RecyclerView rvPlan;

  /**
   * A nested binding for the included title bar; its own view model is set through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvUseother;

  @NonNull
  public final LinearLayout useOther;

  /**
   * Each of the three model fields is written only by the matching subclass setter and starts as
   * null.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @Bindable
  protected ToiletEquipmentInfoViewModel mInfoViewModel;

  @Bindable
  protected ToiletRegularCleanViewModel mCleanViewModel;

  protected ActivityEquipmentToiletDetailRegularCleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nextPage, TextView nextPageText, RecyclerView rvPlan,
      TitleBarBinding titleBar, TextView tvUseother, LinearLayout useOther) {
    // ViewDataBinding uses _localFieldCount to size the slots it uses to observe fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.rvPlan = rvPlan;
    this.titleBar = titleBar;
    this.tvUseother = tvUseother;
    this.useOther = useOther;
  }

  /**
   * The three setters are abstract because storing a model must also register observation and
   * request a rebind, which the subclass does.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  public abstract void setInfoViewModel(@Nullable ToiletEquipmentInfoViewModel infoViewModel);

  @Nullable
  public ToiletEquipmentInfoViewModel getInfoViewModel() {
    return mInfoViewModel;
  }

  public abstract void setCleanViewModel(@Nullable ToiletRegularCleanViewModel cleanViewModel);

  @Nullable
  public ToiletRegularCleanViewModel getCleanViewModel() {
    return mCleanViewModel;
  }

  @NonNull
  public static ActivityEquipmentToiletDetailRegularCleanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentToiletDetailRegularCleanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<ActivityEquipmentToiletDetailRegularCleanBinding>inflateInternal(inflater, R.layout.activity_equipment_toilet_detail_regular_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentToiletDetailRegularCleanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentToiletDetailRegularCleanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityEquipmentToiletDetailRegularCleanBinding>inflateInternal(inflater, R.layout.activity_equipment_toilet_detail_regular_clean, null, false, component);
  }

  public static ActivityEquipmentToiletDetailRegularCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentToiletDetailRegularCleanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this same layout; the lookup by layout id decides which
    // binding class is returned.
    return (ActivityEquipmentToiletDetailRegularCleanBinding)bind(component, view, R.layout.activity_equipment_toilet_detail_regular_clean);
  }
}
