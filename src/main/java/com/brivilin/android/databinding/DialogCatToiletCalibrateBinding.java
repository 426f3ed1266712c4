/*
 * Declares the view handles and bindable values for the dialog_cat_toilet_calibrate layout, along
 * with the static ways to obtain a binding for it. Callers get an instance from inflate or bind,
 * use the four public views directly, and push display values through the abstract setters, which
 * DialogCatToiletCalibrateBindingImpl implements. Each getter returns whatever the last setter
 * stored. Every inflate and bind overload ends in a ViewDataBinding helper keyed by the same
 * layout id, so these field types must match the views in that layout.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.widget.RoundedLinearLayout;

public abstract class DialogCatToiletCalibrateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RoundedLinearLayout rll;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Holds the description as a plain String despite the Res suffix; the implementation passes it
   * unchanged to a bound text view.
   */
  @Bindable
  protected String mDescRes;

  @Bindable
  protected String mRightButton;

  @Bindable
  protected String mLeftButton;

  /**
   * Unlike mDescRes, this is an int that the implementation hands to TextView.setText(int), so it
   * is read as a string resource id.
   */
  @Bindable
  protected int mTittleRes;

  /**
   * Read by the implementation as a drawable resource id for setImageResource.
   */
  @Bindable
  protected int mImageRes;

  /**
   * Receives views the subclass has already located; the subclass passes 0 for _localFieldCount
   * because nothing observable is watched.
   */
  protected DialogCatToiletCalibrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, RoundedLinearLayout rll, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rll = rll;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public abstract void setDescRes(@Nullable String descRes);

  @Nullable
  public String getDescRes() {
    return mDescRes;
  }

  public abstract void setRightButton(@Nullable String rightButton);

  @Nullable
  public String getRightButton() {
    return mRightButton;
  }

  public abstract void setLeftButton(@Nullable String leftButton);

  @Nullable
  public String getLeftButton() {
    return mLeftButton;
  }

  public abstract void setTittleRes(int tittleRes);

  public int getTittleRes() {
    return mTittleRes;
  }

  public abstract void setImageRes(int imageRes);

  public int getImageRes() {
    return mImageRes;
  }

  @NonNull
  public static DialogCatToiletCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCatToiletCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCatToiletCalibrateBinding>inflateInternal(inflater, R.layout.dialog_cat_toilet_calibrate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCatToiletCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCatToiletCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and takes no layout
    // parameters from a container.
    return ViewDataBinding.<DialogCatToiletCalibrateBinding>inflateInternal(inflater, R.layout.dialog_cat_toilet_calibrate, null, false, component);
  }

  public static DialogCatToiletCalibrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCatToiletCalibrateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding and casts it, so view must
    // come from dialog_cat_toilet_calibrate.
    return (DialogCatToiletCalibrateBinding)bind(component, view, R.layout.dialog_cat_toilet_calibrate);
  }
}
