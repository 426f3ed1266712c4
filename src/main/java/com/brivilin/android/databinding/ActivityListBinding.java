/*
 * Declares the typed handle for the activity_list layout. It exposes the paged list view, the
 * empty-data container and the included title bar binding as final fields that a subclass
 * constructor sets once, and it holds the bindable title view model that the subclass setter
 * writes. Every static inflate and bind method resolves to the same layout resource; they differ
 * only in the parent, the attach choice and the binding component, and the shorter overloads
 * supply the default component.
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
import com.brivilin.android.ui.PagedListView;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final PagedListView listView;

  @NonNull
  public final LinearLayout noneData;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Written only by the subclass setter and read through getTitleViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagedListView listView, LinearLayout noneData, TitleBarBinding titleBar) {
    // The local field count tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.noneData = noneData;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and does not receive
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to anything.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an activity_list layout.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
