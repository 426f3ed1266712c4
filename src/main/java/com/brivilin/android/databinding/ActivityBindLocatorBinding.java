/*
 * Declares the abstract binding for the activity_bind_locator layout. It holds a locator image, a
 * pet list in a WrapRecyclerView, a bind TextView and the included title bar, plus one bindable
 * ToolbarViewModel. Static inflate and bind methods create or attach an instance for that layout
 * id, and a concrete subclass has to implement setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.WrapRecyclerView;

public abstract class ActivityBindLocatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLocator;

  /**
   * The pet list is declared as WrapRecyclerView rather than a plain RecyclerView, so callers use
   * that type's API directly.
   */
  @NonNull
  public final WrapRecyclerView rvPetList;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBind;

  /**
   * Written only by the subclass setter. The getter returns the last value set, which may be null.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Subclasses pass their views in this exact order, after the count of observed local fields.
   */
  protected ActivityBindLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLocator, WrapRecyclerView rvPetList, TitleBarBinding titleBar, TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocator = imgLocator;
    this.rvPetList = rvPetList;
    this.titleBar = titleBar;
    this.tvBind = tvBind;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityBindLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bind_locator and returns the binding generated for it.
    return ViewDataBinding.<ActivityBindLocatorBinding>inflateInternal(inflater, R.layout.activity_bind_locator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityBindLocatorBinding>inflateInternal(inflater, R.layout.activity_bind_locator, null, false, component);
  }

  /**
   * Attaches to an already inflated view, which must be the root of activity_bind_locator for the
   * cast to this type to hold.
   */
  public static ActivityBindLocatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindLocatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindLocatorBinding)bind(component, view, R.layout.activity_bind_locator);
  }
}
