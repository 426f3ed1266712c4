/*
 * Declares typed fields for the activity_history_clear_record_list layout, which has a loading
 * layout, a title container, a pull-to-refresh layout, a list and an included title bar binding,
 * along with the static inflate and bind factories for it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. A subclass passes in the
 * views and implements setTitleViewModel, which stores the model that getTitleViewModel returns.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.sweepConfig.base.LoadingLayout;

public abstract class ActivityHistoryClearRecordListBinding extends ViewDataBinding {
    /**
     * Holds the current toolbar view model; it stays null until the subclass setter stores one.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

        @NonNull
        public final LoadingLayout loadingLayout;
        /**
         * The view that holds the included title bar, exposed so callers can reach the container
         * as well as titleBar.
         */
        @NonNull
        public final android.widget.LinearLayout myTitle;
        @NonNull
        public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvList;
        @NonNull
        public final TitleBarBinding titleBar;

    /**
     * Each argument is assigned once to the final field of the same name; the subclass must pass
     * them in exactly this order.
     */
    protected ActivityHistoryClearRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingLayout loadingLayout
        , android.widget.LinearLayout myTitle
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvList
        , TitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.myTitle = myTitle;
        this.refresh = refresh;
        this.rvList = rvList;
        this.titleBar = titleBar;
    }

    public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityHistoryClearRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryClearRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHistoryClearRecordListBinding)inflateInternal(inflater, R.layout.activity_history_clear_record_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHistoryClearRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryClearRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller must attach the returned root.
        return (ActivityHistoryClearRecordListBinding)inflateInternal(inflater, R.layout.activity_history_clear_record_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating new views.
     */
    public static ActivityHistoryClearRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryClearRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHistoryClearRecordListBinding)bind(component, view, R.layout.activity_history_clear_record_list);
    }
}
