/*
 * Concrete binding for the video control screen. The static tables tell mapBindings which of 50
 * slots each view of the inflated hierarchy lands in, and the constructor hands those slots to the
 * parent's typed fields. Change tracking runs through mDirtyFlags: setTitleViewModel and the
 * observer callbacks set bits under a lock, requestRebind schedules a pass, and executeBindings
 * reads and clears the bits. It then passes the toolbar model to the included title bar and runs
 * that nested binding. The toolbar view model is the only bound value; every other view is only
 * exposed as a field.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEquipmenttVideoControlBindingImpl extends ActivityEquipmenttVideoControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the container that includes the title_bar layout, and the included binding
        // goes to slot 2, which the constructor casts to TitleBarBinding. The 50 is the total slot
        // count and matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Maps layout ids to slots 3 through 49. Slots 0 and 1 hold the root and the include
        // container (mboundView0 and mboundView1) and slot 2 holds the include, so all 50 slots
        // have a source.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.cameraMain, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.cameraVideoView, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.loading_icon, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.screenBtn, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.fullScreen, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.bgRound2, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.up2, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.down2, 10);
        sViewsWithIds.put(com.brivilin.android.R.id.left2, 11);
        sViewsWithIds.put(com.brivilin.android.R.id.right2, 12);
        sViewsWithIds.put(com.brivilin.android.R.id.screenBtn2, 13);
        sViewsWithIds.put(com.brivilin.android.R.id.options, 14);
        sViewsWithIds.put(com.brivilin.android.R.id.mute2, 15);
        sViewsWithIds.put(com.brivilin.android.R.id.muteImg2, 16);
        sViewsWithIds.put(com.brivilin.android.R.id.camera2, 17);
        sViewsWithIds.put(com.brivilin.android.R.id.video2, 18);
        sViewsWithIds.put(com.brivilin.android.R.id.videoImg2, 19);
        sViewsWithIds.put(com.brivilin.android.R.id.videoText2, 20);
        sViewsWithIds.put(com.brivilin.android.R.id.voice2, 21);
        sViewsWithIds.put(com.brivilin.android.R.id.voiceImg2, 22);
        sViewsWithIds.put(com.brivilin.android.R.id.voiceText2, 23);
        sViewsWithIds.put(com.brivilin.android.R.id.light2, 24);
        sViewsWithIds.put(com.brivilin.android.R.id.lightImg2, 25);
        sViewsWithIds.put(com.brivilin.android.R.id.lightText2, 26);
        sViewsWithIds.put(com.brivilin.android.R.id.tip, 27);
        sViewsWithIds.put(com.brivilin.android.R.id.up, 28);
        sViewsWithIds.put(com.brivilin.android.R.id.down, 29);
        sViewsWithIds.put(com.brivilin.android.R.id.left, 30);
        sViewsWithIds.put(com.brivilin.android.R.id.right, 31);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPage, 32);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPageText, 33);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPage2, 34);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPageText2, 35);
        sViewsWithIds.put(com.brivilin.android.R.id.btns, 36);
        sViewsWithIds.put(com.brivilin.android.R.id.camera, 37);
        sViewsWithIds.put(com.brivilin.android.R.id.video, 38);
        sViewsWithIds.put(com.brivilin.android.R.id.videoImg, 39);
        sViewsWithIds.put(com.brivilin.android.R.id.videoText, 40);
        sViewsWithIds.put(com.brivilin.android.R.id.mute, 41);
        sViewsWithIds.put(com.brivilin.android.R.id.muteImg, 42);
        sViewsWithIds.put(com.brivilin.android.R.id.muteText, 43);
        sViewsWithIds.put(com.brivilin.android.R.id.voice, 44);
        sViewsWithIds.put(com.brivilin.android.R.id.voiceImg, 45);
        sViewsWithIds.put(com.brivilin.android.R.id.voiceText, 46);
        sViewsWithIds.put(com.brivilin.android.R.id.light, 47);
        sViewsWithIds.put(com.brivilin.android.R.id.lightImg, 48);
        sViewsWithIds.put(com.brivilin.android.R.id.lightText, 49);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * This is the slot-1 view named in the include table; no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and fills a 50-slot array using sIncludes and sViewsWithIds before
     * the private constructor reads it.
     */
    public ActivityEquipmenttVideoControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the local field count: slot 0 tracks titleBar and slot 1 the toolbar view model,
     * matching the cases in onFieldChange. The casts must follow the parent constructor's
     * parameter order. For example, bindings[8] becomes bgRound2 because sViewsWithIds placed
     * R.id.bgRound2 at 8.
     */
    private ActivityEquipmenttVideoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a nested binding of this one; its rebinds are then driven by
        // executeBindingsOn below.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs, which is enough: executeBindings tests 0x6, so bit 0x4
        // alone makes it pass the view model.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, separate from mDirtyFlags, so it is invalidated
        // separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id for the toolbar view model, the same id notifyPropertyChanged
        // sends below. Any other id returns false, so the caller knows nothing was set.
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
        // Moves observation to the new model under local field id 1, so its changes reach
        // onFieldChange case 1.
        updateRegistration(1, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass the model to the title bar.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included binding uses the same one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration: 0 is titleBar and 1 is the toolbar
        // view model. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and that bit does not pass a model. Other field ids return
     * false and schedule nothing.
     */
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, so the model is passed again on the next pass. Other field ids are
     * ignored.
     */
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
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // The mask 0x6 covers the view-model bit and the invalidate-all bit. After invalidateAll
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so the model is passed. With only 0x1 from a
        // title bar change, 0x1 & 0x6 = 0, so the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // The nested binding runs on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): TitleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
