/*
 * Holds typed references to the views of the activity_equipment_t1_info_upgrade layout: the title
 * bar, the image and version area, the progress section, the success and fail panels, and the
 * next-page row. It also holds one bindable toolbar view model. Callers get an instance from
 * inflate or bind, which pass the layout resource to ViewDataBinding. A concrete subclass builds
 * the views, passes them to the constructor and implements setTitleViewModel. Every view field is
 * final and set once, so code that switches the screen between progress, success and failure works
 * on these same objects.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.CircularProgressView;

/**
 * Abstract so the library can return its concrete subclass; callers depend only on this type and
 * its public fields.
 */
public abstract class ActivityEquipmentT1InfoUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final View nextPageView;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout progressWrap;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final LinearLayout tipWrap;

  /**
   * The included title bar is exposed as its own binding rather than a plain view, so its
   * variables are set through that binding and not through findViewById.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout upgradeContent;

  @NonNull
  public final LinearLayout upgradeFail;

  @NonNull
  public final ImageView upgradeFailImage;

  @NonNull
  public final TextView upgradeFailReason;

  @NonNull
  public final TextView upgradeFailTips;

  @NonNull
  public final ImageView upgradeImage;

  @NonNull
  public final LinearLayout upgradeImageAndVersion;

  @NonNull
  public final LinearLayout upgradeSuccess;

  @NonNull
  public final ImageView upgradeSuccessImage;

  @NonNull
  public final TextView upgradeSuccessTips;

  @NonNull
  public final TextView upgradeSuccessVersion;

  @NonNull
  public final LinearLayout upgradeTips;

  @NonNull
  public final TextView versionPrompt;

  @NonNull
  public final TextView versions;

  /**
   * Backing field for the bindable property; only the subclass setter writes it, so the getter
   * returns null until that setter has run.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityEquipmentT1InfoUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nextPage, TextView nextPageText, View nextPageView,
      CircularProgressView progress, TextView progressText, LinearLayout progressWrap,
      TextView tipText1, LinearLayout tipWrap, TitleBarBinding titleBar,
      LinearLayout upgradeContent, LinearLayout upgradeFail, ImageView upgradeFailImage,
      TextView upgradeFailReason, TextView upgradeFailTips, ImageView upgradeImage,
      LinearLayout upgradeImageAndVersion, LinearLayout upgradeSuccess,
      ImageView upgradeSuccessImage, TextView upgradeSuccessTips, TextView upgradeSuccessVersion,
      LinearLayout upgradeTips, TextView versionPrompt, TextView versions) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate for fields this
    // binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.nextPageView = nextPageView;
    this.progress = progress;
    this.progressText = progressText;
    this.progressWrap = progressWrap;
    this.tipText1 = tipText1;
    this.tipWrap = tipWrap;
    this.titleBar = titleBar;
    this.upgradeContent = upgradeContent;
    this.upgradeFail = upgradeFail;
    this.upgradeFailImage = upgradeFailImage;
    this.upgradeFailReason = upgradeFailReason;
    this.upgradeFailTips = upgradeFailTips;
    this.upgradeImage = upgradeImage;
    this.upgradeImageAndVersion = upgradeImageAndVersion;
    this.upgradeSuccess = upgradeSuccess;
    this.upgradeSuccessImage = upgradeSuccessImage;
    this.upgradeSuccessTips = upgradeSuccessTips;
    this.upgradeSuccessVersion = upgradeSuccessVersion;
    this.upgradeTips = upgradeTips;
    this.versionPrompt = versionPrompt;
    this.versions = versions;
  }

  /**
   * The subclass both stores the model and schedules a rebind, so assigning mTitleViewModel
   * directly would leave the title bar stale.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentT1InfoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using whatever default binding component DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentT1InfoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view but
    // does not become its parent.
    return ViewDataBinding.<ActivityEquipmentT1InfoUpgradeBinding>inflateInternal(inflater, R.layout.activity_equipment_t1_info_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentT1InfoUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentT1InfoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityEquipmentT1InfoUpgradeBinding>inflateInternal(inflater, R.layout.activity_equipment_t1_info_upgrade, null, false, component);
  }

  /**
   * For a view that already exists, such as one inflated by setContentView, instead of inflating a
   * new one.
   */
  public static ActivityEquipmentT1InfoUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentT1InfoUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this same layout, otherwise the lookup by layout id cannot
    // produce this binding type.
    return (ActivityEquipmentT1InfoUpgradeBinding)bind(component, view, R.layout.activity_equipment_t1_info_upgrade);
  }
}
