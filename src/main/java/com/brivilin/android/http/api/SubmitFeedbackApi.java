/*
 * Submits a user feedback entry of type, description, phone, email, image addresses and a grade
 * id, all sent as strings to the feedback endpoint.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 提交反馈
 */
public class SubmitFeedbackApi implements IRequestApi {

    @HttpRename("type")
    private String type;
    @HttpRename("content")
    private String content;
    @HttpRename("mobile_phone")
    private String mobile_phone;
    @HttpRename("address")
    private String address;
    @HttpRename("images")
    private String images;
    /**
     * Sent as grade_id, the key SubmitGradeApi's reply Bean also uses, so a grade id from that
     * reply can be passed straight through.
     */
    @HttpRename("grade_id")
    private String gradeId;



    /**
     *
     * @param type 反馈类型 1-意见建议，2-功能出错，3-设备故障
     * @param content 描述反馈
     * @param mobile_phone 手机号码
     * @param address 邮箱地址
     * @param images 图片地址
     * @param gradeId 评价ID
     */
    public SubmitFeedbackApi setParam(String type,
                                      String content,
                                      String mobile_phone,
                                      String address,
                                      String images,
                                      String  gradeId ) {
        // All six values are stored as given; type is a String, so a code such as 1 is sent as
        // text.
        this.type = type;
        this.content = content;
        this.mobile_phone =mobile_phone;
        this.address = address;
        this.images = images;
        this.gradeId = gradeId;
        return this;
    }




    @Override
    public String getApi() {
        return "/api/feedback/submitFeedback";
    }



    public final static class Bean  {
    }

}
