/*
 * Binds the activity_equipmentt_sweeper_info layout declared by
 * ActivityEquipmenttSweeperInfoBinding and keeps its embedded title bar supplied with the current
 * ToolbarViewModel. The public constructor has mapBindings collect 25 views; the private one hands
 * 23 of them to the superclass and keeps the root and the include's container. setTitleViewModel
 * and the two change handlers set bits in mDirtyFlags, and invalidateAll resets them to a full
 * refresh. executeBindings consumes those bits, pushing the model into the title bar only when its
 * bit or the refresh bit is set, and always running the title bar's pass afterwards.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityEquipmenttSweeperInfoBindingImpl extends ActivityEquipmenttSweeperInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: 0 is the root, 1 the container that holds the include, 2 the title
        // bar binding, and 3 to 24 the twenty-two id views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The view in slot 1 carries the title_bar include, whose binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Each index here is read back by the private constructor, for example area from slot 3
        // and tipList from slot 24, so the two places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.work, 5);
        sViewsWithIds.put(R.id.energyWrap, 6);
        sViewsWithIds.put(R.id.energyimg, 7);
        sViewsWithIds.put(R.id.energy, 8);
        sViewsWithIds.put(R.id.chargeWrap, 9);
        sViewsWithIds.put(R.id.chargeTip, 10);
        sViewsWithIds.put(R.id.chargeText, 11);
        sViewsWithIds.put(R.id.c, 12);
        sViewsWithIds.put(R.id.start, 13);
        sViewsWithIds.put(R.id.stop, 14);
        sViewsWithIds.put(R.id.charge, 15);
        sViewsWithIds.put(R.id.changeText, 16);
        sViewsWithIds.put(R.id.volume, 17);
        sViewsWithIds.put(R.id.myWorkLevelText, 18);
        sViewsWithIds.put(R.id.timing, 19);
        sViewsWithIds.put(R.id.control, 20);
        sViewsWithIds.put(R.id.video, 21);
        sViewsWithIds.put(R.id.record, 22);
        sViewsWithIds.put(R.id.setting, 23);
        sViewsWithIds.put(R.id.tipList, 24);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmenttSweeperInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttSweeperInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slot 3 (area) is
        // followed by slot 12 (c).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x4, so the first pass is
        // a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable this binding knows; any other id leaves variableSet false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Slot 0 is where onFieldChange expects the view model, so later changes to it arrive as
        // localFieldId 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reaches listeners on this binding; requestRebind then schedules
        // the pass that reads bit 0x1.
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only a change reported with field id 0 dirties the model bit; a change with any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Sets 0x2, which executeBindings does not test, so a title bar change leads only to the
        // title bar's own pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear inside the lock; a bit set by another thread mid-pass survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // After setTitleViewModel the flags hold 0x1, and 0x1 & 0x5 = 1, so the model is pushed; a
        // flags value of 0x2 gives 0 and skips the push.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
