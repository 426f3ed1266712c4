/*
 * Binds the info-settings layout. An included title bar inside an inner linear layout is fed a
 * toolbar view model, and eight more views are found by id. The constructor fills an eleven-slot
 * view array, hands the slots to the parent in its parameter order and marks everything dirty.
 * Only the toolbar model is watched and rebound, through bits in mDirtyFlags guarded by the
 * instance lock. setViewModel just stores its argument, and executeBindings passes the toolbar
 * model to the title bar when bit 0x1 or the full-invalidate bit 0x8 is set.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInfoSettingBindingImpl extends ActivityInfoSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. Slot 1, the inner LinearLayout, holds the title_bar include, which is
        // placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by id take slots 3 to 10, in the order they are listed here.
        sViewsWithIds.put(com.brivilin.android.R.id.imageShow, 3);
        sViewsWithIds.put(com.brivilin.android.R.id.iv_add, 4);
        sViewsWithIds.put(com.brivilin.android.R.id.changeAvatar, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.nickname, 6);
        sViewsWithIds.put(com.brivilin.android.R.id.selectBirthday, 7);
        sViewsWithIds.put(com.brivilin.android.R.id.textBirthdayEd, 8);
        sViewsWithIds.put(com.brivilin.android.R.id.user_sex, 9);
        sViewsWithIds.put(com.brivilin.android.R.id.save_info, 10);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityInfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root CustomRelativeLayout, slot 1 the inner layout, slot 2 the title bar
        // binding and slots 3 to 10 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // changeAvatar is passed first but comes from slot 5, and saveInfo comes from slot 10.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the title bar binding to this one, so the two are rebound together.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks the binding fully dirty so that the first pass pushes the current toolbar model
        // into the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-invalidate bit is 0x8, matched by the 0x9 mask in executeBindings.
                // Assignment replaces any pending 0x1 or 0x2 bits.
                mDirtyFlags = 0x8L;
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
        // Unapplied changes in the included title bar also count as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 selects the toolbar model and id 18 the info-settings model. Any other id returns
        // false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.pet.viewmodels.InfoSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves observer slot 0 to the new toolbar model, so its whole-object changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brivilin.android.pet.viewmodels.InfoSettingViewModel ViewModel) {
        // Only stores the reference. Nothing is registered, no flag is set and no rebind is
        // requested, so no view changes when this is called.
        this.mViewModel = ViewModel;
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
                // Local field 1 is the title bar binding, matching the two observer slots declared
                // in the constructor.
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only a whole-object change, field id 0, sets bit 0x1; any other field id returns false
        // and triggers no rebind.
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
                    // Bit 0x2 is outside the 0x9 mask. The title bar still rebinds through
                    // executeBindingsOn.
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
            // Reading and clearing the flags under one lock keeps changes made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // Mask 0x9 is 0x1 (toolbar model) together with 0x8 (invalidateAll). For example, flags of
        // 0x8 right after construction pass the test, while 0x2 alone does not.
        if ((dirtyFlags & 0x9L) != 0) {
            titleBar.setViewModel(titleViewModel);
        }
        // Always runs, so the title bar applies its own pending bindings within this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
    flag mapping end*/
}
