/*
 * Declares the typed binding for R.layout.activity_t1consumables_management. It exposes that
 * layout's views as final fields, holds the bindable title view model, and offers static inflate
 * and bind factories. The shorter factories fill in the default component and delegate to the
 * deprecated overloads, which call into the ViewDataBinding library. A subclass supplies
 * setTitleViewModel and fills the fields through the protected constructor.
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

public abstract class ActivityT1consumablesManagementBinding extends ViewDataBinding {
    @NonNull
    public final TextView hypaCleaningText;
    @NonNull
    public final TextView hypaReplacementText;
    @NonNull
    public final LinearLayout llMopReplace;
    @NonNull
    public final LinearLayout llTrayReplace;
    @NonNull
    public final TextView remainCleanDay;
    @NonNull
    public final TextView remainToReplace;
    @NonNull
    public final TitleBarBinding titleBar;
    @Bindable
    protected ToolbarViewModel mTitleViewModel;
    /**
     * Each field is assigned once here, from views the subclass has already located.
     * _localFieldCount tells the base class how many observed objects to track.
     */
    protected ActivityT1consumablesManagementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView hypaCleaningText, TextView hypaReplacementText,
        LinearLayout llMopReplace, LinearLayout llTrayReplace, TextView remainCleanDay,
        TextView remainToReplace, TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hypaCleaningText = hypaCleaningText;
        this.hypaReplacementText = hypaReplacementText;
        this.llMopReplace = llMopReplace;
        this.llTrayReplace = llTrayReplace;
        this.remainCleanDay = remainCleanDay;
        this.remainToReplace = remainToReplace;
        this.titleBar = titleBar;
    }
    /**
     * This is left abstract so the implementation can store the value, observe it and schedule a
     * rebind in one call.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }
    @NonNull
    public static ActivityT1consumablesManagementBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityT1consumablesManagementBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityT1consumablesManagementBinding>inflateInternal(inflater, R.layout.activity_t1consumables_management, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityT1consumablesManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent and attachToRoot false, so the new view is returned
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityT1consumablesManagementBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<ActivityT1consumablesManagementBinding>inflateInternal(inflater, R.layout.activity_t1consumables_management, null, false, component);
    }
    public static ActivityT1consumablesManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityT1consumablesManagementBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout id, which is passed so the
        // library can pick the matching binding.
        return (ActivityT1consumablesManagementBinding)bind(component, view, R.layout.activity_t1consumables_management);
    }
}
