/*
 * Declares the binding for the activity_work_log layout. Final fields hold its three tab text
 * views, the work-day list, a frame layout and the included title bar, and two bindable fields
 * hold the toolbar and work-log view models. Static factories either inflate the layout or attach
 * to an existing view, and all of them end in ViewDataBinding's inflateInternal or bind for that
 * layout. The overloads without a component pass DataBindingUtil's default one.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWorkLogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rclWorkDay;
    /**
     * The included title bar is exposed as its own binding object, not as a View.
     */
    @NonNull
    public final com.brivilin.android.databinding.TitleBarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvClean;
    @NonNull
    public final android.widget.TextView tvToilet;
    /**
     * Written by the subclass's setter, which also marks it dirty and requests a rebind; the
     * getter returns the last value set, or null before any.
     */
    @Bindable
    protected com.brivilin.android.base.viewmodel.ToolbarViewModel mTitleViewModel;
    @Bindable
    protected com.brivilin.android.equipment.toilet.viewmodel.ToiletWorkLogViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observed values the subclass registers; the
     * view arguments come from the subclass's mapped binding slots.
     */
    protected ActivityWorkLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , androidx.recyclerview.widget.RecyclerView rclWorkDay
        , com.brivilin.android.databinding.TitleBarBinding titleBar
        , android.widget.TextView tvAll
        , android.widget.TextView tvClean
        , android.widget.TextView tvToilet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.rclWorkDay = rclWorkDay;
        this.titleBar = titleBar;
        this.tvAll = tvAll;
        this.tvClean = tvClean;
        this.tvToilet = tvToilet;
    }
    public abstract void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel);
    @Nullable
    public com.brivilin.android.base.viewmodel.ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }
    public abstract void setViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletWorkLogViewModel viewModel);
    @Nullable
    public com.brivilin.android.equipment.toilet.viewmodel.ToiletWorkLogViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses it for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkLogBinding>inflateInternal(inflater, com.brivilin.android.R.layout.activity_work_log, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ActivityWorkLogBinding>inflateInternal(inflater, com.brivilin.android.R.layout.activity_work_log, null, false, component);
    }
    @NonNull
    public static ActivityWorkLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkLogBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the binding for activity_work_log onto the given view, which must hold that layout
        // for the cast to succeed.
        return (ActivityWorkLogBinding)bind(component, view, com.brivilin.android.R.layout.activity_work_log);
    }
}
