/*
 * Connects the sweeper info layout to typed view handles and keeps the included title bar in step
 * with a ToolbarViewModel. The constructor maps the inflated view tree into a 35-slot array and
 * hands the slots to the parent binding's constructor. It then clears the tags on the two unnamed
 * containers and marks everything dirty. Setting the view model, or a change reported by it or by
 * the title bar, ORs a bit into mDirtyFlags under the object lock. executeBindings later takes and
 * clears those bits, pushes the view model into the title bar binding, and then lets that binding
 * run its own pending work.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Only the title view model is bound here; every other view is looked up once by id and exposed
 * through the parent's final fields.
 */
public class ActivityEquipmenttSweeperInfoNewBindingImpl extends ActivityEquipmenttSweeperInfoNewBinding {

    /**
     * Declares one include: the view in slot 1 hosts a title_bar layout whose binding is stored in
     * slot 2. The size 35 must equal the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Maps each view id to its slot, 3 through 34. The constructor casts each slot to a fixed
        // type, so a renumbered slot must be changed in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_view, 3);
        sViewsWithIds.put(R.id.chargeWrap, 4);
        sViewsWithIds.put(R.id.iv_clean_method, 5);
        sViewsWithIds.put(R.id.chargeTip, 6);
        sViewsWithIds.put(R.id.tv_clean_show_name, 7);
        sViewsWithIds.put(R.id.tv_clean_desc, 8);
        sViewsWithIds.put(R.id.rl_status_tip_show, 9);
        sViewsWithIds.put(R.id.tv_offline, 10);
        sViewsWithIds.put(R.id.tv_status_notice, 11);
        sViewsWithIds.put(R.id.tv_current_status, 12);
        sViewsWithIds.put(R.id.iv_change_clean_method, 13);
        sViewsWithIds.put(R.id.tv_clean_method_name, 14);
        sViewsWithIds.put(R.id.tipList, 15);
        sViewsWithIds.put(R.id.ll_clean_info, 16);
        sViewsWithIds.put(R.id.ll_clean_areas, 17);
        sViewsWithIds.put(R.id.tv_clean_areas, 18);
        sViewsWithIds.put(R.id.tv_clean_time, 19);
        sViewsWithIds.put(R.id.tv_battery, 20);
        sViewsWithIds.put(R.id.tv_battery_unit, 21);
        sViewsWithIds.put(R.id.ll_dev_info, 22);
        sViewsWithIds.put(R.id.ll_start_clean, 23);
        sViewsWithIds.put(R.id.iv_clean_status, 24);
        sViewsWithIds.put(R.id.tv_clean_status, 25);
        sViewsWithIds.put(R.id.ll_video_pet, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
        sViewsWithIds.put(R.id.ll_return_to_charge, 28);
        sViewsWithIds.put(R.id.iv_return_to_charge, 29);
        sViewsWithIds.put(R.id.tv_return_to_charge, 30);
        sViewsWithIds.put(R.id.ll_quite_model, 31);
        sViewsWithIds.put(R.id.tv_model_name, 32);
        sViewsWithIds.put(R.id.ll_remote_mode, 33);
        sViewsWithIds.put(R.id.ll_task_timer, 34);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmenttSweeperInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 35-entry array, using the include table
        // and this id table to decide each view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttSweeperInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for the view model and 1 for the title
        // bar, matching the cases in onFieldChange. Each cast must match the real view at that
        // slot; for example, slot 3 must be the MapLaserP1View, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.brivilin.android.equipment.sweeperP1.view.MapLaserP1View) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // Clears the tag that located this view during mapping, leaving the view's tag free.
        // mboundView1 below is cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the container of the included title bar binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current view model, even
        // a null one, into the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single invalidate bit 0x4. That bit is enough because executeBindings tests 0x5.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both bindings rebind fully on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use; the title bar's own pending
            // state is checked after that.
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
        boolean variableSet = true;
        // Accepts only variable id 15 and routes it to setTitleViewModel. Any other id returns
        // false and changes nothing. A value that is not a ToolbarViewModel fails the cast.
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
        // Moves change listening from the old model to the new one under local slot 0, so later
        // changes from the model arrive in onFieldChange case 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After the bit is set, listeners on this binding are told that property 15 changed, and a
        // rebind is requested.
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
        // Routes by the slot number used at registration. An unknown slot returns false, which
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the view model dirty; other field ids
        // return false and mark nothing.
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
                    // Bit 0x2 is not part of the 0x5 mask in executeBindings. A title bar change
                    // alone therefore skips the view model push, and only executeBindingsOn
                    // reaches the title bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // Bits 0x1 and 0x4 trigger the push. After setTitleViewModel, flags are 0x1, and 0x1 & 0x5
        // = 1, so the push runs. After only a title bar change, flags are 0x2, and 0x2 & 0x5 = 0,
        // so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs unconditionally, so the included binding applies whatever it has pending, whichever
        // bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleViewModel
        flag 1 (0x2L): TitleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
