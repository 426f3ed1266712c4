/*
 * Binds the views of the activity_hai_pa_replace layout to the typed fields of its parent class
 * and passes one toolbar view model on to an included title bar binding. Static tables give each
 * view a slot; mapBindings fills a 27-slot array, which the constructor unpacks before it calls
 * invalidateAll. Setting the model, or a whole-object change it reports, sets dirty bits and
 * requests a rebind. In executeBindings those bits are taken and cleared under the object lock,
 * the model goes to the title bar when bit 0 or bit 2 is set, and the title bar's pending bindings
 * run every time.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHaiPaReplaceBindingImpl extends ActivityHaiPaReplaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots in all: 0 is the root, 1 is the include's parent, 2 is the title bar binding,
        // and 3 to 26 are the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include named title_bar inside slot 1 is inflated from R.layout.title_bar and stored
        // in slot 2 as a binding, not as a raw view.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Slots follow layout order, so each flow row and its text take adjacent numbers (flow1 is
        // 10, flowText1 is 11). The constructor reads the same numbers, so they must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.step_one, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.step_two, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.step_three, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.step_four, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.step_five, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.banner, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.title, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.flow1, 10);
        sViewsWithIds.put(com.brivilin.android.R.id.flowText1, 11);
        sViewsWithIds.put(com.brivilin.android.R.id.flow2, 12);
        sViewsWithIds.put(com.brivilin.android.R.id.flowText2, 13);
        sViewsWithIds.put(com.brivilin.android.R.id.flow3, 14);
        sViewsWithIds.put(com.brivilin.android.R.id.flowText3, 15);
        sViewsWithIds.put(com.brivilin.android.R.id.flow4, 16);
        sViewsWithIds.put(com.brivilin.android.R.id.flowText4, 17);
        sViewsWithIds.put(com.brivilin.android.R.id.flow5, 18);
        sViewsWithIds.put(com.brivilin.android.R.id.flowText5, 19);
        sViewsWithIds.put(com.brivilin.android.R.id.remain_replace_day, 20);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPage3, 21);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPageText3, 22);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPage, 23);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPageText, 24);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPage2, 25);
        sViewsWithIds.put(com.brivilin.android.R.id.nextPage2Text, 26);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHaiPaReplaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 27-slot array from the inflated root using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityHaiPaReplaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order. For example, flow1 to
        // flow5 take slots 10, 12, 14, 16 and 18, and flowText1 to flowText5 take 11, 13, 15, 17
        // and 19. The leading 2 covers the observed fields: 0 is the view model and 1 is the title
        // bar.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            );
        // These two views are kept only privately; their tags are cleared once mapping no longer
        // needs them.
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the title bar a child binding, so its rebind requests pass through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Queues a first full pass; bit 2 makes executeBindings push the current model, null
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any other pending bits, which is fine because bit 2 alone
                // already forces the model to be pushed.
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
        // Reacts only to fieldId 0, a whole-object change; a single-property change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // A title bar change sets bit 1. That bit is outside the 0x5 mask, so it never sets the
        // model again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel = mTitleViewModel;
        // 0x5 covers bits 0 and 2. A full refresh (0x4) gives 0x4 & 0x5 = 4, so the model is
        // pushed; flags of 0x2 give 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                titleBar.setViewModel(TitleViewModel);
        }
        // Runs in every pass, so the title bar's own pending changes are applied even when the
        // model was not pushed.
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
