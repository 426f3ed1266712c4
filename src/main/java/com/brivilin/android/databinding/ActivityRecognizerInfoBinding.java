/*
 * Abstract binding for the recognizer info layout. It holds final references to a bar chart, a
 * notices list, several labels and plain views, and an included title bar binding, plus one
 * bindable toolbar view model. Subclasses supply setTitleViewModel and the binding work, while the
 * static inflate and bind methods create or attach an instance for the activity_recognizer_info
 * layout through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.recognizer.widget.RecognizerBarChart;

public abstract class ActivityRecognizerInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecognizerBarChart chart1;

  @NonNull
  public final RecyclerView lyNotices;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNotices;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final View viewSleep;

  @NonNull
  public final View viewSport;

  /**
   * Holds the value last given to setTitleViewModel; getTitleViewModel returns it as is, and it is
   * null until set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The local field count is passed up so the base class can size its observer slots; the view
   * arguments are only stored here, never read.
   */
  protected ActivityRecognizerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecognizerBarChart chart1, RecyclerView lyNotices, TitleBarBinding titleBar,
      TextView tvNotices, TextView tvSleep, TextView tvSleepTime, TextView tvSport,
      TextView tvSportTime, View viewSleep, View viewSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.lyNotices = lyNotices;
    this.titleBar = titleBar;
    this.tvNotices = tvNotices;
    this.tvSleep = tvSleep;
    this.tvSleepTime = tvSleepTime;
    this.tvSport = tvSport;
    this.tvSportTime = tvSportTime;
    this.viewSleep = viewSleep;
    this.viewSport = viewSport;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityRecognizerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the root only supplies
    // layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecognizerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecognizerInfoBinding>inflateInternal(inflater, R.layout.activity_recognizer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecognizerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecognizerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes have no parent to apply to, and the
    // caller must attach the returned view.
    return ViewDataBinding.<ActivityRecognizerInfoBinding>inflateInternal(inflater, R.layout.activity_recognizer_info, null, false, component);
  }

  public static ActivityRecognizerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecognizerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view having come from
    // activity_recognizer_info.
    return (ActivityRecognizerInfoBinding)bind(component, view, R.layout.activity_recognizer_info);
  }
}
