/*
 * Binds the to-do detail screen: view ids map into 16 slots, the title bar is included under the
 * root at slot 6, and three variables drive the views. The detail view model supplies five click
 * commands for the category tip, toggle, next text, repeat period and warn time views. The
 * memorandum view model's canSaveNew LiveData sets whether the next text is enabled, clickable and
 * opaque. The toolbar view model is pushed into the title bar. Setters and change callbacks only
 * set bits in mDirtyFlags, and executeBindings reads and clears those bits, then recomputes and
 * applies just the values they select.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityTodoDetailBindingImpl extends ActivityTodoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds the title_bar include in slot 6; slots 1 to 5 are the tagged
        // views that get click commands or state, and slots 7 to 15 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_toggle, 7);
        sViewsWithIds.put(R.id.iv_toggle, 8);
        sViewsWithIds.put(R.id.rv_category, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.iv_tip, 11);
        sViewsWithIds.put(R.id.et_category_detail, 12);
        sViewsWithIds.put(R.id.iv_edit, 13);
        sViewsWithIds.put(R.id.et_content, 14);
        sViewsWithIds.put(R.id.tv_num, 15);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout mboundView0;

    public ActivityTodoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTodoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the toolbar view model, 1 the title bar binding and 2 the
        // canSaveNew LiveData, the same numbering onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.brivilin.android.widget.TextImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.brivilin.android.widget.TextImageView) bindings[3]
            );
        // The root and the five views bound in executeBindings held the tags mapBindings used to
        // find them; these are cleared once mapped.
        this.llCategoryTip.setTag(null);
        this.llToggle.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvNextText.setTag(null);
        this.tvRepeatPeriod.setTag(null);
        this.tvWarnTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which belongs to no variable but lies in every mask executeBindings
     * tests (0x28, 0x34, 0x21), so the next pass re-reads all three models and re-registers
     * canSaveNew.
     */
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

    /**
     * Ids 5, 15 and 18 select the three setters; any other id returns false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: detailViewModel, 15: titleViewModel, 18: viewModel
        if (5 == variableId) {
            setDetailViewModel((com.brivilin.android.memorandum.todo.TodoDetailViewModel) variable);
        }
        else if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.memorandum.MemorandumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No registration is made for this model: its five commands are read only in a pass where bit
     * 0x8 or 0x20 is set, so replacing a command on the same object takes effect only after this
     * setter or invalidateAll runs again.
     */
    public void setDetailViewModel(@Nullable com.brivilin.android.memorandum.todo.TodoDetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Registers the new model in slot 0 before storing it, so its whole-object change notices
     * later set bit 0x1.
     */
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * The model itself is not observed; bit 0x10 makes the next pass read its canSaveNew and
     * register that LiveData in slot 2, which is how later value changes arrive.
     */
    public void setViewModel(@Nullable com.brivilin.android.memorandum.MemorandumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * LiveData registered in slot 2 needs a lifecycle owner to be observed; the same owner is
     * forwarded to the title bar.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCanSaveNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A value change on the LiveData arrives with fieldId 0 and sets bit 0x4, inside mask 0x34, so
     * the next-text state is recomputed.
     */
    private boolean onChangeViewModelCanSaveNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSaveNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, then reads each variable once into locals so
     * the whole pass works on one consistent set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.memorandum.todo.TodoDetailViewModel detailViewModel = mDetailViewModel;
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.memorandum.MemorandumViewModel viewModel = mViewModel;
        float viewModelIsEnableNextTextAndroidViewFloatNext = 0.0F;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSaveNew = null;
        BindingCommand<Object> detailViewModelCreateNewCommand = null;
        BindingCommand<Object> detailViewModelTipCommand = null;
        BindingCommand<Object> detailViewModelToggleCommand = null;
        boolean viewModelCanSaveNewGetValue = false;
        BindingCommand<Object> detailViewModelRepeatCommand = null;
        BindingCommand<Object> detailViewModelRemindCommand = null;
        java.lang.Boolean viewModelCanSaveNewValue = null;

        // Mask 0x28 is a new detail view model (0x8) or a full invalidate (0x20); a null detail
        // view model leaves all five commands null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (detailViewModel != null) {
                    // read detailViewModel.createNewCommand
                    detailViewModelCreateNewCommand = detailViewModel.createNewCommand;
                    // read detailViewModel.tipCommand
                    detailViewModelTipCommand = detailViewModel.tipCommand;
                    // read detailViewModel.toggleCommand
                    detailViewModelToggleCommand = detailViewModel.toggleCommand;
                    // read detailViewModel.repeatCommand
                    detailViewModelRepeatCommand = detailViewModel.repeatCommand;
                    // read detailViewModel.remindCommand
                    detailViewModelRemindCommand = detailViewModel.remindCommand;
                }
        }
        // Mask 0x34 covers a canSaveNew value change (0x4), a new viewModel (0x10) and a full
        // invalidate (0x20).
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canSaveNew
                    viewModelCanSaveNew = viewModel.canSaveNew;
                }
                // Runs even when the LiveData is null, which drops any earlier registration in
                // slot 2 so a replaced LiveData no longer triggers rebinds.
                updateLiveDataRegistration(2, viewModelCanSaveNew);


                // A null viewModel, a null LiveData or a null value all leave the Boolean null,
                // and safeUnbox then turns null into false.
                if (viewModelCanSaveNew != null) {
                    // read viewModel.canSaveNew.getValue()
                    viewModelCanSaveNewValue = viewModelCanSaveNew.getValue();
                }


                // read safeUnbox(viewModel.canSaveNew.getValue())
                viewModelCanSaveNewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSaveNewValue);
            // Records the branch in bits 0x40 and 0x80 of the local copy only; no later test in
            // this pass reads them.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelCanSaveNewGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (safeUnbox(viewModel.canSaveNew.getValue())) ? 1.0 : 0.3
                viewModelIsEnableNextTextAndroidViewFloatNext = ((viewModelCanSaveNewGetValue) ? (1.0F) : (0.3F));
        }
        // Commands are applied only in a pass that re-read them, under the same 0x28 mask.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewAdapter.onClickCommand(this.llCategoryTip, detailViewModelTipCommand, false);
            ViewAdapter.onClickCommand(this.llToggle, detailViewModelToggleCommand, false);
            ViewAdapter.onClickCommand(this.tvNextText, detailViewModelCreateNewCommand, false);
            ViewAdapter.onClickCommand(this.tvRepeatPeriod, detailViewModelRepeatCommand, false);
            ViewAdapter.onClickCommand(this.tvWarnTime, detailViewModelRemindCommand, false);
        }
        // Mask 0x21: a new toolbar model, its whole-object change, or a full invalidate pushes it
        // into the title bar.
        if ((dirtyFlags & 0x21L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Example: canSaveNew holding true gives alpha 1.0 and an enabled, clickable next text;
        // false or null gives alpha 0.3 and a disabled, unclickable one. setAlpha needs API 11,
        // hence the version check.
        if ((dirtyFlags & 0x34L) != 0) {

            if(getBuildSdkInt() >= 11) {
                this.tvNextText.setAlpha(viewModelIsEnableNextTextAndroidViewFloatNext);
            }
            this.tvNextText.setClickable(viewModelCanSaveNewGetValue);
            this.tvNextText.setEnabled(viewModelCanSaveNewGetValue);
        }
        // The title bar's own bindings run at the end of every pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.canSaveNew
        flag 3 (0x8L): detailViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.canSaveNew.getValue() is true
        flag 7 (0x80L): viewModel.canSaveNew.getValue() is false
    flag mapping end*/
}
