/*
 * Declares the view fields and the title view model variable for the cleaning-steps layout, and
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * Each factory passes the layout id to ViewDataBinding, which creates the concrete binding, and
 * the default-component overloads delegate to the deprecated ones that take an explicit component.
 * Subclasses supply setTitleViewModel and the rebinding logic; this class only stores what its
 * constructor is given.
 */
package com.brivilin.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityToiletCleaningStepsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final com.youth.banner.Banner banner;
  @NonNull
    public final android.widget.LinearLayout flow1;
  @NonNull
    public final android.widget.LinearLayout flow2;
  @NonNull
    public final android.widget.LinearLayout flow3;
  @NonNull
    public final android.widget.LinearLayout flow4;
  @NonNull
    public final android.widget.LinearLayout flow5;
  @NonNull
    public final android.widget.LinearLayout flow6;
  @NonNull
    public final android.widget.LinearLayout nextPage;
  @NonNull
    public final android.widget.TextView nextPageText;
  @NonNull
    public final android.widget.LinearLayout setDay;
  /**
   * This holds the binding of the included title bar layout rather than a view; the title bar's
   * own variables are set through it.
   */
  @NonNull
    public final com.brivilin.android.databinding.TitleBarBinding titleBar;
  /**
   * Returned by getTitleViewModel and assigned by the subclass in setTitleViewModel.
   */
  @Bindable
  protected com.brivilin.android.base.viewmodel.ToolbarViewModel mTitleViewModel;
  /**
   * The local field count is passed to ViewDataBinding to size its observer slots; each view
   * argument is stored as given.
   */
  protected ActivityToiletCleaningStepsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , com.youth.banner.Banner banner
    , android.widget.LinearLayout flow1
    , android.widget.LinearLayout flow2
    , android.widget.LinearLayout flow3
    , android.widget.LinearLayout flow4
    , android.widget.LinearLayout flow5
    , android.widget.LinearLayout flow6
    , android.widget.LinearLayout nextPage
    , android.widget.TextView nextPageText
    , android.widget.LinearLayout setDay
    , com.brivilin.android.databinding.TitleBarBinding titleBar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.flow4 = flow4;
    this.flow5 = flow5;
    this.flow6 = flow6;
    this.nextPage = nextPage;
    this.nextPageText = nextPageText;
    this.setDay = setDay;
    this.titleBar = titleBar;
  }
  public abstract void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel);
  @Nullable
  public com.brivilin.android.base.viewmodel.ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }
  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is added
   * to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityToiletCleaningStepsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityToiletCleaningStepsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and creates the binding for it, so
    // the returned object is the concrete subclass.
    return androidx.databinding.ViewDataBinding.<ActivityToiletCleaningStepsBinding>inflateInternal(inflater, com.brivilin.android.R.layout.activity_toilet_cleaning_steps, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityToiletCleaningStepsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityToiletCleaningStepsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return androidx.databinding.ViewDataBinding.<ActivityToiletCleaningStepsBinding>inflateInternal(inflater, com.brivilin.android.R.layout.activity_toilet_cleaning_steps, null, false, component);
  }
  @NonNull
  public static ActivityToiletCleaningStepsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityToiletCleaningStepsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id decides which binding class is
    // created for it.
    return (ActivityToiletCleaningStepsBinding)bind(component, view, com.brivilin.android.R.layout.activity_toilet_cleaning_steps);
  }
}
