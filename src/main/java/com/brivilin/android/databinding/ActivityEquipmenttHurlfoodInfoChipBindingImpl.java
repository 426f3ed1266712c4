/*
 * Concrete binding for the chip screen: the constructor walks the inflated tree once into a
 * 27-slot array, gives the slots to the abstract base, and links the included title bar binding.
 * One long of dirty bits, always read or written under synchronized(this), records what changed:
 * 0x1 for the toolbar view model, 0x2 for the title bar binding and 0x4 for a full invalidation.
 * Setters and change callbacks set bits and request a rebind. executeBindings later takes and
 * clears the bits, hands the view model to the title bar when 0x1 or 0x4 is set, and then runs the
 * title bar's own pending bindings.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ActivityEquipmenttHurlfoodInfoChipBindingImpl extends ActivityEquipmenttHurlfoodInfoChipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, holds the include tagged "title_bar"; its binding goes
        // into slot 2 and is built from R.layout.title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Maps view ids to slots 3 through 26; slots 0 and 1 are not in this map and are read
        // straight from the array in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_one, 3);
        sViewsWithIds.put(R.id.step_two, 4);
        sViewsWithIds.put(R.id.step_three, 5);
        sViewsWithIds.put(R.id.step_four, 6);
        sViewsWithIds.put(R.id.step_five, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.flow1, 10);
        sViewsWithIds.put(R.id.flowText1, 11);
        sViewsWithIds.put(R.id.flow2, 12);
        sViewsWithIds.put(R.id.flowText2, 13);
        sViewsWithIds.put(R.id.flow3, 14);
        sViewsWithIds.put(R.id.flowText3, 15);
        sViewsWithIds.put(R.id.flow4, 16);
        sViewsWithIds.put(R.id.flowText4, 17);
        sViewsWithIds.put(R.id.flow5, 18);
        sViewsWithIds.put(R.id.flowText5, 19);
        sViewsWithIds.put(R.id.remain_replace_day, 20);
        sViewsWithIds.put(R.id.nextPage3, 21);
        sViewsWithIds.put(R.id.nextPageText3, 22);
        sViewsWithIds.put(R.id.nextPage, 23);
        sViewsWithIds.put(R.id.nextPageText, 24);
        sViewsWithIds.put(R.id.nextPage2, 25);
        sViewsWithIds.put(R.id.nextPage2Text, 26);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmenttHurlfoodInfoChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array of 27 entries, indexed by the slot numbers set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttHurlfoodInfoChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example
        // nextPage is slot 23, nextPage2 slot 25 and nextPage3 slot 21. A layout change must keep
        // each index matched to its view type, or the cast fails or binds the wrong view.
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
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the title bar, so rebind requests from the title bar
        // go through this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // The field starts with all bits set; this replaces them with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone is enough, because executeBindings
                // tests the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included title bar still has any.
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
        // 15 is the same id that setTitleViewModel passes to notifyPropertyChanged; any other id
        // returns false, telling the caller this binding has no such variable.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Registers the new model for observation in local slot 0 and drops the listener on the
        // previous one, so changes to the old model no longer mark this binding dirty.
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
        // Forwarded so the included binding observes with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 is the view model and 1 is the title bar.
        // Returning true marks the change as recorded so the base schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only field id 0, the whole-object notification, sets a dirty bit; a change to any single
        // property returns false and triggers no rebind here.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel = mTitleViewModel;
        // Example: after setTitleViewModel the flags are 0x1, and 0x1 & 0x5 is nonzero, so
        // setViewModel runs; if only 0x2 is set, 0x2 & 0x5 is 0 and it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                titleBar.setViewModel(TitleViewModel);
        }
        // Runs on every pass, whatever the dirty bits, so the title bar's own pending changes are
        // applied right away.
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
