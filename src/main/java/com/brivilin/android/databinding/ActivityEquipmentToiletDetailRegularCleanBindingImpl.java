/*
 * Connects a regular-cleaning screen's layout to three view models: the screen's own views, an
 * included title bar binding, and two clickable views (`nextPage` and `useOther`) whose enabled
 * state, opacity and click commands follow the cleaning view model. Setters and change callbacks
 * only record bits in `mDirtyFlags` and request a rebind. `executeBindings` takes a snapshot of
 * the bits under a lock, clears them, and refreshes only the views those bits touch. Bit 0x1 marks
 * `addEnable`, 0x2 the toolbar model, 0x4 the title bar, 0x8 `applyEnable`, 0x20 a new cleaning
 * model, and 0x40 a full refresh.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityEquipmentToiletDetailRegularCleanBindingImpl extends ActivityEquipmentToiletDetailRegularCleanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots are used; slot 0 is the root, which includes the `title_bar` layout
        // whose binding goes in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        // Views that carry ids but no expressions are mapped to slots 4 to 6; the constructor
        // below casts them by those positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_plan, 4);
        sViewsWithIds.put(R.id.nextPageText, 5);
        sViewsWithIds.put(R.id.tv_useother, 6);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

    public ActivityEquipmentToiletDetailRegularCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills a seven-element array from the inflated tree, using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentToiletDetailRegularCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields are tracked locally, ids 0 to 3, matching the cases in
        // `onFieldChange`.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from the view once it has been
        // captured.
        this.mboundView0.setTag(null);
        this.nextPage.setTag(null);
        // Registering the included title bar as a contained binding lets its changes and pending
        // work reach this binding.
        setContainedBinding(this.titleBar);
        this.useOther.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with 0x40, which
                // every mask in `executeBindings` contains (0x69, 0x61, 0x60, 0x42, 0x68), so the
                // next pass refreshes everything.
                mDirtyFlags = 0x40L;
        }
        // The nested title bar has its own dirty state, so it must be invalidated separately.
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
        // Work still pending in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave every field unchanged and return false.
        boolean variableSet = true;
        // 15: titleViewModel, 8: infoViewModel, 3: cleanViewModel
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (8 == variableId) {
            setInfoViewModel((com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel) variable);
        }
        else if (3 == variableId) {
            setCleanViewModel((com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Local field slot 1 now observes the new toolbar model, so its notifications arrive as
        // case 1 in `onFieldChange`.
        updateRegistration(1, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setInfoViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel InfoViewModel) {
        this.mInfoViewModel = InfoViewModel;
    }
    public void setCleanViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel CleanViewModel) {
        // The cleaning model itself is not observed; its `addEnable` and `applyEnable` LiveData
        // are registered during `executeBindings`.
        this.mCleanViewModel = CleanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A lifecycle owner is needed for LiveData observation, and the title bar gets the same
        // owner so its own LiveData works too.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the registration slot: 0 is `addEnable`, 1 is the toolbar model, 2 is
        // the title bar, and 3 is `applyEnable`. Any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCleanViewModelAddEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeCleanViewModelApplyEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleanViewModelAddEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CleanViewModelAddEnable, int fieldId) {
        // `fieldId` 0 is the whole-object change notice; notices for specific properties return
        // false and mark nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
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
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCleanViewModelApplyEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CleanViewModelApplyEnable, int fieldId) {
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
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cleanViewModelAddEnable = null;
        BindingCommand<Object> cleanViewModelUseToOtherCommandOnClickCommand = null;
        BindingCommand<Object> cleanViewModelAddCommandOnClickCommand = null;
        boolean cleanViewModelAddEnableGetValue = false;
        float androidViewViewSetAlphaCleanViewModelAddEnableGetValueFloat10F0F3F = 0.0f;
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cleanViewModelApplyEnable = null;
        boolean cleanViewModelApplyEnableGetValue = false;
        float androidViewViewSetAlphaCleanViewModelApplyEnableGetValueFloat10F0_3F = 0.0f;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel cleanViewModel = mCleanViewModel;

        // 0x69 is 0x40 | 0x20 | 0x8 | 0x1: the block runs on a full refresh, a new cleaning model,
        // or a change to either LiveData.
        if ((dirtyFlags & 0x69L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (cleanViewModel != null) {
                        // read cleanViewModel.addEnable
                        cleanViewModelAddEnable = cleanViewModel.addEnable;
                    }
                    // This registration runs even with a null LiveData, so a replaced cleaning
                    // model's old `addEnable` stops being observed.
                    updateLiveDataRegistration(0, cleanViewModelAddEnable);


                    if (cleanViewModelAddEnable != null) {
                        // read cleanViewModel.addEnable.getValue()
                        cleanViewModelAddEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cleanViewModelAddEnable.getValue());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(cleanViewModelAddEnableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read cleanViewModel.addEnable.getValue() ? 1.0f : 0.3f
                androidViewViewSetAlphaCleanViewModelAddEnableGetValueFloat10F0F3F = cleanViewModelAddEnableGetValue ? 1.0f : 0.3f;
            }
            // 0x60 reads the click commands only on a full refresh or a new cleaning model;
            // LiveData changes leave the commands in place.
            if ((dirtyFlags & 0x60L) != 0) {
                if (cleanViewModel != null) {
                    // read cleanViewModel.addCommand
                    cleanViewModelAddCommandOnClickCommand = cleanViewModel.addCommand;
                    // read cleanViewModel.useToOtherCommand
                    cleanViewModelUseToOtherCommandOnClickCommand = cleanViewModel.useToOtherCommand;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (cleanViewModel != null) {
                    // read cleanViewModel.applyEnable
                    cleanViewModelApplyEnable = cleanViewModel.applyEnable;
                }
                // Slot 3 is swapped to the current `applyEnable`, so a change to it lands in
                // `onChangeCleanViewModelApplyEnable`.
                updateLiveDataRegistration(3, cleanViewModelApplyEnable);


                if (cleanViewModelApplyEnable != null) {
                    // read cleanViewModel.applyEnable.getValue()
                    cleanViewModelApplyEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cleanViewModelApplyEnable.getValue());
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(cleanViewModelApplyEnableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read cleanViewModel.applyEnable.getValue() ? 1.0f : 0.3f
                androidViewViewSetAlphaCleanViewModelApplyEnableGetValueFloat10F0_3F = cleanViewModelApplyEnableGetValue ? 1.0f : 0.3f;
            }
        }
        // Here `nextPage` follows `addEnable`, both its opacity and whether it accepts input.
        if ((dirtyFlags & 0x61L) != 0) {

            // `setAlpha` is applied only when the build SDK level is 11 or higher; the enabled
            // state is set on every level.
            if (getBuildSdkInt() >= 11) {
                this.nextPage.setAlpha(androidViewViewSetAlphaCleanViewModelAddEnableGetValueFloat10F0F3F);
            }
            this.nextPage.setEnabled(cleanViewModelAddEnableGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no cleaning model, both commands are null when handed to the adapter.
            ViewAdapter.onClickCommand(this.nextPage, cleanViewModelAddCommandOnClickCommand, false);
            ViewAdapter.onClickCommand(this.useOther, cleanViewModelUseToOtherCommandOnClickCommand, false);
        }
        // 0x42 covers a full refresh or a new or changed toolbar model; title bar changes (0x4) do
        // not reach here.
        if ((dirtyFlags & 0x42L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Here `useOther` follows `applyEnable` the same way `nextPage` follows `addEnable`.
        if ((dirtyFlags & 0x68L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.useOther.setAlpha(androidViewViewSetAlphaCleanViewModelApplyEnableGetValueFloat10F0_3F);
            }
            this.useOther.setEnabled(cleanViewModelApplyEnableGetValue);
        }
        // The nested title bar binding runs its own pending work after this binding's views are
        // set, so the toolbar model set just above is applied in the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
