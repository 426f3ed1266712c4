/*
 * Abstract binding for the info-settings layout. It holds final references to nine views,
 * including the included title bar binding, and two bindable view models: an info-settings model
 * and a toolbar model. Both setters are left to a subclass, and the getters return whatever was
 * last stored. The static inflate and bind factories resolve R.layout.activity_info_setting, and
 * the shorter overloads fill in DataBindingUtil's default component.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.pet.viewmodels.InfoSettingViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInfoSettingBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; it stays null until setViewModel stores a model.
   */
  @Bindable
  protected InfoSettingViewModel mViewModel;

  /**
   * Returned by getTitleViewModel; the subclass setter also registers it for change notifications.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final CircleImageView imageShow;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView saveInfo;

  @NonNull
  public final LinearLayout selectBirthday;

  @NonNull
  public final TextView textBirthdayEd;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView userSex;

  protected ActivityInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeAvatar, CircleImageView imageShow, ImageView ivAdd, EditText nickname,
      TextView saveInfo, LinearLayout selectBirthday, TextView textBirthdayEd,
      TitleBarBinding titleBar, TextView userSex) {
    // The local field count sizes the base class's observer slots. The view fields are assigned
    // after it, in constructor order.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAvatar = changeAvatar;
    this.imageShow = imageShow;
    this.ivAdd = ivAdd;
    this.nickname = nickname;
    this.saveInfo = saveInfo;
    this.selectBirthday = selectBirthday;
    this.textBirthdayEd = textBirthdayEd;
    this.titleBar = titleBar;
    this.userSex = userSex;
  }

  /**
   * How the value is used is left to the implementation; the base class only reads it back through
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable InfoSettingViewModel viewModel);

  @Nullable
  public InfoSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only supplies layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_info_setting and returns its binding typed as this class.
    return ViewDataBinding.<ActivityInfoSettingBinding>inflateInternal(inflater, R.layout.activity_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoSettingBinding>inflateInternal(inflater, R.layout.activity_info_setting, null, false, component);
  }

  public static ActivityInfoSettingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_info_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id, and the result is cast to this type.
    return (ActivityInfoSettingBinding)bind(component, view, R.layout.activity_info_setting);
  }
}
