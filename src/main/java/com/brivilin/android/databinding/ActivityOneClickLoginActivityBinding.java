/*
 * Holds typed references to the icBack, psdLogin and llWechatLogin views of the
 * activity_one_click_login_activity layout. It also offers static factories that inflate that
 * layout or bind a view of it that already exists. No bindable variables are declared, so these
 * fields are all a caller gets. The concrete binding fills them in through the protected
 * constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public abstract class ActivityOneClickLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final TextView psdLogin;

  /**
   * Called by the concrete binding with views already matched by index. That binding passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ActivityOneClickLoginActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icBack, LinearLayout llWechatLogin, TextView psdLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.llWechatLogin = llWechatLogin;
    this.psdLogin = psdLogin;
  }

  @NonNull
  public static ActivityOneClickLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneClickLoginActivityBinding>inflateInternal(inflater, R.layout.activity_one_click_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneClickLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityOneClickLoginActivityBinding>inflateInternal(inflater, R.layout.activity_one_click_login_activity, null, false, component);
  }

  @NonNull
  public static ActivityOneClickLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickLoginActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (ActivityOneClickLoginActivityBinding)bind(component, view, R.layout.activity_one_click_login_activity);
  }
}
