/*
 * Concrete binding for the locator info settings layout. It finds the layout's views by id, links
 * the included title bar as a child binding, and keeps a bit mask of pending work.
 * setTitleViewModel and whole-object change notices from the observed model OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears that mask under the
 * object lock; when the model bit or the full-invalidate bit is set, it pushes the model into the
 * title bar, then lets the title bar run its own bindings. invalidateAll and hasPendingBindings
 * also cover the child binding, so both stay in step.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEquipmentLocatorInfoSettingBindingImpl extends ActivityEquipmentLocatorInfoSettingBinding {

    /**
     * Records that slot 0, the root, contains the title_bar include, whose binding is stored at
     * slot 1 of the 27-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Maps view ids to slots 2 to 26 of the bindings array, and mapBindings places each found
        // view by this table. For example, rl_device_info lands in bindings[2] and is passed on as
        // rlDeviceInfo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.rl_device_info, 2);
        sViewsWithIds.put(com.brivilin.android.R.id.rl_location_method, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_locator_method_name, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.ll_firmware_upgrade, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_firmware_upgrade, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.rl_operator, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_operator, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.rl_tracker_number, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_tracker_number, 10);
        sViewsWithIds.put(com.brivilin.android.R.id.rl_device_recharge, 11);
        sViewsWithIds.put(com.brivilin.android.R.id.iv_device_recharge_notice, 12);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_locator_work_status, 13);
        sViewsWithIds.put(com.brivilin.android.R.id.rl_position_refresh_mode, 14);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_position_refresh_mode_text, 15);
        sViewsWithIds.put(com.brivilin.android.R.id.ll_recognition_model, 16);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_recognition_pattern_text, 17);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_recognition_mode_tips, 18);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_contact_information, 19);
        sViewsWithIds.put(com.brivilin.android.R.id.ll_product_manual, 20);
        sViewsWithIds.put(com.brivilin.android.R.id.equipmentUpgradeTitle, 21);
        sViewsWithIds.put(com.brivilin.android.R.id.upgradeText, 22);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_share, 23);
        sViewsWithIds.put(com.brivilin.android.R.id.llreset, 24);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_reset, 25);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_unbind, 26);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout rootView;
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work. Bit 0x1 means the view model changed, 0x2 means the title bar reported a
     * change, and 0x4 means a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityEquipmentLocatorInfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills 27 slots: 0 is the root, 1 is the
        // included title bar binding, and 2 to 26 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentLocatorInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the view model and 1 for the title bar,
        // matching the cases in onFieldChange. The slots are read in the parent constructor's
        // parameter order, not in slot order, so slot 21 comes first as equipmentUpgradeTitle.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (com.brivilin.android.widget.TextImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            );
        this.rootView = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        // Clears the plain tag on the root that mapping read, before setRootTag stores this
        // binding on the view.
        this.rootView.setTag(null);
        // Links the title bar as a child of this binding, so the title bar's rebind requests are
        // routed through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings pushes the current view model to the title bar
        // (null if none has been set yet).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough, because executeBindings treats it
                // like a model change through the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so the title bar also redoes all of its own bindings on the
        // next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask under the lock; the child's state is read after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than titleViewModel's returns false and changes no state, which tells the
        // caller the variable is not part of this layout.
        boolean variableSet = true;
        // 15 is the binding id of titleViewModel
        if (15 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves the change listener in slot 0 from the old model to the new one; with null, no
        // model is observed.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value to observers of this binding, then schedules executeBindings
        // instead of running it right away.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration and the constructor's local field count. Any
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only field id 0, the whole-object change notice, marks the model dirty. A change to a
        // single property of the model returns false and triggers nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Sets 0x2, which executeBindings never tests. A title bar change therefore only leads to
        // the child's own bindings running through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and is handled by the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // 0x5 covers both a new model (0x1) and invalidateAll (0x4). For example, after
        // invalidateAll the mask is 0x4; 0x4 & 0x5 is nonzero, so the model is pushed even when it
        // is null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs the child's pending bindings on every pass, so the title bar's views update in the
        // same call.
        executeBindingsOn(titleBar);
    }

}
