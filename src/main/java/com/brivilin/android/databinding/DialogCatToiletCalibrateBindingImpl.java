/*
 * Pushes five values into views of the dialog_cat_toilet_calibrate layout and decides which
 * buttons, the close icon and the view in slot 6 are shown. Each setter records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed; bit 0x20 forces all of them. The
 * constructor locates the views, clears their binding tags and calls invalidateAll, so the first
 * pass writes every view and tittleRes must already be a valid string resource id by then.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class DialogCatToiletCalibrateBindingImpl extends DialogCatToiletCalibrateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rll is found by id, at slot 9; the other bound views have no entry here, so
        // mapBindings places them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView6;

    public DialogCatToiletCalibrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, which the private constructor reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCatToiletCalibrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks the view mapBindings stored in that slot: slot 8 is ivCancel, slot 9
        // rll, slot 5 tvLeft and slot 7 tvRight.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.brivilin.android.base.widget.RoundedLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that were used to locate these views.
        this.ivCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Only schedules the first full pass; the views are written later in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone is enough: it is part of every mask
                // executeBindings tests (0x21, 0x22, 0x24, 0x26, 0x28, 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 10, 9, 16 and 7 route to the matching setters, and any other id returns false.
        // The int cases unbox the Object, so a null throws NullPointerException and a non-Integer
        // throws ClassCastException.
        if (4 == variableId) {
            setDescRes((String) variable);
        }
        else if (10 == variableId) {
            setRightButton((String) variable);
        }
        else if (9 == variableId) {
            setLeftButton((String) variable);
        }
        else if (16 == variableId) {
            setTittleRes((int) variable);
        }
        else if (7 == variableId) {
            setImageRes((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field first, ORs its own bit under the lock, notifies listeners with
     * the same id setVariable uses, then schedules a rebind. Repeated calls before that rebind
     * collapse into one pass that sees only the last values.
     */
    public void setDescRes(@Nullable String DescRes) {
        this.mDescRes = DescRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setRightButton(@Nullable String RightButton) {
        this.mRightButton = RightButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setLeftButton(@Nullable String LeftButton) {
        this.mLeftButton = LeftButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTittleRes(int TittleRes) {
        this.mTittleRes = TittleRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setImageRes(int ImageRes) {
        this.mImageRes = ImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock, so a setter called while views are being
        // written sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set concurrently may be
        // applied in this pass and again in the next one.
        java.lang.String descRes = mDescRes;
        java.lang.String rightButton = mRightButton;
        java.lang.String leftButton = mLeftButton;
        int tittleRes = mTittleRes;
        int imageRes = mImageRes;
        boolean viewModelRightButtonNull1 = false;
        boolean viewModelRightButtonNotNull = false;
        boolean viewModelLeftButtonNull = false;
        boolean viewModelLeftButtonNotNull = false;
        boolean anyButtonNull = false;
        java.lang.String viewModelRightButtonNotNullViewModelRightButtonTvRightAndroidStringApp_name = null;
        java.lang.String tvLeftText = null;
        int tvRightVisibility = 0;
        int tvLeftVisibility = 0;
        int ivCancelVisibility = 0;
        int mboundView4Visibility = 0;
        int mboundView6Visibility = 0;

        // Mask 0x26 means the right button, the left button or a full invalidate is dirty; both
        // null checks live here because the view in slot 6 depends on both values.
        if ((dirtyFlags & 0x26L) != 0) {
                viewModelRightButtonNotNull = (rightButton) != (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(viewModelRightButtonNotNull) {
                        // Bits from 0x40 upward only record which branch each value took during
                        // this pass. Of them, only 0x400 (left button present) is read again
                        // below.
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x26L) != 0) {
                if(viewModelRightButtonNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // right button text falls back to the app name
                viewModelRightButtonNotNullViewModelRightButtonTvRightAndroidStringApp_name = ((dirtyFlags & 0x22L) != 0) ? ((viewModelRightButtonNotNull) ? (rightButton)
                        : (tvRight.getResources().getString(R.string.app_name))) : null;
                // Computed under the broad 0x26 mask, so a right-only change still re-evaluates
                // the left text and the slot 6 view.
                viewModelLeftButtonNull = (leftButton) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(viewModelLeftButtonNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x26L) != 0) {
                if(viewModelLeftButtonNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // the right button is hidden when it has no text
                tvRightVisibility = ((dirtyFlags & 0x22L) != 0 && !viewModelRightButtonNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // Visibilities for ivCancel, the slot 4 view and tvLeft are worked out only when the
            // left button or a full invalidate is dirty, matching the write guarded by 0x24
            // further down.
            if ((dirtyFlags & 0x24L) != 0) {
                // without a left button the close icon replaces it
                ivCancelVisibility = ((viewModelLeftButtonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView4Visibility = ((viewModelLeftButtonNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Recomputed as the inverse of viewModelLeftButtonNull, so ivCancel is always in
                // the opposite state to tvLeft and the slot 4 view. For example, a left value of
                // "OK" makes tvLeft VISIBLE and ivCancel GONE.
                viewModelLeftButtonNotNull = (leftButton) != (null);
                if(viewModelLeftButtonNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                tvLeftVisibility = ((viewModelLeftButtonNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
                // Evaluated only when the left button is present (bit 0x400). With no left button
                // the slot 6 view is hidden anyway, so this value stays false and is not
                // consulted.
                viewModelRightButtonNull1 = (rightButton) == (null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
                // left button text falls back to the app name when there is no left button text
                tvLeftText = (!viewModelLeftButtonNull) ? (leftButton) : (tvLeft.getResources().getString(R.string.app_name));
                // Example: left "Cancel" with right null sets 0x400, so viewModelRightButtonNull1
                // is true, anyButtonNull is true and the slot 6 view is GONE. With both values
                // non-null, it is VISIBLE.
                anyButtonNull = ((viewModelLeftButtonNull) ? (true) : (viewModelRightButtonNull1));
                if(anyButtonNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // the divider is shown only when both buttons are present
                mboundView6Visibility = ((anyButtonNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Writes happen only under masks whose inputs changed. A value computed under a
            // broader mask, such as tvRightVisibility when only the left button changed, is simply
            // not applied.
            this.ivCancel.setVisibility(ivCancelVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.tvLeft.setVisibility(tvLeftVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // setText(int) resolves tittleRes as a string resource; the default 0 does not
            // resolve, so setTittleRes must run before the first pass.
            this.mboundView1.setText(tittleRes);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // imageRes is loaded as a drawable resource into the slot 2 image view.
            this.mboundView2.setImageResource(imageRes);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // descRes is set as literal text, so a null clears the view.
            this.mboundView3.setText(descRes);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The slot 6 view and tvLeft's text are written whenever either button value changes
            // or everything is invalidated.
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.tvLeft.setText(tvLeftText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // tvRight's text and visibility change only with the right button or a full
            // invalidate.
            this.tvRight.setVisibility(tvRightVisibility);
            this.tvRight.setText(viewModelRightButtonNotNullViewModelRightButtonTvRightAndroidStringApp_name);
        }
    }
    // dirty flag: 0x1 descRes, 0x2 rightButton, 0x4 leftButton, 0x8 tittleRes, 0x10 imageRes, 0x20 invalidate all
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
