/*
 * Declares the binding for the locator upgrade screen. It holds one final reference per view of
 * that layout, the nested title bar binding and the title view model. Static factories either
 * inflate the layout or bind a view that already exists. Each factory ends in a ViewDataBinding
 * call with the layout id activity_equipmentt_locator_info_upgrade and casts the result to this
 * type. A concrete subclass fills the fields through the protected constructor and implements the
 * model setter.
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
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.CircularProgressView;

/**
 * Subclasses pass every view once through the constructor, and the final fields are never
 * reassigned afterwards.
 */
public abstract class ActivityEquipmenttLocatorInfoUpgradeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ToolbarViewModel mTitleViewModel;
  // views
  public final LinearLayout nextPage;
  public final TextView nextPageText;
  public final View nextPageView;
  public final CircularProgressView progress;
  public final TextView progressText;
  public final LinearLayout progressWrap;
  public final TextView tipText1;
  public final LinearLayout tipWrap;
  /**
   * The included title bar is held as its own binding object rather than a view, so its variables
   * are set through it.
   */
  public final TitleBarBinding titleBar;
  public final LinearLayout upgradeContent;
  public final TextView upgradeContentText;
  public final LinearLayout upgradeFail;
  public final ImageView upgradeFailImage;
  public final TextView upgradeFailReason;
  public final TextView upgradeFailTips;
  public final ImageView upgradeImage;
  public final LinearLayout upgradeImageAndVersion;
  public final LinearLayout upgradeSuccess;
  public final ImageView upgradeSuccessImage;
  public final TextView upgradeSuccessTips;
  public final TextView upgradeSuccessVersion;
  public final LinearLayout upgradeTips;
  public final TextView versionPrompt;
  public final TextView versions;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order, so a subclass
   * must pass views in exactly this order.
   */
  protected ActivityEquipmenttLocatorInfoUpgradeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout nextPage, TextView nextPageText, View nextPageView,
        CircularProgressView progress, TextView progressText, LinearLayout progressWrap,
        TextView tipText1, LinearLayout tipWrap, TitleBarBinding titleBar,
        LinearLayout upgradeContent, TextView upgradeContentText, LinearLayout upgradeFail,
        ImageView upgradeFailImage, TextView upgradeFailReason, TextView upgradeFailTips,
        ImageView upgradeImage, LinearLayout upgradeImageAndVersion, LinearLayout upgradeSuccess,
        ImageView upgradeSuccessImage, TextView upgradeSuccessTips,
        TextView upgradeSuccessVersion, LinearLayout upgradeTips, TextView versionPrompt,
        TextView versions) {
    // _localFieldCount sizes the table of observed fields that the subclass later registers by
    // index.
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
   * Implementations decide how the model reaches the views; the getter below only reads
   * mTitleViewModel.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);
  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }
  @NonNull
  public static ActivityEquipmenttLocatorInfoUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEquipmenttLocatorInfoUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attach false inflates the layout without a parent's layout params and
    // adds it to no view.
    return (ActivityEquipmenttLocatorInfoUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_equipmentt_locator_info_upgrade, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityEquipmenttLocatorInfoUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form but lets the caller choose a parent and whether to attach.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEquipmenttLocatorInfoUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return (ActivityEquipmenttLocatorInfoUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_equipmentt_locator_info_upgrade, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEquipmenttLocatorInfoUpgradeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEquipmenttLocatorInfoUpgradeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from this layout for the cast to this type to hold.
    return (ActivityEquipmenttLocatorInfoUpgradeBinding)bind(bindingComponent, view, R.layout.activity_equipmentt_locator_info_upgrade);
  }
}
