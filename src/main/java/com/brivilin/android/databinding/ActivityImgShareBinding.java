/*
 * Abstract binding for the image-share layout. It holds final references to an image view, two
 * relative layouts and the included title bar binding, plus a bindable toolbar view model whose
 * setter is left to a subclass. The static inflate and bind factories all resolve
 * R.layout.activity_img_share, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityImgShareBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned by getTitleViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RelativeLayout rlSaveAlbum;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TitleBarBinding titleBar;

  protected ActivityImgShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContent, RelativeLayout rlSaveAlbum, RelativeLayout rlShare,
      TitleBarBinding titleBar) {
    // The local field count tells the base class how many observer slots to reserve for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.rlSaveAlbum = rlSaveAlbum;
    this.rlShare = rlShare;
    this.titleBar = titleBar;
  }

  /**
   * Implementations must store the value in mTitleViewModel and schedule a rebind, so that the
   * title bar picks it up.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityImgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated view is added to root; otherwise root is only
    // used to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgShareBinding>inflateInternal(inflater, R.layout.activity_img_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImgShareBinding>inflateInternal(inflater, R.layout.activity_img_share, null, false, component);
  }

  public static ActivityImgShareBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from activity_img_share for the cast in the
    // other overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class before the result is cast.
    return (ActivityImgShareBinding)bind(component, view, R.layout.activity_img_share);
  }
}
