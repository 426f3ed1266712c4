/*
 * Describes a paged request to the petDayLogs endpoint that sends userId, pet_id, page, page_size
 * and time_type.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 今日动态
 */

public class PetTodayLogApi implements IRequestApi {
    @HttpRename("userId")
    private Long userId;
    @HttpRename("pet_id")
    private int petId;
    @HttpRename("page_size")
    private int pageSize;
    @HttpRename("page")
    private int page;
    @HttpRename("time_type")
    private String time_type;

    /**
     * Only userId, page and page size come from the caller; pet_id is always 0 and time_type is
     * always "d". For example, setRequestParameter(7L, 2, 20) sends userId 7, page 2 and page_size
     * 20.
     */
    public PetTodayLogApi setRequestParameter(Long pUserId,int target,int number) {
        userId = pUserId;
        petId = 0;
        pageSize=number;
        page = target;
        time_type= "d";
        return this;
    }

    @Override
    public String getApi() {
        return "/api/pets/petDayLogs";
    }
}
