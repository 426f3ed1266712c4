/*
 * Declares the typed view handles and bindable variables for the activity_create_family layout,
 * along with the static entry points that inflate that layout or bind to it. Callers get an
 * instance through inflate or bind, and the data binding library resolves that to a concrete
 * subclass. The subclass implements the two abstract setters and fills the protected variable
 * fields, which the getters below read back. Every view field is fixed at construction and never
 * reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.share.viewmodel.CreateFamilyViewModel;

public abstract class ActivityCreateFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final LinearLayout petName;

  @NonNull
  public final RecyclerView rclShareReceived;

  @NonNull
  public final EditText shareNameText;

  /**
   * This is the binding of the included title bar layout rather than a plain view, and its own
   * variables are driven by this binding's title view model.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvNextText;

  @NonNull
  public final TextView tvPetNum;

  /**
   * Only the subclass setter writes this field, so it stays null until setTitleViewModel is
   * called, and getTitleViewModel returns it unchanged.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  @Bindable
  protected CreateFamilyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and each view argument
   * arrives already cast from the subclass's bindings array.
   */
  protected ActivityCreateFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edit, TextView memberNum, LinearLayout nextPage, LinearLayout petName,
      RecyclerView rclShareReceived, EditText shareNameText, TitleBarBinding titleBar,
      TextView tvModelName, TextView tvNextText, TextView tvPetNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.memberNum = memberNum;
    this.nextPage = nextPage;
    this.petName = petName;
    this.rclShareReceived = rclShareReceived;
    this.shareNameText = shareNameText;
    this.titleBar = titleBar;
    this.tvModelName = tvModelName;
    this.tvNextText = tvNextText;
    this.tvPetNum = tvPetNum;
  }

  /**
   * The setter is abstract so the subclass can register the model for change notifications and
   * schedule a rebind, not just store it.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public CreateFamilyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation stores the model and flags the save-command binding for the next
   * rebind.
   */
  public abstract void setViewModel(@Nullable CreateFamilyViewModel viewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * This overload uses the default component from DataBindingUtil. With attachToRoot false, root
   * only supplies layout parameters and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFamilyBinding>inflateInternal(inflater, R.layout.activity_create_family, root, attachToRoot, component);
  }

  /**
   * The layout is inflated without a parent, so the root view gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFamilyBinding>inflateInternal(inflater, R.layout.activity_create_family, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_create_family layout for the cast below to
   * hold.
   */
  @NonNull
  public static ActivityCreateFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateFamilyBinding)bind(component, view, R.layout.activity_create_family);
  }
}
