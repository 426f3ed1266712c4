/*
 * Holds typed references to the views of the activity_toilet_deodorization layout and to its two
 * bindable view models, and creates instances either by inflating that layout or by binding a view
 * that is already inflated. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding for inflation or lookup. The setters are abstract: the subclass
 * stores each model in a protected field, which the matching getter then returns, and schedules a
 * view update.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;

public abstract class ActivityToiletDeodorizationBinding extends ViewDataBinding {

  @NonNull
  public final TitleBarBinding titleBar;
  @NonNull
  public final TextView tvAutoClean;
  @NonNull
  public final TextView tvAutoClean1;
  @Bindable
  protected ToolbarViewModel mTitleViewModel;
  @Bindable
  protected ToiletEquipmentInfoViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-object slots the subclass will use.
   */
  protected ActivityToiletDeodorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding titleBar, TextView tvAutoClean,
      TextView tvAutoClean1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAutoClean = tvAutoClean;
    this.tvAutoClean1 = tvAutoClean1;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; the getter returns
   * whatever was last set, null included.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  public abstract void setViewModel(@Nullable ToiletEquipmentInfoViewModel viewModel);

  @Nullable
  public ToiletEquipmentInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityToiletDeodorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletDeodorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToiletDeodorizationBinding>inflateInternal(inflater, R.layout.activity_toilet_deodorization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToiletDeodorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletDeodorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityToiletDeodorizationBinding>inflateInternal(inflater, R.layout.activity_toilet_deodorization, null, false, component);
  }

  public static ActivityToiletDeodorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToiletDeodorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or fetches the binding for a view inflated from activity_toilet_deodorization; the
    // cast requires the view to come from that layout.
    return (ActivityToiletDeodorizationBinding)bind(component, view, R.layout.activity_toilet_deodorization);
  }
}
