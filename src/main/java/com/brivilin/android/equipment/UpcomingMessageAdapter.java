/*
 * Vertical list adapter for reminder messages. Each row shows a message title and its update time,
 * formatted through Tools.getTimeFormatText. Rows read from the adapter's own data list by
 * position, so whatever the activity appends through addData is what gets drawn.
 */
package com.brivilin.android.equipment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.UpcomingMessageBean;
import com.brivilin.android.base.utils.Tools;

import java.util.List;

public class UpcomingMessageAdapter extends AppAdapter<UpcomingMessageBean.DataBean> {


    public UpcomingMessageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder, which inflates item_upcoming_message.
        return new UpcomingMessageViewHolder();
    }


    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Supplies a plain vertical linear layout, one message per row.
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(context);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return staggeredGridLayoutManager;
    }


    /*viewHolder*/
    private final class UpcomingMessageViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        TextView tvContent, tvTime;

        /**
         * The content and time views are looked up once here and reused on every rebind.
         */
        UpcomingMessageViewHolder() {
            super(R.layout.item_upcoming_message);
            tvContent = findViewById(R.id.content);
            tvTime = findViewById(R.id.time);
        }

        @Override
        public void onBindView(int position) {
            // Reads the current list on each bind, so rows appended after a load-more show up
            // without rebuilding the holder.
            List<UpcomingMessageBean.DataBean> data = getData();
            tvContent.setText(data.get(position).getMessage_title());
            tvTime.setText(Tools.getTimeFormatText(getContext(),data.get(position).getUpdatetime()));
        }
    }
}
