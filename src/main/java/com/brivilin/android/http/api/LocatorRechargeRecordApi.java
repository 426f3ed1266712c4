/*
 * Fetches a device's payment records, sending devId and userId. The reply is a Serializable Bean
 * wrapping a list of LocatorRechargeRecordBean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.base.bean.LocatorRechargeRecordBean;

import java.io.Serializable;
import java.util.ArrayList;

public class LocatorRechargeRecordApi implements IRequestApi {

    @HttpRename("devId")
    private String devId;
    @HttpRename("userId")
    private Long userId;

    public LocatorRechargeRecordApi setArguments(String devId, long userId){
        this.devId = devId;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/Floworder/getPayRecord";
    }

    public static final class Bean implements Serializable {

        /**
         * Declared as ArrayList so the Bean stays Serializable. It is null when the reply has no
         * payrecord key, so callers must check for null before iterating.
         */
        private ArrayList<LocatorRechargeRecordBean> payrecord;

        public ArrayList<LocatorRechargeRecordBean> getPayrecord() {
            return payrecord;
        }

        public void setPayrecord(ArrayList<LocatorRechargeRecordBean> payrecord) {
            this.payrecord = payrecord;
        }
    }
}
