/*
 * Describes a request to getP1SetConfigs keyed only by a device id, with a nested Bean that holds
 * three string values for a not-disturb setting, a start and an end, each behind a plain getter
 * and setter.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetP1SetConfigsApi implements IRequestApi {

    /**
     * Sent under the key dev_id, and setArguments is the only method that assigns it.
     */
    @HttpRename("dev_id")
    private String dev_id;

    @Override
    public String getApi() {
        return "/api/sweepers/Apisweeper/getP1SetConfigs";
    }

    public GetP1SetConfigsApi setArguments(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }

    /**
     * All three values are kept as strings, and this class parses none of them.
     */
    public final static class Bean {

        private String not_disturb_time_set;
        private String not_disturb_time_start;
        private String not_disturb_time_end;

        public String getNot_disturb_time_set() {
            return not_disturb_time_set;
        }

        public void setNot_disturb_time_set(String not_disturb_time_set) {
            this.not_disturb_time_set = not_disturb_time_set;
        }

        public String getNot_disturb_time_start() {
            return not_disturb_time_start;
        }

        public void setNot_disturb_time_start(String not_disturb_time_start) {
            this.not_disturb_time_start = not_disturb_time_start;
        }

        public String getNot_disturb_time_end() {
            return not_disturb_time_end;
        }

        public void setNot_disturb_time_end(String not_disturb_time_end) {
            this.not_disturb_time_end = not_disturb_time_end;
        }
    }

}
