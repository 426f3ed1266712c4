/*
 * Declares the title bar and the views for the week-picker screen: seven day rows, week0 to week6,
 * each with an ImageView, yes0 to yes6, that shares its digit. It also keeps the toolbar model.
 * Static factories either inflate activity_equipmentt_timing_week or attach a binding to a view
 * already inflated from it. A subclass assigns every field in its constructor and implements
 * setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

/**
 * Binding for activity_equipmentt_timing_week.
 */
public abstract class ActivityEquipmenttTimingWeekBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * week0 to week6 pair with yes0 to yes6 by the same digit. The subclass fills them in that order
   * from its slots.
   */
  @NonNull
  public final LinearLayout week0;

  @NonNull
  public final LinearLayout week1;

  @NonNull
  public final LinearLayout week2;

  @NonNull
  public final LinearLayout week3;

  @NonNull
  public final LinearLayout week4;

  @NonNull
  public final LinearLayout week5;

  @NonNull
  public final LinearLayout week6;

  @NonNull
  public final ImageView yes0;

  @NonNull
  public final ImageView yes1;

  @NonNull
  public final ImageView yes2;

  @NonNull
  public final ImageView yes3;

  @NonNull
  public final ImageView yes4;

  @NonNull
  public final ImageView yes5;

  @NonNull
  public final ImageView yes6;

  /**
   * Only the subclass setter writes this field. It stays null until setTitleViewModel is called.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityEquipmenttTimingWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding titleBar, LinearLayout week0, LinearLayout week1,
      LinearLayout week2, LinearLayout week3, LinearLayout week4, LinearLayout week5,
      LinearLayout week6, ImageView yes0, ImageView yes1, ImageView yes2, ImageView yes3,
      ImageView yes4, ImageView yes5, ImageView yes6) {
    // _localFieldCount is the number of observed slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    // The title bar comes first here, ahead of the day rows, and subclasses must pass their
    // arguments in this same order.
    this.titleBar = titleBar;
    this.week0 = week0;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.yes0 = yes0;
    this.yes1 = yes1;
    this.yes2 = yes2;
    this.yes3 = yes3;
    this.yes4 = yes4;
    this.yes5 = yes5;
    this.yes6 = yes6;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttTimingWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttTimingWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the returned root is not added to root.
    return ViewDataBinding.<ActivityEquipmenttTimingWeekBinding>inflateInternal(inflater, R.layout.activity_equipmentt_timing_week, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttTimingWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttTimingWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view has no parent and is not attached, so the caller adds the root itself.
    return ViewDataBinding.<ActivityEquipmenttTimingWeekBinding>inflateInternal(inflater, R.layout.activity_equipmentt_timing_week, null, false, component);
  }

  public static ActivityEquipmenttTimingWeekBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttTimingWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an activity_equipmentt_timing_week layout.
    return (ActivityEquipmenttTimingWeekBinding)bind(component, view, R.layout.activity_equipmentt_timing_week);
  }
}
