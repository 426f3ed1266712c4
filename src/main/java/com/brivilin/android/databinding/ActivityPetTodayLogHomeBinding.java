/*
 * Exposes the views of the activity_pet_today_log_home layout as typed fields: the LinearLayout
 * noneData, the SmartRefreshLayout refresh, the WrapRecyclerView rvList and the included title bar
 * binding. It also stores the title view model for that layout. All inflate and bind overloads end
 * in the library's inflateInternal or bind, keyed by this layout id, so the caller never casts or
 * looks up views. The abstract setter leaves storing, dirty marking and applying the view model to
 * the subclass.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.WrapRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPetTodayLogHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noneData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final WrapRecyclerView rvList;

  /**
   * This is a nested binding of the included title bar; this class pushes the view model into it
   * and runs its bindings.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The subclass setter is the only writer; getTitleViewModel returns whatever it stored,
   * including null.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityPetTodayLogHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noneData, SmartRefreshLayout refresh,
      WrapRecyclerView rvList, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneData = noneData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityPetTodayLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetTodayLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ActivityPetTodayLogHomeBinding>inflateInternal(inflater, R.layout.activity_pet_today_log_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetTodayLogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetTodayLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ActivityPetTodayLogHomeBinding>inflateInternal(inflater, R.layout.activity_pet_today_log_home, null, false, component);
  }

  public static ActivityPetTodayLogHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetTodayLogHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved from the activity_pet_today_log_home id, and the cast is valid only
    // for a view inflated from that layout.
    return (ActivityPetTodayLogHomeBinding)bind(component, view, R.layout.activity_pet_today_log_home);
  }
}
