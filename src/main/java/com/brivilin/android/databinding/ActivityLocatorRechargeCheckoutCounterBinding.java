/*
 * Declares the binding type for the recharge checkout screen. It exposes the two payment-type rows
 * with their selection icons, the price text, the pay button and the included title bar binding as
 * final fields, and it holds the current title-bar view model. The static inflate and bind
 * overloads that take no component look up the default component and delegate to the overloads
 * that take one. Those overloads target R.layout.activity_locator_recharge_checkout_counter and
 * cast the result to this type.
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

/**
 * Every view reference is set once in the constructor, and the references never change afterwards.
 */
public abstract class ActivityLocatorRechargeCheckoutCounterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPayTypeAlipaySelect;
    @NonNull
    public final ImageView ivPayTypeWxpaySelect;
    @NonNull
    public final LinearLayout llPayTypeAlipay;
    @NonNull
    public final LinearLayout llPayTypeWxpay;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvGoPay;
    @NonNull
    public final TextView tvGoodsPrice;
    /**
     * Changed only through setTitleViewModel in ActivityLocatorRechargeCheckoutCounterBindingImpl,
     * which also marks the binding dirty. The getter returns the field as it is.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    protected ActivityLocatorRechargeCheckoutCounterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPayTypeAlipaySelect
        , ImageView ivPayTypeWxpaySelect
        , LinearLayout llPayTypeAlipay
        , LinearLayout llPayTypeWxpay
        , TitleBarBinding titleBar
        , TextView tvGoPay
        , TextView tvGoodsPrice
        ) {
        // The base class uses the local field count to size its table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPayTypeAlipaySelect = ivPayTypeAlipaySelect;
        this.ivPayTypeWxpaySelect = ivPayTypeWxpaySelect;
        this.llPayTypeAlipay = llPayTypeAlipay;
        this.llPayTypeWxpay = llPayTypeWxpay;
        this.titleBar = titleBar;
        this.tvGoPay = tvGoPay;
        this.tvGoodsPrice = tvGoodsPrice;
    }
    /**
     * The implementation in ActivityLocatorRechargeCheckoutCounterBindingImpl records the model,
     * registers it for change notices and requests a rebind.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityLocatorRechargeCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocatorRechargeCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, which holds only if this layout resolves to this
        // binding class. With attachToRoot true, the root is added to the parent.
        return (ActivityLocatorRechargeCheckoutCounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_locator_recharge_checkout_counter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLocatorRechargeCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocatorRechargeCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated root is returned unattached.
        return (ActivityLocatorRechargeCheckoutCounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_locator_recharge_checkout_counter, null, false, component);
    }
    public static ActivityLocatorRechargeCheckoutCounterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocatorRechargeCheckoutCounterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from this layout instead of inflating a new one.
        return (ActivityLocatorRechargeCheckoutCounterBinding)bind(component, view, R.layout.activity_locator_recharge_checkout_counter);
    }
}
