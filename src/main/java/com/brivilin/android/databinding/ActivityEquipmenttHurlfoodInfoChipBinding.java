/*
 * Holds typed, non-null references to the views of
 * R.layout.activity_equipmentt_hurlfood_info_chip, plus one bindable ToolbarViewModel, and offers
 * static factories that inflate or attach that layout through the AndroidX data binding library.
 * Overloads without a component argument add DataBindingUtil.getDefaultComponent() and pass on to
 * the versions that call inflateInternal or the base bind with this layout id. A concrete subclass
 * finds every view, passes them all to the constructor, and implements setTitleViewModel, so
 * getTitleViewModel only returns what that subclass stored.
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

public abstract class ActivityEquipmenttHurlfoodInfoChipBinding extends ViewDataBinding {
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
  public final TextView remainReplaceDay;

  @NonNull
  public final LinearLayout stepFive;

  @NonNull
  public final LinearLayout stepFour;

  @NonNull
  public final LinearLayout stepOne;

  @NonNull
  public final LinearLayout stepThree;

  @NonNull
  public final LinearLayout stepTwo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Binding object of an included layout rather than a plain view, so its variables and pending
   * bindings are managed separately from the views above.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Protected so the subclass setter can write it; it stays null until setTitleViewModel runs, and
   * getTitleViewModel may return null.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Views arrive already located, so this constructor only stores them; _localFieldCount tells the
   * base class how many observable slots to track, and
   * ActivityEquipmenttHurlfoodInfoChipBindingImpl passes 2.
   */
  protected ActivityEquipmenttHurlfoodInfoChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout flow1, LinearLayout flow2,
      LinearLayout flow3, LinearLayout flow4, LinearLayout flow5, TextView flowText1,
      TextView flowText2, TextView flowText3, TextView flowText4, TextView flowText5,
      LinearLayout nextPage, LinearLayout nextPage2, TextView nextPage2Text,
      LinearLayout nextPage3, TextView nextPageText, TextView nextPageText3,
      TextView remainReplaceDay, LinearLayout stepFive, LinearLayout stepFour,
      LinearLayout stepOne, LinearLayout stepThree, LinearLayout stepTwo,
      AppCompatTextView title, TitleBarBinding titleBar) {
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
    this.remainReplaceDay = remainReplaceDay;
    this.stepFive = stepFive;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * The implementation must both store the value in mTitleViewModel and schedule a rebind; calling
   * this is the only shown path that gives the title bar its view model.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodInfoChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; when it is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodInfoChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttHurlfoodInfoChipBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_info_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttHurlfoodInfoChipBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null root and false, so the view is not attached to anything and gets
    // no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttHurlfoodInfoChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttHurlfoodInfoChipBinding>inflateInternal(inflater, R.layout.activity_equipmentt_hurlfood_info_chip, null, false, component);
  }

  public static ActivityEquipmenttHurlfoodInfoChipBinding bind(@NonNull View view) {
    // The view must have been inflated from this same layout, because the layout id chooses the
    // binding class and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttHurlfoodInfoChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEquipmenttHurlfoodInfoChipBinding)bind(component, view, R.layout.activity_equipmentt_hurlfood_info_chip);
  }
}
