/*
 * Holds typed references to the views of the activity_pet_today_data layout: a frame layout, a
 * bottom tab navigation view and an included title bar binding. It also holds the title view model
 * bound to that layout. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id, so callers get this type back without looking up
 * views themselves. Setting the view model is left abstract: the subclass stores it, marks it
 * dirty and hands it to the title bar on the next rebind.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityPetTodayDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PageNavigationView pagerBottomTab;

  /**
   * This is the binding of the included title bar layout, not a plain view, so rebinding this
   * class also runs its bindings.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Only the subclass setter writes this field; getTitleViewModel reads it back and may return
   * null.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityPetTodayDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, PageNavigationView pagerBottomTab, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.pagerBottomTab = pagerBottomTab;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityPetTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component registered with DataBindingUtil, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPetTodayDataBinding>inflateInternal(inflater, R.layout.activity_pet_today_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetTodayDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityPetTodayDataBinding>inflateInternal(inflater, R.layout.activity_pet_today_data, null, false, component);
  }

  public static ActivityPetTodayDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetTodayDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_pet_today_data, because the
    // lookup is keyed by that layout id.
    return (ActivityPetTodayDataBinding)bind(component, view, R.layout.activity_pet_today_data);
  }
}
