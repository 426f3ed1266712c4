/*
 * Binding for the activity_map_management_detail layout that exposes a loading container and its
 * text, a title LinearLayout, the MapLaserView map view and the included title bar binding, plus
 * one bindable ToolbarViewModel. The inflate and bind overloads pass
 * R.layout.activity_map_management_detail to ViewDataBinding, which returns the concrete binding
 * that implements setTitleViewModel. getTitleViewModel only returns the stored field.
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
import com.brivilin.android.equipment.sweeperT1.view.MapLaserView;

public abstract class ActivityMapManagementDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLoadingContainer;
    @NonNull
    public final LinearLayout myTitle;
    @NonNull
    public final MapLaserView rvMap;
    /**
     * Binding of the included title bar layout, not a plain view; its own views and view model are
     * reached through it.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvLoading;
    /**
     * Null until setTitleViewModel or setVariable stores a model.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    /**
     * Receives the views and the include's binding already cast; _localFieldCount reserves the
     * observed slots in the base class.
     */
    protected ActivityMapManagementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLoadingContainer, LinearLayout myTitle, MapLaserView rvMap, TitleBarBinding titleBar, TextView tvLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoadingContainer = llLoadingContainer;
        this.myTitle = myTitle;
        this.rvMap = rvMap;
        this.titleBar = titleBar;
        this.tvLoading = tvLoading;
    }

    /**
     * Abstract so the concrete class can observe the model and schedule a rebind along with
     * storing it.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    /**
     * Default binding component; root gives layout params and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityMapManagementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapManagementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityMapManagementDetailBinding>inflateInternal(inflater, R.layout.activity_map_management_detail, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
     */
    @NonNull
    public static ActivityMapManagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapManagementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityMapManagementDetailBinding>inflateInternal(inflater, R.layout.activity_map_management_detail, null, false, _bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout rather than creating one.
     */
    @NonNull
    public static ActivityMapManagementDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapManagementDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityMapManagementDetailBinding)bind(_bindingComponent, view, R.layout.activity_map_management_detail);
    }
}
