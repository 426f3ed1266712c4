/*
 * Abstract binding for the join-family layout. It holds final references to text views, two linear
 * layouts, a RecyclerView and the included title bar binding, plus a bindable toolbar view model
 * whose setter is left to a subclass. The static inflate and bind factories all resolve
 * R.layout.activity_join_family, and the shorter overloads fill in DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityJoinFamilyBinding extends ViewDataBinding {
  /**
   * Returned by getTitleViewModel; it stays null until the subclass setter stores a model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final LinearLayout petName;

  /**
   * Exposed as it is; an adapter and a layout manager have to be set on it elsewhere before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rclShareReceived1;

  @NonNull
  public final TextView shareNameText;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvNextText;

  @NonNull
  public final TextView tvPetNum;

  protected ActivityJoinFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView memberNum, LinearLayout nextPage, LinearLayout petName,
      RecyclerView rclShareReceived1, TextView shareNameText, TitleBarBinding titleBar,
      TextView tvModelName, TextView tvNextText, TextView tvPetNum) {
    // The local field count sizes the base class's observer slots. Each view reference is then
    // assigned once and stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.memberNum = memberNum;
    this.nextPage = nextPage;
    this.petName = petName;
    this.rclShareReceived1 = rclShareReceived1;
    this.shareNameText = shareNameText;
    this.titleBar = titleBar;
    this.tvModelName = tvModelName;
    this.tvNextText = tvNextText;
    this.tvPetNum = tvPetNum;
  }

  /**
   * Implementations store the model and schedule a rebind, so that the title bar receives it.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only supplies layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_join_family and returns its binding typed as this class.
    return ViewDataBinding.<ActivityJoinFamilyBinding>inflateInternal(inflater, R.layout.activity_join_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view is neither attached nor given layout parameters.
    return ViewDataBinding.<ActivityJoinFamilyBinding>inflateInternal(inflater, R.layout.activity_join_family, null, false, component);
  }

  public static ActivityJoinFamilyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_join_family layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id, and the result is cast to this type.
    return (ActivityJoinFamilyBinding)bind(component, view, R.layout.activity_join_family);
  }
}
