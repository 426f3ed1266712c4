/*
 * Describes the request behind the home statistics page: setParam stores a user id and a pet id
 * and fixes type to "d", and the HTTP library sends the three fields as userId, type and pet_id to
 * the path from getApi. The Bean holds the reply's figures: electric, sweeper and mopping values,
 * pet activity, sleep, walk, weight, toilet, amuse, drink and eat values, plus a DrinkValueSingle,
 * an EatValueSingle and a drink_value_uni String.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.home.bean.DrinkValueSingle;
import com.brivilin.android.home.bean.EatValueSingle;

/**
 * 家庭统计页数
 */
public class GetHomeDataApi implements IRequestApi {
    /**
     * Similar figures use different types: the two durations, pet_weight and pet_toilet_times are
     * Strings, while the sizes, times and pet counters are ints, so reading code must not assume
     * one numeric type.
     */
    public static final class Bean {

        /**
         * All int fields default to 0 and all String and object fields to null until a setter or a
         * parser fills them.
         */
        private int electric;
        private String p1_sweeper_duration;
        private int p1_sweeper_size;
        private int p1_sweeper_times;
        private int t1_mopping_size;
        private String t1_mopping_duration;
        private int t1_mopping_times;
        private int pet_activity;
        private int pet_sleep;
        private int pet_walk;
        private String pet_weight;
        private String pet_toilet_times;
        /**
         * drink_value and drink_times are ints next to drink_value_single, an object, and
         * drink_value_uni, a String; each getter returns its field as stored, with no conversion
         * between them.
         */
        private int drink_value;
        private int drink_times;
        private int eat_value;
        private int eat_times;

        public int getPet_amuse_times() {
            return pet_amuse_times;
        }

        public void setPet_amuse_times(int pet_amuse_times) {
            this.pet_amuse_times = pet_amuse_times;
        }

        public int getPet_amuse_duration() {
            return pet_amuse_duration;
        }

        public void setPet_amuse_duration(int pet_amuse_duration) {
            this.pet_amuse_duration = pet_amuse_duration;
        }

        /**
         * Declared after their accessors; Java lets methods use fields declared later in the
         * class, so this order has no effect.
         */
        private int pet_amuse_times;
        private int pet_amuse_duration;
        public int getDrink_value() {
            return drink_value;
        }

        public void setDrink_value(int drink_value) {
            this.drink_value = drink_value;
        }

        public int getDrink_times() {
            return drink_times;
        }

        public void setDrink_times(int drink_times) {
            this.drink_times = drink_times;
        }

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

        /**
         * drink_value_single and drink_value_uni have package-private access, unlike the private
         * fields around them, so classes in this package can reach them without the getters.
         */
        DrinkValueSingle drink_value_single;
        String drink_value_uni;
        private EatValueSingle eat_value_single;

        public DrinkValueSingle getDrink_value_single() {
            return drink_value_single;
        }

        public void setDrink_value_single(DrinkValueSingle drink_value_single) {
            this.drink_value_single = drink_value_single;
        }

        public String getDrink_value_uni() {
            return drink_value_uni;
        }

        public void setDrink_value_uni(String drink_value_uni) {
            this.drink_value_uni = drink_value_uni;
        }

        public EatValueSingle getEat_value_single() {
            return eat_value_single;
        }

        public void setEat_value_single(EatValueSingle eat_value_single) {
            this.eat_value_single = eat_value_single;
        }



        public int getP1_sweeper_size() {
            return p1_sweeper_size;
        }

        public void setP1_sweeper_size(int p1_sweeper_size) {
            this.p1_sweeper_size = p1_sweeper_size;
        }

        public String getP1_sweeper_duration() {
            return p1_sweeper_duration;
        }

        public void setP1_sweeper_duration(String p1_sweeper_duration) {
            this.p1_sweeper_duration = p1_sweeper_duration;
        }

        public int getP1_sweeper_times() {
            return p1_sweeper_times;
        }

        public void setP1_sweeper_times(int p1_sweeper_times) {
            this.p1_sweeper_times = p1_sweeper_times;
        }

        public int getT1_mopping_size() {
            return t1_mopping_size;
        }

        public void setT1_mopping_size(int t1_mopping_size) {
            this.t1_mopping_size = t1_mopping_size;
        }

        public String getT1_mopping_duration() {
            return t1_mopping_duration;
        }

        public void setT1_mopping_duration(String t1_mopping_duration) {
            this.t1_mopping_duration = t1_mopping_duration;
        }

        public int getT1_mopping_times() {
            return t1_mopping_times;
        }

        public void setT1_mopping_times(int t1_mopping_times) {
            this.t1_mopping_times = t1_mopping_times;
        }

        public int getPet_activity() {
            return pet_activity;
        }

        public void setPet_activity(int pet_activity) {
            this.pet_activity = pet_activity;
        }

        public int getPet_sleep() {
            return pet_sleep;
        }

        public void setPet_sleep(int pet_sleep) {
            this.pet_sleep = pet_sleep;
        }

        public int getPet_walk() {
            return pet_walk;
        }

        public void setPet_walk(int pet_walk) {
            this.pet_walk = pet_walk;
        }

        public int getElectric() {
            return electric;
        }

        public void setElectric(int electric) {
            this.electric = electric;
        }

        public String getPet_toilet_times() {
            return pet_toilet_times;
        }

        public void setPet_toilet_times(String pet_toilet_times) {
            this.pet_toilet_times = pet_toilet_times;
        }

        public String getPet_weight() {
            return pet_weight;
        }

        public void setPet_weight(String pet_weight) {
            this.pet_weight = pet_weight;
        }
    }

    @HttpRename("userId")
    private long userId;
    @HttpRename("type")
    private String type;    //请求类型
    @HttpRename("pet_id")
    private int petId;

    /**
     * Always sets type to the fixed value "d", so this method cannot choose another type. userId
     * and petId are primitives and read 0 until this is called. Returns this for chaining.
     */
    public GetHomeDataApi setParam(long userId,int petId){
        this.userId = userId;
        this.type = "d";
        this.petId = petId;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/pets/getDrinkDataByTimeForIndex";
    }
}
