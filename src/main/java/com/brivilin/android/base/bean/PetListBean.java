/*
 * Wraps a list of PetBean.DataBean under data, so each element has exactly the fields of a single
 * pet's profile.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

public class PetListBean extends BaseBean implements Serializable {

    private List<PetBean.DataBean> data;

    public List<PetBean.DataBean> getData() {
        return data;
    }

    public void setData(List<PetBean.DataBean> data) {
        this.data = data;
    }
}
