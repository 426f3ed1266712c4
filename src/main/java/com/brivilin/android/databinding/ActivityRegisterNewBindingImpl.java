/*
 * Connects the register screen's views to a LoginViewModel and to a ToolbarViewModel passed on to
 * the included title bar. The constructor picks the views out of the inflated tree and marks
 * everything dirty. Setters and onFieldChange OR one bit per source into mDirtyFlags, which
 * synchronized(this) guards, and request a rebind. executeBindings then takes and clears those
 * flags, re-reads and re-observes only the sources whose bits are set, and pushes their values
 * into views. Four inverse listeners copy edited text back into the view model's string fields.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.login.LoginViewModel;
import com.brivilin.android.widget.SimpleTextWatcher;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisterNewBindingImpl extends ActivityRegisterNewBinding  {

    /**
     * Slot 0, the root, includes the title_bar layout, and that include's binding lands in
     * bindings slot 12, which the private constructor casts to TitleBarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 slots match the count passed to mapBindings in the public constructor, so each
        // index used in the casts below must stay under 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {12},
            new int[] {R.layout.title_bar});
        // These views have ids but no bound expressions; giving them slots 13 to 16 lets the
        // constructor hand them to the base class as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_password_standard_notice, 14);
        sViewsWithIds.put(R.id.ll_register_bottom, 15);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 16);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clearUserNameIcon;
    // listeners
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This set notifies the field, so onChangeViewModelPassword raises 0x20 and
                    // the next executeBindings writes the same text back through
                    // TextViewBindingAdapter.setText, which leaves the view alone when the text is
                    // unchanged.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the password listener, from etPasswordConfirm into
     * viewModel.passwordConfirm, which then raises bit 0x200.
     */
    private InverseBindingListener etPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.get()
            //         is viewModel.passwordConfirm.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPasswordConfirm);
            // localize variables for thread safety
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;
            // viewModel.passwordConfirm
            ObservableField<String> viewModelPasswordConfirm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordConfirm = viewModel.passwordConfirm;

                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {




                    viewModelPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip, from etPasswordSet into viewModel.passwordSet, which raises bit 0x2.
     */
    private InverseBindingListener etPasswordSetandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordSet.get()
            //         is viewModel.passwordSet.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPasswordSet);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.passwordSet != null
            boolean viewModelPasswordSetJavaLangObjectNull = false;
            // viewModel.passwordSet
            ObservableField<String> viewModelPasswordSet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordSet = viewModel.passwordSet;

                viewModelPasswordSetJavaLangObjectNull = (viewModelPasswordSet) != (null);
                if (viewModelPasswordSetJavaLangObjectNull) {




                    viewModelPasswordSet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip, from etUserName into viewModel.userName, which raises bit 0x4.
     */
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUserName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.userName
            ObservableField<String> viewModelUserName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per source, as the flag mapping at the end of the class lists; starting at -1 sets
     * every bit, and the constructor's invalidateAll then replaces that with 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 17-entry array from the include and id tables
     * above; the private constructor reads views out of it by index.
     */
    public ActivityRegisterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching cases 0 to 9 in onFieldChange;
        // the slot indexes in these casts must match the order of the base class constructor's
        // parameters.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (com.brivilin.android.equipment.sweepConfig.widget.MediumTextView) bindings[13]
            );
        // Clearing the tags on bound views keeps the tag lookups done when the layout is mapped
        // from matching these views again.
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.etPasswordSet.setTag(null);
        this.etUserName.setTag(null);
        this.ivAgree.setTag(null);
        this.ivPasswordConfirm.setTag(null);
        this.ivPasswordSet.setTag(null);
        // The root and the clear icon are kept here rather than in the base class; both receive
        // bound values in executeBindings.
        this.rootLayout = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearUserNameIcon = (android.widget.ImageView) bindings[2];
        this.clearUserNameIcon.setTag(null);
        // Links the included title bar binding to this one so the two are treated as a single
        // unit.
        setContainedBinding(this.titleBar);
        this.tvErrorNotice.setTag(null);
        this.tvSendVerificationCode.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so each view gets a value even before any model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, because every mask that executeBindings tests for view-model
     * sections or for the title model includes 0x800, so that one bit forces a full pass; the
     * title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work can sit in this binding's flags or in the included title bar; either one is
     * enough.
     */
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

    /**
     * Only variable ids 15 and 18 are handled, for the title model and the login view model; any
     * other id returns false so the caller can tell it was ignored, and a variable of the wrong
     * type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Registers the toolbar model itself as observable slot 8, so its change notifications
        // reach onFieldChange case 8 and set the same 0x100 bit set below.
        updateRegistration(8, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivilin.android.login.LoginViewModel ViewModel) {
        // The view model is not registered itself; only its inner observable fields are, during
        // executeBindings. Bit 0x400 is part of each view-model section mask, so swapping the
        // model re-reads all of them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The title bar gets the same lifecycle owner so its bindings follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, so each case has to stay in step with
     * those calls; a true result asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendVerificationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordSet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowPsdVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneNumberNoticeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id used when a whole ObservableInt or ObservableField value is
     * set; any other field id is ignored and no rebind follows.
     */
    private boolean onChangeViewModelSendVerificationVisibility(androidx.databinding.ObservableInt ViewModelSendVerificationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordSet(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPsdVisibility(androidx.databinding.ObservableInt ViewModelShowPsdVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberNoticeVisibility(androidx.databinding.ObservableInt ViewModelPhoneNumberNoticeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setTitleViewModel, so a change inside the toolbar model is handled by
     * the 0x900 section of executeBindings.
     */
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so any change that arrives while views are being
     * updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or a field is null: texts become null and
        // visibilities 0, which is View.VISIBLE.
        int viewModelShowPsdVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordSet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        int viewModelSendVerificationVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        int viewModelPhoneNumberNoticeVisibilityGet = 0;
        com.brivilin.android.login.LoginViewModel viewModel = mViewModel;
        int viewModelClearBtnVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
        androidx.databinding.ObservableInt viewModelPhoneNumberNoticeVisibility = null;
        androidx.databinding.ObservableInt viewModelSendVerificationVisibility = null;
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        androidx.databinding.ObservableInt viewModelShowPsdVisibility = null;
        String viewModelPasswordSetGet = null;
        String viewModelUserNameGet = null;
        String viewModelPasswordGet = null;
        String viewModelPasswordConfirmGet = null;
        BindingCommand<Object> viewModelLoginOnClickCommand = null;
        BindingCommand<Object> viewModelAgreeClickCommand = null;
        BindingCommand<Object> viewModelPasswordConfirmShowSwitchOnClickCommand = null;
        BindingCommand<Object> viewModelPasswordSetShowSwitchOnClickCommand = null;
        BindingCommand<Object> viewModelClearUserNameOnClickCommand = null;
        BindingCommand<Object> viewModelSendVerificationCodeOnClickCommand = null;
        SimpleTextWatcher viewModelAccountWatcher = null;
        SimpleTextWatcher viewModelPsdWatcher = null;
        SimpleTextWatcher viewModelPsdSetWatcher = null;
        SimpleTextWatcher viewModelPsdConfirmWatcher = null;

            // 0xeef leaves out bits 0x10 and 0x100, so a title-only change (dirty 0x100, 0x100 &
            // 0xeef = 0) skips every view-model read.
            if ((dirtyFlags & 0xeefL) != 0) {
                // Commands and text watchers are plain fields and are not observed, so they are
                // read again only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xc00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel commands and text watchers
                        viewModelPsdSetWatcher = viewModel.psdSetWatcher;
                        viewModelPasswordConfirmShowSwitchOnClickCommand = viewModel.passwordConfirmShowSwitchOnClickCommand;
                        viewModelPasswordSetShowSwitchOnClickCommand = viewModel.passwordSetShowSwitchOnClickCommand;
                        viewModelPsdConfirmWatcher = viewModel.psdConfirmWatcher;
                        viewModelSendVerificationCodeOnClickCommand = viewModel.sendVerificationCodeOnClickCommand;
                        viewModelPsdWatcher = viewModel.psdWatcher;
                        viewModelAgreeClickCommand = viewModel.agreeClickCommand;
                        viewModelClearUserNameOnClickCommand = viewModel.clearUserNameOnClickCommand;
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        viewModelAccountWatcher = viewModel.accountWatcher;
                    }
                }
                // Each section's mask is its own bit plus 0xc00; for example, when only
                // sendVerificationVisibility changes, dirty is 0x1 and 0x1 & 0xc01 is non-zero,
                // while 0x1 & 0xc02 is zero, so only this field is re-read.
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendVerificationVisibility
                        viewModelSendVerificationVisibility = viewModel.sendVerificationVisibility;
                    }
                    // Points slot 0 at the field of the current view model so later changes to it
                    // call back into onFieldChange; with a null view model it is passed null.
                    updateRegistration(0, viewModelSendVerificationVisibility);
                    if (viewModelSendVerificationVisibility != null) {
                        // read viewModel.sendVerificationVisibility.get()
                        viewModelSendVerificationVisibilityGet = viewModelSendVerificationVisibility.get();
                    }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordSet
                        viewModelPasswordSet = viewModel.passwordSet;
                    }
                    updateRegistration(1, viewModelPasswordSet);
                    if (viewModelPasswordSet != null) {
                        // read viewModel.passwordSet.get()
                        viewModelPasswordSetGet = viewModelPasswordSet.get();
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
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
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clearBtnVisibility
                        viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                    }
                    updateRegistration(3, viewModelClearBtnVisibility);
                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.clearBtnVisibility.get()
                        viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(5, viewModelPassword);
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPsdVisibility
                        viewModelShowPsdVisibility = viewModel.showPsdVisibility;
                    }
                    updateRegistration(6, viewModelShowPsdVisibility);
                    if (viewModelShowPsdVisibility != null) {
                        // read viewModel.showPsdVisibility.get()
                        viewModelShowPsdVisibilityGet = viewModelShowPsdVisibility.get();
                    }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumberNoticeVisibility
                        viewModelPhoneNumberNoticeVisibility = viewModel.phoneNumberNoticeVisibility;
                    }
                    updateRegistration(7, viewModelPhoneNumberNoticeVisibility);
                    if (viewModelPhoneNumberNoticeVisibility != null) {
                        // read viewModel.phoneNumberNoticeVisibility.get()
                        viewModelPhoneNumberNoticeVisibilityGet = viewModelPhoneNumberNoticeVisibility.get();
                    }
                }
                // The passwordConfirm bit is 0x200, which gives the mask 0xe00 rather than the
                // 0xcXX pattern used above.
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.passwordConfirm;
                    }
                    updateRegistration(9, viewModelPasswordConfirm);
                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.get()
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
                }
            }
        // Applies each command and watcher read in the 0xc00 section; ivAgree is the only view
        // given true as the last argument to onClickCommand, all the others get false.
        if ((dirtyFlags & 0xc00L) != 0) {

                ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginOnClickCommand, false);
                // addTextChangedListener adds each watcher to its EditText, so each pass with a
                // 0x400 or 0x800 bit adds the current watchers to each EditText again.
                this.etPassword.addTextChangedListener(viewModelPsdWatcher);
                this.etPasswordConfirm.addTextChangedListener(viewModelPsdConfirmWatcher);
                this.etPasswordSet.addTextChangedListener(viewModelPsdSetWatcher);
                this.etUserName.addTextChangedListener(viewModelAccountWatcher);
                ViewAdapter.onClickCommand(this.ivAgree, viewModelAgreeClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
                ViewAdapter.onClickCommand(this.ivPasswordConfirm, viewModelPasswordConfirmShowSwitchOnClickCommand, false);
                ViewAdapter.onClickCommand(this.ivPasswordSet, viewModelPasswordSetShowSwitchOnClickCommand, false);
                ViewAdapter.onClickCommand(this.clearUserNameIcon, viewModelClearUserNameOnClickCommand, false);
                ViewAdapter.onClickCommand(this.tvSendVerificationCode, viewModelSendVerificationCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // The inverse listeners are attached only on a full invalidation, since they read
        // mViewModel when they fire and need no update when the model is swapped.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordSet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordSetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordConfirm, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordSet, viewModelPasswordSetGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Both password toggle icons follow the single showPsdVisibility value.
            this.ivPasswordConfirm.setVisibility(viewModelShowPsdVisibilityGet);
            this.ivPasswordSet.setVisibility(viewModelShowPsdVisibilityGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.clearUserNameIcon.setVisibility(viewModelClearBtnVisibilityGet);
        }
        // 0x900 covers a new or changed title model and the full invalidation; the title bar holds
        // it and binds its own views from it.
        if ((dirtyFlags & 0x900L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.tvErrorNotice.setVisibility(viewModelPhoneNumberNoticeVisibilityGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.tvSendVerificationCode.setVisibility(viewModelSendVerificationVisibilityGet);
        }
        // Runs the included title bar's own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.sendVerificationVisibility
        flag 1 (0x2L): viewModel.passwordSet
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.clearBtnVisibility
        flag 4 (0x10L): titleBar
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.showPsdVisibility
        flag 7 (0x80L): viewModel.phoneNumberNoticeVisibility
        flag 8 (0x100L): titleViewModel
        flag 9 (0x200L): viewModel.passwordConfirm
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
      flag mapping end*/
}
