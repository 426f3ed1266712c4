/*
 * Wires the activity_device_water_info_setting layout to its views and keeps the included title
 * bar in step with a ToolbarViewModel. The constructor maps thirteen view slots, passes ten named
 * views and the title bar binding to the parent, then starts a full bind. Model changes arrive
 * through setTitleViewModel or through onFieldChange, and each sets a bit in mDirtyFlags.
 * executeBindings consumes those bits to decide whether to hand the model to the title bar, and
 * then runs the title bar's own bindings.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.toolPage.CustomLinearLayout;

public class ActivityDeviceWaterInfoSettingBindingImpl extends ActivityDeviceWaterInfoSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 the root, 1 the layout that holds the include, 2 the title bar, and 3
        // to 12 the ten id-mapped views below. mapBindings receives the same 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title_bar include sits inside the view at index 1 and fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Each entry pairs a view id with the bindings index that the private constructor casts.
        // For example, R.id.copy_info at 12 becomes the parent's copyInfo field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_device_name, 3);
        sViewsWithIds.put(R.id.iv_delete_device_name, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.tv_model_name, 6);
        sViewsWithIds.put(R.id.ll_device_id_container, 7);
        sViewsWithIds.put(R.id.tv_device_id, 8);
        sViewsWithIds.put(R.id.tv_wifi_text, 9);
        sViewsWithIds.put(R.id.tv_wifi_name, 10);
        sViewsWithIds.put(R.id.tv_mac_address, 11);
        sViewsWithIds.put(R.id.copy_info, 12);
    }
    // views
    @NonNull
    private final CustomLinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityDeviceWaterInfoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceWaterInfoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's alphabetical field order, not slot order.
        // That is why index 12 comes first and index 2 sits in the middle.
        super(bindingComponent, root, 2
            , (TextView) bindings[12]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (TitleBarBinding) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        // Tags the root with this binding so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone satisfies the 0x5 test in executeBindings (0x4 & 0x5 = 0x4),
                // so a full refresh always re-pushes the title view model, even a null one.
                mDirtyFlags = 0x4L;
        }
        // Cascades the full refresh into the included title bar so its own views are rebound too.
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
        // Pending work in the included title bar counts as pending here, even when this binding's
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one routed to setTitleViewModel. Other ids return false
        // without touching the binding.
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Links the model to local field 0 so its change callbacks are dispatched to
        // onChangeTitleViewModel.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, under the same id 15 that setVariable uses, that the
        // title view model changed.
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
        // Local field 0 is the view model and local field 1 is the title bar. Any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // A change reported under field id 0 sets bit 0x1 and returns true. Any other id leaves
        // the flags untouched.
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
                    // Records a title bar change in bit 0x2. That bit makes hasPendingBindings
                    // true, but the 0x5 test in executeBindings ignores it.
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
            // Taking and zeroing the flags under the lock means a change made during this pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel titleViewModel = mTitleViewModel;

        // Example: flags of 0x1 or 0x4 give a non-zero result and push the model. Flags of exactly
        // 0x2 give 0x2 & 0x5 = 0 and skip it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // The title bar's own pending bindings run on every pass, independent of the mask above.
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
