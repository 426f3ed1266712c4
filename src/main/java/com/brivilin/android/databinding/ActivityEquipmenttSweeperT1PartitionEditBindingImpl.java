/*
 * Wires the partition-edit screen's view tree to a binding object and pushes a toolbar view model
 * into the included title bar. The static tables tell mapBindings which of 19 slots each view
 * fills: slot 0 is the root, slot 1 is the layout holding the title_bar include, slot 2 is that
 * include's binding, and slots 3 to 18 are the views with ids. A 64-bit dirty mask, guarded by the
 * instance lock, records what changed. Setters and change callbacks set bits in it, and
 * executeBindings copies and clears the mask, then acts on the copy.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEquipmenttSweeperT1PartitionEditBindingImpl extends ActivityEquipmenttSweeperT1PartitionEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 19 slots that the public constructor hands to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the view at slot 1, and its binding lands in slot 2, which the
        // private constructor casts to TitleBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot, and the private constructor's casts rely on these numbers,
        // so rmView at slot 3 must be a MapEditSurfaceView and dragView at slot 4 must be a
        // CustomDragView.
        sViewsWithIds.put(com.brivilin.android.R.id.rmView, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.dragView, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.touchDrag, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.add_restricted, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.set_forbidden_max_num, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.data_layout, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.house_data, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.text_tip, 10);
        sViewsWithIds.put(com.brivilin.android.R.id.saveBtns, 11);
        sViewsWithIds.put(com.brivilin.android.R.id.cancel, 12);
        sViewsWithIds.put(com.brivilin.android.R.id.save, 13);
        sViewsWithIds.put(com.brivilin.android.R.id.cleaner, 14);
        sViewsWithIds.put(com.brivilin.android.R.id.merge, 15);
        sViewsWithIds.put(com.brivilin.android.R.id.division, 16);
        sViewsWithIds.put(com.brivilin.android.R.id.naming, 17);
        sViewsWithIds.put(com.brivilin.android.R.id.resetPartition, 18);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmenttSweeperT1PartitionEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttSweeperT1PartitionEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the first
        // is slot 6 (add_restricted) and the second is slot 12 (cancel). The 2 is the number of
        // observed local fields: 0 for the title view model and 1 for the title bar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (com.brivilin.android.equipment.sweeperT1.view.CustomDragView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.brivilin.android.equipment.sweeperT1.view.MapEditSurfaceView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (com.brivilin.android.equipment.sweeperT1.view.TouchDragLineView) bindings[5]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // The tag is cleared once the view has been taken from the slot array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the title bar to this binding, so its rebind requests go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the title bar receives the
        // current view model even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x4 alone. Because
                // executeBindings tests 0x5, this bit by itself is enough to push the view model
                // again.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty state apart from this mask, so it has to be
        // invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 after invalidateAll; otherwise the
            // answer depends on the title bar.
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
        // Only id 15 is handled, the same id the setter later passes to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves the observer on local field 0 to the new model, so the model's later changes
        // arrive in onFieldChange with id 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // The rebind is scheduled, not run; the title bar sees the new model in the next
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title view model and 1 is the title bar; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only field id 0 sets the bit; any other field id returns false and marks nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // 0x5 covers the view-model bit 0x1 and the full-refresh bit 0x4. A mask of 0x2, from a
        // title bar change alone, gives 0x2 & 0x5 = 0 and skips this call.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Sits outside the test, so the title bar flushes its own pending work on every pass.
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
