/*
 * Binding for the activity_main_new layout whose only exposed view is the bottom tab navigation
 * view; it declares no bindable variables. The inflate and bind overloads give
 * R.layout.activity_main_new to ViewDataBinding, which returns ActivityMainNewBindingImpl.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
    @NonNull
    public final PageNavigationView pagerBottomTab;

    /**
     * Receives the tab view already cast from the subclass's bindings array.
     */
    protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount, PageNavigationView pagerBottomTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerBottomTab = pagerBottomTab;
    }

    /**
     * Default binding component; root gives layout params and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, _bindingComponent);
    }

    /**
     * No parent is supplied, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_main_new rather than creating one.
     */
    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityMainNewBinding)bind(_bindingComponent, view, R.layout.activity_main_new);
    }
}
