/*
 * Binds each timing bean to a row showing its weekday text, an on/off switch and its weekday info.
 * Switch toggles are reported to a listener as the position plus status 1 or 0. Taps on the switch
 * and on the weekday-info view are also registered as BaseQuickAdapter child clicks, so the owner
 * can handle them through its child click listener.
 */
package com.brivilin.android.equipment.toilet.adapter;

import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.TextUtil;

/*****************************************
 * @功 能：定时设置界面adapter
 *****************************************/
public class ToiletPlanAdapter extends BaseQuickAdapter<EquipmentTimingBean.DataBean, BaseViewHolder> {
    private SwitchChangeListener switchChangeListener;

    public ToiletPlanAdapter() {
        super(R.layout.item_adapter_toilet_plan);
        addChildClickViewIds(R.id.switchBtn);
        addChildClickViewIds(R.id.weekStr);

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
        Switch aSwitch = holder.getView(R.id.switchBtn);
        // Clearing the listener first stops setChecked from firing the listener left behind by the
        // previous bean this recycled row showed. Status 1 means on.
        aSwitch.setOnCheckedChangeListener(null);
        aSwitch.setChecked(dataBean.getStatus() == 1);

        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A bean that is no longer in the data list, where getItemPosition returns -1,
                // reports nothing.
                if (getItemPosition(dataBean) == -1) {
                    return;
                }
                if (ToiletPlanAdapter.this.switchChangeListener != null) {
                    // Without weekday info, the switch is forced off and status 0 is reported even
                    // when the user turned it on. Otherwise the new state is reported as 1 or 0.
                    if (TextUtil.isEmpty(dataBean.getWeek_info_str())) {
                        aSwitch.setChecked(false);
                        ToiletPlanAdapter.this.switchChangeListener.onSwitchChangeStatus(getItemPosition(dataBean), 0);
                    } else {
                        ToiletPlanAdapter.this.switchChangeListener.onSwitchChangeStatus(getItemPosition(dataBean), isChecked ? 1 : 0);
                    }
                }
            }
        });
        String week_info_str = dataBean.getWeek_info_str();
        // Empty weekday info shows the set_time_text prompt instead.
        if (!TextUtil.isEmpty(week_info_str)) {
            holder.setText(R.id.weekStr, week_info_str);
        } else {
            holder.setText(R.id.weekStr, getContext().getString(R.string.set_time_text));
        }
    }

    public void setSwitchChangeListener(SwitchChangeListener switchChangeListener) {
        this.switchChangeListener = switchChangeListener;
    }


    public interface SwitchChangeListener {
        void onSwitchChangeStatus(int pos, int isChecked);
    }
}
