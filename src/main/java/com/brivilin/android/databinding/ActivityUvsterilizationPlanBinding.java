/*
 * Typed binding for the UV sterilization plan layout. It exposes the layout's views as public
 * final fields, holds two bindable view model references, and provides static factories that
 * inflate or attach that layout and return this type. Every overload without a component argument
 * delegates to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). The setters and
 * the rebinding logic are left to the concrete subclass.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityUvsterilizationPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView lvText;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * A binding for the included title bar layout rather than a plain view, so the title bar keeps
   * its own variables and its own pending work.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToiletEquipmentInfoViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Invoked by the subclass with views it has already pulled out of the inflated tree;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityUvsterilizationPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lvText, RecyclerView rvPlan, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvText = lvText;
    this.rvPlan = rvPlan;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so the implementing class decides whether setting this triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ToiletEquipmentInfoViewModel viewModel);

  @Nullable
  public ToiletEquipmentInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityUvsterilizationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add binding.getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityUvsterilizationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUvsterilizationPlanBinding>inflateInternal(inflater, R.layout.activity_uvsterilization_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUvsterilizationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityUvsterilizationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place binding.getRoot() in a view hierarchy.
    return ViewDataBinding.<ActivityUvsterilizationPlanBinding>inflateInternal(inflater, R.layout.activity_uvsterilization_plan, null, false, component);
  }

  public static ActivityUvsterilizationPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityUvsterilizationPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast holds only when
    // the view really is that layout's root.
    return (ActivityUvsterilizationPlanBinding)bind(component, view, R.layout.activity_uvsterilization_plan);
  }
}
