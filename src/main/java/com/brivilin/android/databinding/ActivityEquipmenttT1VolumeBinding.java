/*
 * Declares the binding for the activity_equipmentt_t1_volume layout, exposing a vertical seek bar,
 * a text view and the embedded title bar binding, plus a bindable toolbar view model whose setter
 * subclasses provide. The inflate overloads fill in the default binding component when none is
 * given and all end in inflateInternal with this layout id. The bind overloads attach to a view
 * already inflated from the same layout.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.toolPage.VerticalSeekBar;

public abstract class ActivityEquipmenttT1VolumeBinding extends ViewDataBinding {
  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * The view references come from the subclass after it maps the inflated view tree;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityEquipmenttT1VolumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalSeekBar seekBar, TextView text, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.text = text;
    this.titleBar = titleBar;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttT1VolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with a null root the layout's own root
    // layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttT1VolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmenttT1VolumeBinding>inflateInternal(inflater, R.layout.activity_equipmentt_t1_volume, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttT1VolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttT1VolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<ActivityEquipmenttT1VolumeBinding>inflateInternal(inflater, R.layout.activity_equipmentt_t1_volume, null, false, component);
  }

  public static ActivityEquipmenttT1VolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttT1VolumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this layout.
    return (ActivityEquipmenttT1VolumeBinding)bind(component, view, R.layout.activity_equipmentt_t1_volume);
  }
}
