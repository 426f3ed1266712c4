/*
 * Shows a mixed list of alarm, warning and offline rows, chosen by each bean's type string, and
 * keeps a running warnCode built from the tags of the rows it binds. Binding an alarm or warning
 * row adds its tag through CommonUtil.addState. Closing an alarm row removes its tag and then the
 * row, and binding an offline row resets warnCode to 0. Warning rows forward a tap on their action
 * view to the callback set through setOnItemClickCallBack.
 */
package com.brivilin.android.equipment.toilet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Utils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.HouseAdapter;
import com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean;

public class ToiletAlarmAdapter extends AppAdapter<ToiletAlarmBean> {
    private HouseAdapter.ItemOnClickCallBack itemOnClickCallBack;
    long warnCode = 0;

    @Override
    public int getItemViewType(int position) {
        String type = getData().get(position).getType();
        switch (type) {
            case "Alarm_tag":
                return 0;
            case "warn_tag":
                return 1;
            case "off_line_tag":
                return 2;
        }
        return super.getItemViewType(position);
    }

    public ToiletAlarmAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Builds the holder for the view type from getItemViewType. Any other value, including the
        // superclass fallback, gets an alarm holder.
        if (i == 0) {
            return new AlarmViewHolder();
        } else if (i == 1) {
            return new WarnViewHolder();
        } else if (i == 2) {
            return new OffLineViewHolder();
        }
        return new AlarmViewHolder();
    }


    public long getWarnCode() {
        return warnCode;
    }

    public void setWarnCode(long warnCode) {
        this.warnCode = warnCode;
    }

    private final class AlarmViewHolder extends ViewHolder {
        private final ImageView close;
        private final TextView title;

        private AlarmViewHolder() {
            super(R.layout.item_cat_toilet_alarm);
            close = findViewById(R.id.close);
            title = findViewById(R.id.title);
        }

        @Override
        public void onBindView(int i) {
            warnCode = CommonUtil.addState(warnCode, getData().get(i).getTag());
            RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Only the first row gets a 16 dp top margin, so the list starts below a gap while
            // later rows sit flush. For example, rows 0, 1 and 2 get 16 dp, 0 and 0.
            layoutParams2.topMargin = i == 0 ? Utils.dp2px(16.0f) : 0;
            ViewUtils.setText(title, getData().get(i).getTitle());
            close.setOnClickListener(view -> {
                // The position is read at click time rather than taken from i, because earlier
                // removals shift the rows after this one was bound. NO_POSITION means the row is
                // already leaving the list, so nothing is removed.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The tag is taken off warnCode before the row is removed, while getData still
                // holds the item at that position.
                warnCode = CommonUtil.removeState(warnCode, getData().get(position).getTag());
                removeItem(position);
            });
            itemView.setLayoutParams(layoutParams2);
        }
    }

    private final class WarnViewHolder extends ViewHolder {
        private final TextView title;
        private final TextView onclick;

        private WarnViewHolder() {
            super(R.layout.item_cat_toilet_warn);
            title = findViewById(R.id.title);
            onclick = findViewById(R.id.onclick);
        }

        @Override
        public void onBindView(int i) {
            warnCode = CommonUtil.addState(warnCode, getData().get(i).getTag());
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.topMargin = i == 0 ? Utils.dp2px(16.0f) : 0;
            itemView.setLayoutParams(layoutParams);
            ViewUtils.setText(title, getData().get(i).getTitle());
            onclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the same click-time position lookup. The tap is dropped when no
                    // callback is set or when the row has no position.
                    int position = getAdapterPosition();
                    if (itemOnClickCallBack != null && position != RecyclerView.NO_POSITION) {
                        itemOnClickCallBack.onItemClick(position);
                    }
                }
            });
        }
    }

    private final class OffLineViewHolder extends ViewHolder {

        private OffLineViewHolder() {
            super(R.layout.item_offline_text);
        }

        @Override
        public void onBindView(int i) {
            // An offline row resets warnCode to 0, discarding the tags added by earlier binds.
            warnCode = 0;
        }
    }

    public void setOnItemClickCallBack(HouseAdapter.ItemOnClickCallBack itemOnClickCallBack) {
        this.itemOnClickCallBack = itemOnClickCallBack;
    }

    public interface ItemOnClickCallBack {
        void onItemClick(int position);
    }
}
