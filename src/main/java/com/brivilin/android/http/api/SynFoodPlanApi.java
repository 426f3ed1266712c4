/*
 * Requests all of the equipment's timed plans from the cloud with no parameters; setArguments sets
 * nothing and just returns this.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 同步云端
 */
public class SynFoodPlanApi implements IRequestApi {



    @Override
    public String getApi() {
        return "/api/equipment/getEquipmentAllTimedListV1";
    }

    public SynFoodPlanApi setArguments() {

        return this;
    }


    public final static class Bean  {


    }


}
