/*
 * Concrete binding for the recognizer info layout. It maps the view tree into eleven slots, hands
 * the chart, list, labels and plain views to the base class, and keeps only the title bar dynamic.
 * One toolbar view model is tracked: setting it, or a property 0 change on it, marks a dirty bit,
 * and executeBindings then forwards it into the included title bar before running that bar's own
 * bindings. Rebinds, pending checks and the lifecycle owner all pass on to the title bar, so it
 * stays in step with this binding.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRecognizerInfoBindingImpl extends ActivityRecognizerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the included title_bar, and 2 to 10 the id-mapped views
        // below; the size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.brivilin.android.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.ly_notices, 2);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_notices, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.chart1, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.view_sleep, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_sleep, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_sleep_time, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.view_sport, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_sport, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_sport_time, 10);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout mboundView0;

    public ActivityRecognizerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecognizerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of id order to fit the base constructor's parameter order; for
        // example, chart1 comes from slot 4, while lyNotices, listed second, comes from slot 2.
        super(bindingComponent, root, 2
            , (com.brivilin.android.equipment.recognizer.widget.RecognizerBarChart) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Root slot 0 is kept privately as a custom relative layout and is not exposed by the base
        // class.
        this.mboundView0 = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any existing bits with the full-refresh bit 0x4, which executeBindings'
                // 0x5 mask always selects.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated too, or it would keep
        // stale bindings.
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
        // Only variable id 15 is accepted; any other id returns false with nothing stored.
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
        // Local field 0 is re-registered before the field is stored, so property changes on the
        // new model, not the old one, set bit 0x1.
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
                // Local field 1 belongs to the title bar; property id 0 there sets bit 0x2, which
                // on its own does not re-send the view model.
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
            // Taken and cleared inside the lock, so bits set by a concurrent setter after this
            // point survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // Example: after setTitleViewModel the flags are 0x1, and 0x1 & 0x5 = 0x1, so the title
        // bar receives the model; flags of 0x2 give 0 and skip this step.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs on every pass, so the title bar applies its own pending changes even when no new
        // model was passed in.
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
