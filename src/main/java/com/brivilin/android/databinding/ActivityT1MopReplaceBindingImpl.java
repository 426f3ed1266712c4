/*
 * Connects the activity_t1_mop_replace layout to its binding. Static tables map the included title
 * bar and sixteen view ids to slots of a nineteen-entry array, the constructor unpacks that array,
 * and a flag word records what must be pushed on the next pass. setTitleViewModel, field-change
 * callbacks and invalidateAll only set flag bits and request a rebind. executeBindings later reads
 * and clears the flags under the object lock and, when needed, hands the view model to the nested
 * TitleBarBinding. Invalidation, pending-state checks and the lifecycle owner are all passed on to
 * that nested binding too.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivilin.android.R;

public class ActivityT1MopReplaceBindingImpl extends ActivityT1MopReplaceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: index 0 is the root view, 1 the LinearLayout holding the include, 2 the
        // title bar binding, and 3 to 18 the views with ids listed below. The same count is passed
        // to mapBindings.
        sIncludes = new IncludedLayouts(19);
        // The view in slot 1 contains the title_bar include, and that include's binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Maps each view id to its slot in the array so mapBindings can place that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_one, 3);
        sViewsWithIds.put(R.id.step_two, 4);
        sViewsWithIds.put(R.id.step_three, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.flow1, 8);
        sViewsWithIds.put(R.id.flowText1, 9);
        sViewsWithIds.put(R.id.flow2, 10);
        sViewsWithIds.put(R.id.flowText2, 11);
        sViewsWithIds.put(R.id.flow3, 12);
        sViewsWithIds.put(R.id.flowText3, 13);
        sViewsWithIds.put(R.id.remain_replace_day, 14);
        sViewsWithIds.put(R.id.nextPage, 15);
        sViewsWithIds.put(R.id.nextPageText, 16);
        sViewsWithIds.put(R.id.nextPage2, 17);
        sViewsWithIds.put(R.id.nextPage2Text, 18);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * The root (slot 0) and the include's parent (slot 1) are not in the id table and are held
     * only in these private fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityT1MopReplaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the nineteen-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityT1MopReplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two cases in onFieldChange. The arguments follow the base
        // constructor's parameter order, not slot order: for example, nextPage2Text from slot 18
        // comes before nextPageText from slot 16.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // Clears the tags that located the two id-less views, now that they have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding as the root's tag, so a later lookup on the same root view can find
        // it.
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings pushes the view model, even a null one, to
        // the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone stands for a full refresh and passes
                // the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding, so its views are refreshed on the same pass.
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
        // Pending work in the included title bar counts even when this binding's own flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id handled; any other id returns false and leaves the binding
        // unchanged.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves the slot-0 listener from the previous model to this one so later change notices
        // reach onFieldChange; a null model just drops the listener.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, which is itself a BaseObservable, that variable 15
        // changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. A true result tells ViewDataBinding that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; notices for any other field id return false and
        // trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Flag 0x2 lies outside the 0x5 mask, so it does not resend the view model,
                    // but the pass still runs executeBindingsOn(titleBar).
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so changes made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // 0x5 is 0x1 | 0x4, meaning a new model or a full invalidation. After setTitleViewModel
        // the flags are 0x1, and 0x1 & 0x5 = 0x1, so the model is pushed. With only 0x2 set, 0x2 &
        // 0x5 = 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            titleBar.setViewModel(titleViewModel);
        }
        // Runs the nested binding's pending work on every pass, after its view model has been
        // updated.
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
