/*
 * Binds each entry of one feeding plan into a row with its time and food amount. The delete button
 * and the swipe container are registered so their taps go to the adapter's child-click listener.
 */
package com.brivilin.android.equipment.hurlfood.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentTimingInfoBean;

import java.util.List;

public class HurlfoodPlanDetailAdapter extends BaseQuickAdapter<EquipmentTimingInfoBean.DataBean, BaseViewHolder> {



    public HurlfoodPlanDetailAdapter() {
        super(R.layout.item_adapter_hurlfood_plan_info_item);
        addChildClickViewIds(R.id.btndelete);
        addChildClickViewIds(R.id.ll_swipchild);

    }

    public HurlfoodPlanDetailAdapter(int layoutResId, @Nullable List data) {
        super(R.layout.item_adapter_hurlfood_plan_info_item, data);
        addChildClickViewIds(R.id.btndelete);
        addChildClickViewIds(R.id.ll_swipchild);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, EquipmentTimingInfoBean.DataBean mDataBean) {
        // Hour and minute are each padded to two digits, so hour 7 and minute 5 give "07:05".
        holder.setText(R.id.time,(mDataBean.getHour()<10?"0":"")+mDataBean.getHour()+":"+(mDataBean.getMinute()<10?"0":"")+mDataBean.getMinute());
        // The amount is shown in grams, so 20 becomes "20g".
        holder.setText(R.id.foodValue,mDataBean.getFeed_value()+"g");
    }
}
