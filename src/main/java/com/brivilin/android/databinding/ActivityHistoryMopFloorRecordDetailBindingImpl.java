/*
 * Concrete binding for activity_history_mop_floor_record_detail. Construction walks the inflated
 * tree once into a 14-slot array, hands the views to the base class and marks everything dirty.
 * Its only bound data is the ToolbarViewModel, which it forwards to the included title bar.
 * setTitleViewModel and change callbacks OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, pushes the model to the title
 * bar when needed, then runs the title bar's own pending bindings.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class ActivityHistoryMopFloorRecordDetailBindingImpl extends ActivityHistoryMopFloorRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the container holding the include, 2 is the
        // title_bar binding, and 3 to 13 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include inside slot 1 is tagged title_bar, takes slot 2 and uses layout title_bar,
        // so mapBindings stores a TitleBarBinding there instead of a View.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Views found by id; each id lands in the slot given, which must match the index the
        // private constructor casts, or a wrong view or a ClassCastException results.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.rv_map, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.tv_clear_date, 6);
        sViewsWithIds.put(R.id.tv_clear_time, 7);
        sViewsWithIds.put(R.id.tv_clear_time_desc, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_clear_area, 10);
        sViewsWithIds.put(R.id.tv_clear_area_desc, 11);
        sViewsWithIds.put(R.id.ll_loading_container, 12);
        sViewsWithIds.put(R.id.tv_loading, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHistoryMopFloorRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array; the count 14 must equal
        // the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryMopFloorRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slot 0 for the title model and slot 1 for the title bar,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brivilin.android.equipment.sweepConfig.base.LoadingLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brivilin.android.equipment.sweeperT1.view.MapLaserView) bindings[4]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (com.brivilin.android.equipment.sweepConfig.widget.MediumTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.brivilin.android.equipment.sweepConfig.widget.MediumTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on bound views once they have been found.
        this.mboundView0.setTag(null);
        this.myTitle.setTag(null);
        // Makes titleBar a child binding so it is rebound together with this one.
        setContainedBinding(this.titleBar);
        // Tags the root so DataBindingUtil can find this binding from the root view.
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing them with the
        // invalidate-all bit and queuing the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops single bits, but 0x4 still passes the 0x5 test
                // in executeBindings, so the model is pushed on the next pass.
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
        // Own flags are clear, but the included title bar may still have work pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 15 is handled; any other id returns false and changes nothing, and
            // a value that is not a ToolbarViewModel throws ClassCastException.
            if (15 == variableId) {
                setTitleViewModel((ToolbarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Moves the observer in slot 0 from the old model to the new one so later change events
        // reach onFieldChange; null only removes the old observer.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its property 15 changed, before the rebind is
        // queued.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes LiveData with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 the title model, 1 the title bar. Returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // fieldId 0 means the whole object changed; a notification for a single property returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Sets the title bar bit, which executeBindings masks out, so this alone does not push the
        // model again.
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
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel titleViewModel = mTitleViewModel;
        // 0x5 is the model bit plus invalidate-all. After setTitleViewModel the flags are 0x1, and
        // 0x1 & 0x5 = 1, so the model is pushed; with only 0x2 set, 0x2 & 0x5 = 0 and the push is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs the title bar's pending bindings on every pass, after it has received any new
        // model.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
