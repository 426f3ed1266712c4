/*
 * Declares the to-do detail screen's binding: fourteen views of the activity_todo_detail layout
 * and its included title bar binding are kept as public final fields. Three bindable view models
 * have setters that a subclass supplies. Every inflate and bind factory passes this layout's
 * resource id to the library, and the shorter overloads fill in the default binding component.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.brivilin.android.memorandum.todo.TodoDetailViewModel;
import com.brivilin.android.widget.TextImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityTodoDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCategoryDetail;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llCategoryTip;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNextText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextImageView tvRepeatPeriod;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final TextImageView tvWarnTime;

  /**
   * Written only through the subclass setters and read by the getters below, so each stays null
   * until its setter runs.
   */
  @Bindable
  protected TodoDetailViewModel mDetailViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @Bindable
  protected MemorandumViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable sources the subclass may register; each
   * view argument is stored unchanged in its matching field.
   */
  protected ActivityTodoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCategoryDetail, EditText etContent, ImageView ivEdit, ImageView ivTip,
      ImageView ivToggle, LinearLayout llCategoryTip, LinearLayout llToggle,
      RecyclerView rvCategory, TitleBarBinding titleBar, TextView tvNextText, TextView tvNum,
      TextImageView tvRepeatPeriod, TextView tvTip, TextView tvToggle, TextImageView tvWarnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCategoryDetail = etCategoryDetail;
    this.etContent = etContent;
    this.ivEdit = ivEdit;
    this.ivTip = ivTip;
    this.ivToggle = ivToggle;
    this.llCategoryTip = llCategoryTip;
    this.llToggle = llToggle;
    this.rvCategory = rvCategory;
    this.titleBar = titleBar;
    this.tvNextText = tvNextText;
    this.tvNum = tvNum;
    this.tvRepeatPeriod = tvRepeatPeriod;
    this.tvTip = tvTip;
    this.tvToggle = tvToggle;
    this.tvWarnTime = tvWarnTime;
  }

  /**
   * The concrete binding sets a dirty bit, announces the property and schedules a rebind when any
   * of these three setters runs.
   */
  public abstract void setViewModel(@Nullable MemorandumViewModel viewModel);

  @Nullable
  public MemorandumViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDetailViewModel(@Nullable TodoDetailViewModel detailViewModel);

  @Nullable
  public TodoDetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Inflates activity_todo_detail with root as parent; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTodoDetailBinding>inflateInternal(inflater, R.layout.activity_todo_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTodoDetailBinding>inflateInternal(inflater, R.layout.activity_todo_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_todo_detail, using the default component.
   */
  @NonNull
  public static ActivityTodoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityTodoDetailBinding)bind(bindingComponent, view, R.layout.activity_todo_detail);
  }
}
