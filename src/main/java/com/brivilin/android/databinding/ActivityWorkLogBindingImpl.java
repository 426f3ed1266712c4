/*
 * Binds the work-log screen. Three tab TextViews each show a label plus a record count, and the
 * tab matching selectIndex is drawn white and marked selected while the others use gray_6. Each
 * tab's click goes to a view model command, and a toolbar view model is passed to the included
 * title bar. Setters and LiveData callbacks set the low bits of mDirtyFlags. executeBindings takes
 * a snapshot, re-reads only the LiveData whose bits are dirty, and writes each view property under
 * its own mask.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;
import com.brivilin.android.utils.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityWorkLogBindingImpl extends ActivityWorkLogBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 root, 1 to 3 the bound tabs tvAll, tvToilet and tvClean, 4 the title_bar
        // include inside the root, and 5 and 6 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {com.brivilin.android.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivilin.android.R.id.rcl_work_day, 5);
        sViewsWithIds.put(com.brivilin.android.R.id.frameLayout, 6);
    }
    @NonNull
    private final com.brivilin.android.toolPage.CustomLinearLayout rootLayout;

    public ActivityWorkLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWorkLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields: 0 toiletRecordCount, 1 titleBar, 2 cleanRecordCount, 3
        // allRecordCount, 4 selectIndex and 5 the toolbar view model, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brivilin.android.databinding.TitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        // Only the root and the three bound tab views have their tags cleared; the list and frame
        // layout were found by id.
        this.tvAll.setTag(null);
        this.tvClean.setTag(null);
        this.tvToilet.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit, which every mask in executeBindings includes, so the first
        // pass fills in every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the earlier bits can be dropped because 0x80 alone selects
                // every branch in executeBindings.
                mDirtyFlags = 0x80L;
        }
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
        // Ids 15 and 18 are accepted; any other id returns false and leaves both view models
        // unchanged.
        boolean variableSet = true;
        // 15: titleViewModel, 18: viewModel
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.equipment.toilet.viewmodel.ToiletWorkLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        // Observes the toolbar view model as local field 5 and drops the observer on any earlier
        // one.
        updateRegistration(5, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brivilin.android.equipment.toilet.viewmodel.ToiletWorkLogViewModel ViewModel) {
        // The work-log view model itself is not observed. Its LiveData fields are registered one
        // by one in executeBindings, and bit 0x40 makes the next pass re-read all of them along
        // with the three commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner also goes to the title bar; LiveData registered through
        // updateLiveDataRegistration delivers changes only once an owner is set.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true requests a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToiletRecordCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCleanRecordCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAllRecordCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToiletRecordCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToiletRecordCount, int fieldId) {
        // LiveData changes are reported with field id 0, which is BR._all, so any new toilet count
        // sets 0x1 and rebuilds only the toilet tab's text.
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanRecordCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCleanRecordCount, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllRecordCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAllRecordCount, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectIndex, int fieldId) {
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only whole-object notices mark the toolbar view model dirty; other property ids return
        // false.
        if (fieldId == com.brivilin.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands mid-pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
        com.brivilin.android.equipment.toilet.viewmodel.ToiletWorkLogViewModel viewModel = mViewModel;
        BindingCommand<java.lang.Object> viewModelSelectToiletCommand = null;
        BindingCommand<java.lang.Object> viewModelSelectAllCommand = null;
        BindingCommand<java.lang.Object> viewModelSelectCleanCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelToiletRecordCount = null;
        java.lang.Integer viewModelToiletRecordCountGetValue = null;
        boolean viewModelToiletRecordCountGetValueInt0 = false;
        java.lang.String tvToiletText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCleanRecordCount = null;
        java.lang.Integer viewModelCleanRecordCountGetValue = null;
        boolean viewModelCleanRecordCountGetValueInt0 = false;
        java.lang.String tvCleanText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAllRecordCount = null;
        java.lang.Integer viewModelAllRecordCountGetValue = null;
        boolean viewModelAllRecordCountGetValueInt0 = false;
        java.lang.String tvAllText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectIndex = null;
        java.lang.Integer viewModelSelectIndexGetValue = null;
        int viewModelSelectIndexUnboxed = 0;
        boolean viewModelSelectIndexGetValueInt0 = false;
        boolean viewModelSelectIndexGetValueInt1 = false;
        boolean viewModelSelectIndexGetValueInt2 = false;
        int tvAllTextColor = 0;
        int tvCleanTextColor = 0;
        int tvToiletTextColor = 0;
        // 0xdd covers every bit that feeds a tab's text, colour, selection or command (0x1, 0x4,
        // 0x8, 0x10, 0x40, 0x80); a toolbar-only change (0x20) skips the whole block.
        if ((dirtyFlags & 0xddL) != 0) {

            // Commands are re-read only when the view model is replaced or everything is
            // invalidated; with a null view model they stay null.
            if (((dirtyFlags & 0xc0L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.selectToiletCommand
                        viewModelSelectToiletCommand = viewModel.selectToiletCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                        // read viewModel.selectCleanCommand
                        viewModelSelectCleanCommand = viewModel.selectCleanCommand;
                    }
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toiletRecordCount
                    viewModelToiletRecordCount = viewModel.toiletRecordCount;
                }
                // Registering slot 0 each time the field is read moves the observer onto the
                // current LiveData; a null value removes the observer.
                updateLiveDataRegistration(0, viewModelToiletRecordCount);

                if (viewModelToiletRecordCount != null) {
                    // read viewModel.toiletRecordCount.getValue()
                    viewModelToiletRecordCountGetValue = viewModelToiletRecordCount.getValue();
                }

                // a missing or zero count shows the "empty" text instead of the number
                viewModelToiletRecordCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToiletRecordCountGetValue) == 0;
                // These branch bits (0x40000, 0x80000 and the similar ones below) are set only on
                // the local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelToiletRecordCountGetValueInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Example: a count of 7 gives the pet_wc string followed by 7; the ternary yields
                // an Object, and string concatenation turns it into text.
                tvToiletText = tvToilet.getResources().getString(R.string.pet_wc) + ((viewModelToiletRecordCountGetValueInt0) ? (tvToilet.getResources().getString(R.string.empty_)) : (viewModelToiletRecordCountGetValue));
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cleanRecordCount
                    viewModelCleanRecordCount = viewModel.cleanRecordCount;
                }
                updateLiveDataRegistration(2, viewModelCleanRecordCount);

                if (viewModelCleanRecordCount != null) {
                    // read viewModel.cleanRecordCount.getValue()
                    viewModelCleanRecordCountGetValue = viewModelCleanRecordCount.getValue();
                }

                viewModelCleanRecordCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCleanRecordCountGetValue) == 0;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelCleanRecordCountGetValueInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Same rule as the toilet tab with the basin_clear_short label: a count of 0 or
                // null appends empty_, and a count of 12 appends 12.
                tvCleanText = tvClean.getResources().getString(R.string.basin_clear_short) + ((viewModelCleanRecordCountGetValueInt0) ? (tvClean.getResources().getString(R.string.empty_)) : (viewModelCleanRecordCountGetValue));
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allRecordCount
                    viewModelAllRecordCount = viewModel.allRecordCount;
                }
                // Slot 3 follows allRecordCount the same way slot 0 follows the toilet count.
                updateLiveDataRegistration(3, viewModelAllRecordCount);

                if (viewModelAllRecordCount != null) {
                    // read viewModel.allRecordCount.getValue()
                    viewModelAllRecordCountGetValue = viewModelAllRecordCount.getValue();
                }

                viewModelAllRecordCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllRecordCountGetValue) == 0;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelAllRecordCountGetValueInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                tvAllText = tvAll.getResources().getString(R.string.all) + ((viewModelAllRecordCountGetValueInt0) ? (tvAll.getResources().getString(R.string.empty_)) : (viewModelAllRecordCountGetValue));
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectIndex
                    viewModelSelectIndex = viewModel.selectIndex;
                }
                // Slot 4 follows selectIndex, so picking a tab in the view model rebinds only the
                // selection and colours.
                updateLiveDataRegistration(4, viewModelSelectIndex);

                if (viewModelSelectIndex != null) {
                    // read viewModel.selectIndex.getValue()
                    viewModelSelectIndexGetValue = viewModelSelectIndex.getValue();
                }

                // selected tab: 0 = all, 1 = toilet, 2 = clean
                viewModelSelectIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectIndexGetValue);
                // At most one of the three flags is true; a null index unboxes to 0 and selects
                // tvAll, while a value such as 3 selects no tab and leaves all three gray.
                viewModelSelectIndexGetValueInt1 = (viewModelSelectIndexUnboxed) == (1);
                viewModelSelectIndexGetValueInt2 = (viewModelSelectIndexUnboxed) == (2);
                viewModelSelectIndexGetValueInt0 = (viewModelSelectIndexUnboxed) == (0);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelSelectIndexGetValueInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelSelectIndexGetValueInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelSelectIndexGetValueInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Example: index 2 gives tvClean white and tvAll and tvToilet gray_6;
                // getColorFromResource resolves each colour through that view's own resources.
                tvToiletTextColor = ((viewModelSelectIndexGetValueInt1) ? (getColorFromResource(tvToilet, R.color.white)) : (getColorFromResource(tvToilet, R.color.gray_6)));
                tvCleanTextColor = ((viewModelSelectIndexGetValueInt2) ? (getColorFromResource(tvClean, R.color.white)) : (getColorFromResource(tvClean, R.color.gray_6)));
                tvAllTextColor = ((viewModelSelectIndexGetValueInt0) ? (getColorFromResource(tvAll, R.color.white)) : (getColorFromResource(tvAll, R.color.gray_6)));
            }
        }
        // The title bar receives the toolbar view model when it was replaced (0x20) or on full
        // invalidation (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

            this.titleBar.setViewModel(titleViewModel);
        }
        // Selection and colour are written together, so a tab's look changes only when
        // selectIndex, the view model or invalidateAll is dirty, and never because of a count
        // change.
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewAdapter.myViewSelect(this.tvAll, viewModelSelectIndexGetValueInt0);
            this.tvAll.setTextColor(tvAllTextColor);
            ViewAdapter.myViewSelect(this.tvClean, viewModelSelectIndexGetValueInt2);
            this.tvClean.setTextColor(tvCleanTextColor);
            ViewAdapter.myViewSelect(this.tvToilet, viewModelSelectIndexGetValueInt1);
            this.tvToilet.setTextColor(tvToiletTextColor);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each tab's text is written under its own count mask, so a change to one count leaves
            // the other two texts untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAll, tvAllText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each tab's click is given its matching command; these are null when no view model is
            // set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAll, viewModelSelectAllCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvClean, viewModelSelectCleanCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvToilet, viewModelSelectToiletCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClean, tvCleanText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToilet, tvToiletText);
        }
        // Runs the title bar's pending bindings on every pass, after it has received the view
        // model.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toiletRecordCount
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.cleanRecordCount
        flag 3 (0x8L): viewModel.allRecordCount
        flag 4 (0x10L): viewModel.selectIndex
        flag 5 (0x20L): titleViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
