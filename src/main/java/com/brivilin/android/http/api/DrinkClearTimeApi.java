/*
 * Request that reads two day counts for a drinking device, a clear day and a replace day, keyed
 * only by dev_id.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DrinkClearTimeApi implements IRequestApi {

   @HttpRename("dev_id")
    private String dev_id;

    /**
     * Sets the device id and returns this for chaining.
     */
    public DrinkClearTimeApi setArguments(String dev_id){
        this.dev_id=dev_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/drinkdev/drinkClearTime";
    }

    /**
     * Both counts are primitive ints that start at 0, so 0 can mean either a real zero or a value
     * that was never filled.
     */
    public final static class Bean{
        private int drink_clear_day;

        private int drink_replace_day;

        public int getDrink_replace_day() {
            return drink_replace_day;
        }

        public void setDrink_replace_day(int drink_replace_day) {
            this.drink_replace_day = drink_replace_day;
        }

        public int getDrink_clear_day() {
            return drink_clear_day;
        }

        public void setDrink_clear_day(int drink_clear_day) {
            this.drink_clear_day = drink_clear_day;
        }
    }
}
