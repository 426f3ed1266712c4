/*
 * Declares the typed binding for R.layout.activity_today_data_summary. It holds several groups of
 * views from that layout as final fields, the included title bar as a nested binding, and the
 * bindable title view model. Static inflate and bind factories all end in the ViewDataBinding
 * library, with the short forms filling in the default component. A subclass implements
 * setTitleViewModel and passes every view into the protected constructor, whose parameter order it
 * must match.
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

public abstract class ActivityTodayDataSummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDrinkEmpty;
    @NonNull
    public final LinearLayout llExerciseEmpty;
    @NonNull
    public final LinearLayout llFeedEmpty;
    @NonNull
    public final LinearLayout llMopingEmpty;
    @NonNull
    public final LinearLayout llSleepEmpty;
    @NonNull
    public final LinearLayout llSweepingEmpty;
    @NonNull
    public final LinearLayout llToiletEmpty;
    @NonNull
    public final RecyclerView rvDrink;
    @NonNull
    public final RecyclerView rvExercise;
    @NonNull
    public final RecyclerView rvFeed;
    @NonNull
    public final RecyclerView rvMop;
    @NonNull
    public final RecyclerView rvSleep;
    @NonNull
    public final RecyclerView rvSweep;
    @NonNull
    public final RecyclerView rvToilet;
    /**
     * The include is held as a nested binding object rather than a plain view.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvBuyPf5;
    @NonNull
    public final TextView tvBuyToilet;
    @NonNull
    public final TextView tvDrinkAll;
    @NonNull
    public final TextView tvFeedAll;
    @NonNull
    public final TextView tvGoBuyHurlfood;
    @NonNull
    public final TextView tvGoBuyP1;
    @NonNull
    public final TextView tvGoBuyPf3;
    @NonNull
    public final TextView tvGoBuyT1;
    @NonNull
    public final TextView tvGoBuyWater;
    @NonNull
    public final TextView tvMoppingAll;
    @NonNull
    public final TextView tvSweepAll;
    @NonNull
    public final TextView tvToiletAll;
    /**
     * Only the subclass's setter writes this field; getTitleViewModel reads it back unchanged.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;
    /**
     * The parameters are positional and many share a type, so the constructor cannot catch two
     * swapped views of the same type. _localFieldCount sizes the base class's table of observed
     * objects.
     */
    protected ActivityTodayDataSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llDrinkEmpty, LinearLayout llExerciseEmpty,
        LinearLayout llFeedEmpty, LinearLayout llMopingEmpty, LinearLayout llSleepEmpty,
        LinearLayout llSweepingEmpty, LinearLayout llToiletEmpty, RecyclerView rvDrink,
        RecyclerView rvExercise, RecyclerView rvFeed, RecyclerView rvMop, RecyclerView rvSleep,
        RecyclerView rvSweep, RecyclerView rvToilet, TitleBarBinding titleBar, TextView tvBuyPf5,
        TextView tvBuyToilet, TextView tvDrinkAll, TextView tvFeedAll, TextView tvGoBuyHurlfood,
        TextView tvGoBuyP1, TextView tvGoBuyPf3, TextView tvGoBuyT1, TextView tvGoBuyWater,
        TextView tvMoppingAll, TextView tvSweepAll, TextView tvToiletAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDrinkEmpty = llDrinkEmpty;
        this.llExerciseEmpty = llExerciseEmpty;
        this.llFeedEmpty = llFeedEmpty;
        this.llMopingEmpty = llMopingEmpty;
        this.llSleepEmpty = llSleepEmpty;
        this.llSweepingEmpty = llSweepingEmpty;
        this.llToiletEmpty = llToiletEmpty;
        this.rvDrink = rvDrink;
        this.rvExercise = rvExercise;
        this.rvFeed = rvFeed;
        this.rvMop = rvMop;
        this.rvSleep = rvSleep;
        this.rvSweep = rvSweep;
        this.rvToilet = rvToilet;
        this.titleBar = titleBar;
        this.tvBuyPf5 = tvBuyPf5;
        this.tvBuyToilet = tvBuyToilet;
        this.tvDrinkAll = tvDrinkAll;
        this.tvFeedAll = tvFeedAll;
        this.tvGoBuyHurlfood = tvGoBuyHurlfood;
        this.tvGoBuyP1 = tvGoBuyP1;
        this.tvGoBuyPf3 = tvGoBuyPf3;
        this.tvGoBuyT1 = tvGoBuyT1;
        this.tvGoBuyWater = tvGoBuyWater;
        this.tvMoppingAll = tvMoppingAll;
        this.tvSweepAll = tvSweepAll;
        this.tvToiletAll = tvToiletAll;
    }
    /**
     * Abstract so that the subclass decides how the value is stored, observed and rebound.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }
    /**
     * Delegates with the default component to the deprecated overload below.
     */
    @NonNull
    public static ActivityTodayDataSummaryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTodayDataSummaryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on unchanged, so a null root gives back a detached
        // view.
        return ViewDataBinding.<ActivityTodayDataSummaryBinding>inflateInternal(inflater, R.layout.activity_today_data_summary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTodayDataSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTodayDataSummaryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Fixing root to null and attachToRoot to false means no parent layout params are applied
        // to the new root view.
        return ViewDataBinding.<ActivityTodayDataSummaryBinding>inflateInternal(inflater, R.layout.activity_today_data_summary, null, false, component);
    }
    public static ActivityTodayDataSummaryBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTodayDataSummaryBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast only holds if the view was inflated from activity_today_data_summary, whose id
        // is passed so the library builds the matching binding.
        return (ActivityTodayDataSummaryBinding)bind(component, view, R.layout.activity_today_data_summary);
    }
}
