/*
 * Declares the typed view fields of the pet-type selection layout, including the embedded title
 * bar binding, plus a bindable toolbar view model whose setter the concrete subclass supplies. The
 * static inflate overloads without a component pick up DataBindingUtil's default component and
 * funnel into inflateInternal with this layout id. bind wraps an existing view through the base
 * class and casts the result to this type.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

/**
 * Binding for activity_pet_add_select_pet.
 */
public abstract class ActivityPetAddSelectPetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cat;

  @NonNull
  public final LinearLayout dog;

  @NonNull
  public final LinearLayout other;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Holds the model last passed to setTitleViewModel; getTitleViewModel returns it as is, and it
   * stays null until a model is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Receives the views the subclass found in the inflated tree; _localFieldCount sets how many
   * observable slots the base class keeps.
   */
  protected ActivityPetAddSelectPetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cat, LinearLayout dog, LinearLayout other,
      TextView otherText, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cat = cat;
    this.dog = dog;
    this.other = other;
    this.otherText = otherText;
    this.titleBar = titleBar;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and requests a rebind, so the title bar
   * receives it on the next pass.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityPetAddSelectPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetAddSelectPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be a parent that can accept the inflated tree.
    return ViewDataBinding.<ActivityPetAddSelectPetBinding>inflateInternal(inflater, R.layout.activity_pet_add_select_pet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetAddSelectPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetAddSelectPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view tree.
    return ViewDataBinding.<ActivityPetAddSelectPetBinding>inflateInternal(inflater, R.layout.activity_pet_add_select_pet, null, false, component);
  }

  public static ActivityPetAddSelectPetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetAddSelectPetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class resolving a binding of this layout for the view.
    return (ActivityPetAddSelectPetBinding)bind(component, view, R.layout.activity_pet_add_select_pet);
  }
}
