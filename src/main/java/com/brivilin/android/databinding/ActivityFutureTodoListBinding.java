/*
 * Declares view handles and two bindable models for the activity_future_todo_list layout. A
 * MemorandumViewModel backs the page and a ToolbarViewModel backs the included title bar. The
 * static inflate and bind factories go through ViewDataBinding with that layout id, and the
 * subclass implements both setters and the binding pass. titleBar is itself a binding for the
 * included layout, so callers reach the title bar views through it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.memorandum.MemorandumViewModel;

public abstract class ActivityFutureTodoListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  /**
   * A binding for the included title bar layout rather than a plain view; the subclass forwards
   * mTitleViewModel into it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNextText;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected MemorandumViewModel mViewModel;

  /**
   * Kept apart from mViewModel because it feeds only the included title bar, not this layout's own
   * views.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Views are passed in already resolved; _localFieldCount tells the base class how many observed
   * fields the subclass uses.
   */
  protected ActivityFutureTodoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, TitleBarBinding titleBar, TextView tvNextText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.tvNextText = tvNextText;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implementation stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MemorandumViewModel viewModel);

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public MemorandumViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityFutureTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the layout id picks the binding
    // class created.
    return ViewDataBinding.<ActivityFutureTodoListBinding>inflateInternal(inflater, R.layout.activity_future_todo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFutureTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFutureTodoListBinding>inflateInternal(inflater, R.layout.activity_future_todo_list, null, false, component);
  }

  @NonNull
  public static ActivityFutureTodoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureTodoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_future_todo_list.
    return (ActivityFutureTodoListBinding)bind(component, view, R.layout.activity_future_todo_list);
  }
}
