/*
 * Abstract view binding for the food-out activity layout. It exposes footValue and its
 * footValueList container, a manage container with manageText, two tip texts (one an
 * AppCompatTextView) and the included title bar binding. It also holds a bindable title view model
 * whose setter a subclass must supply. Every inflate and bind factory resolves
 * R.layout.activity_equipmentt_hurlfood_food_out. The overloads without a component delegate to
 * the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmenttHurlfoodFoodOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView footValue;

  @NonNull
  public final LinearLayout footValueList;

  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final TextView manageText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final AppCompatTextView tipTextTwo;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Null until the subclass setter stores a model; getTitleViewModel only reads it.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Arguments are in alphabetical order of field name. Several are TextView or LinearLayout, so a
   * subclass that passes two of them in swapped positions still compiles but wires the wrong
   * views.
   */
  protected ActivityEquipmenttHurlfoodFoodOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footValue, LinearLayout footValueList, LinearLayout manage,
      TextView manageText, TextView tipText, AppCompatTextView tipTextTwo,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footValue = footValue;
    this.footValueList = footValueList;
    this.manage = manage;
    this.manageText = manageText;
    this.tipText = tipText;
    this.tipTextTwo = tipTextTwo;
    this.titleBar = titleBar;
  }

  /**
   * A subclass must store the model in mTitleViewModel and schedule a rebind so the title bar
   * receives it.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodFoodOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityEquipmenttHurlfoodFoodOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; only when attachToRoot is true is the inflated tree added to root.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodFoodOutBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_food_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodFoodOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityEquipmenttHurlfoodFoodOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityEquipmenttHurlfoodFoodOutBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_food_out, null, false, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodFoodOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityEquipmenttHurlfoodFoodOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from this layout.
    return (ActivityEquipmenttHurlfoodFoodOutBinding)bind(component, view, R.layout.activity_equipmentt_hurlfood_food_out);
  }
}
