/*
 * Holds typed handles for the views of the dialog_t1_cleaner_customization layout, plus static
 * factories that build or attach them. Each inflate overload and each bind form reduces to a
 * ViewDataBinding helper keyed by R.layout.dialog_t1_cleaner_customization and casts the result
 * back to this type. DialogT1CleanerCustomizationBindingImpl supplies every view once, through the
 * constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public abstract class DialogT1CleanerCustomizationBinding extends ViewDataBinding {
  /**
   * Among these fields only item is a plain LinearLayout. The subclass fills it from slot 0, the
   * root.
   */
  @NonNull
  public final LinearLayoutCompat cancel;

  @NonNull
  public final LinearLayoutCompat cleanNum1;

  @NonNull
  public final AppCompatTextView cleanNum1Text;

  @NonNull
  public final LinearLayoutCompat cleanNum2;

  @NonNull
  public final AppCompatTextView cleanNum2Text;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayoutCompat manage;

  /**
   * water1 to water4 each have their own image field, water1Img to water4Img, so a container and
   * its image are reached independently.
   */
  @NonNull
  public final LinearLayoutCompat water1;

  @NonNull
  public final AppCompatImageView water1Img;

  @NonNull
  public final LinearLayoutCompat water2;

  @NonNull
  public final AppCompatImageView water2Img;

  @NonNull
  public final LinearLayoutCompat water3;

  @NonNull
  public final AppCompatImageView water3Img;

  @NonNull
  public final LinearLayoutCompat water4;

  @NonNull
  public final AppCompatImageView water4Img;

  /**
   * Arguments come in alphabetical field order, while the subclass reads them from layout slots.
   * Swapping two parameters of the same type, such as water1 and water2, would still compile but
   * wire the wrong views.
   */
  protected DialogT1CleanerCustomizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat cancel, LinearLayoutCompat cleanNum1,
      AppCompatTextView cleanNum1Text, LinearLayoutCompat cleanNum2,
      AppCompatTextView cleanNum2Text, LinearLayout item, LinearLayoutCompat manage,
      LinearLayoutCompat water1, AppCompatImageView water1Img, LinearLayoutCompat water2,
      AppCompatImageView water2Img, LinearLayoutCompat water3, AppCompatImageView water3Img,
      LinearLayoutCompat water4, AppCompatImageView water4Img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cleanNum1 = cleanNum1;
    this.cleanNum1Text = cleanNum1Text;
    this.cleanNum2 = cleanNum2;
    this.cleanNum2Text = cleanNum2Text;
    this.item = item;
    this.manage = manage;
    this.water1 = water1;
    this.water1Img = water1Img;
    this.water2 = water2;
    this.water2Img = water2Img;
    this.water3 = water3;
    this.water3Img = water3Img;
    this.water4 = water4;
    this.water4Img = water4Img;
  }

  @NonNull
  public static DialogT1CleanerCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in inflateInternal with no parent and attachToParent
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogT1CleanerCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogT1CleanerCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast holds because this layout id maps to this class's subclass at runtime.
    return (DialogT1CleanerCustomizationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_t1_cleaner_customization, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogT1CleanerCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's layout params are not resolved against any container.
    return (DialogT1CleanerCustomizationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_t1_cleaner_customization, null, false, bindingComponent);
  }

  public static DialogT1CleanerCustomizationBinding bind(@NonNull View view) {
    // Wraps an existing tree. Unlike inflate, the result carries no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogT1CleanerCustomizationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be a root inflated from dialog_t1_cleaner_customization, since the lookup is
    // keyed by that id.
    return (DialogT1CleanerCustomizationBinding) bind(bindingComponent, view,
        R.layout.dialog_t1_cleaner_customization);
  }
}
