/*
 * Connects the equipment upgrade screen's view tree to a binding object and keeps its embedded
 * title bar in step with a ToolbarViewModel. Construction walks the root view once, using the
 * tables built in the static block, to fill a 28-slot array whose entries become the typed view
 * fields. Setting the view model, or a whole-object change reported by it or by the title bar,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the object lock, hands the model to the title bar when needed and then runs the title
 * bar's own bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class ActivityEquipmentHuilfoodUpgradeBindingImpl extends ActivityEquipmentHuilfoodUpgradeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the length of the slot array mapBindings fills; the include table says that slot
        // 1, the inner LinearLayout, holds the title_bar layout, whose binding is placed in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.brivilin.android.R.layout.title_bar});
        // Maps each view id to its slot, covering slots 3 to 27; slots 0 and 1 have no id entry
        // and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upgrade_image_and_version, 3);
        sViewsWithIds.put(R.id.upgrade_image, 4);
        sViewsWithIds.put(R.id.version_prompt, 5);
        sViewsWithIds.put(R.id.versions, 6);
        sViewsWithIds.put(R.id.progressWrap, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.progress_text, 9);
        sViewsWithIds.put(R.id.tipText1, 10);
        sViewsWithIds.put(R.id.tipText2, 11);
        sViewsWithIds.put(R.id.tipWrap, 12);
        sViewsWithIds.put(R.id.upgrade_content, 13);
        sViewsWithIds.put(R.id.upgrade_content_text, 14);
        sViewsWithIds.put(R.id.upgrade_tips, 15);
        sViewsWithIds.put(R.id.precautions_one, 16);
        sViewsWithIds.put(R.id.upgrade_success, 17);
        sViewsWithIds.put(R.id.upgrade_success_image, 18);
        sViewsWithIds.put(R.id.upgrade_success_tips, 19);
        sViewsWithIds.put(R.id.upgrade_success_version, 20);
        sViewsWithIds.put(R.id.upgrade_fail, 21);
        sViewsWithIds.put(R.id.upgrade_fail_image, 22);
        sViewsWithIds.put(R.id.upgrade_fail_tips, 23);
        sViewsWithIds.put(R.id.upgrade_fail_reason, 24);
        sViewsWithIds.put(R.id.next_page_view, 25);
        sViewsWithIds.put(R.id.nextPage, 26);
        sViewsWithIds.put(R.id.nextPageText, 27);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEquipmentHuilfoodUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 28-slot array, each slot holding a view
        // or an included binding, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentHuilfoodUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, 0 for the view model and 1 for the title bar,
        // matching the cases in onFieldChange. The arguments follow the superclass constructor's
        // parameter order, so swapping two slots here would assign views to the wrong fields.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (com.brivilin.android.widget.CircularProgressView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise this view once the view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tied to no variable but lies inside the 0x5 mask in executeBindings, so
                // the first pass hands the title bar the current model even if setTitleViewModel
                // was never called; in that case it receives null.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full rebind also redraws the title bar's own views.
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
        // Only variable id 15, the same id setTitleViewModel reports through
        // notifyPropertyChanged, is accepted; any other id changes nothing and returns false.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Moves the observer held in local field 0 onto the new model, so that model's change
        // notices reach onFieldChange.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Flag 0x1 records that the model changed; it falls inside the 0x5 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so anything lifecycle-aware in the title bar follows the same
        // lifecycle as this screen.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result means the change
        // needs a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the model dirty; a change to a
        // single property returns false and causes no rebind here.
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
                    // 0x2 lies outside the 0x5 mask, so a title bar change only lets the child
                    // rebind itself and does not repeat setViewModel.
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
            // Reads and clears the flags in one locked step, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;

        // Example: after setTitleViewModel the flags are 0x1, and 0x1 & 0x5 is 1, so the model is
        // pushed; with only 0x2 set the result is 0 and this step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) titleViewModel);
        }
        // Runs the title bar's pending bindings in the same pass, whether or not its model was
        // just set.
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
