/*
 * Binds recharge record beans into list rows: each row shows the record's amount and pay time, and
 * the no-argument constructor registers R.id.cb_box so the adapter's child click listener fires
 * for it.
 */
package com.brivilin.android.equipment.locator.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.LocatorRechargeRecordBean;

import java.util.List;

public class LocatorRechargeRecordAdapter extends BaseQuickAdapter<LocatorRechargeRecordBean, BaseViewHolder> {

    public LocatorRechargeRecordAdapter() {
        super(R.layout.view_adapter_locator_recharge_record);
        addChildClickViewIds(R.id.cb_box);
    }

    /**
     * Takes an initial list, but the row layout is the fixed one whatever layoutResId holds, and
     * no child click id is registered here.
     */
    public LocatorRechargeRecordAdapter(int layoutResId, List<LocatorRechargeRecordBean> data) {
        super(R.layout.view_adapter_locator_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocatorRechargeRecordBean locatorMessageBean) {
        baseViewHolder.setText(R.id.tv_recharge_amount, locatorMessageBean.getAmount());
        baseViewHolder.setText(R.id.tv_recharge_pay_time, locatorMessageBean.getPaytime());

    }
}
