/*
 * Lists house entries, each row showing a numbered name, a clean count, a water-level icon and a
 * checkbox for the bean's selected flag. Binding only reads the beans. A row tap is handed to the
 * ItemOnClickCallBack with the bind-time index, and any change of selection is left to the caller,
 * followed by a refresh.
 */
package com.brivilin.android.equipment.sweeperT1.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.bean.HouseInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.MyViewHolder> {
    private List<HouseInfoBean> list = new ArrayList<>();

    public HouseAdapter(List<HouseInfoBean> list) {
        this.list = list;
    }

    private ItemOnClickCallBack itemOnClickCallBack;

    public void setOnItemClickCallBack(ItemOnClickCallBack itemOnClickCallBack) {
        this.itemOnClickCallBack = itemOnClickCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_t1_house_name, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Log.d("MainActivityA", "kkkkk");
        HouseInfoBean bean = list.get(position);
        holder.checkBox.setChecked(bean.isSelect());
        // Levels 1, 2 and 3 pick the low, middle and high icons; any other value, such as 0, shows
        // the closed icon.
        switch (bean.getWaterTankLevel()) {
            case 1:
                holder.levelsImg.setImageResource(R.mipmap.icon_water_low);
                break;
            case 2:
                holder.levelsImg.setImageResource(R.mipmap.icon_water_middle);
                break;
            case 3:
                holder.levelsImg.setImageResource(R.mipmap.icon_water_high);
                break;
            default:
                holder.levelsImg.setImageResource(R.mipmap.icon_water_close);
                break;
        }


        // Disabled so the user cannot flip the box directly; it mirrors the bean on every bind.
        holder.checkBox.setEnabled(false);
        // Numbers rows from one with two-digit padding, e.g. position 0 with name "Kitchen" gives
        // "01.Kitchen" and position 11 gives "12.Kitchen".
        holder.tvHouseName.setText(String.format(Locale.CHINA, "%02d.%s", position + 1, bean.getHouseName()));
        // Prefixes the clean count with X, so a count of 3 reads "X3".
        holder.tvTime.setText(String.format(Locale.CHINA, "X%s", bean.getCleanTimes()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickCallBack != null) {
                    // The position is captured at bind time, so it goes stale if rows move without
                    // a rebind.
                    itemOnClickCallBack.onItemClick(position);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list shows as empty.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public interface ItemOnClickCallBack {
        public void onItemClick(int position);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {


        TextView tvHouseName, tvTime;
        CheckBox checkBox;
        ImageView levelsImg;

        private MyViewHolder(View itemView) {
            super(itemView);
            levelsImg = itemView.findViewById(R.id.levels);
            tvHouseName = itemView.findViewById(R.id.name);
            tvTime = itemView.findViewById(R.id.times);
            checkBox = itemView.findViewById(R.id.check);
        }
    }
}
