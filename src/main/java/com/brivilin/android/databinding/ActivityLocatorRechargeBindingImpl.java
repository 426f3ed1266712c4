/*
 * Ties the recharge screen's views to a title-bar view model, which it passes on to the included
 * title bar binding. Construction maps the tree into eleven slots, hands the typed views to the
 * parent, links the title bar and marks everything dirty. setTitleViewModel and whole-object
 * change notices record bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, forwards the view model when its bit or the full-invalidation bit is set, and then lets
 * the title bar bind itself.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.toolPage.CustomLinearLayout;

public class ActivityLocatorRechargeBindingImpl extends ActivityLocatorRechargeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is a direct child of the root at slot 0, and its binding lands in slot 1.
        // The eight id-tagged views use slots 2 through 10.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // These slot numbers are the indexes the private constructor casts from, so the two must
        // stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locator_shutdown_tips, 2);
        sViewsWithIds.put(R.id.locator_sms_info, 3);
        sViewsWithIds.put(R.id.tv_locator_card_number, 4);
        sViewsWithIds.put(R.id.tv_locator_card_type, 5);
        sViewsWithIds.put(R.id.tv_locator_card_status, 6);
        sViewsWithIds.put(R.id.tv_locator_card_activation_time, 7);
        sViewsWithIds.put(R.id.tv_locator_card_expiration, 8);
        sViewsWithIds.put(R.id.tv_go_recharge, 9);
        sViewsWithIds.put(R.id.tv_tips_content, 10);
    }
    // views
    @NonNull
    private final CustomLinearLayout mboundView0;

    public ActivityLocatorRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLocatorRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the view model and 1 is the title bar. The arguments
        // follow the parent's order, so slot 9 is passed fourth and slot 10 is passed last.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (CustomLinearLayout) bindings[0];
        // Drops the mapping tag from the root's layout, leaving that view untagged.
        this.mboundView0.setTag(null);
        // After this link, the title bar's rebinds run inside this binding's passes.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first pass forwards the view
        // model even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x4, not added to, and the title bar is invalidated
                // separately.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the included title bar still has bits to apply.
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
        // Only id 15 is handled. For other ids the method returns false and stores nothing.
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
        // Observes the new model under local id 0, so its change notices are routed through
        // onFieldChange case 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object notice sets bit 0x1. Any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // A whole-object notice from the title bar sets bit 0x2, which by itself does not
        // re-forward the view model.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags together under the lock means bits set during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ToolbarViewModel viewModel = mTitleViewModel;

        // For example, flags 0x4 after invalidateAll give 0x4 & 0x5 = 0x4, so the model is
        // forwarded, while flags of 0x2 alone give 0, so it is not.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // Runs on every pass, so the title bar applies its own dirty state even when nothing was
        // forwarded.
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
