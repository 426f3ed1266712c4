/*
 * Connects the checkout screen's views to a title-bar view model and hands that model to the
 * included title bar binding. The constructor maps the tree into eight slots, passes the typed
 * views up, links the title bar and invalidates everything. Later changes set bits in mDirtyFlags.
 * executeBindings clears them under the lock, forwards the view model when bit 0x1 or 0x4 is set,
 * and then runs the title bar's own pass. Lifecycle owner and invalidation reach the title bar as
 * well.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.toolPage.CustomLinearLayout;

public class ActivityLocatorRechargeCheckoutCounterBindingImpl extends ActivityLocatorRechargeCheckoutCounterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar is included directly under the root at slot 0, and its binding is stored
        // in slot 1. The six id-tagged views take slots 2 to 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // The constructor reads these slot indexes back, so changing one here also means changing
        // the cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_price, 2);
        sViewsWithIds.put(R.id.ll_pay_type_alipay, 3);
        sViewsWithIds.put(R.id.iv_pay_type_alipay_select, 4);
        sViewsWithIds.put(R.id.ll_pay_type_wxpay, 5);
        sViewsWithIds.put(R.id.iv_pay_type_wxpay_select, 6);
        sViewsWithIds.put(R.id.tv_go_pay, 7);
    }
    // views
    @NonNull
    private final CustomLinearLayout mboundView0;

    public ActivityLocatorRechargeCheckoutCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLocatorRechargeCheckoutCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the view model and local field 1 is the title bar. The arguments follow
        // the parent's parameter order: slot 4 comes first and slot 2 comes last.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CustomLinearLayout) bindings[0];
        // Removes the mapping tag from the root view, leaving it untagged.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The first pass therefore sees only bit 0x4 and forwards the current view model, even if
        // it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than ORing discards any other pending bits in favour of the
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the included title bar has unapplied changes.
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
        // Other variable ids return false and are not stored.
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
        // Swaps the observed object at local id 0, so that later whole-object notices from the new
        // model mark this binding dirty.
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
        // The title bar gets the same owner, so the observers inside it follow the same lifecycle.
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
        // Property-level notices fall through and return false. Only a whole-object notice sets
        // bit 0x1.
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
            // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ToolbarViewModel viewModel = mTitleViewModel;

        // For example, a new view model plus a title bar change gives 0x3, and 0x3 & 0x5 = 0x1, so
        // the model is forwarded once.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // Always invoked, so pending changes inside the title bar are applied in the same pass.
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
