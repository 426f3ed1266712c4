/*
 * Shows a grid of the user's equipment, using one row layout chosen by the adapter-wide type
 * string. Water and food devices get a water or bowl status line, while robot devices get a
 * battery bar. Online state, water mode and battery are read from CommonUtil's per-device cache
 * when a row is bound, not from the bean itself. An empty list becomes a single full-size
 * placeholder row. The grid then uses one column for it and two columns otherwise.
 */
package com.brivilin.android.equipment.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.utils.CollectionUtils;

import java.util.List;

/**
 * 设备列表适配器
 */
public class EquipmentListAdapter extends AppAdapter<EquipmentBean.DataBean> {
    private static final String TAG = "EquipmentListAdapter";
    /**
     * Device category for the whole list; it picks the row layout for every item and changes what
     * water/food rows show.
     */
    String type;

    public EquipmentListAdapter(Context context, List<EquipmentBean.DataBean> data, String type) {
        super(context);
        this.type = type;
        setDataNoNotify(data);
    }

    @Override
    public int getItemViewType(int position) {
        if (CollectionUtils.isEmpty(getData())) {
            return AppAdapter.EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reports one row when there is no data so that the placeholder can be shown.
        return CollectionUtils.isEmpty(getData()) ? 1 : getCount();
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return new EmptyViewHolder();
        }
        // Switching on a String requires type to be non-null; "1" and "4" use the water/food row,
        // "3" and "5" the robot row, and any other value returns no holder.
        switch (type) {
            case "1":
            case "4":
                return new WaterOrFoodViewHolder();

            case "3":
            case "5":
                return new SweepViewHolder();


        }
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // One column lets the placeholder span the full width; with data, items are laid out two
        // per row.
        int count = CollectionUtils.isEmpty(getData()) ? 1 : 2;
        return new GridLayoutManager(context, count, RecyclerView.VERTICAL, false);
    }

    /**
     * Row for water and food devices, dimmed when the device is offline.
     */
    public final class WaterOrFoodViewHolder extends ViewHolder {

        private final View viewOnlineStatus;
        private final TextView tvOnlineStatus;
        private final ImageView ivEquipment;
        private final TextView tvEquipmentName;
        private final TextView tvWorkStatus;
        private final CardView cvEquipment;

        public WaterOrFoodViewHolder() {
            super(R.layout.item_equipment_list_water_food);
            viewOnlineStatus = findViewById(R.id.view_online_status);
            tvOnlineStatus = findViewById(R.id.tv_online_status);
            ivEquipment = findViewById(R.id.iv_equipment);
            tvEquipmentName = findViewById(R.id.tv_equipment_name);
            tvWorkStatus = findViewById(R.id.tv_work_status);
            cvEquipment = findViewById(R.id.cv_equipment);

        }

        @Override
        public void onBindView(int position) {
            EquipmentBean.DataBean equipmentBean = getItem(position);
            if (equipmentBean == null) {
                LogUtil.e(TAG, "Water data is null return");
                return;
            }
            tvEquipmentName.setText(equipmentBean.getTitle());
            new ImageHelper().displayBackgroundLoading(ivEquipment, equipmentBean.getImages());
            // Online state comes from the cache keyed by dev_id, so it reflects the last cached
            // value rather than the bean.
            boolean online = CommonUtil.getCacheIsOnline(equipmentBean.getDev_id());
            if (online) {
                viewOnlineStatus.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.green_dot));
                tvOnlineStatus.setText(R.string.online);
                cvEquipment.setAlpha(1.0f);
                // Type "4" shows the bowl balance from the bean, for example "<bowl_balance>:12"
                // when today's surplus is 12.
                if ("4".equals(type)) {
                    String work_status = getContext().getString(R.string.bowl_balance) + ":" + equipmentBean.getToday_surplus_values();
                    tvWorkStatus.setText(work_status);
                } else {
                    // The cached mode value under key "1" is compared to the text "true"; any
                    // other value, null included, shows the water as shut off.
                    String work_status = CommonUtil.getCacheModeValueString(equipmentBean.getDev_id(), "1");
                    int workStatusId = "true".equals(work_status) ? R.string.water_is_on : R.string.water_shut_off;
                    tvWorkStatus.setText(workStatusId);
                }
            } else {
                // Offline rows replace the live status with the empty-record text, and type "4"
                // still keeps its bowl-balance label.
                if ("4".equals(type)) {
                    tvWorkStatus.setText(getContext().getString(R.string.bowl_balance) + ":" + getContext().getString(R.string.text_clear_record_null));
                } else {
                    tvWorkStatus.setText(R.string.text_clear_record_null);
                }
                tvOnlineStatus.setText(R.string.offline);
                viewOnlineStatus.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.red_dot));
                // Offline rows are drawn at 30% opacity; online rows are reset to full opacity,
                // which matters when recycled views are bound again.
                cvEquipment.setAlpha(0.3f);
            }
        }
    }

    /**
     * Row for robot devices, showing online state and a battery bar.
     */
    private final class SweepViewHolder extends ViewHolder {

        private final View viewOnlineStatus;
        private final TextView tvOnlineStatus;
        private final ImageView ivEquipment;
        private final TextView tvEquipmentName;
        private final CardView cvEquipment;
        private final ProgressBar progressBar;

        public SweepViewHolder() {
            super(R.layout.item_equipment_list_robot);
            viewOnlineStatus = findViewById(R.id.view_online_status);
            tvOnlineStatus = findViewById(R.id.tv_online_status);
            ivEquipment = findViewById(R.id.iv_equipment);
            tvEquipmentName = findViewById(R.id.tv_equipment_name);
            cvEquipment = findViewById(R.id.cv_equipment);
            progressBar = findViewById(R.id.pb_progress);
        }

        @Override
        public void onBindView(int position) {
            EquipmentBean.DataBean equipmentBean = getItem(position);
            if (equipmentBean == null) {
                LogUtil.e(TAG, "Sweep data is null return");
                return;
            }
            new ImageHelper().displayBackgroundLoading(ivEquipment, equipmentBean.getImages());
            tvEquipmentName.setText(equipmentBean.getTitle());
            boolean online = CommonUtil.getCacheIsOnline(equipmentBean.getDev_id());
            if (online) {
                viewOnlineStatus.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.green_dot));
                tvOnlineStatus.setText(R.string.online);
                cvEquipment.setAlpha(1.0f);
            } else {
                tvOnlineStatus.setText(R.string.offline);
                viewOnlineStatus.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.red_dot));
                cvEquipment.setAlpha(0.3f);
            }
            // Battery is chosen by the item's own type: type "3" reads cache key "8", type "5"
            // reads key "Bat", and any other type stays at 0.
            int battery = 0;
            if ("3".equals(equipmentBean.getType())) {
                battery = CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "8");
            } else if ("5".equals(equipmentBean.getType())) {
                battery = CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "Bat");
            }
            // Levels below 15 get the warning tint; for example 14 is tinted F0A98A, while 15 and
            // above are tinted 71D0AE.
            if (battery < 15) {
                progressBar.setProgressTintList(ColorStateList.valueOf(getContext().getColor(R.color.color_F0A98A)));
            } else {
                progressBar.setProgressTintList(ColorStateList.valueOf(getContext().getColor(R.color.color_71D0AE)));
            }
            progressBar.setProgress(battery);
        }

    }

    /**
     * Placeholder row shown when there is no equipment data.
     */
    private final class EmptyViewHolder extends ViewHolder {

        public EmptyViewHolder() {
            super(R.layout.item_nodata_emptyview);
        }

        @Override
        public void onBindView(int position) {
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getItemView().getLayoutParams();
            // -1 is MATCH_PARENT, so the placeholder fills the whole RecyclerView in both
            // directions.
            layoutParams.height = -1;
            layoutParams.width = -1;
            itemView.setVisibility(View.VISIBLE);
            itemView.setLayoutParams(layoutParams);
        }
    }

}
