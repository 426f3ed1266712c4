/*
 * Maps the inflated distribution network tree into 28 slots once and passes the views to the
 * superclass. After that it tracks pending work in a bitmask so that a rebind pushes the toolbar
 * view model into the included title bar. Setters and observer callbacks set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings swaps the mask out atomically and
 * acts on the copy. The nested title bar is registered as contained, and invalidation, pending
 * checks and the lifecycle owner are forwarded to it.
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

public class ActivityEquipmentDistributionNetworkBindingImpl extends ActivityEquipmentDistributionNetworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots: 0 is the root, 1 is the title bar include named on slot 0, and 2 to
        // 27 are the views with ids put below. The count must equal the number passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.brivilin.android.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot, and the private constructor reads the views back by
        // these indices. For example, nextPageTips is slot 27 and feed_remind is slot 26.
        sViewsWithIds.put(R.id.ll_line, 2);
        sViewsWithIds.put(R.id.fl_progress, 3);
        sViewsWithIds.put(R.id.v_progress, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.ll_flow, 6);
        sViewsWithIds.put(R.id.flow1, 7);
        sViewsWithIds.put(R.id.finish1, 8);
        sViewsWithIds.put(R.id.loading1, 9);
        sViewsWithIds.put(R.id.flow2, 10);
        sViewsWithIds.put(R.id.finish2, 11);
        sViewsWithIds.put(R.id.loading2, 12);
        sViewsWithIds.put(R.id.flow3, 13);
        sViewsWithIds.put(R.id.finish3, 14);
        sViewsWithIds.put(R.id.loading3, 15);
        sViewsWithIds.put(R.id.flow4, 16);
        sViewsWithIds.put(R.id.finish4, 17);
        sViewsWithIds.put(R.id.loading4, 18);
        sViewsWithIds.put(R.id.flow5, 19);
        sViewsWithIds.put(R.id.finish5, 20);
        sViewsWithIds.put(R.id.loading5, 21);
        sViewsWithIds.put(R.id.flow6, 22);
        sViewsWithIds.put(R.id.finish6, 23);
        sViewsWithIds.put(R.id.loading6, 24);
        sViewsWithIds.put(R.id.water_remind, 25);
        sViewsWithIds.put(R.id.feed_remind, 26);
        sViewsWithIds.put(R.id.nextPageTips, 27);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout mboundView0;
    /**
     * This starts as -1L, with all bits set, so the binding counts as dirty until invalidateAll in
     * the constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityEquipmentDistributionNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view is scanned once here, and the resulting array is consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentDistributionNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot order. So slot 26
        // comes first for feedRemind, then the finish images from slots 8 to 23, and the title bar
        // from slot 1 sits near the end.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.brivilin.android.widget.CircularProgressView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            );
        // The root slot is cast to CustomRelativeLayout. This binding only clears its tag and
        // keeps the reference.
        this.mboundView0 = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This connects the nested binding, so changes on it arrive at onFieldChange with slot 1.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This requests the first bind, so the title bar always receives the current model, which
        // may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier bits with 0x4. executeBindings handles 0x4 like a
                // model change, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding too means the full layout is redrawn, not just this
        // level.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's mask is
        // zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is handled. Other ids return false and leave every field unchanged.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Observation slot 0 is switched to the new model before it is stored, so its change
        // events route to onChangeTitleViewModel.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies with the same id 15 that setVariable checks, then requests a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included title bar uses the same lifecycle as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 is the title bar. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only field id 0 marks the model dirty. Any other id returns false with no bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 keeps hasPendingBindings true. executeBindings never masks for it,
                    // because the title bar is run each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step lets a concurrent setter set a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // 0x5 covers the model bit 0x1 and the invalidate bit 0x4. A setTitleViewModel gives 0x1 &
        // 0x5 = 1, so the model is pushed. A mask of only 0x2 gives 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // The nested binding's pending work is run on every pass, whatever the mask held.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
