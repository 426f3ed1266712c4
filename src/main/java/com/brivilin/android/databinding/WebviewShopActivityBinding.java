/*
 * Typed access to the webview_shop_activity layout, with one bindable ToolbarViewModel property.
 * The subclass supplies the mapped views, including a ScrollWebView, a ProgressBar and a nested
 * TitleBarBinding, and the constructor stores them in final public fields. The title view model
 * lives in mTitleViewModel. The subclass's setTitleViewModel must implement the setter, while
 * getTitleViewModel reads the field directly. The inflate and bind overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.webview_shop_activity.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.shop.ScrollWebView;

/**
 * Binding for webview_shop_activity.
 */
public abstract class WebviewShopActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays tied to the views
   * of this inflation.
   */
  @NonNull
  public final LinearLayout fullscreenContainer;

  /**
   * Typed as plain View, so callers reach only View methods without a cast.
   */
  @NonNull
  public final View icNetworkError;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * This field is a nested binding, not a view; its own fields give access to the included title
   * bar's views.
   */
  @NonNull
  public final TitleBarBinding titleBarWeb;

  @NonNull
  public final View top;

  @NonNull
  public final ScrollWebView webView;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The subclass passes these arguments in this order; the two LinearLayouts and the two View
   * parameters share types, so swapping them would compile but assign the wrong views.
   */
  protected WebviewShopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fullscreenContainer, View icNetworkError, LinearLayout llTitle,
      ProgressBar progress, TitleBarBinding titleBarWeb, View top, ScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenContainer = fullscreenContainer;
    this.icNetworkError = icNetworkError;
    this.llTitle = llTitle;
    this.progress = progress;
    this.titleBarWeb = titleBarWeb;
    this.top = top;
    this.webView = webView;
  }

  /**
   * The concrete binding decides how a new model reaches the views; the annotation allows null.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static WebviewShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root; if false, root only provides layout
    // parameters. The default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload in which the caller supplies the component.
   */
  @NonNull
  @Deprecated
  public static WebviewShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewShopActivityBinding>inflateInternal(inflater, R.layout.webview_shop_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null parent and attachToRoot false.
    return ViewDataBinding.<WebviewShopActivityBinding>inflateInternal(inflater, R.layout.webview_shop_activity, null, false, component);
  }

  public static WebviewShopActivityBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewShopActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a webview_shop_activity
    // view.
    return (WebviewShopActivityBinding)bind(component, view, R.layout.webview_shop_activity);
  }
}
