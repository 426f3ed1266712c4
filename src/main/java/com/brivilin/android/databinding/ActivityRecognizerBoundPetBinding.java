/*
 * Gives typed access to a layout with two RecyclerViews and an included title bar, and holds a
 * bindable ToolbarViewModel that a subclass applies. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_recognizer_bound_pet, passing
 * the default component when none is given.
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

public abstract class ActivityRecognizerBoundPetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBound;

  @NonNull
  public final RecyclerView rvUnbound;

  /**
   * The title bar is an included layout, exposed as its own TitleBarBinding, so its views are
   * reached through that binding rather than directly.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Holds what the subclass setter stores and getTitleViewModel returns. It is null until a model
   * is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
   * subclass can register.
   */
  protected ActivityRecognizerBoundPetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBound, RecyclerView rvUnbound, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBound = rvBound;
    this.rvUnbound = rvUnbound;
    this.titleBar = titleBar;
  }

  /**
   * Each implementation stores the model and decides whether storing it triggers a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  public @Nullable ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityRecognizerBoundPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecognizerBoundPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecognizerBoundPetBinding>inflateInternal(inflater, R.layout.activity_recognizer_bound_pet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecognizerBoundPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecognizerBoundPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityRecognizerBoundPetBinding>inflateInternal(inflater, R.layout.activity_recognizer_bound_pet, null, false, component);
  }

  public static ActivityRecognizerBoundPetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecognizerBoundPetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_recognizer_bound_pet, and the returned binding is cast to
    // this type.
    return (ActivityRecognizerBoundPetBinding)bind(component, view, R.layout.activity_recognizer_bound_pet);
  }
}
