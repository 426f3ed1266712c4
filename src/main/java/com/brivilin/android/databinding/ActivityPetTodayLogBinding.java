/*
 * Gives typed access to the views of the activity_pet_today_log layout: the LinearLayout noneData,
 * the SmartRefreshLayout refresh, the WrapRecyclerView rvList and the included title bar binding.
 * It also keeps the title view model assigned to that layout. Each static inflate or bind overload
 * passes the layout id to the library's inflateInternal or bind, so the result already has this
 * type. Storing and applying the view model is left to the abstract setter, which the subclass
 * turns into a dirty flag and a scheduled rebind.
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

public abstract class ActivityPetTodayLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noneData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final WrapRecyclerView rvList;

  /**
   * This is the nested binding of the included title bar, so its view model and pending bindings
   * are driven from this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Only the subclass setter assigns this field; the getter simply returns it, null included.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityPetTodayLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noneData, SmartRefreshLayout refresh, WrapRecyclerView rvList,
      TitleBarBinding titleBar) {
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
  public static ActivityPetTodayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then calls the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetTodayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used for layout parameters only and the caller must
    // attach the returned root.
    return ViewDataBinding.<ActivityPetTodayLogBinding>inflateInternal(inflater, R.layout.activity_pet_today_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetTodayLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetTodayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters come from the layout
    // itself and the caller adds the view.
    return ViewDataBinding.<ActivityPetTodayLogBinding>inflateInternal(inflater, R.layout.activity_pet_today_log, null, false, component);
  }

  public static ActivityPetTodayLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetTodayLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Bind resolves the binding through the activity_pet_today_log id; the cast holds only for a
    // view inflated from that layout.
    return (ActivityPetTodayLogBinding)bind(component, view, R.layout.activity_pet_today_log);
  }
}
