/*
 * Declares the typed view holder for the fragment_future_todo_list layout. The refresh container
 * and the list view are captured once at construction, and two bindable view model slots are
 * exposed through getters. A concrete subclass supplies the setters. Callers get instances from
 * the static inflate and bind factories, which hand this layout's id to the data binding runtime.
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
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentFutureTodoListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTodo;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a value has been
   * stored.
   */
  @Bindable
  protected MemorandumViewModel mViewModel;

  @Bindable
  protected BaseViewModel mBsViewModel;

  /**
   * Protected, so instances come from subclasses or this package. The two views arrive already
   * resolved from the inflated tree and are stored once, which is why the public fields can be
   * final.
   */
  protected FragmentFutureTodoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvTodo = rvTodo;
  }

  public abstract void setViewModel(@Nullable MemorandumViewModel viewModel);

  @Nullable
  public MemorandumViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBsViewModel(@Nullable BaseViewModel bsViewModel);

  @Nullable
  public BaseViewModel getBsViewModel() {
    return mBsViewModel;
  }

  @NonNull
  public static FragmentFutureTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureTodoListBinding>inflateInternal(inflater, R.layout.fragment_future_todo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureTodoListBinding>inflateInternal(inflater, R.layout.fragment_future_todo_list, null, false, component);
  }

  public static FragmentFutureTodoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureTodoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id, then narrows the result to this class.
    return (FragmentFutureTodoListBinding)bind(component, view, R.layout.fragment_future_todo_list);
  }
}
