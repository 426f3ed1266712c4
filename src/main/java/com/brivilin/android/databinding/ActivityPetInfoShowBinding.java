/*
 * Declares typed view fields for the pet information layout: one row and its text per attribute, a
 * round pet image, an address row, a save view and the embedded title bar binding. It also
 * declares a bindable toolbar view model that the concrete subclass sets. The static inflate
 * overloads without a component fetch DataBindingUtil's default component and end in
 * inflateInternal with this layout id. bind wraps an existing view tree and casts the binding the
 * base class resolves.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_pet_info_show.
 */
public abstract class ActivityPetInfoShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout petBirthday;

  @NonNull
  public final TextView petBirthdayText;

  @NonNull
  public final LinearLayout petBreed;

  @NonNull
  public final TextView petBreedText;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than a framework ImageView.
   */
  @NonNull
  public final CircleImageView petImage;

  @NonNull
  public final LinearLayout petName;

  /**
   * Typed as EditText, unlike the other *Text fields, which are TextViews.
   */
  @NonNull
  public final EditText petNameText;

  @NonNull
  public final LinearLayout petSex;

  @NonNull
  public final TextView petSexText;

  @NonNull
  public final LinearLayout petSterilization;

  @NonNull
  public final TextView petSterilizationText;

  @NonNull
  public final LinearLayout petWeight;

  @NonNull
  public final TextView petWeightText;

  @NonNull
  public final TextView saveInfo;

  /**
   * Binding of the included title bar; the subclass passes the view model on to it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Null until the subclass setter stores a model; getTitleViewModel returns this field directly.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The parameters follow the field names in alphabetical order, and subclasses must pass views in
   * exactly this order. Swapping two arguments of the same type would still compile but would bind
   * the wrong view.
   */
  protected ActivityPetInfoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdress, LinearLayout petBirthday, TextView petBirthdayText,
      LinearLayout petBreed, TextView petBreedText, CircleImageView petImage, LinearLayout petName,
      EditText petNameText, LinearLayout petSex, TextView petSexText, LinearLayout petSterilization,
      TextView petSterilizationText, LinearLayout petWeight, TextView petWeightText,
      TextView saveInfo, TitleBarBinding titleBar, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdress = llAdress;
    this.petBirthday = petBirthday;
    this.petBirthdayText = petBirthdayText;
    this.petBreed = petBreed;
    this.petBreedText = petBreedText;
    this.petImage = petImage;
    this.petName = petName;
    this.petNameText = petNameText;
    this.petSex = petSex;
    this.petSexText = petSexText;
    this.petSterilization = petSterilization;
    this.petSterilizationText = petSterilizationText;
    this.petWeight = petWeight;
    this.petWeightText = petWeightText;
    this.saveInfo = saveInfo;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
  }

  /**
   * The concrete subclass stores the model here, marks it dirty and schedules a rebind that
   * forwards it to titleBar.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityPetInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree joins root; root may be null.
    return ViewDataBinding.<ActivityPetInfoShowBinding>inflateInternal(inflater, R.layout.activity_pet_info_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivityPetInfoShowBinding>inflateInternal(inflater, R.layout.activity_pet_info_show, null, false, component);
  }

  public static ActivityPetInfoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetInfoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout id and narrows the result.
    return (ActivityPetInfoShowBinding)bind(component, view, R.layout.activity_pet_info_show);
  }
}
