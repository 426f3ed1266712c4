/*
 * Requests a pet's drinking and feeding summary and chart data for one user, device and type, and
 * holds the reply in Bean. setArguments stores the three values and returns this. Bean pairs two
 * label lists with two value lists: drink_time_data with drink_data, and feed_time_data with
 * feed_data. Nothing here checks that the lists in a pair have the same length.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class GetDrinkDataApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/pets/getDrinkDatas";
    }

    @HttpRename("userId")
    private Long userId;
    @HttpRename("type")
    private String type;
    @HttpRename("dev_id")
    private String dev_id;

    /**
     * type comes before dev_id here, the reverse of FeedTodayStatisticsApi.setParam. Because both
     * are Strings, passing them in the wrong order still compiles.
     */
    public GetDrinkDataApi setArguments(Long userId, String type, String dev_id) {
        this.userId = userId;
        this.type = type;
        this.dev_id = dev_id;
        return this;
    }

    /**
     * The counts are ints and read 0 when unset, while every list reads null. Code that draws a
     * curve should handle a null list as well as an empty one.
     */
    public static final class Bean{
        //平均喝水多少
        private int eat_value;
        //喝水平均次数
        private int eat_times;
        //最近24小时喝水量
        private int last_eat_value;
        //最近24小时喝水次数
        private int last_eat_times;
        //日记 时间曲线标识
        private List<String> drink_time_data;
        //曲线饮水数据
        private List<Float> drink_data;
        //饮水时间曲线
        private List<String> feed_time_data;
        //曲线数据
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

        /**
         * Values are boxed Floats, so a list element can be null. Unboxing a null element to a
         * float throws a NullPointerException.
         */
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
}
