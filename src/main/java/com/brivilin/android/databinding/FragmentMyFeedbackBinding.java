/*
 * Declares the binding for the fragment_my_feedback layout. It exposes the refresh container and
 * the feedback list as public final fields and holds a @Bindable toolbar view model. The static
 * inflate and bind overloads pass R.layout.fragment_my_feedback to the base data-binding helpers,
 * which build the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and getTitleViewModel returns whatever the subclass
 * setter last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvFeedback;

    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    /**
     * The two views arrive already looked up and in this positional order; _localFieldCount sizes
     * the base class's table of observed objects.
     */
    protected FragmentMyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SmartRefreshLayout refresh, RecyclerView rvFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvFeedback = rvFeedback;
    }

    /**
     * Abstract so the concrete class decides what storing the model triggers.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @Deprecated
    public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or whether root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_my_feedback, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflated without a parent and not attached.
        return ViewDataBinding.<FragmentMyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_my_feedback, null, false, component);
    }

    public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind is typed as ViewDataBinding.
        return (FragmentMyFeedbackBinding) bind(component, view, R.layout.fragment_my_feedback);
    }

    public static FragmentMyFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
