/*
 * Connects the to-do layout to MemorandumViewModel. It puts a click command on the inner
 * LinearLayout and shows the unread marker only when hasUnReadMsg is true and selectIndex is 0.
 * The two LiveData fields are observed through local slots 2 and 1. Their changes, setViewModel
 * and invalidateAll set bits in mDirtyFlags under the instance lock. requestRebind later runs
 * executeBindings, which snapshots and clears the mask and recomputes only what the set bits
 * cover. A title-model change sets bit 0x1, which no expression below reads.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.memorandum.MemorandumViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMemorandumToDoBindingImpl extends FragmentMemorandumToDoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are not in this table. The constructor reads them as mboundView1 and
        // viewUnread.
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.rv_todo, 4);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * The inner LinearLayout that receives the allFutureTodoCommand click binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMemorandumToDoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4: the root, mboundView1, viewUnread, tvTime and rvTodo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMemorandumToDoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for the title view model, 1 for selectIndex, 2 for
        // hasUnReadMsg.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewUnread.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x10 set, so both the command and the visibility are
        // computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 (flag 4) lies inside both the 0x18 and 0x1e masks, so a full invalidate
            // refreshes every binding.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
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
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
    }

    /**
     * Unlike the title setter, this marks bit 0x8, notifies property 18 and requests a rebind. 0x8
     * is in both 0x18 and 0x1e, so the command and the marker are both recomputed.
     */
    @Override
    public void setViewModel(@Nullable com.brivilin.android.memorandum.MemorandumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSelectIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHasUnReadMsg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is inside 0x1e but not 0x18, so only the marker visibility is recomputed.
     */
    private boolean onChangeViewModelSelectIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is inside 0x1e but not 0x18, so only the marker visibility is recomputed.
     */
    private boolean onChangeViewModelHasUnReadMsg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasUnReadMsg, int fieldId) {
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
        // The mask is copied and cleared under the lock. Changes that arrive during the pass set
        // fresh bits for a later pass and are not erased by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectIndexGetValue = null;
        BindingCommand viewModelAllFutureTodoCommand = null;
        MemorandumViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasUnReadMsgGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelSelectIndex = null;
        MutableLiveData<java.lang.Boolean> viewModelHasUnReadMsg = null;
        boolean safeUnboxViewModelHasUnReadMsgGetValue = false;
        boolean viewModelSelectIndexIsZero = false;
        boolean viewUnreadVisible = false;

        // 0x1e covers bits 1 to 4 (selectIndex, hasUnReadMsg, viewModel, full invalidate). A pass
        // caused only by the title bit 0x1 does none of this work.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x18 is the viewModel bit or the full-invalidate bit. The command is a plain field
            // with no observation, so it is re-read only when the view model itself may have
            // changed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allFutureTodoCommand
                        viewModelAllFutureTodoCommand = viewModel.allFutureTodoCommand;
                    }
            }
            if (viewModel != null) {
                // read viewModel.hasUnReadMsg
                viewModelHasUnReadMsg = viewModel.hasUnReadMsg;
            }
            // Registers the current LiveData in slot 2, replacing any earlier one. This runs even
            // when viewModel is null, in which case null is registered.
            updateLiveDataRegistration(2, viewModelHasUnReadMsg);

            if (viewModelHasUnReadMsg != null) {
                // read viewModel.hasUnReadMsg.getValue()
                viewModelHasUnReadMsgGetValue = viewModelHasUnReadMsg.getValue();
            }
            // A null view model or an unset value unboxes to false, which hides the marker.
            safeUnboxViewModelHasUnReadMsgGetValue = ViewDataBinding.safeUnbox(viewModelHasUnReadMsgGetValue);
            if ((dirtyFlags & 0x1eL) != 0) {
                // Records the branch taken: 0x40 when true, 0x20 when false. For example, a pass
                // started by 0x4 with hasUnReadMsg true runs with mask 0x44.
                dirtyFlags |= safeUnboxViewModelHasUnReadMsgGetValue ? 0x40L : 0x20L;
            }
        }
        // selectIndex is only read when there is an unread message
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectIndex
                viewModelSelectIndex = viewModel.selectIndex;
            }
            // This block is skipped when hasUnReadMsg is false, so in that pass selectIndex is
            // neither read nor re-registered.
            updateLiveDataRegistration(1, viewModelSelectIndex);

            if (viewModelSelectIndex != null) {
                // read viewModel.selectIndex.getValue()
                viewModelSelectIndexGetValue = viewModelSelectIndex.getValue();
            }
            // A null value unboxes to 0, so an unset selectIndex counts as index 0.
            viewModelSelectIndexIsZero = ViewDataBinding.safeUnbox(viewModelSelectIndexGetValue) == 0;
        }

        // With hasUnReadMsg true, selectIndex 2 gives false and selectIndex 0 or null gives true.
        // With hasUnReadMsg false, the result is false whatever the index.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read hasUnReadMsg && selectIndex == 0
                viewUnreadVisible = safeUnboxViewModelHasUnReadMsgGetValue ? viewModelSelectIndexIsZero : false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When viewModel is null, the command passed here is null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelAllFutureTodoCommand, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Applies the computed visibility to the unread marker view.
            ViewAdapter.isVisible(this.viewUnread, viewUnreadVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): viewModel.selectIndex
        flag 2 (0x4L): viewModel.hasUnReadMsg
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hasUnReadMsg is false
        flag 6 (0x40L): viewModel.hasUnReadMsg is true
    flag mapping end*/
}
