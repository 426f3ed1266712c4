/*
 * Maps the dialog_choose_time_start_end views to fixed slots and hands them to the parent class,
 * doing no data binding beyond tracking one dirty bit. Eleven ids fill slots 1 to 11 and the root
 * takes slot 0. The private constructor reads those slots in the parent's parameter order, which
 * is not slot order. invalidateAll sets the bit and executeBindings clears it, so
 * hasPendingBindings is true only between the two.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class DialogChooseTimeStartEndBindingImpl extends DialogChooseTimeStartEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from title at 1 to close at 11; changing any entry needs the matching index
        // change in the private constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.deleteText, 2);
        sViewsWithIds.put(R.id.titletip, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.hourStart, 5);
        sViewsWithIds.put(R.id.minuteStart, 6);
        sViewsWithIds.put(R.id.hourEnd, 7);
        sViewsWithIds.put(R.id.minuteEnd, 8);
        sViewsWithIds.put(R.id.manage, 9);
        sViewsWithIds.put(R.id.nextPageText, 10);
        sViewsWithIds.put(R.id.close, 11);
    }

    public DialogChooseTimeStartEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogChooseTimeStartEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, hourEnd comes third in the parameter list but reads slot 7, while hourStart
        // reads slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.contrarywind.view.WheelView) bindings[8]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root's binding tag is cleared; the children are located by id.
        this.item.setTag(null);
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
        // Accepts every id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes no views; it only marks the bindings as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
