/*
 * Connects the equipment water-info upgrade layout to its views and passes a ToolbarViewModel
 * through to the included title bar. Construction maps the view tree into a 20-slot array, casts
 * each slot into a superclass field, and then marks everything for rebind. setTitleViewModel,
 * onFieldChange and invalidateAll only record work as bits in mDirtyFlags under the instance lock
 * and schedule a rebind. executeBindings consumes those bits in one pass. Lifecycle owner and
 * pending-binding state are shared with the nested title bar binding.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.BR;
import com.brivilin.android.R;

/**
 * Binding for activity_equipmentt_water_info_upgrade. Dirty bits: 0x1L titleViewModel, 0x2L
 * titleBar, 0x4L rebind all.
 */
public class ActivityEquipmenttWaterInfoUpgradeBindingImpl extends ActivityEquipmenttWaterInfoUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 for the root LinearLayout, 1 for the title bar include, and 2 to 19 for
        // the eighteen ids listed below. The constructor passes the same 20 to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these puts, but the constructor arguments follow field order. For
        // example, R.id.progress goes to slot 5 and is the fourth view argument, cast to
        // CircularProgressView, while slot 1 (the title bar) is the tenth.
        sViewsWithIds.put(R.id.nextPage, 2);
        sViewsWithIds.put(R.id.nextPageText, 3);
        sViewsWithIds.put(R.id.next_page_view, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.progress_text, 6);
        sViewsWithIds.put(R.id.progressWrap, 7);
        sViewsWithIds.put(R.id.tipText1, 8);
        sViewsWithIds.put(R.id.tipText2, 9);
        sViewsWithIds.put(R.id.tipWrap, 10);
        sViewsWithIds.put(R.id.upgrade_fail, 11);
        sViewsWithIds.put(R.id.upgrade_fail_reason, 12);
        sViewsWithIds.put(R.id.upgrade_image, 13);
        sViewsWithIds.put(R.id.upgrade_image_and_version, 14);
        sViewsWithIds.put(R.id.upgrade_success, 15);
        sViewsWithIds.put(R.id.upgrade_success_version, 16);
        sViewsWithIds.put(R.id.upgrade_tips, 17);
        sViewsWithIds.put(R.id.version_prompt, 18);
        sViewsWithIds.put(R.id.versions, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEquipmenttWaterInfoUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttWaterInfoUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers local field 0 (the title view model) and local field 1 (the title bar), the
        // two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.brivilin.android.widget.CircularProgressView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child binding, so its BR._all changes arrive here as local field
        // 1.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The field initializer has already run, so this overwrites the all-ones value with 0x4
        // before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        // The title bar is invalidated too, so a full rebind here also rebinds the nested layout.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 maps to the title view model. Any other id is rejected with false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Rebinds observation slot 0 to the new model. Setting null drops observation of the old
        // one.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Marks bit 0x1 before asking for the rebind, so the next pass sees a model change even if
        // no full invalidation is pending.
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
        // Whole-object notifications (BR._all) mark the model dirty. Finer-grained ones return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are swapped out under the lock, so a change that lands during the pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // The title bar receives the model only for bit 0x1 or 0x4. A title bar change alone (0x2)
        // leaves the model as set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // The nested binding is executed on every pass, independent of the bits checked above.
        executeBindingsOn(titleBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
