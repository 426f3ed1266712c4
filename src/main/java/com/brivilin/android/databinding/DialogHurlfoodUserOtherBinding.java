/*
 * Holds typed, non-null references to the views of the dialog_hurlfood_user_other layout: a root
 * LinearLayout, close, save and title texts, and seven week entries. The inflate and bind
 * factories pass through ViewDataBinding, which builds or scans the view tree. The concrete
 * subclass then calls the protected constructor with the views it found. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public abstract class DialogHurlfoodUserOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  /**
   * Unlike the time-plan dialog, the seven week entries here are plain TextView fields, so they
   * carry no checked state of their own.
   */
  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  @NonNull
  public final TextView week4;

  @NonNull
  public final TextView week5;

  @NonNull
  public final TextView week6;

  @NonNull
  public final TextView week7;

  /**
   * Called by the subclass with views it has cast from the bindings array; it only stores them.
   */
  protected DialogHurlfoodUserOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, LinearLayout item, TextView save, TextView title,
      TextView week1, TextView week2, TextView week3, TextView week4, TextView week5, TextView week6,
      TextView week7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.item = item;
    this.save = save;
    this.title = title;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.week7 = week7;
  }

  @NonNull
  public static DialogHurlfoodUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHurlfoodUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHurlfoodUserOtherBinding>inflateInternal(inflater, R.layout.dialog_hurlfood_user_other, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHurlfoodUserOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHurlfoodUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHurlfoodUserOtherBinding>inflateInternal(inflater, R.layout.dialog_hurlfood_user_other, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_hurlfood_user_other instead of inflating a new one.
   */
  public static DialogHurlfoodUserOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHurlfoodUserOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout id.
    return (DialogHurlfoodUserOtherBinding)bind(component, view, R.layout.dialog_hurlfood_user_other);
  }
}
