/*
 * Connects the activity_equipment_bluetooth_seek layout to its views and keeps the included title
 * bar in step with a ToolbarViewModel. Construction maps fourteen view slots, hands twelve named
 * views and the title bar binding to the parent, and then calls invalidateAll for the first bind.
 * setTitleViewModel, setVariable with id 15 and change callbacks from the model or title bar each
 * set a bit in mDirtyFlags. executeBindings consumes the bits, passes the model to the title bar
 * when bit 0x1 or 0x4 is set, and always runs the title bar's own bindings.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.brivilin.android.toolPage.CustomSwipeRefreshLayoutView;

public class ActivityEquipmentBluetoothSeekBindingImpl extends ActivityEquipmentBluetoothSeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 the root, 1 the layout holding the include, 2 the title bar, and 3 to
        // 13 the eleven id-mapped views. The same 14 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title_bar layout included under the view at index 1 is assigned slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Each view id maps to the bindings index the constructor casts. For example, R.id.rescan
        // at 3 becomes the CustomSwipeRefreshLayoutView in the rescan field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rescan, 3);
        sViewsWithIds.put(R.id.bluetooth_fail, 4);
        sViewsWithIds.put(R.id.checkNetMethod, 5);
        sViewsWithIds.put(R.id.bluetooth_scanning, 6);
        sViewsWithIds.put(R.id.bluetooth_gif, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.searchTip, 9);
        sViewsWithIds.put(R.id.device_list, 10);
        sViewsWithIds.put(R.id.listWrap, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.tv_tips_content, 13);
    }
    // views
    @NonNull
    private final CustomLinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityEquipmentBluetoothSeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentBluetoothSeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered to match the parent constructor's parameters, so the slot numbers
        // jump around. The types must agree with the views at those ids, or the casts fail.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (HorizontalScrollView) bindings[11]
            , (CustomSwipeRefreshLayoutView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TitleBarBinding) bindings[2]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        // Saves this binding as the root's tag so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x4 discards any bits set earlier. 0x4 & 0x5 is non-zero, so the
                // next pass hands the current model to the title bar even if it is null.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included title bar as well, so a full refresh also rebinds its views.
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
        // A pending change in the included title bar makes this binding report pending work too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted, and it is forwarded to setTitleViewModel. Other ids
        // report false and change nothing.
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Watches the model under local field 0, so its change callbacks arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 15, the same id setVariable accepts,
        // changed.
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
        // Slot 0 is the view model and slot 1 the title bar. Unknown slots return false, so no
        // rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        // A change reported with field id 0 sets bit 0x1. Other ids return false and keep the
        // flags as they were.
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
                    // Bit 0x2 records a title bar change. It keeps hasPendingBindings true until
                    // the next pass, but falls outside the 0x5 mask.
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
            // Copying and zeroing under one lock means a change that arrives mid-pass keeps its
            // bit for the following pass.
            mDirtyFlags = 0;
        }
        ToolbarViewModel titleViewModel = mTitleViewModel;

        // Example: flags 0x5 give 0x5 & 0x5 = 0x5 and push the model once. Flags 0x2 give 0 and
        // skip the push.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs the included title bar's pending bindings on every pass, independent of the mask
        // above.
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
