/*
 * Ties the activity_recognizer_share layout to typed references: a RecyclerView, the binding of
 * the included title bar, and a bindable ToolbarViewModel whose setter a subclass must supply.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. bind returns
 * the binding for a view that already exists.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityRecognizerShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBound;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The subclass passes in views it has already looked up, and _localFieldCount is the number of
   * observed slots handed to ViewDataBinding.
   */
  protected ActivityRecognizerShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBound, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBound = rvBound;
    this.titleBar = titleBar;
  }

  /**
   * getTitleViewModel reads mTitleViewModel, so an implementation must assign that field for the
   * value to be read back.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityRecognizerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecognizerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityRecognizerShareBinding>inflateInternal(inflater, R.layout.activity_recognizer_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecognizerShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecognizerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityRecognizerShareBinding>inflateInternal(inflater, R.layout.activity_recognizer_share, null, false, component);
  }

  public static ActivityRecognizerShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecognizerShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_recognizer_share.
    return (ActivityRecognizerShareBinding)bind(component, view, R.layout.activity_recognizer_share);
  }
}
