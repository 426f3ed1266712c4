/*
 * Abstract view binding for the activity_finish_todo_detail layout. It exposes two image views,
 * five text views and the included title bar's binding as final fields. It carries two bindable
 * variables, a MemorandumViewModel and a ToolbarViewModel. Each has a getter here and an abstract
 * setter, which the concrete subclass implements to store the value and mark the binding dirty.
 * The inflate and bind factories all end in ViewDataBinding calls with this layout's id, and the
 * short forms fill in DataBindingUtil's default component.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.memorandum.MemorandumViewModel;

public abstract class ActivityFinishTodoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivType;

  /**
   * The subclass reads deleteCompleteTodoCommand from this model and wires it to tvNextText's
   * click. It stays null until setViewModel is called.
   */
  @Bindable
  protected MemorandumViewModel mViewModel;

  /**
   * The subclass forwards this to titleBar's own view model on each rebind whose flags include the
   * title bit or the rebind-all bit.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextText;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies each view from a fixed slot of its mapped binding array, in this
   * parameter order, with 2 as the local field count.
   */
  protected ActivityFinishTodoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTime, ImageView ivType, TitleBarBinding titleBar,
      TextView tvContent, TextView tvNextText, TextView tvTag, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime = ivTime;
    this.ivType = ivType;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvNextText = tvNextText;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MemorandumViewModel viewModel);

  @Nullable
  public MemorandumViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityFinishTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default component and reaches the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that accepts an explicit binding component. The non-deprecated overloads
    // reach it with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityFinishTodoDetailBinding>inflateInternal(inflater, R.layout.activity_finish_todo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishTodoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached from
    // any container.
    return ViewDataBinding.<ActivityFinishTodoDetailBinding>inflateInternal(inflater, R.layout.activity_finish_todo_detail, null, false, component);
  }

  public static ActivityFinishTodoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinishTodoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from activity_finish_todo_detail, looked up with that
    // layout id and then cast to this type.
    return (ActivityFinishTodoDetailBinding)bind(component, view, R.layout.activity_finish_todo_detail);
  }
}
