/*
 * Binds each timing bean to a row with its weekday text, a switch and its weekday info spread out
 * for display. The switch is registered as a child click view, so taps on it reach the owner
 * through BaseQuickAdapter's child click listener rather than through this adapter.
 */
package com.brivilin.android.equipment.toilet.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.widget.NonSwipeableSwitch;

/*****************************************
 * @功 能：定期清洁
 *****************************************/
public class ToiletRegularCleanAdapter extends BaseQuickAdapter<EquipmentTimingBean.DataBean, BaseViewHolder> {

    public ToiletRegularCleanAdapter() {
        super(R.layout.item_adapter_toilet_regular_clean);
        addChildClickViewIds(R.id.switchBtn);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, EquipmentTimingBean.DataBean dataBean) {
        int week = dataBean.getWeek();
        holder.setText(R.id.time, DateTimeUtil.weekNumToWeekStr(getContext(), week));
        TextView texttime = holder.getView(R.id.time);
        texttime.setTextSize(16f);
        NonSwipeableSwitch aSwitch = holder.getView(R.id.switchBtn);
        // A bean with no weekday info has its status set to 0 in the bean itself. The switch then
        // shows off, and later reads of that bean also see 0.
        if (TextUtil.isEmpty(dataBean.getWeek_info_str())) {
            dataBean.setStatus(0);
        }
        aSwitch.setChecked(dataBean.getStatus() == 1);

        String week_info_str = dataBean.getWeek_info_str();
        //拆分week_info_str
        if (!TextUtil.isEmpty(week_info_str)) {
            // Comma-separated entries are rejoined with five spaces between them and none after
            // the last, so "Mon,Wed,Fri" becomes "Mon     Wed     Fri". A single entry is shown as
            // it is.
            String[] split = week_info_str.split(",");
            if (split.length == 1) {
                holder.setText(R.id.weekStr, split[0]);
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1)
                        sb.append(split[i]);
                    else {
                        sb.append(split[i]).append("     ");
                    }
                }
                holder.setText(R.id.weekStr, sb.toString());
            }

        } else {
            // Empty weekday info shows the none string.
            holder.setText(R.id.weekStr, getContext().getString(R.string.none));

        }
    }

}
