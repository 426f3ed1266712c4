/*
 * Request that changes the status of a device's timed entries for one week value, sending dev_id,
 * week and status to the equipment path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class ChangeListByEquipmentTimedApi implements IRequestApi {

    @HttpRename("dev_id")
    String dev_id;
    @HttpRename("week")
    int week;
    @HttpRename("status")
    int status;

    /**
     * Overwrites all three fields and returns this, so setting and sending fit in one chained
     * expression.
     */
    public ChangeListByEquipmentTimedApi setArguments(String dev_id, int week, int status){
        this.dev_id=dev_id;
        this.week=week;
        this.status=status;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/changeListByEquipmentTimed";
    }

    public final static class Bean{

    }
}
