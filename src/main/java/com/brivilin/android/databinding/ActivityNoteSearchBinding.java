/*
 * Declares typed handles for the views of the activity_note_search layout, plus static entry
 * points that build them. A binding is built either by inflating that layout or by wrapping a view
 * that already exists. The concrete binding fills the final fields once through the protected
 * constructor, after matching views by index. The title view model is stored here but only changed
 * through the abstract setter. The shorter inflate and bind overloads fall back to the default
 * data binding component.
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

public abstract class ActivityNoteSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView noteCount;

  @NonNull
  public final RecyclerView noteList;

  /**
   * Holds the binding of the included search title bar rather than a plain view; the bar's own
   * views are reached through it.
   */
  @NonNull
  public final TitleBarSearchBinding titleBar;

  @NonNull
  public final TextView todyDate;

  @NonNull
  public final LinearLayout todyDateLayout;

  /**
   * Written by the concrete setTitleViewModel, which also marks it dirty and requests a rebind. It
   * stays null until a model is set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks by local id.
   */
  protected ActivityNoteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noteCount, RecyclerView noteList, TitleBarSearchBinding titleBar,
      TextView todyDate, LinearLayout todyDateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteCount = noteCount;
    this.noteList = noteList;
    this.titleBar = titleBar;
    this.todyDate = todyDate;
    this.todyDateLayout = todyDateLayout;
  }

  /**
   * Implementations observe the given model and schedule a rebind. getTitleViewModel returns the
   * last value set.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteSearchBinding>inflateInternal(inflater, R.layout.activity_note_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ActivityNoteSearchBinding>inflateInternal(inflater, R.layout.activity_note_search, null, false, component);
  }

  @NonNull
  public static ActivityNoteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be the root of activity_note_search for the cast
    // to hold.
    return (ActivityNoteSearchBinding)bind(component, view, R.layout.activity_note_search);
  }
}
