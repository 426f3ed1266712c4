/*
 * Describes a paged request for a device's feeding work log. setArguments fills dev_id, userId,
 * last_id, lastExt and page_size, which the HTTP library sends under those keys to the path from
 * getApi. The reply Bean carries lastId and lastExt, a nextPage flag and a list of ListDTO
 * entries, one per log record. lastId and lastExt are Strings, the same type as the request's
 * last_id and lastExt, so a caller can pass one reply's values into the next request and stop once
 * nextPage is false.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class GetFeedWorkLogsApi implements IRequestApi {
    /**
     * lastId and lastExt are Strings, so they can be sent back unchanged; list stays null until it
     * is set, so callers must check it before they iterate.
     */
    public static final class Bean {

        private String lastId;
        private String lastExt;
        /**
         * nextPage is a primitive boolean, so if it is never set it reads as false, and a loop
         * that keys on it would stop after this page.
         */
        private boolean nextPage;
        private List<ListDTO> list;

        public String getLastId() {
            return lastId;
        }

        public void setLastId(String lastId) {
            this.lastId = lastId;
        }

        public String getLastExt() {
            return lastExt;
        }

        public void setLastExt(String lastExt) {
            this.lastExt = lastExt;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Several values come as a raw field plus a text field, such as feed_type with
         * feed_type_text, status with status_text, and implement_time with implement_time_text and
         * implement_time_hour_text; each is set on its own, so changing one does not update the
         * other.
         */
        public static class ListDTO {

            private int id;
            private int user_id;
            private String dev_id;
            private int pet_id;
            private String pet_card_id;
            private int feed_type;
            private String feed_type_text;
            private int feed_value;
            private String title;
            private int implement_time;
            private String implement_time_text;
            private String implement_time_hour_text;
            /**
             * status is a String while feed_type and error_type are ints, so comparisons on status
             * must use equals and not ==.
             */
            private String status;
            private String status_text;
            private String error_text;
            private int error_type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getDev_id() {
                return dev_id;
            }

            public void setDev_id(String dev_id) {
                this.dev_id = dev_id;
            }

            public int getPet_id() {
                return pet_id;
            }

            public void setPet_id(int pet_id) {
                this.pet_id = pet_id;
            }

            public String getPet_card_id() {
                return pet_card_id;
            }

            public void setPet_card_id(String pet_card_id) {
                this.pet_card_id = pet_card_id;
            }

            public int getFeed_type() {
                return feed_type;
            }

            public void setFeed_type(int feed_type) {
                this.feed_type = feed_type;
            }

            public String getFeed_type_text() {
                return feed_type_text;
            }

            public void setFeed_type_text(String feed_type_text) {
                this.feed_type_text = feed_type_text;
            }

            public int getFeed_value() {
                return feed_value;
            }

            public void setFeed_value(int feed_value) {
                this.feed_value = feed_value;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getImplement_time() {
                return implement_time;
            }

            public void setImplement_time(int implement_time) {
                this.implement_time = implement_time;
            }

            public String getImplement_time_text() {
                return implement_time_text;
            }

            public void setImplement_time_text(String implement_time_text) {
                this.implement_time_text = implement_time_text;
            }

            public String getImplement_time_hour_text() {
                return implement_time_hour_text;
            }

            public void setImplement_time_hour_text(String implement_time_hour_text) {
                this.implement_time_hour_text = implement_time_hour_text;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getError_text() {
                return error_text;
            }

            public void setError_text(String error_text) {
                this.error_text = error_text;
            }

            public int getError_type() {
                return error_type;
            }

            public void setError_type(int error_type) {
                this.error_type = error_type;
            }
        }
    }
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("userId")
    private Long userId;
    @HttpRename("last_id")
    private String last_id;
    @HttpRename("lastExt")
    private String lastExt;
    @HttpRename("page_size")
    private int page_size;

    /**
     * Arguments go in the same order as the fields; last_id and lastExt can be the lastId and
     * lastExt of the previous reply's Bean, and page_size is an int, so it always has a value.
     * Returns this for chaining.
     */
    public GetFeedWorkLogsApi setArguments(String dev_id,Long userId,String last_id,String lastExt,int page_size) {
        this.dev_id = dev_id;
        this.userId = userId;
        this.last_id = last_id;
        this.lastExt = lastExt;
        this.page_size = page_size;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/feed/apifeedlogs/getWorkLogsV1";
    }
}
