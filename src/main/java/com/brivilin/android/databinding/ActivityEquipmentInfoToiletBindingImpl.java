/*
 * Keeps the views of the toilet equipment screen in step with two view models: an info view model
 * whose LiveData fields drive the screen, and a toolbar view model passed on to the included title
 * bar. Setters and LiveData change callbacks only set bits in a shared dirty mask and request a
 * rebind. executeBindings later takes that mask and recomputes only the view values whose bits are
 * set. Reading the LiveData fields inside executeBindings is also what registers observers on
 * them, so every change feeds back into the same mask. The included title bar binding is forwarded
 * the lifecycle owner, invalidation and pending-work checks, and runs its own bindings after this
 * one's.
 */
package com.brivilin.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.http.api.ToiletGetStatusApi;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Binding for the toilet equipment info layout; views bound from the layout are kept in fields
 * here or in the superclass, and the bits of mDirtyFlags record which inputs changed since the
 * last pass.
 */
public class ActivityEquipmentInfoToiletBindingImpl extends ActivityEquipmentInfoToiletBinding {

    /**
     * Describes the included layouts: slot 0 (the root) includes the title bar layout, whose
     * binding lands in slot 20 of the 43-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that have an id but no binding expression,
     * so mapBindings can find them; they take slots 21 to 42.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 43 must match the length passed to mapBindings in the public constructor, or
        // slot lookups would go out of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0
                , new String[]{"title_bar_toilet"}
                , new int[]{20}
                , new int[]{R.layout.title_bar_toilet});
        // Each put pairs a layout id with the array index the private constructor reads, so
        // changing an index here means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_notices, 21);
        sViewsWithIds.put(R.id.ll_today_data, 22);
        sViewsWithIds.put(R.id.cl_clean, 23);
        sViewsWithIds.put(R.id.cat_litter_box, 24);
        sViewsWithIds.put(R.id.arrow_image_view, 25);
        sViewsWithIds.put(R.id.guidelineBegin, 26);
        sViewsWithIds.put(R.id.cat_litter_box_status, 27);
        sViewsWithIds.put(R.id.cat_litter_box_text, 28);
        sViewsWithIds.put(R.id.cl_clean1, 29);
        sViewsWithIds.put(R.id.tv_last_to_toilet, 30);
        sViewsWithIds.put(R.id.calibrating_warning, 31);
        sViewsWithIds.put(R.id.ll_task_status_container, 32);
        sViewsWithIds.put(R.id.iv_working, 33);
        sViewsWithIds.put(R.id.tv_work_status, 34);
        sViewsWithIds.put(R.id.tv_task_exit_status, 35);
        sViewsWithIds.put(R.id.dataText, 36);
        sViewsWithIds.put(R.id.lineChart, 37);
        sViewsWithIds.put(R.id.rl_today_history, 38);
        sViewsWithIds.put(R.id.ll_share_container, 39);
        sViewsWithIds.put(R.id.rcl_share_account, 40);
        sViewsWithIds.put(R.id.guideline1, 41);
        sViewsWithIds.put(R.id.guideline2, 42);
    }

    /**
     * Views with binding expressions that the superclass does not expose; each is read from its
     * bindings slot in the constructor.
     */
    private final com.brivilin.android.toolPage.CustomLinearLayout rootLayout;
    private final android.widget.TextView tvEatTime;
    private final android.widget.ImageView ivFlatCatLitter;
    private final android.widget.TextView tvFlatCatLitter;
    private final android.widget.LinearLayout llClean;
    private final android.widget.ImageView ivClean;
    private final android.widget.TextView tvClean;
    private final com.brivilin.android.widget.TextImageView tvVideo;
    private final android.widget.TextView tvCleaningFrequency;
    private final com.brivilin.android.widget.TextImageView tvSandBinStatus;
    private final android.widget.ImageView ivAutoClean;
    private final android.widget.ImageView ivCat;
    /**
     * Bit layout of the low bits: 0x1 offLineModel, 0x2 sandStorageBinStatus, 0x4 workStatus, 0x8
     * toiletInfo, 0x10 title bar, 0x20 selectDay, 0x40 title view model, 0x80 info view model,
     * 0x100 full invalidate; higher bits are set only in the local copy inside executeBindings.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 43-entry array using sIncludes
     * and sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityEquipmentInfoToiletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * The third superclass argument, 7, is the number of local observable slots, matching the ids
     * 0 to 6 used by updateRegistration, updateLiveDataRegistration and onFieldChange.
     */
    private ActivityEquipmentInfoToiletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // Casts each bindings slot to its view type in the order the superclass constructor
        // expects; a wrong slot index here fails with a ClassCastException at inflation.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[25]
                , (com.brivilin.android.base.widget.RoundedLinearLayout) bindings[31]
                , (com.brivilin.android.widget.TextImageView) bindings[24]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.TextView) bindings[36]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[41]
                , (androidx.constraintlayout.widget.Guideline) bindings[42]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , (android.widget.ImageView) bindings[33]
                , (com.brivilin.android.equipment.toilet.widget.ToiletBarChart) bindings[37]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (com.brivilin.android.databinding.TitleBarToiletBinding) bindings[20]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[1]
                , (com.brivilin.android.widget.TextImageView) bindings[4]
                , (android.widget.TextView) bindings[34]
        );
        // Clearing the tags removes the markers the layout used to locate bound views, so the
        // views carry no leftover tag.
        this.goTodayLog.setTag(null);
        this.llPut.setTag(null);
        // Slot 0 is the root layout itself, which is why sIncludes attaches the title bar to index
        // 0.
        this.rootLayout = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEatTime = (android.widget.TextView) bindings[11];
        this.tvEatTime.setTag(null);
        this.ivFlatCatLitter = (android.widget.ImageView) bindings[14];
        this.ivFlatCatLitter.setTag(null);
        this.tvFlatCatLitter = (android.widget.TextView) bindings[15];
        this.tvFlatCatLitter.setTag(null);
        this.llClean = (android.widget.LinearLayout) bindings[16];
        this.llClean.setTag(null);
        this.ivClean = (android.widget.ImageView) bindings[17];
        this.ivClean.setTag(null);
        this.tvClean = (android.widget.TextView) bindings[18];
        this.tvClean.setTag(null);
        this.tvVideo = (com.brivilin.android.widget.TextImageView) bindings[19];
        this.tvVideo.setTag(null);
        this.tvCleaningFrequency = (android.widget.TextView) bindings[2];
        this.tvCleaningFrequency.setTag(null);
        this.tvSandBinStatus = (com.brivilin.android.widget.TextImageView) bindings[3];
        this.tvSandBinStatus.setTag(null);
        this.ivAutoClean = (android.widget.ImageView) bindings[5];
        this.ivAutoClean.setTag(null);
        this.ivCat = (android.widget.ImageView) bindings[6];
        this.ivCat.setTag(null);
        this.selectDateDay.setTag(null);
        this.selectDateMonth.setTag(null);
        this.selectDateWeek.setTag(null);
        this.selectDateYear.setTag(null);
        // Registers the title bar as a child binding so its own rebinds and changes are tied to
        // this binding.
        setContainedBinding(this.titleBar);
        this.tvToiletNum.setTag(null);
        this.tvToiletWeight.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass fills every view,
        // including the ones that depend on no variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask: 0x100 alone is enough, because every mask tested in
        // executeBindings includes it, so each view block runs.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // The title bar has its own dirty state, so it must be invalidated separately or it would
        // keep stale values.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the other writers of mDirtyFlags, which may run on other threads than
        // the one checking.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, so a clean parent with a dirty child still
        // reports true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by layout variable ids: 15 goes to the title view model and 8 to the
     * info view model; any other id, or a value of the wrong type through a failed cast, is not
     * handled here and returns false or throws.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
        } else if (8 == variableId) {
            setInfoViewModel((ToiletEquipmentInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(ToolbarViewModel TitleViewModel) {
        // Observes the toolbar view model in local slot 6, so its change notifications arrive
        // through onFieldChange case 6; passing null drops the previous registration.
        updateRegistration(6, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that variable 15 changed, then schedules a pass where
        // mask 0x140 hands the new model to the title bar.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setInfoViewModel(ToiletEquipmentInfoViewModel InfoViewModel) {
        // Unlike the title view model, the info view model object itself is not registered; only
        // its LiveData fields are, when executeBindings reads them.
        this.mInfoViewModel = InfoViewModel;
        synchronized (this) {
            // Bit 0x80 appears in every info-related mask (0x181, 0x182, 0x184, 0x188, 0x1a0,
            // 0x180), so a new info view model rebinds all of those views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable by its local slot id, as assigned in the
     * registration calls; returning true makes the base class request a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfoViewModelOffLineModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeInfoViewModelSandStorageBinStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeInfoViewModelWorkStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeInfoViewModelToiletInfo((androidx.lifecycle.MutableLiveData<com.brivilin.android.http.api.ToiletGetStatusApi.Bean>) object, fieldId);
            case 4:
                return onChangeTitleBar((com.brivilin.android.databinding.TitleBarToiletBinding) object, fieldId);
            case 5:
                return onChangeInfoViewModelSelectDay((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers reacts only to field id 0, the whole-value change that LiveData
     * reports, and sets the one dirty bit of its slot; other field ids are ignored and return
     * false.
     */
    private boolean onChangeInfoViewModelOffLineModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoViewModelOffLineModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoViewModelSandStorageBinStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> InfoViewModelSandStorageBinStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoViewModelWorkStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> InfoViewModelWorkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: a new toiletInfo bean marks 0x8, which feeds the cleaning frequency and toilet count
     * views through mask 0x188.
     */
    private boolean onChangeInfoViewModelToiletInfo(androidx.lifecycle.MutableLiveData<com.brivilin.android.http.api.ToiletGetStatusApi.Bean> InfoViewModelToiletInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 belongs to the title bar child; its bit 0x10 is in none of the masks tested in
     * executeBindings, so it only signals that a rebind is needed.
     */
    private boolean onChangeTitleBar(com.brivilin.android.databinding.TitleBarToiletBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: a new selectDay value marks 0x20, which reaches the four date tabs through mask
     * 0x1a0.
     */
    private boolean onChangeInfoViewModelSelectDay(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> InfoViewModelSelectDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: a change in the toolbar view model marks 0x40 so the title bar receives the model
     * again under mask 0x140.
     */
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every bound value from the current view models, then writes only the view groups
     * whose dirty bits are set; all reads happen before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model fields once into locals so one pass uses a consistent pair even if
        // a setter runs meanwhile.
        ToolbarViewModel titleViewModel = mTitleViewModel;
        ToiletEquipmentInfoViewModel infoViewModel = mInfoViewModel;
        MutableLiveData<Boolean> infoViewModelOffLineModel = null;
        MutableLiveData<Integer> infoViewModelWorkStatus = null;
        MutableLiveData<Integer> infoViewModelSandStorageBinStatus = null;
        MutableLiveData<ToiletGetStatusApi.Bean> infoViewModelToiletInfo = null;
        SingleLiveEvent<Integer> infoViewModelSelectDay = null;
        Boolean infoViewModelOffLineModelGetValue = null;
        Integer infoViewModelWorkStatusGetValue = null;
        Integer infoViewModelSandStorageBinStatusGetValue = null;
        ToiletGetStatusApi.Bean infoViewModelToiletInfoGetValue = null;
        Integer infoViewModelSelectDayGetValue = null;
        boolean offLine = false;
        int workStatus = 0;
        boolean online = false;
        float offLineAlpha = 0.0F;
        boolean flatCatLitterInProgress = false;
        boolean cleanInProgress = false;
        String flatCatLitterText = null;
        Drawable flatCatLitterDrawable = null;
        String cleanText = null;
        Drawable cleanDrawable = null;
        BindingCommand infoViewModelMoreHistoryCommand = null;
        BindingCommand infoViewModelCleanCommand = null;
        BindingCommand infoViewModelVideoCommand = null;
        BindingCommand infoViewModelMonthSelectCommand = null;
        BindingCommand infoViewModelYearSelectCommand = null;
        BindingCommand infoViewModelDaySelectCommand = null;
        BindingCommand infoViewModelFlatCatLitterCommand = null;
        BindingCommand infoViewModelAutoCleanCommand = null;
        BindingCommand infoViewModelWeekSelectCommand = null;
        int sandStorageBinStatus = 0;
        boolean sandStorageBinInsufficient = false;
        int sandStorageBinTextColor = 0;
        Drawable sandStorageBinDrawable = null;
        String sandStorageBinText = null;
        int clearTimes = 0;
        int toiletTimes = 0;
        String cleaningFrequencyText = null;
        int selectDayValue = 0;
        boolean daySelected = false;
        boolean weekSelected = false;
        boolean monthSelected = false;
        boolean yearSelected = false;
        int dayTextColor = 0;
        int weekTextColor = 0;
        int monthTextColor = 0;
        int yearTextColor = 0;
        Drawable dayBackground = null;
        Drawable weekBackground = null;
        Drawable monthBackground = null;
        Drawable yearBackground = null;

        // 0x1af is the union of every LiveData-driven mask below; for example a lone title view
        // model change (0x40) skips all of this work.
        if ((dirtyFlags & 0x1afL) != 0) {
            // 0x185 covers offline (0x1), work status (0x4), a new info model (0x80) and full
            // invalidate (0x100), because the cat animation and button state need both values
            // together.
            if ((dirtyFlags & 0x185L) != 0) {
                if (infoViewModel != null) {
                    // read InfoViewModel->offLineModel
                    infoViewModelOffLineModel = infoViewModel.offLineModel;
                    // read InfoViewModel->workStatus
                    infoViewModelWorkStatus = infoViewModel.workStatus;
                }
                // Registering here, even with null, moves the observers to the current LiveData
                // instances; a null info view model therefore leaves slots 0 and 2 unobserved.
                updateLiveDataRegistration(0, infoViewModelOffLineModel);
                updateLiveDataRegistration(2, infoViewModelWorkStatus);

                if (infoViewModelOffLineModel != null) {
                    // read InfoViewModel->offLineModel.getValue()
                    infoViewModelOffLineModelGetValue = infoViewModelOffLineModel.getValue();
                }
                if (infoViewModelWorkStatus != null) {
                    // read InfoViewModel->workStatus.getValue()
                    infoViewModelWorkStatusGetValue = infoViewModelWorkStatus.getValue();
                }

                // read safeUnbox(InfoViewModel->offLineModel.getValue())
                offLine = ViewDataBinding.safeUnbox(infoViewModelOffLineModelGetValue);
                // read safeUnbox(InfoViewModel->workStatus.getValue())
                workStatus = ViewDataBinding.safeUnbox(infoViewModelWorkStatusGetValue);

                // Bits above 0x100 are set only in the local copy and are not tested by any later
                // block in this pass.
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= offLine ? 0x40000000L : 0x20000000L;
                }
                // A null offLineModel unboxes to false, so the screen is treated as online with
                // full opacity; true gives alpha 0.3 and disables the controls.
                if ((dirtyFlags & 0x181L) != 0) {
                    // offline disables and dims the controls
                    online = !offLine;
                    offLineAlpha = offLine ? 0.3F : 1.0F;
                }
                // Only work status 1 counts as leveling and 3 as cleaning; a null status unboxes
                // to 0, and 0 or any other value shows the idle text and icon for both buttons.
                if ((dirtyFlags & 0x184L) != 0) {
                    // read InfoViewModel->workStatus.getValue() == 1
                    flatCatLitterInProgress = workStatus == 1;
                    // read InfoViewModel->workStatus.getValue() == 3
                    cleanInProgress = workStatus == 3;
                    if ((dirtyFlags & 0x184L) != 0) {
                        if (flatCatLitterInProgress) {
                            dirtyFlags |= 0x40000L | 0x400000000L;
                        } else {
                            dirtyFlags |= 0x20000L | 0x200000000L;
                        }
                    }
                    if ((dirtyFlags & 0x184L) != 0) {
                        if (cleanInProgress) {
                            dirtyFlags |= 0x10000000L | 0x100000000L;
                        } else {
                            dirtyFlags |= 0x8000000L | 0x80000000L;
                        }
                    }

                    // Example: status 3 gives leveling idle text and icon with cleaning
                    // in-progress text and icon; status 1 gives the reverse.
                    flatCatLitterText = tvFlatCatLitter.getResources().getString(flatCatLitterInProgress
                            ? R.string.toilet_leveling_in_progress : R.string.toilet_leveling_cat_litter);
                    flatCatLitterDrawable = AppCompatResources.getDrawable(ivFlatCatLitter.getContext(),
                            flatCatLitterInProgress ? R.drawable.icon_flat_cat_littering : R.drawable.icon_flat_cat_litter);
                    cleanText = tvClean.getResources().getString(cleanInProgress
                            ? R.string.toilet_cleaning_in_progress : R.string.toilet_clean_now);
                    cleanDrawable = AppCompatResources.getDrawable(ivClean.getContext(),
                            cleanInProgress ? R.drawable.icon_clean_up_immediatelying : R.drawable.icon_clean_up_immediately);
                }
            }
            // Click commands are read only when the info view model itself changed or on full
            // invalidate, since the command fields are not observable.
            if ((dirtyFlags & 0x180L) != 0 && infoViewModel != null) {
                infoViewModelMoreHistoryCommand = infoViewModel.moreHistoryCommand;
                infoViewModelCleanCommand = infoViewModel.cleanCommand;
                infoViewModelVideoCommand = infoViewModel.videoCommand;
                infoViewModelMonthSelectCommand = infoViewModel.monthSelectCommand;
                infoViewModelYearSelectCommand = infoViewModel.yearSelectCommand;
                infoViewModelDaySelectCommand = infoViewModel.daySelectCommand;
                infoViewModelFlatCatLitterCommand = infoViewModel.flatCatLitterCommand;
                infoViewModelAutoCleanCommand = infoViewModel.autoCleanCommand;
                infoViewModelWeekSelectCommand = infoViewModel.weekSelectCommand;
            }
            // Mask 0x182: sand bin status changed, a new info model, or full invalidate.
            if ((dirtyFlags & 0x182L) != 0) {
                if (infoViewModel != null) {
                    // read InfoViewModel->sandStorageBinStatus
                    infoViewModelSandStorageBinStatus = infoViewModel.sandStorageBinStatus;
                }
                // Observes the sand bin LiveData in slot 1 so later value changes set bit 0x2.
                updateLiveDataRegistration(1, infoViewModelSandStorageBinStatus);

                if (infoViewModelSandStorageBinStatus != null) {
                    // read InfoViewModel->sandStorageBinStatus.getValue()
                    infoViewModelSandStorageBinStatusGetValue = infoViewModelSandStorageBinStatus.getValue();
                }

                // read safeUnbox(InfoViewModel->sandStorageBinStatus.getValue())
                sandStorageBinStatus = ViewDataBinding.safeUnbox(infoViewModelSandStorageBinStatusGetValue);
                // read (InfoViewModel->sandStorageBinStatus.getValue() == 1)
                sandStorageBinInsufficient = sandStorageBinStatus == 1;
                // Status 1 selects the warning path; that branch does not set bit 0x80000, so the
                // adequate/other text lookup below is skipped for it.
                if ((dirtyFlags & 0x182L) != 0) {
                    if (sandStorageBinInsufficient) {
                        dirtyFlags |= 0x400L | 0x100000L | 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x80000L | 0x2000000000L;
                    }
                }

                // Status 1 uses the warning color and triangle icon; every other value, including
                // null unboxed to 0, uses the normal color and a transparent drawable.
                sandStorageBinTextColor = getColorFromResource(tvSandBinStatus,
                        sandStorageBinInsufficient ? R.color.color_FF6643 : R.color.color_31323C);
                sandStorageBinDrawable = AppCompatResources.getDrawable(tvSandBinStatus.getContext(),
                        sandStorageBinInsufficient ? R.drawable.ic_triangle_mark_d : R.drawable.shape_transparent);
            }
            // Mask 0x188: toilet info changed, a new info model, or full invalidate.
            if ((dirtyFlags & 0x188L) != 0) {
                if (infoViewModel != null) {
                    // read InfoViewModel->toiletInfo
                    infoViewModelToiletInfo = infoViewModel.toiletInfo;
                }
                updateLiveDataRegistration(3, infoViewModelToiletInfo);

                if (infoViewModelToiletInfo != null) {
                    // read InfoViewModel->toiletInfo.getValue()
                    infoViewModelToiletInfoGetValue = infoViewModelToiletInfo.getValue();
                }

                // With no bean both counts stay 0, so the frequency text is formatted with 0 and
                // the toilet count shows 0.
                if (infoViewModelToiletInfoGetValue != null) {
                    // read InfoViewModel->toiletInfo.getValue().getClearTimes()
                    clearTimes = infoViewModelToiletInfoGetValue.getClearTimes();
                    // read InfoViewModel->toiletInfo.getValue().getToiletTimes()
                    toiletTimes = infoViewModelToiletInfoGetValue.getToiletTimes();
                }
                // read String.format(tvCleaningFrequency.getResources().getString(R.string.cleaning_frequency), InfoViewModel->toiletInfo.getValue().getClearTimes())
                cleaningFrequencyText = String.format(tvCleaningFrequency.getResources().getString(R.string.cleaning_frequency), clearTimes);
            }
            // Mask 0x1a0: selected range changed, a new info model, or full invalidate.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (infoViewModel != null) {
                    // read InfoViewModel.selectDay
                    infoViewModelSelectDay = infoViewModel.selectDay;
                }
                updateLiveDataRegistration(5, infoViewModelSelectDay);

                if (infoViewModelSelectDay != null) {
                    // read InfoViewModel.selectDay.getValue()
                    infoViewModelSelectDayGetValue = infoViewModelSelectDay.getValue();
                }

                // read safeUnbox(InfoViewModel.selectDay.getValue())
                selectDayValue = ViewDataBinding.safeUnbox(infoViewModelSelectDayGetValue);

                // Values 0, 1, 2, 3 select day, week, month and year; a null value unboxes to 0
                // and selects day, while any other number leaves all four tabs unselected.
                weekSelected = selectDayValue == 1;
                monthSelected = selectDayValue == 2;
                yearSelected = selectDayValue == 3;
                daySelected = selectDayValue == 0;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (weekSelected) {
                        dirtyFlags |= 0x1000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (monthSelected) {
                        dirtyFlags |= 0x10000L | 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (yearSelected) {
                        dirtyFlags |= 0x4000000L | 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (daySelected) {
                        dirtyFlags |= 0x4000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x200000L;
                    }
                }

                // Selected tabs get the dark text color and grey background, unselected ones the
                // light text color and white rounded background; for value 2 only the month tab is
                // dark on grey.
                weekTextColor = getColorFromResource(selectDateWeek,
                        weekSelected ? R.color.color_31323C : R.color.color_9EA2A8);
                weekBackground = AppCompatResources.getDrawable(selectDateWeek.getContext(),
                        weekSelected ? R.drawable.bg_data_grey : R.drawable.shape_bg_white_40dp);
                monthTextColor = getColorFromResource(selectDateMonth,
                        monthSelected ? R.color.color_31323C : R.color.color_9EA2A8);
                monthBackground = AppCompatResources.getDrawable(selectDateMonth.getContext(),
                        monthSelected ? R.drawable.bg_data_grey : R.drawable.shape_bg_white_40dp);
                yearBackground = AppCompatResources.getDrawable(selectDateYear.getContext(),
                        yearSelected ? R.drawable.bg_data_grey : R.drawable.shape_bg_white_40dp);
                yearTextColor = getColorFromResource(selectDateYear,
                        yearSelected ? R.color.color_31323C : R.color.color_9EA2A8);
                dayTextColor = getColorFromResource(selectDateDay,
                        daySelected ? R.color.color_31323C : R.color.color_9EA2A8);
                dayBackground = AppCompatResources.getDrawable(selectDateDay.getContext(),
                        daySelected ? R.drawable.bg_data_grey : R.drawable.shape_bg_white_40dp);
            }
        }

        // Bit 0x80000 is set only for a non-warning sand status: status 0 shows the adequate text
        // and any other value the alternate string.
        if ((dirtyFlags & 0x80000L) != 0) {
            dirtyFlags |= sandStorageBinStatus == 0 ? 0x10000000000L : 0x8000000000L;
            sandStorageBinText = tvSandBinStatus.getResources().getString(sandStorageBinStatus == 0
                    ? R.string.adequate : R.string.text_clear_record_null);
        }
        // Captures the sand bin mask from the local copy, which is later used both for the text
        // fallback and to decide whether to write the view.
        boolean sandStorageBinChanged = (dirtyFlags & 0x182L) != 0;
        if (sandStorageBinChanged) {
            // Status 1 reaches this point with no text from the block above, so the insufficient
            // text is filled in here.
            if (sandStorageBinInsufficient) {
                sandStorageBinText = tvSandBinStatus.getResources().getString(R.string.toilet_insufficient);
            }
        } else {
            sandStorageBinText = null;
        }

        // Reattaches all click commands together; a null command, from a null view model, is
        // passed on as is.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.goTodayLog, infoViewModelMoreHistoryCommand, false);
            ViewAdapter.onClickCommand(this.llPut, infoViewModelFlatCatLitterCommand, false);
            ViewAdapter.onClickCommand(this.llClean, infoViewModelCleanCommand, false);
            ViewAdapter.onClickCommand(this.tvVideo, infoViewModelVideoCommand, false);
            ViewAdapter.onClickCommand(this.ivAutoClean, infoViewModelAutoCleanCommand, false);
            ViewAdapter.onClickCommand(this.selectDateDay, infoViewModelDaySelectCommand, false);
            ViewAdapter.onClickCommand(this.selectDateMonth, infoViewModelMonthSelectCommand, false);
            ViewAdapter.onClickCommand(this.selectDateWeek, infoViewModelWeekSelectCommand, false);
            ViewAdapter.onClickCommand(this.selectDateYear, infoViewModelYearSelectCommand, false);
            // The toilet weight view is given the same auto clean command as the auto clean icon.
            ViewAdapter.onClickCommand(this.tvToiletWeight, infoViewModelAutoCleanCommand, false);
        }
        // The leveling and cleaning buttons and the cat image all take offline state and work
        // status, so they are refreshed on either change; the leveling container is tied to status
        // 1 and the cleaning container to status 3.
        if ((dirtyFlags & 0x185L) != 0) {
            com.brivilin.android.utils.ViewAdapter.toiletWorkStatus(this.llPut, offLine, workStatus, 1, 16);
            com.brivilin.android.utils.ViewAdapter.toiletWorkStatus(this.llClean, offLine, workStatus, 3, 18);
            com.brivilin.android.utils.ViewAdapter.loadCatWorkGif(this.ivCat, offLine, workStatus,
                    "cat_toilet_close", "cat_toilet_scan",
                    AppCompatResources.getDrawable(this.ivCat.getContext(), R.drawable.cat_toilet));
        }
        // This text depends on no variable, only on resources, so it is written only on full
        // invalidate.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.tvEatTime,
                    String.format(this.tvEatTime.getResources().getString(R.string.common_unit),
                            this.tvEatTime.getResources().getString(R.string.eat_time)));
        }
        // Writes the icons and labels computed under mask 0x184; outside that mask the locals
        // would be null, which is why the same mask guards both.
        if ((dirtyFlags & 0x184L) != 0) {
            com.brivilin.android.utils.ViewAdapter.loadDrawable(this.ivFlatCatLitter, flatCatLitterDrawable);
            TextViewBindingAdapter.setText(this.tvFlatCatLitter, flatCatLitterText);
            com.brivilin.android.utils.ViewAdapter.loadDrawable(this.ivClean, cleanDrawable);
            TextViewBindingAdapter.setText(this.tvClean, cleanText);
        }
        // Offline disables the video, auto clean and weight views and dims them to 0.3; online
        // restores alpha 1.0.
        if ((dirtyFlags & 0x181L) != 0) {
            this.tvVideo.setEnabled(online);
            this.ivAutoClean.setEnabled(online);
            this.tvToiletWeight.setEnabled(online);
            // setAlpha needs API level 11, so on older builds only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.tvVideo.setAlpha(offLineAlpha);
                this.ivAutoClean.setAlpha(offLineAlpha);
                this.tvToiletWeight.setAlpha(offLineAlpha);
            }
        }
        // The toilet count is handed to a helper together with a label string and the numbers 48
        // and 14; the frequency text was formatted above.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvCleaningFrequency, cleaningFrequencyText);
            com.brivilin.android.utils.ViewAdapter.diffText(this.tvToiletNum, toiletTimes,
                    this.tvToiletNum.getResources().getString(R.string.eat_time), 48, 14);
        }
        // Icon, text and color are written together so the sand bin view never mixes a warning
        // color with normal text.
        if (sandStorageBinChanged) {
            TextViewBindingAdapter.setDrawableRight(this.tvSandBinStatus, sandStorageBinDrawable);
            TextViewBindingAdapter.setText(this.tvSandBinStatus, sandStorageBinText);
            this.tvSandBinStatus.setTextColor(sandStorageBinTextColor);
        }
        // All four tabs are rewritten together so exactly one, or none for an unknown value, shows
        // as selected.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindingAdapter.setBackground(this.selectDateDay, dayBackground);
            this.selectDateDay.setTextColor(dayTextColor);
            ViewBindingAdapter.setBackground(this.selectDateMonth, monthBackground);
            this.selectDateMonth.setTextColor(monthTextColor);
            ViewBindingAdapter.setBackground(this.selectDateWeek, weekBackground);
            this.selectDateWeek.setTextColor(weekTextColor);
            ViewBindingAdapter.setBackground(this.selectDateYear, yearBackground);
            this.selectDateYear.setTextColor(yearTextColor);
        }
        // Mask 0x140: the title view model changed or a full invalidate; the title bar observes
        // the model's fields itself.
        if ((dirtyFlags & 0x140L) != 0) {
            titleBar.setViewModel(titleViewModel);
        }
        // Runs the title bar's pending bindings after this binding's own views are written.
        executeBindingsOn(titleBar);
    }
}
