/*
 * Abstract base for R.layout.activity_equipmentt_hurlfood_timing_add that holds the layout's views
 * as public final fields, plus a title view model that a subclass binds. The static inflate and
 * bind methods resolve that layout id through ViewDataBinding, which returns the concrete
 * subclass. Callers then reach the views directly and pass a ToolbarViewModel through
 * setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmenttHurlfoodTimingAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView foodCount;

  @NonNull
  public final TextView foodValue;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * This is the binding of the included title bar, not a view. Its own views are reached through
   * it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvUseother;

  @NonNull
  public final LinearLayout useOther;

  /**
   * Written by the subclass's setTitleViewModel and read back by getTitleViewModel. It stays null
   * until set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityEquipmenttHurlfoodTimingAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView foodCount, TextView foodValue, LinearLayout list,
      LinearLayout nextPage, TextView nextPageText, RecyclerView rvPlan, TitleBarBinding titleBar,
      TextView tvUseother, LinearLayout useOther) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses. Every
    // view argument is then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.foodCount = foodCount;
    this.foodValue = foodValue;
    this.list = list;
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.rvPlan = rvPlan;
    this.titleBar = titleBar;
    this.tvUseother = tvUseother;
    this.useOther = useOther;
  }

  /**
   * The subclass implements this. It also registers the model for change callbacks and schedules a
   * rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodTimingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodTimingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodTimingAddBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_timing_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodTimingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodTimingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodTimingAddBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_timing_add, null, false, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodTimingAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodTimingAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since bind looks up the binding by this
    // layout id.
    return (ActivityEquipmenttHurlfoodTimingAddBinding)bind(component, view, R.layout.activity_equipmentt_hurlfood_timing_add);
  }
}
