/*
 * Concrete binding for fragment_pet_recongizer. The constructor maps the inflated view tree into a
 * ten-slot array, hands the slots to the base class as typed views, and marks itself dirty. One
 * long, mDirtyFlags, guarded by synchronized(this), tracks pending work: bit 0x1 for a title view
 * model change and bit 0x2 for a full invalidation. invalidateAll sets the flags and requests a
 * rebind. executeBindings later only clears them, because the layout binds no expressions to
 * views, and hasPendingBindings reports whether any bit is still set.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class FragmentPetRecongizerBindingImpl extends FragmentPetRecongizerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need mapping.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids use slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_notices, 1);
        sViewsWithIds.put(R.id.tv_notices, 2);
        sViewsWithIds.put(R.id.chart1, 3);
        sViewsWithIds.put(R.id.view_sleep, 4);
        sViewsWithIds.put(R.id.tv_sleep, 5);
        sViewsWithIds.put(R.id.tv_sleep_time, 6);
        sViewsWithIds.put(R.id.view_sport, 7);
        sViewsWithIds.put(R.id.tv_sport, 8);
        sViewsWithIds.put(R.id.tv_sport_time, 9);
    }
    /**
     * Root view taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout rootLayout;

    public FragmentPetRecongizerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 10 views; for example, the view with
        // R.id.chart1 lands in slot 3 and becomes chart1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPetRecongizerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count for the single observed variable, localFieldId 0
        // in onFieldChange; each cast must match the view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.brivilin.android.equipment.recognizer.widget.RecognizerBarChart) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        // Clears the tag that identified the root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Field initializers run right after super returns, so this overwrites the all-ones
        // initial value with the invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit in the flag mapping below; assigning rather
                // than OR-ing drops a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Stores the reference that getTitleViewModel returns; no dirty bit is set here.
        this.mTitleViewModel = TitleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title view model; any other local field reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; a change to any other field id returns false.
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
        synchronized(this) {
            // No view reads a variable, so binding only clears the bits, for example 0x3 becomes
            // 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
