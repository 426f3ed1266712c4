/*
 * Binding for the activity_main layout that exposes its frame layout, bottom tab navigation view
 * and swipe-refresh view as final fields and stores one bindable MainViewModel. The inflate and
 * bind overloads hand R.layout.activity_main to ViewDataBinding, which returns
 * ActivityMainBindingImpl. The abstract setter is filled in there, while getViewModel just returns
 * the stored field.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.toolPage.CustomSwipeRefreshLayoutView;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final PageNavigationView pagerBottomTab;
    @NonNull
    public final CustomSwipeRefreshLayoutView srlRefresh;
    /**
     * Set only through the subclass setter or setVariable; null until then.
     */
    @Bindable
    protected com.brivilin.android.MainViewModel mViewModel;

    /**
     * Views come pre-cast from the subclass; _localFieldCount is the number of observed slots the
     * base class reserves, zero for this layout.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, PageNavigationView pagerBottomTab, CustomSwipeRefreshLayoutView srlRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.pagerBottomTab = pagerBottomTab;
        this.srlRefresh = srlRefresh;
    }

    public abstract void setViewModel(@Nullable com.brivilin.android.MainViewModel viewModel);

    @Nullable
    public com.brivilin.android.MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root supplies layout params and is the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, _bindingComponent);
    }

    /**
     * Wraps an already inflated activity_main root instead of inflating a new tree.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityMainBinding)bind(_bindingComponent, view, R.layout.activity_main);
    }
}
