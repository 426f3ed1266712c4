/*
 * Holds typed references to the views of the activity_pet_add_info layout and to two bindable
 * models, a PetAddViewModel and a ToolbarViewModel, and provides the inflate and bind factories
 * for that layout. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, so the object returned is the subclass the library maps to that layout.
 * View fields are set once in the constructor. Both models stay null until their abstract setters,
 * implemented by a subclass, are called.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.pet.viewmodels.PetAddViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come from the static factories; the constructor is protected for the implementing
 * subclass.
 */
public abstract class ActivityPetAddInfoBinding extends ViewDataBinding {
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

  @NonNull
  public final CircleImageView petImage;

  @NonNull
  public final LinearLayout petName;

  @NonNull
  public final TextView petNameText;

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
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final TextView submitBtnText;

  /**
   * The binding of an included layout, not a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Both models start null, and the getters below return them as last set.
   */
  @Bindable
  protected PetAddViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Arguments are positional and several share the type TextView or LinearLayout, so a swapped
   * pair would still compile but would bind the wrong view.
   */
  protected ActivityPetAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdress, LinearLayout petBirthday, TextView petBirthdayText,
      LinearLayout petBreed, TextView petBreedText, CircleImageView petImage, LinearLayout petName,
      TextView petNameText, LinearLayout petSex, TextView petSexText,
      LinearLayout petSterilization, TextView petSterilizationText, LinearLayout petWeight,
      TextView petWeightText, ScrollView scrollView, LinearLayout submitBtn, TextView submitBtnText,
      TitleBarBinding titleBar, TextView tvAddress, View view1) {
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
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.submitBtnText = submitBtnText;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.view1 = view1;
  }

  /**
   * Implemented by a subclass; after a null argument, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable PetAddViewModel viewModel);

  @Nullable
  public PetAddViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityPetAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPetAddInfoBinding>inflateInternal(inflater, R.layout.activity_pet_add_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityPetAddInfoBinding>inflateInternal(inflater, R.layout.activity_pet_add_info, null, false, component);
  }

  public static ActivityPetAddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_pet_add_info.
    return (ActivityPetAddInfoBinding)bind(component, view, R.layout.activity_pet_add_info);
  }
}
