/*
 * Binds the views of one inflated layout and passes a toolbar view model on to an included title
 * bar binding. The static tables tell mapBindings where each view sits in a 27-slot array: slot 0
 * is the root, slot 1 is the linear layout holding the include, slot 2 is the included title bar,
 * and slots 3 to 26 are the views found by id. setTitleViewModel and the change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock, gives the model to the title bar when needed, and then runs the title bar's own
 * bindings.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ActivityEquipmenttWaterInfoChipBindingImpl extends ActivityEquipmenttWaterInfoChipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 27 binding slots; the include entry says the title_bar layout sits inside
        // the view in slot 1 and that its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Each id maps to the slot the private constructor reads it from, so changing a number
        // here needs the matching cast changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_one, 3);
        sViewsWithIds.put(R.id.step_two, 4);
        sViewsWithIds.put(R.id.step_three, 5);
        sViewsWithIds.put(R.id.step_four, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.flow1, 9);
        sViewsWithIds.put(R.id.flowText1, 10);
        sViewsWithIds.put(R.id.flow2, 11);
        sViewsWithIds.put(R.id.flowText2, 12);
        sViewsWithIds.put(R.id.flow3, 13);
        sViewsWithIds.put(R.id.flowText3, 14);
        sViewsWithIds.put(R.id.flow4, 15);
        sViewsWithIds.put(R.id.flowText4, 16);
        sViewsWithIds.put(R.id.flow5, 17);
        sViewsWithIds.put(R.id.flowText5, 18);
        sViewsWithIds.put(R.id.wrap1, 19);
        sViewsWithIds.put(R.id.usedDays, 20);
        sViewsWithIds.put(R.id.nextPage3, 21);
        sViewsWithIds.put(R.id.nextPageText3, 22);
        sViewsWithIds.put(R.id.nextPage, 23);
        sViewsWithIds.put(R.id.nextPageText, 24);
        sViewsWithIds.put(R.id.nextPage2, 25);
        sViewsWithIds.put(R.id.nextPage2Text, 26);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmenttWaterInfoChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 27-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttWaterInfoChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for the view model and slot 1 for the
        // title bar, matching the cases in onFieldChange. Each argument is cast from its slot in
        // the order the superclass constructor takes them, so a wrong index hands the wrong view
        // to a field or fails with ClassCastException.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            );
        // The root and the slot-1 layout have no id-backed field in the superclass, so they are
        // held here; clearing their tags removes the markers mapBindings used to find them.
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one before the first invalidateAll, which also
        // invalidates titleBar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts as all ones and
        // invalidateAll narrows it to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits; 0x4 alone is enough because
                // executeBindings tests 0x5, so the view model is pushed again.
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
        // Pending work in the included title bar also counts, so callers see true even when this
        // binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id setTitleViewModel reports through notifyPropertyChanged; any other id
        // leaves state unchanged and returns false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves the change listener in local field slot 0 to the new model, so later changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Bit 0x1 makes the next executeBindings hand the model to titleBar.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is the view model and 1 is the title bar;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; other property ids return false and schedule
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
                    // Bit 0x2 does not pass the 0x5 test in executeBindings, so a title bar change
                    // only reruns the title bar's own bindings.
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
            // Copying and clearing under the lock lets setters flag new changes during this pass
            // without those bits being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // 0x5 covers a new view model (0x1) and a full invalidate (0x4). Example: invalidateAll
        // sets 0x4, and 0x4 & 0x5 = 0x4, so the model is pushed even if it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs unconditionally so the title bar flushes its own pending bindings in the same pass.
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
