/*
 * Fetches one pet's backlog list and holds each entry in Bean. setParam stores an int petId and a
 * boxed categoryId, so a caller can pass null for the category but not for the pet. Bean mixes the
 * stored entry fields with five extra fields that change only through their own setters, and it
 * nests a CategorBean for the entry's category. Both Bean and CategorBean implement Serializable,
 * so an entry and its category can be written out together with Java serialization.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class FutureTodoListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/getBacklogList";
    }

    @HttpRename("petId")
    private int petId;
    @HttpRename("categoryId")
    private Integer categoryId;

    /**
     * Each call replaces both fields. The order of the two assignments has no effect because they
     * touch different fields.
     */
    public FutureTodoListApi setParam(int petId,Integer categoryId) {
        this.categoryId = categoryId;
        this.petId = petId;
        return this;
    }


    /**
     * No field is transient, so the display flags and strings are serialized along with the entry
     * data. Adding a field of a type that is not Serializable would make serializing a Bean throw
     * at runtime.
     */
    public static final class Bean implements Serializable {
        /**
         * backlog_id and id are separate fields. Only id has a setter, so backlog_id cannot be
         * changed through this class's methods.
         */
        private int backlog_id;
        private int id;
        private int category_id;
        private String title;
        private String content;
        private String year;
        private long remind_time;
        private long backlog_time;
        private String remind_time_text;
        private String backlog_date;
        /**
         * is_repeat and repeat_period each sit beside a matching _text String. Setting the number
         * does not update its text, or the reverse.
         */
        private int is_repeat;
        private String is_repeat_text;
        private int repeat_period;
        private String repeat_period_text;
        private String last_complete_time_text;
        private String last_create_backlog_time_text;
        private String timezone;
        /**
         * category carries its own id alongside category_id. Nothing here keeps the two in
         * agreement when either is set.
         */
        private CategorBean category;
        /**
         * The five fields from here down start as false or null. They change only through their
         * setters, not through setParam or any other method shown.
         */
        private boolean isSelect;
        private boolean needShow;
        private boolean needShowYear;
        private String showData;
        private String showDataH;

        public int getBacklog_id() {
            return backlog_id;
        }

        /**
         * getIsSelect uses a get prefix where the other two flags use is. Any caller or tool that
         * looks the accessor up by name depends on this exact spelling.
         */
        public boolean getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean select) {
            isSelect = select;
        }

        public boolean isNeedShow() {
            return needShow;
        }

        public void setNeedShow(boolean needShow) {
            this.needShow = needShow;
        }

        public String getShowData() {
            return showData;
        }

        public void setShowData(String showData) {
            this.showData = showData;
        }

        public String getShowDataH() {
            return showDataH;
        }

        public void setShowDataH(String showDataH) {
            this.showDataH = showDataH;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getRemind_time() {
            return remind_time;
        }

        public void setRemind_time(int remind_time) {
            this.remind_time = remind_time;
        }

        public boolean isNeedShowYear() {
            return needShowYear;
        }

        public void setNeedShowYear(boolean needShowYear) {
            this.needShowYear = needShowYear;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public int getIs_repeat() {
            return is_repeat;
        }

        public void setIs_repeat(int is_repeat) {
            this.is_repeat = is_repeat;
        }

        public int getRepeat_period() {
            return repeat_period;
        }

        public void setRepeat_period(int repeat_period) {
            this.repeat_period = repeat_period;
        }

        public long getBacklog_time() {
            return backlog_time;
        }

        public void setBacklog_time(int backlog_time) {
            this.backlog_time = backlog_time;
        }

        public String getBacklog_date() {
            return backlog_date;
        }

        public void setBacklog_date(String backlog_date) {
            this.backlog_date = backlog_date;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public CategorBean getCategory() {
            return category;
        }

        public void setCategory(CategorBean category) {
            this.category = category;
        }

        public String getRemind_time_text() {
            return remind_time_text;
        }

        public void setRemind_time_text(String remind_time_text) {
            this.remind_time_text = remind_time_text;
        }

        public String getIs_repeat_text() {
            return is_repeat_text;
        }

        public void setIs_repeat_text(String is_repeat_text) {
            this.is_repeat_text = is_repeat_text;
        }

        public String getRepeat_period_text() {
            return repeat_period_text;
        }

        public void setRepeat_period_text(String repeat_period_text) {
            this.repeat_period_text = repeat_period_text;
        }

        public String getLast_complete_time_text() {
            return last_complete_time_text;
        }

        public void setLast_complete_time_text(String last_complete_time_text) {
            this.last_complete_time_text = last_complete_time_text;
        }

        public String getLast_create_backlog_time_text() {
            return last_create_backlog_time_text;
        }

        public void setLast_create_backlog_time_text(String last_create_backlog_time_text) {
            this.last_create_backlog_time_text = last_create_backlog_time_text;
        }

        /**
         * CategorBean is static, so it can be created without a Bean instance. It is Serializable
         * so it can be written as part of its Bean.
         */
        public static class CategorBean implements Serializable {
            private int id;
            private String image;
            private String category_text;
            /**
             * is_preset is a plain int. No meaning or range for its values is set in this class.
             */
            private int is_preset;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCategory_text() {
                return category_text;
            }

            public void setCategory_text(String category_text) {
                this.category_text = category_text;
            }

            public int getIs_preset() {
                return is_preset;
            }

            public void setIs_preset(int is_preset) {
                this.is_preset = is_preset;
            }
        }
    }
}
