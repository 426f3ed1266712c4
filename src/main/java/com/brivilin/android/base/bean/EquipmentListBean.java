/*
 * Wraps a list of EquipmentBean.DataBean records in data, the same type EquipmentBean carries
 * singly; getData returns the stored list itself.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

public class EquipmentListBean extends BaseBean implements Serializable {


    private List<EquipmentBean.DataBean> data;

    public List<EquipmentBean.DataBean> getData() {
        return data;
    }

    public void setData(List<EquipmentBean.DataBean> data) {
        this.data = data;
    }
}
