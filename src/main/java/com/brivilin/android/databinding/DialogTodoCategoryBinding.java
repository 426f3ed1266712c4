package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.memorandum.MemorandumViewModel;

public abstract class DialogTodoCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final FrameLayout titleBarContentView;

  @NonNull
  public final ImageView titleBarIvLeft;

  @NonNull
  public final TextView titleBarTvRight;

  @NonNull
  public final TextView titleBarTvTitle;

  @NonNull
  public final View view;

  /**
   * Null until setViewModel is given a model; getViewModel returns whatever is stored here.
   */
  @Bindable
  protected MemorandumViewModel mViewModel;

  protected DialogTodoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, ConstraintLayout rlBg, RecyclerView rvCategory,
      FrameLayout titleBarContentView, ImageView titleBarIvLeft, TextView titleBarTvRight,
      TextView titleBarTvTitle, View view) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rlBg = rlBg;
    this.rvCategory = rvCategory;
    this.titleBarContentView = titleBarContentView;
    this.titleBarIvLeft = titleBarIvLeft;
    this.titleBarTvRight = titleBarTvRight;
    this.titleBarTvTitle = titleBarTvTitle;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable MemorandumViewModel viewModel);

  @Nullable
  public MemorandumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTodoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTodoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<DialogTodoCategoryBinding>inflateInternal(inflater, R.layout.dialog_todo_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTodoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTodoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<DialogTodoCategoryBinding>inflateInternal(inflater, R.layout.dialog_todo_category, null, false, component);
  }

  public static DialogTodoCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTodoCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view if there is one, otherwise creates it; the view
    // must come from the dialog_todo_category layout for the cast to hold.
    return (DialogTodoCategoryBinding)bind(component, view, R.layout.dialog_todo_category);
  }
}
