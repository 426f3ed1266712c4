/*
 * Holds typed handles for the views of the dialog_tag_text layout, plus factories that inflate it
 * or wrap an inflated root. Every path passes R.layout.dialog_tag_text to a ViewDataBinding helper
 * and casts the result back to this type, and the subclass fills the six view fields once in the
 * constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.toolPage.TagLayout;

public abstract class DialogTagTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout manage;

  /**
   * Uses the project's own TagLayout type, so any code that reads it depends on that class.
   */
  @NonNull
  public final TagLayout taglayout;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical order, and the subclass maps each one from its layout slot.
   */
  protected DialogTagTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cancel, EditText content, LinearLayout item, LinearLayout manage,
      TagLayout taglayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.item = item;
    this.manage = manage;
    this.taglayout = taglayout;
    this.title = title;
  }

  @NonNull
  public static DialogTagTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in inflation with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates dialog_tag_text and returns the binding the runtime maps to that
    // id.
    return (DialogTagTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tag_text,
        parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogTagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogTagTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tag_text,
        null, false, bindingComponent);
  }

  public static DialogTagTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTagTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be a root inflated from dialog_tag_text.
    return (DialogTagTextBinding) bind(bindingComponent, view, R.layout.dialog_tag_text);
  }
}
