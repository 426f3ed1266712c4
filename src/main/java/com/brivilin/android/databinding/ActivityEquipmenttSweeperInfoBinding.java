/*
 * Declares the view fields of the activity_equipmentt_sweeper_info layout, including the embedded
 * TitleBarBinding, plus a bindable ToolbarViewModel. Callers get an instance through the static
 * inflate overloads, which inflate that layout, or through bind, which wraps an already inflated
 * view. The concrete setter for the view model is left to a subclass such as
 * ActivityEquipmenttSweeperInfoBindingImpl.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmenttSweeperInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final LinearLayout charge;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final LinearLayout chargeTip;

  @NonNull
  public final LinearLayout chargeWrap;

  @NonNull
  public final LinearLayout control;

  @NonNull
  public final TextView energy;

  @NonNull
  public final LinearLayout energyWrap;

  @NonNull
  public final ImageView energyimg;

  @NonNull
  public final TextView myWorkLevelText;

  @NonNull
  public final LinearLayout record;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout start;

  @NonNull
  public final LinearLayout stop;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timing;

  @NonNull
  public final LinearLayout tipList;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final LinearLayout volume;

  @NonNull
  public final TextView work;

  /**
   * Holds the last value given to setTitleViewModel; the getter below returns it, and it stays
   * null until a setter assigns it.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Only stores the views it is given; _localFieldCount is passed to the base class as the number
   * of observed local fields.
   */
  protected ActivityEquipmenttSweeperInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView area, TextView c, TextView changeText, LinearLayout charge,
      TextView chargeText, LinearLayout chargeTip, LinearLayout chargeWrap, LinearLayout control,
      TextView energy, LinearLayout energyWrap, ImageView energyimg, TextView myWorkLevelText,
      LinearLayout record, LinearLayout setting, LinearLayout start, LinearLayout stop, TextView time,
      LinearLayout timing, LinearLayout tipList, TitleBarBinding titleBar, LinearLayout video,
      LinearLayout volume, TextView work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.c = c;
    this.changeText = changeText;
    this.charge = charge;
    this.chargeText = chargeText;
    this.chargeTip = chargeTip;
    this.chargeWrap = chargeWrap;
    this.control = control;
    this.energy = energy;
    this.energyWrap = energyWrap;
    this.energyimg = energyimg;
    this.myWorkLevelText = myWorkLevelText;
    this.record = record;
    this.setting = setting;
    this.start = start;
    this.stop = stop;
    this.time = time;
    this.timing = timing;
    this.tipList = tipList;
    this.titleBar = titleBar;
    this.video = video;
    this.volume = volume;
    this.work = work;
  }

  /**
   * ActivityEquipmenttSweeperInfoBindingImpl implements this by registering the model, setting a
   * dirty bit and requesting a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEquipmenttSweeperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience overload that supplies the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttSweeperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent while inflating; when attachToRoot is true, the inflated layout
    // is also added to it.
    return ViewDataBinding.<ActivityEquipmenttSweeperInfoBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmenttSweeperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmenttSweeperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityEquipmenttSweeperInfoBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_info, null, false, component);
  }

  public static ActivityEquipmenttSweeperInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmenttSweeperInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (ActivityEquipmenttSweeperInfoBinding)bind(component, view, R.layout.activity_equipmentt_sweeper_info);
  }
}
