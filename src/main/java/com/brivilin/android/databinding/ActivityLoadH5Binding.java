/*
 * Declares the typed handle for the activity_load_h5 layout. It holds eight final view references,
 * including a PDF viewer, a progress bar, a circular progress view and the included title bar
 * binding, and a subclass constructor assigns each of them once. It also holds the bindable title
 * view model, which the subclass setter writes. The static inflate and bind methods all resolve to
 * the same layout resource, and the shorter overloads supply the default binding component.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.sweepConfig.base.LoadingLayout;
import com.brivilin.android.widget.CircularProgressView;

public abstract class ActivityLoadH5Binding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ProgressBar pbLoad;

  /**
   * PDFView is the viewer widget from the imported pdfviewer library; here it is only held, never
   * configured.
   */
  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * A binding rather than a view; its root view sits inside this layout.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final CircularProgressView vProgress;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityLoadH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadingLayout, ProgressBar pbLoad, PDFView pdfview, FrameLayout rlContent,
      RelativeLayout rlProgress, TitleBarBinding titleBar, TextView tvProgress,
      CircularProgressView vProgress) {
    // The local field count tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.pbLoad = pbLoad;
    this.pdfview = pdfview;
    this.rlContent = rlContent;
    this.rlProgress = rlProgress;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
    this.vProgress = vProgress;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityLoadH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadH5Binding>inflateInternal(inflater, R.layout.activity_load_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityLoadH5Binding>inflateInternal(inflater, R.layout.activity_load_h5, null, false, component);
  }

  public static ActivityLoadH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an activity_load_h5 layout.
    return (ActivityLoadH5Binding)bind(component, view, R.layout.activity_load_h5);
  }
}
