/*
 * Concrete binding that keeps the login bind screen's two edit texts and title bar in sync with
 * BindMobileViewModel and ToolbarViewModel. Setters and observable-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and, for
 * each group of bits, reads the view model, re-registers observers and writes text, watchers and
 * the title bar model. In the other direction, the two InverseBindingListeners copy what the user
 * types back into viewModel.code and viewModel.userName. Bit meanings are listed in the flag
 * mapping comment at the end of the class.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;
import com.brivilin.android.toolPage.CustomLinearLayout;

public class ActivityLoginBindMobileOrEmailBindingImpl extends ActivityLoginBindMobileOrEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; slot 3 holds the title_bar include, which sits under the
        // root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        // Views that have ids but no expressions get slots 4 to 6 so they can still be exposed as
        // fields; slots 1 and 2 are the edit texts located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_send_verification_code, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
    }
    // views
    @NonNull
    private final CustomLinearLayout mboundView0;
    // listeners
    private InverseBindingListener etCaptureandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCapture);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.brivilin.android.my.viewmodel.BindMobileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for etUserName into viewModel.userName, with the same null guards.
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
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            com.brivilin.android.my.viewmodel.BindMobileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModelUserName = viewModel.userName;

                    viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                    if (viewModelUserNameJavaLangObjectNull) {




                        viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindMobileOrEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-element array by tag and id; the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindMobileOrEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 userName, 1 title view model, 2 title bar, 3 code, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.brivilin.android.equipment.sweepConfig.widget.MediumTextView) bindings[4]
            );
        // Clears the binding tags used to locate these views so they are not matched again.
        this.etCapture.setTag(null);
        this.etUserName.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include so its pending state is reported and executed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is part of every mask tested in executeBindings, so the next pass reads every value
        // and installs the inverse listeners; the included title bar is invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included title bar still has work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 15 goes to the title view model and 18 to the main view model; any other id returns
        // false so callers can tell the variable does not belong to this layout.
        boolean variableSet = true;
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
        // Observes the new toolbar model in slot 1, dropping the old one, so its later changes
        // come back through onChangeTitleViewModel and set bit 0x2.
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
        // The view model object itself is not observed; only its userName and code fields are, and
        // they are registered in executeBindings once bit 0x10 triggers a read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include keeps its own lifecycle owner, so it must be set there as well as on this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls; unknown slots return false, meaning
        // nothing was marked dirty.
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
        // Only field id 0, a change of the whole object, marks dirty; notifications for a specific
        // property id return false and leave the UI untouched.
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
        // Bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // field com.brivilin.android.my.viewmodel.BindMobileViewModel viewModel
        com.brivilin.android.my.viewmodel.BindMobileViewModel viewModel = mViewModel;
        // read viewModel.codeWatcher
        com.brivilin.android.widget.SimpleTextWatcher viewModelCodeWatcher = null;
        // read viewModel.accountWatcher
        com.brivilin.android.widget.SimpleTextWatcher viewModelAccountWatcher = null;
        // read viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // read viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;

        // 0x39 is the union of the bits that need viewModel reads (userName, code, viewModel,
        // full). Example: after the user-name field changes only 0x1 is set; 0x39 passes, 0x30 and
        // 0x38 fail, 0x31 passes, so just userName is read and only etUserName's text is written.
        if ((dirtyFlags & 0x39L) != 0) {

            // Watchers are re-read only when the view model is replaced (0x10) or everything is
            // invalidated (0x20); a null view model leaves them null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if ((viewModel) != (null)) {


                        viewModelCodeWatcher = viewModel.codeWatcher;
                        viewModelAccountWatcher = viewModel.accountWatcher;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.userName != null
                    boolean viewModelUserNameJavaLangObjectNull = false;
                    // read viewModel.userName
                    androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelUserName = viewModel.userName;
                    }
                    // Called even with null, so when the view model or its field is replaced the
                    // old ObservableField is unregistered and stops marking slot 0 dirty.
                    updateRegistration(0, viewModelUserName);

                    viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                    if (viewModelUserNameJavaLangObjectNull) {




                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.code != null
                    boolean viewModelCodeJavaLangObjectNull = false;
                    // read viewModel.code
                    androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelCode = viewModel.code;
                    }
                    // Same re-registration for viewModel.code in slot 3; a missing code field
                    // leaves viewModelCodeGet null, and that null is what gets written to
                    // etCapture.
                    updateRegistration(3, viewModelCode);

                    viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                    if (viewModelCodeJavaLangObjectNull) {




                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // update UI
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCapture, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs whenever the view model is replaced or fully invalidated, adding that model's
            // watchers to each edit text.
            etCapture.addTextChangedListener(viewModelCodeWatcher);
            etUserName.addTextChangedListener(viewModelAccountWatcher);
        }
        // Only on a full invalidation, so the inverse listeners are installed once rather than on
        // every value change; no before, on or after callbacks are attached.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCapture, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptureandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        // 0x22 covers a new or changed title view model and full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs the include's pending bindings in the same pass so the title bar updates together
        // with this layout.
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
