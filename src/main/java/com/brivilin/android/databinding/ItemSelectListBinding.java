/*
 * Gives typed access to the item_select_list layout through four final view fields that the
 * constructor sets once. Every inflate and bind overload ends in ViewDataBinding: either
 * inflateInternal with the item_select_list layout id, or the static bind for a view that is
 * already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Binding for item_select_list.
 */
public abstract class ItemSelectListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwipeMenuLayout swItem;

  protected ItemSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn, ImageView editIcon, TextView name, SwipeMenuLayout swItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.editIcon = editIcon;
    this.name = name;
    this.swItem = swItem;
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectListBinding>inflateInternal(inflater, R.layout.item_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemSelectListBinding>inflateInternal(inflater, R.layout.item_select_list, null, false, component);
  }

  public static ItemSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view inflated elsewhere from item_select_list; the cast narrows the
    // ViewDataBinding that the library resolves for this layout id.
    return (ItemSelectListBinding)bind(component, view, R.layout.item_select_list);
  }
}
