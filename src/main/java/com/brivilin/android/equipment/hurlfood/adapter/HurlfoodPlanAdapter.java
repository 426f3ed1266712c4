/*
 * Binds each feeding-schedule entry into a row with its weekday name, an on/off switch and its
 * weekday list. The switch is registered as a child click view, so taps on it go to the adapter's
 * item-child click listener. convert sets the switch from the bean's status on every bind.
 */
package com.brivilin.android.equipment.hurlfood.adapter;

import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.utils.TextUtil;

import java.util.List;

public class HurlfoodPlanAdapter extends BaseQuickAdapter<EquipmentTimingBean.DataBean, BaseViewHolder> {


    public HurlfoodPlanAdapter() {
        super(R.layout.view_adapter_hurlfood_plan);
        addChildClickViewIds(R.id.switchBtn);
    }

    public HurlfoodPlanAdapter(int layoutResId, @Nullable List data) {
        super(R.layout.view_adapter_hurlfood_plan, data);
        addChildClickViewIds(R.id.switchBtn);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, EquipmentTimingBean.DataBean mDataBean) {
        // Week values 1 to 7 map to Monday through Sunday. Any other value leaves the label empty.
        int weeks = mDataBean.getWeek();
        String weekString="";
        switch (weeks){
            case 1:
                weekString=getContext().getString(R.string.monday);
                break;
            case 2:
                weekString=getContext().getString(R.string.tuesday);
                break;
            case 3:
                weekString=getContext().getString(R.string.wednesday);
                break;
            case 4:
                weekString=getContext().getString(R.string.thursday);
                break;
            case 5:
                weekString=getContext().getString(R.string.friday);
                break;
            case 6:
                weekString=getContext().getString(R.string.saturday);
                break;
            case 7:
                weekString=getContext().getString(R.string.sunday);
                break;
        }
        holder.setText(R.id.time,weekString);
        ((TextView)holder.getView(R.id.time)).setTextSize(16);
        Switch aSwitch=holder.getView(R.id.switchBtn);
        int status=mDataBean.getStatus();
        // Only status 1 counts as on. The state is set on every bind because row views are reused.
        aSwitch.setChecked(status==1);
        //星期
        String week_info_str=mDataBean.getWeek_info_str();
        String weekStr="";
        if(!TextUtil.isEmpty(week_info_str)){
            // The parts are joined with five spaces, so "a,b,c" becomes "a     b     c". A single
            // part is shown as it is, and split drops trailing empty parts.
            String[] separateStr=week_info_str.split(",");
            if(separateStr!=null){
                if(separateStr.length==1){
                    holder.setText(R.id.weekStr,separateStr[0]);
                }else{
                    for(int i=0;i<separateStr.length;i++){
                        if(i==separateStr.length-1){
                            weekStr+=separateStr[i];
                        }else{
                            weekStr+=separateStr[i]+"     ";
                        }
                    }
                    holder.setText(R.id.weekStr,weekStr);
                }
            }
        }else{
            // Clearing the text keeps a reused row from showing the previous item's weekdays.
            holder.setText(R.id.weekStr,"");
        }
    }
}
