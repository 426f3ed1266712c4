/*
 * Concrete binding for the speech-settings layout. It maps 15 slots into the base class's fields
 * and keeps two included bindings, the title bar and the mute list item, in step. Observed local
 * fields are 0 for the view model, 1 for mute and 2 for the title bar, which set dirty bits 0x1,
 * 0x2 and 0x4, and 0x8 is the full-refresh bit. executeBindings snapshots and clears the bits,
 * gives the view model to the title bar when 0x1 or 0x8 is set, and then flushes both child
 * bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEquipmenttHurlfoodSpeechSettingBindingImpl extends ActivityEquipmenttHurlfoodSpeechSettingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root, 1 and 2 are the include containers, 3 and 4 are the title bar
        // and mute bindings, and 5 to 14 are views found by id; the same count is passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // The second include sits in the container at slot 2, and its binding goes in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"item_select_list"},
            new int[] {4},
            new int[] {com.brivilin.android.R.layout.item_select_list});
        // View ids map to slots 5 to 14, which the constructor reads back by the same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.warningToneBtn, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.volumeWrap, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.volumeText, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.seekBar, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.disturbToneBtn, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.model, 10);
        sViewsWithIds.put(com.brivilin.android.R.id.modelName, 11);
        sViewsWithIds.put(com.brivilin.android.R.id.callAndOutBtn, 12);
        sViewsWithIds.put(com.brivilin.android.R.id.list, 13);
        sViewsWithIds.put(com.brivilin.android.R.id.manage, 14);
    }
    // views
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;

    public ActivityEquipmenttHurlfoodSpeechSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttHurlfoodSpeechSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching the three cases in onFieldChange; the casts follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.brivilin.android.databinding.ItemSelectListBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.Switch) bindings[5]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Both included bindings become children of this one, so their rebinds run through it.
        setContainedBinding(this.mute);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts the first full bind, which pushes the view model into the title bar even when it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full bit 0x8, which the 0x9 mask in executeBindings
                // accepts.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        // Each child keeps its own flags, so both have to be invalidated here as well.
        mute.invalidateAll();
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
        // Pending work in either child counts as pending for the whole screen.
        if (mute.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // In this layout the view model is registered as local field 0, unlike field 1 in the
        // info-setting binding; the bit 0x1 below has to stay paired with that slot.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same lifecycle owner.
        this.mute.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the order of registration, not the order of the fields: 0 is the
        // view model, 1 is mute, 2 is the title bar; any other value returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeMute((com.brivilin.android.databinding.ItemSelectListBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks this binding dirty; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, but executeBindings reads no value from mute, so this only marks the binding
     * as pending.
     */
    private boolean onChangeMute(com.brivilin.android.databinding.ItemSelectListBinding Mute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // 0x9 is the view model bit 0x1 plus the full bit 0x8. For example, if only mute changed,
        // dirtyFlags is 0x2, 0x2 & 0x9 is 0, the view model is not re-set, and the children are
        // still flushed below.
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Both children are flushed on every pass, title bar first, whatever flags were set here.
        executeBindingsOn(titleBar);
        executeBindingsOn(mute);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): mute
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
