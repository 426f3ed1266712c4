/*
 * Declares the binding for the activity_equipmentt_timing_add layout, holding final references to
 * the level, model, repetition and time containers with their text views, a nextPage container and
 * the embedded title bar binding. It also keeps a bindable toolbar view model whose setter
 * subclasses supply. The inflate overloads default the binding component and all go through
 * inflateInternal with this layout id, while bind attaches to a view already inflated from it.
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

public abstract class ActivityEquipmenttTimingAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout level;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout model;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final LinearLayout repetition;

  @NonNull
  public final TextView repetitionText;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Each reference comes from the subclass after the view tree is mapped and is stored as given;
   * the base constructor takes the count of observed local fields.
   */
  protected ActivityEquipmenttTimingAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout level, TextView levelText, LinearLayout model,
      TextView modelText, LinearLayout nextPage, LinearLayout repetition, TextView repetitionText,
      LinearLayout time, TextView timeText, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.level = level;
    this.levelText = levelText;
    this.model = model;
    this.modelText = modelText;
    this.nextPage = nextPage;
    this.repetition = repetition;
    this.repetitionText = repetitionText;
    this.time = time;
    this.timeText = timeText;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  /**
   * Returns whatever was last stored in mTitleViewModel, which is null until a subclass stores a
   * value.
   */
  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttTimingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttTimingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with a null root the layout's own root
    // layout params are not applied.
    return ViewDataBinding.<ActivityEquipmenttTimingAddBinding>inflateInternal(inflater, R.layout.activity_equipmentt_timing_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttTimingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttTimingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityEquipmenttTimingAddBinding>inflateInternal(inflater, R.layout.activity_equipmentt_timing_add, null, false, component);
  }

  public static ActivityEquipmenttTimingAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttTimingAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivityEquipmenttTimingAddBinding)bind(component, view, R.layout.activity_equipmentt_timing_add);
  }
}
