/*
 * Drives the selected state of two LinearLayouts from one ObservableBoolean: llOneCat is selected
 * when the value is true and llCats when it is false, so one of them is always selected after a
 * pass. setSelectCat registers the observable in slot 0, sets bit 0x1 and requests a rebind. The
 * observable's own changes set the same bit through onFieldChange. executeBindings takes and
 * clears the flags. If 0x1 or 0x2 is set, it reads the boolean, using false when the variable is
 * null, and applies both setSelected calls.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.BR;
import com.brivilin.android.R;

/**
 * Binding for dialog_select_cat_num. Dirty bits: 0x1L selectCat, 0x2L rebind all.
 */
public class DialogSelectCatNumBindingImpl extends DialogSelectCatNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_cats, 1);
        sViewsWithIds.put(R.id.ll_one_cat, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectCatNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, llCats and llOneCat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectCatNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the ObservableBoolean in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit, covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the BR id of selectCat, the same id notified in the setter. Any other id returns
        // false.
        if (11 == variableId) {
            setSelectCat((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectCat(@Nullable androidx.databinding.ObservableBoolean SelectCat) {
        // Registers a listener on the ObservableBoolean, so its later set() calls reach
        // onFieldChange case 0; passing null removes the registration.
        updateRegistration(0, SelectCat);
        this.mSelectCat = SelectCat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectCat((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectCat(androidx.databinding.ObservableBoolean SelectCat, int fieldId) {
        // Changes on the ObservableBoolean arrive with BR._all. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step keeps a change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean selectCat = mSelectCat;
        // This default holds when selectCat is null, which leaves llCats selected and llOneCat
        // not.
        boolean selectCatGet = false;

        // 0x3 is the variable bit plus the rebind-all bit. Example: after set(true) the flags are
        // 0x1, selectCatGet becomes true, llOneCat is set selected and llCats unselected.
        if ((dirtyFlags & 0x3L) != 0) {

                if (selectCat != null) {
                    selectCatGet = selectCat.get();
                }
        }
        // Expressions: llOneCat selected="@{selectCat}", llCats selected="@{!selectCat}".
        if ((dirtyFlags & 0x3L) != 0) {

            this.llCats.setSelected(!selectCatGet);
            this.llOneCat.setSelected(selectCatGet);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
