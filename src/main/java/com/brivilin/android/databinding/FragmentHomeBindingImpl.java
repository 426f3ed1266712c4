/*
 * Wraps an inflated home screen whose root is a LinearLayout. The static id table tells
 * mapBindings which array slot each view lands in, and the private constructor casts those slots
 * into the typed view references held by the superclass. A toolbar model and a home model can be
 * attached through setVariable or the typed setters, which only store them. A 64-bit dirty mask
 * guarded by the instance lock records pending work: invalidateAll and a title-model change set
 * bits, hasPendingBindings reads them, and executeBindings clears them without touching any view.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilin.android.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because the layout declares no included layouts with bindings of their own; mapBindings
     * receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root, so
        // entries run from 1 to 68. For example, R.id.welcome maps to 1, so the welcome view ends
        // up in bindings[1] and is cast to TextView as the last constructor argument. The table is
        // shared by every instance, and the shown code only reads it after class setup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome, 1);
        sViewsWithIds.put(R.id.lv_time, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.messageUnRead, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.cv_walk, 6);
        sViewsWithIds.put(R.id.ll_walk, 7);
        sViewsWithIds.put(R.id.cv_plan, 8);
        sViewsWithIds.put(R.id.ll_plan, 9);
        sViewsWithIds.put(R.id.goTodayLog, 10);
        sViewsWithIds.put(R.id.ll_icon, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_daily_num, 13);
        sViewsWithIds.put(R.id.noneData, 14);
        sViewsWithIds.put(R.id.noDevice, 15);
        sViewsWithIds.put(R.id.to_buy, 16);
        sViewsWithIds.put(R.id.todayLog, 17);
        sViewsWithIds.put(R.id.iv_video_tease, 18);
        sViewsWithIds.put(R.id.tv_video_tease, 19);
        sViewsWithIds.put(R.id.tv_video_no_devices, 20);
        sViewsWithIds.put(R.id.rl_video_p1s, 21);
        sViewsWithIds.put(R.id.video_time_hour, 22);
        sViewsWithIds.put(R.id.tv_hour_num, 23);
        sViewsWithIds.put(R.id.video_time_minute, 24);
        sViewsWithIds.put(R.id.tv_minute_num, 25);
        sViewsWithIds.put(R.id.video_time_seconds, 26);
        sViewsWithIds.put(R.id.tv_second_num, 27);
        sViewsWithIds.put(R.id.rl_pet_list, 28);
        sViewsWithIds.put(R.id.vp_pet, 29);
        sViewsWithIds.put(R.id.tv_pet_name, 30);
        sViewsWithIds.put(R.id.ll_pet_info, 31);
        sViewsWithIds.put(R.id.ageIcon, 32);
        sViewsWithIds.put(R.id.age, 33);
        sViewsWithIds.put(R.id.tvAddress, 34);
        sViewsWithIds.put(R.id.tv_bind_pet_desc, 35);
        sViewsWithIds.put(R.id.ll_pet_record, 36);
        sViewsWithIds.put(R.id.ll_pet_water_eat, 37);
        sViewsWithIds.put(R.id.rl_pet_drink, 38);
        sViewsWithIds.put(R.id.tv_pet_drink, 39);
        sViewsWithIds.put(R.id.rl_pet_eat, 40);
        sViewsWithIds.put(R.id.tv_pet_eat, 41);
        sViewsWithIds.put(R.id.ll_pet_exercise_rest, 42);
        sViewsWithIds.put(R.id.rl_pet_exercise, 43);
        sViewsWithIds.put(R.id.tv_sport_pet, 44);
        sViewsWithIds.put(R.id.rl_pet_rest, 45);
        sViewsWithIds.put(R.id.tv_sleep_pet, 46);
        sViewsWithIds.put(R.id.ll_pet_toilet_weight, 47);
        sViewsWithIds.put(R.id.tv_wc_pet, 48);
        sViewsWithIds.put(R.id.tv_weight_pet, 49);
        sViewsWithIds.put(R.id.drink, 50);
        sViewsWithIds.put(R.id.tv_water_title, 51);
        sViewsWithIds.put(R.id.tv_total_water_drink, 52);
        sViewsWithIds.put(R.id.feed, 53);
        sViewsWithIds.put(R.id.tv_eat_title, 54);
        sViewsWithIds.put(R.id.tv_total_food_pet, 55);
        sViewsWithIds.put(R.id.cv_sports, 56);
        sViewsWithIds.put(R.id.tv_sport, 57);
        sViewsWithIds.put(R.id.tv_total_sport, 58);
        sViewsWithIds.put(R.id.cv_sleep, 59);
        sViewsWithIds.put(R.id.tv_sleep, 60);
        sViewsWithIds.put(R.id.tv_total_sleep, 61);
        sViewsWithIds.put(R.id.tv_total_wc, 62);
        sViewsWithIds.put(R.id.view_1, 63);
        sViewsWithIds.put(R.id.ll_P1, 64);
        sViewsWithIds.put(R.id.tv_total_sweep, 65);
        sViewsWithIds.put(R.id.view_2, 66);
        sViewsWithIds.put(R.id.ll_T1, 67);
        sViewsWithIds.put(R.id.tv_total_mop, 68);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 69 sizes the array that mapBindings fills: one slot for the root plus the 68 ids
     * in the table, so the largest index, 68, fits. Adding a view to the table needs a new index
     * and a larger count.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the exact widget class the superclass field expects, so if
     * the layout puts a different widget under one of these ids, the cast throws
     * ClassCastException during construction. The 1 passed to super is the number of observable
     * local fields, matching the single case in onFieldChange.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (com.brivilin.android.widget.TextImageView) bindings[54]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (com.brivilin.android.widget.TextImageView) bindings[60]
            , (android.widget.TextView) bindings[46]
            , (com.brivilin.android.widget.TextImageView) bindings[57]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.brivilin.android.widget.TextImageView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[66]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[29]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the mapping that read it is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view can find it.
        setRootTag(root);
        // Runs after the field initializer has set the mask to all ones, replaces it with 0x4 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a 0x1 bit left by an earlier title change is dropped and 0x4
        // alone marks the full rebind; requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, and any set bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 15 goes to the title setter and 18 to the home model setter, each
        // through an unchecked cast, so an object of the wrong type throws ClassCastException. Any
        // other id changes nothing and returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (15 == variableId) {
            setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.brivilin.android.home.viewmodels.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and calls no rebind, and executeBindings
     * reads neither variable.
     */
    public void setTitleViewModel(@Nullable com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
    }
    /**
     * Like the title setter, this keeps the home model in the field and does nothing else.
     */
    public void setViewModel(@Nullable com.brivilin.android.home.viewmodels.HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count of 1 given to super. Any
        // other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.brivilin.android.base.viewmodel.ToolbarViewModel TitleViewModel, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other property id of the toolbar
        // model is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the whole mask under the lock and updates no view, so hasPendingBindings reports
        // false afterwards until another bit is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
