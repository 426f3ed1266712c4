/*
 * Base type for the pouring-waste-sand layout. It exposes the pouringWasteSand layout and the
 * included title bar, and it holds two bindable models: a toilet status view model and a toolbar
 * view model. The subclass stores the models through the abstract setters, and the getters return
 * them. The inflate and bind overloads supply the default component and the
 * activity_toilet_pouring_waste_sand layout id to the base class, and bind casts the result back
 * to this type.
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

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel;

public abstract class ActivityToiletPouringWasteSandBinding extends ViewDataBinding {

    /**
     * The clickable container whose appearance and click command are driven by the status model.
     */
    @NonNull
    public final LinearLayout pouringWasteSand;
    @NonNull
    public final TitleBarBinding titleBar;
    /**
     * Source of the offLineModel and WorkStatus values and of the click command read in the
     * subclass's binding pass. It is null until set.
     */
    @Bindable
    protected ToiletStatusViewModel mStatusViewModel;
    /**
     * Forwarded to the title bar binding. It is null until setTitleViewModel is called.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass uses: four, counting the title
     * bar and the two LiveData fields.
     */
    protected ActivityToiletPouringWasteSandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout pouringWasteSand
        , TitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pouringWasteSand = pouringWasteSand;
        this.titleBar = titleBar;
    }
    /**
     * The implementation must store the model and flag it dirty, so the next pass re-reads its
     * LiveData fields.
     */
    public abstract void setStatusViewModel(@Nullable ToiletStatusViewModel statusViewModel);
    @Nullable
    public ToiletStatusViewModel getStatusViewModel() {
        return mStatusViewModel;
    }
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityToiletPouringWasteSandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot controls whether the result is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToiletPouringWasteSandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here determines which concrete binding the base class creates.
        return inflateInternal(inflater, R.layout.activity_toilet_pouring_waste_sand, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToiletPouringWasteSandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToiletPouringWasteSandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root stays detached.
        return inflateInternal(inflater, R.layout.activity_toilet_pouring_waste_sand, null, false, component);
    }
    @NonNull
    public static ActivityToiletPouringWasteSandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToiletPouringWasteSandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an activity_toilet_pouring_waste_sand layout.
        return (ActivityToiletPouringWasteSandBinding)bind(component, view, R.layout.activity_toilet_pouring_waste_sand);
    }
}
