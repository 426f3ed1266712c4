/*
 * Exposes the nextPage, secondCheck and text views of the activity_flow_sweeper_two layout,
 * together with the included title-bar binding and a bindable ToolbarViewModel. Static inflate and
 * bind methods create instances tied to that layout resource. Subclasses implement the abstract
 * setter, and the getter reads the field that setter writes.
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

public abstract class ActivityFlowSweeperTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final ImageView secondCheck;

  @NonNull
  public final TextView text;

  /**
   * This field is written only by a subclass setter, so it reads null until one runs.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The base class gets _localFieldCount first, and then the four references are fixed; the fields
   * are final and are not changed afterwards.
   */
  protected ActivityFlowSweeperTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nextPage, ImageView secondCheck, TextView text,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPage = nextPage;
    this.secondCheck = secondCheck;
    this.text = text;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityFlowSweeperTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowSweeperTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowSweeperTwoBinding>inflateInternal(inflater, R.layout.activity_flow_sweeper_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowSweeperTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowSweeperTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller has to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityFlowSweeperTwoBinding>inflateInternal(inflater, R.layout.activity_flow_sweeper_two, null, false, component);
  }

  public static ActivityFlowSweeperTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowSweeperTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_flow_sweeper_two layout and casts the base bind result to
    // this type.
    return (ActivityFlowSweeperTwoBinding)bind(component, view, R.layout.activity_flow_sweeper_two);
  }
}
