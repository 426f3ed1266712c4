/*
 * Concrete binding for item_toilet_work_history_video that collects ten views and accepts one
 * variable, selectCat. The constructor has mapBindings fill ten slots: the root LinearLayout at 0
 * and the nine id-tagged views at 1 to 9, as listed in sViewsWithIds. It then passes slots 1 to 9
 * to the base constructor in that order. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's monitor, and invalidateAll sets 0x2.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Binding for item_toilet_work_history_video. Dirty bits: 0x1L selectCat, 0x2L rebind all.
 */
public class ItemToiletWorkHistoryVideoBindingImpl extends ItemToiletWorkHistoryVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor. Reordering one
        // side without the other hands the base the wrong views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineBegin1, 1);
        sViewsWithIds.put(R.id.guidelineBegin2, 2);
        sViewsWithIds.put(R.id.iv_pet, 3);
        sViewsWithIds.put(R.id.iv_video_snap, 4);
        sViewsWithIds.put(R.id.rl_child, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.vide_img, 7);
        sViewsWithIds.put(R.id.view_bottom, 8);
        sViewsWithIds.put(R.id.view_up, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemToiletWorkHistoryVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemToiletWorkHistoryVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 11 is accepted; any other id returns false. A value of the wrong class
        // makes the cast throw ClassCastException.
        if (11 == variableId) {
            setSelectCat((com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectCat(@Nullable com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean SelectCat) {
        // Only stores the bean. It sets no dirty bit and requests no rebind, so this call leaves
        // hasPendingBindings unchanged.
        this.mSelectCat = SelectCat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as invalidateAll means a concurrent invalidate lands
            // either before the copy or after the reset.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
