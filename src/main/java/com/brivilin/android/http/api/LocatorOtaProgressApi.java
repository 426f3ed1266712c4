/*
 * Queries the OTA upgrade state of a device and binds a single int status from the reply. The
 * device key is sent as "devId", not "dev_id".
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class LocatorOtaProgressApi implements IRequestApi {

    @HttpRename("devId")
    private String devId;
    @HttpRename("userId")
    private Long userId;

    public LocatorOtaProgressApi setArguments(String devId, long userId){
        this.devId = devId;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/otaUpgradeCheck";
    }

    public static final class Bean {
        /**
         * status defaults to 0 when the reply lacks it.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
