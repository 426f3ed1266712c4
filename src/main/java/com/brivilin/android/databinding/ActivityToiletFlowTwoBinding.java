/*
 * Base type for the second toilet-flow layout. It exposes the named views and the included title
 * bar as public final fields, and it holds the toolbar view model that a subclass stores through
 * setTitleViewModel. The static inflate and bind overloads fill in the default binding component
 * and pass the activity_toilet_flow_two layout id to the base class, which creates the concrete
 * binding. The two-argument bind casts the result to this type, so it expects a view inflated from
 * that layout.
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

public abstract class ActivityToiletFlowTwoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout nextPage;
    @NonNull
    public final ImageView secondCheck;
    @NonNull
    public final TextView text;
    @NonNull
    public final TitleBarBinding titleBar;
    /**
     * Written only by the subclass setter and returned unchanged by getTitleViewModel. It stays
     * null until a model is set.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    /**
     * _localFieldCount tells the base class how many observed slots the subclass uses. The view
     * arguments arrive already cast from the mapped binding array.
     */
    protected ActivityToiletFlowTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout nextPage
        , ImageView secondCheck
        , TextView text
        , TitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextPage = nextPage;
        this.secondCheck = secondCheck;
        this.text = text;
        this.titleBar = titleBar;
    }
    /**
     * The implementation must store the model in mTitleViewModel and schedule a rebind, so the
     * title bar picks the model up on the next pass.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityToiletFlowTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that have no custom binding component can use
        // this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToiletFlowTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root. The root parameter may
        // be null.
        return inflateInternal(inflater, R.layout.activity_toilet_flow_two, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToiletFlowTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent, so the layout is inflated on its own and left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToiletFlowTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the result has no parent until the caller adds it to one.
        return inflateInternal(inflater, R.layout.activity_toilet_flow_two, null, false, component);
    }
    @NonNull
    public static ActivityToiletFlowTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToiletFlowTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an activity_toilet_flow_two layout.
        return (ActivityToiletFlowTwoBinding)bind(component, view, R.layout.activity_toilet_flow_two);
    }
}
