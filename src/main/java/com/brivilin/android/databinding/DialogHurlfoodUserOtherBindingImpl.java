/*
 * Concrete binding for the user-other dialog, with the same flow as the time-plan binding. A
 * static id table steers mapBindings, the constructor casts the found views into the parent's
 * fields, and a dirty flag tracks pending rebinds. With no variables or observables, a rebind does
 * nothing but clear the flag.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class DialogHurlfoodUserOtherBindingImpl extends DialogHurlfoodUserOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 10, which is why mapBindings below is
        // asked for an array of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.week1, 4);
        sViewsWithIds.put(R.id.week2, 5);
        sViewsWithIds.put(R.id.week3, 6);
        sViewsWithIds.put(R.id.week4, 7);
        sViewsWithIds.put(R.id.week5, 8);
        sViewsWithIds.put(R.id.week6, 9);
        sViewsWithIds.put(R.id.week7, 10);
    }

    /**
     * All ones at first, set to 1 by invalidateAll in the constructor and to 0 after each
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogHurlfoodUserOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogHurlfoodUserOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: close sits at 1, title at 2, save at 3, and week1 to week7 at 4
        // to 10, while the root at 0 becomes item. Save is passed before title to match the
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the lookup tag from the root and records this binding on it instead.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
