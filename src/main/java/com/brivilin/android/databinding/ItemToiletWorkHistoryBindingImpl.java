/*
 * Binds the item_toilet_work_history layout and carries one variable, selectCat. mapBindings fills
 * an eight-slot array whose slot 0 is the root ConstraintLayout, exposed as rlChild rather than as
 * a separate root field; the constructor casts the slots into the parent's fields, tags the root
 * and calls invalidateAll. setVariable routes id 11 to setSelectCat, which only stores the bean;
 * mDirtyFlags, guarded by the instance lock, tracks pending rebinds and is cleared by
 * executeBindings without writing to any view.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ItemToiletWorkHistoryBindingImpl extends ItemToiletWorkHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.view_up, 3);
        sViewsWithIds.put(R.id.iv_pet, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
        sViewsWithIds.put(R.id.guidelineBegin1, 6);
        sViewsWithIds.put(R.id.guidelineBegin2, 7);
    }

    public ItemToiletWorkHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven ids take slots 1 to 7, plus the root in slot 0, giving 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemToiletWorkHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        // rlChild is the root here, so its tag is cleared in place of a separate root field's.
        this.rlChild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings reports true until executeBindings
                // runs.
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
        // 11 is the generated id of the selectCat variable
        if (11 == variableId) {
            // A value that is not a ToiletAlarmBean fails this cast with ClassCastException; null
            // passes.
            setSelectCat((com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectCat(@Nullable com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean SelectCat) {
        // Marks nothing dirty and requests no rebind, so this call does not refresh the views.
        this.mSelectCat = SelectCat;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
