/*
 * Concrete binding for the sweeper info layout. Its constructor maps the inflated tree into a
 * 38-slot array, hands the slots to the abstract parent as typed views, and starts fully
 * invalidated. All state is one bit mask, mDirtyFlags, guarded by synchronizing on the instance.
 * setTitleViewModel and change callbacks set bits; executeBindings takes and clears the mask, then
 * pushes the model into the title bar only when the model bit or the invalidate bit is set.
 * Invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to the
 * included title bar.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class ActivityEquipmenttSweeperT1InfoBindingImpl extends ActivityEquipmenttSweeperT1InfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the include tagged title_bar, whose binding is built from
        // R.layout.title_bar and stored in slot 2. The count 38 must equal the slot count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Slots 3 to 37 are found by view id; slots 0 and 1 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_view, 3);
        sViewsWithIds.put(R.id.tv_offline, 4);
        sViewsWithIds.put(R.id.tv_status_notice, 5);
        sViewsWithIds.put(R.id.tv_current_status, 6);
        sViewsWithIds.put(R.id.chargeWrap, 7);
        sViewsWithIds.put(R.id.iv_clean_method, 8);
        sViewsWithIds.put(R.id.chargeTip, 9);
        sViewsWithIds.put(R.id.tv_clean_show_name, 10);
        sViewsWithIds.put(R.id.tv_clean_desc, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.ll_statistics_data, 13);
        sViewsWithIds.put(R.id.tv_clean_areas, 14);
        sViewsWithIds.put(R.id.tv_clean_time, 15);
        sViewsWithIds.put(R.id.tv_battery, 16);
        sViewsWithIds.put(R.id.tv_battery_unit, 17);
        sViewsWithIds.put(R.id.ll_clean_model_normal, 18);
        sViewsWithIds.put(R.id.ll_clean_action, 19);
        sViewsWithIds.put(R.id.ll_return_to_charge, 20);
        sViewsWithIds.put(R.id.iv_clean_status, 21);
        sViewsWithIds.put(R.id.tv_return_to_recharge, 22);
        sViewsWithIds.put(R.id.ll_start_clean, 23);
        sViewsWithIds.put(R.id.iv_start_clean, 24);
        sViewsWithIds.put(R.id.tv_start_clean, 25);
        sViewsWithIds.put(R.id.tv_customized_clean, 26);
        sViewsWithIds.put(R.id.operationBtns, 27);
        sViewsWithIds.put(R.id.tv_area_cleaning, 28);
        sViewsWithIds.put(R.id.tv_where_to_sweep, 29);
        sViewsWithIds.put(R.id.tv_set_restricted_area, 30);
        sViewsWithIds.put(R.id.tv_constituency_clean, 31);
        sViewsWithIds.put(R.id.ll_clean_model_edit, 32);
        sViewsWithIds.put(R.id.merge, 33);
        sViewsWithIds.put(R.id.division, 34);
        sViewsWithIds.put(R.id.naming, 35);
        sViewsWithIds.put(R.id.resetPartition, 36);
        sViewsWithIds.put(R.id.tipList, 37);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * Slot 1, the layout hosting the included title bar; like the root in slot 0, it has no public
     * field in the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmenttSweeperT1InfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array, using sIncludes and
        // sViewsWithIds, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttSweeperT1InfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the toolbar model and 1 for the title bar binding, matching
        // the cases in onFieldChange. Each index is cast to the type of its parent parameter, for
        // example bindings[3] to areaView and bindings[2] to titleBar, so a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 2
            , (com.brivilin.android.equipment.sweeperT1.view.MapLaserView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x4, which executeBindings treats like a model
                // change because it tests the mask 0x5.
                mDirtyFlags = 0x4L;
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
        // Pending work in the title bar counts as pending here even when this binding's own mask
        // is zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id routed to setTitleViewModel and also passed to notifyPropertyChanged. Any
        // other id leaves state untouched and returns false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Moves slot 0's listener from the previous model to this one, so changes on a replaced
        // model stop marking this binding dirty.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings push the new model into titleBar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData inside the title bar is observed with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0, the library's whole-object id, marks the model dirty; changes to single
        // properties return false and cause no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Sets 0x2, which the 0x5 test in executeBindings excludes, so the model is not re-sent;
        // executeBindingsOn still rebinds the title bar.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing in one locked step keeps any bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel titleViewModel = mTitleViewModel;

        // For example, after setTitleViewModel the mask is 0x1, and 0x1 & 0x5 is nonzero, so the
        // model is pushed. After only a title bar change the mask is 0x2, and 0x2 & 0x5 is 0, so
        // the push is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
