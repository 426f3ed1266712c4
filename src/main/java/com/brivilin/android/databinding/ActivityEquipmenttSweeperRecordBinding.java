/*
 * Declares typed view handles and factory methods for the sweeper record layout. A subclass does
 * the actual binding work. Callers get an instance from one of the inflate overloads or from bind,
 * all of which target the activity_equipmentt_sweeper_record layout id. They then read the public
 * view fields and supply a ToolbarViewModel through setTitleViewModel. The view fields are final
 * and set once by the constructor, so only the title view model can change after construction.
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
import com.brivilin.android.ui.PagedListView;

public abstract class ActivityEquipmenttSweeperRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView count;

  @NonNull
  public final PagedListView listView;

  @NonNull
  public final LinearLayout llDeleteAll;

  @NonNull
  public final LinearLayout llDeleteSelect;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final LinearLayout noneData;

  @NonNull
  public final TextView time;

  /**
   * Holds the last model passed to setTitleViewModel; it stays null until the subclass setter
   * stores one, and getTitleViewModel returns it unchanged.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Nested binding for the included title bar rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RecyclerView workRecordRv;

  /**
   * Stores each view the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected ActivityEquipmenttSweeperRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView area, TextView count, PagedListView listView,
      LinearLayout llDeleteAll, LinearLayout llDeleteSelect, LinearLayout llOperate,
      TextView nextPageText, LinearLayout noneData, TextView time, TitleBarBinding titleBar,
      TextView tvTip, RecyclerView workRecordRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.count = count;
    this.listView = listView;
    this.llDeleteAll = llDeleteAll;
    this.llDeleteSelect = llDeleteSelect;
    this.llOperate = llOperate;
    this.nextPageText = nextPageText;
    this.noneData = noneData;
    this.time = time;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.workRecordRv = workRecordRv;
  }

  /**
   * The subclass implements this, and it also marks the change dirty and schedules a rebind so the
   * title bar receives the model.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttSweeperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttSweeperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttSweeperRecordBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttSweeperRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params apply and the caller must attach
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttSweeperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttSweeperRecordBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_record, null, false, component);
  }

  /**
   * The view should be the root of this layout, because the result is cast to this binding type.
   */
  public static ActivityEquipmenttSweeperRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttSweeperRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEquipmenttSweeperRecordBinding)bind(component, view, R.layout.activity_equipmentt_sweeper_record);
  }
}
