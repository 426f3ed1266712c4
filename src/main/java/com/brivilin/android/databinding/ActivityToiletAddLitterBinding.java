/*
 * Declares the binding for the activity_toilet_add_litter layout. It keeps two image buttons, two
 * text views and the included title bar binding as public final fields. It also holds a toolbar
 * view model and a cleaning view model, both bindable, with setters a subclass supplies. Each
 * inflate and bind factory passes this layout's resource id to the library, and the shorter
 * overloads fill in the default binding component.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletCleanViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityToiletAddLitterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carpetBtn;

  @NonNull
  public final ImageView carpetBtn1;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAutoClean;

  @NonNull
  public final TextView tvAutoClean1;

  /**
   * Read by the getters below and written only through the subclass setters, so each is null until
   * its setter runs.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @Bindable
  protected ToiletCleanViewModel mAddViewModel;

  /**
   * _localFieldCount tells the parent how many observable sources the subclass may register; the
   * views are stored unchanged in the public fields.
   */
  protected ActivityToiletAddLitterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carpetBtn, ImageView carpetBtn1, TitleBarBinding titleBar,
      TextView tvAutoClean, TextView tvAutoClean1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carpetBtn = carpetBtn;
    this.carpetBtn1 = carpetBtn1;
    this.titleBar = titleBar;
    this.tvAutoClean = tvAutoClean;
    this.tvAutoClean1 = tvAutoClean1;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  public abstract void setAddViewModel(@Nullable ToiletCleanViewModel addViewModel);

  @Nullable
  public ToiletCleanViewModel getAddViewModel() {
    return mAddViewModel;
  }

  /**
   * Uses root as parent; the inflated view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityToiletAddLitterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletAddLitterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityToiletAddLitterBinding>inflateInternal(inflater, R.layout.activity_toilet_add_litter, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityToiletAddLitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletAddLitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityToiletAddLitterBinding>inflateInternal(inflater, R.layout.activity_toilet_add_litter, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_toilet_add_litter, using the default component.
   */
  @NonNull
  public static ActivityToiletAddLitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletAddLitterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityToiletAddLitterBinding)bind(bindingComponent, view, R.layout.activity_toilet_add_litter);
  }
}
