/*
 * Binds the recognizer settings screen. The included title bar is fed by a toolbar view model;
 * four text-image rows and an unbind label are wired to commands and device fields of a settings
 * view model; and the share row's visibility follows an account-owner flag. Five dirty bits record
 * the change: the toolbar model, the settings model's equipmentBean LiveData, the title bar, the
 * settings model itself, or a full refresh. executeBindings snapshots and clears these bits, reads
 * only the inputs they call for, and applies each group of view updates under its own mask before
 * running the title bar's bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRecognizerSettingBindingImpl extends ActivityRecognizerSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the share row, 2 to 5 the text-image views, 6 the unbind
        // label, and 7 the included title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // With no id table, every non-include view reaches mapBindings through its layout tag, and
        // the constructor clears each tag with setTag(null) once it is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView2;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView3;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView4;
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView5;

    public ActivityRecognizerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRecognizerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 is the toolbar model, 1 the equipmentBean LiveData, and 2 the
        // title bar, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.llShare.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.brivilin.android.widget.TextImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brivilin.android.widget.TextImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brivilin.android.widget.TextImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brivilin.android.widget.TextImageView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvUnbindText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask in executeBindings (0x1a, 0x18, 0x11 and 0x10)
                // contains it, so a full refresh reapplies every view.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar keeps separate flags, so pending work there counts even when this
        // binding's bits are all clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 goes to the toolbar setter and id 12 to the settings setter; any other id returns
        // false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (12 == variableId) {
            setSettingViewModel((com.brivilin.android.equipment.recognizer.viewmodel.RecognizerSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Registers local field 0, so that property id 0 on the new toolbar model sets bit 0x1
        // later.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSettingViewModel(@Nullable com.brivilin.android.equipment.recognizer.viewmodel.RecognizerSettingViewModel SettingViewModel) {
        // No observer is registered on the settings model itself; bit 0x8 makes the next pass
        // re-read its commands and re-register its equipmentBean LiveData.
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds the LiveData found in the last executeBindings pass; a new value
                // arrives with field id 0 and marks bit 0x2.
                return onChangeSettingViewModelEquipmentBean((androidx.lifecycle.LiveData<com.brivilin.android.base.bean.EquipmentBean.DataBean>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelEquipmentBean(androidx.lifecycle.LiveData<com.brivilin.android.base.bean.EquipmentBean.DataBean> SettingViewModelEquipmentBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // These locals default to null or 0, so a missing view model or an empty LiveData clears
        // the texts and shows a share count of 0.
        java.lang.String equipmentBeanDevIdSettingViewModelEquipmentBean = null;
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.equipment.recognizer.viewmodel.RecognizerSettingViewModel settingViewModel = mSettingViewModel;
        java.lang.String equipmentBeanNameSettingViewModelEquipmentBean = null;
        androidx.lifecycle.LiveData<com.brivilin.android.base.bean.EquipmentBean.DataBean> settingViewModelEquipmentBean = null;
        com.brivilin.android.base.bean.EquipmentBean.DataBean settingViewModelEquipmentBeanGetValue = null;
        BindingCommand<Object> settingViewModelBoundPetCommand = null;
        BindingCommand<Object> settingViewModelDeleteCommand = null;
        int settingViewModelEquipmentBeanShareNum = 0;
        BindingCommand<Object> settingViewModelBoundShareCommand = null;
        BindingCommand<Object> settingViewModelProductManualCommand = null;
        BindingCommand<Object> settingViewModelCopySnCommand = null;

        // 0x1a is equipmentBean (0x2), the settings model (0x8) or a full refresh (0x10); a
        // toolbar-only change (0x1) skips every settings read.
        long dirtyFlagsAny = dirtyFlags & 0x1aL;
        if (dirtyFlagsAny != 0) {
            if (settingViewModel != null) {
                // read settingViewModel.equipmentBean
                settingViewModelEquipmentBean = settingViewModel.equipmentBean;
            }
            // commands are only read when the view model itself changed
            if ((dirtyFlags & 0x18L) != 0 && settingViewModel != null) {
                // read settingViewModel.BoundPetCommand
                settingViewModelBoundPetCommand = settingViewModel.BoundPetCommand;
                // read settingViewModel.deleteCommand
                settingViewModelDeleteCommand = settingViewModel.deleteCommand;
                // read settingViewModel.BoundShareCommand
                settingViewModelBoundShareCommand = settingViewModel.BoundShareCommand;
                // read settingViewModel.productManualCommand
                settingViewModelProductManualCommand = settingViewModel.productManualCommand;
                // read settingViewModel.copySnCommand
                settingViewModelCopySnCommand = settingViewModel.copySnCommand;
            }


            // Re-registered on every such pass, so switching view models moves the observer to the
            // new LiveData, and a null view model leaves slot 1 observing nothing. LiveData values
            // reach onFieldChange only while a lifecycle owner is set.
            updateLiveDataRegistration(1, settingViewModelEquipmentBean);

            if (settingViewModelEquipmentBean != null) {
                // read settingViewModel.equipmentBean.getValue()
                settingViewModelEquipmentBeanGetValue = settingViewModelEquipmentBean.getValue();
            }


            if (settingViewModelEquipmentBeanGetValue != null) {
                // read settingViewModel.equipmentBean.getValue().getName()
                equipmentBeanNameSettingViewModelEquipmentBean = settingViewModelEquipmentBeanGetValue.getName();
                // read settingViewModel.equipmentBean.getValue().getShareNum()
                settingViewModelEquipmentBeanShareNum = settingViewModelEquipmentBeanGetValue.getShareNum();
                // read settingViewModel.equipmentBean.getValue().getDev_id()
                equipmentBeanDevIdSettingViewModelEquipmentBean = settingViewModelEquipmentBeanGetValue.getDev_id();
            }
        }

        // Only a full refresh reads the account-owner flag, so a later change to it does not show
        // until invalidateAll runs.
        if ((dirtyFlags & 0x10L) != 0) {
            // read com.brivilin.android.utils.HawkUtil.getIsAccountOwner()
            boolean isAccountOwner = com.brivilin.android.utils.HawkUtil.getIsAccountOwner();

            // The share row and the unbind label both follow the same owner flag.
            ViewAdapter.isVisible(this.llShare, isAccountOwner);
            ViewAdapter.isVisible(this.tvUnbindText, isAccountOwner);
        }
        // Uses the same mask as the command reads. On a pass triggered only by bit 0x2, the
        // command locals stay null, and this guard keeps the click handlers from being replaced
        // with null.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, settingViewModelBoundPetCommand
, false);
            ViewAdapter.onClickCommand(this.mboundView3, settingViewModelBoundShareCommand
, false);
            ViewAdapter.onClickCommand(this.mboundView4, settingViewModelProductManualCommand
, false);
            ViewAdapter.onClickCommand(this.mboundView5, settingViewModelCopySnCommand
, false);
            ViewAdapter.onClickCommand(this.tvUnbindText, settingViewModelDeleteCommand
, false);
        }
        // Example: a new DataBean posted to equipmentBean sets 0x2, and 0x2 & 0x1a = 0x2, so name,
        // share count and dev_id are rewritten; 0x2 & 0x18 = 0 leaves the click commands alone.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, equipmentBeanNameSettingViewModelEquipmentBean);
            // The share count is an int read from the DataBean, and it is 0 when no value is
            // present.
            com.brivilin.android.utils.ViewAdapter.numText(this.mboundView3, settingViewModelEquipmentBeanShareNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, equipmentBeanDevIdSettingViewModelEquipmentBean);
        }
        // 0x11 is the toolbar model (0x1) or a full refresh (0x10); a title bar change (0x4) on
        // its own does not re-send the model.
        if ((dirtyFlags & 0x11L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs on every pass, so the title bar flushes its own pending bindings, including the
        // model just passed in.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): settingViewModel.equipmentBean
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): settingViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
