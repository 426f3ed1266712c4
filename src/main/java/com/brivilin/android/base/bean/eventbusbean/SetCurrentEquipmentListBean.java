/*
 * Event wrapping a list of device entries; the constructor keeps the caller's list reference, so
 * later changes by the sender stay visible.
 */
package com.brivilin.android.base.bean.eventbusbean;

import com.brivilin.android.base.bean.EquipmentBean;

import java.util.List;

/**
 * Describe:  设置当前设备列表内容
 */
public class SetCurrentEquipmentListBean {
    public List<EquipmentBean.DataBean> equipmentListBean;

    public SetCurrentEquipmentListBean(List<EquipmentBean.DataBean> equipmentListBean) {
        this.equipmentListBean = equipmentListBean;
    }
}
