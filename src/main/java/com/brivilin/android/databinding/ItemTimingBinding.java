package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Holds the views of the item_timing layout so callers reach them as fields instead of looking
 * them up by id. The layout declares no bindable variables.
 */
public abstract class ItemTimingBinding extends ViewDataBinding {

  /**
   * The am
   */
  public final TextView am;

  /**
   * The delete
   */
  public final ImageView delete;

  /**
   * The right icon
   */
  public final ImageView rightIcon;

  /**
   * The switch btn
   */
  public final Switch switchBtn;

  /**
   * The time
   */
  public final TextView time;

  /**
   * Only a subclass can create this. The fields are final and set once here, so each argument must
   * already be the matching view from the inflated layout.
   */
  protected ItemTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView am, ImageView delete, ImageView rightIcon, Switch switchBtn, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.am = am;
    this.delete = delete;
    this.rightIcon = rightIcon;
    this.switchBtn = switchBtn;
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
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal builds the binding registered for
    // R.layout.item_timing. With a null root, attachToRoot has no effect and the root view gets no
    // parent layout params.
    return (ItemTimingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_timing, root,
        attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, with the default binding component
   *
   * @param inflater the layout inflater
   * @return the binding of the inflated layout
   */
  @NonNull
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return (ItemTimingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_timing, null, false, component);
  }

  /**
   * Binds an already inflated view with the default binding component
   *
   * @param view the root view of the layout
   * @return the binding of the view
   */
  public static ItemTimingBinding bind(@NonNull View view) {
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
  public static ItemTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_timing layout, or the result cannot be cast to this
    // type.
    return (ItemTimingBinding)bind(component, view, R.layout.item_timing);
  }
}
