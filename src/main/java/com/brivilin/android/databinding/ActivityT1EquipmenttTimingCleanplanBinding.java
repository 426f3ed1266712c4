/*
 * Gives typed access to the screen built from activity_t1_equipmentt_timing_cleanplan: a nextPage
 * row, the rvClean recycler view and the included title bar binding, plus a bindable toolbar view
 * model for the title bar. The static inflate and bind methods produce instances from that layout
 * or from an existing view. The concrete subclass implements setTitleViewModel and pushes the
 * model into the title bar.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

/**
 * Binding for activity_t1_equipmentt_timing_cleanplan.
 */
public abstract class ActivityT1EquipmenttTimingCleanplanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextPage;

  /**
   * This class sets no adapter or layout manager on the list; callers must attach them.
   */
  @NonNull
  public final RecyclerView rvClean;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Assigned by the subclass's setTitleViewModel. getTitleViewModel returns it, or null before any
   * assignment.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The subclass supplies the views in this parameter order after locating them in the inflated
   * hierarchy.
   */
  protected ActivityT1EquipmenttTimingCleanplanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nextPage, RecyclerView rvClean, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPage = nextPage;
    this.rvClean = rvClean;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityT1EquipmenttTimingCleanplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityT1EquipmenttTimingCleanplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityT1EquipmenttTimingCleanplanBinding>inflateInternal(inflater, R.layout.activity_t1_equipmentt_timing_cleanplan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityT1EquipmenttTimingCleanplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityT1EquipmenttTimingCleanplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller decides where the view goes.
    return ViewDataBinding.<ActivityT1EquipmenttTimingCleanplanBinding>inflateInternal(inflater, R.layout.activity_t1_equipmentt_timing_cleanplan, null, false, component);
  }

  public static ActivityT1EquipmenttTimingCleanplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityT1EquipmenttTimingCleanplanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast narrows the
    // library's generic result.
    return (ActivityT1EquipmenttTimingCleanplanBinding)bind(component, view, R.layout.activity_t1_equipmentt_timing_cleanplan);
  }
}
