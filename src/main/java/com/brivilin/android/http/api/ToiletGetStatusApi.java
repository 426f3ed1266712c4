package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * The current state of one litter box: weight, toilet visits and cleanings.
 */
public class ToiletGetStatusApi implements IRequestApi {

    @HttpRename("userId")
    private long userId;
    @HttpRename("dev_id")
    private String dev_id;

    @Override
    public String getApi() {
        return ApiConstants.MSP_WORK_GET_STATUS;
    }

    public ToiletGetStatusApi setParam(long userId, String dev_id) {
        this.userId = userId;
        this.dev_id = dev_id;
        return this;
    }

    public static final class Bean {
        /**
         * Grams as the server sends it; the screen replaces it with kilograms.
         */
        private double weight;
        private int toiletTimes;
        private int clearTimes;

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getToiletTimes() {
            return toiletTimes;
        }

        public int getClearTimes() {
            return clearTimes;
        }
    }
}
