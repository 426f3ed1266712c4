/*
 * Shows a list of date chips whose selection flag, stored on each bean as the string "1" or "0",
 * is toggled in place on tap. onCreateViewHolder installs one click handler per holder. That
 * handler flips the bean, repaints the chip directly and reports the new state through the
 * callback. onBindViewHolder repaints from the stored flag whenever a row is bound or recycled.
 * Because beans are changed in place, the caller's list always holds the current selection, and
 * setCallBack must be called before the first tap.
 */
package com.brivilin.android.equipment.sweeperT1.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.DeviceDateBean;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

import java.util.List;

public class DeviceDateAdapter extends RecyclerView.Adapter<DeviceDateAdapter.ViewHolder> {

    private List<DeviceDateBean> lists;
    private DeviceDateAdapter.CallBack mCallBack;

    public DeviceDateAdapter(List<DeviceDateBean> lists) {
        this.lists = lists;
    }

    @Override
    public DeviceDateAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_date, parent, false);
        final DeviceDateAdapter.ViewHolder holder = new DeviceDateAdapter.ViewHolder(view);
        holder.superTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured, so a reused holder acts
                // on the row it currently shows.
                int position = holder.getAdapterPosition();
                String select = lists.get(position).getIsSelect();
                // Values other than "1" or "0" match neither branch, so a tap does nothing for
                // them.
                if ("1".equals(select)){
                    lists.get(position).setIsSelect("0");
                    // The callback gets the new state already written to the bean, e.g. tapping a
                    // selected chip at position 2 sends (2, its date text, "0").
                    mCallBack.onCallBack(position,lists.get(position).getDateDesc(),"0");
                    holder.superTextView.setDrawable(R.drawable.bg_view_timer_task_day);
                    // Context.getColor exists only from API 23, so on older releases the tap
                    // changes the background but leaves the text color as it was.
                    if (Build.VERSION.SDK_INT >= 23) {
                        int foregroundColor = parent.getContext().getColor(R.color.dark_text_color_85);
                        holder.superTextView.setTextColor(foregroundColor);
                    }
                }else if("0".equals(select)){
                    lists.get(position).setIsSelect("1");
                    mCallBack.onCallBack(position,lists.get(position).getDateDesc(),"1");
                    holder.superTextView.setDrawable(R.drawable.bg_view_timer_task_day_select);
                    if (Build.VERSION.SDK_INT >= 23) { //设置选中颜色
                        int foregroundColor = parent.getContext().getColor(R.color.color_date_select);
                        holder.superTextView.setTextColor(foregroundColor);
                    }
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String date = lists.get(position).getDateDesc();
        String isSelect = lists.get(position).getIsSelect();
        holder.superTextView.setText(date);
        // Any flag other than "1", including null, is drawn as unselected.
        if ("1".equals(isSelect)){
            holder.superTextView.setDrawable(R.drawable.bg_view_timer_task_day_select);
            holder.superTextView.setTextColor(UIUtils.getColor(R.color.color_date_select));
        }else {
            holder.superTextView.setDrawable(R.drawable.bg_view_timer_task_day);
            holder.superTextView.setTextColor(UIUtils.getColor(R.color.dark_text_color_85));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return lists != null ? lists.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SuperTextView superTextView;

        public ViewHolder(View view) {
            super(view);
            superTextView = (SuperTextView)view.findViewById(R.id.stv_date);
        }


    }


    public interface CallBack{
        void onCallBack(int position,String dateDesc,String select);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }
}
