/*
 * Concrete binding for item_pet_horizontal that looks up its eight views once, at construction,
 * and afterwards tracks only a dirty flag, since it binds no variables and observes no fields. The
 * constructor maps ids to slots in an array, passes the views to the parent, tags the root and
 * calls invalidateAll. invalidateAll marks the flag and requests a rebind, executeBindings clears
 * the flag, and hasPendingBindings reports whether it is still set, each under the object's lock.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemPetHorizontalBindingImpl extends ItemPetHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the array that mapBindings fills. Index 0
        // holds the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.imageShow, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.age, 5);
        sViewsWithIds.put(R.id.weight, 6);
        sViewsWithIds.put(R.id.yes, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPetHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 is the root slot plus the seven ids above, so indexes 0 to 7 are
        // valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPetHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: slot 5 is age, slot 2 imageShow, slot 1 item. Changing
        // one side without the other hands a view to the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            );
        // The root LinearLayout in slot 0 is kept apart from item, which sits in slot 1 below it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root view's tag; setRootTag then records this binding on root so
        // DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every field has been
        // assigned.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
