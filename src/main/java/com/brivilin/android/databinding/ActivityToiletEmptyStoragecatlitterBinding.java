/*
 * Declares the typed binding for the empty-storage layout: a clickable container, the included
 * title bar binding and two bindable view-model fields. Its static inflate and bind factories all
 * resolve to the activity_toilet_empty_storagecatlitter layout. The setters are abstract; the
 * concrete subclass stores the models and schedules rebinding.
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
import com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel;

public abstract class ActivityToiletEmptyStoragecatlitterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyStorageCatLitter;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @Bindable
  protected ToiletStatusViewModel mStatusViewModel;

  /**
   * The subclass passes the views it found in the inflated tree, and _localFieldCount sizes the
   * table of observed fields.
   */
  protected ActivityToiletEmptyStoragecatlitterBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LinearLayout emptyStorageCatLitter,
      @NonNull TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStorageCatLitter = emptyStorageCatLitter;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the matching getter
   * returns the stored field, null until set.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  public abstract void setStatusViewModel(@Nullable ToiletStatusViewModel statusViewModel);

  @Nullable
  public ToiletStatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityToiletEmptyStoragecatlitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletEmptyStoragecatlitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class registered for this layout id.
    return (ActivityToiletEmptyStoragecatlitterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toilet_empty_storagecatlitter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToiletEmptyStoragecatlitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToiletEmptyStoragecatlitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached.
    return (ActivityToiletEmptyStoragecatlitterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toilet_empty_storagecatlitter, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of this layout.
   */
  public static ActivityToiletEmptyStoragecatlitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToiletEmptyStoragecatlitterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityToiletEmptyStoragecatlitterBinding)bind(component, view, R.layout.activity_toilet_empty_storagecatlitter);
  }
}
