/*
 * Uploads one device report log entry. setArguments copies six Strings into fields sent under
 * their @HttpRename keys and returns this for chaining.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EquipmentReportLogsApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/apiequipmentreportlogs/add";
    }
    /**
     * All six arguments are Strings, including reporttime and reportTypeId, so the caller formats
     * them. The order must follow devId, dpId, dpBackData, reportValue, reporttime, reportTypeId.
     */
    public EquipmentReportLogsApi setArguments(String devId, String dpId, String dpBackData, String reportValue, String reporttime, String reportTypeId){
        this.dev_id=devId;
        this.dp_id=dpId;
        this.dp_back_data=dpBackData;
        this.report_value=reportValue;
        this.reporttime=reporttime;
        this.report_type_id=reportTypeId;
        return this;
    }
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("dp_id")
    private String dp_id;
    @HttpRename("dp_back_data")
    private String dp_back_data;
    @HttpRename("report_value")
    private String report_value;
    @HttpRename("reporttime")
    private String reporttime;
    @HttpRename("report_type_id")
    private String report_type_id;

    public static final class Bean {

    }
}
