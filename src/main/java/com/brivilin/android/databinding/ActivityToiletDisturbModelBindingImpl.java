/*
 * Binds a do-not-disturb settings screen to three view models. A toolbar model is handed on to the
 * included title bar. A clean-settings model supplies two click commands. An equipment-info model
 * has three LiveData fields that drive a switch, a time label and offline dimming. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the instance lock and refreshes only the views whose mask matches.
 * Bit 0x80, set by invalidateAll, is part of every mask, so a full invalidation refreshes every
 * view, including the nested title bar binding.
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityToiletDisturbModelBindingImpl extends ActivityToiletDisturbModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 0 is the root, which includes the title_bar layout
        // into slot 5, and slots 6 and 7 hold views found by id rather than by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {R.layout.title_bar});
        // The two id-only text views are handed to the base class but get no expressions in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_auto_clean1, 6);
        sViewsWithIds.put(R.id.tv_not_disturb, 7);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * Slots 1 and 3 are the containers whose alpha follows the offline flag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 4 shows the disturb time string, runs the time command on click and is disabled while
     * offline.
     */
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView4;

    public ActivityToiletDisturbModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an eight-element array indexed by the
        // slots declared in the static block; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityToiletDisturbModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are declared, matching localFieldId 0 to 4 in onFieldChange; slot 2
        // becomes the switch and slot 5 the included title bar binding.
        super(bindingComponent, root, 5
            , (com.brivilin.android.widget.NonSwipeableSwitch) bindings[2]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags that marked these views for mapBindings are cleared once the views have been found.
        this.carpetBtn1.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brivilin.android.widget.TextImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included title bar as a child binding, so its rebinds are driven from this
        // one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and every mask tested in executeBindings includes
                // it; the title bar is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the nested title bar still has
        // its own.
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
        // Routes a variable id to its typed setter. An id not listed returns false, so the caller
        // learns this layout does not declare it, and an object of the wrong type for a listed id
        // fails with ClassCastException.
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
        // Only the toolbar model is registered as an observable (local field 2), so its
        // whole-object change notifications re-run the title bar binding; the other two models are
        // not observed themselves, only their LiveData fields.
        updateRegistration(2, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x84, which hands the model to the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setCleanViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel CleanViewModel) {
        this.mCleanViewModel = CleanViewModel;
        synchronized(this) {
            // Bit 0x20 sits only in mask 0xa0, so a new clean model re-reads and reattaches both
            // click commands and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in masks 0xc1, 0xc2 and 0xd0, so a new equipment model re-reads all
            // three LiveData fields and moves their registrations.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so its LiveData bindings observe with it.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change of a registered local field to its handler.
     * @return Whether the change marked any binding as dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0, 1 and 4 are LiveData of the equipment
        // model, 2 is the toolbar model and 3 is the title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisturbTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDoNotDisturbMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelOffLineModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisturbTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisturbTimeStr, int fieldId) {
        // Only fieldId 0 counts; any other property id returns false, so no rebind is requested
        // for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoNotDisturbMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDoNotDisturbMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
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
            synchronized(this) {
                    // Bit 0x8 is in no mask of executeBindings, so it only keeps
                    // hasPendingBindings true until the next pass clears the flags.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffLineModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOffLineModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel cleanViewModel = mCleanViewModel;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel viewModel = mViewModel;
        java.lang.Integer viewModelDoNotDisturbModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOffLineModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDoNotDisturbMode = null;
        java.lang.Boolean viewModelOffLineModelGetValue = null;
        boolean viewModelDoNotDisturbModeIsOn = false;
        boolean viewModelOffLineModelGetValueBoolean = false;
        float viewModelOffLineModelAlpha = 0.0f;
        boolean viewModelOnline = false;
        java.lang.String viewModelDisturbTimeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisturbTimeStr = null;
        BindingCommand<Object> clickDisturbMode = null;
        BindingCommand<Object> clickDisturbTimeMode = null;

        // Mask 0xa0 matches a new clean model (0x20) or a full refresh (0x80); with a null model
        // both commands stay null and the click handlers are set with null.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (cleanViewModel != null) {
                    // read cleanViewModel.disturbCommand
                    clickDisturbMode = cleanViewModel.disturbCommand;
                    // read cleanViewModel.disturbTimeCommand
                    clickDisturbTimeMode = cleanViewModel.disturbTimeCommand;
                }
        }
        // Mask 0xd3 is the union of the three equipment-model masks below and is checked once
        // before each of them is tested.
        if ((dirtyFlags & 0xd3L) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.disturbTimeStr
                        viewModelDisturbTimeStr = null;
                    if (viewModel != null) {
                        viewModelDisturbTimeStr = viewModel.disturbTimeStr;
                    }
                    // Re-pointing local field 0 at the current LiveData, or at null when the model
                    // is null, keeps onFieldChange case 0 tied to the model that is bound now.
                    updateLiveDataRegistration(0, viewModelDisturbTimeStr);


                    if (viewModelDisturbTimeStr != null) {
                        // read viewModel.disturbTimeStr.getValue()
                        viewModelDisturbTimeStrGetValue = viewModelDisturbTimeStr.getValue();
                    }
                }
                // safeUnbox turns a null value into 0, so the switch is checked only when
                // DoNotDisturbMode holds exactly 1; a null model or value leaves it unchecked.
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewModel.DoNotDisturbMode
                        viewModelDoNotDisturbMode = null;
                    if (viewModel != null) {
                        viewModelDoNotDisturbMode = viewModel.DoNotDisturbMode;
                    }
                    updateLiveDataRegistration(1, viewModelDoNotDisturbMode);


                    if (viewModelDoNotDisturbMode != null) {
                        // read viewModel.DoNotDisturbMode.getValue()
                        viewModelDoNotDisturbModeGetValue = viewModelDoNotDisturbMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.DoNotDisturbMode.getValue()) == 1
                    viewModelDoNotDisturbModeIsOn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoNotDisturbModeGetValue) == 1;
                }
                // Example: offLineModel true gives alpha 0.3 and viewModelOnline false, so the
                // switch and the time label are disabled and both containers are dimmed; false or
                // null gives alpha 1.0 and enabled views.
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel.offLineModel
                        viewModelOffLineModel = null;
                    if (viewModel != null) {
                        viewModelOffLineModel = viewModel.offLineModel;
                    }
                    updateLiveDataRegistration(4, viewModelOffLineModel);


                    if (viewModelOffLineModel != null) {
                        // read viewModel.offLineModel.getValue()
                        viewModelOffLineModelGetValue = viewModelOffLineModel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offLineModel.getValue())
                    viewModelOffLineModelGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOffLineModelGetValue);
                    // Bits 0x200 and 0x100 record the chosen branch in the local copy only.
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelOffLineModelGetValueBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // dimmed while the device is offline
                    viewModelOffLineModelAlpha = viewModelOffLineModelGetValueBoolean ? 0.3f : 1.0f;

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offLineModel.getValue())
                    viewModelOnline = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelOffLineModelGetValueBoolean);
                }
        }

                if ((dirtyFlags & 0xd0L) != 0) {
                    this.carpetBtn1.setEnabled(viewModelOnline);
                    this.mboundView4.setEnabled(viewModelOnline);
                // View.setAlpha exists from API level 11, so on older platforms only the enabled
                // state is applied.
                if (getBuildSdkInt() >= 11) {
                        this.mboundView1.setAlpha(viewModelOffLineModelAlpha);
                        this.mboundView3.setAlpha(viewModelOffLineModelAlpha);
                }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.carpetBtn1, viewModelDoNotDisturbModeIsOn);
                }
                if ((dirtyFlags & 0xa0L) != 0) {

                    // The switch's click runs the disturb command, while its checked state comes
                    // from DoNotDisturbMode above.
                    ViewAdapter.onClickCommand(this.carpetBtn1, clickDisturbMode, false);
                    ViewAdapter.onClickCommand(this.mboundView4, clickDisturbTimeMode, false);
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                    // TextViewBindingAdapter.setText leaves the view alone when the new text
                    // equals the current one, so repeated passes do not reset it.
                    TextViewBindingAdapter.setText(this.mboundView4, viewModelDisturbTimeStrGetValue);
                }
                if ((dirtyFlags & 0x84L) != 0) {

                        this.titleBar.setViewModel(titleViewModel);
                }
        // The nested title bar runs its own pending bindings last, after it has received any new
        // toolbar model above.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
