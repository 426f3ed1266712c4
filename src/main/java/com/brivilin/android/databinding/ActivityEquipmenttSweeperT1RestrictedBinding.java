/*
 * Declares the view fields and the toolbar view-model slot for the restricted-area layout, along
 * with static factories that inflate that layout or attach to an existing view. Subclasses supply
 * setTitleViewModel, and getTitleViewModel returns whatever the subclass last stored, which may be
 * null.
 */
package com.brivilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEquipmenttSweeperT1RestrictedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cancel;
    @NonNull
    public final LinearLayout restricted;
    @NonNull
    public final LinearLayout save;
    @NonNull
    public final LinearLayout saveBtns;
    /**
     * Protected so that the subclass setter can store it; nothing in this class writes it.
     */
    @Bindable
    protected com.brivilin.android.base.viewmodel.ToolbarViewModel mTitleViewModel;
    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * The views arrive in field order: cancel, restricted, save, saveBtns, then titleBar.
     * _localFieldCount is the number of observed slots, which is 2 in
     * ActivityEquipmenttSweeperT1RestrictedBindingImpl.
     */
    protected ActivityEquipmenttSweeperT1RestrictedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cancel
        , LinearLayout restricted
        , LinearLayout save
        , LinearLayout saveBtns
        , TitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.restricted = restricted;
        this.save = save;
        this.saveBtns = saveBtns;
        this.titleBar = titleBar;
    }
    public abstract void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel);
    @Nullable
    public com.brivilin.android.base.viewmodel.ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }
    @NonNull
    public static ActivityEquipmenttSweeperT1RestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmenttSweeperT1RestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and casts the result; with attachToRoot false,
        // root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityEquipmenttSweeperT1RestrictedBinding>inflateInternal(inflater, com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_restricted, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEquipmenttSweeperT1RestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmenttSweeperT1RestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and without layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityEquipmenttSweeperT1RestrictedBinding>inflateInternal(inflater, com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_restricted, null, false, component);
    }
    public static ActivityEquipmenttSweeperT1RestrictedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEquipmenttSweeperT1RestrictedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind looks up or builds the binding for this view under the layout id, and the
        // cast expects the view to come from activity_equipmentt_sweeper_t1_restricted.
        return (ActivityEquipmenttSweeperT1RestrictedBinding)bind(component, view, com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_restricted);
    }
}
