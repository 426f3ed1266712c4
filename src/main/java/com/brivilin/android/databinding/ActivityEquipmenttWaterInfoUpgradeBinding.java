/*
 * Declares the view fields and factory methods for the equipment water-info upgrade screen, while
 * a concrete subclass supplies the binding logic. The constructor stores each view it is handed in
 * a public final field. The inflate overloads all end in inflateInternal with the upgrade layout,
 * and the bind overloads attach to a view that is already inflated. The title view model lives in
 * a bindable field that only the subclass setter writes and getTitleViewModel reads.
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
 * Binding for activity_equipmentt_water_info_upgrade.
 */
public abstract class ActivityEquipmenttWaterInfoUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View nextPageView;

  /**
   * The subclass casts this slot to CircularProgressView, so the layout must use that class for
   * this id.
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
   * This field holds the binding of the included title bar layout, not a view. The subclass passes
   * the title view model into it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout upgradeFail;

  @NonNull
  public final TextView upgradeFailReason;

  @NonNull
  public final ImageView upgradeImage;

  @NonNull
  public final LinearLayout upgradeImageAndVersion;

  @NonNull
  public final LinearLayout upgradeSuccess;

  @NonNull
  public final TextView upgradeSuccessVersion;

  @NonNull
  public final LinearLayout upgradeTips;

  @NonNull
  public final TextView versionPrompt;

  @NonNull
  public final TextView versions;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located by the subclass and are stored as given.
   */
  protected ActivityEquipmenttWaterInfoUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nextPage, TextView nextPageText, View nextPageView,
      CircularProgressView progress, TextView progressText, LinearLayout progressWrap,
      TextView tipText1, TextView tipText2, LinearLayout tipWrap, TitleBarBinding titleBar,
      LinearLayout upgradeFail, TextView upgradeFailReason, ImageView upgradeImage,
      LinearLayout upgradeImageAndVersion, LinearLayout upgradeSuccess,
      TextView upgradeSuccessVersion, LinearLayout upgradeTips, TextView versionPrompt,
      TextView versions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.nextPageView = nextPageView;
    this.progress = progress;
    this.progressText = progressText;
    this.progressWrap = progressWrap;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.tipWrap = tipWrap;
    this.titleBar = titleBar;
    this.upgradeFail = upgradeFail;
    this.upgradeFailReason = upgradeFailReason;
    this.upgradeImage = upgradeImage;
    this.upgradeImageAndVersion = upgradeImageAndVersion;
    this.upgradeSuccess = upgradeSuccess;
    this.upgradeSuccessVersion = upgradeSuccessVersion;
    this.upgradeTips = upgradeTips;
    this.versionPrompt = versionPrompt;
    this.versions = versions;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttWaterInfoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttWaterInfoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityEquipmenttWaterInfoUpgradeBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_info_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttWaterInfoUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttWaterInfoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityEquipmenttWaterInfoUpgradeBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_info_upgrade, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEquipmenttWaterInfoUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttWaterInfoUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_equipmentt_water_info_upgrade,
    // since bind resolves the binding class from that layout id.
    return (ActivityEquipmenttWaterInfoUpgradeBinding)bind(component, view, R.layout.activity_equipmentt_water_info_upgrade);
  }
}
