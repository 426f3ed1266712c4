/*
 * Binds a list of MapManageDataBean records into RecyclerView rows that show a map image, a name,
 * a timestamp, a use button and edit and delete controls. On each bind, the row's map id is
 * compared with the long stored under "currentUseMapId" in savePreferencesData, and the use button
 * is styled as in-use or selectable to match. The adapter does not handle taps itself. It forwards
 * each tap, with the row position, to an optional callback set through the setters: one for the
 * use button, one for the map image, and one shared by edit and delete with a type code. The list
 * passed to the constructor is kept by reference, so changes the caller makes to it appear after a
 * notify call.
 */
package com.brivilin.android.equipment.sweeperT1.map_management;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.equipment.sweepConfig.bean.MapManageDataBean;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MapT1ManageAdapter extends RecyclerView.Adapter<MapT1ManageAdapter.MyViewHolder> {
    /**
     * Read on every bind to find the map in use. No constructor or setter here assigns it, so it
     * has to be set on the field before the RecyclerView binds any row.
     */
    public SavePreferencesData savePreferencesData;
    private List<MapManageDataBean> list = new ArrayList<>();
    private ItemClickCallBack clickCallBack;
    private ItemOnClickCallBack itemOnClickCallBack;
    private ItemEditOnClickCallBack itemEditOnClickCallBack;

    /**
     * Stores the caller's list object itself; adds and removals by the caller are what the adapter
     * displays.
     */
    public MapT1ManageAdapter(List<MapManageDataBean> list) {
        this.list = list;
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setOnItemClickCallBack(ItemOnClickCallBack itemOnClickCallBack) {
        this.itemOnClickCallBack = itemOnClickCallBack;
    }

    /**
     * 设置圖片編輯item點擊事件回調方法
     *
     * @param itemEditOnClickCallBack
     */
    public void setOnItemEditClickCallBack(ItemEditOnClickCallBack itemEditOnClickCallBack) {
        this.itemEditOnClickCallBack = itemEditOnClickCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent gives the row its layout params, while attachToRoot stays
        // false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_map_t1_manage_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MapManageDataBean map = list.get(position);
        map.getState();
        // An empty name falls back to a one-based label, e.g. the row at position 2 shows "map3".
        if (!TextUtils.isEmpty(map.getMapName())) {
            holder.tvMapName.setText(map.getMapName());
        } else {
            holder.tvMapName.setText(String.format(Locale.CHINA, "map%s", position + 1));
        }
        holder.tvTime.setText(TimeUtils.getDateToString1000(map.getDateTime(),
                "yyyy-MM-dd HH:mm"));
        // A recycled holder may still show the previous row's bitmap, so the image is cleared
        // explicitly; without a bitmap the use button is disabled so that row cannot be chosen.
        if (map.getBitmap() != null) {
            holder.mapView.setImageBitmap(map.getBitmap());
            holder.useButton.setEnabled(true);
        } else {
            holder.mapView.setImageDrawable(null);
            holder.useButton.setEnabled(false);
        }
        // The stored id defaults to 0L when nothing is saved. Both branches set text, text color
        // and background, because a recycled holder can still carry the other style.
        if (savePreferencesData.getLongData("currentUseMapId", 0L) == list.get(position).getMapId()) {
            holder.useButton.setText(AppApplication.getInstance().getResources().getString(R.string.t1_map_using));
            holder.useButton.setBackgroundResource(R.drawable.bg_t1_map_management_select);
            holder.useButton.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.text_color_c4c7cd));
        } else {
            holder.useButton.setText(UIUtils.getString(R.string.text_device_manage_map_use));
            holder.useButton.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_31323C));
            holder.useButton.setBackgroundResource(R.drawable.bg_t1_map_management_unselect);
        }

        // Listeners are replaced on every bind and capture the position given to this bind, which
        // is the value passed to the callbacks.
        holder.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    clickCallBack.onItemClick(position);
                }
            }
        });

        holder.mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickCallBack != null) {
                    itemOnClickCallBack.onItemClick(position);
                }
            }
        });

        // Edit and delete share one callback and differ only by type: 0 from the edit image, 1
        // from the delete button.
        holder.editImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemEditOnClickCallBack != null) {
                    itemEditOnClickCallBack.onItemClick(position, 0);
                }
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemEditOnClickCallBack != null) {
                    itemEditOnClickCallBack.onItemClick(position, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    private String transferLongToDate(String dateFormat, Long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = new Date(millSec);
        return sdf.format(date);
    }

    /**
     * Fired by the use button with the row position.
     */
    public interface ItemClickCallBack {
        void onItemClick(int position);
    }

    /**
     * 圖片item點擊事件回調接口
     */
    public interface ItemOnClickCallBack {
        void onItemClick(int position);
    }

    /**
     * 圖片編輯item點擊事件回調接口
     */
    public interface ItemEditOnClickCallBack {
        void onItemClick(int position, int type);
    }

    /**
     * Looks up each row's child views once, when the row is inflated, so that binding does not
     * search the view tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mapView;
        TextView tvMapName;
        TextView tvTime;
        Button useButton;
        Button delete;
        ImageView editImg;

        private MyViewHolder(View itemView) {
            super(itemView);
            mapView = (ImageView) itemView.findViewById(R.id.iv_map_1);
            tvMapName = (TextView) itemView.findViewById(R.id.tv_map_name_1);
            tvTime = (TextView) itemView.findViewById(R.id.tv_map_time_1);
            useButton = (Button) itemView.findViewById(R.id.bt_map_state_1);
            delete = itemView.findViewById(R.id.bt_delete);
            editImg = itemView.findViewById(R.id.edit_img);
        }
    }
}
