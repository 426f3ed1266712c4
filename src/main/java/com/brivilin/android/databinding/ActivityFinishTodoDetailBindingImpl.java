/*
 * Concrete binding for activity_finish_todo_detail. It maps nine view slots into the base fields,
 * forwards the title view model to the included title bar, and wires tvNextText's click to the
 * memo view model's deleteCompleteTodoCommand. Setters and change callbacks set bits in
 * mDirtyFlags under the object's lock. invalidateAll seeds the rebind-all bit and requests a
 * rebind. executeBindings takes and clears the flags, then applies only the bindings whose bits
 * are set. The title view model is observed through slot 0 and the title bar through slot 1, while
 * the memo view model is never registered for change events.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.BR;
import com.brivilin.android.R;

public class ActivityFinishTodoDetailBindingImpl extends ActivityFinishTodoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root and 1 is tvNextText, which has no id entry and is reached by
        // its binding tag. Slot 2 is the title_bar include inside the root, and 3 to 8 are the
        // views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_type, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.iv_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout mboundView0;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so bits that a setter sets during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.memorandum.MemorandumViewModel viewModel = mViewModel;
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteCompleteTodoCommand = null;

        // 0xc joins the viewModel bit 0x4 and the rebind-all bit 0x8. With a null view model the
        // command stays null, and that null is still handed to onClickCommand further down.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteCompleteTodoCommand
                    viewModelDeleteCompleteTodoCommand = viewModel.deleteCompleteTodoCommand;
                }
        }
        // 0x9 is the titleViewModel bit 0x1 plus the rebind-all bit 0x8. For example, flags of 0x4
        // after setViewModel give 0x4 & 0x9 = 0, so the title bar's model is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Uses the same 0xc mask as the block that read the command, so the click is rebound
        // exactly when the command was re-read.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNextText, viewModelDeleteCompleteTodoCommand, false);
        }
        // Always runs, so the included title bar flushes its own pending bindings even when no bit
        // here is set.
        executeBindingsOn(titleBar);
    }
    // 0x1L: titleViewModel, 0x2L: titleBar, 0x4L: viewModel, 0x8L: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityFinishTodoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFinishTodoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observed slots 0 and 1, the ones onFieldChange switches on. The memo view
        // model takes no slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // Clears the binding tag that let mapBindings find tvNextText, since that view has no
        // entry in sViewsWithIds.
        this.tvNextText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x8, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it, because the rebind-all bit is part of both
                // masks tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // The included binding's pending work also counts, since every pass flushes it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 18 route to the two setters, matching their notifyPropertyChanged calls. Any
        // other id returns false and changes nothing.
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

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Slot 0 registration replaces any earlier listener, so the new model's change events come
        // back through onFieldChange case 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brivilin.android.memorandum.MemorandumViewModel ViewModel) {
        // Unlike setTitleViewModel, there is no updateRegistration call here. Only calling this
        // setter again marks bit 0x4, and changes inside the model do not trigger a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes lifecycle-aware data with the
        // same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only BR._all marks the model dirty. A single-property change returns false and requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Bit 0x2 is outside both masks in executeBindings, so a title bar change leads to a pass
        // that only flushes titleBar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
