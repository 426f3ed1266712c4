package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Holds the delete button, food value, swipe child row and time views of the
 * item_timing_hurlfood_info_item layout. No bindable variables are declared.
 */
public abstract class ItemTimingHurlfoodInfoItemBinding extends ViewDataBinding {

  /**
   * The btndelete
   */
  public final TextView btndelete;

  /**
   * The food value
   */
  public final TextView foodValue;

  /**
   * The ll swipchild
   */
  public final LinearLayout llSwipchild;

  /**
   * The time
   */
  public final TextView time;

  /**
   * Only a subclass creates this. The four view arguments must come from the same inflated layout,
   * because the final fields keep them for the life of the binding.
   */
  protected ItemTimingHurlfoodInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btndelete, TextView foodValue, LinearLayout llSwipchild,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btndelete = btndelete;
    this.foodValue = foodValue;
    this.llSwipchild = llSwipchild;
    this.time = time;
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
  public static ItemTimingHurlfoodInfoItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemTimingHurlfoodInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because inflateInternal builds the binding registered for
    // R.layout.item_timing_hurlfood_info_item. A null root makes attachToRoot meaningless and
    // leaves the root without parent layout params.
    return (ItemTimingHurlfoodInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_timing_hurlfood_info_item, root,
        attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, with the default binding component
   *
   * @param inflater the layout inflater
   * @return the binding of the inflated layout
   */
  @NonNull
  public static ItemTimingHurlfoodInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemTimingHurlfoodInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached: there is no parent and attachToRoot is false, so the caller
    // must insert it.
    return (ItemTimingHurlfoodInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_timing_hurlfood_info_item, null, false, component);
  }

  /**
   * Binds an already inflated view with the default binding component
   *
   * @param view the root view of the layout
   * @return the binding of the view
   */
  public static ItemTimingHurlfoodInfoItemBinding bind(@NonNull View view) {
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
  public static ItemTimingHurlfoodInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_timing_hurlfood_info_item layout for the cast
    // to this type to hold.
    return (ItemTimingHurlfoodInfoItemBinding)bind(component, view, R.layout.item_timing_hurlfood_info_item);
  }
}
