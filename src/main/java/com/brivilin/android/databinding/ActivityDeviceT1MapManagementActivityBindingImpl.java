/*
 * Binds the T1 map-management layout to its views and to a title view model. The constructor
 * splits the inflated tree into a nine-slot array, passes the named views to the abstract parent
 * and links the included title bar. setTitleViewModel, or setVariable with id 15, stores the model
 * and sets a dirty bit. executeBindings then copies and clears those bits, pushes the model into
 * the title bar binding when the 0x5 mask matches, and always runs the title bar's own pending
 * bindings. The methods read and write mDirtyFlags only while holding this object's lock.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ActivityDeviceT1MapManagementActivityBindingImpl extends ActivityDeviceT1MapManagementActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 is the layout that holds the include, 2 is the
        // included title bar, and 3 to 8 are the six views with ids below. The count must match
        // the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title_bar layout included inside the view at index 1 is bound into slot 2, which the
        // constructor casts to TitleBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Maps each view id to its slot in the bindings array. The private constructor casts by
        // these indexes, so a change here needs the matching change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_map_list, 3);
        sViewsWithIds.put(R.id.ll_data_null, 4);
        sViewsWithIds.put(R.id.empty_image, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.map_data, 7);
        sViewsWithIds.put(R.id.no_map_tips, 8);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDeviceT1MapManagementActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceT1MapManagementActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the title view model and slot 1
        // for the title bar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding as the root view's tag, which is how a later bind or lookup on the
        // same root finds it.
        setRootTag(root);
        // At this point mDirtyFlags still holds all ones from its initializer, and invalidateAll
        // narrows it to 0x4 before the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x4 & 0x5 = 0x4, which is non-zero, so the next executeBindings pushes
                // the title view model even if setTitleViewModel was never called.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated as well, so its own views are rebound on the next
        // pass.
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
        // A clean parent still reports pending work while the included title bar has changes it
        // has not applied.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Registering under local field 0 makes later change notifications from the view model
        // arrive as onFieldChange with localFieldId 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask that executeBindings tests, so the new model reaches
            // the title bar on the next pass.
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
        // Only field id 0 marks the binding dirty. Any other field id returns false and leaves the
        // flags as they were.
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
                    // Bit 0x2 lies outside the 0x5 mask, so a title bar change does not push the
                    // view model again. The title bar is still refreshed through
                    // executeBindingsOn.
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
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being updated therefore sets a fresh bit for the next pass instead of
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // Example: after setTitleViewModel the flags are 0x1, and 0x1 & 0x5 = 0x1 passes. After
        // only a title bar change they are 0x2, and 0x2 & 0x5 = 0 skips this call.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs on every pass, whatever bits were set, so title bar changes are applied even when
        // the view model did not change.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
