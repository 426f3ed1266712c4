/*
 * Binds the activity_forein_guide layout to a LoginViewModel by attaching its changeCountry and
 * changeLanguage commands as click handlers. Country handlers go on rlCountry and
 * tvCountryContent, and language handlers on rlLanguage and tvLanguageContent, so tapping either a
 * row or its text field fires the same command. setViewModel and invalidateAll only set bits in
 * mDirtyFlags; executeBindings reads and clears them under the lock and applies the handlers. No
 * observable fields are registered, so replacing the model is the only thing besides invalidateAll
 * that triggers a rebind.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityForeinGuideBindingImpl extends ActivityForeinGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings receives null.
        sIncludes = null;
        // Slots 5 to 10 hold views found only by id; slots 1 to 4 are the tagged views bound
        // below, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_country_or_language, 5);
        sViewsWithIds.put(R.id.tv_country_desc, 6);
        sViewsWithIds.put(R.id.text_switch_country_hint, 7);
        sViewsWithIds.put(R.id.tv_language_desc, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.tv_net_state, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;

    public ActivityForeinGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForeinGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the view model is stored but not observed, so changes to its
        // fields never reach onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.brivilin.android.equipment.sweepConfig.widget.MediumTextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only these four views and the root carried binding tags, since only they take part in
        // executeBindings.
        this.rlCountry.setTag(null);
        this.rlLanguage.setTag(null);
        this.tvCountryContent.setTag(null);
        this.tvLanguageContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it falls inside the 0x3 mask, so the first pass
                // applies handlers even when no model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id this layout maps to setViewModel; any other id returns false.
        if (18 == variableId) {
            setViewModel((com.brivilin.android.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivilin.android.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's property hear about the new model before the views are
        // rebound on the next pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing was registered with updateRegistration.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a setViewModel call made during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.login.LoginViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeLanguageGetVi = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeCountry = null;

        // The mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the handlers are applied.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both commands stay null, and those nulls are passed to
                // onClickCommand for all four views.
                if (viewModel != null) {
                    // read viewModel.changeLanguage
                    viewModelChangeLanguageGetVi = viewModel.changeLanguage;
                    // read viewModel.changeCountry
                    viewModelChangeCountry = viewModel.changeCountry;
                }

            ViewAdapter.onClickCommand(this.rlCountry, viewModelChangeCountry, false);
            ViewAdapter.onClickCommand(this.rlLanguage, viewModelChangeLanguageGetVi, false);
            ViewAdapter.onClickCommand(this.tvCountryContent, viewModelChangeCountry, false);
            ViewAdapter.onClickCommand(this.tvLanguageContent, viewModelChangeLanguageGetVi, false);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
