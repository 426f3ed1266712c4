/*
 * Gives typed access to the activity_t1_mop_replace layout: sixteen final view references, the
 * TitleBarBinding of the included title bar, and one bindable ToolbarViewModel. Instances come
 * only from the static inflate and bind methods, which hand the layout id to ViewDataBinding and
 * cast the result. The overloads without a component argument supply DataBindingUtil's default
 * component and defer to the deprecated ones. ActivityT1MopReplaceBindingImpl pulls each view out
 * of the inflated tree, passes them to the constructor here, and implements setTitleViewModel so
 * that a new model reaches the title bar on the next binding pass.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.youth.banner.Banner;

/**
 * Holds the view references and the variable storage; setTitleViewModel and all flag handling and
 * rebinding are supplied by a subclass.
 */
public abstract class ActivityT1MopReplaceBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so inflating the layout again
   * produces a new binding object rather than new values in these fields.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout flow1;

  @NonNull
  public final LinearLayout flow2;

  @NonNull
  public final LinearLayout flow3;

  @NonNull
  public final TextView flowText1;

  @NonNull
  public final TextView flowText2;

  @NonNull
  public final TextView flowText3;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final LinearLayout nextPage2;

  @NonNull
  public final TextView nextPage2Text;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final TextView remainReplaceDay;

  @NonNull
  public final LinearLayout stepOne;

  @NonNull
  public final LinearLayout stepThree;

  @NonNull
  public final LinearLayout stepTwo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A nested binding rather than a plain View, with its own view model and pending work; the
   * subclass forwards invalidation, the lifecycle owner and the title view model to it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding, and the subclass passes 2: one
   * for the view model and one for the title bar. The views arrive in alphabetical field order,
   * which differs from the slot order of the subclass's binding array.
   */
  protected ActivityT1MopReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout flow1, LinearLayout flow2, LinearLayout flow3, TextView flowText1,
      TextView flowText2, TextView flowText3, LinearLayout nextPage, LinearLayout nextPage2,
      TextView nextPage2Text, TextView nextPageText, TextView remainReplaceDay,
      LinearLayout stepOne, LinearLayout stepThree, LinearLayout stepTwo,
      AppCompatTextView title, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.flowText1 = flowText1;
    this.flowText2 = flowText2;
    this.flowText3 = flowText3;
    this.nextPage = nextPage;
    this.nextPage2 = nextPage2;
    this.nextPage2Text = nextPage2Text;
    this.nextPageText = nextPageText;
    this.remainReplaceDay = remainReplaceDay;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * The implementation also registers the model for change callbacks and requests a rebind, so
   * assigning mTitleViewModel directly would skip both.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    // Returns the model last passed to setTitleViewModel, or null if none has been set.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityT1MopReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility with existing Java usages of
   * this method.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) } for the new
   *     {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static ActivityT1MopReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_t1_mop_replace through data binding; the cast
    // throws ClassCastException if that layout maps to another binding class.
    return (ActivityT1MopReplaceBinding)ViewDataBinding.<ActivityT1MopReplaceBinding>inflateInternal(inflater, R.layout.activity_t1_mop_replace, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityT1MopReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility with existing Java usages of
   * this method.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for the new
   *     {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static ActivityT1MopReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false attachToRoot, so the caller must attach the returned root view itself,
    // for example with setContentView.
    return (ActivityT1MopReplaceBinding)ViewDataBinding.<ActivityT1MopReplaceBinding>inflateInternal(inflater, R.layout.activity_t1_mop_replace, null, false, bindingComponent);
  }

  public static ActivityT1MopReplaceBinding bind(@NonNull View view) {
    // Wraps a view tree that has already been inflated instead of creating one; the view is
    // expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility with existing Java usages of
   * this method.
   *
   * @deprecated use {@link #bind(View)} for the new {@link DataBindingComponent}
   *     argument.
   */
  @Deprecated
  public static ActivityT1MopReplaceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind creates a binding of this layout over the given view, and the
    // cast narrows it to this type.
    return (ActivityT1MopReplaceBinding)bind(bindingComponent, view, R.layout.activity_t1_mop_replace);
  }
}
