/*
 * Concrete binding for the add-timing dialog. The static block maps eleven view ids to slots 1 to
 * 11, mapBindings fills a twelve-slot array with the root LinearLayout in slot 0, and the private
 * constructor casts each slot into the superclass field. The rebind cycle carries no data:
 * invalidateAll sets a dirty flag and schedules executeBindings, which only clears it, while
 * hasPendingBindings checks whether the flag is nonzero.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class DialogHurlfoodAddTimingBindingImpl extends DialogHurlfoodAddTimingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must match a cast below. For example, R.id.close_dialog maps to 11 and becomes
        // closeDialog through bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemInner, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.deleteText, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.hour, 5);
        sViewsWithIds.put(R.id.minute, 6);
        sViewsWithIds.put(R.id.footValue, 7);
        sViewsWithIds.put(R.id.footValueList, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.manage, 10);
        sViewsWithIds.put(R.id.close_dialog, 11);
    }

    public DialogHurlfoodAddTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 is the root slot plus the eleven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogHurlfoodAddTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] goes to item. hour and minute come from slots 5 and 6, cast to
        // the toolPage WheelView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brivilin.android.toolPage.WheelView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.brivilin.android.toolPage.WheelView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root tag that mapBindings read to find the root.
        this.item.setTag(null);
        // Attaches this binding to root so that bind() on that view returns it.
        setRootTag(root);
        // Changes the initial all-ones flag to 0x1 and queues the first pass.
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
        // Always false, since zero local fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
