/*
 * Binds the phone and email binding screen. It fills two edit texts from the view model's userName
 * and code fields, attaches the model's text watchers, writes edited text back into those fields,
 * and passes a ToolbarViewModel to the included title bar. Setters and field callbacks OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * the bits and runs each view update whose mask they hit. The two observable fields are registered
 * at slots 0 and 3 inside executeBindings, so they follow whichever view model is current.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;
import com.brivilin.android.widget.SimpleTextWatcher;

public class ActivityBindingPhoneEmailBindingImpl extends ActivityBindingPhoneEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0 includes title_bar with its binding at 3, the user name and
        // code edit texts take 1 and 2, and the id map below fills 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_send_verification_code, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCaptureandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCapture);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.brivilin.android.my.viewmodel.BindMobileViewModel viewModel = mViewModel;



            // One boolean serves both null checks, first for the view model and then for its code
            // field.
            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Writing the field fires its change callback at slot 3, which sets bit 0x8
                    // and schedules a pass that writes the value back into etCapture.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the code listener, but it copies etUserName's text into viewModel.userName.
     */
    private androidx.databinding.InverseBindingListener etUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // localize variables for thread safety
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel
            com.brivilin.android.my.viewmodel.BindMobileViewModel viewModel = mViewModel;



            viewModelUserNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserNameJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // This set reaches slot 0 and bit 0x1, which schedules a pass that rewrites
                    // etUserName.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ActivityBindingPhoneEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven entries, one per slot, for the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 for the userName field, 1 for the title view model, 2 for the
        // title bar binding and 3 for the code field, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.brivilin.android.equipment.sweepConfig.widget.MediumTextView) bindings[4]
            );
        this.etCapture.setTag(null);
        this.etUserName.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);

        setRootTag(root);
        // Replaces the initial -1L with only 0x20, which every mask in executeBindings includes.
        // The first pass therefore reads the view model, sets both texts, adds the watchers and
        // installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 15 and 18 select the title and screen view models; any other id returns false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.my.viewmodel.BindMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // The title model is observed at slot 1, so its later change notifications set bit 0x2.
        updateRegistration(1, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivilin.android.my.viewmodel.BindMobileViewModel ViewModel) {
        // The screen view model itself is not registered; only its userName and code fields are
        // observed, at the slots set in executeBindings. Bit 0x10 makes the next pass re-read both
        // fields and both watchers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Dispatches by the slot a registration was made at; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Only field id 0 marks the user name dirty; any other id returns false.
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
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only field id 0 sets bit 0x8 for the code field; any other id returns false.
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
            // Copying and clearing under the lock means a text edit made during this pass sets
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        SimpleTextWatcher viewModelCodeWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        SimpleTextWatcher viewModelAccountWatcher = null;
        com.brivilin.android.my.viewmodel.BindMobileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;

        // 0x30 is view model bit 0x10 plus invalidation bit 0x20, so the watchers are re-read only
        // when the model is replaced or everything is invalidated, never on text changes.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeWatcher
                    viewModelCodeWatcher = viewModel.codeWatcher;
                    // read viewModel.accountWatcher
                    viewModelAccountWatcher = viewModel.accountWatcher;
                }
        }
        // 0x38 adds code bit 0x8; for example a code edit gives 0x8 & 0x38 = 0x8 and runs this
        // branch, while 0x8 & 0x31 = 0 skips the user name branch.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Registration comes before the read, so slot 3 tracks the code field object of
                // the current view model; with a null model viewModelCode stays null.
                updateRegistration(3, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Slot 0 tracks the current model's userName field in the same way slot 3 tracks
                // code.
                updateRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null view model or code field leaves viewModelCodeGet null, and that null is what
            // setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCapture, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Each model replacement or full invalidation makes these calls add the model's
            // watchers to the edit texts.
            this.etCapture.addTextChangedListener(viewModelCodeWatcher);
            this.etUserName.addTextChangedListener(viewModelAccountWatcher);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only invalidation bit 0x20 installs the inverse listeners; the before, on and after
            // callbacks are null, so the adapter gets only the inverse listener for each edit
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCapture, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptureandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        // 0x22 is title model bit 0x2 plus invalidation; setting the screen model alone (0x10)
        // gives 0x10 & 0x22 = 0 and leaves the title bar alone.
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // The title bar's own pending bindings run at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
