/*
 * List row model pairing a display type with a pet's data. The constructor sets only those two, so
 * deviceType and ViewHeight stay 0 and the other references stay null until assigned.
 */
package com.brivilin.android.home.bean;

import com.brivilin.android.base.bean.PetBean;

public class HomePetInfoBean {

    public int showType;
    public PetBean.DataBean petInfoBean;
    public int deviceType;
    public String addressLocation;
    public PetInfoDetail petInfoDetail;
    public float ViewHeight;

    public HomePetInfoBean(int showType,
                           PetBean.DataBean petInfoBean) {
        this.showType = showType;
        this.petInfoBean = petInfoBean;
    }
}
