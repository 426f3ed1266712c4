/*
 * Binds the share demo screen, which holds two recycler views, two text views and an included
 * title bar, and forwards the toolbar view model into the title bar. Setters and observed changes
 * set bits in a mask and schedule a rebind. executeBindings swaps the mask out under the lock,
 * pushes the toolbar model when its bit or the rebind-all bit is set, and then runs the title
 * bar's bindings. Only the toolbar model (slot 0) and the contained title bar (slot 1) are
 * observed.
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
 * Binding for activity_share_data_demo. Dirty bits: 0x1L titleViewModel, 0x2L titleBar, 0x4L
 * viewModel, 0x8L rebind all.
 */
public class ActivityShareDataDemoBindingImpl extends ActivityShareDataDemoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six array slots: 0 is the root, 1 the included title_bar, 2 and 3 the recycler views,
        // and 4 and 5 the text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // These four views carry no expressions, so they are located by id into slots 2 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcl_ali_device, 2);
        sViewsWithIds.put(R.id.rcl_tuya_member, 3);
        sViewsWithIds.put(R.id.tv_share_received_num, 4);
        sViewsWithIds.put(R.id.tv_share_send_count, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareDataDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShareDataDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slots 2 and 3 first,
        // then the title bar from slot 1, then slots 4 and 5.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the title bar binding's parent, so the title bar's changes
        // arrive here as slot 1.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Resets the mask from all ones to the rebind-all bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full rebind also refreshes the included title bar.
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
        // Pending work in the nested title bar counts as pending here, because executeBindings
        // runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 goes to setViewModel and id 15 to setTitleViewModel. Any other id returns false.
        if (18 == variableId) {
            setViewModel((com.brivilin.android.equipment.share.ShareViewModel) variable);
        }
        else if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivilin.android.equipment.share.ShareViewModel ViewModel) {
        // Only stores the reference. Nothing registers it, sets a dirty bit or requests a rebind.
        this.mViewModel = ViewModel;
    }
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Swaps the slot-0 observer to the new model, so the old model's changes no longer reach
        // this binding.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding that property 15 changed, then schedules a
        // pass.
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
        // Only whole-object changes mark the model dirty; single-property changes return false.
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
            // Taking and zeroing the mask together keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // 0x9 is the model bit 0x1 plus the rebind-all bit 0x8. After setTitleViewModel the mask
        // is 0x1, and 0x1 & 0x9 = 0x1, so the model is forwarded. A title bar change alone (0x2)
        // skips this step.
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Always runs, so the title bar's own pending bindings execute in the same pass.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
