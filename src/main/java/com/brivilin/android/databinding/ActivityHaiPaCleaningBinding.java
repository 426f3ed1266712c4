/*
 * Declares typed handles for the activity_hai_pa_cleaning layout, plus a bindable
 * ToolbarViewModel. The handles cover a Banner, five flow and five step containers, a next-page
 * row with its label, a set-day row and the included title bar binding. Static inflate and bind
 * factories resolve through ViewDataBinding with that layout id. A subclass implements
 * setTitleViewModel and the binding pass. All view handles are final and assigned once in the
 * constructor from views the subclass has already found.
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
import com.youth.banner.Banner;

public abstract class ActivityHaiPaCleaningBinding extends ViewDataBinding {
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
  public final LinearLayout nextPage;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final LinearLayout setDay;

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

  /**
   * A binding for the included title bar layout rather than a plain view, so its own views and
   * model are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; each view
   * is passed in already cast from its mapped slot.
   */
  protected ActivityHaiPaCleaningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout flow1, LinearLayout flow2,
      LinearLayout flow3, LinearLayout flow4, LinearLayout flow5, LinearLayout nextPage,
      TextView nextPageText, LinearLayout setDay, LinearLayout stepFive, LinearLayout stepFour,
      LinearLayout stepOne, LinearLayout stepThree, LinearLayout stepTwo, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.flow4 = flow4;
    this.flow5 = flow5;
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.setDay = setDay;
    this.stepFive = stepFive;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.titleBar = titleBar;
  }

  /**
   * The subclass implementation stores the model and schedules a rebind that forwards it to
   * titleBar.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityHaiPaCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHaiPaCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; with attachToRoot true,
    // the root view is added to root.
    return ViewDataBinding.<ActivityHaiPaCleaningBinding>inflateInternal(inflater, R.layout.activity_hai_pa_cleaning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHaiPaCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHaiPaCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHaiPaCleaningBinding>inflateInternal(inflater, R.layout.activity_hai_pa_cleaning, null, false, component);
  }

  @NonNull
  public static ActivityHaiPaCleaningBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHaiPaCleaningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is created, so the cast holds only for views inflated from
    // activity_hai_pa_cleaning.
    return (ActivityHaiPaCleaningBinding)bind(component, view, R.layout.activity_hai_pa_cleaning);
  }
}
