/*
 * Wires activity_future_todo_list to two models: the MemorandumViewModel's createNewTodoCommand
 * becomes the click handler of tvNextText, and the ToolbarViewModel is passed down to the included
 * title bar binding. Setters and observation callbacks each set one bit in mDirtyFlags and request
 * a rebind. executeBindings copies and clears the bits under the lock and updates only the parts
 * whose mask matches. The title view model is observed as local field 0 and the title bar as local
 * field 1, while the memorandum model is stored without observation.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityFutureTodoListBindingImpl extends ActivityFutureTodoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is tvNextText, 2 is the title bar, 3 is tabs and 4 is
        // viewPager; the include sits directly under the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // tabs and viewPager have no bound expressions, so mapBindings finds them by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;

    public ActivityFutureTodoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFutureTodoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the child so title bar changes arrive as local field 1.
        setContainedBinding(this.titleBar);
        this.tvNextText.setTag(null);
        setRootTag(root);
        // Guarantees a first pass even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable but falls in both masks, 0xc and 0x9, so the next
                // pass sets the click command and the title model.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views refresh in the same pass.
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
        // Pending work in the title bar counts here, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 selects the title model and 18 the page model, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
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
        // Observes the new model as local field 0, replacing any earlier listener.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brivilin.android.memorandum.MemorandumViewModel ViewModel) {
        // Not registered with updateRegistration, so changes inside the memorandum model do not
        // mark this binding dirty; only calling this setter does.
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
        // Only field id 0 sets the bit; other field changes return false and trigger no rebind.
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
                    // Bit 0x2 is in neither mask, so a title bar change only reaches
                    // executeBindingsOn below.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.memorandum.MemorandumViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCreateNewTodoComma = null;

        // The mask 0xc is the page model bit 0x4 plus the invalidate bit 0x8. For example,
        // setViewModel alone gives flags 0x4: 0x4 & 0xc reapplies the click command, while 0x4 &
        // 0x9 = 0 skips the title model.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null model leaves the command null, and that null is passed to onClickCommand.
                if (viewModel != null) {
                    // read viewModel.createNewTodoCommand
                    viewModelCreateNewTodoComma = viewModel.createNewTodoCommand;
                }

            ViewAdapter.onClickCommand(this.tvNextText, viewModelCreateNewTodoComma, false);
        }
        // The mask 0x9 is the title model bit 0x1 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs the child's pending bindings on every pass, so the title bar is current when this
        // returns.
        executeBindingsOn(titleBar);
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
