/*
 * Concrete binding for the sweeper settings layout, where the included title bar's view model is
 * the only bound value. Construction maps the inflated tree into 41 slots, passes slots 2 to 40 to
 * the parent as typed views, clears the tags on slots 0 and 1, and invalidates everything.
 * setTitleViewModel and the two change callbacks only set bits in mDirtyFlags. executeBindings
 * later consumes those bits, hands the view model to the title bar binding when needed, and always
 * lets that binding execute. Lifecycle owner and invalidation are passed down to the title bar,
 * and hasPendingBindings counts its state too, so the two bindings act as one unit.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Every view except the two containers and the title bar exists only as a typed handle; no other
 * view has a binding expression.
 */
public class ActivityEquipmenttSweeperInfoSettingBindingImpl extends ActivityEquipmenttSweeperInfoSettingBinding {

    /**
     * Slot 1, the inner LinearLayout, contains the title_bar include, whose binding goes to slot
     * 2. The 41 here and in the constructor must agree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Maps view ids to slots 3 to 40, one slot per id. The cast list in the private
        // constructor reads the same numbers, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_carpet_tex, 3);
        sViewsWithIds.put(R.id.carpetBtn, 4);
        sViewsWithIds.put(R.id.tv_disturbToneBtn_tex, 5);
        sViewsWithIds.put(R.id.disturbToneBtn, 6);
        sViewsWithIds.put(R.id.disturbToneModel, 7);
        sViewsWithIds.put(R.id.disturbToneTime, 8);
        sViewsWithIds.put(R.id.volumeWrap, 9);
        sViewsWithIds.put(R.id.volumeText, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.tv_reduce, 12);
        sViewsWithIds.put(R.id.tv_add, 13);
        sViewsWithIds.put(R.id.looking, 14);
        sViewsWithIds.put(R.id.tv_find_tex, 15);
        sViewsWithIds.put(R.id.ll_sportsrecord, 16);
        sViewsWithIds.put(R.id.consumables_management, 17);
        sViewsWithIds.put(R.id.tv_consum_tex, 18);
        sViewsWithIds.put(R.id.consumables_management_placeholder, 19);
        sViewsWithIds.put(R.id.lookInfoLine, 20);
        sViewsWithIds.put(R.id.volume, 21);
        sViewsWithIds.put(R.id.shared_members, 22);
        sViewsWithIds.put(R.id.name, 23);
        sViewsWithIds.put(R.id.nameText, 24);
        sViewsWithIds.put(R.id.lookInfo, 25);
        sViewsWithIds.put(R.id.model, 26);
        sViewsWithIds.put(R.id.modelName, 27);
        sViewsWithIds.put(R.id.copyName, 28);
        sViewsWithIds.put(R.id.devidName, 29);
        sViewsWithIds.put(R.id.copyDevid, 30);
        sViewsWithIds.put(R.id.devid, 31);
        sViewsWithIds.put(R.id.wifiName, 32);
        sViewsWithIds.put(R.id.upgrade, 33);
        sViewsWithIds.put(R.id.equipmentUpgradeTitle, 34);
        sViewsWithIds.put(R.id.versionsText, 35);
        sViewsWithIds.put(R.id.versionsTextTips, 36);
        sViewsWithIds.put(R.id.updataLog, 37);
        sViewsWithIds.put(R.id.tv_updataLog_tex, 38);
        sViewsWithIds.put(R.id.nextPage, 39);
        sViewsWithIds.put(R.id.tv_unbind_text, 40);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmenttSweeperInfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public path: the view tree is mapped first, and the resulting array feeds the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttSweeperInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, the first
        // argument is slot 4, the carpet Switch, and the next is slot 17. The cast at each slot
        // must match the actual view type in the layout.
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (com.brivilin.android.widget.DeviceIdTextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Switch) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // Removes the mapping tag from the root container; slot 1 is treated the same way just
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the title bar binding to this one before the first invalidation is requested.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which overwrites any earlier bits; that bit alone makes the
                // next pass push the view model.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well makes it redo all of its own expressions on the
        // next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is waiting; if none is set here, the answer comes from
            // the title bar binding.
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
        // Variable id 15 is the only one this binding knows, and it is passed to
        // setTitleViewModel. For any other id, false is returned without side effects.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Re-registers slot 0 on the new model; passing null removes the old listener and leaves
        // slot 0 unobserved.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // ORs bit 0x1 rather than assigning, so bits already set, such as 0x4 from
            // invalidateAll, survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the title bar; a call for any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Field id 0 is the only change this binding reacts to. Returning true tells the caller
        // that a rebind is wanted.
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
                    // Bit 0x2 is recorded but is not tested in executeBindings, so it only counts
                    // as pending work.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step; bits set by other threads after
            // this point wait for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // The mask 0x5 combines bit 0x1 (view model set or changed) with bit 0x4 (invalidated).
        // Flags of 0x4 after construction give 0x4 & 0x5 = 4, so the push runs; flags of 0x2 give
        // 0 and skip it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Executed on every pass, whether or not the view model was pushed.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleViewModel
        flag 1 (0x2L): TitleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
