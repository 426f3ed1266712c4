/*
 * Builds the request for feed statistics: setArguments fills four fields, which the HTTP library
 * sends as the userId, dev_id, type and feed_type parameters, and getApi gives the path. The Bean
 * models a reply with eat value and eat times, their last_ values, and two pairs of lists, each
 * pair made of a String list and a Float list, for drink and for feed.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class GetFeedDataApi implements IRequestApi {

    public static final class Bean {

        private int eat_value;
        private int eat_times;
        private int last_eat_value;
        private int last_eat_times;
        /**
         * Pairing a String list with its Float list by index is left to the caller; this class
         * does not check that the two lengths agree.
         */
        private List<String> drink_time_data;
        /**
         * Elements are boxed Float, so a null element is possible, and unboxing it to a float
         * would throw a NullPointerException.
         */
        private List<Float> drink_data;
        private List<String> feed_time_data;
        private List<Float> feed_data;

        public int getEat_value() {
            return eat_value;
        }

        public void setEat_value(int eat_value) {
            this.eat_value = eat_value;
        }

        public int getEat_times() {
            return eat_times;
        }

        public void setEat_times(int eat_times) {
            this.eat_times = eat_times;
        }

        public int getLast_eat_value() {
            return last_eat_value;
        }

        public void setLast_eat_value(int last_eat_value) {
            this.last_eat_value = last_eat_value;
        }

        public int getLast_eat_times() {
            return last_eat_times;
        }

        public void setLast_eat_times(int last_eat_times) {
            this.last_eat_times = last_eat_times;
        }

        public List<String> getDrink_time_data() {
            return drink_time_data;
        }

        public void setDrink_time_data(List<String> drink_time_data) {
            this.drink_time_data = drink_time_data;
        }

        public List<Float> getDrink_data() {
            return drink_data;
        }

        public void setDrink_data(List<Float> drink_data) {
            this.drink_data = drink_data;
        }

        public List<String> getFeed_time_data() {
            return feed_time_data;
        }

        public void setFeed_time_data(List<String> feed_time_data) {
            this.feed_time_data = feed_time_data;
        }

        public List<Float> getFeed_data() {
            return feed_data;
        }

        public void setFeed_data(List<Float> feed_data) {
            this.feed_data = feed_data;
        }
    }
    @HttpRename("userId")
    private Long userId;
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("type")
    private String type;
    @HttpRename("feed_type")
    private int feed_type;
    /**
     * userId is a Long and is stored as given, so a null argument stays null, while feed_type is
     * an int and always has a value; returns this for chaining.
     */
    public GetFeedDataApi setArguments(Long userId,String dev_id,String type,int feed_type) {
        this.userId = userId;
        this.dev_id = dev_id;
        this.feed_type = feed_type;
        this.type = type;

        return this;
    }
    @Override
    public String getApi() {
        return "/api/feed/apifeedlogs/statistics";
    }
}
