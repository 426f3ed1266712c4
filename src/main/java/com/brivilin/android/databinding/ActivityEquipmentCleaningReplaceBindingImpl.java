/*
 * Turns the inflated cleaning/replace tree into eight slots once, then keeps a bitmask of pending
 * changes. On the next rebind it pushes the toolbar view model into the included title bar.
 * Setters and observer callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears the mask in one synchronized step and then acts on the
 * copy. The title bar binding is registered as contained, so invalidation, pending checks and the
 * lifecycle owner all cascade into it.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class ActivityEquipmentCleaningReplaceBindingImpl extends ActivityEquipmentCleaningReplaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the included title bar, and 2 to 7 are the
        // views with ids listed below. setIncludes on slot 0 records that the title_bar layout
        // sits in the root and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.brivilin.android.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toilet_cleaning, 2);
        sViewsWithIds.put(R.id.disturbtv, 3);
        sViewsWithIds.put(R.id.air_filter_replacement, 4);
        sViewsWithIds.put(R.id.tv_voice_title_tex, 5);
        sViewsWithIds.put(R.id.tv_replace, 6);
        sViewsWithIds.put(R.id.cat_litter_replacement, 7);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * The field starts at -1L, with every bit set, so the binding counts as dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityEquipmentCleaningReplaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentCleaningReplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds. For example, slot 4 is air_filter_replacement, and
        // it is passed first because the superclass wants airFilterReplacement first.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This links the nested binding to this one, so its changes reach onFieldChange through
        // slot 1.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This schedules the first bind, so the title bar gets a view model, even a null one,
        // without any call to setTitleViewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because executeBindings treats
                // it the same as a view model change.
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
        // Even with its own flags clear, this binding reports pending work while the nested title
        // bar has any.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id changes nothing and returns false, so the
        // caller knows the value was not taken.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // This moves observation slot 0 to the new model before storing it, so later change events
        // from the new model reach onFieldChange case 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // It uses the same id 15 that setVariable accepts, so listeners on this binding see the
        // property change.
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
        // localFieldId is the slot index used at registration: 0 for the view model and 1 for the
        // title bar. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only field id 0 sets the view model bit. Other field ids return false and leave the mask
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x2 keeps hasPendingBindings true. The title bar itself is refreshed by
     * executeBindingsOn on every pass anyway.
     */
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
        // Taking and clearing the mask under the lock means a change that arrives mid-bind sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // 0x5 is 0x1 | 0x4. After invalidateAll the mask is 0x4, and 0x4 & 0x5 = 4, so the model
        // is pushed. A lone title bar change gives 0x2 & 0x5 = 0, so the push is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // This runs the nested binding's own pending work on every pass, whatever the mask held.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
