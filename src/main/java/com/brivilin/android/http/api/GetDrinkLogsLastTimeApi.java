/*
 * Requests the last drinking time for a device and an int type. setArguments stores both and
 * returns this, and Bean holds the time as a single String.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetDrinkLogsLastTimeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/pets/getDrinkLogsLastTime";
    }

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("type")
    private int type;

    public GetDrinkLogsLastTimeApi setArguments(String dev_id, int type) {
        this.dev_id = dev_id;
        this.type = type;
        return this;
    }

    public static final class Bean{
        /**
         * The field is public, so code can change it without calling the setter. The value is kept
         * as an unparsed String.
         */
        public String LastTimeDrinkTime;

        public String getLastTimeDrinkTime() {
            return LastTimeDrinkTime;
        }

        public void setLastTimeDrinkTime(String lastTimeDrinkTime) {
            LastTimeDrinkTime = lastTimeDrinkTime;
        }
    }
}
