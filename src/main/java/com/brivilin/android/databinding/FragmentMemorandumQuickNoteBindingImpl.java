/*
 * Connects the fragment_memorandum_quick_note views to FragmentMemorandumQuickNoteBinding. Three
 * id-mapped views fill slots 1 to 3 of a four-slot array, the root fills slot 0, and the
 * constructor passes them to the superclass. A dirty-flag mask guarded by the instance lock
 * records pending work: invalidateAll and title-model changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them. Both setters only store the view model.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class FragmentMemorandumQuickNoteBindingImpl extends FragmentMemorandumQuickNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must agree with the constructor: 1 becomes tvTime, 2 becomes tvAll, 3
        // becomes rvTodo.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_all, 2);
        sViewsWithIds.put(R.id.rv_todo, 3);
    }
    /**
     * The root, from slot 0. The cast throws if the layout's root is not a CustomLinearLayout.
     */
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

    public FragmentMemorandumQuickNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMemorandumQuickNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (id 0), used for the title view model. Views are passed in
        // superclass parameter order (rvTodo, tvAll, tvTime), which is the reverse of their slot
        // order.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.brivilin.android.widget.TextImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with 0x4 (flag 2) before requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. The lock matches the one the writers hold.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the title view model and 18 is the memo view model. Other ids return
        // false, and a wrong-typed value throws at the cast.
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.memorandum.MemorandumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
    }

    @Override
    public void setViewModel(@Nullable com.brivilin.android.memorandum.MemorandumViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is routed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask under the lock. No view is written in this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
