/*
 * Request that reads maintenance timing for a drinking device by dev_id and type_id, optionally
 * with a user id, and reads five day counts into Bean. Both setters fill the first two fields, and
 * only setArgumentsAndUserId touches userId.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DrinkMaintainTimeApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;

    @HttpRename("type_id")
    private int type_id;

    /**
     * Boxed Long, so on a new instance it stays null when only setArguments is used.
     */
    @HttpRename("userId")
    private Long userId;

    /**
     * Leaves userId as it was. On a reused instance, a value stored earlier by
     * setArgumentsAndUserId is still held.
     */
    public DrinkMaintainTimeApi setArguments(String dev_id,int type_id){
        this.dev_id=dev_id;
        this.type_id=type_id;
        return this;
    }

    /**
     * Sets all three fields, and passing null for userId clears any earlier value; returns this.
     */
    public DrinkMaintainTimeApi setArgumentsAndUserId(String dev_id,int type_id,Long userId){
        this.dev_id=dev_id;
        this.type_id=type_id;
        this.userId=userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/drinkMaintainTimeData";
    }

    /**
     * All five counts are ints that start at 0, so a count that was never set reads as 0, the same
     * as a real zero.
     */
    public final static class Bean{
        private int filter_replace_days;

        private int used_days;

        private int replace_remind_days;

        private int life_cycle;

        private int filter_cleaning_days;

        public int getFilter_replace_days() {
            return filter_replace_days;
        }

        public void setFilter_replace_days(int filter_replace_days) {
            this.filter_replace_days = filter_replace_days;
        }

        public int getUsed_days() {
            return used_days;
        }

        public void setUsed_days(int used_days) {
            this.used_days = used_days;
        }

        public int getReplace_remind_days() {
            return replace_remind_days;
        }

        public void setReplace_remind_days(int replace_remind_days) {
            this.replace_remind_days = replace_remind_days;
        }

        public int getLife_cycle() {
            return life_cycle;
        }

        public void setLife_cycle(int life_cycle) {
            this.life_cycle = life_cycle;
        }

        public int getFilter_cleaning_days() {
            return filter_cleaning_days;
        }

        public void setFilter_cleaning_days(int filter_cleaning_days) {
            this.filter_cleaning_days = filter_cleaning_days;
        }
    }
}
