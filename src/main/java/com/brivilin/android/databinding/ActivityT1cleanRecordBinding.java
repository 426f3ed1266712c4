/*
 * Gives typed access to the activity_t1clean_record layout: twelve final view references,
 * including a PagedListView, a RecyclerView and several LinearLayout containers, plus the nested
 * TitleBarBinding and a bindable ToolbarViewModel. Static inflate and bind methods are the only
 * way to obtain an instance. The overloads without a component argument add DataBindingUtil's
 * default component and delegate to the deprecated forms, which call ViewDataBinding with
 * R.layout.activity_t1clean_record and cast the result. setTitleViewModel is abstract, so the
 * concrete class decides how a new model reaches the title bar.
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
import com.brivilin.android.ui.PagedListView;

/**
 * Keeps view references and the model slot only; how a model change is observed and applied
 * belongs to the concrete subclass.
 */
public abstract class ActivityT1cleanRecordBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and assigned once in the constructor; inflating again yields
   * a new binding object.
   */
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView count;

  @NonNull
  public final PagedListView listView;

  @NonNull
  public final LinearLayout llDatatitle;

  @NonNull
  public final LinearLayout llDeleteAll;

  @NonNull
  public final LinearLayout llDeleteSelect;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final LinearLayout noneData;

  @NonNull
  public final TextView time;

  /**
   * Nested binding of the included title bar, with its own view model and pending state.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Exposed as is; no adapter or layout manager is set here, so callers must configure them before
   * items appear.
   */
  @NonNull
  public final RecyclerView workRecordRv;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Views must be passed in this alphabetical parameter order; _localFieldCount is forwarded to
   * ViewDataBinding to size its observer slots.
   */
  protected ActivityT1cleanRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView area, TextView count, PagedListView listView,
      LinearLayout llDatatitle, LinearLayout llDeleteAll, LinearLayout llDeleteSelect,
      LinearLayout llOperate, TextView nextPageText, LinearLayout noneData, TextView time,
      TitleBarBinding titleBar, TextView tvTip, RecyclerView workRecordRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.count = count;
    this.listView = listView;
    this.llDatatitle = llDatatitle;
    this.llDeleteAll = llDeleteAll;
    this.llDeleteSelect = llDeleteSelect;
    this.llOperate = llOperate;
    this.nextPageText = nextPageText;
    this.noneData = noneData;
    this.time = time;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.workRecordRv = workRecordRv;
  }

  /**
   * An implementation is expected to store the model in mTitleViewModel, which is the field
   * getTitleViewModel reads.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    // Returns the stored model, or null when none has been set.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityT1cleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and, if attachToRoot is true, receives the inflated view as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility with existing Java usages of
   * this method.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) } for the new
   *     {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static ActivityT1cleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_t1clean_record through data binding; the cast
    // throws ClassCastException if that layout maps to another binding class.
    return (ActivityT1cleanRecordBinding)ViewDataBinding.<ActivityT1cleanRecordBinding>inflateInternal(inflater, R.layout.activity_t1clean_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityT1cleanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility with existing Java usages of
   * this method.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for the new
   *     {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static ActivityT1cleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false attachToRoot: the returned root is detached, and the caller must add it,
    // for example through setContentView.
    return (ActivityT1cleanRecordBinding)ViewDataBinding.<ActivityT1cleanRecordBinding>inflateInternal(inflater, R.layout.activity_t1clean_record, null, false, bindingComponent);
  }

  public static ActivityT1cleanRecordBinding bind(@NonNull View view) {
    // Binds an existing, already inflated view tree instead of inflating the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility with existing Java usages of
   * this method.
   *
   * @deprecated use {@link #bind(View)} for the new {@link DataBindingComponent}
   *     argument.
   */
  @Deprecated
  public static ActivityT1cleanRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind builds a binding of this layout over the given view and
    // returns it cast to this type.
    return (ActivityT1cleanRecordBinding)bind(bindingComponent, view, R.layout.activity_t1clean_record);
  }
}
