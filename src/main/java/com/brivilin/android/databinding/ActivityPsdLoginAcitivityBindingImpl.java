/*
 * Connects the password-login layout to a LoginViewModel in three ways: observable fields drive
 * text and visibility, commands drive clicks, and two inverse listeners copy edits in etUserName
 * and etPassword back into the model. Changes are tracked as bits in mDirtyFlags. setViewModel and
 * the onChange callbacks set these bits, and executeBindings takes and clears them, then refreshes
 * only the views whose masks overlap. updateRegistration ties each observable to one of seven
 * local slots, so a later set() on it re-enters through onFieldChange. invalidateAll sets the
 * full-refresh bit 0x100, which every mask includes, and only that bit installs the inverse text
 * listeners.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.login.LoginViewModel;
import com.brivilin.android.widget.SimpleTextWatcher;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPsdLoginAcitivityBindingImpl extends ActivityPsdLoginAcitivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views slots 13 to 22 of the bindings array, and mapBindings locates them by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 13);
        sViewsWithIds.put(R.id.title_bar_LlRight, 14);
        sViewsWithIds.put(R.id.countryName, 15);
        sViewsWithIds.put(R.id.title_bar_IvRight, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_error_notice, 18);
        sViewsWithIds.put(R.id.ll_register_bottom, 19);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 20);
        sViewsWithIds.put(R.id.ll_other_login, 21);
        sViewsWithIds.put(R.id.ll_facebook, 22);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * These views have binding expressions but no id. mboundView2 receives the clear-user-name
     * command and clearBtnVisibility, mboundView6 the forget-password command and visibility, and
     * mboundView9 the register command.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etPassword once setTextWatcher has installed this listener.
        // If there is no model or its password field is null, the edit is not copied anywhere.
        @Override
        public void onChange() {
            // copies the edited text back into viewModel.password
            String text = TextViewBindingAdapter.getTextString(etPassword);
            // Reads mViewModel once into a local, so the null check and the write use the same
            // reference.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    // set() fires the field's callback, which marks bit 0x10 and schedules a
                    // rebind that writes the text back into etPassword.
                    viewModelPassword.set(text);
                }
            }
        }
    };
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the password listener but for etUserName and viewModel.userName, whose change
        // sets bit 0x4.
        @Override
        public void onChange() {
            // copies the edited text back into viewModel.userName
            String text = TextViewBindingAdapter.getTextString(etUserName);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(text);
                }
            }
        }
    };

    public ActivityPsdLoginAcitivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 binding slots: tagged views fill slots 0 to 12, and the id-only views fill
        // 13 to 22 as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPsdLoginAcitivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here matches cases 0 to 6 of onFieldChange. Each array index must line up
        // with the base constructor's parameter order; for example, slot 8 becomes btnLogin and
        // slot 15 becomes countryName.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (com.brivilin.android.equipment.sweepConfig.widget.MediumTextView) bindings[17]
            );
        // Clears the tags that mapBindings used to find the tagged views. The id-only views, such
        // as countryName, are left alone.
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etUserName.setTag(null);
        this.ivAgree.setTag(null);
        this.ivSwitchPsd.setTag(null);
        this.llGoogleLogin.setTag(null);
        this.llWechatLogin.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLoginType.setTag(null);
        this.tvSendVerificationCode.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same root finds
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x100, so the first executeBindings reads
        // every field and installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending bits can be dropped because 0x100 alone already
                // selects every branch in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including after invalidateAll and before the
            // first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 18 are the only variables this binding accepts. Any other id returns false
        // and the value is ignored, and a value of the wrong type fails the cast.
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and sends no notification, and
     * executeBindings never reads mTitleViewModel.
     */
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Sets 0x80 after assigning the model. That bit appears in every mask that reads from
        // viewModel, so the next pass re-reads and re-registers all its observables and commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules a pass
        // instead of binding at once.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true makes
        // ViewDataBinding request a rebind, and false leaves the change unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendVerificationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelForgetPsdVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowPsdVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is the whole-value change these observables report. Only that case sets bit
     * 0x1 and asks for a rebind.
     */
    private boolean onChangeViewModelSendVerificationVisibility(androidx.databinding.ObservableInt ViewModelSendVerificationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgetPsdVisibility(androidx.databinding.ObservableInt ViewModelForgetPsdVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, userName.set("a") arrives here through slot 2 and sets 0x4. In the next pass
     * only the 0x184 branches match, so etUserName alone gets new text.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPsdVisibility(androidx.databinding.ObservableInt ViewModelShowPsdVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock. A change arriving while views are
        // updated then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults of 0 or null whenever the model or a field is missing.
        // A null viewModel therefore sets text to null and visibilities to 0, which is
        // View.VISIBLE.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSendVerificationVisibilityGET = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelForgetPsdVisibilityGET = 0;
        SimpleTextWatcher viewModelAccountWatcher = null;
        androidx.databinding.ObservableInt viewModelSendVerificationVisibility = null;
        int viewModelClearBtnVisibilityGET = 0;
        SimpleTextWatcher viewModelPsdWatcher = null;
        com.brivilin.android.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelForgetPsdVisibility = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        int viewModelShowPsdVisibilityGET = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        androidx.databinding.ObservableInt viewModelShowPsdVisibility = null;
        BindingCommand<Object> viewModelLoginOnClickCommand = null;
        BindingCommand<Object> viewModelAgreeClickCommand = null;
        BindingCommand<Object> viewModelPasswordShowSwitchOnClickCommand = null;
        BindingCommand viewModelGoogleLoginCommand = null;
        BindingCommand<Object> viewModelWxLoginCommand = null;
        BindingCommand<Object> viewModelClearUserNameOnClickCommand = null;
        BindingCommand<Object> viewModelForgetPsdOnClickCommand = null;
        BindingCommand<Object> viewModelRegisterOnClickCommand = null;
        BindingCommand<Object> viewModelVerificationCodeCommand = null;
        BindingCommand<Object> viewModelSendVerificationCodeOnClickCommand = null;

        // 0x1bf covers every flag except 0x40, so a pass triggered only by the title model skips
        // all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 combines the sendVerificationVisibility bit 0x1, the model bit 0x80 and the
            // full-refresh bit 0x100. After setViewModel, dirtyFlags 0x80 enters this block and
            // every other model block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendVerificationVisibility
                        viewModelSendVerificationVisibility = viewModel.sendVerificationVisibility;
                    }
                    // Registers even when the field is null, which drops any listener left on slot
                    // 0 by an earlier model; otherwise the slot's listener moves to the current
                    // observable.
                    updateRegistration(0, viewModelSendVerificationVisibility);


                    if (viewModelSendVerificationVisibility != null) {
                        // read viewModel.sendVerificationVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSendVerificationVisibilityGET = viewModelSendVerificationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.forgetPsdVisibility
                        viewModelForgetPsdVisibility = viewModel.forgetPsdVisibility;
                    }
                    updateRegistration(1, viewModelForgetPsdVisibility);


                    if (viewModelForgetPsdVisibility != null) {
                        // read viewModel.forgetPsdVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelForgetPsdVisibilityGET = viewModelForgetPsdVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clearBtnVisibility
                        viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                    }
                    updateRegistration(3, viewModelClearBtnVisibility);


                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.clearBtnVisibility.get()
                        viewModelClearBtnVisibilityGET = viewModelClearBtnVisibility.get();
                    }
            }
            // Commands and watchers are plain fields, not observables, so they are read only when
            // the model itself changes (0x80) or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.accountWatcher
                        viewModelAccountWatcher = viewModel.accountWatcher;
                        // read viewModel.psdWatcher
                        viewModelPsdWatcher = viewModel.psdWatcher;
                        // read the click commands
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        viewModelAgreeClickCommand = viewModel.agreeClickCommand;
                        viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        viewModelGoogleLoginCommand = viewModel.googleLoginCommand;
                        viewModelWxLoginCommand = viewModel.wxLoginCommand;
                        viewModelClearUserNameOnClickCommand = viewModel.clearUserNameOnClickCommand;
                        viewModelForgetPsdOnClickCommand = viewModel.forgetPsdOnClickCommand;
                        viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                        viewModelVerificationCodeCommand = viewModel.verificationCodeCommand;
                        viewModelSendVerificationCodeOnClickCommand = viewModel.sendVerificationCodeOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showPsdVisibility
                        viewModelShowPsdVisibility = viewModel.showPsdVisibility;
                    }
                    updateRegistration(5, viewModelShowPsdVisibility);


                    if (viewModelShowPsdVisibility != null) {
                        // read viewModel.showPsdVisibility.get()
                        viewModelShowPsdVisibilityGET = viewModelShowPsdVisibility.get();
                    }
            }
        }
        // Rebinds every click command and attaches the model's text watchers whenever the model is
        // replaced or the whole binding is refreshed.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginOnClickCommand, false);
            this.etPassword.addTextChangedListener(viewModelPsdWatcher);
            this.etUserName.addTextChangedListener(viewModelAccountWatcher);
            // ivAgree is the only click binding given true as the last argument. safeUnbox of
            // Boolean.TRUE is just true.
            ViewAdapter.onClickCommand(this.ivAgree, viewModelAgreeClickCommand, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            ViewAdapter.onClickCommand(this.ivSwitchPsd, viewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llGoogleLogin, viewModelGoogleLoginCommand, false);
            ViewAdapter.onClickCommand(this.llWechatLogin, viewModelWxLoginCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelClearUserNameOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelForgetPsdOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelRegisterOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvLoginType, viewModelVerificationCodeCommand, false);
            ViewAdapter.onClickCommand(this.tvSendVerificationCode, viewModelSendVerificationCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText returns early when the contents are unchanged. A
            // value the inverse listener has just copied in therefore does not come back as
            // another edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only a full refresh (0x100) installs the inverse listeners. Because they read
            // mViewModel at edit time, they follow later calls to setViewModel without being
            // reattached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The int from showPsdVisibility goes straight to setVisibility, so it has to be one
            // of View's visibility constants.
            this.ivSwitchPsd.setVisibility(viewModelShowPsdVisibilityGET);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView2.setVisibility(viewModelClearBtnVisibilityGET);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelForgetPsdVisibilityGET);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvSendVerificationCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSendVerificationVisibilityGET);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendVerificationVisibility
        flag 1 (0x2L): viewModel.forgetPsdVisibility
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.clearBtnVisibility
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.showPsdVisibility
        flag 6 (0x40L): titleViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
