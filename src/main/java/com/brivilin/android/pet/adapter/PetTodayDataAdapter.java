/*
 * A grouped RecyclerView adapter for one day of pet records. Each group is a device with a header
 * showing its name and total, and child rows show individual records. The groups list comes from
 * setGroups. The expand flag lives on each DeviceDTO, so getChildrenCount returns zero for
 * collapsed groups and expandGroup/collapseGroup only flip that flag and notify. The type code (1
 * drinking, 2 eating, 3 exercise, 4 rest, 5 toilet) sets the header unit, the background and
 * accent colors, and the wording of each child row.
 */
package com.brivilin.android.pet.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.PetCardTodayDataApi;
import com.brivilin.android.utils.CollectionUtils;

import java.util.List;
import java.util.Locale;

/**
 * 每日数据
 */
public class PetTodayDataAdapter extends
        GroupedRecyclerViewAdapter {

    Context mContext;
    /**
     * getGroupCount treats null as zero groups. Every other method indexes this list directly, so
     * setGroups must be called before they run.
     */
    List<PetCardTodayDataApi.Bean.DeviceDTO> mGroups;
    /**
     * Any value outside 1–5 gets the default background color, a bare number in the header and
     * empty child text.
     */
    int type;
    String petName;

    public PetTodayDataAdapter(Context context, int type, String petName) {
        super(context);
        mContext = context;
        this.type = type;
        this.petName = petName;
    }

    /**
     * Only stores the new code, so rows keep their old colors and text until the next data
     * notification.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void clear() {
        mGroups.clear();
        notifyDataChanged();
    }

    /**
     * Stores the caller's list without copying it, so clear() also empties that same list.
     */
    public void setGroups(List<PetCardTodayDataApi.Bean.DeviceDTO> mGroups) {
        this.mGroups = mGroups;
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // A collapsed group reports no children, which removes its record rows from the list. A
        // null record list counts as zero.
        return isExpand(groupPosition) ? (mGroups.get(groupPosition).getList() == null ? 0 : mGroups.get(groupPosition).getList().size()) : 0;
    }


    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header and none has a footer, so getFooterLayout's 0 is never used for
        // inflation.
        return true;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_pet_today_data_header;
    }

    /**
     * Child layout layout.
     *
     * @param viewType the view type
     * @return the layout
     */
    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_pet_today_data_child;
    }


    /**
     * On bind header view holder.
     *
     * @param holder      the holder
     * @param groupPosition the group position
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        LinearLayout layout = holder.get(R.id.rl_header);
        TextView tvPetTodayDevName = holder.get(R.id.tv_pet_today_dev_name);
        TextView tvDevTotal = holder.get(R.id.tv_dev_total);
        ImageView ivExpand = holder.get(R.id.iv_expand);
        PetCardTodayDataApi.Bean.DeviceDTO group = mGroups.get(groupPosition);

        // Exercise and rest groups hide the expand arrow. Their expand flag still decides whether
        // children are counted.
        if (type == 3 || type == 4) {
            ViewUtils.setVisibility(ivExpand, View.GONE);
        } else {
            ViewUtils.setVisibility(ivExpand, View.VISIBLE);
        }

        // An expanded group's arrow is turned upside down, and any other group's arrow is reset
        // because holders are recycled.
        if (group.isExpand()) {
            ivExpand.setRotation(180);
        } else {
            ivExpand.setRotation(0);
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();

        // An expanded group with records gets a header with only its top corners rounded and no
        // bottom margin, so it joins the first child into one card. Otherwise the header is a
        // complete rounded card with a 25-pixel gap below.
        if (group.isExpand() && !CollectionUtils.isEmpty(group.getList())) {
            layout.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.shape_circular_top));
            layoutParams.bottomMargin = 0;
            layout.setLayoutParams(layoutParams);
        } else {
            layout.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.shape_circular_top_bottom));
            layoutParams.bottomMargin = 25;
            layout.setLayoutParams(layoutParams);
        }
        // mutate() gives this view its own drawable state, so tinting it does not recolor other
        // views that use the same shape resource. The cast assumes both shape resources load as
        // GradientDrawable.
        GradientDrawable backgroundDrawable = (GradientDrawable) layout.getBackground().mutate();
        backgroundDrawable.setColor(mContext.getColor(itemBgColor()));
        ViewUtils.setTextColor(tvPetTodayDevName, mContext.getColor(CommonUtil.petTodayDataWordColor(type)));
        ViewUtils.setText(tvPetTodayDevName, group.getName());


        String sumStr = "";
        // For example, type 1 with a total of 250 shows 250 followed by the millilitre unit
        // string. Types 3 and 4 format the total through Tools.covertTime instead of adding a
        // unit.
        switch (type) {
            case 1:
                sumStr = group.getTotal() + mContext.getString(R.string.unit_ml_only);
                break;
            case 2:
                sumStr = group.getTotal() + mContext.getString(R.string.unit_g_only);
                break;
            case 3:
            case 4:
                sumStr = Tools.covertTime(group.getTotal());
                break;
            case 5:
                sumStr = group.getTotal() + mContext.getString(R.string.eat_time);
                break;
            default:
                sumStr = group.getTotal() + "";
                break;
        }
        ViewUtils.setText(tvDevTotal, sumStr);

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /**
     * On bind child view holder.
     *
     * @param holder     the holder
     * @param groupPosition the group position
     * @param childPosition the child position
     */
    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, final int groupPosition, int childPosition) {
        LinearLayout layoutChild = holder.get(R.id.rl_child);
        View viewName = holder.get(R.id.view_pet_line);
        View viewRectangle = holder.get(R.id.view_rectangle);
        TextView tvPetTodayDevName = holder.get(R.id.tv_pet_today_dev_detail);
        TextView tvPetTodayDevTime = holder.get(R.id.tv_pet_today_dev_time);
        // Despite its name, this is the child record, not the device group.
        PetCardTodayDataApi.Bean.DeviceDTO.ListDTO group = mGroups.get(groupPosition).getList().get(childPosition);

        if (group == null) {
            return;
        }
        // The last record closes the card: its divider is hidden, its bottom corners are rounded
        // and it gets the 25-pixel gap. Earlier records get a flat fill, no margin and a visible
        // divider in the type's accent color.
        if ((mGroups.get(groupPosition).getList().size() == childPosition + 1)) {
            ViewUtils.setVisibility(viewName, View.INVISIBLE);
            layoutChild.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.shape_circular_bottom));

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutChild.getLayoutParams();
            layoutParams.bottomMargin = 25;
            layoutChild.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutChild.getLayoutParams();
            layoutParams.bottomMargin = 0;
            layoutChild.setLayoutParams(layoutParams);
            ViewUtils.setVisibility(viewName, View.VISIBLE);
            viewName.setBackgroundColor(mContext.getColor(CommonUtil.petTodayDataWordColor(type)));
            layoutChild.setBackgroundColor(mContext.getColor(itemBgColor()));
        }

        // Only the last child's rounded shape is a GradientDrawable here. Earlier children were
        // already filled by setBackgroundColor, so they skip this tint.
        if (layoutChild.getBackground() instanceof GradientDrawable) {
            GradientDrawable backgroundDrawable = (GradientDrawable) layoutChild.getBackground().mutate();
            backgroundDrawable.setColor(mContext.getColor(itemBgColor()));
        }

        // The small marker is tinted with the same accent color as the header text and divider.
        GradientDrawable viewRectangleDrawable = (GradientDrawable) viewRectangle.getBackground().mutate();
        viewRectangleDrawable.setColor(mContext.getColor(CommonUtil.petTodayDataWordColor(type)));


        String detailStr = "";
        // Toilet records pass residence time and pet weight. All other types pass the record value
        // and a weight of 0, which childText ignores outside type 5.
        if (type == 5) {
            detailStr = childText(mContext, petName, group.getResidenceTime(), group.getPetWeight());
        } else {
            detailStr = childText(mContext, petName, group.getValue(), 0);
        }

        ViewUtils.setText(tvPetTodayDevTime, group.getTime());
        ViewUtils.setText(tvPetTodayDevName, detailStr);
    }

    /**
     * Is expand boolean.
     *
     * @param groupPosition the group position
     * @return the boolean
     */
    public boolean isExpand(int groupPosition) {
        // Reads the flag stored on the data object, so the state survives rebinding and scrolling.
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * Expand group.
     *
     * @param groupPosition the group position
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * Expand group.
     *
     * @param groupPosition  the group position
     * @param animate the animate
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set first so the child count already reflects expansion. With animate, only
        // the inserted children are notified. Otherwise the whole list is refreshed.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Collapse group.
     *
     * @param groupPosition the group position
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * Collapse group.
     *
     * @param groupPosition  the group position
     * @param animate the animate
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // With animate, only the group's children are reported as removed. Otherwise the whole
        // list is refreshed.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    private int itemBgColor() {
        // Any type outside 1–5 keeps this default, which is the same color used for eating.
        int color = R.color.color_E0F5F7;

        switch (type) {
            case 1: // 饮水
                color = R.color.color_E7EFFF;
                break;
            case 2: // 进食
                color = R.color.color_E0F5F7;
                break;
            case 3: // 运动
                color = R.color.color_FFF6E8;
                break;
            case 4: // 休息
                color = R.color.color_EFEDFE;
                break;
            case 5: // 如厕
                color = R.color.color_EAF5ED;
                break;
        }
        return color;
    }

    /**
     * What res means depends on type. For type 5 it goes through TimeUtils.covertSToMinS, and w is
     * divided by 1000 to give kilograms. Returns an empty string when the context is null or the
     * type is not handled.
     */
    private String childText(Context mContext, String petName, int res, int w) {

        if (mContext == null) {
            return "";
        }

        String str = "";
        switch (type) {
            case 1: // 饮水
                // The label is lowercased with Locale.ROOT because it appears mid-sentence after
                // the pet name.
                str = petName + mContext.getString(R.string.pet_water_intake).toLowerCase(Locale.ROOT) + res + mContext.getString(R.string.unit_ml_only);
                break;
            case 2: // 进食
                str = petName + mContext.getString(R.string.eating).toLowerCase(Locale.ROOT) + res + mContext.getString(R.string.unit_g_only);
                break;
            case 3: // 运动
                str = petName + mContext.getString(R.string.exercise).toLowerCase(Locale.ROOT) + res + mContext.getString(R.string.unit_min);
                break;
            case 4: // 休息
                str = petName + mContext.getString(R.string.rest).toLowerCase(Locale.ROOT) + res + mContext.getString(R.string.unit_min);
                break;
            case 5: // 如厕
                String timeStr = TimeUtils.covertSToMinS(res);
                // A weight of 0 is taken as no weight recorded and uses the format string without
                // a weight.
                if (w == 0) {
                    str = mContext.getString(R.string.pet_today_toilet_info_no_weight, petName, timeStr);

                } else {
                    double weight = w / 1000.0d; // kg
                    // Rounds to one decimal. For example, w = 4567 gives 4.567 kg,
                    // Math.round(45.67) = 46, and the text shows 4.6.
                    double roundedValue = Math.round(weight * 10) / 10.0;
                    str = mContext.getString(R.string.pet_today_toilet_info, petName, timeStr, roundedValue + mContext.getString(R.string.unit_kg_only));
                }
                break;
        }
        return str;
    }


}
