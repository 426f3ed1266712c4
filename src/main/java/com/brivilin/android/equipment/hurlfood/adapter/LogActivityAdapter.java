/*
 * Shows feeding work-log entries as a vertical timeline. The private view holder inflates one row
 * layout and finds its views once. On each bind it reads the entry at its position from the
 * adapter's data and fills in the time, the message and the header icon. The connector lines above
 * and below the icon are shown or hidden by position.
 */
package com.brivilin.android.equipment.hurlfood.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.utils.AppUtils;
import com.brivilin.android.http.api.GetFeedWorkLogsApi;

import java.util.List;

public class LogActivityAdapter extends AppAdapter<GetFeedWorkLogsApi.Bean.ListDTO> {


    public LogActivityAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, since the list has one row layout.
        return new LogActivityAdapter.LogActivityViewHolder();
    }
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Returned as the default, so the list lays out vertically without the caller setting a
        // layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    private final class LogActivityViewHolder extends BaseAdapter<?>.ViewHolder {

        private final ImageView ivSelect;
        private final TextView tvContent;
        private final TextView tvTime;

        private final View viewUp;
        private final View viewBottom;
        private final ImageView iv_pet;


        private LogActivityViewHolder() {
            super(R.layout.item_pet_food_log_1);
            ivSelect = findViewById(R.id.ll_img);
            tvContent = findViewById(R.id.tv_content);
            tvTime = findViewById(R.id.tvTime);
            viewUp=findViewById(R.id.view_up);
            viewBottom=findViewById(R.id.view_bottom);
            iv_pet=findViewById(R.id.iv_pet);
        }

        @Override
        public void onBindView(int position) {
            // The first row hides the line above its icon so the timeline starts at the first
            // entry. Every other row shows both lines.
            if (position==0){
                viewUp.setVisibility(View.GONE);
                viewBottom.setVisibility(View.VISIBLE);
            }else{
                viewBottom.setVisibility(View.VISIBLE);
                viewUp.setVisibility(View.VISIBLE);
            }
            List<GetFeedWorkLogsApi.Bean.ListDTO> mDataBeanList=getData();
            tvTime.setText(mDataBeanList.get(position).getImplement_time_hour_text()+" ");
            // A feed value of 0 shows the entry's error text in red with the alternate header
            // drawable. Otherwise the feed type text is followed by the amount and "g", so type
            // text "X" with value 15 gives "X15g".
            if(mDataBeanList.get(position).getFeed_value()==0){
                tvContent.setTextColor(AppUtils.getColor(R.color.red));
                tvContent.setText(mDataBeanList.get(position).getError_text());
                iv_pet.setImageResource(R.drawable.oval_food_history_header_ff4b);
            }else{
                tvContent.setTextColor(AppUtils.getColor(R.color.color_60697B));
                tvContent.setText(mDataBeanList.get(position).getFeed_type_text()+mDataBeanList.get(position).getFeed_value()+"g"+"");
                iv_pet.setImageResource(R.drawable.oval_food_history_header);
            }
        }
    }

}
