/*
 * Holds the memorandum layout's views as final fields, holds its included title bar as a nested
 * binding, and keeps two bindable variables for the page model and the toolbar model. Subclasses
 * implement the setters, which store into the protected fields; the getters here only read those
 * fields back. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_memorandum. They use the default binding component unless a caller
 * passes one.
 */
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.memorandum.MemorandumViewModel;

public abstract class ActivityMemorandumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView gifShowLeft;

  @NonNull
  public final ImageView gifShowRight;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineBegin1;

  @NonNull
  public final ImageView ivRvLeft;

  @NonNull
  public final ImageView ivRvRight;

  @NonNull
  public final LinearLayout llPetCheck;

  @NonNull
  public final RecyclerView rvImageShow;

  @NonNull
  public final RecyclerView rvPet;

  /**
   * Binding of the included title bar layout rather than a plain view; the subclass forwards
   * rebinding and the lifecycle owner to it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvExaminationData;

  @NonNull
  public final TextView tvInsectRepellentData;

  @NonNull
  public final TextView tvNextText;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvToDo;

  @NonNull
  public final TextView tvVaccinationData;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNote;

  @NonNull
  public final View viewToDo;

  /**
   * Written only through setViewModel in the subclass; null until that call.
   */
  @Bindable
  protected MemorandumViewModel mViewModel;

  /**
   * Written through setTitleViewModel; the subclass passes it on to the title bar binding.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The views arrive already looked up and cast by the subclass, so this constructor only stores
   * them; _localFieldCount tells the base class how many observed objects the subclass will
   * register.
   */
  protected ActivityMemorandumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView gifShowLeft, ImageView gifShowRight, Guideline guidelineBegin,
      Guideline guidelineBegin1, ImageView ivRvLeft, ImageView ivRvRight, LinearLayout llPetCheck,
      RecyclerView rvImageShow, RecyclerView rvPet, TitleBarBinding titleBar, TextView tvExaminationData,
      TextView tvInsectRepellentData, TextView tvNextText, TextView tvNote, TextView tvToDo,
      TextView tvVaccinationData, View viewLine, View viewNote, View viewToDo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.gifShowLeft = gifShowLeft;
    this.gifShowRight = gifShowRight;
    this.guidelineBegin = guidelineBegin;
    this.guidelineBegin1 = guidelineBegin1;
    this.ivRvLeft = ivRvLeft;
    this.ivRvRight = ivRvRight;
    this.llPetCheck = llPetCheck;
    this.rvImageShow = rvImageShow;
    this.rvPet = rvPet;
    this.titleBar = titleBar;
    this.tvExaminationData = tvExaminationData;
    this.tvInsectRepellentData = tvInsectRepellentData;
    this.tvNextText = tvNextText;
    this.tvNote = tvNote;
    this.tvToDo = tvToDo;
    this.tvVaccinationData = tvVaccinationData;
    this.viewLine = viewLine;
    this.viewNote = viewNote;
    this.viewToDo = viewToDo;
  }

  /**
   * The implementation stores the model and requests a rebind instead of updating views at once.
   */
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
  public static ActivityMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil; with attachToParent true, the inflated root
    // is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is passed through unchanged, and the layout id ties the returned binding to
    // activity_memorandum.
    return ViewDataBinding.<ActivityMemorandumBinding>inflateInternal(inflater, R.layout.activity_memorandum, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMemorandumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as calling the deprecated overload with a null parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemorandumBinding>inflateInternal(inflater, R.layout.activity_memorandum, null, false, component);
  }

  @NonNull
  public static ActivityMemorandumBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_memorandum, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemorandumBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this binding type.
    return (ActivityMemorandumBinding)bind(component, view, R.layout.activity_memorandum);
  }
}
