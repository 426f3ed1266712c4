/*
 * Binds a layout whose root is a CustomLinearLayout containing an included title bar, and passes a
 * ToolbarViewModel down to that title bar. The constructor finds the views once through
 * mapBindings, which fills a six-slot array. It hands four of those views to the superclass and
 * calls invalidateAll, so the first executeBindings pushes the current view model. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later reads
 * and clears those bits under the object lock and applies the work. The nested title bar binding
 * shares this binding's lifecycle owner, invalidation and pending-binding state.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ActivityFlowSweeperTwoBindingImpl extends ActivityFlowSweeperTwoBinding {

    /**
     * Holds the one include: the view in slot 1 (contentLayout) contains a title_bar layout whose
     * binding takes slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots match the array size passed to mapBindings: 0 is the root, 1 is
        // contentLayout, 2 is the title bar, and 3 to 5 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Maps view ids to slot numbers so mapBindings can place views that have an id but no
        // bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.second_check, 4);
        sViewsWithIds.put(R.id.nextPage, 5);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout rootView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // state
    private long mDirtyFlags = -1L;

    public ActivityFlowSweeperTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFlowSweeperTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the title view model and 1 is the
        // title bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            );
        this.rootView = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // The tags only marked these views for mapBindings, so they are cleared once the views are
        // found.
        this.rootView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers the included binding as a child, so changes in it reach onFieldChange as local
        // field 1.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Forces a full first pass, so the title bar gets the view model even if setTitleViewModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable, but 0x4 & 0x5 is non-zero, so the next
                // executeBindings still calls titleBar.setViewModel.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own views refresh in the same pass.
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
        // Pending work in the included title bar counts as pending here, because executeBindings
        // drives it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Observes the new model as local field 0 and drops the listener on the previous one.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
                    // Bit 0x2 is outside the 0x5 mask, so a title bar change skips setViewModel;
                    // executeBindingsOn still refreshes the child.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // The mask 0x5 covers the view model bit 0x1 and the invalidate bit 0x4. For example,
        // after setTitleViewModel the flags are 0x1, and 0x1 & 0x5 = 0x1, so the model is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs the child's pending bindings on every pass, so the title bar is up to date when
        // this method returns.
        executeBindingsOn(titleBar);
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
