/*
 * Lists gear options as rows of a name and a checkbox that mirrors each bean's selected flag. The
 * adapter only displays the flag and never changes a bean. A row tap is passed to the registered
 * ItemOnClickCallBack with the row index, and the caller updates the list and refreshes.
 */
package com.brivilin.android.equipment.sweeperT1.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.bean.GearInfoBean;

import java.util.ArrayList;
import java.util.List;

public class GearSelectAdapter extends RecyclerView.Adapter<GearSelectAdapter.MyViewHolder> {
    private List<GearInfoBean> list = new ArrayList<>();

    public GearSelectAdapter(List<GearInfoBean> list) {
        this.list = list;
    }

    private ItemOnClickCallBack itemOnClickCallBack;

    public void setOnItemClickCallBack(ItemOnClickCallBack itemOnClickCallBack) {
        this.itemOnClickCallBack = itemOnClickCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gear_select, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Log.d("MainActivityA", "kkkkk");
        GearInfoBean bean = list.get(position);

        holder.checkBox.setChecked(bean.isSelect());
        // Disabled so the user cannot toggle the box directly; its state comes only from the bean
        // on each bind.
        holder.checkBox.setEnabled(false);
        holder.tvHouseName.setText(bean.getGearName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, taps are ignored.
                if (itemOnClickCallBack != null) {
                    // The index is the one captured at bind time, so it is stale if items are
                    // inserted or removed without a rebind.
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


        TextView tvHouseName;
        CheckBox checkBox;

        private MyViewHolder(View itemView) {
            super(itemView);

            tvHouseName = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.check);
        }
    }
}
