/*
 * Typed access to the views of the view_lebel_oppo layout. The subclass looks up seven child views
 * by id and passes them to the constructor, which stores them in final public fields. The static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_lebel_oppo, and the library creates the subclass. Callers reach the views
 * through the fields; the layout declares no variables.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Binding for view_lebel_oppo.
 */
public abstract class ViewLebelOppoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays tied to the view
   * inflated with this binding.
   */
  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout llViewLabel;

  @NonNull
  public final TextView tvTextDesc;

  @NonNull
  public final TextView tvTextDescTips;

  @NonNull
  public final TextView tvTextLabel;

  /**
   * The subclass passes the views in exactly this parameter order; swapping two parameters of the
   * same type, such as the three TextViews, would silently assign the wrong views.
   */
  protected ViewLebelOppoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconLeft, ImageView ivIconRight, View ivLine, LinearLayout llViewLabel,
      TextView tvTextDesc, TextView tvTextDescTips, TextView tvTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.ivLine = ivLine;
    this.llViewLabel = llViewLabel;
    this.tvTextDesc = tvTextDesc;
    this.tvTextDescTips = tvTextDescTips;
    this.tvTextLabel = tvTextLabel;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if false, root only provides
   * layout parameters. The default component is used.
   */
  @NonNull
  public static ViewLebelOppoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that forwards a caller-chosen component to the new binding.
   */
  @NonNull
  @Deprecated
  public static ViewLebelOppoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLebelOppoBinding>inflateInternal(inflater, R.layout.view_lebel_oppo, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ViewLebelOppoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the parent to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static ViewLebelOppoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLebelOppoBinding>inflateInternal(inflater, R.layout.view_lebel_oppo, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static ViewLebelOppoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLebelOppoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from view_lebel_oppo for the
    // cast to succeed.
    return (ViewLebelOppoBinding)bind(component, view, R.layout.view_lebel_oppo);
  }
}
