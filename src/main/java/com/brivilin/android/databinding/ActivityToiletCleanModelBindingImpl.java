/*
 * Connects the toilet-clean-mode layout to three view models and an included title bar. Setters
 * store a view model, set a dirty bit and request a rebind, and LiveData changes reach
 * onFieldChange, which sets the bit for that field. executeBindings then takes and clears the bits
 * and updates only the views whose masks they match. Offline state drives alpha and enabled state,
 * clear mode picks which of four buttons is selected, the clean view model supplies click
 * commands, and the title view model is passed into the title bar. mDirtyFlags is the shared
 * state, and it is always read or written under synchronized(this).
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityToiletCleanModelBindingImpl extends ActivityToiletCleanModelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots cover the root at 0, the bound views at 1 to 11, the title_bar include
        // at 12 and the id-only views at 13 to 20 registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {12},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Views that no expression touches are found by id and given slots 13 to 20, so the base
        // class can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.im_title, 13);
        sViewsWithIds.put(com.brivilin.android.R.id.im_desc_1, 14);
        sViewsWithIds.put(com.brivilin.android.R.id.sm_title, 15);
        sViewsWithIds.put(com.brivilin.android.R.id.sm_desc_1, 16);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_scheduled_cleanup, 17);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_scheduled_status, 18);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_not_scheduled, 19);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_regular_clean_time, 20);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * These unnamed views are touched only by executeBindings: mboundView11 takes alpha, enabled
     * state and a click command; mboundView3, 4, 6 and 9 take alpha only; mboundView8 is handed to
     * toiletShowDeodorization.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and returns the 21-slot array, which the private
     * constructor splits into fields.
     */
    public ActivityToiletCleanModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityToiletCleanModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved, matching the ids handled in onFieldChange: 0 for the
        // title bar, 1 for the title view model, and 2 to 4 for the three LiveData fields of
        // viewModel.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it; views
        // found only by id are not touched here.
        this.carpetBtn.setTag(null);
        this.imSelectButton.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scheduledBtn1.setTag(null);
        this.smSelectButton.setTag(null);
        // Marks titleBar as contained in this binding; executeBindings then drives it through
        // executeBindingsOn at the end of every pass.
        setContainedBinding(this.titleBar);
        this.tvAutoClean.setTag(null);
        setRootTag(root);
        // The binding starts with flag 7 set, and every mask in executeBindings includes 0x80, so
        // the first pass evaluates every expression.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-refresh bit; it is assigned rather than ORed, because a
                // full refresh already covers any pending bits.
                mDirtyFlags = 0x80L;
        }
        // The included title bar is invalidated too, so a full refresh reaches its views as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any local bit is set or if the title bar has bindings of its own waiting.
     */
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

    /**
     * Routes a variable by its numeric id to the matching typed setter; an unknown id returns
     * false, and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (3 == variableId) {
            setCleanViewModel((com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Only the title view model is registered as an observable, under field 1, so its later
        // property changes trigger a rebind; the other two setters rely on reassignment, or on
        // LiveData registered during executeBindings.
        updateRegistration(1, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setCleanViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel CleanViewModel) {
        // Nothing is registered here, so the five commands are read only when bit 0x20 or 0x80 is
        // next set; a command replaced inside the same view model is read again only then.
        this.mCleanViewModel = CleanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel ViewModel) {
        // Bit 0x40 is part of the masks for all three LiveData fields, so executeBindings re-reads
        // currentVersion, offLineModel and clearMode and moves their registrations to the new view
        // model's instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // Maps a local field id to its handler; an id outside 0 to 4 returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOffLineModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelClearMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * In each handler below, fieldId 0 sets that field's bit and returns true to request a rebind;
     * any other fieldId is ignored and returns false.
     */
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in no mask of executeBindings; it only makes a rebind pending,
                    // and the title bar is refreshed through executeBindingsOn on every pass
                    // anyway.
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
    private boolean onChangeViewModelCurrentVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentVersion, int fieldId) {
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
    /**
     * A clearMode change sets 0x10, which reaches only the block that recomputes the four
     * selection flags and the block that applies them.
     */
    private boolean onChangeViewModelClearMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelClearMode, int fieldId) {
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
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its block runs, and every view update below uses a
        // mask equal to, or contained in, the mask that computed its values; so no default reaches
        // a view without first being computed.
        java.lang.Boolean viewModelOffLineModelGetValue = null;
        boolean safeUnboxViewModelOffLineModelGetValue = false;
        java.lang.String viewModelCurrentVersionGetValue = null;
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        float viewModelOffLineModelAlpha = 0;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel cleanViewModel = mCleanViewModel;
        java.lang.Integer viewModelClearModeGetValue = null;
        int safeUnboxViewModelClearModeGetValue = 0;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentVersion = null;
        boolean isSelect3ViewModelClearMode = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOffLineModel = null;
        boolean isSelect1ViewModelClearMode = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelClearMode = null;
        boolean viewModelOffLineModelNot = false;
        boolean isSelect0ViewModelClearMode = false;
        boolean isSelect2ViewModelClearMode = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> cleanViewModelScheduledCleanup = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> cleanViewModelSmartCleanup = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> cleanViewModelProtectCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> cleanViewModelImmediateCleanup = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> cleanViewModelRegularCleanCommand = null;

        // Runs on bit 0x20 (new clean view model) or 0x80 (full refresh); with a null
        // cleanViewModel, all five commands stay null and are bound as null.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (cleanViewModel != null) {
                    // read cleanViewModel.scheduledCleanup
                    cleanViewModelScheduledCleanup = cleanViewModel.scheduledCleanup;
                    // read cleanViewModel.smartCleanup
                    cleanViewModelSmartCleanup = cleanViewModel.smartCleanup;
                    // read cleanViewModel.protectCommand
                    cleanViewModelProtectCommand = cleanViewModel.protectCommand;
                    // read cleanViewModel.immediateCleanup
                    cleanViewModelImmediateCleanup = cleanViewModel.immediateCleanup;
                    // read cleanViewModel.regularCleanCommand
                    cleanViewModelRegularCleanCommand = cleanViewModel.regularCleanCommand;
                }
        }

        // This outer guard combines 0x80, 0x40 and the three LiveData bits; each inner block
        // narrows it to one LiveData field plus the view-model and refresh bits.
        if ((dirtyFlags & 0xdcL) != 0) {


                if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.currentVersion
                            viewModelCurrentVersion = viewModel.currentVersion;
                        }
                        // The registration is made even when the LiveData is null, which detaches
                        // the listener from the previous LiveData; afterwards a currentVersion
                        // change calls onFieldChange with id 2.
                        updateLiveDataRegistration(2, viewModelCurrentVersion);


                        if (viewModelCurrentVersion != null) {
                            // read viewModel.currentVersion.getValue()
                            viewModelCurrentVersionGetValue = viewModelCurrentVersion.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.offLineModel
                            viewModelOffLineModel = viewModel.offLineModel;
                        }
                        // Field 3 now tracks the offLineModel of the current viewModel, or nothing
                        // if it is null.
                        updateLiveDataRegistration(3, viewModelOffLineModel);


                        // A null viewModel, a null LiveData or a null value all unbox to false, so
                        // the screen is treated as online. For example, a value of true gives
                        // alpha 0.3f and enabled false, while false or null gives alpha 1.0f and
                        // enabled true.
                        if (viewModelOffLineModel != null) {
                            // read viewModel.offLineModel.getValue()
                            viewModelOffLineModelGetValue = viewModelOffLineModel.getValue();
                        }


                        // read ViewModel.offLineModel.getValue()
                        safeUnboxViewModelOffLineModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOffLineModelGetValue);
                        // read !(ViewModel.offLineModel.getValue())
                        viewModelOffLineModelNot = !safeUnboxViewModelOffLineModelGetValue;
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(safeUnboxViewModelOffLineModelGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read (ViewModel.offLineModel.getValue()) ? (0.3f) : (1.0f)
                    viewModelOffLineModelAlpha = safeUnboxViewModelOffLineModelGetValue ? 0.3f : 1.0f;
                }
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.clearMode
                            viewModelClearMode = viewModel.clearMode;
                        }
                        // Field 4 now tracks the clearMode of the current viewModel, or nothing if
                        // it is null.
                        updateLiveDataRegistration(4, viewModelClearMode);


                        // A missing value unboxes to 0, which counts as mode 0 and selects
                        // smSelectButton. Mode 1 selects carpetBtn, 2 selects scheduledBtn1 and 3
                        // selects imSelectButton; any other value, such as 5, leaves all four
                        // unselected.
                        if (viewModelClearMode != null) {
                            // read viewModel.clearMode.getValue()
                            viewModelClearModeGetValue = viewModelClearMode.getValue();
                        }


                        // read ViewModel.clearMode.getValue()
                        safeUnboxViewModelClearModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearModeGetValue);


                        // read (ViewModel.clearMode.getValue()) == (1)
                        isSelect1ViewModelClearMode = safeUnboxViewModelClearModeGetValue == 1;
                        // read (ViewModel.clearMode.getValue()) == (3)
                        isSelect3ViewModelClearMode = safeUnboxViewModelClearModeGetValue == 3;
                        // read (ViewModel.clearMode.getValue()) == (0)
                        isSelect0ViewModelClearMode = safeUnboxViewModelClearModeGetValue == 0;
                        // read (ViewModel.clearMode.getValue()) == (2)
                        isSelect2ViewModelClearMode = safeUnboxViewModelClearModeGetValue == 2;
                }
        }
        // This is the same mask that computed the alpha and its negation, so both values are fresh
        // here. Offline dims seven views to 0.3f and disables five controls; carpetBtn and
        // mboundView11 are in both sets, while imSelectButton, scheduledBtn1 and smSelectButton
        // are disabled but keep full opacity.
        if ((dirtyFlags & 0xc8L) != 0) {
                // View.setAlpha requires API level 11
                if (ViewDataBinding.getBuildSdkInt() >= 11) {

                    this.carpetBtn.setAlpha(viewModelOffLineModelAlpha);
                    this.mboundView11.setAlpha(viewModelOffLineModelAlpha);
                    this.mboundView3.setAlpha(viewModelOffLineModelAlpha);
                    this.mboundView4.setAlpha(viewModelOffLineModelAlpha);
                    this.mboundView6.setAlpha(viewModelOffLineModelAlpha);
                    this.mboundView9.setAlpha(viewModelOffLineModelAlpha);
                    this.tvAutoClean.setAlpha(viewModelOffLineModelAlpha);
                }

                carpetBtn.setEnabled(viewModelOffLineModelNot);

                imSelectButton.setEnabled(viewModelOffLineModelNot);

                mboundView11.setEnabled(viewModelOffLineModelNot);

                scheduledBtn1.setEnabled(viewModelOffLineModelNot);

                smSelectButton.setEnabled(viewModelOffLineModelNot);
        }
        // When clearMode is 0 to 3, exactly one of the four buttons gets true, because the four
        // comparisons exclude each other.
        if ((dirtyFlags & 0xd0L) != 0) {


                // read com.brivilin.android.utils.ViewAdapter.myViewSelect(carpetBtn, clearMode == 1)
                com.brivilin.android.utils.ViewAdapter.myViewSelect(carpetBtn, isSelect1ViewModelClearMode);
                // read com.brivilin.android.utils.ViewAdapter.myViewSelect(imSelectButton, clearMode == 3)
                com.brivilin.android.utils.ViewAdapter.myViewSelect(imSelectButton, isSelect3ViewModelClearMode);
                // read com.brivilin.android.utils.ViewAdapter.myViewSelect(scheduledBtn1, clearMode == 2)
                com.brivilin.android.utils.ViewAdapter.myViewSelect(scheduledBtn1, isSelect2ViewModelClearMode);
                // read com.brivilin.android.utils.ViewAdapter.myViewSelect(smSelectButton, clearMode == 0)
                com.brivilin.android.utils.ViewAdapter.myViewSelect(smSelectButton, isSelect0ViewModelClearMode);
        }
        // Each clickable control, mboundView11 included, gets its matching command from
        // cleanViewModel, with false as the third argument for all five.
        if ((dirtyFlags & 0xa0L) != 0) {


                // read me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(carpetBtn, cleanViewModel.protectCommand, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(carpetBtn, cleanViewModelProtectCommand, false);
                // read me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(imSelectButton, cleanViewModel.immediateCleanup, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(imSelectButton, cleanViewModelImmediateCleanup, false);
                // read me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView11, cleanViewModel.regularCleanCommand, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView11, cleanViewModelRegularCleanCommand, false);
                // read me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(scheduledBtn1, cleanViewModel.scheduledCleanup, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(scheduledBtn1, cleanViewModelScheduledCleanup, false);
                // read me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(smSelectButton, cleanViewModel.smartCleanup, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(smSelectButton, cleanViewModelSmartCleanup, false);
        }
        // Passes the current version string (null when unavailable) and a fixed string literal to
        // toiletShowDeodorization, together with mboundView8 for it to act on.
        if ((dirtyFlags & 0xc4L) != 0) {


            // read com.brivilin.android.utils.ViewAdapter.toiletShowDeodorization(mboundView8, (ViewModel.currentVersion.getValue()), "3.0.175")
            com.brivilin.android.utils.ViewAdapter.toiletShowDeodorization(mboundView8, viewModelCurrentVersionGetValue, "3.0.175");
        }
        // Bit 0x2 (title view model set or changed) or 0x80 pushes the model into the title bar's
        // own variable.
        if ((dirtyFlags & 0x82L) != 0) {

                // read titleBar.setViewModel(titleViewModel)
                titleBar.setViewModel(titleViewModel);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set, so the
        // child finishes updating within this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): viewModel.currentVersion
        flag 3 (0x8L): viewModel.offLineModel
        flag 4 (0x10L): viewModel.clearMode
        flag 5 (0x20L): cleanViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.offLineModel.getValue() ? 0.3f : 1.0f
        flag 9 (0x200L): viewModel.offLineModel.getValue() ? 0.3f : 1.0f
    flag mapping end
    */
}
