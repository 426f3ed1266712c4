/*
 * RecyclerView adapter for pet log entries, with rows stacked vertically by default. Each row
 * inflates item_pet_log and shows an icon picked from the entry's type code, followed by its time
 * and its text. The rows come from the data held by AppAdapter.
 */
package com.brivilin.android.pet;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.PetLogBean;

import java.util.List;

public class PetTodayLogAdapter extends AppAdapter<PetLogBean.DataBean> {

    public PetTodayLogAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same holder type, and viewType is ignored.
        return new PetTodayLogViewHolder();
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    /**
     * Looks up its three views once in the constructor and fills them again on every bind.
     */
    private final class PetTodayLogViewHolder extends AppAdapter<?>.ViewHolder {
        private final ImageView ivSelect;
        private final TextView ll_value;
        private final TextView ll_time;

        PetTodayLogViewHolder() {
            super(R.layout.item_pet_log);
            ivSelect = findViewById(R.id.ll_img);
            ll_value = findViewById(R.id.value);
            ll_time = findViewById(R.id.time);
        }

        @Override
        public void onBindView(int position) {
            // Reads the entry at this position from the adapter's data. A null type would make the
            // string switch throw a NullPointerException.
            @NonNull List<PetLogBean.DataBean> data = getData();
            // Type codes "1", "2", "4" and "6" select the water, sport, food and wc icons. Any
            // other code clears the image.
            switch (data.get(position).getType()) {
                case "1":
                    ivSelect.setImageResource(R.mipmap.icon_water);
                    break;
                case "2":
                    ivSelect.setImageResource(R.mipmap.icon_sport);
                    break;
                case "4":
                    ivSelect.setImageResource(R.mipmap.icon_food);
                    break;
                case "6":
                    ivSelect.setImageResource(R.mipmap.icon_wc);
                    break;
                default:
                    // Holders are recycled, so without this reset a row with an unknown code would
                    // keep the previous row's icon.
                    ivSelect.setImageDrawable(null);
                    break;
            }
            ll_time.setText(data.get(position).getTime());
            ll_value.setText(data.get(position).getText_dec());
        }
    }
}
