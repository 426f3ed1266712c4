/*
 * Describes a request to the hangtag otaExecute endpoint. It sends a device id and a user id, and
 * its Bean holds a single int status.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/*
* hangtagot更新
*/
public class LocatorStartOtaApi implements IRequestApi {

    @HttpRename("devId")
    private String devId;
    @HttpRename("userId")
    private Long userId;

    /**
     * The long argument is boxed into the Long field, so userId is null until this method is
     * called.
     */
    public LocatorStartOtaApi setArguments( String devId, long userId) {
        this.devId=devId;
        this.userId=userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/otaExecute";
    }

    public final static class Bean {
        private int  status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
