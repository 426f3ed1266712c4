/*
 * Exposes the views of the activity_flow_hurlfood_one layout (nextPage, secondCheck and the
 * included titleBar binding) together with a bindable ToolbarViewModel. The static factories pass
 * this layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityFlowHurlfoodOneBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so callers can keep these references.
   */
  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final ImageView secondCheck;

  /**
   * Null until setTitleViewModel stores a model, which is also what getTitleViewModel returns
   * until then.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @NonNull
  public final TitleBarBinding titleBar;

  protected ActivityFlowHurlfoodOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nextPage, ImageView secondCheck, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPage = nextPage;
    this.secondCheck = secondCheck;
    this.titleBar = titleBar;
  }

  /**
   * An implementation must write the value into mTitleViewModel so the getter reflects it.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * The views take root's layout params, and they are added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityFlowHurlfoodOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowHurlfoodOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowHurlfoodOneBinding>inflateInternal(inflater, R.layout.activity_flow_hurlfood_one, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated views are returned unattached.
   */
  @NonNull
  public static ActivityFlowHurlfoodOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowHurlfoodOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowHurlfoodOneBinding>inflateInternal(inflater, R.layout.activity_flow_hurlfood_one, null, false, component);
  }

  /**
   * Binds an existing view of this layout; nothing new is inflated.
   */
  @NonNull
  public static ActivityFlowHurlfoodOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowHurlfoodOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlowHurlfoodOneBinding)bind(component, view, R.layout.activity_flow_hurlfood_one);
  }
}
