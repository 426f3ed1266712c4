/*
 * Models a paged log of pet records. PetLogBean holds a PageData under data, and PageData holds
 * the list of DataBean entries under its own data field, so reaching an entry takes
 * getData().getData().get(i). Either level can be null, so callers check both before iterating.
 * Each DataBean is a flat record that mixes drink fields, feed fields and display text, all stored
 * as given with no derived values.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

public class PetLogBean extends BaseBean implements Serializable {


    private PageData data;

    public PageData getData() {
        return data;
    }

    public void setData(PageData data) {
        this.data = data;
    }


    /**
     * Middle level between the wrapper and the entries. It keeps only the entry list, so nothing
     * else at this level is retained.
     */
    public static class PageData extends BaseBean implements Serializable {

        /**
         * Null rather than empty until set, and stored by reference, so edits through getData
         * change this page.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }

    /**
     * Shares its simple name with PetBean.DataBean and other nested DataBean types, so code that
     * uses more than one must qualify it as PetLogBean.DataBean.
     */
    public static class DataBean extends BaseBean implements Serializable {

        private String text_dec;
        /**
         * type is a String here, while feed_type below is an int. Code that tests one must not
         * treat it as the other.
         */
        private String type;
        private int id;
        private int pet_id;
        private String dev_id;
        /**
         * times, drink and drink_time are all strings, so counts and amounts need parsing before
         * any arithmetic.
         */
        private String times;
        private String drink;
        private String drink_time;
        private String nick;
        private String text;
        private String value;
        private String time;
        /**
         * drinktime_text is stored separately from drink_time, and neither is computed from the
         * other.
         */
        private String drinktime_text;

        private String status_text;
        private String feed_type_text;
        /**
         * The implement time texts are display strings kept as received, with no parsing or
         * validation.
         */
        private String implement_time_text;
        private String implement_time_hour_text;
        /**
         * feed_value and feed_type are ints that default to 0 when absent, so a zero cannot be
         * told apart from a missing value.
         */
        private int feed_value;
        private int feed_type;
        /**
         * Null when no error text was set; callers test for null before showing it.
         */
        private String error_text;

        public String getText_dec() {
            return text_dec;
        }

        public void setText_dec(String text_dec) {
            this.text_dec = text_dec;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPet_id() {
            return pet_id;
        }

        public void setPet_id(int pet_id) {
            this.pet_id = pet_id;
        }

        public String getDev_id() {
            return dev_id;
        }

        public void setDev_id(String dev_id) {
            this.dev_id = dev_id;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getDrink() {
            return drink;
        }

        public void setDrink(String drink) {
            this.drink = drink;
        }

        public String getDrink_time() {
            return drink_time;
        }

        public void setDrink_time(String drink_time) {
            this.drink_time = drink_time;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDrinktime_text() {
            return drinktime_text;
        }

        public void setDrinktime_text(String drinktime_text) {
            this.drinktime_text = drinktime_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getFeed_type_text() {
            return feed_type_text;
        }

        public void setFeed_type_text(String feed_type_text) {
            this.feed_type_text = feed_type_text;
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

        public int getFeed_value() {
            return feed_value;
        }

        public void setFeed_value(int feed_value) {
            this.feed_value = feed_value;
        }

        public int getFeed_type() {
            return feed_type;
        }

        public void setFeed_type(int feed_type) {
            this.feed_type = feed_type;
        }

        public String getError_text() {
            return error_text;
        }

        public void setError_text(String error_text) {
            this.error_text = error_text;
        }
    }
}
