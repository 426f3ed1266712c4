/*
 * Binds a list of EquipmentBean.DataBean items into a two-column vertical grid of device cards.
 * getItemViewType turns each item into an integer code through CommonUtil.covertDevType, reading
 * the item's id when noAddDev is set and its type string otherwise. onCreateViewHolder maps that
 * code to one of eight device card holders, and any other code gets a holder that collapses to
 * nothing. Every holder first skips null items, then, when noAddDev is set, draws a static card
 * from getName, getImage and placeholder text and returns. Otherwise all holders but the
 * recognizer read a cached online flag by dev_id, style the card for online or offline and stop
 * when offline; online cards then fill live values from the item or from per-device cached values,
 * showing the share count only when isOwner is set. The two flags are fixed by the constructor and
 * read by every holder.
 */
package com.brivilin.android.equipment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.tyutils.EquipmentConfig;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;
import com.brivilin.android.utils.ResourceUtils;
import com.brivilin.android.widget.TextImageView;

import me.majiajie.pagerbottomtabstrip.internal.Utils;

/**
 * Item data comes from the AppAdapter base through getData() and getItem(position). The holders
 * are non-static inner classes, so they read isOwner and noAddDev straight from the adapter, and
 * they share the static dpToPx helper.
 */
public class EquipmentAdapter extends AppAdapter<EquipmentBean.DataBean> {

    /**
     * Decides two things on online cards: whether the share count is shown, and which cached pet
     * list the supplies and recognizer cards search, HawkUtil.getPetBean for owners and
     * getSharePetBean for everyone else.
     */
    boolean isOwner;
    /**
     * When true, getItemViewType feeds the item's numeric id to the type converter instead of its
     * type string, and every holder binds only name, catalog image, background and placeholder
     * values, returning before any cached online or mode lookup.
     */
    boolean noAddDev;

    /**
     * Tag for the LogUtil.e call each holder makes when getItem returns null.
     */
    private static final String TAG = "EquipmentListAdapter";

    /**
     * The context goes to AppAdapter; holders later reach resources and strings through
     * getContext().
     */
    public EquipmentAdapter(Context context,boolean noAddDev,boolean isOwner) {
        super(context);
        this.isOwner = isOwner;
        this.noAddDev = noAddDev;
    }

    @Override
    public int getItemViewType(int position) {
        // With no data the code is 0, which no case in onCreateViewHolder matches, so the default
        // empty holder is used.
        if (CollectionUtils.isEmpty(getData()))return Integer.parseInt("0");
        // The same converter serves both modes: with noAddDev the int id is first turned into
        // text, so id 3 is passed as "3", otherwise the type string is passed as is. Only results
        // of 1 to 6, 101 or 402 produce a real card.
        return CommonUtil.covertDevType(noAddDev?Integer.toString(getData().get(position).getId()):getData().get(position).getType());
    }
    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Codes 3 and 5 both inflate item_equipment_admin_t1 but bind it with different battery
        // and mode rules. Any unlisted code, including the 0 returned for empty data, falls to
        // EmptyViewHolder.
        switch (viewType) {
            case 1:return new WaterViewHolder();
            case 2:return new SuppliesViewHolder();
            case 3:return new T1ViewHolder();
            case 4:return new FoodViewHolder();
            case 5:return new P1ViewHolder();
            case 6:return new CatLitterBoxViewHolder();
            case 101:return new LowWaterViewHolder();
            case 402:return new RecognizerViewHolder();
            default:return new EmptyViewHolder();
        }
    }

    /**
     * Multiplies dp by the display density and truncates to int; on a density of 2.0, 32 dp gives
     * 64 px, and on 2.75 it gives 88. Used to size the card image down to a pet avatar.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        // Two columns, vertical scrolling, not reversed, so cards fill left then right and wrap
        // onto the next row.
        return new GridLayoutManager(context, 2,GridLayoutManager.VERTICAL,false);
    }

    /**************************************空ViewHolder**********************/
    private final class EmptyViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        /**
         * Inflates a placeholder layout that onBindView then collapses, so an unknown device type
         * takes no space.
         */
        public EmptyViewHolder() {
            super(R.layout.item_mptyview);
        }

        @Override
        public void onBindView(int position) {
            //模拟不显示内容
            RecyclerView.LayoutParams rlp = (RecyclerView.LayoutParams) getItemView().getLayoutParams();
            // Zeroing both sizes and also setting GONE keeps the grid from reserving a blank cell;
            // both are needed because the layout params are applied and visibility is set on the
            // same itemView.
            rlp.height=0;
            rlp.width=0;
            itemView.setLayoutParams(rlp);
            itemView.setVisibility(View.GONE);
        }
    }

    /********************************** 饮水机 ********************************** **/
    private final class WaterViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageShow;
        private final TextView name;
        private final TextView online;
        private final RelativeLayout rlBottom;
        private final TextView waterValue;
        private final CardView itemWrap;
        private final TextView waterModel;
        private final TextView waterIsOpen;
        private final TextView tvShareNum;
        LinearLayout onlineBackground;

        /**
         * Views are looked up once per holder and reused each time RecyclerView rebinds the holder
         * to another position.
         */
        public WaterViewHolder() {
            super(R.layout.item_equipment_admin_water);
            imageShow = findViewById(R.id.imageShow);
            name = findViewById(R.id.name);
            online = findViewById(R.id.online);
            rlBottom = findViewById(R.id.rl_bottom);
            waterValue = findViewById(R.id.waterValue);
            itemWrap = findViewById(R.id.itemWrap);
            waterModel = findViewById(R.id.waterModel);
            waterIsOpen = findViewById(R.id.waterIsOpen);
            tvShareNum = findViewById(R.id.tv_share_num);
            onlineBackground = findViewById(R.id.online_background);
        }

        @Override
        public void onBindView(int position) {
            // getItem can return null for the position, in which case the card is left as it was
            // and only a log line is written.
            EquipmentBean.DataBean mData = getItem(position);
            if (mData == null) {
                LogUtil.e(TAG, "Sweep data is null return");
                return;
            }
            // Static card: name from getName rather than getTitle, placeholder text in both value
            // fields, the blue water background and no share count; nothing depends on online
            // state here.
            if (noAddDev) {
                ViewUtils.setText(name,mData.getName());
                ViewUtils.setText(waterValue,getContext().getString(R.string.text_clear_record_null));
                ViewUtils.setText(waterModel, getContext().getString(R.string.text_clear_record_null));
                // getImage is the image for this mode; the live path uses getImages when online
                // and getOffline_image when offline.
                new ImageHelper().displayBackgroundLoading(imageShow,mData.getImage());
                onlineBackground.setBackgroundResource(R.drawable.equipment_water_bule);
                ViewUtils.setVisibility(tvShareNum,View.INVISIBLE);
                return;
            }
            ViewUtils.setText(name,mData.getTitle());
            // Online state comes from a per-device cache keyed by dev_id, not from the item, so
            // the card's look can change on rebind without the list data changing.
            boolean isOnline = CommonUtil.getCacheIsOnline(mData.getDev_id());

            // online is the offline badge and rlBottom holds the live values, so they always take
            // opposite visibilities: online hides the badge and shows the values, offline does the
            // reverse.
            ViewUtils.setVisibility(online,isOnline?View.INVISIBLE:View.VISIBLE);
            ViewUtils.setVisibility(rlBottom,isOnline?View.VISIBLE:View.INVISIBLE);
            // The same flag picks a white or light grey card, the water or offline background
            // drawable, and the online or offline image, so all three always agree.
            itemWrap.setCardBackgroundColor(Color.parseColor(isOnline?"#ffffff":"#E8E8E8"));
            onlineBackground.setBackgroundResource(isOnline?R.drawable.equipment_water_bule :R.drawable.equipment_isline);
            new ImageHelper().displayBackgroundLoading(imageShow,isOnline?mData.getImages():mData.getOffline_image());
            // Offline cards stop here, so waterValue, waterIsOpen, waterModel and tvShareNum are
            // not touched by this bind.
            if (!isOnline)return;
            ViewUtils.setText(waterValue,mData.getDay_drink());
            // The cached value under key "1" is compared by calling equals on the literal, so any
            // other value, null included, selects the shut-off text.
            boolean isItemDecorSaving = "true".equals(CommonUtil.getCacheModeValueString(mData.getDev_id(), "1"));
            if (isItemDecorSaving) {
                ViewUtils.setText(waterIsOpen,getContext().getString(R.string.water_is_on));
            } else {
                ViewUtils.setText(waterIsOpen, getContext().getString(R.string.water_shut_off));
            }
            // The item's work mode wins; only an empty one falls back to the cached value under
            // key "2".
            String workModel = mData.getWorkMode();
            if (TextUtil.isEmpty(workModel)) {
                workModel = CommonUtil.getCacheModeValueString(mData.getDev_id(), "2");
            }
            // Empty and "normal" both show the continuous-mode label, and every other value shows
            // the energy-saving label.
            String model = workModel.equals("") ? getContext().getString(R.string.continuous_mode) : workModel.equals("normal")
                    ? getContext().getString(R.string.continuous_mode) : getContext().getString(R.string.energy_saving_mode);
            ViewUtils.setText(waterModel,model);
            // Share count is shown only to owners; "" + int turns the number into text, so 3
            // becomes "3".
            if (isOwner) {
                tvShareNum.setVisibility(View.VISIBLE);
                ViewUtils.setText(tvShareNum, "" + mData.getShareNum());
            } else {
                tvShareNum.setVisibility(View.INVISIBLE);
            }
        }
    }
    /********************************** 低能耗饮水机 ********************************** **/
    private final class LowWaterViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageShow;
        private final TextView name;
        private final TextView online;
        private final RelativeLayout rlBottom;
        private final CardView itemWrap;
        private final TextView waterIsOpen;
        LinearLayout onlineBackground;
        private final TextView levelWater;
        private final TextView tvShareNum;

        /**
         * Same lookups as the plain water card minus the drink value and mode fields, plus
         * levelWater, which is read as a TextView from the ll_water_level id.
         */
        public LowWaterViewHolder() {
            super(R.layout.item_equipment_low_water);
            imageShow = findViewById(R.id.imageShow);
            name = findViewById(R.id.name);
            online = findViewById(R.id.online);
            rlBottom = findViewById(R.id.rl_bottom);
            itemWrap = findViewById(R.id.itemWrap);
            waterIsOpen = findViewById(R.id.waterIsOpen);
            levelWater = findViewById(R.id.ll_water_level);
            tvShareNum = findViewById(R.id.tv_share_num);
            onlineBackground = findViewById(R.id.online_background);
        }

        @Override
        public void onBindView(int position) {
            EquipmentBean.DataBean mData = getItem(position);
            if (mData == null) {
                LogUtil.e(TAG, "Sweep data is null return");
                return;
            }
            // Static card for this type sets only name, image, background and hidden share count;
            // unlike the plain water card it writes no placeholder values.
            if (noAddDev) {
                ViewUtils.setText(name,mData.getName());
                new ImageHelper().displayBackgroundLoading(imageShow,mData.getImage());
                onlineBackground.setBackgroundResource(R.drawable.equipment_water_bule);
                ViewUtils.setVisibility(tvShareNum,View.INVISIBLE);
                return;
            }
            boolean isOnline = CommonUtil.getCacheIsOnline(mData.getDev_id());

            ViewUtils.setVisibility(online,isOnline?View.INVISIBLE:View.VISIBLE);
            ViewUtils.setVisibility(rlBottom,isOnline?View.VISIBLE:View.INVISIBLE);
            itemWrap.setCardBackgroundColor(Color.parseColor(isOnline?"#ffffff":"#E8E8E8"));
            ViewUtils.setText(name,mData.getTitle());
            onlineBackground.setBackgroundResource(isOnline?R.drawable.equipment_water_bule :R.drawable.equipment_isline);
            new ImageHelper().displayBackgroundLoading(imageShow,isOnline?mData.getImages():mData.getOffline_image());
            // The share count is hidden before the online check, so offline cards of this type
            // never show it; online owners re-show it at the end.
            ViewUtils.setVisibility(tvShareNum,View.INVISIBLE);
            if (!isOnline)return;
            // Same open or shut-off switch as the plain water card, read from cached key "1".
            boolean isItemDecorSaving = "true".equals(CommonUtil.getCacheModeValueString(mData.getDev_id(), "1"));
            if (isItemDecorSaving) {
                ViewUtils.setText(waterIsOpen,getContext().getString(R.string.water_is_on));
            } else {
                ViewUtils.setText(waterIsOpen, getContext().getString(R.string.water_shut_off));
            }
            // Cached key "9" holds a level string; only "low" and "high" change the label, and any
            // other value leaves the text and color from the layout or the previous bind.
            String waterLevel = CommonUtil.getCacheModeValueString(mData.getDev_id(), "9");
            if ("low".equals(waterLevel)){
                ViewUtils.setText(levelWater,getContext().getString(R.string.insufficient_water));
                // The low level gets a warning color; the high level sets its own color below so a
                // recycled holder does not keep the warning color.
                levelWater.setTextColor(Color.parseColor("#FF6643"));
            }else if ("high".equals(waterLevel)){
                ViewUtils.setText(levelWater,getContext().getString(R.string.plenty_water));
                levelWater.setTextColor(Color.parseColor("#CC000000"));
            }
            if (isOwner) {
                tvShareNum.setVisibility(View.VISIBLE);
                ViewUtils.setText(tvShareNum, "" + mData.getShareNum());
            } else {
                tvShareNum.setVisibility(View.INVISIBLE);
            }
        }
    }


    /********************************** 补给站 ********************************** **/
    private final class SuppliesViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageShow;
        private final TextView name;
        private final TextImageView online;
        private final RelativeLayout rlBottom;
        private final TextView locatorElectric;
        private final CardView itemWrap;
        private final TextView locatorValue;
        private final ImageView electricProgress;
        private final TextView tvShareNum;
        LinearLayout onlineBackground;
        /**
         * Text sizes for the number and the unit in the duration value. Since noAddDev never
         * changes for an adapter, a holder either always uses the static path with 18 for the unit
         * or always the live path, which sets 12 before use.
         */
        int bigSize = 20;
        int sSize = 18;
        private final ImageView icon;
        /**
         * Layout size of the card image, kept so each bind can restore it after a pet match has
         * shrunk the image to 32 dp.
         */
        private final int imageWidth;
        private final int imageHeight;
        private final ImageView vector_icon;
        LinearLayout ll_sweeper_value;

        public SuppliesViewHolder() {
            super(R.layout.item_equipment_admin_locator);
            imageShow = findViewById(R.id.imageShow);
            // Captured straight after lookup, before any bind has changed the params.
            imageWidth = imageShow.getLayoutParams().width;
            imageHeight = imageShow.getLayoutParams().height;
            name = findViewById(R.id.name);
            online = findViewById(R.id.online);
            rlBottom = findViewById(R.id.rl_bottom);
            locatorElectric = findViewById(R.id.locatorElectric);
            itemWrap = findViewById(R.id.itemWrap);
            locatorValue = findViewById(R.id.locatorValue);
            electricProgress = findViewById(R.id.locator_electric_progress);
            tvShareNum = findViewById(R.id.tv_share_num);
            onlineBackground = findViewById(R.id.online_background);
            icon = findViewById(R.id.iv_pet_icon);
            vector_icon = findViewById(R.id.vector_icon);
            ll_sweeper_value = findViewById(R.id.ll_locator_electric);
        }

        @Override
        public void onBindView(int position) {
            EquipmentBean.DataBean mData = getItem(position);
            if (mData == null) {
                LogUtil.e(TAG, "Sweep data is null return");
                return;
            }
            if (noAddDev) {
                ViewUtils.setText(name,mData.getName());
                String unitDay = getContext().getString(R.string.unit_min);
                // Fills the two-slot string resource with the placeholder and the minute unit,
                // then removes spaces before passing the unit to setDifferentFontText with the
                // larger and smaller sizes.
                String timeString = String.format(getContext().getString(R.string.str_common_placeholder_2), getContext().getString(R.string.text_clear_record_null), unitDay);
                SpannableString spannableString = TextUtil.setDifferentFontText(timeString.replace(" ", ""), unitDay, bigSize, sSize);
                ViewUtils.setText(locatorValue,spannableString,"");
                onlineBackground.setBackgroundResource(R.drawable.equipment_locator_fce2bd);
                new ImageHelper().displayBackgroundLoading(imageShow,mData.getImage());
                ViewUtils.setVisibility(tvShareNum,View.INVISIBLE);
                // The battery row is hidden, since there is no battery value in this mode.
                ll_sweeper_value.setVisibility(View.INVISIBLE);
                return;
            }
            ViewUtils.setText(name,mData.getTitle());
            boolean isOnline = CommonUtil.getCacheIsOnline(mData.getDev_id());
            // Card status "4" overrides online state for the badge, value row and card color: the
            // badge shows the shutdown text with an exclamation icon in red, the values are hidden
            // and the card is grey. Later steps still follow isOnline, so an online card with
            // status "4" still gets its values filled behind the hidden row.
            if ("4".equals(mData.getCardStatus())) {
                ViewUtils.setVisibility(online,View.VISIBLE);
                ViewUtils.setVisibility(rlBottom,View.INVISIBLE);
                Drawable drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_exclamation);
                online.setTopDrawable(drawable);
                online.setTextColor(getContext().getColor(R.color.color_FF381F));
                ViewUtils.setText(online,R.string.locator_work_status_shutdown);
                itemWrap.setCardBackgroundColor(Color.parseColor( "#E8E8E8" ));
            } else {
                // Other statuses reset the badge color, icon and text that a status "4" bind may
                // have left on this reused holder, then apply the usual online and offline
                // visibilities.
                ViewUtils.setTextColor(online,getContext().getColor(R.color.color_60697B));
                Drawable drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_off_line);
                online.setTopDrawable(drawable);
                // Refresh mode 1 shows the sleeping text, any other mode the offline text.
                if (mData.getRefreshMode() == 1) {
                    ViewUtils.setText(online, R.string.device_sleeping);
                } else {
                    ViewUtils.setText(online, R.string.device_offline);
                }
                ViewUtils.setVisibility(online,isOnline?View.INVISIBLE:View.VISIBLE);
                ViewUtils.setVisibility(rlBottom,isOnline?View.VISIBLE:View.INVISIBLE);
                itemWrap.setCardBackgroundColor(Color.parseColor(isOnline?"#ffffff":"#E8E8E8"));
            }
            // This background is set before the pet lookup, which clears it again when a pet
            // matches.
            onlineBackground.setBackgroundResource(isOnline?R.drawable.equipment_locator_fce2bd :R.drawable.equipment_isline);
            // Restores the original image size first, because an earlier bind with a matched pet
            // shrank it to 32 dp and this holder may now show an item without one.
            ViewGroup.LayoutParams defaultParams = imageShow.getLayoutParams();
            defaultParams.width = imageWidth;
            defaultParams.height = imageHeight;
            imageShow.setLayoutParams(defaultParams);
            new ImageHelper().displayBackgroundLoading(imageShow,isOnline?mData.getImages():mData.getOffline_image());

            // The pet icon starts hidden and is shown only when a pet matches below.
            icon.setVisibility(View.GONE);
            //宠物信息显示
            if (!TextUtil.isEmpty(mData.getPetID())) {
                String petID = mData.getPetID();
                // A null pet list skips the match, leaving the device image and title in place.
                PetListBean petBean = isOwner? HawkUtil.getPetBean():HawkUtil.getSharePetBean();
                if (petBean != null) {
                    for (PetBean.DataBean dataBean : petBean.getData()) {
                        Log.e( "petcard", " petID : " + petID + " ,dataBean.getId() : " + dataBean.getId()+"petname"+dataBean.getNick());
                        // petID is parsed on each pass and compared with the pet's id, so petID
                        // "12" matches the pet whose id is 12; the break stops at the first match.
                        if (dataBean.getId() == Integer.parseInt(TextUtil.isEmpty(petID) ? "0" : petID)) {
                            String avatar = dataBean.getAvatar();
                            String name1 = dataBean.getNick();
                            // On a match the colored background is removed and the device image is
                            // replaced by the pet's avatar at 32 dp square.
                            onlineBackground.setBackgroundResource(0);
                            int dpToPx = dpToPx(getContext(), 32);
                            ViewGroup.LayoutParams layoutParams = imageShow.getLayoutParams();
                            layoutParams.width = dpToPx;
                            layoutParams.height = dpToPx;
                            imageShow.setLayoutParams(layoutParams);
                            new ImageHelper().displayBackgroundLoading(imageShow,avatar);
                            icon.setVisibility(View.VISIBLE);
                            // When getIsChangedName is 0 the name is built from the s_trachker
                            // format and the pet's truncated nickname; otherwise the item's title
                            // is kept.
                            if (mData.getIsChangedName() == 0) {
                                ViewUtils.setText(name,String.format(getContext().getString(R.string.s_trachker), PggStringUtil.truncateText(name1)));
                            } else {
                                ViewUtils.setText(name,mData.getTitle());
                            }
                            break;
                        }
                    }
                }
            }
            // The pet match runs before this check, so offline cards still show the pet avatar and
            // name; only the battery and duration values need the device online.
            if (!isOnline)return;
            int electric = mData.getElectricValue();
            //设置电量
            ViewUtils.setText(locatorElectric,electric+"%");
            // The icon name comes from the percentage and is turned into a mipmap id by name
            // through ResourceUtils.getMipmapId.
            String electricIcon = Tools.DeviceCardElectricIcon(electric);
            // Charging shows the vector icon and the plain named battery icon, except that exactly
            // 20 uses icon_battery.
            if(mData.isRecharge()){
                vector_icon.setVisibility(View.VISIBLE);
                if (electric == 20) {
                    ViewUtils.setImageResource(electricProgress,R.mipmap.icon_battery);
                } else {
                    ViewUtils.setImageResource(electricProgress, ResourceUtils.getMipmapId(getContext(),electricIcon));
                }
            }else {
                // Not charging: above 20 the named icon is tinted with color_31323C, exactly 20
                // uses icon_battery, below 20 the named icon is used untinted; for example 55
                // gives a tinted icon, 20 the fixed image, 10 the plain icon.
                if (electric > 20) {
                    int electricId = ResourceUtils.getMipmapId(getContext(),electricIcon);
                    Drawable drawable = Utils.tinting(ContextCompat.getDrawable(getContext(), electricId), ContextCompat.getColor(getContext(), R.color.color_31323C));
                    electricProgress.setImageDrawable(drawable);
                } else if (electric == 20) {
                    ViewUtils.setImageResource(electricProgress,R.mipmap.icon_battery);
                } else {
                    ViewUtils.setImageResource(electricProgress, ResourceUtils.getMipmapId(getContext(),electricIcon));
                }
                vector_icon.setVisibility(View.GONE);
            }
            // Total minutes is general plus strenuous exercise time, for example 45 + 30 = 75.
            int generalWorkMinutes = mData.getGeneral_exercise_time()+mData.getStrenuous_exercise_time();
            String unit;
            //转成标准时间格式
            String timeAfter = Tools.covertTime(generalWorkMinutes).replace(" ","");
            // Sizes are set again on each live bind: 20 for the number and 12 for the units.
            bigSize = 20;
            sSize = 12;
            SpannableString spannableString;
            // The total picks which unit strings are passed for sizing: 75 is over an hour with a
            // remainder, so both hour and minute units; 120 is whole hours, so only the hour unit;
            // 40 is under an hour, so only the minute unit.
            if (generalWorkMinutes >= 60) {
                if ((generalWorkMinutes % 60) == 0) {//整数小时
                    unit = getContext().getString(R.string.unit_h);
                    spannableString = TextUtil.setDifferentFontText(timeAfter, unit, bigSize, sSize);
                } else {
                    unit = getContext().getString(R.string.unit_h);
                    String unit2 = getContext().getString(R.string.unit_min);
                    spannableString = TextUtil.setDifferentFontText(timeAfter, unit, unit2, bigSize, sSize);
                }
            } else {
                unit = getContext().getString(R.string.unit_min);
                spannableString = TextUtil.setDifferentFontText(timeAfter, unit, bigSize, sSize);
            }
            ViewUtils.setText(locatorValue,spannableString,"");
            if (isOwner) {
                tvShareNum.setVisibility(View.VISIBLE);
                ViewUtils.setText(tvShareNum, "" + mData.getShareNum());
            } else {
                tvShareNum.setVisibility(View.INVISIBLE);
            }
        }
    }
    /********************************** 识别器 ********************************** **/
    private final class RecognizerViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageShow;
        private final TextView name;
        private final TextImageView tvLowPower;
        private final TextView locatorValue;
        private final TextView tvShareNum;
        LinearLayout onlineBackground;
        /**
         * Fixed sizes for the number and unit; this card uses 12 for the unit in both static and
         * live paths.
         */
        int bigSize = 20;
        int sSize = 12;
        private final ImageView icon;
        private final int imageWidth;
        private final int imageHeight;

        public RecognizerViewHolder() {
            super(R.layout.item_equipment_admin_recognzier);
            imageShow = findViewById(R.id.imageShow);
            // Kept so the image can be restored to its layout size after a pet match shrank it.
            imageWidth = imageShow.getLayoutParams().width;
            imageHeight = imageShow.getLayoutParams().height;
            name = findViewById(R.id.name);
            tvLowPower = findViewById(R.id.tv_low_power);
            locatorValue = findViewById(R.id.locatorValue);
            tvShareNum = findViewById(R.id.tv_share_num);
            onlineBackground = findViewById(R.id.online_background);
            icon = findViewById(R.id.iv_pet_icon);
        }

        @Override
        public void onBindView(int position) {
            EquipmentBean.DataBean mData = getItem(position);
            if (mData == null) {
                LogUtil.e(TAG, "Sweep data is null return");
                return;
            }
            // Static card: placeholder duration with the minute unit, this card's background and
            // image, share count and low-power badge hidden.
            if (noAddDev){
                ViewUtils.setText(name,mData.getName());
                String unit = getContext().getString(R.string.unit_min);
                String timeString = String.format(getContext().getString(R.string.str_common_placeholder_2), getContext().getString(R.string.text_clear_record_null), unit);
                SpannableString spannableString = TextUtil.setDifferentFontText(timeString.replace(" ",""), unit, bigSize, sSize);
                ViewUtils.setText(locatorValue,spannableString,"");
                onlineBackground.setBackgroundResource(R.drawable.equipment_recognizer_fee1d0);
                new ImageHelper().displayBackgroundLoading(imageShow,mData.getImage());
                ViewUtils.setVisibility(tvShareNum,View.INVISIBLE);
                ViewUtils.setVisibility(tvLowPower,View.INVISIBLE);
                return;
            }
            ViewUtils.setText(name,mData.getTitle());

            // This card never reads the online cache: its background and getImages are set on
            // every live bind, and the badge, duration and share count always follow.
            onlineBackground.setBackgroundResource(R.drawable.equipment_recognizer_fee1d0);
            // Restores the image size that a previous pet match on this reused holder may have
            // shrunk to 32 dp.
            ViewGroup.LayoutParams defaultParams = imageShow.getLayoutParams();
            defaultParams.width = imageWidth;
            defaultParams.height = imageHeight;
            imageShow.setLayoutParams(defaultParams);
            new ImageHelper().displayBackgroundLoading(imageShow,mData.getImages());

            icon.setVisibility(View.GONE);
            //宠物信息显示
            if (!TextUtil.isEmpty(mData.getPetID())) {
                String petID = mData.getPetID();
                // Owners search HawkUtil.getPetBean and others getSharePetBean; a null list skips
                // the match.
                PetListBean petBean = isOwner? HawkUtil.getPetBean():HawkUtil.getSharePetBean();
                if (petBean != null) {
                    for (PetBean.DataBean dataBean : petBean.getData()) {
                        Log.e( "petcard", " petID : " + petID + " ,dataBean.getId() : " + dataBean.getId()+"petname"+dataBean.getNick());
                        // An item petID of "7" matches the pet whose id is 7, and the break keeps
                        // the first match only.
                        if (dataBean.getId() == Integer.parseInt(TextUtil.isEmpty(petID) ? "0" : petID)) {
                            String avatar = dataBean.getAvatar();
                            String name1 = dataBean.getNick();
                            onlineBackground.setBackgroundResource(0);
                            int dpToPx = dpToPx(getContext(), 32);
                            ViewGroup.LayoutParams layoutParams = imageShow.getLayoutParams();
                            layoutParams.width = dpToPx;
                            layoutParams.height = dpToPx;
                            imageShow.setLayoutParams(layoutParams);
                            new ImageHelper().displayBackgroundLoading(imageShow,avatar);
                            icon.setVisibility(View.VISIBLE);
                            // Unlike the supplies card, a matched pet always renames the card
                            // through the s_recognizer format, with no check of getIsChangedName.
                            ViewUtils.setText(name,String.format(getContext().getString(R.string.s_recognizer), PggStringUtil.truncateText(name1)));
                            break;
                        }
                    }
                }
            }

            // Same duration formatting as the supplies card: the sum of both exercise times, with
            // hour, hour-and-minute or minute units.
            int generalWorkMinutes = mData.getGeneral_exercise_time()+mData.getStrenuous_exercise_time();
            String unit;
            //转成标准时间格式
            String timeAfter = Tools.covertTime(generalWorkMinutes).replace(" ","");
            bigSize = 20;
            sSize = 12;
            SpannableString spannableString;
            if (generalWorkMinutes >= 60) {
                if ((generalWorkMinutes % 60) == 0) {//整数小时
                    unit = getContext().getString(R.string.unit_h);
                    spannableString = TextUtil.setDifferentFontText(timeAfter, unit, bigSize, sSize);
                } else {
                    unit = getContext().getString(R.string.unit_h);
                    String unit2 = getContext().getString(R.string.unit_min);
                    spannableString = TextUtil.setDifferentFontText(timeAfter, unit, unit2, bigSize, sSize);
                }
            } else {
                unit = getContext().getString(R.string.unit_min);
                spannableString = TextUtil.setDifferentFontText(timeAfter, unit, bigSize, sSize);
            }
            ViewUtils.setText(locatorValue,spannableString,"");
            // The low-power badge depends on the battery flag: when it equals 1 the badge shows
            // for values below 20, so 19 shows it and 20 does not; any other flag hides it with
            // GONE.
            if (mData.getIs_battery_valid() == 1) {
                ViewUtils.setVisibility(tvLowPower,mData.getElectricValue() < 20);
            } else {
                tvLowPower.setVisibility(View.GONE);
            }
            // Share count is shown only to owners, as the item's number turned into text.
            if (isOwner) {
                tvShareNum.setVisibility(View.VISIBLE);
                ViewUtils.setText(tvShareNum, "" + mData.getShareNum());
            } else {
                tvShareNum.setVisibility(View.INVISIBLE);
            }
        }
    }
    /********************************** T1 ********************************** **/
    private final class T1ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageShow;
        private final TextView name;
        private final TextView online;
        private final RelativeLayout rlBottom;
        private final TextView sweeperElectric;
        private final CardView itemWrap;
        private final TextView sweeperFloor;
        private final ImageView electricProgress;
        private final TextView tvShareNum;
        LinearLayout onlineBackground;
        LinearLayout ll_sweeper_value;
        private final ImageView vector_icon;

        public T1ViewHolder() {
            super(R.layout.item_equipment_admin_t1);
            imageShow = findViewById(R.id.imageShow);
            name = findViewById(R.id.name);
            online = findViewById(R.id.online);
            rlBottom = findViewById(R.id.rl_bottom);
            sweeperElectric = findViewById(R.id.sweeperElectric);
            itemWrap = findViewById(R.id.itemWrap);
            sweeperFloor = findViewById(R.id.sweeperFloor);
            electricProgress = findViewById(R.id.locator_electric_progress);
            tvShareNum = findViewById(R.id.tv_share_num);
            onlineBackground = findViewById(R.id.online_background);
            ll_sweeper_value = findViewById(R.id.ll_sweeper_value);
            vector_icon = findViewById(R.id.vector_icon);
        }

        @Override
        public void onBindView(int position) {
            EquipmentBean.DataBean mData = getItem(position);
            if (mData == null) {
                LogUtil.e(TAG, "Sweep data is null return");
                return;
            }
            // Static card: name, placeholder mode text, this card's background and image, share
            // count and battery row hidden.
            if (noAddDev) {
                ViewUtils.setText(name,mData.getName());

                ViewUtils.setText(sweeperFloor,getContext().getString(R.string.text_clear_record_null));
                onlineBackground.setBackgroundResource(R.drawable.equipment_t1_f6e4a6);
                new ImageHelper().displayBackgroundLoading(imageShow,mData.getImage());
                ViewUtils.setVisibility(tvShareNum,View.INVISIBLE);
                ll_sweeper_value.setVisibility(View.INVISIBLE);
                return;
            }
            String deviceName;
            // Type "301" gets "LT1" appended to the title with no space, so title "Home" shows as
            // "HomeLT1".
            if ("301".equals(mData.getType())) {
                deviceName = mData.getTitle() + "LT1";
            } else {
                deviceName = mData.getTitle();
            }
            ViewUtils.setText(name,deviceName);
            boolean isOnline = CommonUtil.getCacheIsOnline(mData.getDev_id());
            ViewUtils.setVisibility(online,isOnline?View.INVISIBLE:View.VISIBLE);
            ViewUtils.setVisibility(rlBottom,isOnline?View.VISIBLE:View.INVISIBLE);
            itemWrap.setCardBackgroundColor(Color.parseColor(isOnline?"#ffffff":"#E8E8E8"));
            onlineBackground.setBackgroundResource(isOnline?R.drawable.equipment_t1_f6e4a6 :R.drawable.equipment_isline);
            new ImageHelper().displayBackgroundLoading(imageShow,isOnline?mData.getImages():mData.getOffline_image());
            // The mode label is visible only online and is removed from layout with GONE when
            // offline.
            ViewUtils.setVisibility(sweeperFloor,isOnline?View.VISIBLE:View.GONE);
            if (!isOnline)return;
            int electricValue = mData.getElectricValue();
            //电量
            if (electricValue == -1) {
                electricValue = CommonUtil.getCacheModeValueInteger(mData.getDev_id(),"8");
            }
            ViewUtils.setText(sweeperElectric,electricValue+"%");
            String thisWorkMode = mData.getWorkMode();
            // An empty work mode falls back to the cached string under key "5".
            if (TextUtil.isEmpty(thisWorkMode)) {
                thisWorkMode = CommonUtil.getCacheModeValueString(mData.getDev_id(),"5");
            }
            String electricIcon = Tools.DeviceCardElectricIcon(electricValue);
            // Only the exact mode "charging" takes the charging style; the icon rules at 20 and
            // above or below it then match the supplies card.
            if (thisWorkMode.equals("charging")) {
                vector_icon.setVisibility(View.VISIBLE);
                if (electricValue == 20) {
                    ViewUtils.setImageResource(electricProgress,R.mipmap.icon_battery);
                } else {
                    ViewUtils.setImageResource(electricProgress, ResourceUtils.getMipmapId(getContext(),electricIcon));
                }
            } else {
                if (electricValue > 20) {
                    int electricId = ResourceUtils.getMipmapId(getContext(),electricIcon);
                    Drawable drawable = Utils.tinting(ContextCompat.getDrawable(getContext(), electricId), ContextCompat.getColor(getContext(), R.color.color_31323C));
                    electricProgress.setImageDrawable(drawable);
                } else if (electricValue == 20) {
                    ViewUtils.setImageResource(electricProgress,R.mipmap.icon_battery);
                } else {
                    ViewUtils.setImageResource(electricProgress, ResourceUtils.getMipmapId(getContext(),electricIcon));
                }
                vector_icon.setVisibility(View.GONE);
            }
            //查找下标
            int pos = EquipmentConfig.getListIndex(EquipmentConfig.mainModelDpArrT1, thisWorkMode);
            String langSet = HawkUtil.getLangSet();
            // The label is 16 sp when the saved language is "zh-CN" and 14 sp for every other
            // language.
            sweeperFloor.setTextSize("zh-CN".equals(langSet)?16.0F:14.0F);
            ViewUtils.setText(sweeperFloor,EquipmentConfig.getMainModelArrT1(getContext())[pos]);
            if (isOwner) {
                tvShareNum.setVisibility(View.VISIBLE);
                ViewUtils.setText(tvShareNum, "" + mData.getShareNum());
            } else {
                tvShareNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    /***************************P1*****************************/
    private final class P1ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageShow;
        private final TextView name;
        private final TextView online;
        private final RelativeLayout rlBottom;
        private final CardView itemWrap;
        private final TextView sweeperFloor;
        private final TextView sweeperElectric;
        private final ImageView electricProgress;
        private final TextView tvShareNum;
        LinearLayout onlineBackground;
        LinearLayout ll_sweeper_value;
        private final ImageView vector_icon;

        public P1ViewHolder() {
            // Reuses the T1 layout, so the same view ids are found; the difference lies in how
            // battery and mode are read.
            super(R.layout.item_equipment_admin_t1);
            imageShow = findViewById(R.id.imageShow);
            name = findViewById(R.id.name);
            online = findViewById(R.id.online);
            rlBottom = findViewById(R.id.rl_bottom);
            itemWrap = findViewById(R.id.itemWrap);
            sweeperFloor = findViewById(R.id.sweeperFloor);
            sweeperElectric = findViewById(R.id.sweeperElectric);
            electricProgress = findViewById(R.id.locator_electric_progress);
            tvShareNum = findViewById(R.id.tv_share_num);
            onlineBackground = findViewById(R.id.online_background);
            ll_sweeper_value = findViewById(R.id.ll_sweeper_value);
            vector_icon = findViewById(R.id.vector_icon);
        }

        @Override
        public void onBindView(int position) {
            EquipmentBean.DataBean mData = getItem(position);
            if (mData == null) {
                LogUtil.e(TAG, "Sweep data is null return");
                return;
            }
            // Static card: same fields as the T1 static card with this card's own background.
            if (noAddDev){
                ViewUtils.setText(name,mData.getName());
                ViewUtils.setText(sweeperFloor,getContext().getString(R.string.text_clear_record_null));
                onlineBackground.setBackgroundResource(R.drawable.equipment_p1s_f8dede);
                new ImageHelper().displayBackgroundLoading(imageShow,mData.getImage());
                ViewUtils.setVisibility(tvShareNum,View.INVISIBLE);
                ll_sweeper_value.setVisibility(View.INVISIBLE);
                return;
            }
            ViewUtils.setText(name,mData.getTitle());
            boolean isOnline = CommonUtil.getCacheIsOnline(mData.getDev_id());
            ViewUtils.setVisibility(online,isOnline?View.INVISIBLE:View.VISIBLE);
            ViewUtils.setVisibility(rlBottom,isOnline?View.VISIBLE:View.INVISIBLE);
            itemWrap.setCardBackgroundColor(Color.parseColor(isOnline?"#ffffff":"#E8E8E8"));
            // Visibility of the mode label, background and image all switch on isOnline in one
            // branch.
            if (isOnline){
                ViewUtils.setVisibility(sweeperFloor,View.VISIBLE);
                onlineBackground.setBackgroundResource(R.drawable.equipment_p1s_f8dede);
                new ImageHelper().displayBackgroundLoading(imageShow,mData.getImages());
            }else {
                ViewUtils.setVisibility(sweeperFloor,View.GONE);
                onlineBackground.setBackgroundResource(R.drawable.equipment_isline);
                new ImageHelper().displayBackgroundLoading(imageShow,mData.getOffline_image());
            }
            if (!isOnline)return;
            int electricValue = mData.getElectricValue();
            //电量
            if (electricValue == -1) {
                // A value of -1 from the item falls back to the cached integer under key "Bat".
                electricValue = CommonUtil.getCacheModeValueInteger(mData.getDev_id(),"Bat");
            }
            ViewUtils.setText(sweeperElectric,electricValue+"%");
            String langSet = HawkUtil.getLangSet();
            sweeperFloor.setTextSize("zh-CN".equals(langSet)?16.0F:14.0F);
            int workMode;
            // A work mode that does not parse as an integer, null or empty included, falls back to
            // the cached integer under key "CleanStatus".
            try {
                workMode = Integer.parseInt(mData.getWorkMode());
            } catch (Exception e) {
                workMode = CommonUtil.getCacheModeValueInteger(mData.getDev_id(),"CleanStatus");
            }
            String electricIcon = Tools.DeviceCardElectricIcon(electricValue);
            // Mode 5 takes the charging battery style; every other mode uses the non-charging
            // rules shared with the other cards.
            if (workMode == 5) {//充电
                vector_icon.setVisibility(View.VISIBLE);
                if (electricValue == 20) {
                    ViewUtils.setImageResource(electricProgress,R.mipmap.icon_battery);
                } else {
                    ViewUtils.setImageResource(electricProgress, ResourceUtils.getMipmapId(getContext(),electricIcon));
                }
            } else {
                if (electricValue > 20) {
                    int electricId = ResourceUtils.getMipmapId(getContext(),electricIcon);
                    Drawable drawable = Utils.tinting(ContextCompat.getDrawable(getContext(), electricId), ContextCompat.getColor(getContext(), R.color.color_31323C));
                    electricProgress.setImageDrawable(drawable);
                } else if (electricValue == 20) {
                    ViewUtils.setImageResource(electricProgress,R.mipmap.icon_battery);
                } else {
                    ViewUtils.setImageResource(electricProgress, ResourceUtils.getMipmapId(getContext(),electricIcon));
                }
                vector_icon.setVisibility(View.GONE);
            }
            // The numeric mode is used directly as an index into getSweeperP1MainModelArr, so that
            // array must list labels in mode order; mode 5 reads element 5.
            ViewUtils.setText(sweeperFloor,EquipmentConfig.getSweeperP1MainModelArr(getContext())[workMode]);
            if (isOwner) {
                tvShareNum.setVisibility(View.VISIBLE);
                ViewUtils.setText(tvShareNum, "" + mData.getShareNum());
            } else {
                tvShareNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    /***************************食盆*****************************/
    private final class FoodViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageShow;
        private final TextView name;
        private final TextView online;
        private final RelativeLayout rlBottom;
        private final TextView hurlfoodValue;
        private final CardView itemWrap;
        /**
         * Row that holds the value fields; its orientation is changed to vertical for some
         * languages.
         */
        private final LinearLayout viewById;
        private final TextView hurlfoodSurplusValues;
        private final TextView tvShareNum;
        LinearLayout onlineBackground;

        public FoodViewHolder() {
            super(R.layout.item_equipment_admin_food);
            imageShow = findViewById(R.id.imageShow);
            name = findViewById(R.id.name);
            online = findViewById(R.id.online);
            rlBottom = findViewById(R.id.rl_bottom);
            hurlfoodValue = findViewById(R.id.hurlfoodValue);
            itemWrap = findViewById(R.id.itemWrap);
            viewById = findViewById(R.id.ll_food_surplus_values);
            hurlfoodSurplusValues = findViewById(R.id.hurlfoodSurplusValues);
            tvShareNum = findViewById(R.id.tv_share_num);
            onlineBackground = findViewById(R.id.online_background);
        }

        @Override
        public void onBindView(int position) {
            EquipmentBean.DataBean mData = getItem(position);
            if (mData == null) {
                LogUtil.e(TAG, "Sweep data is null return");
                return;
            }
            // Static card: name, image, this card's background and placeholders in both value
            // fields, share count hidden.
            if (noAddDev){
                ViewUtils.setText(name,mData.getName());
                new ImageHelper().displayBackgroundLoading(imageShow,mData.getImage());
                onlineBackground.setBackgroundResource(R.drawable.equipment_food_c0ecec);
                ViewUtils.setText(hurlfoodValue,getContext().getString(R.string.text_clear_record_null));
                ViewUtils.setText(hurlfoodSurplusValues,getContext().getString(R.string.text_clear_record_null));
                ViewUtils.setVisibility(tvShareNum,View.INVISIBLE);
                return;
            }
            ViewUtils.setText(name,mData.getTitle());
            boolean isOnline = CommonUtil.getCacheIsOnline(mData.getDev_id());
            ViewUtils.setVisibility(online,isOnline?View.INVISIBLE:View.VISIBLE);
            ViewUtils.setVisibility(rlBottom,isOnline?View.VISIBLE:View.INVISIBLE);
            itemWrap.setCardBackgroundColor(Color.parseColor(isOnline?"#ffffff":"#E8E8E8"));
            onlineBackground.setBackgroundResource(isOnline?R.drawable.equipment_food_c0ecec :R.drawable.equipment_isline);
            new ImageHelper().displayBackgroundLoading(imageShow,isOnline?mData.getImages():mData.getOffline_image());
            if (!isOnline)return;
            String langSet = HawkUtil.getLangSet();
            // Languages other than "zh-CN" and "en-US" stack the row vertically; only the vertical
            // direction is set here, the horizontal one comes from the layout.
            if (!langSet.equals("zh-CN")&&!langSet.equals("en-US")){
                viewById.setOrientation(LinearLayout.VERTICAL);
            }
            if (isOwner) {
                tvShareNum.setVisibility(View.VISIBLE);
                ViewUtils.setText(tvShareNum, "" + mData.getShareNum());
            } else {
                tvShareNum.setVisibility(View.INVISIBLE);
            }
            // The eaten and remaining values are written last, only for online cards, as their
            // numbers turned into text.
            ViewUtils.setText(hurlfoodValue,""+mData.getEat_values());
            ViewUtils.setText(hurlfoodSurplusValues,""+mData.getToday_surplus_values());
        }
    }

    /***************************猫砂盆*****************************/
    private final class CatLitterBoxViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageShow;
        private final TextView name;
        private final TextView online;
        private final RelativeLayout rlBottom;
        private final TextView toiletTimes;
        private final CardView itemWrap;
        private final LinearLayout viewById;
        private final TextView hurlfoodSurplusValues;
        private final TextView tvShareNum;
        LinearLayout onlineBackground;

        public CatLitterBoxViewHolder() {
            super(R.layout.item_equipment_admin_cat);
            imageShow = findViewById(R.id.imageShow);
            name = findViewById(R.id.name);
            online = findViewById(R.id.online);
            rlBottom = findViewById(R.id.rl_bottom);
            itemWrap = findViewById(R.id.itemWrap);
            toiletTimes = findViewById(R.id.toiletTimes);
            viewById = findViewById(R.id.ll_food_surplus_values);
            hurlfoodSurplusValues = findViewById(R.id.hurlfoodSurplusValues);
            tvShareNum = findViewById(R.id.tv_share_num);
            onlineBackground = findViewById(R.id.online_background);
        }

        @Override
        public void onBindView(int position) {
            EquipmentBean.DataBean mData = getItem(position);
            if (mData == null) {
                LogUtil.e(TAG, "Sweep data is null return");
                return;
            }
            if (noAddDev){
                ViewUtils.setText(name,mData.getName());
                new ImageHelper().displayBackgroundLoading(imageShow,mData.getImage());
                onlineBackground.setBackgroundResource(R.drawable.equipment_cat_c4f3c3);
                // The static path sets the count text to 18 sp for the placeholder; the live path
                // sets no size and relies on the layout.
                toiletTimes.setTextSize(18);
                ViewUtils.setText(toiletTimes,getContext().getString(R.string.text_clear_record_null));
                ViewUtils.setText(hurlfoodSurplusValues,getContext().getString(R.string.text_clear_record_null));
                ViewUtils.setVisibility(tvShareNum,View.INVISIBLE);
                return;
            }
            ViewUtils.setText(name,mData.getTitle());
            // Online state, card color and image follow the same cached-flag pattern as the other
            // device cards.
            boolean isOnline = CommonUtil.getCacheIsOnline(mData.getDev_id());
            ViewUtils.setVisibility(online,isOnline?View.INVISIBLE:View.VISIBLE);
            ViewUtils.setVisibility(rlBottom,isOnline?View.VISIBLE:View.INVISIBLE);
            itemWrap.setCardBackgroundColor(Color.parseColor(isOnline?"#ffffff":"#E8E8E8"));
            new ImageHelper().displayBackgroundLoading(imageShow,isOnline?mData.getImages():mData.getOffline_image());
            // The card background follows the online state.
            onlineBackground.setBackgroundResource(isOnline?R.drawable.equipment_cat_c4f3c3 :R.drawable.equipment_isline);
            if (!isOnline)return;
            String langSet = HawkUtil.getLangSet();
            // Any language other than "zh-CN" stacks the row vertically; the food card also leaves
            // "en-US" horizontal.
            if (!langSet.equals("zh-CN")){
                viewById.setOrientation(LinearLayout.VERTICAL);
            }
            if (isOwner) {
                tvShareNum.setVisibility(View.VISIBLE);
                ViewUtils.setText(tvShareNum, "" + mData.getShareNum());
            } else {
                tvShareNum.setVisibility(View.INVISIBLE);
            }
            // The toilet count is shown as its number turned into text.
            ViewUtils.setText(toiletTimes,""+mData.getToiletTimes());
            // Sand status -1 shows the placeholder, 1 the insufficient label, and any other value
            // the adequate label, so 0 reads as adequate.
            if (mData.getSandHouseStatus() == -1) {
                ViewUtils.setText(hurlfoodSurplusValues,getContext().getString(R.string.text_clear_record_null));
            } else {
                String value = mData.getSandHouseStatus() == 1 ? getContext().getString(R.string.toilet_insufficient) : getContext().getString(R.string.adequate);
                ViewUtils.setText(hurlfoodSurplusValues,value);
            }
        }
    }
}
