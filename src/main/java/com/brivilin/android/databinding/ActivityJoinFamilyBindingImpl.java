/*
 * Binds the join-family layout to its views and to the included title bar binding. The constructor
 * maps the inflated view tree once into an 11-slot array, passes the views that have ids and the
 * title bar binding to the superclass, and then marks everything dirty. Setting the title view
 * model starts observing it as local field 0, sets a dirty bit and schedules a rebind, and later
 * changes reach onFieldChange and set further bits. executeBindings takes and clears the bits
 * under the lock, passes the view model to the title bar when its bits call for it, and then
 * flushes the title bar in the same pass.
 */
package com.brivilin.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityJoinFamilyBindingImpl extends ActivityJoinFamilyBinding {

    /**
     * Describes the single include: the view in slot 1 holds the title_bar layout, and that
     * layout's binding is stored in slot 2; the size 11 matches the slot count later given to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Assigns views found by id to fixed slots 3 through 10, which the private constructor
        // then casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pet_name, 3);
        sViewsWithIds.put(R.id.share_name_text, 4);
        sViewsWithIds.put(R.id.tv_model_name, 5);
        sViewsWithIds.put(R.id.tv_pet_num, 6);
        sViewsWithIds.put(R.id.member_num, 7);
        sViewsWithIds.put(R.id.rcl_share_received1, 8);
        sViewsWithIds.put(R.id.nextPage, 9);
        sViewsWithIds.put(R.id.tv_next_text, 10);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityJoinFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 11 must equal the highest slot plus one: 0 is the root, 1 the include wrapper, 2 the
        // title bar, and 3 to 10 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJoinFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so member_num from slot
        // 7 comes first; 2 is the local field count, one for the view model and one for the title
        // bar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left on the root and wrapper views once
        // they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the title bar report to this binding as its container, and setRootTag lets this
        // binding be found from the root view; invalidateAll comes last so the first pass pushes
        // the initial state.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // catch-all bit 0x4 that executeBindings treats as a full refresh.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views refresh in the same scheduled
        // pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if the title bar still has
            // unflushed work.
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
        // Only variable id 15, the same id notified by setTitleViewModel, is accepted; any other
        // id changes nothing and returns false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves the field 0 observer to the new object; a null argument is stored and later passed
        // to the title bar in the same way, and the bit is set and a rebind requested even when
        // the object is unchanged.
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
        // Forwards the owner so that the included title bar observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and 1 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only field id 0 sets the view model bit; other ids return false, so they cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Bit 0x2 keeps hasPendingBindings true but is outside the 0x5 mask, so it does not cause
        // the view model to be sent again.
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
            // Copying and zeroing together under the lock means a bit set by another thread after
            // this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // Mask 0x5 is the view model bit plus the catch-all bit; for example, flags 0x2 give 0x2 &
        // 0x5 = 0, so setViewModel is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                titleBar.setViewModel(titleViewModel);
        }
        // Runs the title bar's pending bindings now, whatever the flags, rather than waiting for a
        // separate frame.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
