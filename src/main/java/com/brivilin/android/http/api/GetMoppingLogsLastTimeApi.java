/*
 * Asks for the time of a device's last mopping log: setArguments stores dev_id, and getApi gives
 * the path. The reply Bean holds that time as a String.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetMoppingLogsLastTimeApi implements IRequestApi {
    public static final class Bean {

        /**
         * This field name starts with a capital letter, unlike the other beans, so any name-based
         * mapping binds it to that exact capitalised key.
         */
        private String LastMoppingLogsTime;

        public String getLastMoppingLogsTime() {
            return LastMoppingLogsTime;
        }

        public void setLastMoppingLogsTime(String LastMoppingLogsTime) {
            this.LastMoppingLogsTime = LastMoppingLogsTime;
        }

    }
    @HttpRename("dev_id")
    private String dev_id;
    public GetMoppingLogsLastTimeApi setArguments(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/mopping/apimopping/getMoppingLogsLastTime";
    }
}
