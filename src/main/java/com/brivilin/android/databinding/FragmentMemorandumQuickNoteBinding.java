/*
 * Declares the typed binding for the fragment_memorandum_quick_note layout: three public view
 * references, two bindable view-model fields, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The setters
 * are left to a subclass, while the getters read the protected fields directly.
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
import com.brivilin.android.widget.TextImageView;

public abstract class FragmentMemorandumQuickNoteBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor from the view the subclass mapped.
     */
    @NonNull
    public final RecyclerView rvTodo;

    @NonNull
    public final TextImageView tvAll;

    @NonNull
    public final TextView tvTime;

    /**
     * Protected so the subclass setter can assign it. The getter returns whatever was last stored,
     * which is null until a setter runs.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    @Bindable
    protected MemorandumViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate. The three views
     * arrive already cast by the subclass from its bindings array.
     */
    protected FragmentMemorandumQuickNoteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvTodo, TextImageView tvAll, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTodo = rvTodo;
        this.tvAll = tvAll;
        this.tvTime = tvTime;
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
     * Delegates to the component overload with the default component. When attachToRoot is true,
     * the inflated view is added to root.
     */
    @NonNull
    public static FragmentMemorandumQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentMemorandumQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the memo layout and returns the binding typed as this class.
        return ViewDataBinding.<FragmentMemorandumQuickNoteBinding>inflateInternal(inflater, R.layout.fragment_memorandum_quick_note, root, attachToRoot, component);
    }

    /**
     * Creates the view with no parent, because the delegate passes a null root and attachToRoot
     * false.
     */
    @NonNull
    public static FragmentMemorandumQuickNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemorandumQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMemorandumQuickNoteBinding>inflateInternal(inflater, R.layout.fragment_memorandum_quick_note, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout, using the default component.
     */
    public static FragmentMemorandumQuickNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemorandumQuickNoteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind is given this layout's id, and its result is cast to this binding type.
        return (FragmentMemorandumQuickNoteBinding)bind(component, view, R.layout.fragment_memorandum_quick_note);
    }
}
