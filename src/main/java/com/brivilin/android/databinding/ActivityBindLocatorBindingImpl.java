/*
 * Binds the bind-locator screen layout. It locates the root, an included title bar and three
 * id-mapped views, then passes one ToolbarViewModel into the included title bar binding. The
 * setter and the change callbacks OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, and hands the model to the child only
 * when the model bit or the full-invalidation bit is set. The constructor ends with invalidateAll,
 * so the first pass binds everything.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityBindLocatorBindingImpl extends ActivityBindLocatorBinding  {

    /**
     * Slot table of five binding entries: the view at slot 0 contains one title_bar include, whose
     * binding is stored at slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Maps view ids to slots 2 to 4 so mapBindings can find those views by id; these indices
        // must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_locator, 2);
        sViewsWithIds.put(R.id.rvPetList, 3);
        sViewsWithIds.put(R.id.tv_bind, 4);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ActivityBindLocatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five entries, one per slot, before the private constructor
        // casts them into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindLocatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local slots: slot 0 for the title view model and slot 1
        // for the title bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.brivilin.android.widget.WrapRecyclerView) bindings[3]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);

        setRootTag(root);
        // Overwrites the initial -1L with only bit 0x4, so the first executeBindings sees 0x4 and
        // passes the current title view model, even a null one, into the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title bar's own
        // bindings and not just the view model hand-off.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when either this binding or the title bar child still has
            // dirty bits.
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
        // Variable id 15 is the only one this layout accepts; any other id leaves the binding
        // unchanged and returns false.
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
        // Registers the new model at slot 0, so its later change notifications arrive through
        // onFieldChange with localFieldId 0.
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
        // Only field id 0 marks the model dirty; any other field id returns false and schedules
        // nothing.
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
                    // Bit 0x2 only makes hasPendingBindings report work and triggers the next
                    // pass; executeBindings tests no mask containing it.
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
            // Flags are copied and cleared inside the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // 0x5 is model bit 0x1 plus invalidation bit 0x4; for example dirtyFlags 0x2 alone gives
        // 0x2 & 0x5 = 0 and skips the hand-off.
        if ((dirtyFlags & 0x5L) != 0) {
            titleBar.setViewModel(titleViewModel);
        }
        // Runs the title bar's own pending bindings within this same pass.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
