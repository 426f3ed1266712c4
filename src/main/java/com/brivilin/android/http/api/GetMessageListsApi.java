/*
 * Requests a page of upcoming messages: setArguments fills userId, message_type, page_size, page
 * and get_all, which the HTTP library sends under those keys, and the Bean wraps the reply's data
 * list of UpcomingMessageBean.DataBean items.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.base.bean.UpcomingMessageBean;

import java.util.List;

public class GetMessageListsApi implements IRequestApi {

    public static final class Bean {
        private List<UpcomingMessageBean.DataBean> data;

        public List<UpcomingMessageBean.DataBean> getData() {
            return data;
        }

        public void setData(List<UpcomingMessageBean.DataBean> data) {
            this.data = data;
        }
    }
    @HttpRename("userId")
    private Long userId;
    @HttpRename("message_type")
    private String message_type;
    @HttpRename("page_size")
    private String page_size;
    @HttpRename("page")
    private int page;
    @HttpRename("get_all")
    private int get_all;

    /**
     * page_size is taken as a String while page and get_all are ints; message_type and page_size
     * are both Strings, so swapping them at a call site still compiles, and the argument order
     * must match exactly.
     */
    public GetMessageListsApi setArguments(Long userId,String message_type,String page_size,int page,int get_all) {
        this.userId = userId;
        this.message_type = message_type;
        this.page_size = page_size;
        this.page = page;
        this.get_all = get_all;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/upcomingmessage/getMessageLists";
    }
}
