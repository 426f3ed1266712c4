/*
 * Binds a notes-list screen whose only variable is a toolbar view model, which it passes into the
 * included title bar. mapBindings fills slots from two static tables, and the private constructor
 * casts those slots into the superclass's view fields. Setters and change callbacks set bits in
 * mDirtyFlags under the object's lock. requestRebind then leads to executeBindings, which takes
 * and clears the bits, hands the view model to the title bar when needed and runs the title bar's
 * own pending bindings.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityWithNotesListBindingImpl extends ActivityWithNotesListBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: slot 0 is the root, slot 1 holds the title_bar include placed inside the root,
        // and slots 2 to 11 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.brivilin.android.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.rl_tool, 2);
        sViewsWithIds.put(com.brivilin.android.R.id.iv_icon_left, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_month_day, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.iv_icon_right, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.fl_current, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.ib_calendar, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.tv_current_day, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.calendarLayout, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.calendarView, 10);
        sViewsWithIds.put(com.brivilin.android.R.id.note_list, 11);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout rootLayout;

    public ActivityWithNotesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from sIncludes and sViewsWithIds, and the private
        // constructor casts each slot to a fixed view type, so a slot number in the tables must
        // match the cast that reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWithNotesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the toolbar view model and slot 1 is
        // the title bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.haibin.calendarview.CalendarLayout) bindings[9]
            , (com.haibin.calendarview.CalendarView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.brivilin.android.widget.WrapRecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on root, so
        // the binding can be found again from its root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones starting flags with just the invalidateAll bit, so the first pass
        // still sends the view model (null at this point) to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x5 mask in executeBindings, so a full invalidation always
                // re-sends the view model; the title bar is invalidated as well because it keeps
                // its own flags.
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
        // Returns false for any id other than 15, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 15: titleViewModel
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Observes the new view model as local field 0 and drops the observer on any earlier one,
        // so its whole-object notices reach onChangeTitleViewModel.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only a BR._all notice marks the view model dirty; a notice about a single property
        // returns false and schedules no rebind.
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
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
        // Taking and zeroing the flags inside the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // Example: after setTitleViewModel the flags are 0x1, and 0x1 & 0x5 is non-zero, so the
        // title bar receives the model; a title-bar-only change (0x2) skips this call.
        if ((dirtyFlags & 0x5L) != 0) {

            titleBar.setViewModel(titleViewModel);
        }
        // Runs the title bar's pending bindings on every pass, after it has been given the view
        // model.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
