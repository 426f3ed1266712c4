/*
 * Wires the water info screen's mapped views into the parent's fields and keeps two included
 * bindings, the title bar and the equipment status panel, in step with this one. mapBindings fills
 * a 34-slot array using the static tables, and the private constructor casts each slot into the
 * parent constructor in that constructor's parameter order. Three observed sources feed
 * mDirtyFlags, each with its own bit: the toolbar view model (0x1), the title bar binding (0x2)
 * and the status binding (0x4); 0x8 marks invalidateAll. executeBindings reads and clears the
 * flags, passes the model to the title bar on bit 0x1 or 0x8, then runs both nested bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityEquipmenttWaterInfoBindingImpl extends ActivityEquipmenttWaterInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 34 slots are: 0 the root, 1 the statistics layout, 2 the title bar include, 3 the
        // status include, and 4 to 33 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The title_bar include is a direct child of the root (slot 0), and its binding goes to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // The status include lives inside the view at slot 1, the statistics layout, and its
        // binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_equipment_status"},
            new int[] {3},
            new int[] {com.brivilin.android.R.layout.include_equipment_status});
        // Each id's slot number must agree with the index read for that view in the private
        // constructor; for example, dataText is slot 21 here and bindings[21] there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dayDrink, 4);
        sViewsWithIds.put(R.id.tv_total_title_value, 5);
        sViewsWithIds.put(R.id.gif, 6);
        sViewsWithIds.put(R.id.stop, 7);
        sViewsWithIds.put(R.id.switchingImage, 8);
        sViewsWithIds.put(R.id.onModeOpen, 9);
        sViewsWithIds.put(R.id.onModeOpenImage, 10);
        sViewsWithIds.put(R.id.onModeOpenText, 11);
        sViewsWithIds.put(R.id.offModel, 12);
        sViewsWithIds.put(R.id.offModeOpenImage, 13);
        sViewsWithIds.put(R.id.offModeOpenText, 14);
        sViewsWithIds.put(R.id.tv_continuous_tip, 15);
        sViewsWithIds.put(R.id.tv_intermittent_or_saving_tip, 16);
        sViewsWithIds.put(R.id.selectDateDay, 17);
        sViewsWithIds.put(R.id.selectDateWeek, 18);
        sViewsWithIds.put(R.id.selectDateMonth, 19);
        sViewsWithIds.put(R.id.selectDateYear, 20);
        sViewsWithIds.put(R.id.dataText, 21);
        sViewsWithIds.put(R.id.lineChart, 22);
        sViewsWithIds.put(R.id.tv_title_total_water_times, 23);
        sViewsWithIds.put(R.id.tv_water_times, 24);
        sViewsWithIds.put(R.id.tv_water_num_compare_key, 25);
        sViewsWithIds.put(R.id.tv_water_num_compare_value, 26);
        sViewsWithIds.put(R.id.tv_title_water_total_num, 27);
        sViewsWithIds.put(R.id.tv_water_num, 28);
        sViewsWithIds.put(R.id.tv_water_times_compare_key, 29);
        sViewsWithIds.put(R.id.tv_water_times_compare_value, 30);
        sViewsWithIds.put(R.id.ll_share_account, 31);
        sViewsWithIds.put(R.id.rcl_has_shared, 32);
        sViewsWithIds.put(R.id.tipList, 33);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;
    @SuppressWarnings("unused")
    public ActivityEquipmenttWaterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttWaterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields: 0 the title view model, 1 the title bar binding and 2
        // the status binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.brivilin.android.databinding.IncludeEquipmentStatusBinding) bindings[3]
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Makes this binding the container of the status binding, so a rebind that the nested
        // binding requests is driven from here.
        setContainedBinding(this.includeStatus);
        this.rootLayout = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The statistics layout has no entry in sViewsWithIds and was located by its tag, which is
        // cleared here.
        this.statistics.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone, which executeBindings handles like a
                // model change.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        // Both nested bindings are invalidated too, so the next pass rebinds everything inside
        // them.
        includeStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either nested binding has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled, routed to setTitleViewModel; any other id returns false so the
        // caller knows the variable was not consumed.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Stops observing the old model and observes this one in slot 0, so its later
        // notifications reach onFieldChange case 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 15 changed before the rebind is queued.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same owner, so lifecycle-aware observation inside them follows
        // this screen's lifecycle.
        includeStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot given to updateRegistration selects the handler; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStatus((com.brivilin.android.databinding.IncludeEquipmentStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStatus(com.brivilin.android.databinding.IncludeEquipmentStatusBinding Includestatus, int fieldId) {
        // Only fieldId 0 counts as a change; other property ids of the status binding return false
        // and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets bits for the next one instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // 0x9 is the model bit plus the invalidate bit. Flags of 0x8 after construction give 0x8 &
        // 0x9 = 8 and push the model, while a status-only change of 0x4 gives 0 and skips it.
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        executeBindingsOn(titleBar);
        // The status binding receives no variable from this class; this call only runs whatever it
        // already has pending.
        executeBindingsOn(includeStatus);
    }
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
