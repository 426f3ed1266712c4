package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the item_toilet_work_history layout plus one bindable variable, selectCat, of
 * type ToiletAlarmBean.
 */
public abstract class ItemToiletWorkHistoryBinding extends ViewDataBinding {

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
  public final CircleImageView ivPet;

  /**
   * The rl child
   */
  public final ConstraintLayout rlChild;

  /**
   * The tv time
   */
  public final TextView tvTime;

  /**
   * The tv title
   */
  public final TextView tvTitle;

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
   * Only a subclass creates this. rlChild is passed like the other views, so the root container is
   * reachable as a field. Each argument must be the matching view of the same inflated layout.
   */
  protected ItemToiletWorkHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBegin1, Guideline guidelineBegin2, CircleImageView ivPet,
      ConstraintLayout rlChild, TextView tvTime, TextView tvTitle, View viewBottom, View viewUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBegin1 = guidelineBegin1;
    this.guidelineBegin2 = guidelineBegin2;
    this.ivPet = ivPet;
    this.rlChild = rlChild;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewUp = viewUp;
  }

  /**
   * Each implementation decides whether setting the variable also schedules a rebind.
   */
  public abstract void setSelectCat(@Nullable ToiletAlarmBean selectCat);

  /**
   * Returns the last value given to setSelectCat, or null if none was given.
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
  public static ItemToiletWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemToiletWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding registered for
    // R.layout.item_toilet_work_history. With a null root, attachToRoot is ignored and no parent
    // layout params are applied.
    return (ItemToiletWorkHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_toilet_work_history, root,
        attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, with the default binding component
   *
   * @param inflater the layout inflater
   * @return the binding of the inflated layout
   */
  @NonNull
  public static ItemToiletWorkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemToiletWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach step, so the caller owns placing the
    // returned root.
    return (ItemToiletWorkHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_toilet_work_history, null, false, component);
  }

  /**
   * Binds an already inflated view with the default binding component
   *
   * @param view the root view of the layout
   * @return the binding of the view
   */
  public static ItemToiletWorkHistoryBinding bind(@NonNull View view) {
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
  public static ItemToiletWorkHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an item_toilet_work_history layout can be bound here, because the result is
    // cast to this type.
    return (ItemToiletWorkHistoryBinding)bind(component, view, R.layout.item_toilet_work_history);
  }
}
