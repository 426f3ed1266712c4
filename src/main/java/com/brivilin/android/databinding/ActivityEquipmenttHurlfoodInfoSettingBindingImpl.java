/*
 * Binds the info-setting screen's layout into the typed view fields of its abstract base, and
 * keeps the one included title bar bound to a ToolbarViewModel. The static tables tell mapBindings
 * where each view goes in the bindings array. Slot 0 is the root, slot 1 is the container that
 * holds the include, slot 2 is the title bar binding, and slots 3 to 54 are views looked up by id.
 * The setter and the change callbacks set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, passes the view model to the title bar when needed, and then runs the
 * title bar's own pending bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEquipmenttHurlfoodInfoSettingBindingImpl extends ActivityEquipmenttHurlfoodInfoSettingBinding {

    /**
     * Include table for all 55 slots, of which only slot 1 carries an include: the title_bar
     * layout, whose binding is placed in slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 55 is one more than the highest slot used (54) and must equal the count passed to
        // mapBindings in the public constructor; adding a view means a new slot 55 and raising
        // both numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Maps each view id to its slot in the bindings array, in order from 3 to 54; the
        // constructor reads these slots back by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.tv_donotdisturb_text, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.disturbToneBtn, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.ll_donotdisturb, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.disturbtv, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.volumeWrap, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_voice_title_tex, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.volumeText, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.seekBar, 10);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_reduce, 11);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_add, 12);
        sViewsWithIds.put(com.brivilin.android.R.id.voice, 13);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_voice_text, 14);
        sViewsWithIds.put(com.brivilin.android.R.id.calibration, 15);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_feeder_text, 16);
        sViewsWithIds.put(com.brivilin.android.R.id.light, 17);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_child_lock_text, 18);
        sViewsWithIds.put(com.brivilin.android.R.id.lightBtn, 19);
        sViewsWithIds.put(com.brivilin.android.R.id.manual, 20);
        sViewsWithIds.put(com.brivilin.android.R.id.manualText, 21);
        sViewsWithIds.put(com.brivilin.android.R.id.margin, 22);
        sViewsWithIds.put(com.brivilin.android.R.id.ll_foodcontrol, 23);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_remain_food_text, 24);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_manualText, 25);
        sViewsWithIds.put(com.brivilin.android.R.id.marginBtn, 26);
        sViewsWithIds.put(com.brivilin.android.R.id.marginTip, 27);
        sViewsWithIds.put(com.brivilin.android.R.id.marginNum, 28);
        sViewsWithIds.put(com.brivilin.android.R.id.marginNumText, 29);
        sViewsWithIds.put(com.brivilin.android.R.id.desiccant, 30);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_remain_day_text, 31);
        sViewsWithIds.put(com.brivilin.android.R.id.desiccantText, 32);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_go_to_reset_filter, 33);
        sViewsWithIds.put(com.brivilin.android.R.id.lookInfo, 34);
        sViewsWithIds.put(com.brivilin.android.R.id.name, 35);
        sViewsWithIds.put(com.brivilin.android.R.id.nameText, 36);
        sViewsWithIds.put(com.brivilin.android.R.id.model, 37);
        sViewsWithIds.put(com.brivilin.android.R.id.modelName, 38);
        sViewsWithIds.put(com.brivilin.android.R.id.copyName, 39);
        sViewsWithIds.put(com.brivilin.android.R.id.devidName, 40);
        sViewsWithIds.put(com.brivilin.android.R.id.copyDevid, 41);
        sViewsWithIds.put(com.brivilin.android.R.id.devid, 42);
        sViewsWithIds.put(com.brivilin.android.R.id.upgrade, 43);
        sViewsWithIds.put(com.brivilin.android.R.id.equipmentUpgradeTitle, 44);
        sViewsWithIds.put(com.brivilin.android.R.id.upgradeText, 45);
        sViewsWithIds.put(com.brivilin.android.R.id.llreset, 46);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_reset, 47);
        sViewsWithIds.put(com.brivilin.android.R.id.versions, 48);
        sViewsWithIds.put(com.brivilin.android.R.id.versionsText, 49);
        sViewsWithIds.put(com.brivilin.android.R.id.updataLog, 50);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_updataLog_text, 51);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPage, 52);
        sViewsWithIds.put(com.brivilin.android.R.id.unbind_device, 53);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_unbind_text, 54);
    }
    // views
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * The container at slot 1 that hosts the included title bar; besides clearing its tag, nothing
     * else uses it.
     */
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmenttHurlfoodInfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and returns a 55-entry array indexed by the slot numbers
        // above, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttHurlfoodInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields (0 for the title bar, 1 for the view model,
        // as in onFieldChange); the casts follow the base constructor's parameter order, not slot
        // order, so each index must match its parameter's type.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (com.brivilin.android.widget.DeviceIdTextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Switch) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Switch) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the title bar a child of this binding so that its rebind requests and execution
        // run through this one.
        setContainedBinding(this.titleBar);
        // Ties this binding to the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces the first full bind; without it nothing pushes the view model into the title bar
        // until the setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4 and drops the rest; executeBindings tests the
                // mask 0x6, so this bit alone is enough to push the current (possibly null) view
                // model.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately from
        // this binding.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then the child's, so either one having pending
            // work reports true.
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
        // 15 is the variable id for titleViewModel, the same id that is passed to
        // notifyPropertyChanged; any other id is left alone and reported as false so the caller
        // knows this layout has no such variable.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Starts observing the new view model as local field 1 and drops the listener on the
        // previous one; its change callbacks then arrive through onFieldChange case 1.
        updateRegistration(1, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as dirty; the lock guards against the concurrent
            // snapshot in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable property first, then schedules executeBindings, which
        // reads the stored field.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included title bar's lifecycle-aware observers follow
        // the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot (0 for the title bar, 1 for the view model); true
        // means the change dirtied this binding and a rebind is requested, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (field id 0) sets a bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // 0x6 is the view model bit 0x2 plus the full bit 0x4; the title bar bit 0x1 is excluded.
        // For example, if only the title bar changed, dirtyFlags is 0x1, 0x1 & 0x6 is 0, and
        // setViewModel is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs whatever the flags say, so the title bar's own pending work is flushed in the same
        // pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
