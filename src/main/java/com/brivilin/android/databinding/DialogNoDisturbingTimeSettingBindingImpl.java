/*
 * Concrete binding for the no-disturbing time dialog. sViewsWithIds tells mapBindings which slot
 * each id fills, the private constructor casts those slots into the parent's twelve fields, and
 * mDirtyFlags records whether a rebind is pending. The root LinearLayout is kept only in the
 * private mboundView0, because it has no entry in the id table. No variables or observed fields
 * exist, so rebinding clears the flag and changes no views.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class DialogNoDisturbingTimeSettingBindingImpl extends DialogNoDisturbingTimeSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so sIncludes stays null.
        sIncludes = null;
        // Slot 0 is reserved for the root and the ids fill slots 1 to 12, giving the array size 13
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.lvo_time_start, 3);
        sViewsWithIds.put(R.id.cl_time_start, 4);
        sViewsWithIds.put(R.id.wv_hour_start, 5);
        sViewsWithIds.put(R.id.wv_min_start, 6);
        sViewsWithIds.put(R.id.lvo_time_end, 7);
        sViewsWithIds.put(R.id.cl_time_end, 8);
        sViewsWithIds.put(R.id.wv_hour_end, 9);
        sViewsWithIds.put(R.id.wv_min_end, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll sets it to 1, and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNoDisturbingTimeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogNoDisturbingTimeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the table: v_bg was put at 1 and becomes vBg, wv_min_start at 6 becomes
        // wvMinStart, and so on. A mismatch raises ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brivilin.android.equipment.sweeperT1.view.LabelViewOPPO) bindings[7]
            , (com.brivilin.android.equipment.sweeperT1.view.LabelViewOPPO) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (com.contrarywind.view.WheelView) bindings[9]
            , (com.contrarywind.view.WheelView) bindings[5]
            , (com.contrarywind.view.WheelView) bindings[10]
            , (com.contrarywind.view.WheelView) bindings[6]
            );
        // Slot 0 is the root; its tag is cleared because it served only to let mapBindings find
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, which ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
