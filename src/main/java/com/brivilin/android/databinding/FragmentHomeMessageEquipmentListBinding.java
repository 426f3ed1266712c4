/*
 * Declares the typed handle for the layout fragment_home_message_equipment_list. It holds three
 * view references fixed at construction, two protected @Bindable model fields with getters, and
 * static factories that inflate or bind that layout. The setters are abstract, so a subclass
 * decides whether storing a model triggers any rebinding. Each factory without a component
 * argument passes DataBindingUtil's default component to the overload that takes one.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.home.viewmodels.EquipmentMessageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeMessageEquipmentListBinding extends ViewDataBinding {

    /**
     * These view fields are assigned once in the constructor and never reassigned; the subclass
     * supplies them from its mapped views.
     */
    @NonNull
    public final LinearLayout noneData;
    @NonNull
    public final RecyclerView rclShareList;
    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Protected so that the subclass setter can assign it; the getter returns the last value set,
     * or null before any set.
     */
    @Bindable
    protected EquipmentMessageListViewModel mViewModel;

    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass tracks. The three views are stored as given, with no null check.
     */
    protected FragmentHomeMessageEquipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout noneData
        , RecyclerView rclShareList
        , SmartRefreshLayout refresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noneData = noneData;
        this.rclShareList = rclShareList;
        this.refresh = refresh;
    }
    public abstract void setViewModel(@Nullable EquipmentMessageListViewModel viewModel);

    @Nullable
    public EquipmentMessageListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static FragmentHomeMessageEquipmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeMessageEquipmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding for its
        // root, typed through the explicit type argument.
        return ViewDataBinding.<FragmentHomeMessageEquipmentListBinding>inflateInternal(inflater, R.layout.fragment_home_message_equipment_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeMessageEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeMessageEquipmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so no parent layout parameters apply and the view is not
        // attached anywhere.
        return ViewDataBinding.<FragmentHomeMessageEquipmentListBinding>inflateInternal(inflater, R.layout.fragment_home_message_equipment_list, null, false, component);
    }
    @NonNull
    public static FragmentHomeMessageEquipmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeMessageEquipmentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view is the root of this layout.
        return (FragmentHomeMessageEquipmentListBinding)bind(component, view, R.layout.fragment_home_message_equipment_list);
    }
}
