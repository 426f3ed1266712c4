/*
 * Binds a row of day cells from DayOfWeek beans, each showing a weekday label and a day label. A
 * checked day gets a filled background and white text, and devType, set through setDevType,
 * chooses which background drawable is used. An unchecked day has no background. Days flagged
 * hasData then take their enabled state from isEnabled and turn grey when disabled.
 */
package com.brivilin.android.equipment.toilet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.equipment.toilet.bean.DayOfWeek;

public class WeekDayAdapter extends AppAdapter<DayOfWeek> {
    /**
     * Defaults to 0; only the value 1 selects the alternate checked background.
     */
    int devType;
    public WeekDayAdapter(Context context) {
        super(context);
    }

    public void setDevType(int devType){
        this.devType = devType;
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every cell uses the same holder.
        return new DayAndWeekViewHolder();
    }

    private class DayAndWeekViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public DayAndWeekViewHolder() {
            super(R.layout.item_day_and_week);
        }

        @Override
        public void onBindView(int position) {
            DayOfWeek data = getItem(position);
            LinearLayout ll_container = findViewById(R.id.ll_container);
            TextView tv_week = findViewById(R.id.tv_week);
            TextView tv_day = findViewById(R.id.tv_day);
            // Each branch sets the background and both text colours, so a recycled cell never
            // keeps the previous day's look.
            if(data.isChecked){
                if(devType == 1) {
                    ll_container.setBackground(getContext().getDrawable(R.drawable.bg_week_4bcaca));
                } else {
                    ll_container.setBackground(getContext().getResources().getDrawable(R.drawable.bg_week));
                }
                tv_week.setTextColor(Color.WHITE);
                tv_day.setTextColor(Color.WHITE);
            }else{
                ll_container.setBackground(null);
                tv_week.setTextColor(getContext().getColor(R.color.color_31323C));
                tv_day.setTextColor(Color.BLACK);
            }
            // Enabled state comes from isEnabled only for days with hasData; other days are reset to
            // enabled because cells are recycled. The grey for disabled days must
            // come after the checked or unchecked colours so it overrides them.
            if(data.hasData){
                ll_container.setEnabled(data.isEnabled);
                tv_week.setEnabled(data.isEnabled);
                tv_day.setEnabled(data.isEnabled);
                if(!data.isEnabled){
                    tv_week.setTextColor(getContext().getColor(R.color.ucrop_color_progress_wheel_line));
                    tv_day.setTextColor(getContext().getColor(R.color.ucrop_color_progress_wheel_line));
                }
            }else{
                ll_container.setEnabled(true);
                tv_week.setEnabled(true);
                tv_day.setEnabled(true);
            }
            // Labels are written last and unconditionally, independent of the checked or enabled
            // state.
            tv_week.setText(data.weekStr);
            tv_day.setText(data.dayStr);
        }
    }
}
