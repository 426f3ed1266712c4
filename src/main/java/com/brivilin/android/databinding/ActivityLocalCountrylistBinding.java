/*
 * Declares the typed handle for the activity_local_countrylist layout. It holds eleven final
 * references, ten views and the included title bar binding, among them a search field, a side bar,
 * two recycler views and a nested scroll view, and a subclass constructor assigns each one once.
 * It also holds the bindable title view model, which the subclass setter writes. Every static
 * inflate and bind method resolves to the same layout resource, and the shorter overloads supply
 * the default binding component.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.pet.widget.SearchEditText;
import com.brivilin.android.pet.widget.SideBar;

public abstract class ActivityLocalCountrylistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * SearchEditText and SideBar are the app's own widget types; this class only holds them.
   */
  @NonNull
  public final SearchEditText mainFilterEdit;

  /**
   * One of two recycler views; rvFrequentlyCountryList below is a separate instance with its own
   * adapter slot.
   */
  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final SideBar mainSideBar;

  @NonNull
  public final TextView mainTvDialog;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvFrequentlyCountryList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A binding rather than a view; its views belong to the included title_bar layout.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvFrequentlyTitle;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityLocalCountrylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHot, LinearLayout llTitle,
      SearchEditText mainFilterEdit, RecyclerView mainRv, SideBar mainSideBar,
      TextView mainTvDialog, RelativeLayout rlSearch, RecyclerView rvFrequentlyCountryList,
      NestedScrollView scrollView, TitleBarBinding titleBar, TextView tvFrequentlyTitle) {
    // The local field count tells the base class how many observed fields the subclass tracks; the
    // view parameters are assigned in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHot = llHot;
    this.llTitle = llTitle;
    this.mainFilterEdit = mainFilterEdit;
    this.mainRv = mainRv;
    this.mainSideBar = mainSideBar;
    this.mainTvDialog = mainTvDialog;
    this.rlSearch = rlSearch;
    this.rvFrequentlyCountryList = rvFrequentlyCountryList;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvFrequentlyTitle = tvFrequentlyTitle;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityLocalCountrylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalCountrylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the parentless overload below with the same layout
    // resource, so the subclass mapping always sees the same tree.
    return ViewDataBinding.<ActivityLocalCountrylistBinding>inflateInternal(inflater, R.layout.activity_local_countrylist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalCountrylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalCountrylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityLocalCountrylistBinding>inflateInternal(inflater, R.layout.activity_local_countrylist, null, false, component);
  }

  public static ActivityLocalCountrylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalCountrylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an activity_local_countrylist layout.
    return (ActivityLocalCountrylistBinding)bind(component, view, R.layout.activity_local_countrylist);
  }
}
