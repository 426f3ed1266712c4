/*
 * Declares the typed view holder for the fragment_home layout. It gives fragment code direct,
 * final references to the home screen's text, image, container, scroll and carousel views, plus
 * two bindable view model slots. Views are handed in once through the protected constructor and
 * never reassigned. The view model fields are written by a subclass's setters and read through the
 * getters, which return null until a value is set. The static inflate and bind factories pass the
 * fragment_home layout id to the data binding runtime and return the result narrowed to this type.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.home.viewmodels.HomeFragmentViewModel;
import com.brivilin.android.widget.TextImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Every public view field is final, is assigned only in the constructor, and is marked non-null,
   * so fragment code reads it directly without checks.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final AppCompatImageView ageIcon;

  /**
   * cvPlan and cvWalk are CardView, while cvSleep and cvSports are LinearLayout despite the shared
   * prefix. CardView-only calls therefore apply to the first two only.
   */
  @NonNull
  public final CardView cvPlan;

  @NonNull
  public final LinearLayout cvSleep;

  @NonNull
  public final LinearLayout cvSports;

  @NonNull
  public final CardView cvWalk;

  @NonNull
  public final LinearLayout drink;

  @NonNull
  public final LinearLayout feed;

  @NonNull
  public final RelativeLayout goTodayLog;

  @NonNull
  public final ImageView ivVideoTease;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * messageUnRead, view1 and view2.
   */
  @NonNull
  public final View llIcon;

  @NonNull
  public final LinearLayout llP1;

  @NonNull
  public final LinearLayout llPetExerciseRest;

  @NonNull
  public final LinearLayout llPetInfo;

  @NonNull
  public final LinearLayout llPetRecord;

  @NonNull
  public final LinearLayout llPetToiletWeight;

  @NonNull
  public final LinearLayout llPetWaterEat;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llT1;

  @NonNull
  public final LinearLayout llWalk;

  /**
   * A TextView, not a list or container, whatever its prefix suggests.
   */
  @NonNull
  public final TextView lvTime;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final View messageUnRead;

  @NonNull
  public final LinearLayout noDevice;

  @NonNull
  public final TextView noneData;

  @NonNull
  public final RelativeLayout rlPetDrink;

  @NonNull
  public final RelativeLayout rlPetEat;

  @NonNull
  public final RelativeLayout rlPetExercise;

  @NonNull
  public final RelativeLayout rlPetList;

  @NonNull
  public final RelativeLayout rlPetRest;

  @NonNull
  public final RelativeLayout rlVideoP1s;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toBuy;

  @NonNull
  public final LinearLayout todayLog;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBindPetDesc;

  @NonNull
  public final TextView tvDailyNum;

  /**
   * TextImageView is the widget from com.brivilin.android.widget. tvSleep, tvSport and tvWaterTitle
   * share this type.
   */
  @NonNull
  public final TextImageView tvEatTitle;

  @NonNull
  public final TextView tvHourNum;

  @NonNull
  public final TextView tvMinuteNum;

  @NonNull
  public final TextView tvPetDrink;

  @NonNull
  public final TextView tvPetEat;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvSecondNum;

  @NonNull
  public final TextImageView tvSleep;

  @NonNull
  public final TextView tvSleepPet;

  @NonNull
  public final TextImageView tvSport;

  @NonNull
  public final TextView tvSportPet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalFoodPet;

  @NonNull
  public final TextView tvTotalMop;

  @NonNull
  public final TextView tvTotalSleep;

  @NonNull
  public final TextView tvTotalSport;

  @NonNull
  public final TextView tvTotalSweep;

  @NonNull
  public final TextView tvTotalWaterDrink;

  @NonNull
  public final TextView tvTotalWc;

  @NonNull
  public final TextView tvVideoNoDevices;

  @NonNull
  public final TextView tvVideoTease;

  @NonNull
  public final TextImageView tvWaterTitle;

  @NonNull
  public final TextView tvWcPet;

  @NonNull
  public final TextView tvWeightPet;

  /**
   * These three containers are LinearLayouts, separate from the tvHourNum, tvMinuteNum and
   * tvSecondNum text fields.
   */
  @NonNull
  public final LinearLayout videoTimeHour;

  @NonNull
  public final LinearLayout videoTimeMinute;

  @NonNull
  public final LinearLayout videoTimeSeconds;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * DiscreteScrollView is a RecyclerView-based carousel, so its content comes from an adapter
   * rather than from child views declared here.
   */
  @NonNull
  public final DiscreteScrollView vpPet;

  @NonNull
  public final TextView welcome;

  /**
   * Stored by the subclass's setViewModel. getViewModel returns it, or null before any call.
   */
  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * Filled by setTitleViewModel and read through getTitleViewModel; it is null until set.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Parameters follow the same sorted name order as the fields, and each is copied to the field of
   * the same name. A caller passing views by position must keep that order, because many
   * neighbours share a type (for example, tvPetDrink, tvPetEat and tvPetName are all TextView), so
   * a swap would still compile but wire the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, AppCompatImageView ageIcon, CardView cvPlan, LinearLayout cvSleep,
      LinearLayout cvSports, CardView cvWalk, LinearLayout drink, LinearLayout feed,
      RelativeLayout goTodayLog, ImageView ivVideoTease, View llIcon, LinearLayout llP1,
      LinearLayout llPetExerciseRest, LinearLayout llPetInfo, LinearLayout llPetRecord,
      LinearLayout llPetToiletWeight, LinearLayout llPetWaterEat, LinearLayout llPlan,
      LinearLayout llT1, LinearLayout llWalk, TextView lvTime, LinearLayout message,
      View messageUnRead, LinearLayout noDevice, TextView noneData, RelativeLayout rlPetDrink,
      RelativeLayout rlPetEat, RelativeLayout rlPetExercise, RelativeLayout rlPetList,
      RelativeLayout rlPetRest, RelativeLayout rlVideoP1s, NestedScrollView scrollView,
      TextView toBuy, LinearLayout todayLog, TextView tvAddress, TextView tvBindPetDesc,
      TextView tvDailyNum, TextImageView tvEatTitle, TextView tvHourNum, TextView tvMinuteNum,
      TextView tvPetDrink, TextView tvPetEat, TextView tvPetName, TextView tvSecondNum,
      TextImageView tvSleep, TextView tvSleepPet, TextImageView tvSport, TextView tvSportPet,
      TextView tvTitle, TextView tvTotalFoodPet, TextView tvTotalMop, TextView tvTotalSleep,
      TextView tvTotalSport, TextView tvTotalSweep, TextView tvTotalWaterDrink, TextView tvTotalWc,
      TextView tvVideoNoDevices, TextView tvVideoTease, TextImageView tvWaterTitle,
      TextView tvWcPet, TextView tvWeightPet, LinearLayout videoTimeHour,
      LinearLayout videoTimeMinute, LinearLayout videoTimeSeconds, View view1, View view2,
      DiscreteScrollView vpPet, TextView welcome) {
    // _localFieldCount tells the superclass how many observable fields the subclass will watch for
    // change callbacks. The superclass must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.ageIcon = ageIcon;
    this.cvPlan = cvPlan;
    this.cvSleep = cvSleep;
    this.cvSports = cvSports;
    this.cvWalk = cvWalk;
    this.drink = drink;
    this.feed = feed;
    this.goTodayLog = goTodayLog;
    this.ivVideoTease = ivVideoTease;
    this.llIcon = llIcon;
    this.llP1 = llP1;
    this.llPetExerciseRest = llPetExerciseRest;
    this.llPetInfo = llPetInfo;
    this.llPetRecord = llPetRecord;
    this.llPetToiletWeight = llPetToiletWeight;
    this.llPetWaterEat = llPetWaterEat;
    this.llPlan = llPlan;
    this.llT1 = llT1;
    this.llWalk = llWalk;
    this.lvTime = lvTime;
    this.message = message;
    this.messageUnRead = messageUnRead;
    this.noDevice = noDevice;
    this.noneData = noneData;
    this.rlPetDrink = rlPetDrink;
    this.rlPetEat = rlPetEat;
    this.rlPetExercise = rlPetExercise;
    this.rlPetList = rlPetList;
    this.rlPetRest = rlPetRest;
    this.rlVideoP1s = rlVideoP1s;
    this.scrollView = scrollView;
    this.toBuy = toBuy;
    this.todayLog = todayLog;
    this.tvAddress = tvAddress;
    this.tvBindPetDesc = tvBindPetDesc;
    this.tvDailyNum = tvDailyNum;
    this.tvEatTitle = tvEatTitle;
    this.tvHourNum = tvHourNum;
    this.tvMinuteNum = tvMinuteNum;
    this.tvPetDrink = tvPetDrink;
    this.tvPetEat = tvPetEat;
    this.tvPetName = tvPetName;
    this.tvSecondNum = tvSecondNum;
    this.tvSleep = tvSleep;
    this.tvSleepPet = tvSleepPet;
    this.tvSport = tvSport;
    this.tvSportPet = tvSportPet;
    this.tvTitle = tvTitle;
    this.tvTotalFoodPet = tvTotalFoodPet;
    this.tvTotalMop = tvTotalMop;
    this.tvTotalSleep = tvTotalSleep;
    this.tvTotalSport = tvTotalSport;
    this.tvTotalSweep = tvTotalSweep;
    this.tvTotalWaterDrink = tvTotalWaterDrink;
    this.tvTotalWc = tvTotalWc;
    this.tvVideoNoDevices = tvVideoNoDevices;
    this.tvVideoTease = tvVideoTease;
    this.tvWaterTitle = tvWaterTitle;
    this.tvWcPet = tvWcPet;
    this.tvWeightPet = tvWeightPet;
    this.videoTimeHour = videoTimeHour;
    this.videoTimeMinute = videoTimeMinute;
    this.videoTimeSeconds = videoTimeSeconds;
    this.view1 = view1;
    this.view2 = view2;
    this.vpPet = vpPet;
    this.welcome = welcome;
  }

  /**
   * Abstract, so the subclass alone decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the toolbar model read back by getTitleViewModel.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view. With true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the form that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view gets no parent layout
    // parameters until the caller attaches it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using fragment_home's layout id, then narrows it to this
    // class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
