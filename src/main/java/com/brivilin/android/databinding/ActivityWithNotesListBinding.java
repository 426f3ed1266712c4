/*
 * Declares the typed view references and the bindable toolbar model for the
 * activity_with_notes_list layout, a screen built from a calendar layout and view, a notes list, a
 * tool row and an included title bar. Static factories inflate that layout or bind a view already
 * built from it, and those without a component use DataBindingUtil's default component. A subclass
 * receives the views through the constructor and implements setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.WrapRecyclerView;

public abstract class ActivityWithNotesListBinding extends ViewDataBinding {
  /**
   * Calendar container from the com.haibin.calendarview library; calendarView below comes from the
   * same library.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  /**
   * Notes list as the layout's WrapRecyclerView.
   */
  @NonNull
  public final WrapRecyclerView noteList;

  @NonNull
  public final RelativeLayout rlTool;

  /**
   * Binding of the included title bar layout, held apart from the plain views.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvMonthDay;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers; each view argument is
   * stored in the same-named final field.
   */
  protected ActivityWithNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, FrameLayout flCurrent,
      ImageView ibCalendar, ImageView ivIconLeft, ImageView ivIconRight, WrapRecyclerView noteList,
      RelativeLayout rlTool, TitleBarBinding titleBar, TextView tvCurrentDay, TextView tvMonthDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.noteList = noteList;
    this.rlTool = rlTool;
    this.titleBar = titleBar;
    this.tvCurrentDay = tvCurrentDay;
    this.tvMonthDay = tvMonthDay;
  }

  /**
   * Abstract, so each subclass decides how the model reaches the views.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityWithNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_with_notes_list and returns the matching binding,
    // cast to this type.
    return ViewDataBinding.<ActivityWithNotesListBinding>inflateInternal(inflater, R.layout.activity_with_notes_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityWithNotesListBinding>inflateInternal(inflater, R.layout.activity_with_notes_list, null, false, component);
  }

  public static ActivityWithNotesListBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithNotesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_with_notes_list, because the result is cast to this binding
    // type.
    return (ActivityWithNotesListBinding)bind(component, view, R.layout.activity_with_notes_list);
  }
}
