/*
 * Fills all 49 binding slots from the inflated tree, casts them into the parent's fields, and
 * keeps the included title bar binding in step with the toolbar view model. Changes arrive through
 * setTitleViewModel or through onFieldChange for the two observed local fields. Each change ORs a
 * bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits and, when the model bit or the full-invalidate bit is set, hands the model
 * to titleBar before running titleBar's own pending bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;

public class ActivityP1sVideoControlBindingImpl extends ActivityP1sVideoControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 49 matches the one passed to mapBindings, covering slots 0 through 48.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // The view in slot 1 includes the title_bar layout, and that included binding goes into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Maps view ids to slots 3 to 48; slots 0 to 2 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraMain, 3);
        sViewsWithIds.put(R.id.item, 4);
        sViewsWithIds.put(R.id.cameraVideoView, 5);
        sViewsWithIds.put(R.id.loading_icon, 6);
        sViewsWithIds.put(R.id.screenBtn, 7);
        sViewsWithIds.put(R.id.ll_noscreen_tiplayout, 8);
        sViewsWithIds.put(R.id.count, 9);
        sViewsWithIds.put(R.id.tv_speaker_tip, 10);
        sViewsWithIds.put(R.id.fullScreen, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.screenBtn2, 13);
        sViewsWithIds.put(R.id.ll_controller_container, 14);
        sViewsWithIds.put(R.id.tv_find_pet_land, 15);
        sViewsWithIds.put(R.id.ll_talk_land, 16);
        sViewsWithIds.put(R.id.talkbackImg, 17);
        sViewsWithIds.put(R.id.tv_talk_land, 18);
        sViewsWithIds.put(R.id.tv_rec_land, 19);
        sViewsWithIds.put(R.id.tv_snap_land, 20);
        sViewsWithIds.put(R.id.tv_light_land, 21);
        sViewsWithIds.put(R.id.tv_listen_land, 22);
        sViewsWithIds.put(R.id.up2, 23);
        sViewsWithIds.put(R.id.down2, 24);
        sViewsWithIds.put(R.id.left2, 25);
        sViewsWithIds.put(R.id.right2, 26);
        sViewsWithIds.put(R.id.iv_bg_down_land, 27);
        sViewsWithIds.put(R.id.iv_bg_up_land, 28);
        sViewsWithIds.put(R.id.iv_bg_left_land, 29);
        sViewsWithIds.put(R.id.iv_bg_right_land, 30);
        sViewsWithIds.put(R.id.ll_screen_tiplayout, 31);
        sViewsWithIds.put(R.id.count_land, 32);
        sViewsWithIds.put(R.id.tv_speaker_tip_land, 33);
        sViewsWithIds.put(R.id.tip, 34);
        sViewsWithIds.put(R.id.tv_talk_new, 35);
        sViewsWithIds.put(R.id.tv_rec, 36);
        sViewsWithIds.put(R.id.tv_snap, 37);
        sViewsWithIds.put(R.id.tv_light, 38);
        sViewsWithIds.put(R.id.tv_listen, 39);
        sViewsWithIds.put(R.id.up, 40);
        sViewsWithIds.put(R.id.down, 41);
        sViewsWithIds.put(R.id.left, 42);
        sViewsWithIds.put(R.id.right, 43);
        sViewsWithIds.put(R.id.iv_bg_down, 44);
        sViewsWithIds.put(R.id.iv_bg_up, 45);
        sViewsWithIds.put(R.id.iv_bg_left, 46);
        sViewsWithIds.put(R.id.iv_bg_right, 47);
        sViewsWithIds.put(R.id.tv_find_pet, 48);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * Slot 0 holds a CustomLinearLayout and slot 1 holds the LinearLayout that sIncludes marks as
     * holding the title_bar include; neither has a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityP1sVideoControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityP1sVideoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer ids 0 and 1, which onFieldChange maps to
        // titleBar and the view model. Each cast reads a fixed slot: cameraMain comes from slot 3
        // because sViewsWithIds put R.id.cameraMain at 3.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView) bindings[5]
            , (android.widget.Chronometer) bindings[9]
            , (android.widget.Chronometer) bindings[32]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[23]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of titleBar, so rebind requests from the included
        // layout are handled through this one.
        setContainedBinding(this.titleBar);
        // Stores this binding as root's tag; the tags of both views are cleared first, so they
        // cannot overwrite it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x4, so the first pass
        // pushes the model, which is null unless already set, into titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, but 0x4 lies inside the 0x6 mask tested in
                // executeBindings, so the model is pushed anyway.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, because its views are not covered by this
        // binding's flags.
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
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves observation to the new model as local field 1, so its later property changes reach
        // onFieldChange with id 1.
        updateRegistration(1, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; an unknown local field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1; any other property id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // After setTitleViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so the model is pushed.
        // After a title bar change alone they are 0x1, and 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setViewModel(titleViewModel);
        }
        // Runs whatever the included binding has pending, whatever the flags hold.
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
