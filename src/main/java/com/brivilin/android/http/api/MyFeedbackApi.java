/*
 * Requests one page of the user's feedback, sized by setParam. Each DataDTO row holds the message,
 * its images and time, and the reply with who sent it and when.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * One page of the feedback the user has sent, with the replies to it.
 */
public class MyFeedbackApi implements IRequestApi {

    /**
     * Page number and page size are the only request fields.
     */
    @HttpRename("page")
    private int page;
    @HttpRename("pageSize")
    private int pageSize;

    @Override
    public String getApi() {
        return ApiConstants.MY_FEEDBACK;
    }

    /**
     * Page first, then page size; returns this for chaining.
     */
    public MyFeedbackApi setParam(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
        return this;
    }

    public static final class Bean {
        /**
         * Unlike CompleteTodoListApi.Bean, this reply has no current_page or last_page, only the
         * rows.
         */
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static final class DataDTO {
            private String content;
            /**
             * All the images come as one string.
             */
            private String images;
            /**
             * Both times are longs, one for the feedback and one for the reply.
             */
            private long createtime;
            /**
             * These three fields describe the reply to the feedback.
             */
            private String reply_user;
            private String reply_content;
            private long replytime;

            public String getContent() {
                return content;
            }

            public String getImages() {
                return images;
            }

            public long getCreatetime() {
                return createtime;
            }

            public String getReply_user() {
                return reply_user;
            }

            public String getReply_content() {
                return reply_content;
            }

            public long getReplytime() {
                return replytime;
            }
        }
    }
}
