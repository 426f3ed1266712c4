/*
 * Keeps six pet-detail text views in two-way sync with string observable fields of a pet view
 * model, and passes a toolbar view model on to an included title bar. Setters and field change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. Text typed into the views flows back
 * through the inverse listeners into the same fields. Bit layout: 0x1 birthday, 0x2 name, 0x4
 * title bar, 0x8 sterilization, 0x10 sex, 0x20 weight, 0x40 title view model, 0x80 breed, 0x100
 * view model, 0x200 full refresh.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivilin.android.R;
import com.brivilin.android.toolPage.CustomRelativeLayout;
import com.brivilin.android.widget.SimpleTextWatcher;

/**
 * Fills the view fields declared by ActivityPetAddInfoBinding and implements its variable setters
 * and the rebind pass.
 */
public class ActivityPetAddInfoBindingImpl extends ActivityPetAddInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 binding slots: slot 0 is the root, slots 1 to 6 are the six bound text
        // views, slot 7 is the included title bar, and slots 8 to 20 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The title_bar layout is included inside the root (slot 0), and its binding is stored in
        // slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {R.layout.title_bar});
        // Views that carry no binding expression are found by their id. Each slot number here must
        // match the index cast for that view in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.pet_image, 10);
        sViewsWithIds.put(R.id.pet_name, 11);
        sViewsWithIds.put(R.id.pet_birthday, 12);
        sViewsWithIds.put(R.id.pet_sex, 13);
        sViewsWithIds.put(R.id.pet_sterilization, 14);
        sViewsWithIds.put(R.id.pet_breed, 15);
        sViewsWithIds.put(R.id.pet_weight, 16);
        sViewsWithIds.put(R.id.ll_adress, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.submit_btn, 19);
        sViewsWithIds.put(R.id.submit_btn_text, 20);
    }
    /**
     * Root view, taken from slot 0. Its tag is cleared in the constructor like the bound text
     * views.
     */
    @NonNull
    private final CustomRelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener petBirthdayTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the birthday view's text changes, once setTextWatcher has installed this
        // listener. It copies the text into viewModel.petBirthday. If the view model or that field
        // is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.petBirthday.get()
            //         is viewModel.petBirthday.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(petBirthdayText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.petBirthday
            androidx.databinding.ObservableField<java.lang.String> viewModelPetBirthday = null;
            // viewModel
            com.brivilin.android.pet.viewmodels.PetAddViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model is read once into a local, so a concurrent setViewModel cannot make
            // it null between this check and its use.
            if (viewModelJavaLangObjectNull) {


                // viewModel.petBirthday != null
                boolean viewModelPetBirthdayJavaLangObjectNull = false;

                viewModelPetBirthday = viewModel.petBirthday;

                viewModelPetBirthdayJavaLangObjectNull = (viewModelPetBirthday) != (null);
                if (viewModelPetBirthdayJavaLangObjectNull) {




                    // ObservableField.set reports BR._all, so onFieldChange case 0 sets 0x1 and a
                    // rebind writes the value back into the view.
                    viewModelPetBirthday.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the birthday listener, but it reads petBreedText and writes viewModel.petBreed,
     * which is watched as local field 7.
     */
    private InverseBindingListener petBreedTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.petBreed.get()
            //         is viewModel.petBreed.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(petBreedText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.petBreed
            androidx.databinding.ObservableField<java.lang.String> viewModelPetBreed = null;
            // viewModel
            com.brivilin.android.pet.viewmodels.PetAddViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.petBreed != null
                boolean viewModelPetBreedJavaLangObjectNull = false;

                viewModelPetBreed = viewModel.petBreed;

                viewModelPetBreedJavaLangObjectNull = (viewModelPetBreed) != (null);
                if (viewModelPetBreedJavaLangObjectNull) {




                    viewModelPetBreed.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for petNameText and viewModel.petName (local field 1). Here the field null
     * check reads viewModel.petName directly before copying it to the local.
     */
    private InverseBindingListener petNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.petName.get()
            //         is viewModel.petName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(petNameText);
            // localize variables for thread safety
            // viewModel.petName != null
            boolean viewModelPetNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.petName
            androidx.databinding.ObservableField<java.lang.String> viewModelPetName = null;
            // viewModel
            com.brivilin.android.pet.viewmodels.PetAddViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.petName != null
                viewModelPetNameJavaLangObjectNull = (viewModel.petName) != (null);
                if (viewModelPetNameJavaLangObjectNull) {


                    viewModelPetName = viewModel.petName;

                    viewModelPetName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for petSexText and viewModel.petSex, which is watched as local field 4.
     */
    private InverseBindingListener petSexTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.petSex.get()
            //         is viewModel.petSex.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(petSexText);
            // localize variables for thread safety
            // viewModel
            com.brivilin.android.pet.viewmodels.PetAddViewModel viewModel = mViewModel;
            // viewModel.petSex != null
            boolean viewModelPetSexJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.petSex
            androidx.databinding.ObservableField<java.lang.String> viewModelPetSex = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.petSex != null
                viewModelPetSexJavaLangObjectNull = (viewModel.petSex) != (null);
                if (viewModelPetSexJavaLangObjectNull) {


                    viewModelPetSex = viewModel.petSex;

                    viewModelPetSex.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for petSterilizationText and viewModel.petSterilization, which is watched as
     * local field 3.
     */
    private InverseBindingListener petSterilizationTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.petSterilization.get()
            //         is viewModel.petSterilization.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(petSterilizationText);
            // localize variables for thread safety
            // viewModel.petSterilization
            androidx.databinding.ObservableField<java.lang.String> viewModelPetSterilization = null;
            // viewModel.petSterilization != null
            boolean viewModelPetSterilizationJavaLangObjectNull = false;
            // viewModel
            com.brivilin.android.pet.viewmodels.PetAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.petSterilization != null
                viewModelPetSterilizationJavaLangObjectNull = (viewModel.petSterilization) != (null);
                if (viewModelPetSterilizationJavaLangObjectNull) {




                    viewModelPetSterilization = viewModel.petSterilization;

                    viewModelPetSterilization.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for petWeightText and viewModel.petWeight, which is watched as local field 5.
     */
    private InverseBindingListener petWeightTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.petWeight.get()
            //         is viewModel.petWeight.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(petWeightText);
            // localize variables for thread safety
            // viewModel.petWeight != null
            boolean viewModelPetWeightJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.petWeight
            androidx.databinding.ObservableField<java.lang.String> viewModelPetWeight = null;


            // viewModel
            com.brivilin.android.pet.viewmodels.PetAddViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.petWeight != null
                viewModelPetWeightJavaLangObjectNull = (viewModel.petWeight) != (null);
                if (viewModelPetWeightJavaLangObjectNull) {


                    viewModelPetWeight = viewModel.petWeight;

                    viewModelPetWeight.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Dirty bits for each source (see the layout above). Every read and write happens under
     * synchronized(this). The constructor's invalidateAll replaces this starting value with 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the 21 slots, using sIncludes and sViewsWithIds to
     * place each view.
     */
    public ActivityPetAddInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPetAddInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local field ids, 0 to 7, which onFieldChange dispatches
        // on. Each cast takes the view from the slot that the static tables or the layout assigned
        // to it.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, so the tags no longer
        // hold those markers.
        this.petBirthdayText.setTag(null);
        this.petBreedText.setTag(null);
        this.petNameText.setTag(null);
        this.petSexText.setTag(null);
        this.petSterilizationText.setTag(null);
        this.petWeightText.setTag(null);
        this.rootLayout = (CustomRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title bar to this binding, so its pending state and rebinds are
        // handled through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets 0x200, so the first executeBindings fills every view and installs the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x200 is inside every mask that executeBindings
                // tests, so this single bit makes every block run, including the setTextWatcher
                // step that only 0x200 selects.
                mDirtyFlags = 0x200L;
        }
        // The included title bar keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local bit is set or the title bar still has work to do.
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
        // 15 and 18 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.pet.viewmodels.PetAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Registers the toolbar view model as local field 6 before storing it. Its later changes
        // then reach onChangeTitleViewModel and set 0x40, and mask 0x240 passes it on to the title
        // bar.
        updateRegistration(6, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brivilin.android.pet.viewmodels.PetAddViewModel ViewModel) {
        // The view model object itself is not registered. Only calling this setter sets 0x100, and
        // that bit selects every view-model block in executeBindings. Changes inside its fields
        // arrive through the per-field registrations instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 birthday, 1 name, 2 title bar, 3
        // sterilization, 4 sex, 5 weight, 6 title view model, 7 breed. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPetBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPetSterilization((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPetSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPetWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelPetBreed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPetBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelPetBirthday, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other property id returns
        // false and triggers no rebind. The other handlers below follow the same rule with their
        // own bit.
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPetName(androidx.databinding.ObservableField<java.lang.String> ViewModelPetName, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 when the included title bar reports a whole change.
     */
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPetSterilization(androidx.databinding.ObservableField<java.lang.String> ViewModelPetSterilization, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPetSex(androidx.databinding.ObservableField<java.lang.String> ViewModelPetSex, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPetWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelPetWeight, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, the same bit setTitleViewModel sets, so a change inside the toolbar view model is
     * pushed again to the title bar.
     */
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPetBreed(androidx.databinding.ObservableField<java.lang.String> ViewModelPetBreed, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. Any bit set while this pass runs stays
        // in mDirtyFlags and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.petBirthday.get()
        java.lang.String viewModelPetBirthdayGet = null;
        // titleViewModel
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        // viewModel.petSterilization.get()
        java.lang.String viewModelPetSterilizationGet = null;
        // viewModel.petBreed.get()
        java.lang.String viewModelPetBreedGet = null;
        // viewModel.petSex.get()
        java.lang.String viewModelPetSexGet = null;
        // viewModel.petWeight.get()
        java.lang.String viewModelPetWeightGet = null;
        // viewModel
        com.brivilin.android.pet.viewmodels.PetAddViewModel viewModel = mViewModel;
        // viewModel.petName.get()
        java.lang.String viewModelPetNameGet = null;
        // viewModel.petWeight
        androidx.databinding.ObservableField<java.lang.String> viewModelPetWeight1 = null;
        // viewModelPetBirthday
        androidx.databinding.ObservableField<java.lang.String> viewModelPetBirthday1 = null;
        // viewModelPetName
        androidx.databinding.ObservableField<java.lang.String> viewModelPetName2 = null;
        // viewModelPetSterilization
        androidx.databinding.ObservableField<java.lang.String> viewModelPetSterilization1 = null;
        // viewModelPetSex
        androidx.databinding.ObservableField<java.lang.String> viewModelPetSex1 = null;
        // viewModelPetBreed
        androidx.databinding.ObservableField<java.lang.String> viewModelPetBreed1 = null;
        // viewModel.petWeightWatcher
        SimpleTextWatcher viewModelPetWeightWatcher = null;
        // viewModel.petSterilizationWatcher
        SimpleTextWatcher viewModelPetSterilizationWatcher = null;
        // viewModel.petBreedWatcher
        SimpleTextWatcher viewModelPetBreedWatcher = null;
        // viewModel.petNameWatcher
        SimpleTextWatcher viewModelPetNameWatcher = null;
        // viewModel.petSexWatcher
        SimpleTextWatcher viewModelPetSexWatcher = null;
        // viewModel.petBirthdayWatcher
        SimpleTextWatcher viewModelPetBirthdayWatcher = null;

        // 0x3bb is every field bit plus 0x100 and 0x200. It leaves out 0x4 and 0x40, which need no
        // reads from the pet view model.
        if ((dirtyFlags & 0x3bbL) != 0) {


            // Example: after petBirthday.set, dirtyFlags is 0x1 and 0x1 & 0x301 is nonzero, so
            // only this block and the birthday setText run. After setViewModel, 0x100 passes every
            // block.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.petBirthday
                        viewModelPetBirthday1 = viewModel.petBirthday;
                    }
                    // Re-links local field 0 to the field of the current view model. This runs
                    // even when the value is null, so the registration follows whichever view
                    // model is set now.
                    updateRegistration(0, viewModelPetBirthday1);


                    if (viewModelPetBirthday1 != null) {
                        // read viewModel.petBirthday.get()
                        viewModelPetBirthdayGet = viewModelPetBirthday1.get();
                    }
            }
            // Name block: reached by 0x2, 0x100 or 0x200. It re-registers local field 1 and reads
            // the name text.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.petName
                        viewModelPetName2 = viewModel.petName;
                    }
                    updateRegistration(1, viewModelPetName2);


                    if (viewModelPetName2 != null) {
                        // read viewModel.petName.get()
                        viewModelPetNameGet = viewModelPetName2.get();
                    }
            }
            // The watcher objects are read only when the view model is replaced (0x100) or on a
            // full refresh (0x200). Field changes alone never reread them.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.petWeightWatcher
                        viewModelPetWeightWatcher = viewModel.petWeightWatcher;
                        // read viewModel.petSterilizationWatcher
                        viewModelPetSterilizationWatcher = viewModel.petSterilizationWatcher;
                        // read viewModel.petSexWatcher
                        viewModelPetSexWatcher = viewModel.petSexWatcher;
                        // read viewModel.petBirthdayWatcher
                        viewModelPetBirthdayWatcher = viewModel.petBirthdayWatcher;
                        // read viewModel.petBreedWatcher
                        viewModelPetBreedWatcher = viewModel.petBreedWatcher;
                        // read viewModel.petNameWatcher
                        viewModelPetNameWatcher = viewModel.petNameWatcher;
                    }
            }
            // Sterilization block: reached by 0x8, 0x100 or 0x200, using local field 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.petSterilization
                        viewModelPetSterilization1 = viewModel.petSterilization;
                    }
                    updateRegistration(3, viewModelPetSterilization1);


                    if (viewModelPetSterilization1 != null) {
                        // read viewModel.petSterilization.get()
                        viewModelPetSterilizationGet = viewModelPetSterilization1.get();
                    }
            }
            // Sex block: reached by 0x10, 0x100 or 0x200, using local field 4.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.petSex
                        viewModelPetSex1 = viewModel.petSex;
                    }
                    updateRegistration(4, viewModelPetSex1);


                    if (viewModelPetSex1 != null) {
                        // read viewModel.petSex.get()
                        viewModelPetSexGet = viewModelPetSex1.get();
                    }
            }
            // Weight block: reached by 0x20, 0x100 or 0x200, using local field 5.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.petWeight
                        viewModelPetWeight1 = viewModel.petWeight;
                    }
                    updateRegistration(5, viewModelPetWeight1);


                    if (viewModelPetWeight1 != null) {
                        // read viewModel.petWeight.get()
                        viewModelPetWeightGet = viewModelPetWeight1.get();
                    }
            }
            // Breed block: reached by 0x80, 0x100 or 0x200, using local field 7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.petBreed
                        viewModelPetBreed1 = viewModel.petBreed;
                    }
                    updateRegistration(7, viewModelPetBreed1);


                    if (viewModelPetBreed1 != null) {
                        // read viewModel.petBreed.get()
                        viewModelPetBreedGet = viewModelPetBreed1.get();
                    }
            }
        }
        // Writes the birthday text only under its own mask. When the view model or field is null,
        // the text passed is null.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petBirthdayText, viewModelPetBirthdayGet);
        }
        // Attaches the view model's watcher to each of the six text views whenever the view model
        // is set or a full refresh runs.
        if ((dirtyFlags & 0x300L) != 0) {

            this.petBirthdayText.addTextChangedListener(viewModelPetBirthdayWatcher);
            this.petBreedText.addTextChangedListener(viewModelPetBreedWatcher);
            this.petNameText.addTextChangedListener(viewModelPetNameWatcher);
            this.petSexText.addTextChangedListener(viewModelPetSexWatcher);
            this.petSterilizationText.addTextChangedListener(viewModelPetSterilizationWatcher);
            this.petWeightText.addTextChangedListener(viewModelPetWeightWatcher);
        }
        // The inverse listeners are installed only on a full refresh (0x200), which the
        // constructor and invalidateAll trigger. The three null callbacks mean only the inverse
        // listener is used.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.petBirthdayText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, petBirthdayTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.petBreedText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, petBreedTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.petNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, petNameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.petSexText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, petSexTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.petSterilizationText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, petSterilizationTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.petWeightText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, petWeightTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petBreedText, viewModelPetBreedGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petNameText, viewModelPetNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petSexText, viewModelPetSexGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petSterilizationText, viewModelPetSterilizationGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petWeightText, viewModelPetWeightGet);
        }
        // 0x240 covers a new or changed toolbar view model (0x40) and a full refresh (0x200).
        if ((dirtyFlags & 0x240L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Runs the title bar's own pending bindings after its view model has been set above.
        executeBindingsOn(titleBar);
    }
}
