/*
 * Requests cat-toilet work logs for a device, user and datetime, together with lastId, page_size
 * and lastExt. setArguments fills all six fields in one call and returns this, and Bean declares
 * no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetCatToiletWorkLogsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/msp/work/getWorkLogsV3";
    }

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("userId")
    private Long userId;
    @HttpRename("datetime")
    private String datetime;
    @HttpRename("lastId")
    private int lastId;
    @HttpRename("page_size")
    private int page_size;
    @HttpRename("lastExt")
    private String lastExt;

    /**
     * The path is the same one GetCatToiletWorkLogsV3Api uses. The two classes differ in the
     * parameters they send and in whether their Bean declares fields.
     */
    public GetCatToiletWorkLogsApi setArguments(String dev_id, Long userId, String datetime, int lastId, int page_size, String lastExt){
        this.dev_id = dev_id;
        this.userId = userId;
        this.datetime = datetime;
        this.lastId = lastId;
        this.page_size = page_size;
        this.lastExt = lastExt;
        return this;
    }




    public static final class Bean{
    }
}
