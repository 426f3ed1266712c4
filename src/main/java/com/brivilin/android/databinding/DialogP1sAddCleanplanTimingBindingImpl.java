/*
 * Binds a dialog layout that has no data variables. It only locates 26 child views that carry ids:
 * two WheelViews, two RadioGroups, eight RadioButtons, seven CheckBoxes, and text, image and
 * layout views. It hands them to the superclass fields. With no expressions, the dirty flags only
 * record that a first bind is pending: invalidateAll sets 0x1, and executeBindings clears it
 * without changing any view.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

/**
 * Binding for dialog_p1s_add_cleanplan_timing. Dirty bits: 0x1L rebind all.
 */
public class DialogP1sAddCleanplanTimingBindingImpl extends DialogP1sAddCleanplanTimingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        // Each put maps a view id to its index in the bindings array. Indices 1 to 26 must match
        // the cast order in the private constructor; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.close_dialog, 2);
        sViewsWithIds.put(R.id.deleteText, 3);
        sViewsWithIds.put(R.id.hour, 4);
        sViewsWithIds.put(R.id.item, 5);
        sViewsWithIds.put(R.id.manage, 6);
        sViewsWithIds.put(R.id.minute, 7);
        sViewsWithIds.put(R.id.rb_clean_level1, 8);
        sViewsWithIds.put(R.id.rb_clean_level2, 9);
        sViewsWithIds.put(R.id.rb_clean_level3, 10);
        sViewsWithIds.put(R.id.rb_clean_level4, 11);
        sViewsWithIds.put(R.id.rb_clean_model1, 12);
        sViewsWithIds.put(R.id.rb_clean_model2, 13);
        sViewsWithIds.put(R.id.rb_clean_model3, 14);
        sViewsWithIds.put(R.id.rb_clean_model4, 15);
        sViewsWithIds.put(R.id.rg_cleanlevel, 16);
        sViewsWithIds.put(R.id.rg_cleanmodel, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.week1, 20);
        sViewsWithIds.put(R.id.week2, 21);
        sViewsWithIds.put(R.id.week3, 22);
        sViewsWithIds.put(R.id.week4, 23);
        sViewsWithIds.put(R.id.week5, 24);
        sViewsWithIds.put(R.id.week6, 25);
        sViewsWithIds.put(R.id.week7, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogP1sAddCleanplanTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 views that carry ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogP1sAddCleanplanTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. If a view's type in the layout differs from
        // its cast below, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, so bind and getBinding can find it later.
        setRootTag(root);
        // Leaves hasPendingBindings reporting true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll call and the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts no variable ids: every call returns false and changes nothing.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the pass's only effect; afterwards hasPendingBindings returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; replaced by 0x1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
