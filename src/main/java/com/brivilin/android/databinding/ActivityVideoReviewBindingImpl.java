/*
 * Binds the video-review screen's views to two view models: a toolbar model handed to the included
 * title bar, and a review model whose videoTime LiveData text goes into the date TextView. Setters
 * and change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and touches only the views whose bits are set. The included
 * title bar keeps its own pending state, so invalidation, pending checks, the lifecycle owner and
 * binding execution are all passed on to it.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.recording.VideoReviewViewModel;

public class ActivityVideoReviewBindingImpl extends ActivityVideoReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots; the root (index 0) contains the title_bar include,
        // whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Views that have an id but no expressions get fixed slots 3 to 6, so mapBindings can find
        // them and the superclass can hold them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.tv_time, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.rcl_work_day, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.rcl_recorder_list, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.noneData, 6);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

    public ActivityVideoReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array: slot 0 the root, slot 1
        // the date text, slot 2 the title bar binding, slots 3 to 6 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: toolbar model (0), title bar (1) and
        // videoTime LiveData (2), matching the cases in onFieldChange; the casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, since the lookup is finished.
        this.mboundView0.setTag(null);
        // Links the title bar as a child, so its change notifications reach onFieldChange with
        // local field 1.
        setContainedBinding(this.titleBar);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both view models, even if they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it lies in both masks that executeBindings tests
                // (0x1c and 0x11), so every binding runs. It is assigned rather than ORed because
                // it supersedes the other bits.
                mDirtyFlags = 0x10L;
        }
        // The title bar keeps its own dirty bits, so it must be invalidated separately.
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
        // A pending change in the title bar also counts, even when this binding has no dirty bits.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 selects the toolbar model and 17 the review model; any other id returns
        // false and leaves the binding unchanged.
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else if (17 == variableId) {
            setVideoReviewViewModel((VideoReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Slot 0 swaps its listener to the new model, so that model's change notifications come
        // back through onFieldChange with local field 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVideoReviewViewModel(@Nullable VideoReviewViewModel VideoReviewViewModel) {
        // The review model itself is not observed; only its videoTime LiveData is, and that is
        // registered in executeBindings. Bit 0x8 lies inside 0x1c, so replacing the model makes
        // the next pass re-read and re-register that LiveData.
        this.mVideoReviewViewModel = VideoReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when registering, so each case must match the slot
        // of its updateRegistration or updateLiveDataRegistration call.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeVideoReviewViewModelVideoTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the model dirty; notifications for single
        // properties return false and mark nothing.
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
    private boolean onChangeVideoReviewViewModelVideoTime(androidx.lifecycle.MutableLiveData<java.lang.String> VideoReviewViewModelVideoTime, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoReviewViewModelVideoTimeGetValue = null;
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.equipment.recording.VideoReviewViewModel videoReviewViewModel = mVideoReviewViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> videoReviewViewModelVideoTime = null;

        // 0x1c covers bits 2, 3 and 4. For example, setVideoReviewViewModel sets 0x8, and 0x8 &
        // 0x1c = 0x8, so videoTime is re-read.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (videoReviewViewModel != null) {
                    // read videoReviewViewModel.videoTime
                    videoReviewViewModelVideoTime = videoReviewViewModel.videoTime;
                }
                // Runs even when the LiveData is null, so the observer on a previous LiveData is
                // dropped when the model or its field goes null.
                updateLiveDataRegistration(2, videoReviewViewModelVideoTime);


                // With a null model or LiveData the text stays null, and the date view is set to
                // no text.
                if (videoReviewViewModelVideoTime != null) {
                    // read videoReviewViewModel.videoTime.getValue()
                    videoReviewViewModelVideoTimeGetValue = videoReviewViewModelVideoTime.getValue();
                }
        }
        // 0x11 is bit 0 or bit 4; bit 1 alone (the title bar's own change) does not push the model
        // again.
        if ((dirtyFlags & 0x11L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, videoReviewViewModelVideoTimeGetValue);
        }
        // Runs the title bar's pending bindings after this binding's own, so a model just handed
        // over shows in the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): videoReviewViewModel.videoTime
        flag 3 (0x8L): videoReviewViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
