/*
 * Binds the empty-storage screen. The toolbar model goes to the included title bar, and the status
 * model's offLineModel and WorkStatus LiveData drive the container's state, its label and its
 * click command. Setters and change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock and refreshes the views whose mask
 * matches. The bits are 0x1 for the toolbar model, 0x2 for offLineModel, 0x4 for WorkStatus, 0x8
 * for the title bar and 0x10 for the status model, and 0x20 from invalidateAll is in every mask.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;
import com.brivilin.android.utils.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityToiletEmptyStoragecatlitterBindingImpl extends ActivityToiletEmptyStoragecatlitterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the clickable container, 2 its label and 3 the
        // included title bar; sViewsWithIds is null because no view is found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityToiletEmptyStoragecatlitterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four declared slots in one walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityToiletEmptyStoragecatlitterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[3]
            );
        this.emptyStorageCatLitter.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The title bar is invalidated separately because it keeps its own flags.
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
        // Id 15 reaches the toolbar setter and 13 the status setter; any other id returns false,
        // and an object of the wrong type fails with ClassCastException.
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
        // Only the toolbar model is observed as a whole (local field 0); the status model is
        // watched through its two LiveData fields, which are registered in executeBindings.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setStatusViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel StatusViewModel) {
        this.mStatusViewModel = StatusViewModel;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x36, 0x30 and 0x34, so a new status model re-reads the
            // command, both LiveData fields and the label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change of a registered local field to its handler.
     * @return Whether the change marked any binding as dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the status model's LiveData, 0 is the toolbar model and 3 is the title
        // bar.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeStatusViewModelOffLineModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStatusViewModelWorkStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0 marks the flag; other property ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelOffLineModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusViewModelOffLineModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelWorkStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelWorkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x8 is in no mask of executeBindings, so it only keeps hasPendingBindings true
            // until the next pass clears the flags.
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
            // Flags are copied and cleared under the lock, so changes during the pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel statusViewModel = mStatusViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> statusViewModelOffLineModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusViewModelOffLineModelGetValue = false;
        BindingCommand<Object> statusViewModelEmptyStorageCommand = null;
        int statusViewModelWorkStatusGetValueInt            = 0;
        java.lang.String textViewAndroidStringBasinEmptyingTextViewAndroidStringBasinEmptyStorage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> statusViewModelWorkStatus = null;
        java.lang.Integer statusViewModelWorkStatusGetValue = null;
        java.lang.Boolean statusViewModelOffLineModelGetValue = null;
        boolean statusViewModelOffLineModelGetValueBoolean = false;

        // Mask 0x36 covers the status model, both LiveData fields and a full refresh; all reads
        // below happen together, so a change in either LiveData re-reads both.
        if ((dirtyFlags & 0x36L) != 0) {



                if ((dirtyFlags & 0x30L) != 0) {

                    // The command is re-read only for a new model or a full refresh, since a
                    // LiveData change cannot replace it.
                    if (statusViewModel != null) {
                        // read statusViewModel.emptyStorageCommand
                        statusViewModelEmptyStorageCommand = statusViewModel.emptyStorageCommand;
                    }
                }
                if (statusViewModel != null) {

                        // read statusViewModel.offLineModel
                        statusViewModelOffLineModel = statusViewModel.offLineModel;
                        // read statusViewModel.WorkStatus
                        statusViewModelWorkStatus = statusViewModel.WorkStatus;
                }
                // With a null model both registrations receive null, which drops observation of
                // the previous model's LiveData.
                updateLiveDataRegistration(1, statusViewModelOffLineModel);
                updateLiveDataRegistration(2, statusViewModelWorkStatus);


                if (statusViewModelOffLineModel != null) {
                    // read statusViewModel.offLineModel.getValue()
                    statusViewModelOffLineModelGetValue = statusViewModelOffLineModel.getValue();
                }
                if (statusViewModelWorkStatus != null) {
                    // read statusViewModel.WorkStatus.getValue()
                    statusViewModelWorkStatusGetValue = statusViewModelWorkStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(statusViewModel.offLineModel.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStatusViewModelOffLineModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(statusViewModelOffLineModelGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(statusViewModel.WorkStatus.getValue())
                statusViewModelWorkStatusGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(statusViewModelWorkStatusGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(statusViewModel.WorkStatus.getValue()) == 5
                statusViewModelOffLineModelGetValueBoolean = (statusViewModelWorkStatusGetValueInt) == (5);
                // Example: WorkStatus 5 makes this boolean true and the label becomes the
                // basin_emptying string, while 3, or a null value unboxed to 0, gives
                // basin_empty_storage. The boolean holds the WorkStatus test, and bits 0x80 and
                // 0x40 mark the chosen branch in the local copy only.
                if((dirtyFlags & 0x34L) != 0) {
                    if(statusViewModelOffLineModelGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(statusViewModel.WorkStatus.getValue()) == 5 ? @string/basin_emptying : @string/basin_empty_storage
                textViewAndroidStringBasinEmptyingTextViewAndroidStringBasinEmptyStorage = ((statusViewModelOffLineModelGetValueBoolean) ? (mboundView2.getResources().getString(R.string.basin_emptying)) : (mboundView2.getResources().getString(R.string.basin_empty_storage)));
        }

        // The app's own ViewAdapter.toiletWorkStatus receives the unboxed offline flag (false for
        // null) and the status int (0 for null) whenever mask 0x36 matches.
        if ((dirtyFlags & 0x36L) != 0) {
            ViewAdapter.toiletWorkStatus(this.emptyStorageCatLitter, androidxDatabindingViewDataBindingSafeUnboxStatusViewModelOffLineModelGetValue, statusViewModelWorkStatusGetValueInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The library ViewAdapter is written with its full name because the app's ViewAdapter
            // is imported under the same simple name.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.emptyStorageCatLitter, statusViewModelEmptyStorageCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only mask 0x34 re-sets the label, so an offLineModel change alone leaves the text
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, textViewAndroidStringBasinEmptyingTextViewAndroidStringBasinEmptyStorage);
        }
        // Mask 0x21 hands the toolbar model to the title bar on a new model or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

                this.titleBar.setViewModel(titleViewModel);
        }
        // The title bar's own bindings run last, after it has received any new model.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
