/*
 * Pushes values and click handlers from MyFragmentViewModel into the fragment_my views and copies
 * edits of updateText back into the model. A long bitmask, mDirtyFlags, records what changed.
 * setViewModel, the observable-field callbacks and invalidateAll each set bits, and the setter and
 * invalidateAll request a rebind. executeBindings later takes and clears the mask under the same
 * lock and refreshes only the views whose masks it matches. Observable fields are re-registered
 * during each relevant pass, so replacing the view model moves the listeners to the new fields.
 * Region and shop settings from HawkUtil are read only on a full invalidation.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.home.bean.ShopConfig;
import com.brivilin.android.my.viewmodel.MyFragmentViewModel;
import com.brivilin.android.utils.HawkUtil;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 16 to 22 for views that carry no binding expression;
     * mapBindings finds the other slots through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 16);
        sViewsWithIds.put(R.id.sex, 17);
        sViewsWithIds.put(R.id.continuousSignDays, 18);
        sViewsWithIds.put(R.id.goTodayLog, 19);
        sViewsWithIds.put(R.id.ll_icon, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.list, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The view at slot 12 has no public field, yet it receives the ShareFriends click command and
     * the region-based visibility.
     */
    @NonNull
    private final LinearLayout mboundView12;
    // Inverse Binding Event Handlers
    private InverseBindingListener updateTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of updateText once the full-invalidation pass has installed
        // this listener. It writes the new string into viewModel.versionName and drops it when the
        // view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.versionName.get()
            //         is viewModel.versionName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(updateText);
            // viewModel
            MyFragmentViewModel viewModel = mViewModel;
            // viewModel.versionName != null
            boolean viewModelVersionNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.versionName
            androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVersionName = viewModel.versionName;

                viewModelVersionNameJavaLangObjectNull = (viewModelVersionName) != (null);
                if (viewModelVersionNameJavaLangObjectNull) {




                    // When versionName is registered in slot 1, setting it fires
                    // onChangeViewModelVersionName, which marks 0x2 and schedules updateText to be
                    // set from the field again.
                    viewModelVersionName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces the
     * value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array, indices 0 to 22, which the private constructor then
        // casts slot by slot into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves listener slots 0 to 3, matching the cases in
        // onFieldChange. The slot indices cast below must stay in step with the layout's tags and
        // the sViewsWithIds table.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (LinearLayout) bindings[7]
            , (android.view.View) bindings[20]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the mapping tags from the views that carry binding expressions.
        this.addPet.setTag(null);
        this.avatar.setTag(null);
        this.contact.setTag(null);
        this.llCustomer.setTag(null);
        this.llMessage.setTag(null);
        this.llShareManager.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.messageUnRead.setTag(null);
        this.newVersion.setTag(null);
        this.order.setTag(null);
        this.score.setTag(null);
        this.setting.setTag(null);
        this.tvAccountCredits.setTag(null);
        this.update.setTag(null);
        this.updateText.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on that view can find
        // it; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-invalidation bit. Every mask tested in executeBindings (0x20, 0x30,
        // 0x31, 0x32, 0x34 and 0x37) includes it, so the next pass refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 15 and 18 select the title view model and the screen view model. Any other
        // id returns false, so the caller knows this layout has no such variable.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.my.viewmodel.MyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads mTitleViewModel.
        this.mTitleViewModel = TitleViewModel;
    }
    @Override
    public void setViewModel(@Nullable MyFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x30, 0x31, 0x32, 0x34 and 0x37, so a new view model re-reads
            // its commands and observable fields. The 0x20-only block for region, shop and the
            // text watcher does not rerun.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own view-model property (id 18) before the rebind
        // is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; a true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgUnReadVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewVersionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsgUnReadVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMsgUnReadVisible, int fieldId) {
        // An ObservableField reports a change of its value with fieldId 0, so only that id marks
        // bit 0x1 and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewVersionVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewVersionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Bit 0x8 appears in none of the masks that executeBindings tests, so marking it causes a
        // pass that updates no view.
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
        // Taking and zeroing the flags under the lock means changes that arrive while the views
        // are being updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        BindingCommand<Object> viewModelOrderClickCommand = null;
        BindingCommand<Object> viewModelMsgCenterClickCommand = null;
        java.lang.Boolean viewModelMsgUnReadVisibleGetValue = null;
        MyFragmentViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelCustomerClickCommand = null;
        BindingCommand<Object> viewModelUpdateClickCommand = null;
        BindingCommand<Object> viewModelAddPetClickCommand = null;
        BindingCommand<Object> viewModelAvatarClickCommand = null;
        java.lang.String viewModelVersionNameGetValue = null;
        BindingCommand<Object> viewModelSettingClickCommand = null;
        BindingCommand<Object> viewModelContactClickCommand = null;
        java.lang.Boolean viewModelNewVersionVisibleGetValue = null;
        BindingCommand<Object> viewModelShareAccountClickCommand = null;
        boolean viewModelJavaLangObjectNull = false;
        BindingCommand<Object> viewModelShareFriends = null;
        ObservableField<java.lang.Boolean> viewModelMsgUnReadVisible = null;
        ObservableField<java.lang.String> viewModelVersionName = null;
        ObservableField<java.lang.Boolean> viewModelNewVersionVisible = null;
        BindingCommand<Object> viewModelScoreClickCommand = null;

        int orderVisibility = 0;
        // Only a full invalidation reads the shop switch and the region, so later changes to
        // either are not shown until invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {
            ShopConfig shopConfig = HawkUtil.getBaseConfig().shopConfig;
            dirtyFlags |= HawkUtil.isChina() ? 0x200L : 0x100L;

            boolean shopSwitch = false;
            // A missing shopConfig counts as shop off, so the order entry is hidden with GONE.
            if (shopConfig != null) {
                shopSwitch = shopConfig.shopSwitch;
            }
            dirtyFlags |= shopSwitch ? 0x80L : 0x40L;

            // the order entry is only shown while the shop is switched on
            orderVisibility = shopSwitch ? View.VISIBLE : View.GONE;
        }
        // 0x37 is the union of bits 0x1, 0x2, 0x4, 0x10 and 0x20; when none of them is set, no
        // view-model value is read. For example, after only msgUnReadVisible changes, dirtyFlags
        // is 0x1, so only the 0x31 branches run and only messageUnRead is updated.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null view model every command stays null, and the nulls are still passed
                // to the click adapters below.
                if (viewModelJavaLangObjectNull) {




                    viewModelOrderClickCommand = viewModel.orderClickCommand;
                    viewModelMsgCenterClickCommand = viewModel.msgCenterClickCommand;
                    viewModelCustomerClickCommand = viewModel.customerClickCommand;
                    viewModelUpdateClickCommand = viewModel.updateClickCommand;
                    viewModelAddPetClickCommand = viewModel.addPetClickCommand;
                    viewModelAvatarClickCommand = viewModel.avatarClickCommand;
                    viewModelSettingClickCommand = viewModel.settingClickCommand;
                    viewModelContactClickCommand = viewModel.contactClickCommand;
                    viewModelScoreClickCommand = viewModel.scoreClickCommand;
                    viewModelShareAccountClickCommand = viewModel.shareAccountClickCommand;
                    viewModelShareFriends = viewModel.ShareFriends;
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.msgUnReadVisible
                    viewModelMsgUnReadVisible = viewModel.msgUnReadVisible;
                    }
                // Registering in slot 0 moves the listener to the current field, or drops it when
                // the field is null, so changes to the old view model's field no longer reach this
                // binding.
                updateRegistration(0, viewModelMsgUnReadVisible);
                if (viewModelMsgUnReadVisible != null) {
                    // read viewModel.msgUnReadVisible.get()
                    viewModelMsgUnReadVisibleGetValue = viewModelMsgUnReadVisible.get();
                    }
                }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                    }
                updateRegistration(1, viewModelVersionName);
                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGetValue = viewModelVersionName.get();
                    }
                }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newVersionVisible
                        viewModelNewVersionVisible = viewModel.newVersionVisible;
                    }
                updateRegistration(2, viewModelNewVersionVisible);


                if (viewModelNewVersionVisible != null) {
                    // read viewModel.newVersionVisible.get()
                    viewModelNewVersionVisibleGetValue = viewModelNewVersionVisible.get();
                }
                }
        }


        if ((dirtyFlags & 0x30L) != 0) {
            // Reapplied only on bits 0x10 or 0x20, because the commands are plain fields of the
            // view model with no change notification.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addPet, viewModelAddPetClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatar, viewModelAvatarClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contact, viewModelContactClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCustomer, viewModelCustomerClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMessage, viewModelMsgCenterClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llShareManager, viewModelShareAccountClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelShareFriends, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.order, viewModelOrderClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.score, viewModelScoreClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.setting, viewModelSettingClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.update, viewModelUpdateClickCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // HawkUtil.isChina() is called again here rather than reused from the check above. It
            // controls both the share-friends row and the credits text.
            this.mboundView12.setVisibility(HawkUtil.isChina()?View.VISIBLE:View.GONE);
            this.order.setVisibility(orderVisibility);
            this.tvAccountCredits.setVisibility(HawkUtil.isChina()?View.VISIBLE:View.GONE);
            // Attaches the inverse listener once per full invalidation; the three null arguments
            // leave no before-change, on-change or after-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.updateText, null, null, null, updateTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewAdapter.isVisible(this.messageUnRead, viewModelMsgUnReadVisibleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewAdapter.isVisible(this.newVersion, viewModelNewVersionVisibleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.updateText, viewModelVersionNameGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.msgUnReadVisible
        flag 1 (0x2L): viewModel.versionName
        flag 2 (0x4L): viewModel.newVersionVisible
        flag 3 (0x8L): titleViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): shopSwitch false
        flag 7 (0x80L): shopSwitch true
        flag 8 (0x100L): HawkUtil.isChina() false
        flag 9 (0x200L): HawkUtil.isChina() true
    flag mapping end*/
}
