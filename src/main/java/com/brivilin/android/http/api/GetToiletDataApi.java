/*
 * Describes a request to getToiletDatas that sends a user id, a type string and a device id, with
 * a Bean that holds two lists: strings under toilet_time_data and floats under toilet_data.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class GetToiletDataApi implements IRequestApi {

    @HttpRename("userId")
    private Long userId;

    @HttpRename("type")
    private String type;

    @HttpRename("dev_id")
    private String dev_id;

    @Override
    public String getApi() {
        return "/api/msp/work/getToiletDatas";
    }

    public GetToiletDataApi setArguments(Long userId, String type, String dev_id) {
        this.userId = userId;
        this.type = type;
        this.dev_id = dev_id;
        return this;
    }


    /**
     * The Bean has getters only, so nothing in it assigns the lists; each getter returns the
     * stored reference, or null if the field was never assigned.
     */
    public final static class Bean {

        private List<String> toilet_time_data;
        private List<Float> toilet_data;

        public List<String> getToilet_time_data() {
            return toilet_time_data;
        }

        public List<Float> getToilet_data() {
            return toilet_data;
        }
    }

}
