/*
 * Records a command sent down to a device by posting its device id, data point id and name, result
 * text and status to the instruction-log endpoint.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 *  指令日志 记录下行的指令
 */
public class SendInstructionLogsAddApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("dp_id")
    private String dp_id;
    @HttpRename("dp_name")
    private String dp_name;
    @HttpRename("result_content")
    private String result_content;
    @HttpRename("result_status")
    private int result_status;
    @HttpRename("home_id")
    private String home_id;

    /**
     * Values are stored as given; result_status is a primitive, so it always has a value, while
     * the string fields stay null unless passed.
     */
    public SendInstructionLogsAddApi setArguments(String dev_id, String dp_id, String dp_name,
                                                  String result_content,int result_status) {
        this.dev_id = dev_id;
        this.dp_id = dp_id;
        this.dp_name = dp_name;
        this.result_content = result_content;
        this.result_status = result_status;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/sendInstructionLogsAdd";
    }


    public final static class Bean  {

    }

}
