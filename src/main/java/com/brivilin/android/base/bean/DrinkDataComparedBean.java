/*
 * Carries day and week comparison figures as an outer bean wrapping one DataBase. DataBase refers
 * to the other four static classes: DrinkDataBase and DrinkTimesDataBase for drink amount and
 * count, plus TimesData and ValuesData for eat counts and feed values, each used for day and week.
 * Every figure, difference, tip and colour is held as a String, so no number is parsed here and
 * callers convert text themselves. All classes are Serializable and carry no logic, so values only
 * change through setters.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

public class DrinkDataComparedBean extends BaseBean implements Serializable {
    /**
     * Null until setData runs; every read through getData must handle that first.
     */
    private DataBase data;

    public DataBase getData() {
        return data;
    }

    public void setData(DataBase data) {
        this.data = data;
    }


    /**
     * Its snake_case fields and camelCase fields form two separate groups, each with its own
     * getters and setters, and nothing copies or derives one group from the other.
     */
    public static class DataBase extends BaseBean implements Serializable {
        private DrinkDataBase day_drink;

        private DrinkTimesDataBase day_drink_times;

        /**
         * Week and day counts share the DrinkTimesDataBase type, so the same reading code can
         * serve both; which one a caller gets depends only on the getter it calls.
         */
        private DrinkTimesDataBase week_drink_times;

        private DrinkDataBase week_drink;

        /**
         * Getters return the nested object itself, not a copy, so setting fields on the result
         * changes this DataBase.
         */
        public DrinkDataBase getDay_drink() {
            return day_drink;
        }

        public void setDay_drink(DrinkDataBase day_drink) {
            this.day_drink = day_drink;
        }

        public DrinkTimesDataBase getDay_drink_times() {
            return day_drink_times;
        }

        public void setDay_drink_times(DrinkTimesDataBase day_drink_times) {
            this.day_drink_times = day_drink_times;
        }

        public DrinkTimesDataBase getWeek_drink_times() {
            return week_drink_times;
        }

        public void setWeek_drink_times(DrinkTimesDataBase week_drink_times) {
            this.week_drink_times = week_drink_times;
        }

        /**
         * These four start null and nothing in the class fills them except their setters.
         */
        private TimesData weekTimesData;
        private TimesData dayTimesData;

        private ValuesData weekValuesData;
        private ValuesData dayValuesData;

        public DrinkDataBase getWeek_drink() {
            return week_drink;
        }

        public void setWeek_drink(DrinkDataBase week_drink) {
            this.week_drink = week_drink;
        }

        public TimesData getWeekTimesData() {
            return weekTimesData;
        }

        public void setWeekTimesData(TimesData weekTimesData) {
            this.weekTimesData = weekTimesData;
        }

        public TimesData getDayTimesData() {
            return dayTimesData;
        }

        public void setDayTimesData(TimesData dayTimesData) {
            this.dayTimesData = dayTimesData;
        }

        public ValuesData getWeekValuesData() {
            return weekValuesData;
        }

        public void setWeekValuesData(ValuesData weekValuesData) {
            this.weekValuesData = weekValuesData;
        }

        public ValuesData getDayValuesData() {
            return dayValuesData;
        }

        public void setDayValuesData(ValuesData dayValuesData) {
            this.dayValuesData = dayValuesData;
        }
    }


    /**
     * Holds feed value figures as text: the value, its difference, a tip and a tip colour; a
     * difference such as "-12" stays a string, so sign and units are whatever the sender wrote.
     */
    public static class ValuesData extends BaseBean implements Serializable {
        private String feed_value;
        private String feed_value_difference;
        private String feed_value_tips;
        /**
         * Kept as text with no format check, so any code turning it into a colour must handle
         * values it cannot parse.
         */
        private String feed_value_tips_color;

        public String getFeed_value_tips_color() {
            return feed_value_tips_color;
        }

        public void setFeed_value_tips_color(String feed_value_tips_color) {
            this.feed_value_tips_color = feed_value_tips_color;
        }

        public String getFeed_value_difference() {
            return feed_value_difference;
        }

        public void setFeed_value_difference(String feed_value_difference) {
            this.feed_value_difference = feed_value_difference;
        }

        public String getFeed_value_tips() {
            return feed_value_tips;
        }

        public void setFeed_value_tips(String feed_value_tips) {
            this.feed_value_tips = feed_value_tips;
        }

        public String getFeed_value() {
            return feed_value;
        }

        public void setFeed_value(String feed_value) {
            this.feed_value = feed_value;
        }
    }


    public static class TimesData extends BaseBean implements Serializable {
        /**
         * String, not int, so an absent key gives null rather than 0, and code summing counts must
         * parse and null-check each one.
         */
        private String eat_times;
        private String eat_times_difference;

        private String eat_times_tips;
        private String eat_times_tips_color;

        public String getEat_times_tips_color() {
            return eat_times_tips_color;
        }

        public void setEat_times_tips_color(String eat_times_tips_color) {
            this.eat_times_tips_color = eat_times_tips_color;
        }

        public String getEat_times_difference() {
            return eat_times_difference;
        }

        public void setEat_times_difference(String eat_times_difference) {
            this.eat_times_difference = eat_times_difference;
        }

        public String getEat_times_tips() {
            return eat_times_tips;
        }

        public void setEat_times_tips(String eat_times_tips) {
            this.eat_times_tips = eat_times_tips;
        }

        public String getEat_times() {
            return eat_times;
        }

        public void setEat_times(String eat_times) {
            this.eat_times = eat_times;
        }
    }

    /**
     * Mirrors DrinkDataBase with count fields; today_drink_times has no week-named counterpart, so
     * the same field name is used whether the instance sits in day_drink_times or
     * week_drink_times.
     */
    public static class DrinkTimesDataBase extends BaseBean implements Serializable {
        private String today_drink_times;
        private String drink_times_difference;

        private String drink_times_tips;
        private String drink_times_tips_color;

        public String getDrink_times_tips_color() {
            return drink_times_tips_color;
        }

        public void setDrink_times_tips_color(String drink_times_tips_color) {
            this.drink_times_tips_color = drink_times_tips_color;
        }

        public String getDrink_times_tips() {
            return drink_times_tips;
        }

        public void setDrink_times_tips(String drink_times_tips) {
            this.drink_times_tips = drink_times_tips;
        }

        public String getDrink_times_difference() {
            return drink_times_difference;
        }

        public void setDrink_times_difference(String drink_times_difference) {
            this.drink_times_difference = drink_times_difference;
        }

        public String getToday_drink_times() {
            return today_drink_times;
        }

        public void setToday_drink_times(String today_drink_times) {
            this.today_drink_times = today_drink_times;
        }
    }



    /**
     * Holds a drink amount with its difference, tip and tip colour, all text; it fills both
     * day_drink and week_drink in DataBase, so the today_drink name is used in both places.
     */
    public static class DrinkDataBase extends BaseBean implements Serializable {
        private String today_drink;
        private String drink_difference;

        private String drink_tips;
        private String drink_tips_color;

        public String getDrink_tips_color() {
            return drink_tips_color;
        }

        public void setDrink_tips_color(String drink_tips_color) {
            this.drink_tips_color = drink_tips_color;
        }

        public String getDrink_tips() {
            return drink_tips;
        }

        public void setDrink_tips(String drink_tips) {
            this.drink_tips = drink_tips;
        }

        public String getDrink_difference() {
            return drink_difference;
        }

        public void setDrink_difference(String drink_difference) {
            this.drink_difference = drink_difference;
        }

        public String getToday_drink() {
            return today_drink;
        }

        public void setToday_drink(String today_drink) {
            this.today_drink = today_drink;
        }
    }
}
