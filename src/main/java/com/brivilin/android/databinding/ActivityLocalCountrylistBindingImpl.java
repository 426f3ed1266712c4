/*
 * Binds the country-list screen's views to a title-bar view model and forwards that model into an
 * included title bar layout. The constructor maps the inflated tree into a twelve-slot array,
 * hands the typed views to the parent, links the nested title bar binding and forces a full
 * invalidation. Setting the view model, or a whole-object change notice, sets bits in mDirtyFlags.
 * executeBindings later snapshots and clears those bits, and pushes the view model to the title
 * bar only when its bit or the full-invalidation bit is set.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.pet.widget.SearchEditText;
import com.brivilin.android.pet.widget.SideBar;
import com.brivilin.android.toolPage.CustomRelativeLayout;

public class ActivityLocalCountrylistBindingImpl extends ActivityLocalCountrylistBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots hold the root, the view that holds the include, the included title bar and
        // nine id-tagged views. The include sits inside the view at slot 1, and its binding is
        // stored in slot 2.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Each id maps to a fixed slot that the constructor reads back by index, so moving a slot
        // here means changing the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.main_filter_edit, 5);
        sViewsWithIds.put(R.id.ll_hot, 6);
        sViewsWithIds.put(R.id.tv_frequently_title, 7);
        sViewsWithIds.put(R.id.rv_frequentlyCountryList, 8);
        sViewsWithIds.put(R.id.main_rv, 9);
        sViewsWithIds.put(R.id.main_tv_dialog, 10);
        sViewsWithIds.put(R.id.main_sideBar, 11);
    }
    // views
    @NonNull
    private final CustomRelativeLayout mboundView0;

    public ActivityLocalCountrylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array, and the count passed here must
        // cover every slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLocalCountrylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer id 0 for the view model and id 1 for the
        // title bar, matching the cases in onFieldChange. Arguments follow the parent's parameter
        // order, not slot order: slot 6 goes first, and the search row at slot 4 goes seventh.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (SearchEditText) bindings[5]
            , (RecyclerView) bindings[9]
            , (SideBar) bindings[11]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[3]
            , (TitleBarBinding) bindings[2]
            , (TextView) bindings[7]
            );
        // Removes the tag that marked this view for mapping, leaving the view untagged.
        this.llTitle.setTag(null);
        this.mboundView0 = (CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title bar to this binding so that its rebinds run inside this
        // binding's passes.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value is replaced by the
        // single full-invalidation bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so any pending bits collapse into 0x4, which
                // executeBindings treats like a view model change.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit, or if the included title bar
            // has pending work of its own.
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
        // Variable id 15 is the only id this layout accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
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
        // Registers the new view model under local field 0, in place of any earlier one, so that
        // its change notices reach onFieldChange.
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
        // Only whole-object notices mark the binding dirty. A notice about a single property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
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
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ToolbarViewModel viewModel = mTitleViewModel;

        // Mask 0x5 is the view model bit plus the full-invalidation bit. A new view model leaves
        // 0x1, and 0x1 & 0x5 is nonzero, so the model is pushed. A change only to the title bar
        // leaves 0x2, which masks to 0, so nothing is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // This runs whatever the flags are, so the title bar still applies its own pending work.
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
