/*
 * Implements the account-share binding. Static tables tell mapBindings where to put each view in a
 * 7-slot array, and the constructor casts those slots into the fields. Changes are tracked as bits
 * in mDirtyFlags: 0x1 for the title view model, 0x2 for the title bar binding and 0x8 for
 * invalidate-all. executeBindings hands the title view model to the included title bar and then
 * runs that bar's own bindings. The ShareViewModel is only stored.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountShareBindingImpl extends ActivityAccountShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the inner LinearLayout, 2 the title_bar included inside
        // slot 1, and 3 to 6 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Maps view ids to slot numbers. For example, tv_share_send_count is 3, so bindings[3]
        // becomes tvShareSendCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.tv_share_send_count, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.rcl_share_send, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_share_received_num, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.rcl_share_received, 6);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAccountShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the title view model and 1 is the title bar, matching the cases
        // in onFieldChange. bindings[6] and bindings[4] go to the received and sent lists, in the
        // parent's argument order.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // The data-binding tags on the bound views are cleared once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included title bar so its changes come back through onFieldChange slot 1.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Invalidating at the end of the constructor schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set to 0x8 alone. executeBindings tests mask 0x9, so the first
                // pass pushes the title view model even though bit 0x1 was never set.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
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
        // Ids 15 and 18 route to the two setters. Any other id returns false, and nothing is set.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.equipment.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Registering slot 0 starts observing the new view model and stops observing the old one,
        // so its later property changes reach onFieldChange case 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brivilin.android.equipment.share.ShareViewModel ViewModel) {
        // Only the reference is kept. It sets no dirty bit, registers no observer and requests no
        // rebind, and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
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
        // Field id 0 is data binding's id for all properties. A change with that id marks 0x1 and
        // returns true to ask for a rebind.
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
                    // Bit 0x2 is not in mask 0x9. A title bar change therefore only leads to a
                    // pass where executeBindingsOn rebinds that bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel = mTitleViewModel;

        // Example: after setTitleViewModel alone the flags are 0x1, and 0x1 & 0x9 is non-zero, so
        // the bar gets the model. A lone 0x2 skips this step.
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleBar.setViewModel(TitleViewModel);
        }
        executeBindingsOn(titleBar);
    }
    /**
     * The initializer runs right after the super call. invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
