/*
 * Declares the typed binding for the activity_toilet_flow_one layout: references to a
 * LinearLayout, an ImageView and the included title bar binding, plus a bindable toolbar model.
 * The static inflate overloads and bind methods all go through the data binding library with that
 * layout id, and the concrete subclass implements setTitleViewModel.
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

public abstract class ActivityToiletFlowOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final ImageView secondCheck;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Subclasses pass the views already located in the inflated tree; the fields are final and are
   * set once here.
   */
  protected ActivityToiletFlowOneBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout nextPage, @NonNull ImageView secondCheck,
      @NonNull TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPage = nextPage;
    this.secondCheck = secondCheck;
    this.titleBar = titleBar;
  }

  /**
   * The implementing class stores the model and schedules a rebind; getTitleViewModel returns the
   * stored field, null until set.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityToiletFlowOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletFlowOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class registered for this layout id.
    return (ActivityToiletFlowOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toilet_flow_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToiletFlowOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletFlowOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root detached.
    return (ActivityToiletFlowOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toilet_flow_one, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of this layout.
   */
  public static ActivityToiletFlowOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToiletFlowOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToiletFlowOneBinding)bind(component, view, R.layout.activity_toilet_flow_one);
  }
}
