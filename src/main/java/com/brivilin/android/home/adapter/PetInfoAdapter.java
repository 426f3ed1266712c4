/*
 * Binds the home screen's pet cards, one HomePetInfoBean per row: each bean's showType picks one
 * of five holder layouts, and its ViewHeight sets the row height. The three recognizer cards
 * extend BaseBottomViewHolder. Each binds its own header (badge, avatar, name with gender icon,
 * age) and, when petInfoDetail is present, passes the shared bottom row to setCommonBottomInfo and
 * its drink or feed slots to setDrinkOrFeedValue. Those helpers parse string counts from the bean,
 * compare each value with its comparison value or a per-pet threshold, and colour labels and
 * arrows to match. Taps on a threshold text go to the listener registered through
 * setOnSetThresholdListener, with the pet id and TYPE_DRINKING or TYPE_FEED.
 */
package com.brivilin.android.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.home.bean.HomePetInfoBean;
import com.brivilin.android.home.bean.PetInfoDetail;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PetInfoAdapter extends AppAdapter<HomePetInfoBean> {

    /**
     * Passed as the type argument to setDrinkOrFeedValue and OnSetThresholdListener, where it
     * selects the drink entry of petInfoDetail and the drink threshold. It shares the value 1 with
     * VIEW_TYPE_NO_PET and PET_TYPE_CAT, but the three are compared in unrelated places.
     */
    public static final int TYPE_DRINKING = 1;

    /**
     * Selects the feed entry and the feed threshold, and is the second type value a threshold tap
     * can report.
     */
    private static final int TYPE_FEED = 2;

    /**
     * showType value for a card with no pet; the same empty holder is also created for any view
     * type outside 1 to 5.
     */
    public static final int VIEW_TYPE_NO_PET = 1;

    //一个设备卡(已绑定设备,但是不是识别器)
    public static final int VIEW_TYPE_NO_RECOGNIZER = 2;

    //已绑定识别器(一台设备)
    public static final int VIEW_TYPE_HAS_RECOGNIZER_ONE_DEVICE = 3;

    //已绑定识别器（两台设备）
    public static final int VIEW_TYPE_HAS_RECOGNIZER_TWO_DEVICE = 4;

    //已绑定识别器(没有绑定设备)
    public static final int VIEW_TYPE_HAS_RECOGNIZER_NO_DEVICE = 5;

    //猫咪
    public static final int PET_TYPE_CAT = 1;


    /**
     * Written by every BaseBottomViewHolder constructor, so it holds the avatar container of the
     * most recently created bottom-style holder rather than that of any particular row.
     */
    public RelativeLayout rlAvatarContainer;


    /**
     * Callback for a tap on a drink or feed threshold text; type is TYPE_DRINKING or TYPE_FEED.
     */
    public interface OnSetThresholdListener {
        void onSetThreshold(int petId, int type);
    }

    /**
     * Null until setOnSetThresholdListener is called; the click handler reads it at tap time, so a
     * listener set after binding still receives taps.
     */
    private OnSetThresholdListener onSetThresholdListener;

    public PetInfoAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * The bean's showType is used directly as the view type, so it must be one of the VIEW_TYPE_
     * constants for onCreateViewHolder to pick a matching layout.
     */
    @Override
    public int getItemViewType(int position) {
        HomePetInfoBean homePetInfoBean = getItem(position);
        return homePetInfoBean.showType;
    }


    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall through to the empty no-pet card, which binds nothing.
        switch (viewType) {
            case VIEW_TYPE_NO_PET:
                return new HomeNoPetEmptyViewHolder();
            case VIEW_TYPE_NO_RECOGNIZER:
                return new PetListViewNoIdentifyHolder();
            case VIEW_TYPE_HAS_RECOGNIZER_ONE_DEVICE:
                return new PetListViewIdentifyOneDeviceHolder();
            case VIEW_TYPE_HAS_RECOGNIZER_TWO_DEVICE:
                return new PetListViewIdentifyTWODeviceHolder();
            case VIEW_TYPE_HAS_RECOGNIZER_NO_DEVICE:
                return new PetListViewHasRecognizerNoDeviceHolder();
        }
        return new HomeNoPetEmptyViewHolder();
    }

    @Override
    public void onBindViewHolder(BaseAdapter<?>.ViewHolder holder, int position, List<Object> payloads) {
        // The base binding runs first and the bean's height is applied after it. ViewHeight is
        // truncated to whole pixels by the int cast, so 312.8 becomes 312.
        super.onBindViewHolder(holder, position, payloads);
        // item height is given by the bean
        holder.itemView.getLayoutParams().height = (int) getItem(position).ViewHeight;
    }

    /**
     * Card for a pet whose bound device is not a recognizer: it shows only the header fields and
     * weight, with no bottom statistics row.
     */
    private final class PetListViewNoIdentifyHolder extends ViewHolder {

        private final CircleImageView civImage;
        private final ImageView ivPetBind;
        private final TextView tvPetName;
        private final TextView tvPetAge;
        private final TextView tvWeightInteger;

        PetListViewNoIdentifyHolder() {
            super(R.layout.item_pet_info_no_recognizer);
            civImage = findViewById(R.id.civ_pet_avatar);
            ivPetBind = findViewById(R.id.iv_pet_bind);
            tvPetName = findViewById(R.id.tv_pet_name);
            tvPetAge = findViewById(R.id.tv_pet_age);
            tvWeightInteger = findViewById(R.id.tv_weight_integer);
        }

        @Override
        public void onBindView(int position) {
            // petInfoBean must be non-null; it supplies every field shown on this card.
            HomePetInfoBean homePetInfoBean = getItem(position);
            PetBean.DataBean petData = homePetInfoBean.petInfoBean;
            // card_type 0 hides the badge, 1 shows the locator icon and 2 shows the recognizer
            // icon. Any other card_type
            // leaves ivPetBind as a previous binding set it.
            switch (petData.getCard_type()) {
                case 0:
                    ViewUtils.setVisibility(ivPetBind, View.GONE);
                    break;
                case 1:
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_locator_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;
                case 2:
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_recognizer_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;
            }
            // Loads the avatar URL into the circular view, passing add_pet_info_bgc as the
            // loader's fallback resource.
            ImageLoaderUtil.display(getContext(), civImage, petData.getAvatar(), R.mipmap.add_pet_info_bgc);
            tvPetName.setText(petData.getNick());
            tvPetAge.setText(petData.getPet_age());
            Drawable genderDrawable;
            // Gender 1 or 2 selects ic_man; every other value, including 0, selects ic_woman.
            if (petData.getGender() == 1 || petData.getGender() == 2) {
                genderDrawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_man);
            } else {
                genderDrawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_woman);
            }
            // This variant sizes the icon from the drawable itself, unlike the recognizer cards,
            // which force it to 16 dp.
            tvPetName.setCompoundDrawablesWithIntrinsicBounds(null, null, genderDrawable, null);

            tvWeightInteger.setText(petData.getWeight());

        }
    }

    /**
     * Shown for showType 1 and for any unknown view type; the layout is static, so binding does
     * nothing.
     */
    private final class HomeNoPetEmptyViewHolder extends ViewHolder {

        HomeNoPetEmptyViewHolder() {
            super(R.layout.item_pet_info_no_pet);
        }

        @Override
        public void onBindView(int position) {

        }

    }

    /**
     * Shared base for the three recognizer cards. It looks up the header views and the bottom
     * statistics row (address, exercise, rest or toilet, and their comparison texts) in whichever
     * layout the subclass passes. Its own onBindView is empty, and each subclass binds the header
     * itself.
     */
    public class BaseBottomViewHolder extends ViewHolder {

        protected final CircleImageView civImage;
        protected final ImageView ivPetBind;
        protected LinearLayout llBottomContainer;
        protected TextView tvPetName;
        protected TextView tvPetAge;
        protected final RelativeLayout rclAvatarContainer;

        protected TextView tvPetAddress;

        protected TextView tvExercise;

        protected TextView tvRest;

        protected TextView tvCompareExercise;
        protected TextView tvCompareRest;
        protected TextView tvResetOrToilet;

        /**
         * Views are found once per holder so each bind only sets values; a layout lacking one of
         * these ids leaves that field null, and any bind that uses it fails.
         */
        public BaseBottomViewHolder(int id) {
            super(id);
            rclAvatarContainer = findViewById(R.id.rl_pet_avatar_container);
            // Publishes this holder's avatar container on the adapter, replacing whatever the
            // previous holder stored there.
            rlAvatarContainer = rclAvatarContainer;
            llBottomContainer = findViewById(R.id.pet_info_bottom);
            civImage = findViewById(R.id.civ_pet_avatar);
            ivPetBind = findViewById(R.id.iv_pet_bind);
            tvPetName = findViewById(R.id.tv_pet_name);
            tvPetAge = findViewById(R.id.tv_pet_age);
            tvPetAddress = findViewById(R.id.tv_pet_address);
            tvExercise = findViewById(R.id.tv_exercise);
            tvRest = findViewById(R.id.tv_rest);
            tvCompareExercise = findViewById(R.id.tv_compare_exercise);
            tvCompareRest = findViewById(R.id.tv_compare_rest);
            tvResetOrToilet = findViewById(R.id.tv_reset_or_toilet);
        }


        @Override
        public void onBindView(int position) {

        }
    }

    /**
     * Card for a recognizer plus one drink or feed device: header, shared bottom row, one
     * drink-or-feed slot, and a change figure for that slot.
     */
    private final class PetListViewIdentifyOneDeviceHolder extends BaseBottomViewHolder {

        private final TextView tvNum;
        private final TextView tvUnit;
        private final TextView tvTypeLabel;
        private final TextView tvThreshold;
        private final TextView tvCompareNum;
        private final TextView tvCompareLabel;


        PetListViewIdentifyOneDeviceHolder() {
            super(R.layout.item_pet_info_recongnizer_one_machine);
            tvNum = findViewById(R.id.tv_num);
            tvUnit = findViewById(R.id.tv_unit);
            tvTypeLabel = findViewById(R.id.tv_type_label);
            tvThreshold = findViewById(R.id.tv_threshold);
            tvCompareNum = findViewById(R.id.tv_compare_num);
            tvCompareLabel = findViewById(R.id.tv_compare_label);
        }

        @Override
        public void onBindView(final int position) {
            HomePetInfoBean homePetInfoBean = getItem(position);
            PetBean.DataBean petData = homePetInfoBean.petInfoBean;
            // Same card_type badge mapping as the no-recognizer card, including leaving the badge
            // untouched for other values.
            switch (petData.getCard_type()) {
                case 0:
                    ViewUtils.setVisibility(ivPetBind, View.GONE);
                    break;
                case 1:
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_locator_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;

                case 2:
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_recognizer_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;
            }
            ImageLoaderUtil.display(getContext(), civImage, petData.getAvatar(), R.mipmap.add_pet_info_bgc);
            tvPetName.setText(petData.getNick());
            tvPetAge.setText(petData.getPet_age());
            Drawable genderDrawable;
            if (petData.getGender() == 1 || petData.getGender() == 2) {
                genderDrawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_man);
            } else {
                genderDrawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_woman);
            }


            // setCompoundDrawablesRelative draws with the drawable's own bounds, so the icon is
            // first sized to a 16 dp square. A null drawable skips the sizing and clears the end
            // icon.
            if (genderDrawable != null) {
                genderDrawable.setBounds(0, 0, Tools.dip2px(getContext(), 16), Tools.dip2px(getContext(), 16));
            }
            tvPetName.setCompoundDrawablesRelative(null, null, genderDrawable, null);

            // Without petInfoDetail, the bottom row and the drink-or-feed slot are not bound, so
            // they keep their layout defaults or whatever an earlier binding of this recycled
            // holder wrote.
            if (homePetInfoBean.petInfoDetail == null) {
                return;
            }

            setCommonBottomInfo(homePetInfoBean, llBottomContainer, tvPetAddress, tvExercise, tvRest, tvCompareExercise
                    , tvCompareRest, tvResetOrToilet);


            // The bean's deviceType decides whether this single slot shows drink or feed. The
            // return value is that slot's value minus its comparison value, or 0 when the chosen
            // entry is missing.
            int value = setDrinkOrFeedValue(homePetInfoBean, homePetInfoBean.deviceType, tvNum, tvUnit, tvTypeLabel, tvThreshold
                    , tvCompareLabel);

            // Example: value 180 against comparison 200 gives -20, shown as 20 with a red down
            // arrow; +20 would show a green up arrow.
            tvCompareNum.setText(String.valueOf(Math.abs(value)));
            Drawable drawable;
            // A zero change clears the number and shows the flat icon in a neutral colour; the
            // setter after the branches then applies the same flat icon again.
            if (value == 0) {
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.icon_flat);
                tvCompareNum.setTextColor(getContext().getColor(R.color.color_31323C));
                tvCompareNum.setText("");
                tvCompareNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            } else if (value > 0) {
                drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.arrow_amount_up);
                tvCompareNum.setTextColor(getContext().getColor(R.color.color_02C076));
            } else {
                drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.arrow_amount_down);
                tvCompareNum.setTextColor(getContext().getColor(R.color.color_FF381F));
            }
            tvCompareNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }


    }

    /**
     * Card for a recognizer plus both devices: header, shared bottom row, and a drink slot and a
     * feed slot, each with its own threshold and comparison label. The change values returned by
     * setDrinkOrFeedValue are not shown on this card.
     */
    private final class PetListViewIdentifyTWODeviceHolder extends BaseBottomViewHolder {

        //水
        private final TextView tvNum;
        private final TextView tvUnit;
        private final TextView tvTypeLabel;
        private final TextView tvThreshold;

        //饮食
        private final TextView tvNumTwo;
        private final TextView tvUnitTwo;
        private final TextView tvTypeLabelTwo;
        private final TextView tvThresholdTwo;

        private final TextView tvCompareLabel;
        private final TextView tvCompareLabelTwo;


        PetListViewIdentifyTWODeviceHolder() {
            super(R.layout.item_pet_info_recongnizer_two_machine);
            tvNum = findViewById(R.id.tv_num);
            tvUnit = findViewById(R.id.tv_unit);
            tvTypeLabel = findViewById(R.id.tv_type_label);
            tvThreshold = findViewById(R.id.tv_threshold);

            tvNumTwo = findViewById(R.id.tv_num_two);
            tvUnitTwo = findViewById(R.id.tv_unit_two);
            tvTypeLabelTwo = findViewById(R.id.tv_type_label_two);
            tvThresholdTwo = findViewById(R.id.tv_threshold_two);

            tvCompareLabel = findViewById(R.id.tv_compare_label);
            tvCompareLabelTwo = findViewById(R.id.tv_compare_label_two);
        }

        @Override
        public void onBindView(final int position) {
            HomePetInfoBean homePetInfoBean = getItem(position);
            PetBean.DataBean petData = homePetInfoBean.petInfoBean;
            switch (petData.getCard_type()) {
                case 0:
                    ViewUtils.setVisibility(ivPetBind, View.GONE);
                    break;
                case 1:
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_locator_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;

                case 2:
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_recognizer_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;
            }
            ImageLoaderUtil.display(getContext(), civImage, petData.getAvatar(), R.mipmap.add_pet_info_bgc);
            tvPetName.setText(petData.getNick());
            tvPetAge.setText(petData.getPet_age());
            Drawable genderDrawable;
            if (petData.getGender() == 1 || petData.getGender() == 2) {
                genderDrawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_man);
            } else {
                genderDrawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_woman);
            }


            if (genderDrawable != null) {
                genderDrawable.setBounds(0, 0, Tools.dip2px(getContext(), 16), Tools.dip2px(getContext(), 16));
            }
            tvPetName.setCompoundDrawablesRelative(null, null, genderDrawable, null);

            // With no petInfoDetail, only the header is bound, just as with the one-device card's
            // early return.
            if (homePetInfoBean.petInfoDetail != null) {
                setCommonBottomInfo(homePetInfoBean, llBottomContainer, tvPetAddress, tvExercise, tvRest, tvCompareExercise
                        , tvCompareRest, tvResetOrToilet);


                // The first slot is always drink and the second always feed, whatever the bean's
                // deviceType says.
                setDrinkOrFeedValue(homePetInfoBean, TYPE_DRINKING, tvNum, tvUnit, tvTypeLabel, tvThreshold
                        , tvCompareLabel);

                setDrinkOrFeedValue(homePetInfoBean, TYPE_FEED, tvNumTwo, tvUnitTwo, tvTypeLabelTwo, tvThresholdTwo, tvCompareLabelTwo);

            }
        }


    }

    /**
     * Card for a pet with a recognizer but no drink or feed device: header, weight and the shared
     * bottom row only.
     */
    private final class PetListViewHasRecognizerNoDeviceHolder extends BaseBottomViewHolder {

        private final TextView tvWeightInteger;

        PetListViewHasRecognizerNoDeviceHolder() {
            super(R.layout.item_pet_info_has_recognizer_no_device);
            tvWeightInteger = findViewById(R.id.tv_weight_integer);
        }

        @Override
        public void onBindView(int position) {
            HomePetInfoBean homePetInfoBean = getItem(position);
            PetBean.DataBean petData = homePetInfoBean.petInfoBean;
            switch (petData.getCard_type()) {
                case 0:
                    ViewUtils.setVisibility(ivPetBind, View.GONE);
                    break;
                case 1:
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_locator_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;

                case 2:
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_recognizer_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;
            }
            ImageLoaderUtil.display(getContext(), civImage, petData.getAvatar(), R.mipmap.add_pet_info_bgc);
            tvPetName.setText(petData.getNick());
            tvPetAge.setText(petData.getPet_age());
            Drawable genderDrawable;
            if (petData.getGender() == 1 || petData.getGender() == 2) {
                genderDrawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_man);
            } else {
                genderDrawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_woman);
            }
            // Unlike the other recognizer cards, the gender icon here keeps the drawable's
            // intrinsic size.
            tvPetName.setCompoundDrawablesWithIntrinsicBounds(null, null, genderDrawable, null);

            tvWeightInteger.setText(petData.getWeight());


            // The bottom row is bound only when petInfoDetail exists, because setCommonBottomInfo
            // dereferences it without a check.
            if (homePetInfoBean.petInfoDetail != null) {
                setCommonBottomInfo(homePetInfoBean, llBottomContainer, tvPetAddress, tvExercise, tvRest, tvCompareExercise
                        , tvCompareRest, tvResetOrToilet);
            }
        }
    }


    /**
     * Fills the bottom row shared by the recognizer cards: address, exercise time and its change,
     * then either the toilet count or the sleep time with its change. petInfoDetail and its
     * exercise entry must be non-null, as must the device list, and sleep must be non-null
     * whenever the toilet branch is not taken.
     */
    private void setCommonBottomInfo(HomePetInfoBean homePetInfoBean, LinearLayout llBottomContainer,
                                     TextView tvPetAddress, TextView tvExercise, TextView tvRest, TextView tvCompareExercise, TextView tvCompareRest, TextView
                                             tvResetOrToilet) {
        // An empty or missing address hides the line entirely instead of leaving a blank gap.
        if (!TextUtil.isEmpty(homePetInfoBean.addressLocation)) {
            tvPetAddress.setVisibility(View.VISIBLE);
            tvPetAddress.setText(homePetInfoBean.addressLocation);
        } else {
            tvPetAddress.setVisibility(View.GONE);
        }
        tvExercise.setText(getTimeStr(homePetInfoBean.petInfoDetail.exercise.value));


        setRecognizerData(tvCompareExercise, homePetInfoBean.petInfoDetail.exercise.value, homePetInfoBean.petInfoDetail.exercise.valueCompare);
        // The toilet column is used only when the device list contains 6 and toilet data is
        // present. Otherwise the same column falls back to sleep time, so its label text is
        // switched along with the value.
        if (homePetInfoBean.petInfoBean.getDevices().contains(6) && homePetInfoBean.petInfoDetail.toiletTimes !=null) {

            tvResetOrToilet.setText(getContext().getString(R.string.pet_wc));
            setRecognizerData(tvCompareRest, homePetInfoBean.petInfoDetail.toiletTimes.value, homePetInfoBean.petInfoDetail.toiletTimes.valueCompare);

            // The count and the eat_time unit are joined, and the unit string is passed again with
            // sizes 32 and 12, the same pattern getTimeStr uses for its hour and minute units.
            tvRest.setText(TextUtil.setDifferentFontText(homePetInfoBean.petInfoDetail.toiletTimes.value +
                    getContext().getString(R.string.eat_time), getContext().getString(R.string.eat_time), 32, 12));
        } else {
            tvRest.setText(getTimeStr(homePetInfoBean.petInfoDetail.sleep.value));
            tvResetOrToilet.setText(getContext().getString(R.string.pet_sleep));
            setRecognizerData(tvCompareRest, homePetInfoBean.petInfoDetail.sleep.value, homePetInfoBean.petInfoDetail.sleep.valueCompare);
        }


        llBottomContainer.invalidate();
    }

    /**
     * Writes value minus valueCompare as a magnitude: a green up arrow for a rise, a red down
     * arrow for a fall, and a flat icon with no text when they are equal. Both strings must parse
     * as base-10 ints, since Integer.parseInt throws NumberFormatException for null, empty or
     * decimal input. Example: 45 against 30 gives 15 with an up arrow, and 30 against 45 gives 15
     * with a down arrow.
     */
    private void setRecognizerData(TextView tvCompareExercise, String value, String valueCompare) {
        int val = Integer.parseInt(value) - Integer.parseInt(valueCompare);
        if (val == 0) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.icon_flat);
            tvCompareExercise.setTextColor(getContext().getColor(R.color.color_31323C));
            tvCompareExercise.setText("");
            tvCompareExercise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tvCompareExercise.setText(String.valueOf(Math.abs(val)));
            Drawable drawable;
            if (val > 0) {
                drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.arrow_sport_up);
                tvCompareExercise.setTextColor(getContext().getColor(R.color.color_02C076));
            } else {
                drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.arrow_sport_down);
                tvCompareExercise.setTextColor(getContext().getColor(R.color.color_FF381F));
            }
            tvCompareExercise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Builds styled duration text from a minute count held as a string. The integer form chooses
     * the unit layout, and the float form is formatted by Tools.covertTime. For example, "90" is
     * at least 60, so both hour and minute units are styled, while "45" styles only the minute
     * unit.
     */
    private SpannableString getTimeStr(String s) {
        int value = PggStringUtil.covertStringToInt(s);
        SpannableString timeStr = null;

        String h = Tools.covertTime(PggStringUtil.covertStringToFloat(s));

        if (value >= 60) {
            timeStr = TextUtil.setDifferentFontText(h, getContext().getString(R.string.unit_h), getContext().getString(R.string.unit_min), 32, 12);
        } else {
            timeStr = TextUtil.setDifferentFontText(h, getContext().getString(R.string.unit_min), 32, 12);
        }
        return timeStr;
    }


    //喝水或者吃食
    private int setDrinkOrFeedValue(HomePetInfoBean homePetInfoBean, int type, TextView tvNum, TextView tvUnit, TextView tvTypeLabel, TextView
            tvThreshold, TextView tvCompareLabel) {
        // Fills one drink or feed slot and returns value minus comparison value. When the selected
        // entry is missing, all three locals stay 0, and the slot then takes the threshold-0 paths
        // below. petInfoDetail must be non-null, and value and valueCompare must parse as ints.
        int threshold = 0;
        int num = 0;
        int compareNum = 0;


        if (type == TYPE_DRINKING) {
            PetInfoDetail.CompareValue drink = homePetInfoBean.petInfoDetail.drink;
            if (drink!=null){
                threshold = homePetInfoBean.petInfoBean.getThreshold_drink();
                num = Integer.parseInt(drink.value);
                compareNum = Integer.parseInt(drink.value) - Integer.parseInt(drink.valueCompare);
                // Only the feed branch sets a unit; the drink branch leaves tvUnit with the text
                // from the layout or from an earlier bind.
                tvNum.setText(drink.value);
                tvTypeLabel.setText(getContext().getString(R.string.pet_water_intake));
                // A threshold of 0 is treated as unset: the account owner gets a prompt to set one
                // and other users get a not-set notice. The set and unset cases use the same white
                // background.
                if (homePetInfoBean.petInfoBean.getThreshold_drink() == 0) {
                    if (HawkUtil.getIsAccountOwner()) {
                        tvThreshold.setText(getContext().getString(R.string.set_water_intake_threshold));
                    } else {
                        tvThreshold.setText(getContext().getString(R.string.not_set_threshold));
                    }
                    tvThreshold.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_text_white));
                } else {
                    // Example: threshold 200 shows the water_intake_threshold text, a space, then
                    // 200ml.
                    ViewUtils.setText(tvThreshold, getContext().getString(R.string.water_intake_threshold) + " " + homePetInfoBean.petInfoBean.getThreshold_drink() +
                            "ml");
                    tvThreshold.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_text_white));
                }
            }

        }


        // Mirrors the drink branch using the feed entry and feed threshold, and also sets the unit
        // to g.
        if (type == TYPE_FEED) {
            PetInfoDetail.CompareValue feed = homePetInfoBean.petInfoDetail.feed;
            if (feed!=null){
                threshold = homePetInfoBean.petInfoBean.getThreshold_feed();
                num = Integer.parseInt(feed.value);
                compareNum = Integer.parseInt(feed.value) - Integer.parseInt(feed.valueCompare);
                tvNum.setText(feed.value);
                tvUnit.setText("g");

                tvTypeLabel.setText(getContext().getString(R.string.eating));
                if (homePetInfoBean.petInfoBean.getThreshold_feed() == 0) {
                    if (HawkUtil.getIsAccountOwner()) {
                        tvThreshold.setText(getContext().getString(R.string.set_meal_threshold));
                    } else {
                        tvThreshold.setText(getContext().getString(R.string.not_set_threshold));
                    }
                    tvThreshold.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_text_white));
                } else {
                    ViewUtils.setText(tvThreshold, getContext().getString(R.string.feeding_threshold) + " " + homePetInfoBean.petInfoBean.getThreshold_feed
                            () + "g");
                    tvThreshold.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_text_white));
                }

            }

        }

        // Cats with a threshold are judged against it directly: num above the threshold is
        // adequate, below is insufficient, and equal is normal. Example: threshold 200 with num
        // 150 gives insufficient in red, and num 250 gives adequate. Any arrow an earlier bind
        // left on the label is cleared first.
        if (homePetInfoBean.petInfoBean.getType_id() == PET_TYPE_CAT && threshold != 0) {
            tvThreshold.setVisibility(View.VISIBLE);
            tvCompareLabel.setVisibility(View.VISIBLE);
            tvCompareLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            if (num > threshold) {
                tvCompareLabel.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_label_sufficient));
                tvCompareLabel.setText(getContext().getString(R.string.adequate));
                tvCompareLabel.setTextColor(getContext().getColor(R.color.color_6394F3));
            } else if (num < threshold) {
                tvCompareLabel.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_label_insufficient));
                tvCompareLabel.setText(getContext().getString(R.string.insufficient));
                tvCompareLabel.setTextColor(getContext().getColor(R.color.color_F94A4A));
            } else {
                tvCompareLabel.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_label_normal));
                tvCompareLabel.setText(getContext().getString(R.string.normal));
                tvCompareLabel.setTextColor(getContext().getColor(R.color.color_1BC94C));
            }
        } else {

            // Cats with no drink threshold are labelled from the drink status string instead of a
            // numeric comparison, with both the threshold and label views visible.
            if (homePetInfoBean.petInfoBean.getType_id() == PET_TYPE_CAT && threshold == 0 && type == TYPE_DRINKING) {

                if (homePetInfoBean.petInfoBean.getType_id() == PET_TYPE_CAT) {
                    tvThreshold.setVisibility(View.VISIBLE);
                    tvCompareLabel.setVisibility(View.VISIBLE);
                } else {
                    tvThreshold.setVisibility(View.GONE);
                    tvCompareLabel.setVisibility(View.GONE);
                }
                // status must be non-null, because a switch on a null String throws
                // NullPointerException. A missing drink entry leaves state empty, which lands in
                // the default case.
                String state =  "";
                if (homePetInfoBean.petInfoDetail.drink != null) {
                    state = homePetInfoBean.petInfoDetail.drink.status;
                }
                // "0", "1" and "2" map to normal, insufficient and adequate; any other value,
                // including the empty string, shows significantly insufficient.
                switch (state) {
                    case "0":
                        tvCompareLabel.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_label_normal));
                        tvCompareLabel.setText(getContext().getString(R.string.normal));
                        tvCompareLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        tvCompareLabel.setTextColor(getContext().getColor(R.color.color_1BC94C));
                        break;
                    case "1":
                        tvCompareLabel.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_label_insufficient));
                        tvCompareLabel.setText(getContext().getString(R.string.insufficient));
                        tvCompareLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        tvCompareLabel.setTextColor(getContext().getColor(R.color.color_F94A4A));
                        break;
                    case "2":
                        tvCompareLabel.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_label_sufficient));
                        tvCompareLabel.setText(getContext().getString(R.string.adequate));
                        tvCompareLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        tvCompareLabel.setTextColor(getContext().getColor(R.color.color_6394F3));
                        break;
                    default:
                        tvCompareLabel.setTextColor(getContext().getColor(R.color.color_F94A4A));
                        tvCompareLabel.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_label_insufficient));
                        tvCompareLabel.setText(getContext().getString(R.string.significantly_insufficient));
                        tvCompareLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        break;
                }

            } else {

                // The remaining cases are non-cats and cats with a zero feed threshold; the
                // threshold text is shown only for cats.
                if (homePetInfoBean.petInfoBean.getType_id() == PET_TYPE_CAT) {
                    tvThreshold.setVisibility(View.VISIBLE);
                } else {
                    tvThreshold.setVisibility(View.GONE);
                }
                // A one-device card with no threshold hides the label entirely. Otherwise the
                // label shows the change against the comparison value, with no background.
                // Example: compareNum -20 shows 20 with a red down arrow, and 0 shows only the
                // flat icon.
                if (homePetInfoBean.showType == VIEW_TYPE_HAS_RECOGNIZER_ONE_DEVICE && threshold == 0) {
                    tvCompareLabel.setVisibility(View.GONE);
                } else {
                    tvCompareLabel.setVisibility(View.VISIBLE);
                    tvCompareLabel.setBackground(null);
                    if (compareNum > 0) {
                        tvCompareLabel.setText(String.valueOf(compareNum));
                        tvCompareLabel.setTextColor(getContext().getColor(R.color.color_02C076));
                        Drawable drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.arrow_sport_up);
                        tvCompareLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    } else if (compareNum < 0) {
                        Drawable drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.arrow_sport_down);
                        tvCompareLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        tvCompareLabel.setText(String.valueOf(Math.abs(compareNum)));
                        tvCompareLabel.setTextColor(getContext().getColor(R.color.color_FF381F));
                        tvCompareLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    } else {
                        tvCompareLabel.setText("");
                        Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.icon_flat);
                        tvCompareLabel.setTextColor(getContext().getColor(R.color.color_60697B));
                        tvCompareLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }

                }
            }
        }
        // Every bind replaces the click handler, so a tap reports the pet id and slot type of the
        // row currently bound to this view.
        tvThreshold.setOnClickListener(v -> {
            if (onSetThresholdListener != null) {
                onSetThresholdListener.onSetThreshold(homePetInfoBean.petInfoBean.getId(), type);
            }
        });

        // Returned so the one-device card can show the change with its own arrow; the two-device
        // card ignores it.
        return compareNum;
    }


    /**
     * Passing null makes later threshold taps do nothing.
     */
    public void setOnSetThresholdListener(OnSetThresholdListener onSetThresholdListener) {
        this.onSetThresholdListener = onSetThresholdListener;
    }


}
