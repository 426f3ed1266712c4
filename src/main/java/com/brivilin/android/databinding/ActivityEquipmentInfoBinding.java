/*
 * Declares typed references to the views of the equipment info screen, one bindable variable
 * holding the title bar's ToolbarViewModel, and static factories that either inflate that layout
 * or attach to a view already inflated from it. A subclass receives the views through the
 * constructor and implements setTitleViewModel, which in the shown implementation stores the model
 * in mTitleViewModel for getTitleViewModel to return. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.TextImageView;

public abstract class ActivityEquipmentInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextImageView chip;
    @NonNull
    public final ProgressBar chipProgress;
    @NonNull
    public final TextImageView deleteBtn;
    @NonNull
    public final TextImageView deviceInfo;
    @NonNull
    public final ImageView effluentMode;
    @NonNull
    public final ProgressBar electricProgress;
    @NonNull
    public final Guideline guidelineBegin;
    /**
     * Holds the binding of an included layout rather than a plain view; the enclosing binding
     * invalidates it, gives it the lifecycle owner and runs its bindings.
     */
    @NonNull
    public final IncludeEquipmentWaterStatusBinding includeStatus;
    @NonNull
    public final TextImageView llProductManual;
    @NonNull
    public final LinearLayout llTodayData;
    @NonNull
    public final RecyclerView lyNotices;
    @NonNull
    public final RelativeLayout modelSelect;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView modelTextDesc;
    @NonNull
    public final LinearLayout statistics;
    @NonNull
    public final LinearLayout stopWater;
    @NonNull
    public final TextView switchDesc;
    @NonNull
    public final ImageView switchingImage;
    @NonNull
    public final LinearLayout tipList;
    /**
     * Binding of the included title bar; it is the only part of this screen that receives
     * mTitleViewModel.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvLastToToilet;
    @NonNull
    public final LinearLayout tvOffline;
    @NonNull
    public final TextView tvToiletNum;
    @NonNull
    public final TextImageView tvWaterClear;
    @NonNull
    public final LinearLayout upgrade;
    @NonNull
    public final TextImageView versions;
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks, and each view is
   * stored exactly as passed, so callers must supply them in this parameter order.
   */
  protected ActivityEquipmentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextImageView chip, ProgressBar chipProgress,
      TextImageView deleteBtn, TextImageView deviceInfo, ImageView effluentMode,
      ProgressBar electricProgress, Guideline guidelineBegin,
      IncludeEquipmentWaterStatusBinding includeStatus, TextImageView llProductManual,
      LinearLayout llTodayData, RecyclerView lyNotices, RelativeLayout modelSelect,
      TextView modelText, TextView modelTextDesc, LinearLayout statistics, LinearLayout stopWater,
      TextView switchDesc, ImageView switchingImage, LinearLayout tipList, TitleBarBinding titleBar,
      TextView tvLastToToilet, LinearLayout tvOffline, TextView tvToiletNum,
      TextImageView tvWaterClear, LinearLayout upgrade, TextImageView versions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.chipProgress = chipProgress;
    this.deleteBtn = deleteBtn;
    this.deviceInfo = deviceInfo;
    this.effluentMode = effluentMode;
    this.electricProgress = electricProgress;
    this.guidelineBegin = guidelineBegin;
    this.includeStatus = includeStatus;
    this.llProductManual = llProductManual;
    this.llTodayData = llTodayData;
    this.lyNotices = lyNotices;
    this.modelSelect = modelSelect;
    this.modelText = modelText;
    this.modelTextDesc = modelTextDesc;
    this.statistics = statistics;
    this.stopWater = stopWater;
    this.switchDesc = switchDesc;
    this.switchingImage = switchingImage;
    this.tipList = tipList;
    this.titleBar = titleBar;
    this.tvLastToToilet = tvLastToToilet;
    this.tvOffline = tvOffline;
    this.tvToiletNum = tvToiletNum;
    this.tvWaterClear = tvWaterClear;
    this.upgrade = upgrade;
    this.versions = versions;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    // Returns null until a model has been set.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload it calls passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must place the returned root view in the
    // hierarchy itself.
    return ViewDataBinding.<ActivityEquipmentInfoBinding>inflateInternal(inflater, R.layout.activity_equipment_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ActivityEquipmentInfoBinding>inflateInternal(inflater, R.layout.activity_equipment_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEquipmentInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmentInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_equipment_info; the cast assumes the binding found for that
    // layout is of this type.
    return (ActivityEquipmentInfoBinding)bind(bindingComponent, view, R.layout.activity_equipment_info);
  }
}
