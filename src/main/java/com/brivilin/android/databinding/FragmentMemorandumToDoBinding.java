/*
 * Declares the typed binding for the fragment_memorandum_to_do layout: a RecyclerView, a TextView,
 * a plain View used as an unread marker, and two bindable view-model fields. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). Setters are
 * abstract so the subclass can mark dirty state, while getters return the stored fields.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.memorandum.MemorandumViewModel;

public abstract class FragmentMemorandumToDoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvTodo;

    @NonNull
    public final TextView tvTime;

    /**
     * A plain View, so only its visibility is driven by the subclass bindings.
     */
    @NonNull
    public final View viewUnread;

    /**
     * Protected so the subclass setter can assign it. It is null until set.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    @Bindable
    protected MemorandumViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's observable slots. The views are cast by the subclass
     * before they arrive here.
     */
    protected FragmentMemorandumToDoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvTodo, TextView tvTime, View viewUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTodo = rvTodo;
        this.tvTime = tvTime;
        this.viewUnread = viewUnread;
    }

    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    public abstract void setViewModel(@Nullable MemorandumViewModel viewModel);

    @Nullable
    public MemorandumViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component. When attachToRoot is true, the inflated view joins
     * root.
     */
    @NonNull
    public static FragmentMemorandumToDoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentMemorandumToDoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the to-do layout and returns the binding typed as this class.
        return ViewDataBinding.<FragmentMemorandumToDoBinding>inflateInternal(inflater, R.layout.fragment_memorandum_to_do, root, attachToRoot, component);
    }

    /**
     * Creates a detached view, because the delegate passes a null root and attachToRoot false.
     */
    @NonNull
    public static FragmentMemorandumToDoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemorandumToDoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMemorandumToDoBinding>inflateInternal(inflater, R.layout.fragment_memorandum_to_do, null, false, component);
    }

    /**
     * Binds an existing view of this layout using the default component.
     */
    public static FragmentMemorandumToDoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemorandumToDoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind is given this layout id, and its result is cast to this binding type.
        return (FragmentMemorandumToDoBinding)bind(component, view, R.layout.fragment_memorandum_to_do);
    }
}
