/*
 * Holds typed references to the views of the fragment_home_new layout, plus two bindable
 * view-model slots: one for a HomeFragmentViewModel and one for a ToolbarViewModel. Views reach
 * the fields only through the protected constructor, which a concrete subclass calls with the
 * views it located. The fields are final, so those references never change afterward. Setting a
 * view model is left abstract to that subclass, and the getters read the protected fields it
 * writes. Static inflate and bind methods create or attach an instance by handing the layout id to
 * ViewDataBinding, filling in DataBindingUtil's default component when none is given.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.home.viewmodels.HomeFragmentViewModel;
import com.brivilin.android.widget.TextImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addMemoPet;

  @NonNull
  public final LinearLayout bgRclTop;

  /**
   * The three avatar fields use CircleImageView from the hdodenhof library, which draws its image
   * clipped to a circle; each is a separate view in the layout.
   */
  @NonNull
  public final CircleImageView civPetAvatar;

  @NonNull
  public final CircleImageView civPetAvatarHidePre;

  @NonNull
  public final CircleImageView civPetAvatarPre;

  @NonNull
  public final ConstraintLayout clTodo;

  @NonNull
  public final LinearLayout cvSleep;

  @NonNull
  public final LinearLayout cvSports;

  @NonNull
  public final LinearLayout cvTotalData;

  @NonNull
  public final LinearLayout drink;

  @NonNull
  public final LinearLayout feed;

  @NonNull
  public final LinearLayout goTodayLog;

  @NonNull
  public final ImageView ivHasRedFlag;

  @NonNull
  public final ImageView ivHasTodoCategory;

  @NonNull
  public final ImageView ivPetBind;

  @NonNull
  public final ImageView ivPetBindHidePre;

  @NonNull
  public final ImageView ivPetBindPre;

  @NonNull
  public final ImageView ivTodoRight;

  /**
   * Typed as plain View, so only View methods such as setVisibility work on it without a cast.
   * view1 and weeklyDivider are typed the same way.
   */
  @NonNull
  public final View llIcon;

  @NonNull
  public final LinearLayout llRclBottom;

  @NonNull
  public final LinearLayout llTodoTitle;

  @NonNull
  public final LinearLayout llWeeklyContainer;

  @NonNull
  public final TextView lvTime;

  @NonNull
  public final LinearLayout noDevice;

  /**
   * Unlike the system message list binding, where noneData is a LinearLayout, the field with this
   * name here is a TextView.
   */
  @NonNull
  public final TextView noneData;

  @NonNull
  public final RelativeLayout rclLeftAvatarContainer;

  @NonNull
  public final RecyclerView rclPetInfo;

  @NonNull
  public final RelativeLayout rclRightAvatarContainer;

  @NonNull
  public final RelativeLayout rclRightAvatarHideContainer;

  @NonNull
  public final RelativeLayout rclRightAvatarScrollContainer;

  @NonNull
  public final RelativeLayout rlPetInfoContainer;

  @NonNull
  public final RelativeLayout rlTodo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toBuy;

  @NonNull
  public final LinearLayout todayLog;

  /**
   * TextImageView comes from com.brivilin.android.widget. Four fields use it (tvEatTitle, tvSleep,
   * tvSport, tvWaterTitle); the other text fields are plain TextView.
   */
  @NonNull
  public final TextImageView tvEatTitle;

  @NonNull
  public final TextImageView tvSleep;

  @NonNull
  public final TextImageView tvSport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodoNum;

  @NonNull
  public final TextView tvTodoTime;

  @NonNull
  public final TextView tvTodoTitle;

  @NonNull
  public final TextView tvTotalFoodPet;

  @NonNull
  public final TextView tvTotalSleep;

  @NonNull
  public final TextView tvTotalSport;

  @NonNull
  public final TextView tvTotalWaterDrink;

  @NonNull
  public final TextView tvTotalWc;

  @NonNull
  public final TextImageView tvWaterTitle;

  @NonNull
  public final TextView tvWeeklyDate;

  @NonNull
  public final View view1;

  @NonNull
  public final View weeklyDivider;

  @NonNull
  public final ImageView weeklyIcon;

  @NonNull
  public final ConstraintLayout weeklyTextContainer;

  @NonNull
  public final TextView weeklyTitle;

  @NonNull
  public final TextView welcome;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected HomeFragmentViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Parameters follow the fields in alphabetical order, and many share a type. A subclass that
   * passes two LinearLayouts or TextViews in swapped positions still compiles but wires each field
   * to the wrong view. _localFieldCount tells ViewDataBinding how many observable objects this
   * binding watches.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addMemoPet, LinearLayout bgRclTop, CircleImageView civPetAvatar,
      CircleImageView civPetAvatarHidePre, CircleImageView civPetAvatarPre,
      ConstraintLayout clTodo, LinearLayout cvSleep, LinearLayout cvSports,
      LinearLayout cvTotalData, LinearLayout drink, LinearLayout feed, LinearLayout goTodayLog,
      ImageView ivHasRedFlag, ImageView ivHasTodoCategory, ImageView ivPetBind,
      ImageView ivPetBindHidePre, ImageView ivPetBindPre, ImageView ivTodoRight, View llIcon,
      LinearLayout llRclBottom, LinearLayout llTodoTitle, LinearLayout llWeeklyContainer,
      TextView lvTime, LinearLayout noDevice, TextView noneData, RelativeLayout rclLeftAvatarContainer,
      RecyclerView rclPetInfo, RelativeLayout rclRightAvatarContainer,
      RelativeLayout rclRightAvatarHideContainer, RelativeLayout rclRightAvatarScrollContainer,
      RelativeLayout rlPetInfoContainer, RelativeLayout rlTodo, RelativeLayout rlTop,
      NestedScrollView scrollView, TextView toBuy, LinearLayout todayLog, TextImageView tvEatTitle,
      TextImageView tvSleep, TextImageView tvSport, TextView tvTitle, TextView tvTodoNum,
      TextView tvTodoTime, TextView tvTodoTitle, TextView tvTotalFoodPet, TextView tvTotalSleep,
      TextView tvTotalSport, TextView tvTotalWaterDrink, TextView tvTotalWc,
      TextImageView tvWaterTitle, TextView tvWeeklyDate, View view1, View weeklyDivider,
      ImageView weeklyIcon, ConstraintLayout weeklyTextContainer, TextView weeklyTitle,
      TextView welcome) {
    // Nothing here checks for null, so the @NonNull markings hold only if the caller passes every
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemoPet = addMemoPet;
    this.bgRclTop = bgRclTop;
    this.civPetAvatar = civPetAvatar;
    this.civPetAvatarHidePre = civPetAvatarHidePre;
    this.civPetAvatarPre = civPetAvatarPre;
    this.clTodo = clTodo;
    this.cvSleep = cvSleep;
    this.cvSports = cvSports;
    this.cvTotalData = cvTotalData;
    this.drink = drink;
    this.feed = feed;
    this.goTodayLog = goTodayLog;
    this.ivHasRedFlag = ivHasRedFlag;
    this.ivHasTodoCategory = ivHasTodoCategory;
    this.ivPetBind = ivPetBind;
    this.ivPetBindHidePre = ivPetBindHidePre;
    this.ivPetBindPre = ivPetBindPre;
    this.ivTodoRight = ivTodoRight;
    this.llIcon = llIcon;
    this.llRclBottom = llRclBottom;
    this.llTodoTitle = llTodoTitle;
    this.llWeeklyContainer = llWeeklyContainer;
    this.lvTime = lvTime;
    this.noDevice = noDevice;
    this.noneData = noneData;
    this.rclLeftAvatarContainer = rclLeftAvatarContainer;
    this.rclPetInfo = rclPetInfo;
    this.rclRightAvatarContainer = rclRightAvatarContainer;
    this.rclRightAvatarHideContainer = rclRightAvatarHideContainer;
    this.rclRightAvatarScrollContainer = rclRightAvatarScrollContainer;
    this.rlPetInfoContainer = rlPetInfoContainer;
    this.rlTodo = rlTodo;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.toBuy = toBuy;
    this.todayLog = todayLog;
    this.tvEatTitle = tvEatTitle;
    this.tvSleep = tvSleep;
    this.tvSport = tvSport;
    this.tvTitle = tvTitle;
    this.tvTodoNum = tvTodoNum;
    this.tvTodoTime = tvTodoTime;
    this.tvTodoTitle = tvTodoTitle;
    this.tvTotalFoodPet = tvTotalFoodPet;
    this.tvTotalSleep = tvTotalSleep;
    this.tvTotalSport = tvTotalSport;
    this.tvTotalWaterDrink = tvTotalWaterDrink;
    this.tvTotalWc = tvTotalWc;
    this.tvWaterTitle = tvWaterTitle;
    this.tvWeeklyDate = tvWeeklyDate;
    this.view1 = view1;
    this.weeklyDivider = weeklyDivider;
    this.weeklyIcon = weeklyIcon;
    this.weeklyTextContainer = weeklyTextContainer;
    this.weeklyTitle = weeklyTitle;
    this.welcome = welcome;
  }

  /**
   * The concrete subclass must store the value in mViewModel for getViewModel to see it.
   */
  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Inflates fragment_home_new under the given parent. With attachToRoot false, the parent only
   * supplies layout parameters, and the caller adds the root later.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload forwards here; inflateInternal inflates the layout id and returns
   * the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root view are not resolved against any
   * container until it is added somewhere.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_home_new instead of inflating a new tree.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by this layout id, and the cast narrows its result to
    // this type.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
