/*
 * Requests per-category counts for one pet from "/api/backlog/apibacklog/getCategoryAccount". The
 * reply is read into three lists, finished, future and unfinished. Each list holds FutureBean
 * entries with a title text, an id and a count. setArguments fills the pet id before the object is
 * passed to the HTTP layer.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class TodoCategoryAccountApi implements IRequestApi {
    /**
     * Boxed, so it is null before setArguments; the int argument is autoboxed, so it is never null
     * after the call, for example setArguments(7) stores Integer 7.
     */
    @HttpRename("petId")
    private Integer petId;

    public TodoCategoryAccountApi setArguments(int petId) {
        this.petId = petId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/getCategoryAccount";
    }

    public static final class Bean {
        private List<FutureBean> finished;
        private List<FutureBean> future;
        private List<FutureBean> unfinished;

        /**
         * This accessor pair reads and writes the field named future.
         */
        public List<FutureBean> getFeature() {
            return future;
        }

        public void setFeature(List<FutureBean> future) {
            this.future = future;
        }

        public List<FutureBean> getUnfinished() {
            return unfinished;
        }

        public void setUnfinished(List<FutureBean> unfinished) {
            this.unfinished = unfinished;
        }

        public List<FutureBean> getFinished() {
            return finished;
        }

        public void setFinished(List<FutureBean> finished) {
            this.finished = finished;
        }

        /**
         * One element type shared by all three lists.
         */
        public static class FutureBean {

            private String category_text;
            private int id;
            private int count;

            /**
             * getTitle and setTitle work on category_text, and getCategory_id and setCategory_id
             * work on id, so the accessor names do not match the field names.
             */
            public String getTitle() {
                return category_text;
            }

            public void setTitle(String title) {
                this.category_text = title;
            }

            public int getCategory_id() {
                return id;
            }

            public void setCategory_id(int category_id) {
                this.id = category_id;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
