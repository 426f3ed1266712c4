/*
 * Concrete binding for the customized data dialog. The static block maps twelve view ids to slots
 * 1 to 12, mapBindings fills a thirteen-slot array with the root in slot 0, and the private
 * constructor casts each slot into the superclass field in that class's parameter order. The
 * rebind cycle carries no values: invalidateAll sets a dirty flag and schedules executeBindings,
 * which only clears it, and hasPendingBindings reports whether the flag is nonzero.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class DialogCustomizedDataViewBindingImpl extends DialogCustomizedDataViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts below. For example, R.id.four_level maps to 10 and
        // becomes fourLevel through bindings[10], the fourth argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_group, 1);
        sViewsWithIds.put(R.id.one_times, 2);
        sViewsWithIds.put(R.id.two_times, 3);
        sViewsWithIds.put(R.id.three_times, 4);
        sViewsWithIds.put(R.id.four_times, 5);
        sViewsWithIds.put(R.id.water_level_group, 6);
        sViewsWithIds.put(R.id.one_level, 7);
        sViewsWithIds.put(R.id.two_level, 8);
        sViewsWithIds.put(R.id.three_level, 9);
        sViewsWithIds.put(R.id.four_level, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }

    public DialogCustomizedDataViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 13 is one root slot plus the twelve id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCustomizedDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no separate root field here, because customizedCleanLayout receives bindings[0]
        // directly.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            );
        // Clears the root tag that mapBindings used to recognise the root view.
        this.customizedCleanLayout.setTag(null);
        // Attaches this binding to root so that bind() can retrieve it later.
        setRootTag(root);
        // Resets the all-ones initial flag to 0x1 and requests the first pass.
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
        // Always false, since the superclass was given zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
