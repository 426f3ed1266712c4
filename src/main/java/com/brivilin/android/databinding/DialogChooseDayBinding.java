/*
 * Holds direct references to eight views of the dialog_choose_day layout and offers the inflate
 * and bind factories for it. It declares no bindable values, so callers work with the exposed
 * views themselves. The factories differ only in whether a parent ViewGroup and a binding
 * component are supplied. All of them resolve to ViewDataBinding helpers keyed by the same layout
 * id, so each field type must match its view in that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.toolPage.WheelView;

public abstract class DialogChooseDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * This WheelView is the one in com.brivilin.android.toolPage, not the com.contrarywind class used
   * by the time dialog.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final TextView deleteText;

  /**
   * Receives slot 0 of the mapped views, which is the layout's root.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titletip;

  /**
   * Every view arrives already located by the subclass; this constructor only stores them.
   */
  protected DialogChooseDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, WheelView day, TextView deleteText, RelativeLayout item,
      LinearLayout manage, TextView nextPageText, TextView title, TextView titletip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.day = day;
    this.deleteText = deleteText;
    this.item = item;
    this.manage = manage;
    this.nextPageText = nextPageText;
    this.title = title;
    this.titletip = titletip;
  }

  @NonNull
  public static DialogChooseDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseDayBinding>inflateInternal(inflater, R.layout.dialog_choose_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view to a container or dialog
    // itself.
    return ViewDataBinding.<DialogChooseDayBinding>inflateInternal(inflater, R.layout.dialog_choose_day, null, false, component);
  }

  public static DialogChooseDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_choose_day.
    return (DialogChooseDayBinding)bind(component, view, R.layout.dialog_choose_day);
  }
}
