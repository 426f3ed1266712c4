/*
 * Connects the views of the calibration layout to a ToiletEquipmentInfoViewModel and to an
 * included title bar binding. The constructor finds all 16 view slots once, then invalidateAll
 * schedules the first pass. After that, setters and LiveData observers record what changed as bits
 * in mDirtyFlags, and executeBindings later reads and clears those bits. Only a change to the info
 * view model, to its offLineModel or workStatus LiveData, or a full invalidation pushes values to
 * btnCalibration, while the title bar is rebound on every pass. Each read and write of mDirtyFlags
 * inside a method holds the lock on this.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ActivityToiletCalibrationBindingImpl extends ActivityToiletCalibrationBinding {

    /**
     * Describes the layouts included in the root view; mapBindings uses it to create the nested
     * title bar binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place every view
     * that has an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the 16 entries later read from bindings. Slot 0 holds the root, and
        // its title_bar include goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 have no entry here: slot 1 (btnCalibration) is found through its tag, and
        // slot 2 through the include above.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.weighing_status, 4);
        sViewsWithIds.put(R.id.step, 5);
        sViewsWithIds.put(R.id.step_conte, 6);
        sViewsWithIds.put(R.id.step_container, 7);
        sViewsWithIds.put(R.id.step1, 8);
        sViewsWithIds.put(R.id.step1_icon, 9);
        sViewsWithIds.put(R.id.step2, 10);
        sViewsWithIds.put(R.id.step2_icon, 11);
        sViewsWithIds.put(R.id.step3, 12);
        sViewsWithIds.put(R.id.step3_icon, 13);
        sViewsWithIds.put(R.id.step4, 14);
        sViewsWithIds.put(R.id.step4_icon, 15);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout mboundView0;

    public ActivityToiletCalibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every slot before the private constructor runs, so that constructor only casts
        // array entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityToiletCalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate this view, and likewise for the root
        // below.
        this.btnCalibration.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child, so it follows this binding's rebinds and lifecycle.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with the single invalidate bit 0x20.
                // That bit alone is enough to pass the 0x35 check in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding too, so its views are refreshed on the same pass.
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
        // Pending work in the title bar counts as pending for this binding, even when its own
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 15 and 8 are handled. For any other id this returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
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
        // Only stores the model: no dirty bit is set and no rebind is requested, so the title bar
        // picks it up on the next pass triggered by something else.
        this.mTitleViewModel = TitleViewModel;
    }
    public void setInfoViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel InfoViewModel) {
        this.mInfoViewModel = InfoViewModel;
        synchronized(this) {
            // Bit 0x10 is inside the 0x35 mask, so the next executeBindings re-reads both LiveData
            // fields from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for offLineModel and 2
        // for workStatus. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoViewModelOffLineModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 2 :
                return onChangeInfoViewModelWorkStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoViewModelOffLineModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoViewModelOffLineModel, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoViewModelWorkStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> InfoViewModelWorkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while this method
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoViewModelOffLineModel = null;
        int infoViewModelWorkStatusGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> infoViewModelWorkStatus = null;
        boolean infoViewModelOffLineModelGetValueBoolean = false;
        java.lang.Boolean infoViewModelOffLineModelGetValue = null;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel infoViewModel = mInfoViewModel;
        java.lang.Integer infoViewModelWorkStatusGetValue = null;

        // The mask 0x35 combines bits 0x1, 0x4, 0x10 and 0x20. For example, flags of 0x2 (title
        // view model only) give 0x2 & 0x35 = 0, so this block is skipped, while 0x4 & 0x35 = 0x4
        // runs it.
        if ((dirtyFlags & 0x35L) != 0) {



            if (infoViewModel != null) {
                // read infoViewModel.offLineModel
                infoViewModelOffLineModel = infoViewModel.offLineModel;
                // read infoViewModel.workStatus
                infoViewModelWorkStatus = infoViewModel.workStatus;
            }
            // With a null view model, both registrations receive null, so any earlier observer on
            // these slots stops delivering to onFieldChange.
            updateLiveDataRegistration(0, infoViewModelOffLineModel);
            updateLiveDataRegistration(2, infoViewModelWorkStatus);


            if (infoViewModelOffLineModel != null) {

                    // read infoViewModel.offLineModel.getValue()
                    infoViewModelOffLineModelGetValue = infoViewModelOffLineModel.getValue();
            }
            if (infoViewModelWorkStatus != null) {

                    // read infoViewModel.workStatus.getValue()
                    infoViewModelWorkStatusGetValue = infoViewModelWorkStatus.getValue();
            }


            // read safeUnbox(infoViewModel.offLineModel.getValue())
            infoViewModelOffLineModelGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(infoViewModelOffLineModelGetValue);
            // read safeUnbox(infoViewModel.workStatus.getValue())
            infoViewModelWorkStatusGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(infoViewModelWorkStatusGetValue);
        }
        // Uses the same mask as the read block, so the adapter only sees values computed on this
        // pass.
        if ((dirtyFlags & 0x35L) != 0) {

            com.brivilin.android.utils.ViewAdapter.toiletWorkStatus(this.btnCalibration, infoViewModelOffLineModelGetValueBoolean, infoViewModelWorkStatusGetValueInt);
        }
        // Runs on every pass, whatever the flags, because the title bar keeps its own dirty state.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoViewModel.offLineModel
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): infoViewModel.workStatus
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): infoViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
