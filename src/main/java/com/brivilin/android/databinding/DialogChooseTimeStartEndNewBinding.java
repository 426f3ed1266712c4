/*
 * Gives typed, final handles to the views of the dialog_choose_time_start_end_new layout: two
 * TextViews, four WheelViews for start and end hour and minute, and one plain View. The static
 * inflate overloads build the layout, and bind() attaches to a root that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated sibling, which calls ViewDataBinding's inflateInternal or bind with this layout's id.
 * A concrete subclass fills the fields by casting slots of the view array that mapBindings builds.
 */
package com.brivilin.android.databinding;

import ando.widget.wheelview.WheelView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public abstract class DialogChooseTimeStartEndNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final WheelView hourEnd;

  @NonNull
  public final WheelView hourStart;

  @NonNull
  public final WheelView minuteEnd;

  @NonNull
  public final WheelView minuteStart;

  /**
   * Typed only as View, so this handle offers no widget-specific methods.
   */
  @NonNull
  public final View view;

  /**
   * The subclass passes each view in this parameter order, which is alphabetical by field name
   * rather than by layout position. It passes _localFieldCount as 0 because the layout observes no
   * fields.
   */
  protected DialogChooseTimeStartEndNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView ensure, WheelView hourEnd,
      WheelView hourStart, WheelView minuteEnd, WheelView minuteStart, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ensure = ensure;
    this.hourEnd = hourEnd;
    this.hourStart = hourStart;
    this.minuteEnd = minuteEnd;
    this.minuteStart = minuteStart;
    this.view = view;
  }

  @NonNull
  public static DialogChooseTimeStartEndNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseTimeStartEndNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<DialogChooseTimeStartEndNewBinding>inflateInternal(inflater, R.layout.dialog_choose_time_start_end_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseTimeStartEndNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseTimeStartEndNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without parent layout
    // parameters, so the caller must add it to a container or window later.
    return ViewDataBinding.<DialogChooseTimeStartEndNewBinding>inflateInternal(inflater, R.layout.dialog_choose_time_start_end_new, null, false, component);
  }

  public static DialogChooseTimeStartEndNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseTimeStartEndNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (DialogChooseTimeStartEndNewBinding)bind(component, view, R.layout.dialog_choose_time_start_end_new);
  }
}
