/*
 * Binds the cat-litter video screen's views to a ToiletVideoViewModel and a ToolbarViewModel, and
 * hands the toolbar model on to an included title bar binding. The constructor maps the inflated
 * layout into an array, stores the views and calls invalidateAll. After that, setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings reads and
 * clears those bits to decide which views to refresh. Bits 0x1, 0x8 and 0x10 follow the
 * LightSwitch, offLineModel and WorkStatus LiveData, 0x4 the toolbar model, 0x20 the video model
 * and 0x40 a full refresh. The title bar child is invalidated, checked for pending work and
 * executed alongside this binding.
 */
package com.brivilin.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletVideoViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityEquipmenttCatVideoBindingImpl extends ActivityEquipmenttCatVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at index 1 contains the title_bar include, whose binding is placed in slot 10,
        // the slot the constructor later casts to TitleBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {10},
            new int[] {R.layout.title_bar});
        // Views found only by id: each R.id maps to the array slot the constructor casts, for
        // example camera_video_view to slot 12, which is passed on as the ZoomableTextureView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoWrap, 11);
        sViewsWithIds.put(R.id.camera_video_view, 12);
        sViewsWithIds.put(R.id.loading, 13);
        sViewsWithIds.put(R.id.loading_icon, 14);
        sViewsWithIds.put(R.id.rl_video_review_container, 15);
        sViewsWithIds.put(R.id.tv_video_type, 16);
        sViewsWithIds.put(R.id.tv_video_info, 17);
        sViewsWithIds.put(R.id.tip, 18);
        sViewsWithIds.put(R.id.guideline1, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
        sViewsWithIds.put(R.id.lightText, 21);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView levelingIcon;
    @NonNull
    private final android.widget.TextView levelingText;
    @NonNull
    private final android.widget.ImageView cleaningIcon;
    @NonNull
    private final android.widget.TextView cleaningText;

    /**
     * mapBindings walks the root with the include and id tables and fills the 22-element array
     * that the private constructor consumes.
     */
    public ActivityEquipmenttCatVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttCatVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange.
        // The slot indexes cast here must line up with sViewsWithIds and the include table.
        super(bindingComponent, root, 5
            , (com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (TitleBarBinding) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.brivilin.android.toolPage.Aspectratio) bindings[11]
            );
        // Clears the tag each bound view carried from the layout, so it is not left on the view
        // after mapping.
        this.light.setTag(null);
        this.lightImg.setTag(null);
        this.llClean.setTag(null);
        this.llPut.setTag(null);
        this.mainWrap.setTag(null);
        this.rootLayout = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelingIcon = (android.widget.ImageView) bindings[3];
        this.levelingIcon.setTag(null);
        this.levelingText = (android.widget.TextView) bindings[4];
        this.levelingText.setTag(null);
        this.cleaningIcon = (android.widget.ImageView) bindings[6];
        this.cleaningIcon.setTag(null);
        this.cleaningText = (android.widget.TextView) bindings[7];
        this.cleaningText.setTag(null);
        // Registers the title bar as a child binding before invalidateAll runs, because
        // invalidateAll calls into titleBar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, so the first executeBindings runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 lies inside every mask tested in executeBindings, so a full pass refreshes all
        // views. The child is invalidated separately because its flags live in its own binding.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Only ids 15 and 18 are accepted. Any other id leaves state untouched and returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((ToiletVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Observes the toolbar model in local slot 2 and drops any earlier registration there, so
        // its later notifications come back through onFieldChange case 2 as bit 0x4.
        updateRegistration(2, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ToiletVideoViewModel ViewModel) {
        // The video model object itself is not registered; only its three LiveData fields are
        // observed, and those are registered during executeBindings, so bit 0x20 forces them to be
        // read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot index passed to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLightSwitch((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelOffLineModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLightSwitch(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLightSwitch, int fieldId) {
        // Only fieldId 0 marks the bit. Any other property id from the same source returns false
        // and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // A change reported by the child binding marks 0x2. The child's own views are refreshed
        // when executeBindingsOn runs it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffLineModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOffLineModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWorkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updating sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both model fields are read once into locals, so the whole pass works from one snapshot
        // of the references.
        ToiletVideoViewModel viewModel = mViewModel;
        ToolbarViewModel titleViewModel = mTitleViewModel;
        boolean viewModelLightSwitchOn = false;
        boolean viewModelOffLineModelGetValue = false;
        int viewModelWorkStatusGetValue = 0;
        boolean viewModelWorkStatusCleaning = false;
        boolean viewModelWorkStatusLeveling = false;
        MutableLiveData<Integer> viewModelLightSwitch = null;
        MutableLiveData<Boolean> viewModelOffLineModel = null;
        MutableLiveData<Integer> viewModelWorkStatus = null;
        Drawable lightImgDrawable = null;
        Drawable levelingIconDrawable = null;
        Drawable cleaningIconDrawable = null;
        String levelingTextString = null;
        String cleaningTextString = null;
        BindingCommand<Object> viewModelLightSwitchCommand = null;
        BindingCommand<Object> viewModelFlatCatLitterCommand = null;
        BindingCommand<Object> viewModelCleanCommand = null;

        // 0x79 is the union of every bit that can affect the view model reads (0x1, 0x8, 0x10,
        // 0x20, 0x40). A toolbar-only change (0x4) skips all of them.
        if ((dirtyFlags & 0x79L) != 0) {

            // The light branch runs for a LightSwitch change, a new view model or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.LightSwitch
                        viewModelLightSwitch = viewModel.LightSwitch;
                    }
                    // Registering null when there is no view model drops the earlier LiveData
                    // observer in slot 0.
                    updateLiveDataRegistration(0, viewModelLightSwitch);

                    // the light counts as switched on when LightSwitch holds 1
                    viewModelLightSwitchOn = ViewDataBinding.safeUnbox(viewModelLightSwitch != null ? viewModelLightSwitch.getValue() : null) == 1;
                    if(viewModelLightSwitchOn) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }

                    // With the light on (value 1), lightImg gets cat_linear_off; otherwise it gets
                    // cat_ican_light_close. A null view model or null value unboxes to 0 and so
                    // takes the second.
                    lightImgDrawable = ((viewModelLightSwitchOn) ? (AppCompatResources.getDrawable(lightImg.getContext(), R.drawable.cat_linear_off)) : (AppCompatResources.getDrawable(lightImg.getContext(), R.drawable.cat_ican_light_close)));
            }

            // Click commands are read again only when the view model is replaced or everything is
            // invalid. With a null view model all three stay null.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cleanCommand
                    viewModelCleanCommand = viewModel.cleanCommand;
                    // read viewModel.flatCatLitterCommand
                    viewModelFlatCatLitterCommand = viewModel.flatCatLitterCommand;
                    // read viewModel.LightSwitchCommand
                    viewModelLightSwitchCommand = viewModel.LightSwitchCommand;
                }
            }

            // Runs for offLineModel or WorkStatus changes as well as 0x20 and 0x40, since both
            // values feed toiletWorkStatus below.
            if ((dirtyFlags & 0x78L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offLineModel
                        viewModelOffLineModel = viewModel.offLineModel;
                        // read viewModel.WorkStatus
                        viewModelWorkStatus = viewModel.WorkStatus;
                    }
                    updateLiveDataRegistration(3, viewModelOffLineModel);
                    updateLiveDataRegistration(4, viewModelWorkStatus);

                    // safeUnbox turns null into false and 0, so an absent view model or unset
                    // LiveData yields offLineModel false and status 0.
                    viewModelOffLineModelGetValue = ViewDataBinding.safeUnbox(viewModelOffLineModel != null ? viewModelOffLineModel.getValue() : null);
                    viewModelWorkStatusGetValue = ViewDataBinding.safeUnbox(viewModelWorkStatus != null ? viewModelWorkStatus.getValue() : null);

                // Icons and texts depend only on WorkStatus, so an offLineModel-only change (0x8)
                // skips them. For example, status 3 selects the cleaning-in-progress icon and text
                // while leveling keeps its idle pair, and status 0 selects the idle pair for both.
                if ((dirtyFlags & 0x70L) != 0) {

                        // work status 3 is cleaning, 1 is leveling the litter
                        viewModelWorkStatusCleaning = viewModelWorkStatusGetValue == 3;
                        viewModelWorkStatusLeveling = viewModelWorkStatusGetValue == 1;
                    if(viewModelWorkStatusCleaning) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    if(viewModelWorkStatusLeveling) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }

                        cleaningIconDrawable = ((viewModelWorkStatusCleaning) ? (AppCompatResources.getDrawable(cleaningIcon.getContext(), R.drawable.icon_clean_up_immediatelying)) : (AppCompatResources.getDrawable(cleaningIcon.getContext(), R.drawable.icon_clean_up_immediately)));
                        cleaningTextString = ((viewModelWorkStatusCleaning) ? (cleaningText.getResources().getString(R.string.toilet_cleaning_in_progress)) : (cleaningText.getResources().getString(R.string.toilet_clean_now)));
                        levelingTextString = ((viewModelWorkStatusLeveling) ? (levelingText.getResources().getString(R.string.toilet_leveling_in_progress)) : (levelingText.getResources().getString(R.string.toilet_leveling_cat_litter)));
                        levelingIconDrawable = ((viewModelWorkStatusLeveling) ? (AppCompatResources.getDrawable(levelingIcon.getContext(), R.drawable.icon_flat_cat_littering)) : (AppCompatResources.getDrawable(levelingIcon.getContext(), R.drawable.icon_flat_cat_litter)));
                }
            }
        }
        // Rebinds the click handlers for light, llClean and llPut with the commands read above.
        // The false argument is passed unchanged to the adapter.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.light, viewModelLightSwitchCommand, false);
            ViewAdapter.onClickCommand(this.llClean, viewModelCleanCommand, false);
            ViewAdapter.onClickCommand(this.llPut, viewModelFlatCatLitterCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.brivilin.android.utils.ViewAdapter.loadDrawable(this.lightImg, lightImgDrawable);
        }
        // Both buttons get the same offline flag and status. The last two arguments differ per
        // button: 3 with 18 for cleaning and 1 with 16 for leveling, where 3 and 1 are the status
        // values tested above.
        if ((dirtyFlags & 0x78L) != 0) {
            com.brivilin.android.utils.ViewAdapter.toiletWorkStatus(this.llClean, viewModelOffLineModelGetValue, viewModelWorkStatusGetValue, 3, 18);
            com.brivilin.android.utils.ViewAdapter.toiletWorkStatus(this.llPut, viewModelOffLineModelGetValue, viewModelWorkStatusGetValue, 1, 16);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.brivilin.android.utils.ViewAdapter.loadDrawable(this.levelingIcon, levelingIconDrawable);
            TextViewBindingAdapter.setText(this.levelingText, levelingTextString);
            com.brivilin.android.utils.ViewAdapter.loadDrawable(this.cleaningIcon, cleaningIconDrawable);
            TextViewBindingAdapter.setText(this.cleaningText, cleaningTextString);
        }
        // Hands the toolbar model to the title bar only when it was set or everything is invalid
        // (0x4 or 0x40).
        if ((dirtyFlags & 0x44L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs the child's pending bindings after its view model may have been replaced, keeping
        // the title bar in step within the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
