/*
 * Declares the view handles and the single bindable toolbar view model for the
 * activity_create_quick_note layout, together with the static inflate and bind entry points. Each
 * entry point resolves to a concrete subclass through the data binding library. That subclass
 * implements setTitleViewModel and fills the protected field that the getter reads. All view
 * fields are set once in the constructor.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.WrapRecyclerView;

public abstract class ActivityCreateQuickNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseMood;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final TextView saveInfo;

  @NonNull
  public final TextView selectWeather;

  /**
   * This is the binding of the included title bar layout, and the subclass passes mTitleViewModel
   * into it on each rebind.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvImgLimit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final WrapRecyclerView wrlPic;

  /**
   * This field is null until the subclass setter runs, and getTitleViewModel returns it as is.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The view arguments come already cast from the subclass's bindings array, and _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected ActivityCreateQuickNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseMood, EditText etContent, RelativeLayout rlDesc,
      TextView saveInfo, TextView selectWeather, TitleBarBinding titleBar, TextView tvImgLimit,
      TextView tvNum, EditText tvTitle, WrapRecyclerView wrlPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMood = chooseMood;
    this.etContent = etContent;
    this.rlDesc = rlDesc;
    this.saveInfo = saveInfo;
    this.selectWeather = selectWeather;
    this.titleBar = titleBar;
    this.tvImgLimit = tvImgLimit;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.wrlPic = wrlPic;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot() to
   * a parent itself.
   */
  @NonNull
  public static ActivityCreateQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuickNoteBinding>inflateInternal(inflater, R.layout.activity_create_quick_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateQuickNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as the parent means the root view gets no layout parameters until it is added to
   * a container.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuickNoteBinding>inflateInternal(inflater, R.layout.activity_create_quick_note, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_create_quick_note layout for the cast to
   * hold.
   */
  @NonNull
  public static ActivityCreateQuickNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuickNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateQuickNoteBinding)bind(component, view, R.layout.activity_create_quick_note);
  }
}
