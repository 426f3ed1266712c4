/*
 * Declares the abstract binding for the activity_add_locator_contact layout. It holds final
 * references to four EditTexts, an ImageView, eight TextViews, a plain View and the included title
 * bar. Its only bindable variable is a ToolbarViewModel, which the Impl subclass sets. Static
 * inflate and bind methods create or attach an instance for that layout id through
 * ViewDataBinding.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityAddLocatorContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindDesc;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvdas;

  /**
   * view1 is typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The parameters are in alphabetical order by field name, not layout order. The Impl must pass
   * bindings[] entries in exactly this order; for example, etAddress receives bindings[7].
   */
  protected ActivityAddLocatorContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etLink, EditText etName, EditText etNotes,
      ImageView ivSelect, TitleBarBinding titleBar, TextView tvBind, TextView tvBindDesc,
      TextView tvContentNum, TextView tvDesc, TextView tvTitleAddress, TextView tvTitleName,
      TextView tvTitlePhone, TextView tvdas, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etLink = etLink;
    this.etName = etName;
    this.etNotes = etNotes;
    this.ivSelect = ivSelect;
    this.titleBar = titleBar;
    this.tvBind = tvBind;
    this.tvBindDesc = tvBindDesc;
    this.tvContentNum = tvContentNum;
    this.tvDesc = tvDesc;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.tvdas = tvdas;
    this.view1 = view1;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ActivityAddLocatorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLocatorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_locator_contact and returns its generated binding.
    return ViewDataBinding.<ActivityAddLocatorContactBinding>inflateInternal(inflater, R.layout.activity_add_locator_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLocatorContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLocatorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAddLocatorContactBinding>inflateInternal(inflater, R.layout.activity_add_locator_contact, null, false, component);
  }

  /**
   * The view passed in must be the root of activity_add_locator_contact for the cast to succeed.
   */
  public static ActivityAddLocatorContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLocatorContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddLocatorContactBinding)bind(component, view, R.layout.activity_add_locator_contact);
  }
}
