/*
 * Concrete binding for the time-plan dialog. It finds the layout's views once, hands them to the
 * parent constructor, and keeps a dirty flag that the data binding scheduler reads. The layout
 * declares no variables or observables, so setVariable, onFieldChange and executeBindings change
 * no views, and a rebind only clears the flag. The static table sViewsWithIds fixes where
 * mapBindings puts each view, and the constructor's casts must use the same indices.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class DialogHurlfoodTimePlanBindingImpl extends DialogHurlfoodTimePlanBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // which mapBindings finds by its tag, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemInner, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.deleteText, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.hour, 5);
        sViewsWithIds.put(R.id.minute, 6);
        sViewsWithIds.put(R.id.footValue, 7);
        sViewsWithIds.put(R.id.footValueList, 8);
        sViewsWithIds.put(R.id.week1, 9);
        sViewsWithIds.put(R.id.week2, 10);
        sViewsWithIds.put(R.id.week3, 11);
        sViewsWithIds.put(R.id.week4, 12);
        sViewsWithIds.put(R.id.week5, 13);
        sViewsWithIds.put(R.id.week6, 14);
        sViewsWithIds.put(R.id.week7, 15);
        sViewsWithIds.put(R.id.close, 16);
        sViewsWithIds.put(R.id.manage, 17);
        sViewsWithIds.put(R.id.close_dialog, 18);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings sets it back to 0; hasPendingBindings only checks for nonzero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogHurlfoodTimePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at slot 0 plus the id slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogHurlfoodTimePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in the static table. For example, R.id.close_dialog was put
        // at 18, so bindings[18] becomes closeDialog, and slot 0, the root LinearLayout, becomes
        // item. A wrong index gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.contrarywind.view.WheelView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            );
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root so it can be looked up from the view later.
        this.item.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this binding.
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
        // The layout has no variables, so this stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; there are no expressions to evaluate, so the views keep
        // whatever the caller set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
