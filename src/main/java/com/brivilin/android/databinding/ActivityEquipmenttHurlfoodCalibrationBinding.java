/*
 * Abstract view binding for the calibration activity layout. It holds the nextPage container, the
 * included title bar binding and a bindable title view model whose setter a subclass must supply.
 * Every inflate and bind factory resolves R.layout.activity_equipmentt_hurlfood_calibration, so
 * the object returned is the concrete subclass for that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class ActivityEquipmenttHurlfoodCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Stays null until the subclass setter stores a model; getTitleViewModel only reads it.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep. The views arrive
   * already resolved and are final, so they stay fixed for the life of the binding.
   */
  protected ActivityEquipmenttHurlfoodCalibrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nextPage, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPage = nextPage;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityEquipmenttHurlfoodCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null, and then there
    // is no parent to attach to.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodCalibrationBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_calibration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityEquipmenttHurlfoodCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodCalibrationBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_calibration, null, false, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityEquipmenttHurlfoodCalibrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view was built from this
    // layout.
    return (ActivityEquipmenttHurlfoodCalibrationBinding)bind(component, view, R.layout.activity_equipmentt_hurlfood_calibration);
  }
}
