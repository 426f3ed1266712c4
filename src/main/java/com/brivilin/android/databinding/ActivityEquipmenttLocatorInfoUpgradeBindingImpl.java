/*
 * Binds the locator upgrade screen layout to its view fields and title bar. Static tables place
 * each view at a slot of a 26-entry array, and the constructor hands those slots to the parent
 * binding's fields. The title view model, the only bindable variable, is forwarded to the included
 * title bar. Setter, field-change callbacks and invalidateAll set bits in mDirtyFlags under a lock
 * on this object. executeBindings takes and clears those bits, pushes the model into the title bar
 * when flag 0 or 2 is set, and always runs the title bar's own pending bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityEquipmenttLocatorInfoUpgradeBindingImpl extends ActivityEquipmenttLocatorInfoUpgradeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: slot 0 is the root, slot 1 the container of the include, slot 2 the title bar
        // binding, and slots 3 to 25 the views listed below. The same count is given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The view at slot 1 holds the title_bar include, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Each id maps to the slot where mapBindings puts that view; the constructor reads views
        // back by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upgrade_image_and_version, 3);
        sViewsWithIds.put(R.id.upgrade_image, 4);
        sViewsWithIds.put(R.id.version_prompt, 5);
        sViewsWithIds.put(R.id.versions, 6);
        sViewsWithIds.put(R.id.tipWrap, 7);
        sViewsWithIds.put(R.id.upgrade_content, 8);
        sViewsWithIds.put(R.id.upgrade_content_text, 9);
        sViewsWithIds.put(R.id.upgrade_tips, 10);
        sViewsWithIds.put(R.id.progressWrap, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.progress_text, 13);
        sViewsWithIds.put(R.id.tipText1, 14);
        sViewsWithIds.put(R.id.upgrade_success, 15);
        sViewsWithIds.put(R.id.upgrade_success_image, 16);
        sViewsWithIds.put(R.id.upgrade_success_tips, 17);
        sViewsWithIds.put(R.id.upgrade_success_version, 18);
        sViewsWithIds.put(R.id.upgrade_fail, 19);
        sViewsWithIds.put(R.id.upgrade_fail_image, 20);
        sViewsWithIds.put(R.id.upgrade_fail_tips, 21);
        sViewsWithIds.put(R.id.upgrade_fail_reason, 22);
        sViewsWithIds.put(R.id.next_page_view, 23);
        sViewsWithIds.put(R.id.nextPage, 24);
        sViewsWithIds.put(R.id.nextPageText, 25);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * Slot 1, the container of the included title bar. It is kept as a field, but no value is
     * bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmenttLocatorInfoUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttLocatorInfoUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the title view model, 1 the title bar, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[23]
            , (com.brivilin.android.widget.CircularProgressView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the include container have no ids, so they are read by slot and their tags
        // cleared.
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the title bar, so the title bar's rebinds go through
        // this binding's executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The first pass then pushes the current model, even null, into the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces earlier bits; 0x4 alone passes the 0x5 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty state and has to be invalidated on its own.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included title bar still has dirty bits.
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
        // Only id 15 is handled; any other id returns false and changes nothing.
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
        // Registration at local field 0 ties observation to this model, so its changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change to id 15 before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true requests a rebind; an unknown localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the model dirty; single property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Flag 0x2 is outside the 0x5 mask, so this change reruns the title bar's bindings without
        // pushing the model again.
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
        // Snapshot and clear happen under one lock, so bits set during this pass survive for the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel = mTitleViewModel;
        // With dirty flags 0x1, 0x1 & 0x5 = 1, so the model is pushed; with 0x2 alone the result
        // is 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(TitleViewModel);
        }
        // Runs the title bar's pending bindings after it may have received the model.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleViewModel
        flag 1 (0x2L): TitleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
