/*
 * Submits a rating with its type, score, channel and comment and feedback flags, and reads back a
 * grade_id and status that the feedback request can then carry.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 评价
 */
public class SubmitGradeApi implements IRequestApi {

    /**
     * Boxed Integer fields, so any of them can be left null, for example the optional channel.
     */
    @HttpRename("type")
    Integer type;
    @HttpRename("grade")
    Integer grade;
    @HttpRename("channel")
    Integer channel;
    /**
     * The field names differ from the sent keys: comment goes out as is_comment and feedback as
     * is_feedback.
     */
    @HttpRename("is_comment")
    Integer comment;
    @HttpRename("is_feedback")
    Integer feedback;




    /**
     *
     * @param type 反馈类型 1-功能试用，2-商城下单，3-售后服务，4-版本测试
     * @param grade 评分描述 五颗星
     * @param channel 反馈渠道 基本：app客服，（非必填）基本：电话客服
     * @param comment 是否评论 1-否，2-是
     * @param feedback 反馈类型 1-商品反馈、2-客服反馈
     */
    public SubmitGradeApi setParams(Integer type, Integer grade, Integer channel, Integer comment, Integer feedback) {
        this.type =type;
        this.grade =grade;
        this.channel =channel;
        this.comment =comment;
        this.feedback =feedback;
        return this;
    }




    @Override
    public String getApi() {
        return "/api/feedback/submitGrade";
    }



    public final static class Bean  {
        /**
         * 状态
         * 0-失败1-成功
         * grade_id 评价ID
         */
        private String grade_id;
        private int status;

        public String getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        /**
         * status is 0, the failure value, on a new Bean.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
          this.status = status;
        }
    }

}
