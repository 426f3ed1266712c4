/*
 * Declares the fourteen views of the user-info screen, among them avatar, name and sex views,
 * count text views, device and pet lists, a scroll container and a recycler view, together with
 * the included title bar binding and the bindable toolbar view model field. Every static inflate
 * and bind method resolves R.layout.activity_user_info, with the component-free overloads
 * supplying DataBindingUtil's default component. A subclass supplies the view model setter and
 * maps the inflated views into the constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView collections;

  @NonNull
  public final LinearLayout devList;

  @NonNull
  public final LinearLayoutCompat editUserInfo;

  @NonNull
  public final AppCompatTextView fans;

  @NonNull
  public final AppCompatTextView followed;

  @NonNull
  public final AppCompatTextView followers;

  @NonNull
  public final LinearLayoutCompat look;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout petList;

  @NonNull
  public final AppCompatTextView questions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatImageView sex;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Binding of the included title bar, which receives the toolbar view model.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The subclass must pass views in exactly this order; two same-typed arguments swapped, such as
   * fans and followed, would still compile but point the fields at the wrong views.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, AppCompatTextView collections, LinearLayout devList,
      LinearLayoutCompat editUserInfo, AppCompatTextView fans, AppCompatTextView followed,
      AppCompatTextView followers, LinearLayoutCompat look, AppCompatTextView name,
      LinearLayout petList, AppCompatTextView questions, RecyclerView recyclerView,
      NestedScrollView scroll, AppCompatImageView sex, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.collections = collections;
    this.devList = devList;
    this.editUserInfo = editUserInfo;
    this.fans = fans;
    this.followed = followed;
    this.followers = followers;
    this.look = look;
    this.name = name;
    this.petList = petList;
    this.questions = questions;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.sex = sex;
    this.titleBar = titleBar;
  }

  /**
   * Implemented to store the view model so the next binding pass can hand it to the included title
   * bar.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_user_info instead of inflating a new one.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
