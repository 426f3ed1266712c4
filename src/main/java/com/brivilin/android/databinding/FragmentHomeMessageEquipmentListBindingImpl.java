/*
 * Maps the root, the recycler and two views found by id into the superclass fields of the
 * equipment message list binding, stores the two models when set, and tracks pending work in a
 * lock-guarded bit mask. Its only view work happens in executeBindings. There, the recycler gets a
 * linear layout manager and a horizontal line manager on the first pass after construction and
 * again after each invalidateAll.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentHomeMessageEquipmentListBindingImpl extends FragmentHomeMessageEquipmentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 come from ids, and slot 0 is the root. Slot 1, the recycler, is not listed
        // here, yet the constructor still reads it and clears its tag.
        sViewsWithIds.put(R.id.noneData, 2);
        sViewsWithIds.put(R.id.refresh, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeMessageEquipmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, recycler at 1, noneData at 2 and refresh at 3, so the count must
        // stay one above the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMessageEquipmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects noneData, the recycler and refresh in that order, so slots 2, 1
        // and 3 are passed in that sequence; swapping them would make the casts fail.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the recycler's tag once mapping has read it, just as for the root.
        this.rclShareList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4, the one bit executeBindings tests, so the recycler
                // setup runs again on the next pass.
                mDirtyFlags = 0x4L;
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
        // Id 15 routes to the title setter and id 18 to the list model setter, each with an
        // unchecked cast; any other id returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.home.viewmodels.EquipmentMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
    }
    /**
     * Stores the model only. Nothing marks it dirty, so setting it alone never reruns the recycler
     * setup.
     */
    public void setViewModel(@Nullable com.brivilin.android.home.viewmodels.EquipmentMessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which requests a rebind, but executeBindings
        // tests only 0x4, so a title change alone updates no view.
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
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, then works on the copy, so a bit set while
        // binding runs survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Right after construction the mask is 0x4, so both calls run. If a title change
                // later leaves only 0x1, the block is skipped.
                ViewAdapter.setLayoutManager(this.rclShareList, LayoutManagers.linear());
                ViewAdapter.setLineManager(this.rclShareList, LineManagers.horizontal());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
