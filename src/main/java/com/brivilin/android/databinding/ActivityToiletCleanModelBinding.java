/*
 * Declares the typed binding for the activity_toilet_clean_model layout. It holds a final
 * reference to each view that the layout exposes, plus three view models: a toolbar model, a
 * regular-clean model and an equipment-info model. Subclasses supply the setters, while the
 * getters here return the stored fields. Static inflate and bind methods create or attach the
 * binding, and every overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel;

public abstract class ActivityToiletCleanModelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carpetBtn;
    @NonNull
    public final TextView imDesc1;
    @NonNull
    public final ImageView imSelectButton;
    @NonNull
    public final TextView imTitle;
    @NonNull
    public final ImageView scheduledBtn1;
    @NonNull
    public final TextView smDesc1;
    @NonNull
    public final ImageView smSelectButton;
    @NonNull
    public final TextView smTitle;
    /**
     * The included title bar is exposed as its own binding object, not as a plain view.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvAutoClean;
    @NonNull
    public final TextView tvNotScheduled;
    @NonNull
    public final TextView tvRegularCleanTime;
    @NonNull
    public final TextView tvScheduledCleanup;
    @NonNull
    public final ImageView tvScheduledStatus;
    /**
     * The subclass setters assign these fields, and the getters below read them directly without
     * notifying anyone.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;
    @Bindable
    protected ToiletRegularCleanViewModel mCleanViewModel;
    @Bindable
    protected ToiletEquipmentInfoViewModel mViewModel;

    protected ActivityToiletCleanModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView carpetBtn
        , TextView imDesc1
        , ImageView imSelectButton
        , TextView imTitle
        , ImageView scheduledBtn1
        , TextView smDesc1
        , ImageView smSelectButton
        , TextView smTitle
        , TitleBarBinding titleBar
        , TextView tvAutoClean
        , TextView tvNotScheduled
        , TextView tvRegularCleanTime
        , TextView tvScheduledCleanup
        , ImageView tvScheduledStatus
    ) {
        // _localFieldCount sizes the observer slots that the base class keeps for the subclass's
        // LiveData and observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.carpetBtn = carpetBtn;
        this.imDesc1 = imDesc1;
        this.imSelectButton = imSelectButton;
        this.imTitle = imTitle;
        this.scheduledBtn1 = scheduledBtn1;
        this.smDesc1 = smDesc1;
        this.smSelectButton = smSelectButton;
        this.smTitle = smTitle;
        this.titleBar = titleBar;
        this.tvAutoClean = tvAutoClean;
        this.tvNotScheduled = tvNotScheduled;
        this.tvRegularCleanTime = tvRegularCleanTime;
        this.tvScheduledCleanup = tvScheduledCleanup;
        this.tvScheduledStatus = tvScheduledStatus;
    }
    /**
     * Abstract because only the subclass knows which dirty bits to set and whether to request a
     * rebind.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }
    public abstract void setCleanViewModel(@Nullable ToiletRegularCleanViewModel CleanViewModel);
    @Nullable
    public ToiletRegularCleanViewModel getCleanViewModel() {
        return mCleanViewModel;
    }
    public abstract void setViewModel(@Nullable ToiletEquipmentInfoViewModel ViewModel);
    @Nullable
    public ToiletEquipmentInfoViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityToiletCleanModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads without a component resolve the default one here, so callers need
        // no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToiletCleanModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the base class creating the binding type registered for
        // activity_toilet_clean_model.
        return (ActivityToiletCleanModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_toilet_clean_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityToiletCleanModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToiletCleanModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the inflated root is returned
        // unattached and the caller must add it to a view hierarchy.
        return (ActivityToiletCleanModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_toilet_clean_model, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityToiletCleanModelBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated, which must come from this same layout for
        // the cast in the overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToiletCleanModelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityToiletCleanModelBinding)bind(bindingComponent, view, R.layout.activity_toilet_clean_model);
    }
}
