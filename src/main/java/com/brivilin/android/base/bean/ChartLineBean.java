/*
 * Carries feeding and drinking chart data as an outer bean wrapping one DataBase, which holds time
 * lists, value lists and integer counters. The outer data field stays null until set, so readers
 * must check it before calling any getter on it. Both classes are Serializable, so an instance can
 * be passed whole wherever Java serialization is used.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

public class ChartLineBean extends BaseBean implements Serializable {

    private DataBase data;

    public DataBase getData() {
        return data;
    }

    public void setData(DataBase data) {
        this.data = data;
    }

    /**
     * Each String time list sits beside a Float value list, but the class keeps no length or order
     * link between them, so code that pairs them by index must check both sizes first.
     */
    public static class DataBase extends BaseBean implements Serializable {
        private List<String> feed_time_data;
        private List<Float> feed_data;

        private List<String> drink_time_data;
        private List<Float> drink_data;

        /**
         * These int counters read 0 when never set, which cannot be told apart from a real zero.
         */
        private int eat_times;
        private int eat_value;

        private int last_eat_value;
        private int last_eat_times;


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
}
