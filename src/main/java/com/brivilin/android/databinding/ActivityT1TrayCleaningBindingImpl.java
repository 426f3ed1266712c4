/*
 * Connects the activity_t1_tray_cleaning layout to its binding. A fifteen-slot array is filled
 * from an include table and twelve id entries, then unpacked into the base-class fields. A single
 * flag word gathers changes from setTitleViewModel, from field-change callbacks and from
 * invalidateAll. Each of these sets bits and asks for a rebind. executeBindings takes and clears
 * the bits under the lock, sends the view model to the nested TitleBarBinding when bit 0x1 or 0x4
 * is set, and then runs that binding's own pass.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivilin.android.R;

public class ActivityT1TrayCleaningBindingImpl extends ActivityT1TrayCleaningBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the LinearLayout holding the include, 2 the title bar
        // binding, and 3 to 14 the views with ids. mapBindings receives the same count.
        sIncludes = new IncludedLayouts(15);
        // Declares that the view in slot 1 holds the title_bar include, whose binding is placed in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Id-to-slot table that mapBindings uses to drop each view with an id into the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_one, 3);
        sViewsWithIds.put(R.id.step_two, 4);
        sViewsWithIds.put(R.id.step_three, 5);
        sViewsWithIds.put(R.id.step_four, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.flow1, 8);
        sViewsWithIds.put(R.id.flow2, 9);
        sViewsWithIds.put(R.id.flow3, 10);
        sViewsWithIds.put(R.id.flow4, 11);
        sViewsWithIds.put(R.id.nextPage, 12);
        sViewsWithIds.put(R.id.nextPageText, 13);
        sViewsWithIds.put(R.id.setDay, 14);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * Slots 0 and 1 have no entry in the id table, so these two views are kept only in private
     * fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityT1TrayCleaningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the fifteen-slot array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityT1TrayCleaningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by the base constructor's parameters, not by slot: stepFour
        // from slot 6 precedes stepOne from slot 3. The 2 matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // Removes the tags by which mapBindings found the two id-less views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        // Attaches this binding to the root as its tag, so a later lookup on that view can find
        // it.
        setRootTag(root);
        // Leaves flag 0x4 set, so the first pass sends the current model, possibly null, to the
        // title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x4 already means refresh everything, and it satisfies the
                // 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Marks the nested binding for a full refresh as well.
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
        // Reports pending work if the included title bar still has some, even when this binding's
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id yields false, and nothing is stored.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Re-targets the slot-0 change listener to the new model; passing null removes it.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a change for variable 15 on this binding, which is itself a BaseObservable.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot; returning true makes ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Change notices for field ids other than 0 are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 is not in the 0x5 mask, so a title bar change does not resend the
                    // model but still reaches executeBindingsOn(titleBar).
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
            // sets new bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // Worked case: invalidateAll leaves the flags at 0x4, and 0x4 & 0x5 = 0x4, so the model is
        // pushed. A lone 0x2 gives 0x2 & 0x5 = 0, so the push is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            titleBar.setViewModel(titleViewModel);
        }
        // Runs the included binding's pass every time, after its model may have changed.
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
