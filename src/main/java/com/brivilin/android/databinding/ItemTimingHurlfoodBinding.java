package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Holds the switch, time and week text views of the item_timing_hurlfood layout. No bindable
 * variables are declared.
 */
public abstract class ItemTimingHurlfoodBinding extends ViewDataBinding {

  /**
   * The switch btn
   */
  public final Switch switchBtn;

  /**
   * The time
   */
  public final TextView time;

  /**
   * The week str
   */
  public final TextView weekStr;

  /**
   * Only a subclass creates this. Each argument must be the matching view of the inflated layout,
   * because the final fields cannot be reassigned later.
   */
  protected ItemTimingHurlfoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchBtn, TextView time, TextView weekStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.time = time;
    this.weekStr = weekStr;
  }

  /**
   * Inflates the layout with the default binding component
   *
   * @param inflater the layout inflater
   * @param root the optional parent view
   * @param attachToRoot whether to attach the inflated view to root
   * @return the binding of the inflated layout
   */
  @NonNull
  public static ItemTimingHurlfoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component
   *
   * @param inflater the layout inflater
   * @param root the optional parent view
   * @param attachToRoot whether to attach the inflated view to root
   * @param component the binding component
   * @return the binding of the inflated layout
   */
  @Deprecated
  @NonNull
  public static ItemTimingHurlfoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal returns the binding registered for
    // R.layout.item_timing_hurlfood. When root is null, attachToRoot is ignored and no parent
    // layout params apply.
    return (ItemTimingHurlfoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_timing_hurlfood, root,
        attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, with the default binding component
   *
   * @param inflater the layout inflater
   * @return the binding of the inflated layout
   */
  @NonNull
  public static ItemTimingHurlfoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component
   *
   * @param inflater the layout inflater
   * @param component the binding component
   * @return the binding of the inflated layout
   */
  @Deprecated
  @NonNull
  public static ItemTimingHurlfoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so adding the returned root to a view tree is
    // left to the caller.
    return (ItemTimingHurlfoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_timing_hurlfood, null, false, component);
  }

  /**
   * Binds an already inflated view with the default binding component
   *
   * @param view the root view of the layout
   * @return the binding of the view
   */
  public static ItemTimingHurlfoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component
   *
   * @param view the root view of the layout
   * @param component the binding component
   * @return the binding of the view
   */
  @Deprecated
  public static ItemTimingHurlfoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only the root view of an item_timing_hurlfood layout, since the result is cast to
    // this type.
    return (ItemTimingHurlfoodBinding)bind(component, view, R.layout.item_timing_hurlfood);
  }
}
