/*
 * Describes one request for a device's exercise record and the shape of its reply. A caller fills
 * the four request fields through setArguments, and the HTTP library takes the path from getApi.
 * The library sends each field under the key given in its @HttpRename and binds the reply data
 * into the nested Bean. The Bean holds four int totals, one list of String entries and four
 * Integer lists.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class LocatorExerciseRecordApi implements IRequestApi {

    @HttpRename("dev_id")
    private String devId;
    @HttpRename("type")
    private String type;
    /**
     * Unlike the other fields, userId is a boxed Long, so it stays null until setArguments runs,
     * while the int petId defaults to 0 instead.
     */
    @HttpRename("userId")
    private Long userId;
    @HttpRename("pet_id")
    private int petId;

    /**
     * Stores the values without checking them, so null devId or type pass straight through.
     * Returns this so the call can be chained where the request is built, and the long argument is
     * autoboxed into the Long field.
     */
    public LocatorExerciseRecordApi setArguments(String devId, String type, long userId, int petId){
        this.devId = devId;
        this.type = type;
        this.userId = userId;
        this.petId = petId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/getExerciseHangtagRecord";
    }

    /**
     * The fields are private snake_case names with no rename annotations, so a parser that binds
     * by field name needs the same keys in the reply. Totals missing from the reply stay 0, and
     * lists missing from it stay null.
     */
    public static final class Bean {
        private int strenuous_exercise_time_total;
        private int general_exercise_time_total;
        private int deep_sleep_time_total;
        private int light_exercise_time_total;

        /**
         * Each list setter keeps the reference it is given, not a copy, so later changes to that
         * list show through the matching getter.
         */
        private List<String> time_data;
        private List<Integer> strenuous_exercise_data;
        private List<Integer> general_exercise_data;
        private List<Integer> deep_sleep_data;
        private List<Integer> light_exercise_data;

        public int getStrenuous_exercise_time_total() {
            return strenuous_exercise_time_total;
        }

        public void setStrenuous_exercise_time_total(int strenuous_exercise_time_total) {
            this.strenuous_exercise_time_total = strenuous_exercise_time_total;
        }

        public int getGeneral_exercise_time_total() {
            return general_exercise_time_total;
        }

        public void setGeneral_exercise_time_total(int general_exercise_time_total) {
            this.general_exercise_time_total = general_exercise_time_total;
        }

        public int getDeep_sleep_time_total() {
            return deep_sleep_time_total;
        }

        public void setDeep_sleep_time_total(int deep_sleep_time_total) {
            this.deep_sleep_time_total = deep_sleep_time_total;
        }

        public int getLight_exercise_time_total() {
            return light_exercise_time_total;
        }

        public void setLight_exercise_time_total(int light_exercise_time_total) {
            this.light_exercise_time_total = light_exercise_time_total;
        }

        public List<String> getTime_data() {
            return time_data;
        }

        public void setTime_data(List<String> time_data) {
            this.time_data = time_data;
        }

        public List<Integer> getStrenuous_exercise_data() {
            return strenuous_exercise_data;
        }

        public void setStrenuous_exercise_data(List<Integer> strenuous_exercise_data) {
            this.strenuous_exercise_data = strenuous_exercise_data;
        }

        public List<Integer> getGeneral_exercise_data() {
            return general_exercise_data;
        }

        public void setGeneral_exercise_data(List<Integer> general_exercise_data) {
            this.general_exercise_data = general_exercise_data;
        }

        public List<Integer> getDeep_sleep_data() {
            return deep_sleep_data;
        }

        public void setDeep_sleep_data(List<Integer> deep_sleep_data) {
            this.deep_sleep_data = deep_sleep_data;
        }

        public List<Integer> getLight_exercise_data() {
            return light_exercise_data;
        }

        public void setLight_exercise_data(List<Integer> light_exercise_data) {
            this.light_exercise_data = light_exercise_data;
        }
    }
}
