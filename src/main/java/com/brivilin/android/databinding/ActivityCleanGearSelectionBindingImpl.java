/*
 * Binds the clean gear selection layout. It locates the root, an inner LinearLayout holding the
 * included title bar, and two id-mapped views, then passes a ToolbarViewModel into the title bar
 * binding. setTitleViewModel and the change callbacks OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits and hands the model to
 * the child only when bit 0x1 or 0x4 is set. The constructor's final invalidateAll makes the first
 * pass do this hand-off.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityCleanGearSelectionBindingImpl extends ActivityCleanGearSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the include hangs off slot 1, the inner LinearLayout rather than the root,
        // and its binding is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // dataLayout and gearData are found by id at slots 3 and 4, matching the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_layout, 3);
        sViewsWithIds.put(R.id.gear_data, 4);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ActivityCleanGearSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCleanGearSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the title view model and 1 for the title bar binding, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner layout that parents the include gets its own field, and its tag is cleared
        // like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);

        setRootTag(root);
        // Leaves only bit 0x4 in place of the initial -1L, so the first pass passes the current
        // title model, even a null one, to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind refreshes the title bar's own
        // bindings too.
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
        // Pending work is reported while either this binding or the title bar child still has
        // dirty bits.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted; any other id changes nothing and returns false.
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
        // Registers the model at slot 0, so its change notifications come back through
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
        // Only field id 0 sets bit 0x1; any other id returns false and schedules nothing.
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
                    // Bit 0x2 only makes hasPendingBindings report work and triggers a pass;
                    // executeBindings tests no mask containing it.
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
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // 0x5 is model bit 0x1 plus invalidation bit 0x4; for example setTitleViewModel leaves
        // 0x1, and 0x1 & 0x5 = 0x1 runs the hand-off.
        if ((dirtyFlags & 0x5L) != 0) {
            titleBar.setViewModel(titleViewModel);
        }
        // The title bar's pending bindings run at the end of every pass.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
