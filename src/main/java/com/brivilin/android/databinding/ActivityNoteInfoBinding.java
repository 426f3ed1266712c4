/*
 * Holds the note info layout's text views, a rounded image view and the included title bar binding
 * as final fields. It keeps one bindable toolbar model for the subclass's setter. Every static
 * inflate and bind method goes through ViewDataBinding with R.layout.activity_note_info, using the
 * default binding component unless a caller passes one.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityNoteInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView noteContent;

  @NonNull
  public final RoundedImageView noteImg;

  @NonNull
  public final TextView noteMood;

  @NonNull
  public final TextView noteTime;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView noteWeather;

  /**
   * Binding of the included title bar layout rather than a plain view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The only bindable variable declared here; the note views have no model variable of their own
   * in this class.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  protected ActivityNoteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noteContent, RoundedImageView noteImg, TextView noteMood, TextView noteTime,
      TextView noteTitle, TextView noteWeather, TitleBarBinding titleBar) {
    // _localFieldCount tells the base class how many observed objects the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.noteContent = noteContent;
    this.noteImg = noteImg;
    this.noteMood = noteMood;
    this.noteTime = noteTime;
    this.noteTitle = noteTitle;
    this.noteWeather = noteWeather;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  /**
   * Returns the model last given to setTitleViewModel, or null before any.
   */
  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil; with attachToParent true, the root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteInfoBinding>inflateInternal(inflater, R.layout.activity_note_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, passing the given component through.
    return ViewDataBinding.<ActivityNoteInfoBinding>inflateInternal(inflater, R.layout.activity_note_info, null, false, component);
  }

  @NonNull
  public static ActivityNoteInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_note_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteInfoBinding)bind(component, view, R.layout.activity_note_info);
  }
}
