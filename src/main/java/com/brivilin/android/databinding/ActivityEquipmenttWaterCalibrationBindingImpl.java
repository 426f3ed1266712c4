/*
 * Connects the water calibration screen's inflated views to fields and passes a toolbar view model
 * into the included title bar binding. Static tables tell mapBindings where each view lands in a
 * 7-slot array, and the private constructor hands those slots to the parent class.
 * setTitleViewModel and the change callbacks OR bits into mDirtyFlags while holding the object's
 * lock, and requestRebind schedules executeBindings. executeBindings takes and clears the flags,
 * gives the model to the title bar when bit 0x1 or 0x4 is set, then runs the title bar's own
 * pending work.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityEquipmenttWaterCalibrationBindingImpl extends ActivityEquipmenttWaterCalibrationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7-entry slot array is laid out as follows: 0 is the root, 1 is the content layout, 2
        // is the included title bar, and 3 to 6 are the views listed by id below. The 7 must match
        // the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The title_bar include sits inside the view at slot 1, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calibration_completed_img, 3);
        sViewsWithIds.put(R.id.calibration_completed_desc, 4);
        sViewsWithIds.put(R.id.nextPage, 5);
        sViewsWithIds.put(R.id.nextPage_text, 6);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;
    @SuppressWarnings("unused")
    public ActivityEquipmenttWaterCalibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttWaterCalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the title view model and slot 1
        // for the title bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            );
        this.rootLayout = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Setting the invalidate bit here makes the first executeBindings push the current model
        // into the title bar, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than OR-ed, so only the 0x4 bit is left, and
                // executeBindings treats it like a model change.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves observation from the previous model to this one in local field slot 0, so its
        // later notifications come back through onFieldChange case 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0 counts as a change; other property ids return false and leave the flags
        // untouched.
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
            // Reading and clearing the flags in one locked step means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // 0x5 covers the model bit and the invalidate bit. After construction the flags are 0x4,
        // and 0x4 & 0x5 = 4, so the model is passed. A change that comes only from the title bar
        // (0x2) gives 0 and skips this call.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // The nested title bar runs its own pending bindings in the same pass, whatever the flags
        // were.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
