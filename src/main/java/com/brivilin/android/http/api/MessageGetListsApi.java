/*
 * Describes a paged request to the message getLists endpoint that sends page, search, page_size
 * and type; its Bean holds a list of MessageBean.DataBean entries.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.base.bean.MessageBean;

import java.util.List;

public class MessageGetListsApi implements IRequestApi {
    /**
     * These fields are package-private rather than private; the HttpRename keys still decide the
     * parameter names.
     */
    @HttpRename("page")
    int page;
    @HttpRename("search")
    String search;
    @HttpRename("page_size")
    int page_size;
    @HttpRename("type")
    String type;

    /**
     * Arguments come in the order page, search, page_size, type; nothing here checks search or
     * type for null.
     */
    public MessageGetListsApi setArguments(int page, String search, int page_size, String type) {
        this.page = page;
        this.search = search;
        this.page_size = page_size;
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/message/getLists";
    }

    public static final class Bean{
        private List<MessageBean.DataBean> data;

        public List<MessageBean.DataBean> getData() {
            return data;
        }

        public void setData(List<MessageBean.DataBean> data) {
            this.data = data;
        }
    }
}
