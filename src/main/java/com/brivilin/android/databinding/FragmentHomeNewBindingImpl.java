/*
 * Binds the home screen layout's views to the typed fields of FragmentHomeNewBinding and tracks
 * whether a rebind is pending. A static table gives each view id a slot in the array that
 * mapBindings fills from the inflated root. The private constructor then casts those slots into
 * the superclass fields in the order that constructor's parameters require. All methods share the
 * mDirtyFlags bit mask, and every access to it synchronizes on this instance. invalidateAll and
 * the title-model change callback set bits, hasPendingBindings reads them, and executeBindings
 * clears them. Both view-model setters only store the reference.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    /**
     * Null, so mapBindings is given no included-layout descriptions to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Slots 1 to 56 are assigned here, and
     * slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the bindings[...] position the private constructor reads for
        // that view. For example, R.id.welcome goes to slot 1, and bindings[1] is the last
        // superclass argument.
        sViewsWithIds.put(R.id.welcome, 1);
        sViewsWithIds.put(R.id.lv_time, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rl_pet_info_container, 4);
        sViewsWithIds.put(R.id.bg_rcl_top, 5);
        sViewsWithIds.put(R.id.ll_rcl_bottom, 6);
        sViewsWithIds.put(R.id.rcl_petInfo, 7);
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.rcl_left_avatar_container, 9);
        sViewsWithIds.put(R.id.civ_pet_avatar, 10);
        sViewsWithIds.put(R.id.iv_pet_bind, 11);
        sViewsWithIds.put(R.id.rcl_right_avatar_hide_container, 12);
        sViewsWithIds.put(R.id.civ_pet_avatar_hide_pre, 13);
        sViewsWithIds.put(R.id.iv_pet_bind_hide_pre, 14);
        sViewsWithIds.put(R.id.rcl_right_avatar_container, 15);
        sViewsWithIds.put(R.id.rcl_right_avatar_scroll_container, 16);
        sViewsWithIds.put(R.id.civ_pet_avatar_pre, 17);
        sViewsWithIds.put(R.id.iv_pet_bind_pre, 18);
        sViewsWithIds.put(R.id.ll_weekly_container, 19);
        sViewsWithIds.put(R.id.weekly_text_container, 20);
        sViewsWithIds.put(R.id.weekly_icon, 21);
        sViewsWithIds.put(R.id.weekly_title, 22);
        sViewsWithIds.put(R.id.weekly_divider, 23);
        sViewsWithIds.put(R.id.tv_weekly_date, 24);
        sViewsWithIds.put(R.id.iv_has_red_flag, 25);
        sViewsWithIds.put(R.id.add_memo_pet, 26);
        sViewsWithIds.put(R.id.cl_todo, 27);
        sViewsWithIds.put(R.id.iv_has_todo_category, 28);
        sViewsWithIds.put(R.id.ll_todo_title, 29);
        sViewsWithIds.put(R.id.tv_todo_title, 30);
        sViewsWithIds.put(R.id.tv_todo_time, 31);
        sViewsWithIds.put(R.id.iv_todo_right, 32);
        sViewsWithIds.put(R.id.rl_todo, 33);
        sViewsWithIds.put(R.id.tv_todo_num, 34);
        sViewsWithIds.put(R.id.cv_total_data, 35);
        sViewsWithIds.put(R.id.view_1, 36);
        sViewsWithIds.put(R.id.drink, 37);
        sViewsWithIds.put(R.id.tv_water_title, 38);
        sViewsWithIds.put(R.id.tv_total_water_drink, 39);
        sViewsWithIds.put(R.id.feed, 40);
        sViewsWithIds.put(R.id.tv_eat_title, 41);
        sViewsWithIds.put(R.id.tv_total_food_pet, 42);
        sViewsWithIds.put(R.id.cv_sports, 43);
        sViewsWithIds.put(R.id.tv_sport, 44);
        sViewsWithIds.put(R.id.tv_total_sport, 45);
        sViewsWithIds.put(R.id.cv_sleep, 46);
        sViewsWithIds.put(R.id.tv_sleep, 47);
        sViewsWithIds.put(R.id.tv_total_sleep, 48);
        sViewsWithIds.put(R.id.tv_total_wc, 49);
        sViewsWithIds.put(R.id.goTodayLog, 50);
        sViewsWithIds.put(R.id.ll_icon, 51);
        sViewsWithIds.put(R.id.tv_title, 52);
        sViewsWithIds.put(R.id.noneData, 53);
        sViewsWithIds.put(R.id.noDevice, 54);
        sViewsWithIds.put(R.id.to_buy, 55);
        sViewsWithIds.put(R.id.todayLog, 56);
    }
    /**
     * The root LinearLayout, read from slot 0, which has no entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 57-element array with the root and
     * the id-mapped views. It then hands the array to the private constructor.
     */
    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 57 is one more than the highest index in sViewsWithIds (56), so every mapped
        // slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observable slot (id 0), which onFieldChange
        // routes to the title view model. The casts follow the superclass parameter order, not
        // slot order, so bindings[26] (add_memo_pet) comes first and bindings[1] (welcome) comes
        // last.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[32]
                , (android.view.View) bindings[51]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.TextView) bindings[53]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.TextView) bindings[55]
                , (android.widget.LinearLayout) bindings[56]
                , (com.brivilin.android.widget.TextImageView) bindings[41]
                , (com.brivilin.android.widget.TextImageView) bindings[47]
                , (com.brivilin.android.widget.TextImageView) bindings[44]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[49]
                , (com.brivilin.android.widget.TextImageView) bindings[38]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[23]
                , (android.widget.ImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is set to null once it has been mapped into the bindings array.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from the view can find it.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4 (flag 2) instead of OR-ing into it. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The read holds the same lock as the writers, so it
     * sees a consistent mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 15 sets the title view model, 18 sets the home view model. Any
     * other id returns false so the caller knows it was not handled. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setTitleViewModel((ToolbarViewModel) variable);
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
     * Stores the reference only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
    }

    @Override
    public void setViewModel(@Nullable com.brivilin.android.home.viewmodels.HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Only local field slot 0 (the title view model) is handled. Changes reported for any other
     * slot return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true. Any other property id returns false and
     * leaves the mask untouched.
     */
    private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit under the lock. No view is written here, so the flags only record
     * whether a pass is pending.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
