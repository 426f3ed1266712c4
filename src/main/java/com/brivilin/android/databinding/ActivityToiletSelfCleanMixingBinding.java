/*
 * Gives typed access to the activity_toilet_self_clean_mixing layout. It exposes the startCleaning
 * LinearLayout and the included title bar binding as final fields, and keeps a status view model
 * and a title view model as bindable variables. The setters are abstract, so applying either view
 * model to the views belongs to a concrete subclass, and the getters only return the stored
 * fields. Static inflate methods build the tree from the layout resource, and bind wraps a view
 * already inflated from it.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel;

public abstract class ActivityToiletSelfCleanMixingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout startCleaning;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToiletStatusViewModel mStatusViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; startCleaning and
   * titleBar arrive already located.
   */
  protected ActivityToiletSelfCleanMixingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout startCleaning, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startCleaning = startCleaning;
    this.titleBar = titleBar;
  }

  public abstract void setStatusViewModel(@Nullable ToiletStatusViewModel statusViewModel);

  @Nullable
  public ToiletStatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default component. root provides layout params and is attached to only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityToiletSelfCleanMixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletSelfCleanMixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToiletSelfCleanMixingBinding>inflateInternal(inflater, R.layout.activity_toilet_self_clean_mixing, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityToiletSelfCleanMixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletSelfCleanMixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToiletSelfCleanMixingBinding>inflateInternal(inflater, R.layout.activity_toilet_self_clean_mixing, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_toilet_self_clean_mixing, because
   * the result is cast to this type.
   */
  public static ActivityToiletSelfCleanMixingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToiletSelfCleanMixingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityToiletSelfCleanMixingBinding)bind(component, view, R.layout.activity_toilet_self_clean_mixing);
  }
}
