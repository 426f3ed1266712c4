/*
 * Declares the views and the toolbar view model slot of the activity_pet_add_select_breed layout,
 * plus static factories that inflate or bind that layout. The constructor sets the view fields
 * once, from views that a subclass finds and passes in. The subclass implements setTitleViewModel.
 * Each inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one.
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
import com.brivilin.android.toolPage.TagLayout;

/**
 * The view fields are final and set only in the constructor, so they refer to the same views for
 * the life of the binding.
 */
public abstract class ActivityPetAddSelectBreedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SearchEditText mainFilterEdit;

  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final SideBar mainSideBar;

  @NonNull
  public final TextView mainTvDialog;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagLayout taglayout;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views must already be
   * found and cast by the subclass before this runs.
   */
  protected ActivityPetAddSelectBreedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHot, LinearLayout llTitle, SearchEditText mainFilterEdit,
      RecyclerView mainRv, SideBar mainSideBar, TextView mainTvDialog, RelativeLayout rlSearch,
      NestedScrollView scrollView, TagLayout taglayout, TitleBarBinding titleBar) {
    super(_bindingComponent,_root,_localFieldCount);
    this.llHot = llHot;
    this.llTitle = llTitle;
    this.mainFilterEdit = mainFilterEdit;
    this.mainRv = mainRv;
    this.mainSideBar = mainSideBar;
    this.mainTvDialog = mainTvDialog;
    this.rlSearch = rlSearch;
    this.scrollView = scrollView;
    this.taglayout = taglayout;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityPetAddSelectBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetAddSelectBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root (attached only if attachToRoot is true) and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityPetAddSelectBreedBinding>inflateInternal(inflater, R.layout.activity_pet_add_select_breed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetAddSelectBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetAddSelectBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attaching.
    return ViewDataBinding.<ActivityPetAddSelectBreedBinding>inflateInternal(inflater, R.layout.activity_pet_add_select_breed, null, false, component);
  }

  public static ActivityPetAddSelectBreedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetAddSelectBreedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from
    // activity_pet_add_select_breed.
    return (ActivityPetAddSelectBreedBinding)bind(component, view, R.layout.activity_pet_add_select_breed);
  }
}
