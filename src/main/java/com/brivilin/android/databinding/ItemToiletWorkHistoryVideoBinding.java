package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brivilin.android.R;
import com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean;

/**
 * Holds the views of the item_toilet_work_history_video layout, including a rounded video snapshot
 * image, plus the bindable selectCat variable of type ToiletAlarmBean.
 */
public abstract class ItemToiletWorkHistoryVideoBinding extends ViewDataBinding {

  /**
   * The guideline begin 1
   */
  public final Guideline guidelineBegin1;

  /**
   * The guideline begin 2
   */
  public final Guideline guidelineBegin2;

  /**
   * The iv pet
   */
  public final View ivPet;

  /**
   * The iv video snap
   */
  public final RoundedImageView ivVideoSnap;

  /**
   * The rl child
   */
  public final ConstraintLayout rlChild;

  /**
   * The tv time
   */
  public final TextView tvTime;

  /**
   * The videImg
   */
  public final ImageView videImg;

  /**
   * The view bottom
   */
  public final View viewBottom;

  /**
   * The view up
   */
  public final View viewUp;

  /**
   * The selectCat
   */
  @Bindable
  protected ToiletAlarmBean mSelectCat;

  /**
   * Only a subclass creates this. The nine view arguments must all come from one inflated
   * item_toilet_work_history_video layout, because the final fields keep them from then on.
   */
  protected ItemToiletWorkHistoryVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineBegin1, Guideline guidelineBegin2, View ivPet,
      RoundedImageView ivVideoSnap, ConstraintLayout rlChild, TextView tvTime, ImageView videImg,
      View viewBottom, View viewUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBegin1 = guidelineBegin1;
    this.guidelineBegin2 = guidelineBegin2;
    this.ivPet = ivPet;
    this.ivVideoSnap = ivVideoSnap;
    this.rlChild = rlChild;
    this.tvTime = tvTime;
    this.videImg = videImg;
    this.viewBottom = viewBottom;
    this.viewUp = viewUp;
  }

  /**
   * Each implementation decides whether a new value also schedules a rebind of the views.
   */
  public abstract void setSelectCat(@Nullable ToiletAlarmBean selectCat);

  /**
   * Returns whatever setSelectCat last stored, or null before the first call.
   */
  public ToiletAlarmBean getSelectCat() {
    return mSelectCat;
  }

  /**
   * Inflates the layout with the default binding component
   *
   * @param inflater the layout inflater
   * @param root the optional parent view
   * @param attachToRoot whether to attach the inflated view to root
   * @return the binding of the inflated layout
   */
  @NonNull
  public static ItemToiletWorkHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component
   *
   * @param inflater the layout inflater
   * @param root the optional parent view
   * @param attachToRoot whether to attach the inflated view to root
   * @param component the binding component
   * @return the binding of the inflated layout
   */
  @Deprecated
  @NonNull
  public static ItemToiletWorkHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal builds the binding registered for
    // R.layout.item_toilet_work_history_video. When root is null, attachToRoot has no effect and
    // the root gets no parent layout params.
    return (ItemToiletWorkHistoryVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_toilet_work_history_video, root,
        attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, with the default binding component
   *
   * @param inflater the layout inflater
   * @return the binding of the inflated layout
   */
  @NonNull
  public static ItemToiletWorkHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component
   *
   * @param inflater the layout inflater
   * @param component the binding component
   * @return the binding of the inflated layout
   */
  @Deprecated
  @NonNull
  public static ItemToiletWorkHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not in any view tree
    // until the caller adds it.
    return (ItemToiletWorkHistoryVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_toilet_work_history_video, null, false, component);
  }

  /**
   * Binds an already inflated view with the default binding component
   *
   * @param view the root view of the layout
   * @return the binding of the view
   */
  public static ItemToiletWorkHistoryVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component
   *
   * @param view the root view of the layout
   * @param component the binding component
   * @return the binding of the view
   */
  @Deprecated
  public static ItemToiletWorkHistoryVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_toilet_work_history_video layout, since the result is
    // cast to this type.
    return (ItemToiletWorkHistoryVideoBinding)bind(component, view, R.layout.item_toilet_work_history_video);
  }
}
