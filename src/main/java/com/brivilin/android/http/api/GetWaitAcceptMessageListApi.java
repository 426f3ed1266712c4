/*
 * Describes a paged request for pending share invite messages. setParam sets the page and page
 * size, and the nested Bean has the same public fields as the share message list Bean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetWaitAcceptMessageListApi implements IRequestApi {
    /**
     * Both page and page_size stay 0 until setParam is called.
     */
    @HttpRename("page")
    private int page;

    @HttpRename("page_size")
    private int page_size;

    @Override
    public String getApi() {
        return "/api/home/share/getPendingShareInviteMsgList";
    }

    public GetWaitAcceptMessageListApi setParam(int page, int page_size) {
        this.page = page;
        this.page_size = page_size;
        return this;
    }


    /**
     * Fields are public and are read and written directly, with no getters or setters.
     */
    public final static class Bean {
        public int msgId;            //共享消息ID
        public String title;         //共享消息标题
        public String content;       //共享消息内容
        public long shareReceiverMemberId;   //共享接收用户在共享列表中的成员ID
        public String shareUserBatchId;      //批量共享用户批次标识
        public int shareInviteId;    //共享邀请信息ID
        public int inviteType;       //邀请信息类型标识
        public String memberIdentityId;      //成员身份id
        public long sharerUserId;       //分享者ID
        public long sharerUserHomeId;  //共享者所在家庭ID
        public int type;             //消息类型
        public int status;           //共享邀请信息状态
        public long createTime;
    }

}
