/*
 * Describes one request: setArguments stores a pet id and a user id in two fields, which the HTTP
 * library sends as parameters under the keys pet_id and userId to the path that getApi returns.
 * The nested Bean holds the integer values a reply may carry: is_battery_valid, electric, three
 * exercise times, deep sleep time, step count and total time.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 获取运动数据
 */
public class GetExerciseRecordApi implements IRequestApi {
    /**
     * Plain holder with one int per value; each field starts at 0 and stays 0 unless it is set, so
     * an unset value reads as 0 and not as missing.
     */
    public static final class Bean {

        private int is_battery_valid;
        private int electric;
        private int strenuous_exercise_time;
        private int general_exercise_time;
        private int deep_sleep_time;
        private int light_exercise_time;
        private int step_num;
        private int total_time;

        /**
         * is_battery_valid has a getter but no setter, so only direct field access, such as
         * reflection-based parsing, can fill it.
         */
        public int getIs_battery_valid() {
            return is_battery_valid;
        }

        public int getElectric() {
            return electric;
        }

        public void setElectric(int electric) {
            this.electric = electric;
        }

        public int getStrenuous_exercise_time() {
            return strenuous_exercise_time;
        }

        public void setStrenuous_exercise_time(int strenuous_exercise_time) {
            this.strenuous_exercise_time = strenuous_exercise_time;
        }

        public int getGeneral_exercise_time() {
            return general_exercise_time;
        }

        public void setGeneral_exercise_time(int general_exercise_time) {
            this.general_exercise_time = general_exercise_time;
        }

        public int getDeep_sleep_time() {
            return deep_sleep_time;
        }

        public void setDeep_sleep_time(int deep_sleep_time) {
            this.deep_sleep_time = deep_sleep_time;
        }

        public int getLight_exercise_time() {
            return light_exercise_time;
        }

        public void setLight_exercise_time(int light_exercise_time) {
            this.light_exercise_time = light_exercise_time;
        }

        public int getStep_num() {
            return step_num;
        }

        public void setStep_num(int step_num) {
            this.step_num = step_num;
        }

        public int getTotal_time() {
            return total_time;
        }

        public void setTotal_time(int total_time) {
            this.total_time = total_time;
        }
    }

    @HttpRename("pet_id")
    private int petId;
    @HttpRename("userId")
    private Long userId;
    /**
     * Returns this so the call can be chained where the request is built; the long userId is boxed
     * into the Long field, so after this call that field is never null.
     */
    public GetExerciseRecordApi setArguments(int pet_id,
                                             long userId) {
        this.petId = pet_id;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/getExerciseRecord";
    }
}
