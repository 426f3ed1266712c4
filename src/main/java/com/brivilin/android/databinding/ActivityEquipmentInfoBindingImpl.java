/*
 * Connects the equipment info screen's view tree to a binding object and keeps two included
 * layouts, a title bar and a water status panel, updated along with it. Construction walks the
 * root view once with the tables from the static block, fills a 27-slot array, and hands its
 * entries to the superclass as typed fields. A new ToolbarViewModel, or a whole-object change from
 * it or from either include, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * reads and clears those bits under the lock, passes the model to the title bar only for the model
 * or full-invalidate bits, and then runs the water status binding followed by the title bar
 * binding.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityEquipmentInfoBindingImpl extends ActivityEquipmentInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the slot array length; the root in slot 0 holds both includes, the title bar
        // binding in slot 2 and the water status binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"include_equipment_water_status"},
            new int[] {3},
            new int[] {com.brivilin.android.R.layout.include_equipment_water_status});
        // Id lookups cover slots 4 to 26; slot 0 (the root) and slot 1 (statistics) have no entry
        // and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipList, 4);
        sViewsWithIds.put(R.id.ly_notices, 5);
        sViewsWithIds.put(R.id.ll_today_data, 6);
        sViewsWithIds.put(R.id.tv_toilet_num, 7);
        sViewsWithIds.put(R.id.tv_last_to_toilet, 8);
        sViewsWithIds.put(R.id.guidelineBegin, 9);
        sViewsWithIds.put(R.id.tv_water_clear, 10);
        sViewsWithIds.put(R.id.electric_progress, 11);
        sViewsWithIds.put(R.id.chip, 12);
        sViewsWithIds.put(R.id.chip_progress, 13);
        sViewsWithIds.put(R.id.model_select, 14);
        sViewsWithIds.put(R.id.model_text, 15);
        sViewsWithIds.put(R.id.model_text_desc, 16);
        sViewsWithIds.put(R.id.effluent_mode, 17);
        sViewsWithIds.put(R.id.tvOffline, 18);
        sViewsWithIds.put(R.id.ll_product_manual, 19);
        sViewsWithIds.put(R.id.device_info, 20);
        sViewsWithIds.put(R.id.upgrade, 21);
        sViewsWithIds.put(R.id.versions, 22);
        sViewsWithIds.put(R.id.delete_btn, 23);
        sViewsWithIds.put(R.id.stop_water, 24);
        sViewsWithIds.put(R.id.switchingImage, 25);
        sViewsWithIds.put(R.id.switch_desc, 26);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

    public ActivityEquipmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 27-slot array for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are observed: 0 the view model, 1 the title bar, 2 the water status
        // include. Arguments follow the superclass parameter order, so statistics is taken from
        // slot 1.
        super(bindingComponent, root, 3
            , (com.brivilin.android.widget.TextImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.brivilin.android.widget.TextImageView) bindings[23]
            , (com.brivilin.android.widget.TextImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.brivilin.android.databinding.IncludeEquipmentWaterStatusBinding) bindings[3]
            , (com.brivilin.android.widget.TextImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.brivilin.android.widget.TextImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (com.brivilin.android.widget.TextImageView) bindings[22]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // statistics, like the root, is found by tag rather than id, so its tag is cleared here as
        // well.
        this.statistics.setTag(null);
        // Both includes become child bindings of this one.
        setContainedBinding(this.includeStatus);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is tied to no variable but lies inside the 0x9 mask in executeBindings, so
                // the first pass always hands the title bar a model, null if none was set.
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated so a full rebind redraws their views as well.
        includeStatus.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has flags, otherwise if the water status
        // include or the title bar still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeStatus.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15, also reported by setTitleViewModel through notifyPropertyChanged,
        // is accepted; other ids return false and change nothing.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves the observer in local field 0 onto the new model so its change notices reach
        // onFieldChange.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // 0x1 marks the model changed and falls inside the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so anything lifecycle-aware in them follows this
        // screen's lifecycle.
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot given to updateRegistration; an unknown slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStatus((com.brivilin.android.databinding.IncludeEquipmentWaterStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the model dirty; single-property changes
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStatus(com.brivilin.android.databinding.IncludeEquipmentWaterStatusBinding IncludeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies outside the 0x9 mask, so a water status change only lets that
                    // include rebind and never re-sets the title bar's model.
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
            // Reads and clears the flags in one locked step so changes arriving mid-pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // Example: flags 0x1 give 0x1 & 0x9 = 1, so the model is pushed; flags 0x4 give 0, so only
        // the child bindings below run.
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleBar.setViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) titleViewModel);
        }
        // On every pass the water status binding runs first, then the title bar binding.
        executeBindingsOn(includeStatus);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
