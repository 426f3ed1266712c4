/*
 * Declares typed references to views of the activity_equipment_huilfood_upgrade layout: text
 * views, image views, containers, a plain View, a CircularProgressView from the app's widget
 * package, and the included title bar as a nested TitleBarBinding. It also holds a bindable
 * ToolbarViewModel whose setter is left to a subclass. A concrete subclass resolves the views and
 * passes them to the protected constructor. The static inflate and bind methods return a binding
 * for a new or existing view of that layout, using DataBindingUtil's default component unless one
 * is supplied.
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

public abstract class ActivityEquipmentHuilfoodUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View nextPageView;

  @NonNull
  public final TextView precautionsOne;

  /**
   * Typed as the app's own CircularProgressView, so any progress methods come from that class
   * rather than from a platform widget.
   */
  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout progressWrap;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  @NonNull
  public final LinearLayout tipWrap;

  /**
   * A nested binding rather than a View; the included layout's views are reached through
   * TitleBarBinding's fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout upgradeContent;

  @NonNull
  public final TextView upgradeContentText;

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
   * Stays null until a subclass's setTitleViewModel stores a model; getTitleViewModel just returns
   * this field.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Parameters are matched by position and many share a type, so a subclass passing two TextViews
   * or two LinearLayouts in swapped order would still compile but wire the wrong views.
   */
  protected ActivityEquipmentHuilfoodUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nextPage, TextView nextPageText, View nextPageView,
      TextView precautionsOne, CircularProgressView progress, TextView progressText,
      LinearLayout progressWrap, TextView tipText1, TextView tipText2, LinearLayout tipWrap,
      TitleBarBinding titleBar, LinearLayout upgradeContent, TextView upgradeContentText,
      LinearLayout upgradeFail, ImageView upgradeFailImage, TextView upgradeFailReason,
      TextView upgradeFailTips, ImageView upgradeImage, LinearLayout upgradeImageAndVersion,
      LinearLayout upgradeSuccess, ImageView upgradeSuccessImage, TextView upgradeSuccessTips,
      TextView upgradeSuccessVersion, LinearLayout upgradeTips, TextView versionPrompt,
      TextView versions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.nextPageView = nextPageView;
    this.precautionsOne = precautionsOne;
    this.progress = progress;
    this.progressText = progressText;
    this.progressWrap = progressWrap;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.tipWrap = tipWrap;
    this.titleBar = titleBar;
    this.upgradeContent = upgradeContent;
    this.upgradeContentText = upgradeContentText;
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
   * The subclass decides how the model reaches the views and must store it in mTitleViewModel for
   * the getter to see it.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmentHuilfoodUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentHuilfoodUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the root is added to parent
    // only when attachToParent is true.
    return ViewDataBinding.<ActivityEquipmentHuilfoodUpgradeBinding>inflateInternal(inflater, R.layout.activity_equipment_huilfood_upgrade, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEquipmentHuilfoodUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentHuilfoodUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<ActivityEquipmentHuilfoodUpgradeBinding>inflateInternal(inflater, R.layout.activity_equipment_huilfood_upgrade, null, false, component);
  }

  @NonNull
  public static ActivityEquipmentHuilfoodUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentHuilfoodUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over a view that is already inflated; the cast assumes that view came from
    // activity_equipment_huilfood_upgrade.
    return (ActivityEquipmentHuilfoodUpgradeBinding)bind(component, view, R.layout.activity_equipment_huilfood_upgrade);
  }
}
