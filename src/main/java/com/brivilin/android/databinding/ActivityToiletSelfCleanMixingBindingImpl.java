/*
 * Binds the toilet self-clean screen to two view models: a toolbar view model handed to the
 * included title bar, and a status view model whose offLineModel and WorkStatus LiveData drive a
 * status TextView and the start-cleaning view. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose masks intersect them. Four observation slots are used: 0
 * for the toolbar view model, 1 and 2 for the two LiveData fields and 3 for the title bar binding,
 * and onFieldChange routes callbacks by that slot number.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityToiletSelfCleanMixingBindingImpl extends ActivityToiletSelfCleanMixingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the root view in slot 0 holds the title_bar include,
        // whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        // No views are located by id alone, so every slot is filled from the root, the bound views
        // and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityToiletSelfCleanMixingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-element array indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityToiletSelfCleanMixingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observation slots, 0 to 3, used by the registration
        // calls and by onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[3]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.startCleaning.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starting from the invalidate-all bit means the first executeBindings pass runs every
        // binding block, whatever view models are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 alone matches every mask tested in
                // executeBindings (0x36, 0x34, 0x30, 0x21), so one pass refreshes everything.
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
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else if (13 == variableId) {
            setStatusViewModel((ToiletStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Slot 0 observes the toolbar view model itself, so the changes it reports come back
        // through onChangeTitleViewModel.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setStatusViewModel(@Nullable ToiletStatusViewModel StatusViewModel) {
        // The status view model is not observed as a whole; its 0x10 bit makes executeBindings
        // re-read its LiveData fields and re-register slots 1 and 2 to them.
        this.mStatusViewModel = StatusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title bar observes with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeStatusViewModelOffLineModel((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeStatusViewModelWorkStatus((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // Only a change reported with field id 0 is taken; any other field id returns false and
        // sets no bit, and the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelOffLineModel(androidx.lifecycle.MutableLiveData<Boolean> StatusViewModelOffLineModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // An offline-flag change alone (0x2) reruns only the toiletWorkStatus adapter,
                    // because 0x2 lies in mask 0x36 but not in 0x34, 0x30 or 0x21.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelWorkStatus(androidx.lifecycle.MutableLiveData<Integer> StatusViewModelWorkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A WorkStatus change (0x4) hits masks 0x36 and 0x34, so both the status text
                    // and toiletWorkStatus are refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusViewModelOffLineModelGet = false;
        int workStatus = 0;
        android.content.res.Resources resources = null;
        com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel = mTitleViewModel;
        java.lang.Integer StatusViewModelWorkStatusGet1 = null;
        androidx.lifecycle.MutableLiveData<Integer> StatusViewModelWorkStatusGet = null;
        BindingCommand<Object> StatusViewModelSelfCleanCommand = null;
        java.lang.String valueOfBindExpr18 = null;
        java.lang.Boolean StatusViewModelOffLineModelGet1 = null;
        androidx.lifecycle.MutableLiveData<Boolean> StatusViewModelOffLineModelGet = null;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel StatusViewModel = mStatusViewModel;
        java.lang.Integer workStatusBoxed = null;
        java.lang.Boolean boxed = null;

        // Mask 0x36 covers invalidate-all, a new status view model or either LiveData change; the
        // LiveData objects are re-read from the current view model, or left null when there is
        // none, and passed to slots 1 and 2.
        if ((dirtyFlags & 0x36L) != 0) {
                StatusViewModelOffLineModelGet = null;
                StatusViewModelWorkStatusGet = null;
            if (StatusViewModel != null) {
                StatusViewModelOffLineModelGet = StatusViewModel.offLineModel;
                StatusViewModelWorkStatusGet = StatusViewModel.WorkStatus;
            }
            updateLiveDataRegistration(1, StatusViewModelOffLineModelGet);
            updateLiveDataRegistration(2, StatusViewModelWorkStatusGet);


                if (StatusViewModelOffLineModelGet != null) {
                    StatusViewModelOffLineModelGet1 = StatusViewModelOffLineModelGet.getValue();
                }
                if (StatusViewModelWorkStatusGet != null) {
                    StatusViewModelWorkStatusGet1 = StatusViewModelWorkStatusGet.getValue();
                }


            // safeUnbox turns a missing value into a default: a null offline flag becomes false
            // and a null WorkStatus becomes 0.
            androidxDatabindingViewDataBindingSafeUnboxStatusViewModelOffLineModelGet = androidx.databinding.ViewDataBinding.safeUnbox(StatusViewModelOffLineModelGet1);
            workStatusBoxed = StatusViewModelWorkStatusGet1;
            workStatus = androidx.databinding.ViewDataBinding.safeUnbox(workStatusBoxed);


                // work status 6 means the basin is being cleaned
                boxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((workStatus) == (6)));
            // Only invalidate-all, a new view model or a WorkStatus change (0x34) recomputes the
            // text. Example: WorkStatus 6 gives basin_cleanning, while 0, 3 or a null value give
            // self_cleanning_start.
            if((dirtyFlags & 0x34L) != 0) {
                if(boxed!=null) {
                    dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(boxed) ? 0x80L : 0x40L;
                }
                resources = this.mboundView2.getResources();
                valueOfBindExpr18 = ((androidx.databinding.ViewDataBinding.safeUnbox(boxed)) ? (resources.getString(R.string.basin_cleanning)) : (resources.getString(R.string.self_cleanning_start)));
            }
        }
        // selfCleanCommand is a plain field read only when the view model is replaced or
        // everything is invalidated (0x30); reassigning it later is not picked up until one of
        // those happens.
        if ((dirtyFlags & 0x30L) != 0) {
            if (StatusViewModel != null) {
                StatusViewModelSelfCleanCommand = StatusViewModel.selfCleanCommand;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueOfBindExpr18);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Receives the unboxed offline flag and status together, so it reruns when either
            // LiveData or the view model changes.
            com.brivilin.android.utils.ViewAdapter.toiletWorkStatus(this.startCleaning, androidxDatabindingViewDataBindingSafeUnboxStatusViewModelOffLineModelGet, workStatus);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startCleaning, StatusViewModelSelfCleanCommand, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.titleBar.setViewModel(TitleViewModel);
        }
        // Runs the title bar's pending bindings in this same pass, after its view model was handed
        // over above.
        executeBindingsOn(titleBar);
    }
    /**
     * The all-ones start value never reaches a pass: field initializers run after super() and
     * before the constructor body, whose invalidateAll call replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): StatusViewModel.offLineModel
        flag 2 (0x4L): StatusViewModel.WorkStatus
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): StatusViewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): StatusViewModel.WorkStatus != 6 ? self_cleanning_start
        flag 7 (0x80L): StatusViewModel.WorkStatus == 6 ? basin_cleanning
    flag mapping end*/
}
