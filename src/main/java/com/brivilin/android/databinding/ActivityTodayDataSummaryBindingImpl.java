/*
 * Binds the today-summary screen: a static table places 26 id-found views into slots 3 to 28 of a
 * 29-slot bindings array, slot 2 holds the title bar included in the container at slot 1, and the
 * constructor hands these views to the parent class. The toolbar view model is the only variable.
 * Setting it, or a whole-object change on it, sets a dirty bit. executeBindings then pushes the
 * model into the title bar binding and runs that child's own pending bindings. Dirty bits live in
 * mDirtyFlags under this object's lock. invalidateAll and hasPendingBindings also act on or
 * consult the title bar child.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ActivityTodayDataSummaryBindingImpl extends ActivityTodayDataSummaryBinding  {

    /**
     * Describes the one include: inside the view at slot 1, the layout tagged title_bar is
     * inflated and its binding stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Maps view ids to bindings-array slots; slots 0 and 1, the root and the include's
        // container, are not in this table and have their tags cleared in the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_drink_all, 3);
        sViewsWithIds.put(R.id.ll_drink_empty, 4);
        sViewsWithIds.put(R.id.tv_go_buy_water, 5);
        sViewsWithIds.put(R.id.rv_drink, 6);
        sViewsWithIds.put(R.id.tv_feed_all, 7);
        sViewsWithIds.put(R.id.ll_feed_empty, 8);
        sViewsWithIds.put(R.id.tv_go_buy_hurlfood, 9);
        sViewsWithIds.put(R.id.rv_feed, 10);
        sViewsWithIds.put(R.id.ll_exercise_empty, 11);
        sViewsWithIds.put(R.id.tv_go_buy_pf3, 12);
        sViewsWithIds.put(R.id.rv_exercise, 13);
        sViewsWithIds.put(R.id.ll_sleep_empty, 14);
        sViewsWithIds.put(R.id.tv_buy_pf5, 15);
        sViewsWithIds.put(R.id.rv_sleep, 16);
        sViewsWithIds.put(R.id.tv_toilet_all, 17);
        sViewsWithIds.put(R.id.ll_toilet_empty, 18);
        sViewsWithIds.put(R.id.tv_buy_toilet, 19);
        sViewsWithIds.put(R.id.rv_toilet, 20);
        sViewsWithIds.put(R.id.tv_sweep_all, 21);
        sViewsWithIds.put(R.id.ll_sweeping_empty, 22);
        sViewsWithIds.put(R.id.tv_go_buy_p1, 23);
        sViewsWithIds.put(R.id.rv_sweep, 24);
        sViewsWithIds.put(R.id.tv_mopping_all, 25);
        sViewsWithIds.put(R.id.ll_moping_empty, 26);
        sViewsWithIds.put(R.id.tv_go_buy_t1, 27);
        sViewsWithIds.put(R.id.rv_mop, 28);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the inflated tree once through mapBindings, filling 29 slots from the two static
     * tables, then hands the array to the private constructor.
     */
    public ActivityTodayDataSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTodayDataSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots, 0 for the toolbar view model and 1 for
        // the title bar binding, matching the cases in onFieldChange; the casts follow the parent
        // constructor's parameter order, so a change there needs a matching change here.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included title bar binding to this one as its parent.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which no variable owns but which is inside the 0x5 mask tested in
     * executeBindings, so the next pass pushes the current view model, even null, into the title
     * bar; the child is invalidated too so its views rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the title bar child has its own;
     * the lock covers only the read of mDirtyFlags.
     */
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

    /**
     * Only id 15, the title view model, is handled; any other id returns false so the caller can
     * tell the value was ignored, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: titleViewModel
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration first moves the change listener in slot 0 from the old
     * model to the new one, then the field is stored, bit 0x1 set, property 15 announced and a
     * rebind scheduled; null drops the listener and later binds null into the title bar.
     */
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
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
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the source registered in that slot; returning true marks the change as
     * needing a rebind, and unknown slots return false.
     */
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
    /**
     * Only fieldId 0, a whole-object change, sets bit 0x1; a change to any single property returns
     * false and causes no rebind here.
     */
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which executeBindings never tests; it keeps hasPendingBindings true until the
     * next pass clears all bits.
     */
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh bits for
     * a later pass instead of being lost; example: after setTitleViewModel the bits are 0x1, 0x1 &
     * 0x5 is nonzero and the model is pushed, while bits of only 0x2 fail the test and only the
     * child's bindings run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs on every pass, whether or not a new model was pushed above.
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
