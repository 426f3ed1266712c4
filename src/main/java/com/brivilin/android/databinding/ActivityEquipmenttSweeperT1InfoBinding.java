/*
 * Holds typed references to the views of the sweeper info layout, plus the nested title bar
 * binding and one bindable toolbar view model. Objects are obtained through the static inflate and
 * bind factories, which pass the layout resource to the data binding library. That library builds
 * a concrete subclass, which fills the final fields through the protected constructor and
 * implements setTitleViewModel. Callers then read the public view fields directly and supply the
 * toolbar model through that setter.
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
import com.brivilin.android.equipment.sweeperT1.view.MapLaserView;

/**
 * Abstract because setTitleViewModel has no body here, so a concrete subclass must supply the
 * change tracking and rebinding.
 */
public abstract class ActivityEquipmenttSweeperT1InfoBinding extends ViewDataBinding {

    /**
     * Read-only from outside; the subclass setter is what registers the model and requests a
     * rebind, so writing this field directly would skip both.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    public final MapLaserView areaView;
    public final LinearLayout chargeTip;
    public final LinearLayout chargeWrap;
    public final TextView division;
    public final ImageView ivCleanMethod;
    public final ImageView ivCleanStatus;
    public final ImageView ivStartClean;
    public final LinearLayout llBottom;
    public final LinearLayout llCleanAction;
    public final LinearLayout llCleanModelEdit;
    public final LinearLayout llCleanModelNormal;
    public final LinearLayout llReturnToCharge;
    public final LinearLayout llStartClean;
    public final LinearLayout llStatisticsData;
    public final TextView merge;
    public final TextView naming;
    public final LinearLayout operationBtns;
    public final TextView resetPartition;
    public final LinearLayout tipList;
    /**
     * A binding object for the included title bar layout rather than a View; its own views are
     * reached through its fields.
     */
    public final TitleBarBinding titleBar;
    public final TextView tvAreaCleaning;
    public final TextView tvBattery;
    public final TextView tvBatteryUnit;
    public final TextView tvCleanAreas;
    public final TextView tvCleanDesc;
    public final TextView tvCleanShowName;
    public final TextView tvCleanTime;
    public final TextView tvConstituencyClean;
    public final TextView tvCurrentStatus;
    public final TextView tvCustomizedClean;
    public final TextView tvOffline;
    public final TextView tvReturnToRecharge;
    public final TextView tvSetRestrictedArea;
    public final TextView tvStartClean;
    public final TextView tvStatusNotice;
    public final TextView tvWhereToSweep;

    /**
     * Each argument is stored unchanged in the field of the same name. The subclass passes them by
     * casting entries of its mapped bindings array, so the argument order here must match the
     * order it uses. _localFieldCount tells the base class how many observable slots to track.
     */
    protected ActivityEquipmenttSweeperT1InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MapLaserView areaView, LinearLayout chargeTip, LinearLayout chargeWrap, TextView division,
        ImageView ivCleanMethod, ImageView ivCleanStatus, ImageView ivStartClean, LinearLayout llBottom,
        LinearLayout llCleanAction, LinearLayout llCleanModelEdit, LinearLayout llCleanModelNormal,
        LinearLayout llReturnToCharge, LinearLayout llStartClean, LinearLayout llStatisticsData, TextView merge,
        TextView naming, LinearLayout operationBtns, TextView resetPartition, LinearLayout tipList,
        TitleBarBinding titleBar, TextView tvAreaCleaning, TextView tvBattery, TextView tvBatteryUnit,
        TextView tvCleanAreas, TextView tvCleanDesc, TextView tvCleanShowName, TextView tvCleanTime,
        TextView tvConstituencyClean, TextView tvCurrentStatus, TextView tvCustomizedClean, TextView tvOffline,
        TextView tvReturnToRecharge, TextView tvSetRestrictedArea, TextView tvStartClean, TextView tvStatusNotice,
        TextView tvWhereToSweep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaView = areaView;
        this.chargeTip = chargeTip;
        this.chargeWrap = chargeWrap;
        this.division = division;
        this.ivCleanMethod = ivCleanMethod;
        this.ivCleanStatus = ivCleanStatus;
        this.ivStartClean = ivStartClean;
        this.llBottom = llBottom;
        this.llCleanAction = llCleanAction;
        this.llCleanModelEdit = llCleanModelEdit;
        this.llCleanModelNormal = llCleanModelNormal;
        this.llReturnToCharge = llReturnToCharge;
        this.llStartClean = llStartClean;
        this.llStatisticsData = llStatisticsData;
        this.merge = merge;
        this.naming = naming;
        this.operationBtns = operationBtns;
        this.resetPartition = resetPartition;
        this.tipList = tipList;
        this.titleBar = titleBar;
        this.tvAreaCleaning = tvAreaCleaning;
        this.tvBattery = tvBattery;
        this.tvBatteryUnit = tvBatteryUnit;
        this.tvCleanAreas = tvCleanAreas;
        this.tvCleanDesc = tvCleanDesc;
        this.tvCleanShowName = tvCleanShowName;
        this.tvCleanTime = tvCleanTime;
        this.tvConstituencyClean = tvConstituencyClean;
        this.tvCurrentStatus = tvCurrentStatus;
        this.tvCustomizedClean = tvCustomizedClean;
        this.tvOffline = tvOffline;
        this.tvReturnToRecharge = tvReturnToRecharge;
        this.tvSetRestrictedArea = tvSetRestrictedArea;
        this.tvStartClean = tvStartClean;
        this.tvStatusNotice = tvStatusNotice;
        this.tvWhereToSweep = tvWhereToSweep;
    }

    /**
     * Implementations store the model, register it for change notification and request a rebind;
     * null is accepted.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

    /**
     * Returns the last model given to setTitleViewModel, or null before any call.
     */
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    /**
     * Uses the library's default binding component. As with LayoutInflater, when attachToRoot is
     * true and root is non-null, the inflated view is added to root.
     */
    @NonNull
    public static ActivityEquipmenttSweeperT1InfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component and inflates and binds
     * activity_equipmentt_sweeper_t1_info in one step.
     */
    @NonNull
    @Deprecated
    public static ActivityEquipmenttSweeperT1InfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEquipmenttSweeperT1InfoBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_t1_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere and the caller must
     * add it.
     */
    @NonNull
    public static ActivityEquipmenttSweeperT1InfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false to inflateInternal, along with the given component.
     */
    @NonNull
    @Deprecated
    public static ActivityEquipmenttSweeperT1InfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEquipmenttSweeperT1InfoBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_t1_info, null, false, component);
    }

    /**
     * Binds an already inflated view, which is expected to be the root of this same layout because
     * the result is cast to this type.
     */
    public static ActivityEquipmenttSweeperT1InfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEquipmenttSweeperT1InfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEquipmenttSweeperT1InfoBinding)bind(component, view, R.layout.activity_equipmentt_sweeper_t1_info);
    }
}
