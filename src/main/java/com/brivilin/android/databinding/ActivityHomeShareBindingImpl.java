/*
 * Binds the home share screen: it maps 21 view slots and fills four text views with the shared
 * home's name and its member, device and pet counts from the view model's LiveData. It also
 * attaches the view model's two click commands and passes the title view model to the included
 * title bar. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, recomputes only the values whose
 * masks match, and always flushes the nested title bar last.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class ActivityHomeShareBindingImpl extends ActivityHomeShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 is the container holding the include, 2 to 7 are views that take
        // texts or click commands, 8 is the nested title bar binding, and 9 to 20 are views found
        // by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {8},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(R.id.lv_avatar, 10);
        sViewsWithIds.put(R.id.icon_member, 11);
        sViewsWithIds.put(R.id.icon_device, 12);
        sViewsWithIds.put(R.id.icon_pet, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
        sViewsWithIds.put(R.id.tv_share_receive_count, 15);
        sViewsWithIds.put(R.id.view_2, 16);
        sViewsWithIds.put(R.id.llv, 17);
        sViewsWithIds.put(R.id.tv_daily_num, 18);
        sViewsWithIds.put(R.id.noneData, 19);
        sViewsWithIds.put(R.id.rcl_share_received, 20);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHomeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHomeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 for the home info LiveData, 1 for the title view model
        // and 2 for the title bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            );
        this.InviteToShare.setTag(null);
        this.llHomeInfo.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvDeviceNum.setTag(null);
        this.tvMember.setTag(null);
        this.tvName.setTag(null);
        this.tvPetNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every mask in executeBindings (0x19, 0x18 and 0x12), so a
                // full refresh recomputes the texts, the click commands and the title bar's view
                // model.
                mDirtyFlags = 0x10L;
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
        // Variable id 15 goes to setTitleViewModel and 18 to setViewModel; any other id returns
        // false without touching state.
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.equipment.share.viewmodel.HomeShareManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // The title view model is observed in slot 1, so its notifications reach
        // onChangeTitleViewModel.
        updateRegistration(1, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brivilin.android.equipment.share.viewmodel.HomeShareManagementViewModel ViewModel) {
        // The screen view model itself is not observed; only its myShareHomeInfo LiveData is, and
        // that registration happens in executeBindings once bit 0x8 is processed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered in executeBindings, not the view model.
                return onChangeViewModelMyShareHomeInfo((androidx.lifecycle.MutableLiveData<com.brivilin.android.http.api.GetMyHomeInfoApi.Bean>) object, fieldId);
            case 1 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyShareHomeInfo(androidx.lifecycle.MutableLiveData<com.brivilin.android.http.api.GetMyHomeInfoApi.Bean> ViewModelMyShareHomeInfo, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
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
                    // Bit 0x4 is tested by no mask below, so a title bar change leads only to the
                    // executeBindingsOn flush at the end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // for another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null and stays null when its mask does not match or an earlier link
        // in the chain is null.
        java.lang.String viewModelMyShareHomeInfoHomeDevicesCount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand createFamily = null;
        java.lang.String viewModelMyShareHomeInfoHomeName = null;
        java.lang.String viewModelMyShareHomeInfoHomePetsCount = null;
        com.brivilin.android.http.api.GetMyHomeInfoApi.Bean viewModelMyShareHomeInfoGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand checkFamily = null;
        ToolbarViewModel titleViewModel = mTitleViewModel;
        java.lang.String viewModelMyShareHomeInfoHomeMemberCount = null;
        androidx.lifecycle.MutableLiveData<com.brivilin.android.http.api.GetMyHomeInfoApi.Bean> viewModelMyShareHomeInfo = null;
        com.brivilin.android.equipment.share.viewmodel.HomeShareManagementViewModel viewModel = mViewModel;

        // 0x19 covers the LiveData bit 0x1, the view model bit 0x8 and the full-refresh bit 0x10.
        // After setViewModel the flags are 0x8, and 0x8 & 0x19 is nonzero, so the home info is
        // read again. When only the LiveData emits, the flags are 0x1, so only this block and the
        // text block run.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myShareHomeInfo
                    viewModelMyShareHomeInfo = viewModel.getMyShareHomeInfo();
                }
                // Registering on every qualifying pass, even when the value is null, keeps slot 0
                // in step with whichever view model is current.
                updateLiveDataRegistration(0, viewModelMyShareHomeInfo);


                if (viewModelMyShareHomeInfo != null) {
                    // read viewModel.myShareHomeInfo.getValue()
                    viewModelMyShareHomeInfoGetValue = viewModelMyShareHomeInfo.getValue();
                }


                // If the LiveData holds no value yet, all four strings stay null and the text
                // views below are given null.
                if (viewModelMyShareHomeInfoGetValue != null) {
                    // read viewModel.myShareHomeInfo.getValue().homeName
                    viewModelMyShareHomeInfoHomeName = viewModelMyShareHomeInfoGetValue.homeName;
                    // read viewModel.myShareHomeInfo.getValue().homePetsCount
                    viewModelMyShareHomeInfoHomePetsCount = viewModelMyShareHomeInfoGetValue.homePetsCount;
                    // read viewModel.myShareHomeInfo.getValue().homeMemberCount
                    viewModelMyShareHomeInfoHomeMemberCount = viewModelMyShareHomeInfoGetValue.homeMemberCount;
                    // read viewModel.myShareHomeInfo.getValue().homeDevicesCount
                    viewModelMyShareHomeInfoHomeDevicesCount = viewModelMyShareHomeInfoGetValue.homeDevicesCount;
                }
        }
        // 0x18 is the view model bit plus full refresh; a LiveData-only change (0x1) skips this,
        // so the commands are neither read again nor reattached then.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.CheckFamily
                    checkFamily = viewModel.CheckFamily;
                    // read viewModel.CreateFamily
                    createFamily = viewModel.CreateFamily;
                }
        }
        // Clicks on InviteToShare run CreateFamily and clicks on llHomeInfo run CheckFamily; with
        // a null view model both commands passed are null.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.InviteToShare, createFamily, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llHomeInfo, checkFamily, false);
        }
        // 0x12 is the title view model bit plus full refresh, so a change of the screen view model
        // alone (0x8) leaves the title bar's view model as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            titleBar.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceNum, viewModelMyShareHomeInfoHomeDevicesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMember, viewModelMyShareHomeInfoHomeMemberCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMyShareHomeInfoHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPetNum, viewModelMyShareHomeInfoHomePetsCount);
        }
        // Runs on every pass, whichever bits were set, so pending work inside the title bar is
        // always carried out.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.myShareHomeInfo
        flag 1 (0x2L): TitleViewModel
        flag 2 (0x4L): TitleBar
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
