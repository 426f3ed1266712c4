/*
 * Declares the recharge screen's binding type. It exposes the laid-out views and the included
 * title bar binding as public final fields, keeps the current title-bar view model, and offers
 * static factories. The factories that take no component fetch the default one and delegate to the
 * overloads that take a component. Those overloads inflate or bind
 * R.layout.activity_locator_recharge and cast the result to this type. The view model changes only
 * through setTitleViewModel, which ActivityLocatorRechargeBindingImpl supplies.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

/**
 * Subclasses must pass every view in this constructor's parameter order. All of the fields are
 * final, so the view references never change after construction.
 */
public abstract class ActivityLocatorRechargeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout locatorShutdownTips;
    @NonNull
    public final LinearLayout locatorSmsInfo;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvGoRecharge;
    @NonNull
    public final TextView tvLocatorCardActivationTime;
    @NonNull
    public final TextView tvLocatorCardExpiration;
    @NonNull
    public final TextView tvLocatorCardNumber;
    @NonNull
    public final TextView tvLocatorCardStatus;
    @NonNull
    public final TextView tvLocatorCardType;
    @NonNull
    public final TextView tvTipsContent;
    /**
     * Written only by setTitleViewModel, which also marks the binding dirty. getTitleViewModel
     * reads the field without taking the lock.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    protected ActivityLocatorRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout locatorShutdownTips
        , LinearLayout locatorSmsInfo
        , TitleBarBinding titleBar
        , TextView tvGoRecharge
        , TextView tvLocatorCardActivationTime
        , TextView tvLocatorCardExpiration
        , TextView tvLocatorCardNumber
        , TextView tvLocatorCardStatus
        , TextView tvLocatorCardType
        , TextView tvTipsContent
        ) {
        // The local field count fixes how many observed objects the base class can track by local
        // id.
        super(_bindingComponent, _root, _localFieldCount);
        this.locatorShutdownTips = locatorShutdownTips;
        this.locatorSmsInfo = locatorSmsInfo;
        this.titleBar = titleBar;
        this.tvGoRecharge = tvGoRecharge;
        this.tvLocatorCardActivationTime = tvLocatorCardActivationTime;
        this.tvLocatorCardExpiration = tvLocatorCardExpiration;
        this.tvLocatorCardNumber = tvLocatorCardNumber;
        this.tvLocatorCardStatus = tvLocatorCardStatus;
        this.tvLocatorCardType = tvLocatorCardType;
        this.tvTipsContent = tvTipsContent;
    }
    /**
     * The implementation in ActivityLocatorRechargeBindingImpl stores the model, registers it for
     * change notices, sets a dirty bit and requests a rebind.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityLocatorRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocatorRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resolving to this binding type. When attachToRoot is
        // true, the inflated root is added to the given parent.
        return (ActivityLocatorRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_locator_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLocatorRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocatorRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view is left unattached.
        return (ActivityLocatorRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_locator_recharge, null, false, component);
    }
    public static ActivityLocatorRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocatorRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityLocatorRechargeBinding)bind(component, view, R.layout.activity_locator_recharge);
    }
}
