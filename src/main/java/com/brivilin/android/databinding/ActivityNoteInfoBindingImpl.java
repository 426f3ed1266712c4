/*
 * Binds the note-info layout to a ToolbarViewModel that is shown through its included title bar.
 * The constructor maps the inflated tree into eight slots: the root at 0, the title bar binding at
 * 1 and six id-tagged note views at 2 to 7. It hands these to the parent and registers the title
 * bar as a nested binding. setTitleViewModel and the change callbacks raise bits in a dirty mask.
 * executeBindings later reads and clears that mask, then pushes the view model down to the title
 * bar. Invalidation, pending-binding checks and the lifecycle owner are forwarded to the title bar
 * as well.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ActivityNoteInfoBindingImpl extends ActivityNoteInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

    static {
        // The size 8 matches the count given to mapBindings. The include entry says the view in
        // slot 0 contains the title_bar layout, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Views that have ids but no expressions get fixed slots 2 to 7, which the private
        // constructor casts back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.note_img, 2);
        sViewsWithIds.put(R.id.note_title, 3);
        sViewsWithIds.put(R.id.note_content, 4);
        sViewsWithIds.put(R.id.note_time, 5);
        sViewsWithIds.put(R.id.note_mood, 6);
        sViewsWithIds.put(R.id.note_weather, 7);
    }

    public ActivityNoteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNoteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the view model and 1 is the title
        // bar. Each cast must read the slot that sViewsWithIds assigned to that view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // Clears the binding marker tag on the root view once it has been captured.
        this.mboundView0.setTag(null);
        // Registers the title bar as local field 1, so its whole-object changes reach
        // onChangeTitleBar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-refresh bit 0x4. executeBindings' 0x5
                // test also matches this bit, so the view model is pushed again.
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
        // Pending work in the title bar counts too, because its bindings run from this binding's
        // executeBindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the binding id of titleViewModel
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
        // Moves the observer for local field 0 from the previous model to the new one; a null
        // model just drops the listener.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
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
    // field id 0 means every property changed
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only a whole-object change marks the view model dirty. A specific property id returns
        // false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Sets bit 0x2, which the 0x5 test in executeBindings ignores. The title bar is still
        // re-executed on every pass.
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
        // Reading and clearing the mask under one lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // 0x5 combines the view-model bit and the full-refresh bit. After invalidateAll the mask
        // is 0x4, and 0x4 & 0x5 = 0x4, so setViewModel runs. A mask of only 0x2 gives 0 and skips
        // it.
        if ((dirtyFlags & 0x5L) != 0) {

            titleBar.setViewModel(titleViewModel);
        }
        // Runs the title bar's own pending bindings in the same pass.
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
