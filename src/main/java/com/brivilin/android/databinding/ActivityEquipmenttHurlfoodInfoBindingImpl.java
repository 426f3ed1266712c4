/*
 * Binds the info screen's layout, whose inner LinearLayouts hold a title_bar include and an
 * include_equipment_status include, and passes a ToolbarViewModel to the title bar. The
 * constructor maps the tree into a 42-slot array, hands the typed views to the parent class,
 * registers both includes as child bindings and calls invalidateAll. Setters and change callbacks
 * set bits in mDirtyFlags under the object lock. In executeBindings, those bits decide only
 * whether the title bar gets the view model; both includes then run their own bindings on every
 * pass. The status include never receives a variable from this class.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ActivityEquipmenttHurlfoodInfoBindingImpl extends ActivityEquipmenttHurlfoodInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 slots: 0 is the root, 1 and 2 are the LinearLayouts holding the includes, 3 is the
        // title bar, 4 is the status include, and 5 to 41 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Layout slot 1 contains one title_bar include, which is placed in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        // Layout slot 2 contains one include_equipment_status include, which is placed in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"include_equipment_status"},
            new int[] {4},
            new int[] {R.layout.include_equipment_status});
        // Each id's slot must match the index cast in the private constructor, for example
        // tx_eat_g at 5 becoming txEatG.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tx_eat_g, 5);
        sViewsWithIds.put(R.id.eatValues, 6);
        sViewsWithIds.put(R.id.tv_plan_eat, 7);
        sViewsWithIds.put(R.id.tv_eat_times, 8);
        sViewsWithIds.put(R.id.tv_eat_unit, 9);
        sViewsWithIds.put(R.id.tv_left_level, 10);
        sViewsWithIds.put(R.id.tv_level_des, 11);
        sViewsWithIds.put(R.id.selectDateDay, 12);
        sViewsWithIds.put(R.id.selectDateWeek, 13);
        sViewsWithIds.put(R.id.selectDateMonth, 14);
        sViewsWithIds.put(R.id.selectDateYear, 15);
        sViewsWithIds.put(R.id.dataText, 16);
        sViewsWithIds.put(R.id.lineChart, 17);
        sViewsWithIds.put(R.id.tv_title_total_hurlfood_times, 18);
        sViewsWithIds.put(R.id.tv_hurlfood_times, 19);
        sViewsWithIds.put(R.id.tv_hurlfood_num_compare_key, 20);
        sViewsWithIds.put(R.id.tv_hurlfood_times_compare_value, 21);
        sViewsWithIds.put(R.id.tv_title_hurlfood_total_num, 22);
        sViewsWithIds.put(R.id.tv_hurlfood_num, 23);
        sViewsWithIds.put(R.id.tv_hurlfood_times_compare_key, 24);
        sViewsWithIds.put(R.id.tv_hurlfood_num_compare_value, 25);
        sViewsWithIds.put(R.id.goTodayLog, 26);
        sViewsWithIds.put(R.id.noneData, 27);
        sViewsWithIds.put(R.id.todayLog, 28);
        sViewsWithIds.put(R.id.ll_share_account, 29);
        sViewsWithIds.put(R.id.rcl_has_shared, 30);
        sViewsWithIds.put(R.id.view_bottom, 31);
        sViewsWithIds.put(R.id.tipList, 32);
        sViewsWithIds.put(R.id.ll_bottom, 33);
        sViewsWithIds.put(R.id.ly_food_action, 34);
        sViewsWithIds.put(R.id.handOut, 35);
        sViewsWithIds.put(R.id.tv_manual_delivery, 36);
        sViewsWithIds.put(R.id.handOutText, 37);
        sViewsWithIds.put(R.id.callPet, 38);
        sViewsWithIds.put(R.id.iv_call_pet, 39);
        sViewsWithIds.put(R.id.feedingPlan, 40);
        sViewsWithIds.put(R.id.video, 41);
    }
    /**
     * The two include containers are kept only here. Nothing later in this class reads or changes
     * them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityEquipmenttHurlfoodInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttHurlfoodInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is the title view model, 1 the title bar and 2 the status include,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (com.brivilin.android.databinding.IncludeEquipmentStatusBinding) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (com.github.mikephil.charting.charts.BarChart) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[31]
            );
        // The root is exposed as mainLayout, so its tag is reset through that field rather than
        // through a private one.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Both calls must follow super, which assigns titleBar and includeStatus. They register
        // the includes as children of this binding.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.includeStatus);
        setRootTag(root);
        // This runs last so the first pass binds both includes and pushes the current, possibly
        // null, view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Assignment clears older bits, and 0x8 passes the
                // 0x9 test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        // Each include has its own flags, so each must be invalidated separately to refresh fully.
        includeStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only after this binding's own flags, so any one of the three
        // having work gives true.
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
        // 15 is the only accepted variable id. Any other id returns false, and a value of the
        // wrong type for 15 fails at the cast.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves observation in slot 0 from the old view model to the new one.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so their lifecycle-aware bindings follow this screen.
        includeStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local field id returns false and leaves the flags as they are.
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
        // Only field id 0 marks the model dirty. Other field ids return false.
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
    private boolean onChangeIncludeStatus(com.brivilin.android.databinding.IncludeEquipmentStatusBinding IncludeStatus, int fieldId) {
        // Sets bit 0x4. Because 0x4 & 0x9 = 0, a change in the status include alone leads only to
        // the executeBindingsOn calls below.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // 0x9 is 0x1 (view model) plus 0x8 (full refresh). Flags of 0x1 or 0x8 push the model.
        // Flags of 0x2 or 0x4 give 0 and skip the push.
        if ((dirtyFlags & 0x9L) != 0) {

            titleBar.setViewModel(titleViewModel);
        }
        // These two calls always run, in this order, so both includes apply pending changes in the
        // same pass as this binding.
        executeBindingsOn(titleBar);
        executeBindingsOn(includeStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
