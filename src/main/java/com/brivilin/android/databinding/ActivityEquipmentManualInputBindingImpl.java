/*
 * Concrete binding for the manual input layout. It locates the edit field and text view by id,
 * links the included title bar as a child binding, and forwards the toolbar view model to it.
 * Setting the model, or a whole-object change notice from it, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings swaps the mask to zero under the lock and pushes the model
 * into the title bar when the model bit or the full-invalidate bit is set. It then runs the title
 * bar's own bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEquipmentManualInputBindingImpl extends ActivityEquipmentManualInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the title_bar include's binding, 2 et_code and 3
        // tv_notices.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.brivilin.android.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.et_code, 2);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_notices, 3);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout rootView;
    /**
     * Bits: 0x1 means the model changed, 0x2 the title bar changed, and 0x4 a full invalidate.
     * Every bit starts set until the constructor's invalidateAll replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityEquipmentManualInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentManualInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots, which onFieldChange switches on: 0 for the view model and 1 for the
        // title bar.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Links the title bar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which the 0x5 test in executeBindings treats
                // as a reason to push the model.
                mDirtyFlags = 0x4L;
        }
        // Also resets the child, so the title bar redoes all of its own bindings on the next pass.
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
        // Pending work in the child counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 15 returns false and changes nothing.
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
        // Switches the change listener to the new model; null leaves slot 0 unobserved.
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
        // Reacts only to field id 0, the whole-object change notice; single-property notifications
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
                    // 0x2 is outside the 0x5 mask, so a title bar change reruns only the child's
                    // bindings, not setViewModel.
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
            // Taking and zeroing the mask in one locked step keeps any change made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // For example, after setTitleViewModel the mask is 0x1; 0x1 & 0x5 is nonzero, so the new
        // model, possibly null, goes to the title bar.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        executeBindingsOn(titleBar);
    }

}
