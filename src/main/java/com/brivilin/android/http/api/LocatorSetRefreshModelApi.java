/*
 * Changes a device's refresh mode through the same updateConfig path as the recognition-mode
 * request. It sends devId, userId and an int refresh_mode, and its reply Bean has the same success
 * flag and raw update list.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

public class LocatorSetRefreshModelApi implements IRequestApi {

    @HttpRename("devId")
    private String devId;
    @HttpRename("userId")
    private Long userId;
    /**
     * Unlike recognition_mode, which is a String, refresh_mode is an int and is sent as 0 if
     * setArgumentsForRefresh was never called.
     */
    @HttpRename("refresh_mode")
    private int refreshMode;

    /**
     * The argument order is devId, refreshMode, userId. Returns this for chaining.
     */
    public LocatorSetRefreshModelApi setArgumentsForRefresh(String devId, int refreshMode, long userId){
        this.devId = devId;
        this.userId = userId;
        this.refreshMode = refreshMode;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/updateConfig";
    }

    public static final class Bean implements Serializable {

        private boolean success;
        /**
         * update is a raw List with no element type, so elements must be type-checked before use,
         * and it is null when the reply omits it.
         */
        private List update;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List getUpdate() {
            return update;
        }

        public void setUpdate(List update) {
            this.update = update;
        }
    }
}
