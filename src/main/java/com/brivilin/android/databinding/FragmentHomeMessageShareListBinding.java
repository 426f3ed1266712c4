/*
 * Declares the typed handle for fragment_home_message_share_list: a no-data container, a recycler
 * and a refresh layout, plus a share list model and a toolbar model kept in protected @Bindable
 * fields. A subclass implements the abstract setters and so controls whether setting a model
 * triggers a rebind. The static inflate and bind methods all end in inflateInternal or the base
 * bind, and the overloads without a component pass DataBindingUtil's default component.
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
import com.brivilin.android.home.adapter.ShareInfoListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeMessageShareListBinding extends ViewDataBinding {

    /**
     * The view fields are final and set only by the constructor from whatever the subclass maps.
     */
    @NonNull
    public final LinearLayout noneData;
    @NonNull
    public final RecyclerView rclShareList;
    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Written only by the subclass setter; getViewModel returns null until a model has been set.
     */
    @Bindable
    protected ShareInfoListViewModel mViewModel;

    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    /**
     * The local field count is handed unchanged to ViewDataBinding. The three views are stored
     * without any check, so a null passed here stays null.
     */
    protected FragmentHomeMessageShareListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout noneData
        , RecyclerView rclShareList
        , SmartRefreshLayout refresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noneData = noneData;
        this.rclShareList = rclShareList;
        this.refresh = refresh;
    }
    public abstract void setViewModel(@Nullable ShareInfoListViewModel viewModel);

    @Nullable
    public ShareInfoListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static FragmentHomeMessageShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeMessageShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by resource id under the given parent and returns the binding tied
        // to the inflated root.
        return ViewDataBinding.<FragmentHomeMessageShareListBinding>inflateInternal(inflater, R.layout.fragment_home_message_share_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeMessageShareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeMessageShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, producing a detached view with no parent layout parameters
        // applied.
        return ViewDataBinding.<FragmentHomeMessageShareListBinding>inflateInternal(inflater, R.layout.fragment_home_message_share_list, null, false, component);
    }
    @NonNull
    public static FragmentHomeMessageShareListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeMessageShareListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast only holds if that view is the root of
        // this layout.
        return (FragmentHomeMessageShareListBinding)bind(component, view, R.layout.fragment_home_message_share_list);
    }
}
