/*
 * Concrete item_pet_memorandum_show binding that fills a six-slot array from the root and five
 * id-mapped children when constructed. The root becomes item, the other slots become the remaining
 * fields, and the constructor finishes by tagging the root and calling invalidateAll. From then on
 * the only state is a dirty flag, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads under the object's lock.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemPetMemorandumShowBindingImpl extends ItemPetMemorandumShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow this insertion order (imageShow 1, tv_pet_name 2,
        // ll_pet_check_title 3, tv_age 4, tv_sex 5), not the order of the fields.
        sViewsWithIds.put(R.id.imageShow, 1);
        sViewsWithIds.put(R.id.tv_pet_name, 2);
        sViewsWithIds.put(R.id.ll_pet_check_title, 3);
        sViewsWithIds.put(R.id.tv_age, 4);
        sViewsWithIds.put(R.id.tv_sex, 5);
    }

    public ItemPetMemorandumShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPetMemorandumShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvPetName is read from slot 2 even though it is the fifth argument, because the argument
        // order follows the fields while the slots follow the id table.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // item is the root here; clearing its tag comes before setRootTag stores this binding on
        // root.
        this.item.setTag(null);
        setRootTag(root);
        // Placed last so the initial rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to its single used value of 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false is returned for any change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
