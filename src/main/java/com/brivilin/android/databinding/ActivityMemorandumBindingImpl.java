/*
 * Binds the memorandum screen. The page model's commands become click handlers on three container
 * layouts, a create label and two tab labels. Its selectIndex LiveData decides which of the two
 * tabs, To-Do at index 0 or Note at index 1, is styled as selected. A toolbar model is passed on
 * to the included title bar. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then takes the bits, reads the model once
 * and updates only the view groups whose bits are set.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMemorandumBindingImpl extends ActivityMemorandumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in total; the root in slot 0 holds the title_bar include, and that include's
        // binding goes to slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {9},
            new int[] {R.layout.title_bar});
        // Slots 10 to 23 are views reached only by id; slots 1 to 8 are the views that carry
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_pet, 10);
        sViewsWithIds.put(R.id.rv_imageShow, 11);
        sViewsWithIds.put(R.id.guidelineBegin1, 12);
        sViewsWithIds.put(R.id.iv_rv_left, 13);
        sViewsWithIds.put(R.id.iv_rv_right, 14);
        sViewsWithIds.put(R.id.gif_show_left, 15);
        sViewsWithIds.put(R.id.gif_show_right, 16);
        sViewsWithIds.put(R.id.ll_pet_check, 17);
        sViewsWithIds.put(R.id.tv_vaccination_data, 18);
        sViewsWithIds.put(R.id.tv_examination_data, 19);
        sViewsWithIds.put(R.id.tv_insect_repellent_data, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.guidelineBegin, 22);
        sViewsWithIds.put(R.id.frameLayout, 23);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ActivityMemorandumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 24-slot array in one walk of the view tree, so the casts below
        // depend on those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMemorandumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the title bar, 1 is the selectIndex LiveData and 2 is
        // the toolbar model, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Title bar changes then return through onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        this.tvNextText.setTag(null);
        this.tvNote.setTag(null);
        this.tvToDo.setTag(null);
        this.viewNote.setTag(null);
        this.viewToDo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10, which lies inside every mask that
                // executeBindings tests, so the first pass sets every bound view.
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
        // 15 and 18 match the ids that the two setters announce; any other id is reported as not
        // set.
        if (15 == variableId) {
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

    @Override
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Observed as local field 2, so a whole-object change of the toolbar model later sets bit
        // 0x4 again.
        updateRegistration(2, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivilin.android.memorandum.MemorandumViewModel ViewModel) {
        // The page model itself is not registered for observation; only its selectIndex LiveData
        // is, inside executeBindings. So the commands are read again only after setViewModel or
        // invalidateAll.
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
        // The local field id picks the handler, and each handler sets the bit that executeBindings
        // tests for that source; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectIndex, int fieldId) {
        // Bit 0x2 lies in 0x1a but not in 0x18, so a new selectIndex value reruns only the tab
        // styling and leaves the click handlers alone.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means that a change arriving during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.memorandum.MemorandumViewModel viewModel = mViewModel;
        boolean viewModelSelectIndex1Int1 = false;
        boolean viewModelSelectIndex0Int0 = false;
        int tvNoteTextColor = 0;
        int tvToDoTextColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexValue0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectIndex = null;
        java.lang.Integer viewModelSelectIndexGetValue = null;
        BindingCommand<Object> viewModelExaminationCommand = null;
        BindingCommand<Object> viewModelVaccinationCommand = null;
        BindingCommand<Object> viewModelSelectNoteCommand = null;
        BindingCommand<Object> viewModelSelectTodoCommand = null;
        BindingCommand<Object> viewModelInsectRepellentCommand = null;
        BindingCommand<Object> viewModelCreateNewCommand = null;

        // 0x1a is invalidate-all (0x10), a new page model (0x8) or a selectIndex change (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {

            // Commands are read only for a new page model or invalidate-all (0x18); with a null
            // model they all stay null before being passed on.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectTodoCommand
                    viewModelSelectTodoCommand = viewModel.selectTodoCommand;
                    // read viewModel.examinationCommand
                    viewModelExaminationCommand = viewModel.examinationCommand;
                    // read viewModel.insectRepellentCommand
                    viewModelInsectRepellentCommand = viewModel.insectRepellentCommand;
                    // read viewModel.vaccinationCommand
                    viewModelVaccinationCommand = viewModel.vaccinationCommand;
                    // read viewModel.selectNoteCommand
                    viewModelSelectNoteCommand = viewModel.selectNoteCommand;
                    // read viewModel.createNewCommand
                    viewModelCreateNewCommand = viewModel.createNewCommand;
                }
            }

                if (viewModel != null) {
                    // read viewModel.selectIndex
                    viewModelSelectIndex = viewModel.selectIndex;
                }
            // Observes the current LiveData as local field 1 in place of any earlier one; LiveData
            // updates depend on the owner given to setLifecycleOwner.
            updateLiveDataRegistration(1, viewModelSelectIndex);


            // A null LiveData leaves the value null, and safeUnbox then turns null into 0.
            if (viewModelSelectIndex != null) {
                // read viewModel.selectIndex.getValue()
                viewModelSelectIndexGetValue = viewModelSelectIndex.getValue();
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectIndexGetValue);


            // Example: a value of 1 makes the note test true and the to-do test false, so tvNote
            // gets color_31323C and tvToDo gets color_9EA2A8. A null model or an unset value
            // unboxes to 0 and selects To-Do. Any value other than 0 or 1 makes both tests false.
            viewModelSelectIndex1Int1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexValue0) == (1);
            viewModelSelectIndex0Int0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexValue0) == (0);
            if ((dirtyFlags & 0x1aL) != 0) {
                // These bits go only into the local copy and record which color branch was taken;
                // nothing later in this method tests them.
                if(viewModelSelectIndex1Int1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if(viewModelSelectIndex0Int0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read viewModel.selectIndex == 1 ? @color/color_31323C : @color/color_9EA2A8
            tvNoteTextColor = ((viewModelSelectIndex1Int1) ? (getColorFromResource(tvNote, R.color.color_31323C)) : (getColorFromResource(tvNote, R.color.color_9EA2A8)));
            // read viewModel.selectIndex == 0 ? @color/color_31323C : @color/color_9EA2A8
            tvToDoTextColor = ((viewModelSelectIndex0Int0) ? (getColorFromResource(tvToDo, R.color.color_31323C)) : (getColorFromResource(tvToDo, R.color.color_9EA2A8)));
        }
        // One command per view: mboundView1 to mboundView3 get the vaccination, examination and
        // insect repellent commands, and the three labels get create, note and to-do.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelVaccinationCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelExaminationCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelInsectRepellentCommand, false);
            ViewAdapter.onClickCommand(this.tvNextText, viewModelCreateNewCommand, false);
            ViewAdapter.onClickCommand(this.tvNote, viewModelSelectNoteCommand, false);
            ViewAdapter.onClickCommand(this.tvToDo, viewModelSelectTodoCommand, false);
        }
        // 0x14 means a new toolbar model (0x4) or invalidate-all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Each label's style, color and indicator view follow the same index test, so at
                // most one of the Note and To-Do groups receives true.
                com.brivilin.android.utils.ViewAdapter.textStyleText(this.tvNote, viewModelSelectIndex1Int1);
                this.tvNote.setTextColor(tvNoteTextColor);

                com.brivilin.android.utils.ViewAdapter.textStyleText(this.tvToDo, viewModelSelectIndex0Int0);
                this.tvToDo.setTextColor(tvToDoTextColor);

                ViewAdapter.isVisible(this.viewNote, viewModelSelectIndex1Int1);

                ViewAdapter.isVisible(this.viewToDo, viewModelSelectIndex0Int0);
        }
        // The included title bar is always brought up to date last, whether or not any of this
        // binding's own bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.selectIndex
        flag 2 (0x4L): titleViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectIndex == 1 ? @color/color_31323C : @color/color_9EA2A8
        flag 6 (0x40L): viewModel.selectIndex == 1 ? @color/color_31323C : @color/color_9EA2A8
        flag 7 (0x80L): viewModel.selectIndex == 0 ? @color/color_31323C : @color/color_9EA2A8
        flag 8 (0x100L): viewModel.selectIndex == 0 ? @color/color_31323C : @color/color_9EA2A8
    flag mapping end*/
}
