/*
 * Gives typed access to the activity_toilet_regular_cleaning layout. The RecyclerView and the
 * included title bar binding are kept as final fields, and two bindable view models are stored for
 * a subclass to apply to the views. The static inflate methods build the view tree from the layout
 * resource, and bind wraps a view that was already inflated from that layout. The setters are
 * abstract and the getters only return the stored field.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;

public abstract class ActivityToiletRegularCleaningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @Bindable
  protected ToiletEquipmentInfoViewModel mInfoViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already located by the subclass.
   */
  protected ActivityToiletRegularCleaningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPlan, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlan = rvPlan;
    this.titleBar = titleBar;
  }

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

  /**
   * Uses the default binding component. root supplies layout params and, when attachToRoot is
   * true, also becomes the parent.
   */
  @NonNull
  public static ActivityToiletRegularCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletRegularCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToiletRegularCleaningBinding>inflateInternal(inflater, R.layout.activity_toilet_regular_cleaning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityToiletRegularCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletRegularCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToiletRegularCleaningBinding>inflateInternal(inflater, R.layout.activity_toilet_regular_cleaning, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_toilet_regular_cleaning, because
   * the result is cast to this type.
   */
  public static ActivityToiletRegularCleaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToiletRegularCleaningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityToiletRegularCleaningBinding)bind(component, view, R.layout.activity_toilet_regular_cleaning);
  }
}
