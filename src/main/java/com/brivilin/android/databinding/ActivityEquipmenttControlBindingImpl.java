/*
 * Concrete binding for the equipment control screen, whose only data is the toolbar model, which
 * it forwards to the included title bar. The constructor maps a 16-slot view array, keeps the two
 * container layouts and invalidates everything. After that, setTitleViewModel and change callbacks
 * set bits in mDirtyFlags (0x1 for the toolbar model, 0x2 for the title bar child, 0x4 for a full
 * refresh), and executeBindings reads and clears them. The arrow, sweep and charge views are only
 * looked up by id here; this binding writes nothing to them.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class ActivityEquipmenttControlBindingImpl extends ActivityEquipmenttControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at index 1 contains the title_bar include, whose binding goes into slot 2. The
        // id table below fills slots 3 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_status, 3);
        sViewsWithIds.put(R.id.tv_status_notice, 4);
        sViewsWithIds.put(R.id.tv_current_status, 5);
        sViewsWithIds.put(R.id.up, 6);
        sViewsWithIds.put(R.id.down, 7);
        sViewsWithIds.put(R.id.left, 8);
        sViewsWithIds.put(R.id.right, 9);
        sViewsWithIds.put(R.id.sweep, 10);
        sViewsWithIds.put(R.id.sweepImg, 11);
        sViewsWithIds.put(R.id.sweepText, 12);
        sViewsWithIds.put(R.id.charge, 13);
        sViewsWithIds.put(R.id.chargeImg, 14);
        sViewsWithIds.put(R.id.chargeText, 15);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public ActivityEquipmenttControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16 slots from the include and id tables before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmenttControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, matching onFieldChange: 0 for the toolbar model and 1 for
        // the title bar.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Slots 0 and 1 are the root and the layout that holds the include; their tags are cleared
        // after mapping.
        this.rootLayout = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Registers the child before invalidateAll, which calls into titleBar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask of executeBindings, so the next pass hands the
                // toolbar model to the title bar even if it never changed.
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
        // Only id 15 is accepted. Other ids return false and change nothing.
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
        // Slot 0 observes the new model and drops the old one, so the new model's later
        // notifications reach onChangeTitleViewModel.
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
        // Gives the title bar the same lifecycle owner, so LiveData inside it is observed on the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0 sets the bit. Other property ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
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
            // Flags are taken and cleared under the lock, so changes that arrive mid-pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // Runs for bit 0x1 or 0x4. A title-bar-only change (0x2) skips this step and relies on
        // executeBindingsOn below.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Executes the child's pending bindings in this same pass, after its view model may have
        // been replaced.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
