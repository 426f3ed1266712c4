/*
 * Connects the views of a layout with a banner, five step containers and five flow rows to typed
 * fields, and feeds one toolbar view model into an included title bar binding. A static table
 * gives each view a slot; the constructor takes views from the slot array built by mapBindings,
 * hands them to the parent, then calls invalidateAll. Setting the model, or a change it reports,
 * sets dirty bits and requests a rebind. executeBindings later reads and clears those bits under
 * the object lock, pushes the model into the title bar and runs the title bar's own pending
 * bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHaiPaCleaningBindingImpl extends ActivityHaiPaCleaningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots in all: 0 is the root, 1 is the parent of the include, 2 is the title bar
        // binding, and 3 to 16 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Each put maps a view id to a slot index. mapBindings fills that slot and the constructor
        // casts it by the same index, so a number changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.step_one, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.step_two, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.step_three, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.step_four, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.step_five, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.banner, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.flow1, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.flow2, 10);
        sViewsWithIds.put(com.brivilin.android.R.id.flow3, 11);
        sViewsWithIds.put(com.brivilin.android.R.id.flow4, 12);
        sViewsWithIds.put(com.brivilin.android.R.id.flow5, 13);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPage, 14);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPageText, 15);
        sViewsWithIds.put(com.brivilin.android.R.id.setDay, 16);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated root using both static tables and returns the 17-slot array
     * that the private constructor unpacks.
     */
    public ActivityHaiPaCleaningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHaiPaCleaningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the toolbar view model and 1 for the
        // title bar, matching the cases in onFieldChange. Arguments follow the parent's parameter
        // order, not slot order, so slot 7 is passed before slot 3. Most are LinearLayout, so a
        // swapped index still compiles but binds the wrong view.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            );
        // The root and the include's parent have no public field; clearing their tags removes the
        // markers mapBindings used to find them.
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the title bar as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts with a full refresh pending, so the first pass sets the view model on the title
        // bar even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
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
        // Only fieldId 0, the id a whole-object notification carries, sets bit 0. A notification
        // for a single property returns false and causes no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Bit 1 lies outside the 0x5 mask, so a title bar change only leads to executeBindingsOn,
        // never to setting the model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so changes that arrive during this
        // pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel = mTitleViewModel;
        // The mask 0x5 is bit 0 (new model) plus bit 2 (full refresh). For example, after
        // setTitleViewModel the flags are 0x1 and 0x1 & 0x5 = 1, so the model is pushed; after
        // only a title bar change they are 0x2 and 0x2 & 0x5 = 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                titleBar.setViewModel(TitleViewModel);
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleViewModel
        flag 1 (0x2L): TitleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
