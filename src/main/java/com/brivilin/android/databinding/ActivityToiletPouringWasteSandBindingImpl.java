/*
 * Binds the pouring-waste-sand screen to a toilet status view model and a toolbar view model. The
 * setters store the models and set dirty bits. The status model's offLineModel and WorkStatus
 * LiveData are registered during each binding pass, so their changes, like title bar changes, set
 * their own bits through onFieldChange. Observing that LiveData requires a lifecycle owner, which
 * setLifecycleOwner also passes to the title bar. executeBindings copies and clears the bits,
 * reads both LiveData values, and uses masks to update only what depends on the changed inputs:
 * the text, the work-status display and click command of pouringWasteSand, and the title bar's
 * model.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityToiletPouringWasteSandBindingImpl extends ActivityToiletPouringWasteSandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. Slot 0 is the root that holds the title_bar include, and slot 3 receives its
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Null means that no view is found by id; every slot is filled from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityToiletPouringWasteSandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityToiletPouringWasteSandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observed slots are 0 for the toolbar model, 1 for offLineModel, 2 for
        // WorkStatus and 3 for the title bar, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[3]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // pouringWasteSand is written by executeBindings, so its tag is cleared like those of the
        // other bound views.
        this.pouringWasteSand.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. It belongs to every mask in executeBindings
                // (0x36, 0x34, 0x30 and 0x21), so the first pass runs every branch.
                mDirtyFlags = 0x20L;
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
        // 15 selects the toolbar model and 13 the status model. Any other id returns false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (13 == variableId) {
            setStatusViewModel((com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // The toolbar model is observed in slot 0, and its whole-object changes set 0x1 through
        // onChangeTitleViewModel.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setStatusViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel StatusViewModel) {
        // The status model itself is not registered. Only its two LiveData fields are, inside
        // executeBindings. Setting 0x10 puts the model into the 0x36 and 0x30 masks, so the next
        // pass re-reads the fields, moves the registrations to the new LiveData and rebinds the
        // click command.
        this.mStatusViewModel = StatusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included title bar observe LiveData as well.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                // Slots 1 and 2 hold the LiveData objects registered with
                // updateLiveDataRegistration during the last pass.
                return onChangeStatusViewModelOffLineModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStatusViewModelWorkStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelOffLineModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusViewModelOffLineModel, int fieldId) {
        // An offLineModel change sets 0x2. That bit is in 0x36 but not in 0x34, so it refreshes
        // the work-status display but not the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelWorkStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelWorkStatus, int fieldId) {
        // A WorkStatus change sets 0x4. That bit is in 0x36 and 0x34, so both the text and the
        // work-status display are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // The title bar bit 0x8 is in no mask, so only executeBindingsOn at the end of the pass
        // deals with it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // Each local starts at false, null or 0. A null model, or a branch that does not run,
        // leaves these defaults in place for the setters below.
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusViewModelWorkStatusGetValueInt4 = false;
        java.lang.String mboundView2AndroidStringBasinPouringBoolean0BasinPouringSand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> statusViewModelOffLineModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxStatusViewModelWorkStatusGetValue = 0;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel statusViewModel = mStatusViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> statusViewModelWorkStatus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand statusViewModelPouringWasteSandCommand = null;
        java.lang.Boolean statusViewModelOffLineModelGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusViewModelOffLineModelGetValue = false;
        java.lang.Integer statusViewModelWorkStatusGetValue = null;

        // 0x36 is invalidate-all 0x20, status model 0x10, WorkStatus 0x4 and offLineModel 0x2. A
        // change only to the toolbar model or the title bar skips all reading of the status model.
        if ((dirtyFlags & 0x36L) != 0) {

                // With a null status model both LiveData references stay null. The values then
                // unbox to false and 0, and the command stays null.
                if (statusViewModel != null) {
                    // read statusViewModel.offLineModel
                    statusViewModelOffLineModel = statusViewModel.offLineModel;
                    // read statusViewModel.WorkStatus
                    statusViewModelWorkStatus = statusViewModel.WorkStatus;
                }
                // Registering on every pass keeps slots 1 and 2 tied to the LiveData of the
                // current model, so a later value change reaches onFieldChange.
                updateLiveDataRegistration(1, statusViewModelOffLineModel);
                updateLiveDataRegistration(2, statusViewModelWorkStatus);


                // A null LiveData leaves the value null. safeUnbox then turns a null value into
                // false, or into 0 for WorkStatus.
                if (statusViewModelOffLineModel != null) {
                    // read statusViewModel.offLineModel.getValue()
                    statusViewModelOffLineModelGetValue1 = statusViewModelOffLineModel.getValue();
                }
                // For example, a WorkStatus holding 4 gives 4 here, an unboxed 4, and a true
                // comparison below.
                if (statusViewModelWorkStatus != null) {
                    // read statusViewModel.WorkStatus.getValue()
                    statusViewModelWorkStatusGetValue = statusViewModelWorkStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(statusViewModel.offLineModel.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStatusViewModelOffLineModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(statusViewModelOffLineModelGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(statusViewModel.WorkStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStatusViewModelWorkStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(statusViewModelWorkStatusGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(statusViewModel.WorkStatus.getValue())) == (4)
                androidxDatabindingViewDataBindingSafeUnboxStatusViewModelWorkStatusGetValueInt4 = (androidxDatabindingViewDataBindingSafeUnboxStatusViewModelWorkStatusGetValue) == (4);
            // 0x34 leaves out the offLineModel bit, because the choice of string depends only on
            // WorkStatus. The branch taken is marked in the local copy as 0x80 (status 4) or 0x40
            // (any other status).
            if((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStatusViewModelWorkStatusGetValueInt4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Read whenever this block runs, but applied to the view only under the 0x30 mask.
                if (statusViewModel != null) {
                    // read statusViewModel.pouringWasteSandCommand
                    statusViewModelPouringWasteSandCommand = statusViewModel.pouringWasteSandCommand;
                }


                // read statusViewModel.WorkStatus.getValue() == 4 ? @string/basin_pouring : @string/basin_pouring_sand
                mboundView2AndroidStringBasinPouringBoolean0BasinPouringSand = ((androidxDatabindingViewDataBindingSafeUnboxStatusViewModelWorkStatusGetValueInt4) ? (mboundView2.getResources().getString(R.string.basin_pouring)) : (mboundView2.getResources().getString(R.string.basin_pouring_sand)));
        }
        // Sets the text chosen above. For example, when WorkStatus posts 4, bit 0x4 passes the
        // mask and the text becomes basin_pouring. When it posts 3, or null (which unboxes to 0),
        // the text becomes basin_pouring_sand. An offLineModel-only change (0x2) leaves the text
        // as it was.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringBasinPouringBoolean0BasinPouringSand);
        }
        // Any change to either LiveData, to the model or a full invalidation passes both unboxed
        // values together, so the display always sees a consistent pair.
        if ((dirtyFlags & 0x36L) != 0) {

            com.brivilin.android.utils.ViewAdapter.toiletWorkStatus(this.pouringWasteSand, androidxDatabindingViewDataBindingSafeUnboxStatusViewModelOffLineModelGetValue, androidxDatabindingViewDataBindingSafeUnboxStatusViewModelWorkStatusGetValue);
        }
        // 0x30 is invalidate-all or model replacement. A LiveData value change does not rebind the
        // click command, because the command comes from the model object itself.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pouringWasteSand, statusViewModelPouringWasteSandCommand, false);
        }
        // 0x21 is the toolbar-model bit or invalidate-all. The title bar receives the current
        // model, which may be null.
        if ((dirtyFlags & 0x21L) != 0) {

            titleBar.setViewModel(titleViewModel);
        }
        // Runs on every pass, so the title bar's own pending changes are applied even when no mask
        // above matched.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): statusViewModel.offLineModel
        flag 2 (0x4L): statusViewModel.WorkStatus
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): statusViewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): statusViewModel.WorkStatus.getValue() != 4, @string/basin_pouring_sand
        flag 7 (0x80L): statusViewModel.WorkStatus.getValue() == 4, @string/basin_pouring
    flag mapping end*/
}
