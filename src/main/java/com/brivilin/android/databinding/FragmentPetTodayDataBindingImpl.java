/*
 * Concrete binding for fragment_pet_today_data. The constructor maps the inflated tree into a
 * six-slot array, passes the typed views to the base class and marks everything dirty. Slot 0 is
 * the SmartRefreshLayout itself, stored as refresh, so there is no separate root field.
 * mDirtyFlags, guarded by synchronized(this), records a title view model change in bit 0x1 and a
 * full invalidation in bit 0x2. executeBindings only clears the bits, because no view reads a
 * variable.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class FragmentPetTodayDataBindingImpl extends FragmentPetTodayDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Slots 1 to 5 hold the views that have ids; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pet_today_value, 1);
        sViewsWithIds.put(R.id.tv_pet_value_desc, 2);
        sViewsWithIds.put(R.id.tv_pet_chart_unit, 3);
        sViewsWithIds.put(R.id.lineChart, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }

    public FragmentPetTodayDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a six-slot array; for example, R.id.lineChart maps to slot 4, which the private
        // constructor casts to BarChart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPetTodayDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the one observed variable, and refresh comes from
        // slot 0, the root.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // refresh is the root, so this clears the marker tag mapBindings used to place it.
        this.refresh.setTag(null);
        // Attaches this binding to root so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // Replaces the all-ones initial value with the invalidation bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 gives way to the full bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, until executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable handled; any other id returns false.
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Keeps the reference for getTitleViewModel; no dirty bit is set.
        this.mTitleViewModel = TitleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title view model.
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // Field id 0 marks bit 0x1 and reports a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so the flags drop to 0, for example 0x3 to
            // 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
