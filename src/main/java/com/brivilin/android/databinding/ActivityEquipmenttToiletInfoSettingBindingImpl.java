/*
 * Binds the toilet device settings screen. The title bar gets a ToolbarViewModel, seventeen
 * clickable rows get their commands from a ToiletSettingViewModel, and two texts and a volume seek
 * bar show LiveData values from the setting and info view models. Setters and change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots the bits, reads each value
 * only when a bit it depends on is set, re-registers the LiveData observers, and writes only the
 * views whose masks match. The toolbar model is observed directly, while the other two models are
 * observed only through their LiveData fields.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.BR;
import com.brivilin.android.R;

/**
 * Binding for activity_equipmentt_toilet_info_setting. The settings rows run settingViewModel's
 * commands; the rows with no id are bound views 19 to 28 (tags binding_19 to binding_28).
 * Dirty bits: 0x1L titleViewModel, 0x2L titleBar, 0x4L settingViewModel.sterilizationStr,
 * 0x8L infoViewModel.disturbTimeStr, 0x10L infoViewModel.Volume, 0x20L settingViewModel,
 * 0x40L infoViewModel, 0x80L rebind all.
 */
public class ActivityEquipmenttToiletInfoSettingBindingImpl extends ActivityEquipmenttToiletInfoSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 29 equals the mapBindings count. Slot 0 is the root, slot 1 the included title
        // bar, slots 2 to 18 the views listed below, and slots 19 to 28 the rows without ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Each id is mapped to the slot the base constructor reads. For example, seekBar ends up
        // in bindings[6] and ll_do_not_disturb in bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carpet_btn1, 2);
        sViewsWithIds.put(R.id.clean_mode, 3);
        sViewsWithIds.put(R.id.disturbtv, 4);
        sViewsWithIds.put(R.id.ll_do_not_disturb, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.tv_add, 7);
        sViewsWithIds.put(R.id.tv_auto_clean1, 8);
        sViewsWithIds.put(R.id.tv_not_disturb, 9);
        sViewsWithIds.put(R.id.tv_reduce, 10);
        sViewsWithIds.put(R.id.tv_sterilization_data, 11);
        sViewsWithIds.put(R.id.tv_unbind_text, 12);
        sViewsWithIds.put(R.id.tv_voice_title_tex, 13);
        sViewsWithIds.put(R.id.tx_upgrade, 14);
        sViewsWithIds.put(R.id.volumeText, 15);
        sViewsWithIds.put(R.id.volumeWrap, 16);
        sViewsWithIds.put(R.id.weight_calibrate, 17);
        sViewsWithIds.put(R.id.weight_calibrate_layout, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView19;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView20;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView21;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView22;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView23;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView24;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView25;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView26;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView27;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView28;

    public ActivityEquipmenttToiletInfoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 29 slots from root using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttToiletInfoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observed slots: 0 for the toolbar model, 1 for the title bar, 2 for
        // sterilizationStr, 3 for disturbTimeStr and 4 for Volume. These are the cases
        // onFieldChange handles.
        super(bindingComponent, root, 5
            , (com.brivilin.android.widget.NonSwipeableSwitch) bindings[2]
            , (com.brivilin.android.widget.TextImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.brivilin.android.widget.TextImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.brivilin.android.widget.TextImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.brivilin.android.widget.TextImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The rows without ids have no base field, so they are kept here. Each tag is cleared once
        // mapping has used it.
        this.mboundView19 = (com.brivilin.android.widget.TextImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.brivilin.android.widget.TextImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.brivilin.android.widget.TextImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.brivilin.android.widget.TextImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.brivilin.android.widget.TextImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.brivilin.android.widget.TextImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.brivilin.android.widget.TextImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.brivilin.android.widget.TextImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.brivilin.android.widget.TextImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.brivilin.android.widget.TextImageView) bindings[28];
        this.mboundView28.setTag(null);
        // The title bar is attached before invalidateAll, which calls into it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last and sets 0x80 so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 appears in every mask in executeBindings
                // and so already selects every branch.
                mDirtyFlags = 0x80L;
        }
        // The title bar is invalidated too, so executeBindingsOn(titleBar) redoes its views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here, or if the title bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 12 and 8 choose the three setters. A value whose type does not match its id
        // throws ClassCastException at the cast.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (12 == variableId) {
            setSettingViewModel((com.brivilin.android.equipment.toilet.viewmodel.ToiletSettingViewModel) variable);
        }
        else if (8 == variableId) {
            setInfoViewModel((com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Only this setter registers its argument, so changes raised by the toolbar model reach
        // onFieldChange slot 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setSettingViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletSettingViewModel SettingViewModel) {
        // The setting model itself is not registered. Replacing one of its command fields later
        // has no effect until this setter or invalidateAll runs again. Its sterilizationStr
        // LiveData is watched separately in slot 2.
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The property change is reported with id 12, the same id setVariable maps to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setInfoViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel InfoViewModel) {
        // The info model is not registered either. Its disturbTimeStr and Volume are tracked in
        // slots 3 and 4 once executeBindings registers them.
        this.mInfoViewModel = InfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar is given the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration or
        // updateLiveDataRegistration. Unknown slots set no bit and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeSettingViewModelSterilizationStr((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfoViewModelDisturbTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInfoViewModelVolume((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingViewModelSterilizationStr(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> SettingViewModelSterilizationStr, int fieldId) {
        // Any fieldId other than BR._all is ignored here, as in the other handlers, and the flags
        // stay unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoViewModelDisturbTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> InfoViewModelDisturbTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoViewModelVolume(androidx.lifecycle.MutableLiveData<java.lang.Integer> InfoViewModelVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a LiveData change posted while views
            // are being written sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletSettingViewModel settingViewModel = mSettingViewModel;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel infoViewModel = mInfoViewModel;
        // Each local starts as null or 0 and keeps that value if its branch is skipped. Each one
        // is written to a view only under the same mask that filled it, so a skipped value never
        // reaches a view.
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> settingViewModelSterilizationStr = null;
        java.lang.String settingViewModelSterilizationStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> infoViewModelDisturbTimeStr = null;
        java.lang.String infoViewModelDisturbTimeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> infoViewModelVolume = null;
        java.lang.Integer infoViewModelVolumeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxInfoViewModelVolumeGetValue = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelDevDisturbCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelCleanModelCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelChildClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelUvSterilizationPlanCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelCalibrationCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelUpgradeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelDeleteDeviceCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelDevCleanCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelDeodorizationCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelSelfCleanCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelAddCatLitterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelPouringWasteSandCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelEmptyCompartmentLitterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelProductUserManualCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelDevInfoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelRestoreSettingsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> settingViewModelDeviceLogReportingCommand = null;

        // 0xa4 is rebind-all 0x80, settingViewModel 0x20 and sterilizationStr 0x4. Example: only
        // the LiveData fired, so the flags are 0x4. Then 0x4 & 0xa4 is non-zero, but 0x4 & 0xa0 is
        // 0, so the commands are not re-read and only the text is refreshed.
        if ((dirtyFlags & 0xa4L) != 0) {

            if ((dirtyFlags & 0xa0L) != 0) {

                    // If settingViewModel is null, all seventeen commands stay null and are still
                    // passed to the click adapters below.
                    if (settingViewModel != null) {
                        settingViewModelDevDisturbCommand = settingViewModel.devDisturbCommand;
                        settingViewModelCleanModelCommand = settingViewModel.cleanModelCommand;
                        settingViewModelChildClickCommand = settingViewModel.childClickCommand;
                        settingViewModelUvSterilizationPlanCommand = settingViewModel.uvSterilizationPlanCommand;
                        settingViewModelCalibrationCommand = settingViewModel.calibrationCommand;
                        settingViewModelUpgradeCommand = settingViewModel.upgradeCommand;
                        settingViewModelDeleteDeviceCommand = settingViewModel.deleteDeviceCommand;
                        settingViewModelDevCleanCommand = settingViewModel.devCleanCommand;
                        settingViewModelDeodorizationCommand = settingViewModel.deodorizationCommand;
                        settingViewModelSelfCleanCommand = settingViewModel.selfCleanCommand;
                        settingViewModelAddCatLitterCommand = settingViewModel.addCatLitterCommand;
                        settingViewModelPouringWasteSandCommand = settingViewModel.pouringWasteSandCommand;
                        settingViewModelEmptyCompartmentLitterCommand = settingViewModel.emptyCompartmentLitterCommand;
                        settingViewModelProductUserManualCommand = settingViewModel.productUserManualCommand;
                        settingViewModelDevInfoCommand = settingViewModel.devInfoCommand;
                        settingViewModelRestoreSettingsCommand = settingViewModel.restoreSettingsCommand;
                        settingViewModelDeviceLogReportingCommand = settingViewModel.deviceLogReportingCommand;
                    }
            }

                if (settingViewModel != null) {
                    settingViewModelSterilizationStr = settingViewModel.sterilizationStr;
                }
                // Re-registering on every pass keeps slot 2 observing the LiveData of the current
                // settingViewModel. When there is no model, null is registered.
                updateLiveDataRegistration(2, settingViewModelSterilizationStr);

                if (settingViewModelSterilizationStr != null) {
                    // getValue returns null until a value has been set, and setText then receives
                    // null.
                    settingViewModelSterilizationStrGetValue = settingViewModelSterilizationStr.getValue();
                }
        }
        // 0xd8 combines 0x80, infoViewModel 0x40 and both of its LiveData bits, 0x8 and 0x10. The
        // two inner masks split it so that a volume change does not re-read the disturb text, and
        // the reverse.
        if ((dirtyFlags & 0xd8L) != 0) {

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (infoViewModel != null) {
                        infoViewModelDisturbTimeStr = infoViewModel.disturbTimeStr;
                    }
                    // Slot 3 follows infoViewModel.disturbTimeStr whenever the model or that
                    // LiveData changes.
                    updateLiveDataRegistration(3, infoViewModelDisturbTimeStr);

                    if (infoViewModelDisturbTimeStr != null) {
                        infoViewModelDisturbTimeStrGetValue = infoViewModelDisturbTimeStr.getValue();
                    }
            }
            // Example: a disturb-time change alone gives 0x8 & 0xd0 = 0, so Volume is neither read
            // nor re-registered.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (infoViewModel != null) {
                        infoViewModelVolume = infoViewModel.Volume;
                    }
                    updateLiveDataRegistration(4, infoViewModelVolume);

                    if (infoViewModelVolume != null) {
                        infoViewModelVolumeGetValue = infoViewModelVolume.getValue();
                    }
                    // safeUnbox turns a null Integer into 0. A missing model or an unset volume
                    // therefore puts the seek bar at 0, while a value of 40 becomes progress 40.
                    androidxDatabindingViewDataBindingSafeUnboxInfoViewModelVolumeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(infoViewModelVolumeGetValue);
            }
        }
        // 0x81 means only a new toolbar model or a full rebind re-applies it. A title bar change
        // alone, 0x2, skips this step, though executeBindingsOn below still runs.
        if ((dirtyFlags & 0x81L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // All seventeen click bindings are redone together whenever settingViewModel is
            // replaced or everything is invalidated. None of them depends on a LiveData bit.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llDoNotDisturb, settingViewModelDevDisturbCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cleanMode, settingViewModelCleanModelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.carpetBtn1, settingViewModelChildClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSterilizationData, settingViewModelUvSterilizationPlanCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.weightCalibrate, settingViewModelCalibrationCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txUpgrade, settingViewModelUpgradeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUnbindText, settingViewModelDeleteDeviceCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, settingViewModelDevCleanCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, settingViewModelDeodorizationCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, settingViewModelSelfCleanCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, settingViewModelAddCatLitterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, settingViewModelPouringWasteSandCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, settingViewModelEmptyCompartmentLitterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, settingViewModelProductUserManualCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView26, settingViewModelDevInfoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, settingViewModelRestoreSettingsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView28, settingViewModelDeviceLogReportingCommand, false);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Runs for a new setting model or a new sterilizationStr value, so the row text
            // follows the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSterilizationData, settingViewModelSterilizationStrGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Example: the flags are 0x8, and 0x8 & 0xc8 = 0x8, so only this text changes in the
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotDisturb, infoViewModelDisturbTimeStrGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Example: the flags are 0x10, and 0x10 & 0xd0 = 0x10, so only the seek bar is
            // updated.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxInfoViewModelVolumeGetValue);
        }
        // This always runs last, so the title bar binds after its view model was set above.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x80 before any
     * pass. Every access is under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
