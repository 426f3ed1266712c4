/*
 * Binding for the activity_login_bind_mobile_or_email layout that exposes the layout's login
 * button, code and user-name edit texts, included title bar binding, send-code text and title text
 * as final fields, and keeps two bindable view models. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which builds ActivityLoginBindMobileOrEmailBindingImpl. That
 * subclass implements the abstract setters so that storing a view model also marks it dirty and
 * schedules a rebind, while the getters here only read the stored fields.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.sweepConfig.widget.MediumTextView;
import com.brivilin.android.my.viewmodel.BindMobileViewModel;

public abstract class ActivityLoginBindMobileOrEmailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText etCapture;
    @NonNull
    public final EditText etUserName;
    /**
     * Written only by the subclass setter, so getViewModel returns null until setViewModel or
     * setVariable has been called.
     */
    @Bindable
    protected BindMobileViewModel mViewModel;
    @Bindable
    protected ToolbarViewModel mTitleViewModel;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvSendVerificationCode;
    @NonNull
    public final MediumTextView tvTitle;

    /**
     * View references arrive already cast from the subclass's bindings array; _localFieldCount
     * tells the base class how many observed slots to reserve.
     */
    protected ActivityLoginBindMobileOrEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, EditText etCapture, EditText etUserName, TitleBarBinding titleBar, TextView tvSendVerificationCode, MediumTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etCapture = etCapture;
        this.etUserName = etUserName;
        this.titleBar = titleBar;
        this.tvSendVerificationCode = tvSendVerificationCode;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind along with storing
     * the field.
     */
    public abstract void setViewModel(@Nullable BindMobileViewModel viewModel);

    @Nullable
    public BindMobileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    /**
     * Uses the default binding component; root supplies layout params and becomes the parent only
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityLoginBindMobileOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBindMobileOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityLoginBindMobileOrEmailBinding>inflateInternal(inflater, R.layout.activity_login_bind_mobile_or_email, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivityLoginBindMobileOrEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBindMobileOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityLoginBindMobileOrEmailBinding>inflateInternal(inflater, R.layout.activity_login_bind_mobile_or_email, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    @NonNull
    public static ActivityLoginBindMobileOrEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBindMobileOrEmailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityLoginBindMobileOrEmailBinding)bind(_bindingComponent, view, R.layout.activity_login_bind_mobile_or_email);
    }
}
