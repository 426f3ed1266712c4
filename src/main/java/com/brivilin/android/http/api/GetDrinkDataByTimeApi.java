/*
 * Requests today's and yesterday's drinking amount and count for one user, device and type.
 * setArguments takes the same three values in the same order as GetDrinkDataApi and returns this,
 * and Bean holds four ints.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetDrinkDataByTimeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/pets/getDrinkDataByTime";
    }

    @HttpRename("userId")
    private Long userId;
    @HttpRename("type")
    private String type;
    @HttpRename("dev_id")
    private String dev_id;

    /**
     * Each call replaces all three fields, and a null userId is stored as null, not as 0.
     */
    public GetDrinkDataByTimeApi setArguments(Long userId, String type, String dev_id) {
        this.userId = userId;
        this.type = type;
        this.dev_id = dev_id;
        return this;
    }

    /**
     * All four fields are ints that default to 0. A Bean with no values therefore reads as no
     * drinking at all rather than as missing data.
     */
    public static final class Bean{
        //今日饮水量
        private int drink;
        //今日饮水次数
        private int times;
        //昨日饮水量
        private int last_drink;
        //昨日饮水次数
        private int last_times;

        public int getDrink() {
            return drink;
        }

        public void setDrink(int drink) {
            this.drink = drink;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getLast_drink() {
            return last_drink;
        }

        public void setLast_drink(int last_drink) {
            this.last_drink = last_drink;
        }

        public int getLast_times() {
            return last_times;
        }

        public void setLast_times(int last_times) {
            this.last_times = last_times;
        }
    }
}
