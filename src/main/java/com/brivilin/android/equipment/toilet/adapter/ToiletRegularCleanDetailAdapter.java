/*
 * Shows each timing entry as a zero-padded hour:minute row. The delete icon and the row layout are
 * registered as child click views for the owner to handle.
 */
package com.brivilin.android.equipment.toilet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentTimingInfoBean;

/*****************************************
 * @功 能：定期清洁 Adapter
 *****************************************/
public class ToiletRegularCleanDetailAdapter extends BaseQuickAdapter<EquipmentTimingInfoBean.DataBean, BaseViewHolder> {

    public ToiletRegularCleanDetailAdapter() {
        super(R.layout.item_adapter_toilet_regular_clean_detail);
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, EquipmentTimingInfoBean.DataBean dataBean) {
        // Values under 10 get a leading zero, so hour 9 minute 5 shows "09:05" and hour 14 minute
        // 30 shows "14:30".
        holder.setText(R.id.time, (dataBean.getHour() < 10 ? "0" : "") + dataBean.getHour() + ":" + (dataBean.getMinute() < 10 ? "0" : "") + dataBean.getMinute());
    }
}
