package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * The sterilization plans of one litter box, grouped by day of the week.
 */
public class SterilizationPlanApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;

    @Override
    public String getApi() {
        return ApiConstants.GET_STERILIZATION_PLAN;
    }

    public SterilizationPlanApi setArguments(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }
}
