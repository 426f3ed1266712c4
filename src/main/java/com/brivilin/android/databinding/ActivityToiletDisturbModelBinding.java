/*
 * Holds typed references to the activity_toilet_disturb_model layout's switch, included title bar
 * and two text views, plus three bindable view models: toolbar, equipment info and regular clean.
 * The inflate and bind overloads without a component fill in DataBindingUtil's default one. They
 * then delegate to the overloads that give ViewDataBinding this layout id. The setters are
 * abstract, so a subclass decides how each model is stored, observed and bound; the getters return
 * the protected fields as last stored.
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
import com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel;
import com.brivilin.android.widget.NonSwipeableSwitch;

public abstract class ActivityToiletDisturbModelBinding extends ViewDataBinding {

  @NonNull
  public final NonSwipeableSwitch carpetBtn1;
  @NonNull
  public final TitleBarBinding titleBar;
  @NonNull
  public final TextView tvAutoClean1;
  @NonNull
  public final TextView tvNotDisturb;
  @Bindable
  protected ToolbarViewModel mTitleViewModel;
  @Bindable
  protected ToiletEquipmentInfoViewModel mViewModel;
  /**
   * A third model, absent from the deodorization binding; the getter returns null until a subclass
   * stores one.
   */
  @Bindable
  protected ToiletRegularCleanViewModel mCleanViewModel;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views.
   */
  protected ActivityToiletDisturbModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NonSwipeableSwitch carpetBtn1, TitleBarBinding titleBar,
      TextView tvAutoClean1, TextView tvNotDisturb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carpetBtn1 = carpetBtn1;
    this.titleBar = titleBar;
    this.tvAutoClean1 = tvAutoClean1;
    this.tvNotDisturb = tvNotDisturb;
  }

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

  public abstract void setCleanViewModel(@Nullable ToiletRegularCleanViewModel cleanViewModel);

  @Nullable
  public ToiletRegularCleanViewModel getCleanViewModel() {
    return mCleanViewModel;
  }

  @NonNull
  public static ActivityToiletDisturbModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot chooses whether the inflated tree is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletDisturbModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToiletDisturbModelBinding>inflateInternal(inflater, R.layout.activity_toilet_disturb_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToiletDisturbModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletDisturbModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result comes back unattached.
    return ViewDataBinding.<ActivityToiletDisturbModelBinding>inflateInternal(inflater, R.layout.activity_toilet_disturb_model, null, false, component);
  }

  public static ActivityToiletDisturbModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToiletDisturbModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_toilet_disturb_model.
    return (ActivityToiletDisturbModelBinding)bind(component, view, R.layout.activity_toilet_disturb_model);
  }
}
