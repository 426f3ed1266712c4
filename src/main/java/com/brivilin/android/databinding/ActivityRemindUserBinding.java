/*
 * Abstract binding for the activity_remind_user layout: it holds the layout's views and the
 * included title bar binding as public final fields, and stores the ToolbarViewModel variable,
 * which only subclasses can set. Each inflate and bind overload ends in a library call that
 * inflates or binds that layout with a data binding component, the default one when none is given.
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

public abstract class ActivityRemindUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedRemind;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final ImageView remindImg;

  @NonNull
  public final TextView remindWord;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout waterRemind;

  /**
   * Read by getTitleViewModel; only a subclass writes it, through setTitleViewModel.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The subclass finds these views in the layout and passes them in, along with its count of
   * observable slots.
   */
  protected ActivityRemindUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedRemind, LinearLayout nextPage, ImageView remindImg, TextView remindWord,
      TitleBarBinding titleBar, LinearLayout waterRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedRemind = feedRemind;
    this.nextPage = nextPage;
    this.remindImg = remindImg;
    this.remindWord = remindWord;
    this.titleBar = titleBar;
    this.waterRemind = waterRemind;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityRemindUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method using DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityRemindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ActivityRemindUserBinding>inflateInternal(inflater, R.layout.activity_remind_user, null, false, component);
  }

  @NonNull
  public static ActivityRemindUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method using DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityRemindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindUserBinding>inflateInternal(inflater, R.layout.activity_remind_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other bind method using DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityRemindUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_remind_user, since the binding is looked up for that
    // layout id before the cast.
    return (ActivityRemindUserBinding)bind(component, view, R.layout.activity_remind_user);
  }
}
