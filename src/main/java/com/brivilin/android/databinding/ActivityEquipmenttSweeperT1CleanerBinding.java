/*
 * Exposes the cancel, save and saveBtns layouts and the included title bar binding for the T1
 * cleaner layout. The inflate overloads and bind all target the
 * activity_equipmentt_sweeper_t1_cleaner layout id and return this type. A subclass does the
 * binding and implements setTitleViewModel. The view fields are final, so only the title view
 * model changes after construction.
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

public abstract class ActivityEquipmenttSweeperT1CleanerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final LinearLayout saveBtns;

  /**
   * Written only by the subclass setter; null until that runs.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Binding for the included title bar, through which its own views are reached.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Stores the given views once, in parameter order; the subclass decides which slot feeds each
   * one.
   */
  protected ActivityEquipmenttSweeperT1CleanerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cancel, LinearLayout save, LinearLayout saveBtns,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.save = save;
    this.saveBtns = saveBtns;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttSweeperT1CleanerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the layout joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttSweeperT1CleanerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttSweeperT1CleanerBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_t1_cleaner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttSweeperT1CleanerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttSweeperT1CleanerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttSweeperT1CleanerBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_t1_cleaner, null, false, component);
  }

  /**
   * Expects the root of this layout, because the result is cast to this binding type.
   */
  public static ActivityEquipmenttSweeperT1CleanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttSweeperT1CleanerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEquipmenttSweeperT1CleanerBinding)bind(component, view, R.layout.activity_equipmentt_sweeper_t1_cleaner);
  }
}
