/*
 * Gives typed, final handles to the views of the dialog_hurlfood_add_timing layout: text and icon
 * views, hour and minute wheels, and several nested containers. The static inflate overloads build
 * the layout, and bind() attaches to a root that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding's inflateInternal or bind with this layout's id. The concrete subclass
 * fills each field from the array that mapBindings returns.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.toolPage.WheelView;

/**
 * Typed handles for dialog_hurlfood_add_timing. hour and minute are
 * com.brivilin.android.toolPage.WheelView, a different class from the ando WheelView used in the
 * time-choosing dialogs. item is the root LinearLayout.
 */
public abstract class DialogHurlfoodAddTimingBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView closeDialog;

  /**
   * AppCompatTextView rather than a plain TextView, as is title, so AppCompat text features apply
   * to it.
   */
  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final TextView footValue;

  /**
   * A LinearLayout container, unlike footValue, which is a single TextView.
   */
  @NonNull
  public final LinearLayout footValueList;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout item;

  /**
   * Slot 1 in the subclass's id map, and the first id-mapped view after the root.
   */
  @NonNull
  public final RelativeLayout itemInner;

  /**
   * Slot 10 in the subclass's id map.
   */
  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters are in alphabetical order by field name, for example close before closeDialog
   * before deleteText. The subclass passes its casts in this order, not in slot order.
   * _localFieldCount arrives as 0.
   */
  protected DialogHurlfoodAddTimingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, ImageView closeDialog, AppCompatTextView deleteText,
      TextView footValue, LinearLayout footValueList, WheelView hour, LinearLayout item,
      RelativeLayout itemInner, LinearLayout manage, WheelView minute, TextView time,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.closeDialog = closeDialog;
    this.deleteText = deleteText;
    this.footValue = footValue;
    this.footValueList = footValueList;
    this.hour = hour;
    this.item = item;
    this.itemInner = itemInner;
    this.manage = manage;
    this.minute = minute;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static DialogHurlfoodAddTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHurlfoodAddTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<DialogHurlfoodAddTimingBinding>inflateInternal(inflater, R.layout.dialog_hurlfood_add_timing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHurlfoodAddTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHurlfoodAddTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result stays without parent layout parameters until the caller adds item to a container
    // or window.
    return ViewDataBinding.<DialogHurlfoodAddTimingBinding>inflateInternal(inflater, R.layout.dialog_hurlfood_add_timing, null, false, component);
  }

  public static DialogHurlfoodAddTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHurlfoodAddTimingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (DialogHurlfoodAddTimingBinding)bind(component, view, R.layout.dialog_hurlfood_add_timing);
  }
}
