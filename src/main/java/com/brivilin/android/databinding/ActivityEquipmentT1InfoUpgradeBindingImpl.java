/*
 * Builds the concrete binding for the T1 upgrade screen: it looks up the layout's views once,
 * hands them to the abstract parent, and keeps the included title bar in step with the
 * titleViewModel variable. Setting the model, or a whole-object change notified by it, sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the bits under the lock.
 * It passes the model to the title bar only when the model bit or the invalidate-all bit is set.
 * The nested title bar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class ActivityEquipmentT1InfoUpgradeBindingImpl extends ActivityEquipmentT1InfoUpgradeBinding {

    /**
     * 25 is the size of the bindings array. Slot 1 is the LinearLayout that holds the included
     * title_bar layout, and that nested binding is stored in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Maps view ids to slots 3 through 24 of the bindings array. The constructor casts those
        // slots by position, so a slot changed here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upgrade_image_and_version, 3);
        sViewsWithIds.put(R.id.upgrade_image, 4);
        sViewsWithIds.put(R.id.version_prompt, 5);
        sViewsWithIds.put(R.id.versions, 6);
        sViewsWithIds.put(R.id.tipWrap, 7);
        sViewsWithIds.put(R.id.upgrade_content, 8);
        sViewsWithIds.put(R.id.upgrade_tips, 9);
        sViewsWithIds.put(R.id.progressWrap, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.progress_text, 12);
        sViewsWithIds.put(R.id.tipText1, 13);
        sViewsWithIds.put(R.id.upgrade_success, 14);
        sViewsWithIds.put(R.id.upgrade_success_image, 15);
        sViewsWithIds.put(R.id.upgrade_success_tips, 16);
        sViewsWithIds.put(R.id.upgrade_success_version, 17);
        sViewsWithIds.put(R.id.upgrade_fail, 18);
        sViewsWithIds.put(R.id.upgrade_fail_image, 19);
        sViewsWithIds.put(R.id.upgrade_fail_tips, 20);
        sViewsWithIds.put(R.id.upgrade_fail_reason, 21);
        sViewsWithIds.put(R.id.next_page_view, 22);
        sViewsWithIds.put(R.id.nextPage, 23);
        sViewsWithIds.put(R.id.nextPageText, 24);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmentT1InfoUpgradeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-element array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentT1InfoUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers local field slot 0 (titleViewModel) and slot 1 (titleBar),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[22]
            , (com.brivilin.android.widget.CircularProgressView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views. They have no ids, so these fields
        // are the only handle on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child, so its change notifications reach onFieldChange
        // through slot 1.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees the complete set of
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in 0x4, the invalidate-all bit. executeBindings tests
                // 0x5, so a full invalidate pushes the current model to the title bar even if it
                // is null.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then asks the child outside it, so a pending
            // change in either one counts.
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
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 15: titleViewModel variable id
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        // Slot 0 stops observing the previous model and starts observing the new one, so later
        // notifications from it reach onChangeTitleViewModel.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the titleViewModel property changed; the existing
        // comment names 15 as its id.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar, so any LiveData bound inside it follows this
        // screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 is the library's all-properties id. Only a whole-object notification sets the
        // model bit; a change to a single named property returns false and is not acted on here.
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
                    // The 0x2 bit is set but executeBindings never tests it; the child's own
                    // pending bindings are run by executeBindingsOn anyway.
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
            // Copies the flags and resets them inside the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel titleViewModel = mTitleViewModel;
        // 0x5 is the model bit (0x1) plus the invalidate-all bit (0x4). After setTitleViewModel
        // the flags are 0x1, so the model is passed on. After only a title bar change they are
        // 0x2, and this step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs the title bar's pending bindings now, in the same pass, rather than waiting for it
        // to schedule its own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
