/*
 * Binds the safety settings layout to typed views and keeps its included title bar supplied with a
 * ToolbarViewModel. The constructor maps the view tree into a 12-slot array, hands eleven cast
 * views to the parent, clears their lookup tags and calls invalidateAll. Assigning the model, and
 * change callbacks from it, set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings snapshots and clears those bits and forwards the model to the title bar when
 * needed. Pending checks, invalidation and the lifecycle owner also reach the included binding.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class ActivitySettingSafetyBindingImpl extends ActivitySettingSafetyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 root, 1 the title bar container holding the include, 2 its title_bar
        // binding, and 3 to 11 from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Id-only views; for example, tel_or_email goes to slot 3, which the constructor casts to
        // a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tel_or_email, 3);
        sViewsWithIds.put(R.id.select_mobile_email, 4);
        sViewsWithIds.put(R.id.tel_or_email_number_bind, 5);
        sViewsWithIds.put(R.id.wechat, 6);
        sViewsWithIds.put(R.id.wechat_bind, 7);
        sViewsWithIds.put(R.id.google, 8);
        sViewsWithIds.put(R.id.google_bind, 9);
        sViewsWithIds.put(R.id.changePassword, 10);
        sViewsWithIds.put(R.id.nextPage, 11);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomRelativeLayout mboundView0;

    public ActivitySettingSafetyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingSafetyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order must match the parent constructor's parameters, not slot order:
        // changePassword comes from slot 10 and google from slot 8.
        super(bindingComponent, root, 2
            , (com.brivilin.android.widget.TextImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate the container and root views.
        this.llTitleBar.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleBar to this binding so that its rebinds are driven from here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports true when only the included title bar has pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id of titleViewModel
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Moves the slot 0 observer to the new model; passing null only removes the old one.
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
        // Gives the title bar the same lifecycle owner so its bindings follow this screen's
        // lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Sets 0x2, which lies outside the 0x5 mask, so this change alone leads to
        // executeBindingsOn without setViewModel.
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
        ToolbarViewModel TitleViewModel = mTitleViewModel;
        // Mask 0x5 takes flag 0 (new model) or flag 2 (full refresh); dirtyFlags 0x3 gives 0x1 and
        // re-sends the model.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(TitleViewModel);
        }
        // Runs the title bar's pending bindings in this same pass, after any new model has been
        // set.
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
