/*
 * Requests today's feeding statistics for one user and device and holds the reply in Bean.
 * setParam fills all three request fields and returns this. getApi supplies the fixed path, and
 * @HttpRename supplies the parameter keys.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class FeedTodayStatisticsApi implements IRequestApi {

    @HttpRename("userId")
    private long userId;
    @HttpRename("type")
    private String type;
    @HttpRename("dev_id")
    private String dev_id;


    @Override
    public String getApi() {
        return "/api/feed/apifeedlogs/todayStatistics";
    }


    /**
     * The second parameter is dev_id and the third is type, which differs from the field order
     * above. Because both are Strings, swapping them still compiles but sends the device id under
     * the type key.
     */
    public FeedTodayStatisticsApi setParam(long userId,String dev_id, String type) {
        this.userId = userId;
        this.type = type;
        this.dev_id = dev_id;
        return this;
    }


    /**
     * Bean only stores values. Its ints read 0 until set, and its getters return the fields
     * unchanged.
     */
    public static final class Bean {
        private int eat_times;  //吃货次数
        private int eat_values; //备注:吃货量
        private int out_foods_values; //出粮量
        /**
         * today_surplus_values is a String, unlike every other amount in Bean. It must be parsed
         * before any arithmetic with the int fields.
         */
        private String today_surplus_values; //今日可领取量
        private int surplus_value; //剩余量
        private int today_timed_values; //今日已领取定时量
        private int feed_total_plan; //总规划量

        public int getEat_times() {
            return eat_times;
        }

        public void setEat_times(int eat_times) {
            this.eat_times = eat_times;
        }

        public int getEat_values() {
            return eat_values;
        }

        public void setEat_values(int eat_values) {
            this.eat_values = eat_values;
        }

        public int getOut_foods_values() {
            return out_foods_values;
        }

        public void setOut_foods_values(int out_foods_values) {
            this.out_foods_values = out_foods_values;
        }

        public String getToday_surplus_values() {
            return today_surplus_values;
        }

        public void setToday_surplus_values(String today_surplus_values) {
            this.today_surplus_values = today_surplus_values;
        }

        public int getSurplus_value() {
            return surplus_value;
        }

        public void setSurplus_value(int surplus_value) {
            this.surplus_value = surplus_value;
        }

        public int getToday_timed_values() {
            return today_timed_values;
        }

        public void setToday_timed_values(int today_timed_values) {
            this.today_timed_values = today_timed_values;
        }

        public int getFeed_total_plan() {
            return feed_total_plan;
        }

        public void setFeed_total_plan(int feed_total_plan) {
            this.feed_total_plan = feed_total_plan;
        }
    }
}
