/*
 * Implements the add-locator-contact binding. mapBindings fills a 16-slot array from the include
 * and id tables, and the constructor casts those slots into the parent's fields. mDirtyFlags uses
 * 0x1 for the title view model, 0x2 for the title bar and 0x4 for invalidate-all. executeBindings
 * passes the title view model to the included bar whenever 0x1 or 0x4 is set, then runs the bar's
 * own bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddLocatorContactBindingImpl extends ActivityAddLocatorContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the title_bar included directly in the root (include
        // index 0), and 2 to 15 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // For example, et_name maps to 3, so bindings[3] is cast to EditText and passed as etName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.tv_title_name, 2);
        sViewsWithIds.put(com.brivilin.android.R.id.et_name, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_title_phone, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.et_link, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_title_address, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.et_address, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.view_1, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_content_num, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.et_notes, 10);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_desc, 11);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_bind_desc, 12);
        sViewsWithIds.put(com.brivilin.android.R.id.iv_select, 13);
        sViewsWithIds.put(com.brivilin.android.R.id.tvdas, 14);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_bind, 15);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout mboundView0;

    public ActivityAddLocatorContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddLocatorContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices jump around because the parent's arguments are alphabetical: etAddress is slot
        // 7, etLink 5, etName 3 and etNotes 10.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        // Only the root is kept as a private field. Its binding tag is cleared after mapping.
        this.mboundView0.setTag(null);
        // Links the included title bar so that its changes and lifecycle owner pass through this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two observed slots (0x1 and 0x2), the next free bit, 0x4, marks everything
                // dirty, and mask 0x5 picks it up.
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
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Slot 0 now observes the new model and drops the previous one. Passing null simply stops
        // observing.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners about id 15, then schedules a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match updateRegistration slot 0 and the contained title bar slot 1. Any other
        // id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Id 0 covers all properties, so any change on the model marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Marks 0x2. The mask 0x5 ignores this bit, so only executeBindingsOn acts on it.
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
        // The flags are copied and zeroed inside the lock, so bits set during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel = mTitleViewModel;

        // Example: the construction value 0x4 gives 0x4 & 0x5 = 0x4, so the bar receives the
        // model. A bare 0x2 gives 0, so this step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(TitleViewModel);
        }
        // Executes the title bar's own pending bindings within this same pass.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
