/*
 * Gives typed access to the activity_toilet_replacing_cat_litter layout. The Banner, the three
 * LinearLayouts flow1 to flow3 and the included title bar binding are final fields, and the title
 * view model is stored for a subclass to apply. Static inflate methods build the views from the
 * layout resource, and bind wraps a view already inflated from it. Only the title view model is
 * bindable here.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.youth.banner.Banner;

public abstract class ActivityToiletReplacingCatLitterBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout flow1;

  @NonNull
  public final LinearLayout flow2;

  @NonNull
  public final LinearLayout flow3;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The subclass passes its observable slot count and the views it has already located, in the
   * order of the parameters.
   */
  protected ActivityToiletReplacingCatLitterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout flow1, LinearLayout flow2,
      LinearLayout flow3, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default component. root gives layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityToiletReplacingCatLitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletReplacingCatLitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToiletReplacingCatLitterBinding>inflateInternal(inflater, R.layout.activity_toilet_replacing_cat_litter, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityToiletReplacingCatLitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletReplacingCatLitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToiletReplacingCatLitterBinding>inflateInternal(inflater, R.layout.activity_toilet_replacing_cat_litter, null, false, component);
  }

  /**
   * Casts the result, so view must be the root of a tree inflated from
   * activity_toilet_replacing_cat_litter.
   */
  public static ActivityToiletReplacingCatLitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToiletReplacingCatLitterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityToiletReplacingCatLitterBinding)bind(component, view, R.layout.activity_toilet_replacing_cat_litter);
  }
}
