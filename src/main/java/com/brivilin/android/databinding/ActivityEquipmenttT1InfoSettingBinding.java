/*
 * Declares the view fields for the T1 device settings screen and two bindable slots, a toolbar
 * view model and an EquipmentInfoViewModel. It also provides static factories that inflate
 * activity_equipmentt_t1_info_setting or attach to a view built from it. The constructor only
 * stores what a subclass hands it, and pushing either model into the views is left to the
 * subclass's setters. Each getter returns the last stored model, which is null until a setter
 * runs.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.equipment.hurlfood.EquipmentInfoViewModel;

public abstract class ActivityEquipmenttT1InfoSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cleaningMode;
    @NonNull
    public final LinearLayout consumablesManagement;
    @NonNull
    public final TextView consumablesManagementPlaceholder;
    @NonNull
    public final Switch continueSweep;
    @NonNull
    public final LinearLayout disturbToneModel;
    @NonNull
    public final TextView disturbToneTime;
    @NonNull
    public final TextView equipmentUpgradeTitle;
    @NonNull
    public final LinearLayout llDeviceinfo;
    @NonNull
    public final LinearLayout mapManage;
    @NonNull
    public final LinearLayout nextPage;
    @NonNull
    public final Switch noDisturbMode;
    @NonNull
    public final LinearLayout record;
    @NonNull
    public final LinearLayout remoteMode;
    @NonNull
    public final LinearLayout resetMap;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final LinearLayout seekRobot;
    @NonNull
    public final LinearLayout sharedMembers;
    @NonNull
    public final LinearLayout specification;
    @NonNull
    public final LinearLayout timeTask;
    /**
     * Protected so that a subclass setter can assign it; the getter reads it without taking any
     * lock.
     */
    @Bindable
    protected com.brivilin.android.base.viewmodel.ToolbarViewModel mTitleViewModel;
    /**
     * Holds the included title bar's binding rather than a view.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvConsumTex;
    @NonNull
    public final TextView tvReduce;
    @NonNull
    public final TextView tvUnbindText;
    @NonNull
    public final TextView tvUpdataLogTex;
    /**
     * A second bindable slot, typed to the EquipmentInfoViewModel from the hurlfood package; like
     * mTitleViewModel, it starts as null.
     */
    @Bindable
    protected EquipmentInfoViewModel mViewModel;
    @NonNull
    public final LinearLayout updataLog;
    @NonNull
    public final LinearLayout upgrade;
    @NonNull
    public final AppCompatTextView volumeText;
    @NonNull
    public final LinearLayoutCompat volumeWrap;
    @NonNull
    public final Switch warm;

    /**
     * Takes 29 views and the title bar binding in the same order as the fields. Many of them share
     * the type LinearLayout or TextView, so a caller that swaps two arguments of the same type
     * compiles but fills the wrong fields.
     */
    protected ActivityEquipmenttT1InfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cleaningMode
        , LinearLayout consumablesManagement
        , TextView consumablesManagementPlaceholder
        , Switch continueSweep
        , LinearLayout disturbToneModel
        , TextView disturbToneTime
        , TextView equipmentUpgradeTitle
        , LinearLayout llDeviceinfo
        , LinearLayout mapManage
        , LinearLayout nextPage
        , Switch noDisturbMode
        , LinearLayout record
        , LinearLayout remoteMode
        , LinearLayout resetMap
        , AppCompatSeekBar seekBar
        , LinearLayout seekRobot
        , LinearLayout sharedMembers
        , LinearLayout specification
        , LinearLayout timeTask
        , TitleBarBinding titleBar
        , TextView tvAdd
        , TextView tvConsumTex
        , TextView tvReduce
        , TextView tvUnbindText
        , TextView tvUpdataLogTex
        , LinearLayout updataLog
        , LinearLayout upgrade
        , AppCompatTextView volumeText
        , LinearLayoutCompat volumeWrap
        , Switch warm
    ) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cleaningMode = cleaningMode;
        this.consumablesManagement = consumablesManagement;
        this.consumablesManagementPlaceholder = consumablesManagementPlaceholder;
        this.continueSweep = continueSweep;
        this.disturbToneModel = disturbToneModel;
        this.disturbToneTime = disturbToneTime;
        this.equipmentUpgradeTitle = equipmentUpgradeTitle;
        this.llDeviceinfo = llDeviceinfo;
        this.mapManage = mapManage;
        this.nextPage = nextPage;
        this.noDisturbMode = noDisturbMode;
        this.record = record;
        this.remoteMode = remoteMode;
        this.resetMap = resetMap;
        this.seekBar = seekBar;
        this.seekRobot = seekRobot;
        this.sharedMembers = sharedMembers;
        this.specification = specification;
        this.timeTask = timeTask;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.tvConsumTex = tvConsumTex;
        this.tvReduce = tvReduce;
        this.tvUnbindText = tvUnbindText;
        this.tvUpdataLogTex = tvUpdataLogTex;
        this.updataLog = updataLog;
        this.upgrade = upgrade;
        this.volumeText = volumeText;
        this.volumeWrap = volumeWrap;
        this.warm = warm;
    }
    /**
     * Abstract: storing the model and any observer wiring belong to the subclass.
     */
    public abstract void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel);
    @Nullable
    public com.brivilin.android.base.viewmodel.ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }
    /**
     * The same contract applies to the device-info model; this class never assigns mViewModel
     * itself.
     */
    public abstract void setViewModel(@Nullable EquipmentInfoViewModel viewModel);
    @Nullable
    public EquipmentInfoViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityEquipmenttT1InfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmenttT1InfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is used for layout parameters, and the view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityEquipmenttT1InfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_t1_info_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEquipmenttT1InfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmenttT1InfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is built detached, so its top-level layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<ActivityEquipmenttT1InfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_t1_info_setting, null, false, component);
    }
    public static ActivityEquipmenttT1InfoSettingBinding bind(@NonNull View view) {
        // Uses the same default-component fallback as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEquipmenttT1InfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds or builds the binding for this view under the given layout id, and
        // the cast expects the view to come from activity_equipmentt_t1_info_setting.
        return (ActivityEquipmenttT1InfoSettingBinding)bind(component, view, R.layout.activity_equipmentt_t1_info_setting);
    }
}
