/*
 * Concrete binding for activity_home_message. Construction walks the inflated tree once into a
 * 13-slot array, hands ten views and the title bar binding to the base class, and keeps the root
 * and the title container privately. Its only bound data is the ToolbarViewModel, which it
 * forwards to the included title bar. setTitleViewModel and change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * pushes the model when needed, then runs the title bar's pending bindings.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class ActivityHomeMessageBindingImpl extends ActivityHomeMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the CustomLinearLayout root, 1 is the LinearLayout holding the
        // include, 2 is the title_bar binding, and 3 to 12 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Declares the title_bar include inside slot 1, so mapBindings creates a TitleBarBinding
        // for slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Each id maps to the slot the private constructor casts; changing one side without the
        // other yields a wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_share_container, 3);
        sViewsWithIds.put(R.id.tv_share_content, 4);
        sViewsWithIds.put(R.id.view_share_bar, 5);
        sViewsWithIds.put(R.id.equipment, 6);
        sViewsWithIds.put(R.id.equipmentText, 7);
        sViewsWithIds.put(R.id.equipmentBar, 8);
        sViewsWithIds.put(R.id.system, 9);
        sViewsWithIds.put(R.id.systemText, 10);
        sViewsWithIds.put(R.id.systemBar, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * Slot 1 has no id and no field in the base class, so the reference is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHomeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the title model and 1 for the title bar, as used by
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the binding tags placed on the two bound views now that they have been found.
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-bits initial value of mDirtyFlags with 0x4 and queues the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending single bits, but 0x4 alone still passes the 0x5 test
                // in executeBindings; the child is invalidated too.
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
        // Pending work in the included title bar counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 15 is the only one handled; any other id returns false and leaves the
            // binding unchanged.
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
        // Re-registers slot 0 on the new model so its whole-object change events reach
        // onFieldChange; null only removes the old observer.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about its property 15, then queues a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes LiveData with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind; any slot other than 0 and 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the model bit; notifications for
        // single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // This bit is not part of the 0x5 mask, so on its own it never causes the model to be
        // pushed.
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
        // Snapshot and reset under the lock; bits set during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel titleViewModel = mTitleViewModel;
        // Example: invalidateAll leaves 0x4, and 0x4 & 0x5 = 4, so the current model, even when
        // null, is passed to the title bar.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // The title bar binds its own changes here, whether or not the model was pushed.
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
