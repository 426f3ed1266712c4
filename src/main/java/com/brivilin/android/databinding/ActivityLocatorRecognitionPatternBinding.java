/*
 * Gives typed access to the views of the recognition pattern layout, which has two model rows,
 * each with a container, version and time texts and an image view, plus a tips text. It also holds
 * the title bar view model. The static inflate and bind methods call the library with this
 * layout's resource id and cast the result. The concrete subclass supplies setTitleViewModel and
 * the rebinding.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityLocatorRecognitionPatternBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecognizeModelOneBtn;

  @NonNull
  public final ImageView ivRecognizeModelTwoBtn;

  @NonNull
  public final LinearLayout llRecognizeModelOne;

  @NonNull
  public final LinearLayout llRecognizeModelTwo;

  /**
   * Typed binding of the included title bar layout rather than a plain view, so its model and
   * pending bindings can be driven from the enclosing binding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvRecognizeModelOneTime;

  @NonNull
  public final TextView tvRecognizeModelOneVersion;

  @NonNull
  public final TextView tvRecognizeModelTwoTime;

  @NonNull
  public final TextView tvRecognizeModelTwoVersion;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Read back by getTitleViewModel; null until the subclass setter stores a model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Arguments arrive in a fixed order that the subclass's super call must follow. Swapping two
   * views of the same type, such as the version and time texts, would still compile but wire the
   * wrong view to each field.
   */
  protected ActivityLocatorRecognitionPatternBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRecognizeModelOneBtn, ImageView ivRecognizeModelTwoBtn,
      LinearLayout llRecognizeModelOne, LinearLayout llRecognizeModelTwo, TitleBarBinding titleBar,
      TextView tvRecognizeModelOneTime, TextView tvRecognizeModelOneVersion,
      TextView tvRecognizeModelTwoTime, TextView tvRecognizeModelTwoVersion,
      TextView tvTipsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecognizeModelOneBtn = ivRecognizeModelOneBtn;
    this.ivRecognizeModelTwoBtn = ivRecognizeModelTwoBtn;
    this.llRecognizeModelOne = llRecognizeModelOne;
    this.llRecognizeModelTwo = llRecognizeModelTwo;
    this.titleBar = titleBar;
    this.tvRecognizeModelOneTime = tvRecognizeModelOneTime;
    this.tvRecognizeModelOneVersion = tvRecognizeModelOneVersion;
    this.tvRecognizeModelTwoTime = tvRecognizeModelTwoTime;
    this.tvRecognizeModelTwoVersion = tvRecognizeModelTwoVersion;
    this.tvTipsContent = tvTipsContent;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityLocatorRecognitionPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), the same as calling the deprecated overload
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocatorRecognitionPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocatorRecognitionPatternBinding>inflateInternal(inflater, R.layout.activity_locator_recognition_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocatorRecognitionPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the deprecated overload uses a null root and attachToRoot false,
    // so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocatorRecognitionPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocatorRecognitionPatternBinding>inflateInternal(inflater, R.layout.activity_locator_recognition_pattern, null, false, component);
  }

  public static ActivityLocatorRecognitionPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocatorRecognitionPatternBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is this class's own layout.
    return (ActivityLocatorRecognitionPatternBinding)bind(component, view, R.layout.activity_locator_recognition_pattern);
  }
}
