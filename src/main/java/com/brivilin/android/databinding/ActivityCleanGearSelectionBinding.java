/*
 * Declares the typed views and the bindable title view model for the activity_clean_gear_selection
 * layout, with static factories to inflate or bind it. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms. Those pass
 * R.layout.activity_clean_gear_selection to inflateInternal or bind and cast the result to this
 * type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityCleanGearSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView gearData;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Read by getTitleViewModel; it is null until a subclass's setTitleViewModel stores a model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots; the three views arrive
   * already located.
   */
  protected ActivityCleanGearSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataLayout, RecyclerView gearData,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.gearData = gearData;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityCleanGearSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCleanGearSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCleanGearSelectionBinding)ViewDataBinding.<ActivityCleanGearSelectionBinding>inflateInternal(inflater, R.layout.activity_clean_gear_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleanGearSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCleanGearSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (ActivityCleanGearSelectionBinding)ViewDataBinding.<ActivityCleanGearSelectionBinding>inflateInternal(inflater, R.layout.activity_clean_gear_selection, null, false, component);
  }

  public static ActivityCleanGearSelectionBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that already exists instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanGearSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_clean_gear_selection, because the result is cast to this
    // binding type.
    return (ActivityCleanGearSelectionBinding)bind(component, view, R.layout.activity_clean_gear_selection);
  }
}
