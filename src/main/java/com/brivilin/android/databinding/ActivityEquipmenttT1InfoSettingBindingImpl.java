/*
 * Binds the device settings screen's views to an optional toolbar view model and an equipment view
 * model, fading and disabling controls while the view model's offLineModel LiveData holds true.
 * The constructor maps 34 view slots from the inflated layout, including an embedded title_bar
 * binding, then invalidates so a first pass runs. Setters and change callbacks only OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and reruns only the blocks they cover. The nested title bar binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed from here.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityEquipmenttT1InfoSettingBindingImpl extends ActivityEquipmenttT1InfoSettingBinding  {

    /**
     * Describes the one embedded layout: title_bar, placed under the root view at slot 0 and
     * stored in slot 21 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots, 22 to 33, so mapBindings can
     * find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 34 must match the slot count passed to mapBindings; slots 0 to 20 are views the
        // layout marks for binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {21},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.volumeText, 22);
        sViewsWithIds.put(R.id.tv_reduce, 23);
        sViewsWithIds.put(R.id.tv_add, 24);
        sViewsWithIds.put(R.id.record, 25);
        sViewsWithIds.put(R.id.tv_consum_tex, 26);
        sViewsWithIds.put(R.id.consumables_management_placeholder, 27);
        sViewsWithIds.put(R.id.ll_deviceinfo, 28);
        sViewsWithIds.put(R.id.specification, 29);
        sViewsWithIds.put(R.id.equipmentUpgradeTitle, 30);
        sViewsWithIds.put(R.id.tv_updataLog_tex, 31);
        sViewsWithIds.put(R.id.nextPage, 32);
        sViewsWithIds.put(R.id.tv_unbind_text, 33);
    }
    /**
     * The root and three unnamed rows at slots 0, 2, 4 and 6, which the base class does not expose
     * but executeBindings still fades.
     */
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityEquipmenttT1InfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 34-slot array. The private constructor
        // then casts each slot to its expected type, so a layout whose view types differ from
        // these casts fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttT1InfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for the toolbar view model, 1 for the
        // title bar binding and 2 for the offLineModel LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Switch) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Switch) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.Switch) bindings[3]
            );
        // Clearing the tags removes the binding markers the layout placed on these views.
        this.cleaningMode.setTag(null);
        this.consumablesManagement.setTag(null);
        this.continueSweep.setTag(null);
        this.disturbToneModel.setTag(null);
        this.disturbToneTime.setTag(null);
        this.mapManage.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noDisturbMode.setTag(null);
        this.remoteMode.setTag(null);
        this.resetMap.setTag(null);
        this.seekBar.setTag(null);
        this.seekRobot.setTag(null);
        this.sharedMembers.setTag(null);
        this.timeTask.setTag(null);
        // Links the embedded title bar binding so that its change notices are routed to this
        // binding.
        setContainedBinding(this.titleBar);
        this.updataLog.setTag(null);
        this.upgrade.setTag(null);
        this.volumeWrap.setTag(null);
        this.warm.setTag(null);
        // Tags the root so that DataBindingUtil can find this binding from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.equipment.hurlfood.EquipmentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Registers the toolbar view model as observed local field 0, so its change notices reach
        // onFieldChange, and drops the observation of any previous one. Bit 0x1 then makes
        // executeBindings pass the new value to the title bar.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brivilin.android.equipment.hurlfood.EquipmentInfoViewModel ViewModel) {
        // No observer is registered here; the offLineModel LiveData inside the view model is
        // picked up in executeBindings through slot 2. Bit 0x8 makes the whole offline block rerun
        // with the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData in the embedded title bar be observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOffLineModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; a notice for any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Field id 0 from the embedded binding sets bit 0x2; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffLineModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOffLineModel, int fieldId) {
        // A new value in offLineModel sets bit 0x4, which lies inside mask 0x1c, so the next pass
        // recomputes alpha and enabled state.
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
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10 = 0;
        boolean viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue = false;
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.equipment.hurlfood.EquipmentInfoViewModel viewModel = mViewModel;
        boolean viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOffLineModel = null;
        java.lang.Boolean viewModelIsBluetoothModelBoolean = false;

        // Mask 0x1c is 0x4 (new offLineModel value), 0x8 (new equipment view model) or 0x10 (full
        // refresh).
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.offLineModel
                    viewModelOffLineModel = viewModel.offLineModel;
                }
                // Registration is redone on each pass, so swapping the view model moves
                // observation to the new LiveData; a null view model passes null here and observes
                // nothing.
                updateLiveDataRegistration(2, viewModelOffLineModel);


                // If the view model, its LiveData or the value is null, the boolean stays false
                // after safeUnbox, so the screen is treated as online.
                if (viewModelOffLineModel != null) {
                    // read viewModel.offLineModel.getValue()
                    viewModelIsBluetoothModelBoolean = viewModelOffLineModel.getValue();
                }


                // read viewModel.offLineModel.getValue()
                viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBluetoothModelBoolean);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !viewModel.offLineModel.getValue()
                viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue = !viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanFalse;


                // read viewModel.offLineModel.getValue() ? 0.3f : 1.0f
                viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10 = viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanFalse ? 0.3f : 1.0f;
        }
        // For example, offLineModel holding true gives alpha 0.3 and enabled false on the views
        // below; false or null gives alpha 1.0 and enabled true.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Alpha is applied only when the build SDK is 11 or higher, while enabled state is set
            // on every version.
            if(getBuildSdkInt() >= 11) {

                this.cleaningMode.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.consumablesManagement.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.disturbToneModel.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.mapManage.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.mboundView2.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.mboundView4.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.mboundView6.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.remoteMode.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.resetMap.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.seekRobot.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.sharedMembers.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.timeTask.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.updataLog.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.upgrade.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
                this.volumeWrap.setAlpha(viewModelIsBluetoothModelViewModelGrayUiAndroidAttrColorPrimary1andViewModelIsBluetoothModelFloat03f10);
            }

            // The enabled list differs from the alpha list: continueSweep, disturbToneTime,
            // noDisturbMode, seekBar and warm are only disabled, while disturbToneModel, the three
            // unnamed rows and volumeWrap are only faded.
            this.cleaningMode.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.consumablesManagement.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.continueSweep.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.disturbToneTime.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.mapManage.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.noDisturbMode.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.remoteMode.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.resetMap.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.seekBar.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.seekRobot.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.sharedMembers.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.timeTask.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.updataLog.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.upgrade.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
            this.warm.setEnabled(viewModelIsBluetoothModelViewModelEnabledViewModelIsBluetoothModelBooleanTrue);
        }
        // Mask 0x11 reruns when the toolbar view model changes (0x1) or on a full refresh (0x10),
        // handing the value, null included, to the title bar.
        if ((dirtyFlags & 0x11L) != 0) {

                this.titleBar.setViewModel(titleViewModel);
        }
        // Runs after this binding's own updates, so the title bar applies its pending work in the
        // same pass.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
