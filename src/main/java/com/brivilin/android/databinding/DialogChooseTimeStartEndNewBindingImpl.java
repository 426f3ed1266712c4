/*
 * Concrete binding for the start/end time dialog. The static block maps seven view ids to slots 1
 * to 7, mapBindings fills an eight-slot array with the root LinearLayout in slot 0, and the
 * private constructor casts each slot into the matching superclass field. With no variables or
 * expressions, the rebind cycle only moves a dirty flag: invalidateAll sets it, requestRebind
 * schedules executeBindings, which clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class DialogChooseTimeStartEndNewBindingImpl extends DialogChooseTimeStartEndNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.hourStart maps to 2 and reaches the hourStart field through bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.hourStart, 2);
        sViewsWithIds.put(R.id.minuteStart, 3);
        sViewsWithIds.put(R.id.hourEnd, 4);
        sViewsWithIds.put(R.id.minuteEnd, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.ensure, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChooseTimeStartEndNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is one root slot plus the seven id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChooseTimeStartEndNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (ando.widget.wheelview.WheelView) bindings[4]
            , (ando.widget.wheelview.WheelView) bindings[2]
            , (ando.widget.wheelview.WheelView) bindings[5]
            , (ando.widget.wheelview.WheelView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to recognise the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so that a later bind() on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer, so the flag drops from all ones to 0x1 and the first
        // scheduled pass still runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, because the superclass was given 0 local fields and no observable changes
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to write to views. Clearing the flag is the only effect, and it
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
