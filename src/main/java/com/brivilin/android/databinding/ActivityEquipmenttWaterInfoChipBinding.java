/*
 * Holds final references to the views of activity_equipmentt_water_info_chip, set once by a
 * subclass constructor that has already located them, plus a bindable toolbar view model that the
 * subclass's setter fills. Static inflate and bind helpers create the binding from that layout.
 * The overloads without a component pass the default binding component to the deprecated overloads
 * that accept one.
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
import com.youth.banner.Banner;

public abstract class ActivityEquipmenttWaterInfoChipBinding extends ViewDataBinding {
  /**
   * Image carousel widget from the com.youth.banner library.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout flow1;

  @NonNull
  public final LinearLayout flow2;

  @NonNull
  public final LinearLayout flow3;

  @NonNull
  public final LinearLayout flow4;

  @NonNull
  public final LinearLayout flow5;

  @NonNull
  public final TextView flowText1;

  @NonNull
  public final TextView flowText2;

  @NonNull
  public final TextView flowText3;

  @NonNull
  public final TextView flowText4;

  @NonNull
  public final TextView flowText5;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final LinearLayout nextPage2;

  @NonNull
  public final TextView nextPage2Text;

  @NonNull
  public final LinearLayout nextPage3;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final TextView nextPageText3;

  @NonNull
  public final LinearLayout stepFour;

  @NonNull
  public final LinearLayout stepOne;

  @NonNull
  public final LinearLayout stepThree;

  @NonNull
  public final LinearLayout stepTwo;

  /**
   * Typed as AppCompatTextView rather than a plain TextView, so AppCompat text features apply to
   * it.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Nested binding for the included title bar layout, exposed so callers can reach its views.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView usedDays;

  @NonNull
  public final LinearLayout wrap1;

  /**
   * Backs getTitleViewModel; it is null until the subclass's setTitleViewModel stores a model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Receives views that a subclass has already found; _localFieldCount sizes the parent's table of
   * observed fields.
   */
  protected ActivityEquipmenttWaterInfoChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout flow1, LinearLayout flow2,
      LinearLayout flow3, LinearLayout flow4, LinearLayout flow5, TextView flowText1,
      TextView flowText2, TextView flowText3, TextView flowText4, TextView flowText5,
      LinearLayout nextPage, LinearLayout nextPage2, TextView nextPage2Text, LinearLayout nextPage3,
      TextView nextPageText, TextView nextPageText3, LinearLayout stepFour, LinearLayout stepOne,
      LinearLayout stepThree, LinearLayout stepTwo, AppCompatTextView title, TitleBarBinding titleBar,
      TextView usedDays, LinearLayout wrap1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.flow4 = flow4;
    this.flow5 = flow5;
    this.flowText1 = flowText1;
    this.flowText2 = flowText2;
    this.flowText3 = flowText3;
    this.flowText4 = flowText4;
    this.flowText5 = flowText5;
    this.nextPage = nextPage;
    this.nextPage2 = nextPage2;
    this.nextPage2Text = nextPage2Text;
    this.nextPage3 = nextPage3;
    this.nextPageText = nextPageText;
    this.nextPageText3 = nextPageText3;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.title = title;
    this.titleBar = titleBar;
    this.usedDays = usedDays;
    this.wrap1 = wrap1;
  }

  /**
   * The subclass supplies observation registration, dirty marking and rebinding for the model.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * attachToRoot decides whether the inflated views are added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityEquipmenttWaterInfoChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttWaterInfoChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttWaterInfoChipBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_info_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttWaterInfoChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttWaterInfoChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEquipmenttWaterInfoChipBinding>inflateInternal(inflater, R.layout.activity_equipmentt_water_info_chip, null, false, component);
  }

  public static ActivityEquipmenttWaterInfoChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttWaterInfoChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_equipmentt_water_info_chip.
    return (ActivityEquipmenttWaterInfoChipBinding)bind(component, view, R.layout.activity_equipmentt_water_info_chip);
  }
}
