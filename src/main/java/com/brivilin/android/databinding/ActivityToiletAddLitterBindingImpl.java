/*
 * Binds the add-litter screen layout to a ToiletCleanViewModel and to a ToolbarViewModel that
 * drives the included title bar. Each source of change owns one bit in mDirtyFlags. The setters,
 * invalidateAll and the onFieldChange callbacks set bits under the object lock and request a
 * rebind. executeBindings then takes and clears the bits, reads the view model's LiveData values,
 * works out texts and booleans, and writes to a group of views only when that group's bits are
 * set. The title bar binding gets its view model and runs its own pending bindings at the end of
 * each pass.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;
import com.brivilin.android.utils.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding slots: 0 is the root, 1 to 6 are views tagged for binding, 7 is the included title bar,
 * and 8 and 9 are views found by id. Local field ids 0 to 4 name the observed objects that
 * onFieldChange dispatches on.
 */
public class ActivityToiletAddLitterBindingImpl extends ActivityToiletAddLitterBinding  {

    /**
     * Sized 10 to match the slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits directly in the root (index 0); its "title_bar" tag puts the inflated
        // R.layout.title_bar binding into slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {R.layout.title_bar});
        // Views located only by their resource id, placed at slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_auto_clean, 8);
        sViewsWithIds.put(R.id.tv_auto_clean1, 9);
    }
    // views
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;
    /**
     * Shown only when AutoAddSand holds 1, through the isVisible call in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the single- or multiple-cat text and runs catNumCommand on click.
     */
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView3;
    /**
     * Shown only when AutoAddSand holds 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows the approximate sand weight and runs addSandCommand on click.
     */
    @NonNull
    private final com.brivilin.android.widget.TextImageView mboundView6;

    /**
     * mapBindings walks the root view and fills a 10-slot array, which the private constructor
     * unpacks.
     */
    public ActivityToiletAddLitterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityToiletAddLitterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings only needed the tags to put views into slots, so they are cleared
        // afterwards.
        this.carpetBtn.setTag(null);
        this.carpetBtn1.setTag(null);
        this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brivilin.android.widget.TextImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.brivilin.android.widget.TextImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the included title bar binding to this binding as its container.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Forces the first full bind, because no view has been populated yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and it is part of every mask tested in
                // executeBindings (0x73, 0x61, 0x62, 0x70, 0x60, 0x44). This one bit therefore
                // refreshes every group, so replacing the word instead of OR-ing into it loses
                // nothing.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set, otherwise only if the included title
            // bar has some.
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
        // Variable id 15 goes to the title view model and id 1 to the add view model. Any other id
        // returns false, which tells the caller the variable does not belong to this layout. An
        // object of the wrong type fails at the cast.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (1 == variableId) {
            setAddViewModel((com.brivilin.android.equipment.toilet.viewmodel.ToiletCleanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Observes the title view model under local field id 2, so its change notices arrive at
        // onFieldChange case 2. Passing null drops the earlier observer for that id.
        updateRegistration(2, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x4 is covered only by mask 0x44, so it refreshes the title bar and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAddViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletCleanViewModel AddViewModel) {
        // The view model object itself is not observed. Its three LiveData fields are registered
        // during executeBindings instead, which bit 0x20 triggers, since it is part of masks 0x61,
        // 0x62, 0x70 and 0x60.
        this.mAddViewModel = AddViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData observed inside the title bar follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 4 are the LiveData registered in executeBindings, 2 is the title view model
        // and 3 is the title bar. An unknown id returns false and schedules no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeAddViewModelAutoAddSandLimit((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        case 1 :
            return onChangeAddViewModelActiveAddSand((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 2 :
            return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
        case 3 :
            return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
        case 4 :
            return onChangeAddViewModelAutoAddSand((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddViewModelAutoAddSandLimit(androidx.lifecycle.MutableLiveData<java.lang.Double> AddViewModelAutoAddSandLimit, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. Any other field id returns false, and
        // the flags stay untouched.
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddViewModelActiveAddSand(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddViewModelActiveAddSand, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddViewModelAutoAddSand(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddViewModelAutoAddSand, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass works on one consistent pair of view models.
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletCleanViewModel addViewModel = mAddViewModel;
        java.lang.Double doubleAutoAddSandLimit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> addViewModelAutoAddSandLimit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> addViewModelActiveAddSand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> addViewModelAutoAddSand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDoubleAutoAddSandLimitDouble30AddViewModelAutoAddSand1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDoubleActiveAddSand = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddViewModelAutoAddSand1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddViewModelAutoAddSand = false;
        java.lang.String addViewModelAutoAddSandLimitAndroidxDatabindingViewDataBindingSafeUnboxDoubleAutoAddSandLimitDouble30singleCatSuitableMultipleCatSuitable = null;
        java.lang.String addViewModelActiveAddSand2dbStringKgmboundView6AndroidStringAbout10KG = null;
        java.lang.Integer addViewModelActiveAddSand2 = null;
        java.lang.Integer addViewModelAutoAddSand3 = null;
        double addViewModelActiveAddSand2db = 0.0;
        BindingCommand<Object> addViewModelAutoAddSandAutoAddSandCommand = null;
        BindingCommand<Object> addViewModelManualAddSandCommand = null;
        BindingCommand<Object> addViewModelCatNumCommand = null;
        BindingCommand<Object> addViewModelAddSandCommand = null;

        // 0x73 is 0x40, 0x20, 0x10, 0x2 and 0x1 combined. The add view model block runs on
        // invalidate-all, on a new add view model, or on a change in any of its three LiveData. A
        // change that sets only the title bit 0x4 skips it.
        if ((dirtyFlags & 0x73L) != 0) {

            // 0x61 is invalidate-all, a new add view model, or a change in the AutoAddSandLimit
            // LiveData.
            if ((dirtyFlags & 0x61L) != 0) {

                if (addViewModel != null) {
                    addViewModelAutoAddSandLimit = addViewModel.AutoAddSandLimit;
                }
                // Registering on every pass moves the id 0 observer to the current view model's
                // LiveData; with no view model, null is registered and the old observer is
                // dropped.
                updateLiveDataRegistration(0, addViewModelAutoAddSandLimit);

                // A missing view model or LiveData leaves the Double null. safeUnbox turns that
                // into 0.0, which is below 30, so the single-cat text shows. A limit of 45.0 gives
                // the multiple-cat text instead.
                if (addViewModelAutoAddSandLimit != null) {
                    doubleAutoAddSandLimit = addViewModelAutoAddSandLimit.getValue();
                }
                    // a limit below 30 suits a single cat
                    androidxDatabindingViewDataBindingSafeUnboxDoubleAutoAddSandLimitDouble30AddViewModelAutoAddSand1 = androidx.databinding.ViewDataBinding.safeUnbox(doubleAutoAddSandLimit) < 30.0;
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDoubleAutoAddSandLimitDouble30AddViewModelAutoAddSand1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // Both strings come from mboundView3's resources, so they follow that view's
                    // configuration.
                    addViewModelAutoAddSandLimitAndroidxDatabindingViewDataBindingSafeUnboxDoubleAutoAddSandLimitDouble30singleCatSuitableMultipleCatSuitable = ((androidxDatabindingViewDataBindingSafeUnboxDoubleAutoAddSandLimitDouble30AddViewModelAutoAddSand1) ? (mboundView3.getResources().getString(R.string.single_cat_suitable)) : (mboundView3.getResources().getString(R.string.multiple_cat_suitable)));
            }
            // The commands are plain fields, not LiveData, so they are re-read only on
            // invalidate-all or a new view model (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                if (addViewModel != null) {
                    addViewModelAutoAddSandAutoAddSandCommand = addViewModel.AutoAddSandCommand;
                    addViewModelAddSandCommand = addViewModel.addSandCommand;
                    addViewModelCatNumCommand = addViewModel.catNumCommand;
                    addViewModelManualAddSandCommand = addViewModel.ManualAddSandCommand;
                }
            }

            // 0x62 is invalidate-all, a new add view model, or a change in the ActiveAddSand
            // LiveData.
            if ((dirtyFlags & 0x62L) != 0) {

                if (addViewModel != null) {
                    addViewModelActiveAddSand = addViewModel.ActiveAddSand;
                }
                updateLiveDataRegistration(1, addViewModelActiveAddSand);

                if (addViewModelActiveAddSand != null) {
                    addViewModelActiveAddSand2 = addViewModelActiveAddSand.getValue();
                }
                    // The Integer is unboxed and widened to double, so null becomes 0.0.
                    addViewModelActiveAddSand2db = androidx.databinding.ViewDataBinding.safeUnbox(addViewModelActiveAddSand2);

                    // The value comes from an integer, so comparing it with 0.0 is exact. The
                    // result picks local bit 0x400 (zero) or 0x200 (non-zero), and only 0x200
                    // builds the weight text below.
                    androidxDatabindingViewDataBindingSafeUnboxDoubleActiveAddSand = (addViewModelActiveAddSand2db) == (0.0);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDoubleActiveAddSand) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // 0x70 is invalidate-all, a new add view model, or a change in the AutoAddSand
            // LiveData.
            if ((dirtyFlags & 0x70L) != 0) {

                if (addViewModel != null) {
                    addViewModelAutoAddSand = addViewModel.AutoAddSand;
                }
                updateLiveDataRegistration(4, addViewModelAutoAddSand);

                if (addViewModelAutoAddSand != null) {
                    addViewModelAutoAddSand3 = addViewModelAutoAddSand.getValue();
                }

                    // A value of 1 selects the auto mode and 0 the manual mode, and a null value
                    // unboxes to 0, so it counts as manual. Any other value, such as 2, leaves
                    // both flags false, so neither button is selected and both panels are hidden.
                    androidxDatabindingViewDataBindingSafeUnboxAddViewModelAutoAddSand1 = (androidx.databinding.ViewDataBinding.safeUnbox(addViewModelAutoAddSand3)) == (1);
                    androidxDatabindingViewDataBindingSafeUnboxAddViewModelAutoAddSand = (androidx.databinding.ViewDataBinding.safeUnbox(addViewModelAutoAddSand3)) == (0);
            }
        }

        // Bit 0x200 was set above only when ActiveAddSand is non-zero. A value of 25 gives 25 /
        // 10.0 = 2.5, so the text is the "about" string followed by "2.5KG"; a value of 20 gives
        // "2.0KG".
        if ((dirtyFlags & 0x200L) != 0) {

            addViewModelActiveAddSand2dbStringKgmboundView6AndroidStringAbout10KG = mboundView6.getResources().getString(R.string.about) + addViewModelActiveAddSand2db / 10.0;
            addViewModelActiveAddSand2dbStringKgmboundView6AndroidStringAbout10KG = addViewModelActiveAddSand2dbStringKgmboundView6AndroidStringAbout10KG + "KG";
        }
        // When ActiveAddSand is zero, bit 0x200 is never set and the string would stay null, so it
        // is set to an empty string here.
        if ((dirtyFlags & 0x62L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxDoubleActiveAddSand) {
                addViewModelActiveAddSand2dbStringKgmboundView6AndroidStringAbout10KG = "";
            }
        }
        // Each mode value pairs a button's selected state with its panel: carpetBtn and
        // mboundView2 for 1, carpetBtn1 and mboundView5 for 0.
        if ((dirtyFlags & 0x70L) != 0) {

            ViewAdapter.myViewSelect(this.carpetBtn, androidxDatabindingViewDataBindingSafeUnboxAddViewModelAutoAddSand1);
            ViewAdapter.myViewSelect(this.carpetBtn1, androidxDatabindingViewDataBindingSafeUnboxAddViewModelAutoAddSand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxAddViewModelAutoAddSand1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxAddViewModelAutoAddSand);
        }
        // With no add view model, each command is null when handed to onClickCommand.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.carpetBtn, addViewModelAutoAddSandAutoAddSandCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.carpetBtn1, addViewModelManualAddSandCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, addViewModelCatNumCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, addViewModelAddSandCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addViewModelAutoAddSandLimitAndroidxDatabindingViewDataBindingSafeUnboxDoubleAutoAddSandLimitDouble30singleCatSuitableMultipleCatSuitable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, addViewModelActiveAddSand2dbStringKgmboundView6AndroidStringAbout10KG);
        }
        // 0x44 is invalidate-all or a replaced title view model.
        if ((dirtyFlags & 0x44L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs the title bar's pending bindings in the same pass, after it has received its view
        // model.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addViewModel.AutoAddSandLimit
        flag 1 (0x2L): addViewModel.ActiveAddSand
        flag 2 (0x4L): titleViewModel
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): addViewModel.AutoAddSand
        flag 5 (0x20L): addViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): AutoAddSandLimit >= 30.0
        flag 8 (0x100L): AutoAddSandLimit < 30.0
        flag 9 (0x200L): ActiveAddSand != 0.0
        flag 10 (0x400L): ActiveAddSand == 0.0
    flag mapping end*/
}
