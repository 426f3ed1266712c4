/*
 * Binds the activity_history_mop_floor_record_detail layout. It holds one final field for each
 * view that has an id, the included title bar as its own TitleBarBinding, and a bindable
 * ToolbarViewModel. Every static inflate and bind method resolves to this layout resource and
 * returns an instance of a concrete subclass. That subclass's setTitleViewModel stores the model
 * and schedules a rebind, while getTitleViewModel only reads the stored field.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.sweepConfig.base.LoadingLayout;
import com.brivilin.android.equipment.sweepConfig.widget.MediumTextView;
import com.brivilin.android.equipment.sweeperT1.view.MapLaserView;

public abstract class ActivityHistoryMopFloorRecordDetailBinding extends ViewDataBinding {
  /**
   * Null until setTitleViewModel stores a model; keeping it on the base type lets
   * getTitleViewModel work without the subclass.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  public final ConstraintLayout clBottom;

  public final LinearLayout llLoadingContainer;

  public final LoadingLayout loadingLayout;

  public final LinearLayout myTitle;

  public final MapLaserView rvMap;

  /**
   * A nested binding rather than a View: the subclass passes it the title model and runs its
   * bindings along with its own.
   */
  public final TitleBarBinding titleBar;

  public final MediumTextView tvClearArea;

  public final TextView tvClearAreaDesc;

  public final TextView tvClearDate;

  public final MediumTextView tvClearTime;

  public final TextView tvClearTimeDesc;

  public final TextView tvLoading;

  public final View vLine;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observer
   * slots the subclass may register, two in the shown implementation.
   */
  protected ActivityHistoryMopFloorRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, LinearLayout llLoadingContainer,
      LoadingLayout loadingLayout, LinearLayout myTitle, MapLaserView rvMap,
      TitleBarBinding titleBar, MediumTextView tvClearArea, TextView tvClearAreaDesc,
      TextView tvClearDate, MediumTextView tvClearTime, TextView tvClearTimeDesc,
      TextView tvLoading, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.llLoadingContainer = llLoadingContainer;
    this.loadingLayout = loadingLayout;
    this.myTitle = myTitle;
    this.rvMap = rvMap;
    this.titleBar = titleBar;
    this.tvClearArea = tvClearArea;
    this.tvClearAreaDesc = tvClearAreaDesc;
    this.tvClearDate = tvClearDate;
    this.tvClearTime = tvClearTime;
    this.tvClearTimeDesc = tvClearTimeDesc;
    this.tvLoading = tvLoading;
    this.vLine = vLine;
  }

  /**
   * The only way to change mTitleViewModel through this type; the annotation allows null.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the new tree to root, while false
   * uses root only for layout parameters.
   */
  @NonNull
  public static ActivityHistoryMopFloorRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryMopFloorRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding typed as
    // this class.
    return ViewDataBinding.<ActivityHistoryMopFloorRecordDetailBinding>inflateInternal(inflater, R.layout.activity_history_mop_floor_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's XML layout parameters are not applied.
   */
  @NonNull
  public static ActivityHistoryMopFloorRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryMopFloorRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryMopFloorRecordDetailBinding>inflateInternal(inflater, R.layout.activity_history_mop_floor_record_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityHistoryMopFloorRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryMopFloorRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to create for the view, hence the cast.
    return (ActivityHistoryMopFloorRecordDetailBinding)bind(component, view, R.layout.activity_history_mop_floor_record_detail);
  }
}
