/*
 * Binds the video-control screen layout to its view fields and title bar. Static tables tell the
 * data-binding runtime which view sits at which slot of a 39-entry array, and the constructor
 * hands those slots to the parent binding's fields. The only bindable variable, the title view
 * model, is forwarded to the included title bar. Setting the model, a title bar change or
 * invalidateAll raises bits in mDirtyFlags under a lock on this object and asks for a rebind.
 * executeBindings later takes and clears those bits, pushes the model into the title bar when
 * needed, and then runs the title bar's own pending bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityEquipmenttHurlfoodVideoControlBindingImpl extends ActivityEquipmenttHurlfoodVideoControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the total slot count: slot 0 is the root, slot 1 the container holding the
        // include, slot 2 the included title bar, and slots 3 to 38 the views with ids below. The
        // same count is passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The view at slot 1 holds one include, the title_bar layout, and its binding is stored at
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Each id maps to the slot of the bindings array where mapBindings places that view, and
        // the constructor reads the views back by these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoWrap, 3);
        sViewsWithIds.put(R.id.camera_video_view, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.loading_icon, 6);
        sViewsWithIds.put(R.id.count, 7);
        sViewsWithIds.put(R.id.tv_speaker_tip, 8);
        sViewsWithIds.put(R.id.rl_video_review_container, 9);
        sViewsWithIds.put(R.id.tv_video_type, 10);
        sViewsWithIds.put(R.id.tv_video_info, 11);
        sViewsWithIds.put(R.id.ll_muem, 12);
        sViewsWithIds.put(R.id.video, 13);
        sViewsWithIds.put(R.id.videoImg, 14);
        sViewsWithIds.put(R.id.videoText, 15);
        sViewsWithIds.put(R.id.camera, 16);
        sViewsWithIds.put(R.id.light, 17);
        sViewsWithIds.put(R.id.lightImg, 18);
        sViewsWithIds.put(R.id.lightText, 19);
        sViewsWithIds.put(R.id.voice, 20);
        sViewsWithIds.put(R.id.voiceImg, 21);
        sViewsWithIds.put(R.id.voiceText, 22);
        sViewsWithIds.put(R.id.food, 23);
        sViewsWithIds.put(R.id.foodImg, 24);
        sViewsWithIds.put(R.id.foodText, 25);
        sViewsWithIds.put(R.id.btns, 26);
        sViewsWithIds.put(R.id.guideline, 27);
        sViewsWithIds.put(R.id.call, 28);
        sViewsWithIds.put(R.id.callImg, 29);
        sViewsWithIds.put(R.id.callText, 30);
        sViewsWithIds.put(R.id.talkback, 31);
        sViewsWithIds.put(R.id.talkbackImg, 32);
        sViewsWithIds.put(R.id.talkbackText, 33);
        sViewsWithIds.put(R.id.bgRound, 34);
        sViewsWithIds.put(R.id.up, 35);
        sViewsWithIds.put(R.id.down, 36);
        sViewsWithIds.put(R.id.left, 37);
        sViewsWithIds.put(R.id.right, 38);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

    public ActivityEquipmenttHurlfoodVideoControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the array filled according to
        // sIncludes and sViewsWithIds, so no view is looked up by id afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttHurlfoodVideoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is the title view model and field 1
        // the included title bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.brivilin.android.widget.TextImageView) bindings[16]
            , (com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView) bindings[4]
            , (android.widget.Chronometer) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.brivilin.android.toolPage.Aspectratio) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The container and the root have no ids in sViewsWithIds, so they are reached by slot and
        // their tags are cleared; setRootTag then stores this binding on the root.
        this.mainWrap.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebinds
        // run through this binding's executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starting with the invalidation bit set makes the first pass push the current view model,
        // even a null one, into the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits rather than adding to them; 0x4 alone is
                // enough because executeBindings tests the mask 0x5, which contains it.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included title bar still has some.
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
        // Only variable id 15 is accepted, and a value of another type for it fails the cast; any
        // other id changes nothing and returns false.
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
        // Registering at local field 0 ties observation to this model, so its later changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 15 before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it observes with the same lifecycle as this
        // one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; any localFieldId other than 0 or 1 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0, the data-binding id for a change of the whole object, marks the model
        // dirty; a single property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // This sets flag 0x2, which executeBindings does not test. The pass it triggers reruns the
        // title bar's bindings without pushing the model again.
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
        // Copying and clearing in one locked step keeps bits set by another thread during this
        // pass for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel = mTitleViewModel;
        // 0x5 covers flag 0 (model set or changed) and flag 2 (invalidateAll). Dirty flags 0x4
        // give 0x4 & 0x5 = 4, so the model is pushed; dirty flags 0x2 give 0, so it is not.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(TitleViewModel);
        }
        // The title bar's pending bindings run on every pass, whether or not it just received a
        // new model.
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
