/*
 * Declares the binding for the fragment_my layout. Public final fields give direct access to the
 * layout's views, and two @Bindable fields hold the screen view model and the toolbar view model.
 * The constructor receives every view already looked up, so a subclass must pass them in the exact
 * positional order declared here. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_my, and those return the
 * concrete subclass. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and each getter returns whatever the subclass setter last
 * stored, or null before any setter call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.my.viewmodel.MyFragmentViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addPet;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout contact;

    @NonNull
    public final TextView continuousSignDays;

    @NonNull
    public final RelativeLayout goTodayLog;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout llCustomer;

    @NonNull
    public final View llIcon;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llShareManager;

    @NonNull
    public final View messageUnRead;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView newVersion;

    @NonNull
    public final LinearLayout order;

    @NonNull
    public final LinearLayout score;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final ImageView sex;

    @NonNull
    public final TextView tvAccountCredits;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout update;

    @NonNull
    public final TextView updateText;

    /**
     * Set only through the abstract setter, so the subclass decides whether storing it also
     * schedules a rebind.
     */
    @Bindable
    protected MyFragmentViewModel mViewModel;

    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    /**
     * The parameters after _localFieldCount are positional: swapping two of the same type, such as
     * two LinearLayouts, would still compile but wire the wrong views. _localFieldCount tells the
     * base class how many observed objects to track.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout addPet, CircleImageView avatar, LinearLayout contact, TextView continuousSignDays,
                                RelativeLayout goTodayLog, RecyclerView list, LinearLayout llCustomer, View llIcon,
                                LinearLayout llMessage, LinearLayout llShareManager, View messageUnRead, TextView name,
                                TextView newVersion, LinearLayout order, LinearLayout score, ImageView setting, ImageView sex,
                                TextView tvAccountCredits, TextView tvTitle, LinearLayout update, TextView updateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPet = addPet;
        this.avatar = avatar;
        this.contact = contact;
        this.continuousSignDays = continuousSignDays;
        this.goTodayLog = goTodayLog;
        this.list = list;
        this.llCustomer = llCustomer;
        this.llIcon = llIcon;
        this.llMessage = llMessage;
        this.llShareManager = llShareManager;
        this.messageUnRead = messageUnRead;
        this.name = name;
        this.newVersion = newVersion;
        this.order = order;
        this.score = score;
        this.setting = setting;
        this.sex = sex;
        this.tvAccountCredits = tvAccountCredits;
        this.tvTitle = tvTitle;
        this.update = update;
        this.updateText = updateText;
    }

    /**
     * Declared abstract so the concrete binding can mark itself dirty and rebind when the model is
     * replaced; getViewModel only reads the stored field.
     */
    public abstract void setViewModel(@Nullable MyFragmentViewModel viewModel);
    @Nullable
    public MyFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    /**
     * Inflates fragment_my into root when attachToRoot is true, and otherwise uses root only for
     * layout parameters, then returns the binding built for the inflated views.
     */
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is typed as ViewDataBinding, hence the cast; the view must be the root of
        // a fragment_my layout for the result to be this type.
        return (FragmentMyBinding) bind(component, view, R.layout.fragment_my);
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
