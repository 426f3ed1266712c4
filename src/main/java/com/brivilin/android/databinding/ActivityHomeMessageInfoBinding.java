/*
 * Binds the activity_home_message_info layout and exposes its views as final fields: the content,
 * date and title text views, the nextPage container, and the included title bar binding. It also
 * holds a bindable ToolbarViewModel. Concrete subclasses supply setTitleViewModel, and
 * getTitleViewModel returns the stored field. Every static inflate and bind method ends at the
 * activity_home_message_info resource, and the shorter overloads supply DataBindingUtil's default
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityHomeMessageInfoBinding extends ViewDataBinding {
  /**
   * Null until an implementation of setTitleViewModel stores a model.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  public final TextView content;

  public final TextView date;

  public final LinearLayout nextPage;

  public final TextView title;

  public final TitleBarBinding titleBar;

  /**
   * Only stores the given views; the caller locates them and chooses _localFieldCount.
   */
  protected ActivityHomeMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView date, LinearLayout nextPage, TextView title,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.nextPage = nextPage;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * The only way to change mTitleViewModel through this type; the annotation allows null.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * attachToRoot true adds the new tree to root; false still uses root for the layout parameters.
   */
  @NonNull
  public static ActivityHomeMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMessageInfoBinding>inflateInternal(inflater, R.layout.activity_home_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout root's XML layout parameters are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMessageInfoBinding>inflateInternal(inflater, R.layout.activity_home_message_info, null, false, component);
  }

  /**
   * For a view already inflated from activity_home_message_info; the layout id picks the binding
   * class, hence the cast in the overload.
   */
  public static ActivityHomeMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeMessageInfoBinding)bind(component, view, R.layout.activity_home_message_info);
  }
}
