/*
 * Describes a request to "/api/pets_card/todayDataSummary" that carries one user id, and the Bean
 * shape its response is read into. Callers create the object, fill the id with setArguments, and
 * pass the object to the HTTP layer. That layer takes the path from getApi and the parameter from
 * the annotated field. The response groups TodayDataSumDeviceBean entries into seven separate
 * lists, one for each activity kind.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.base.bean.TodayDataSumDeviceBean;

import java.io.Serializable;
import java.util.ArrayList;

public class TodayDataSumApi implements IRequestApi {

    /**
     * Sent under the key "userId"; it stays null until setArguments runs.
     */
    @HttpRename("userId")
    private String userId;

    /**
     * Returns this so the call can be chained straight into building the request.
     */
    public TodayDataSumApi setArguments(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/pets_card/todayDataSummary";
    }


    /**
     * Because it is Serializable, the whole object can be written out only if every
     * TodayDataSumDeviceBean in a non-null list is serializable too; otherwise serialization
     * throws NotSerializableException.
     */
    public static final class Bean implements Serializable {

        /**
         * A list is null when it was never set. Each getter returns the stored list itself, not a
         * copy, so a caller's changes show up in this Bean.
         */
        private ArrayList<TodayDataSumDeviceBean> exercise;
        private ArrayList<TodayDataSumDeviceBean> sleep;
        private ArrayList<TodayDataSumDeviceBean> drink;
        private ArrayList<TodayDataSumDeviceBean> feed;
        private ArrayList<TodayDataSumDeviceBean> toilet;
        private ArrayList<TodayDataSumDeviceBean> sweeping;
        private ArrayList<TodayDataSumDeviceBean> mopping;

        public ArrayList<TodayDataSumDeviceBean> getExercise() {
            return exercise;
        }

        public void setExercise(ArrayList<TodayDataSumDeviceBean> exercise) {
            this.exercise = exercise;
        }

        public ArrayList<TodayDataSumDeviceBean> getSleep() {
            return sleep;
        }

        public void setSleep(ArrayList<TodayDataSumDeviceBean> sleep) {
            this.sleep = sleep;
        }

        public ArrayList<TodayDataSumDeviceBean> getDrink() {
            return drink;
        }

        public void setDrink(ArrayList<TodayDataSumDeviceBean> drink) {
            this.drink = drink;
        }

        public ArrayList<TodayDataSumDeviceBean> getFeed() {
            return feed;
        }

        public void setFeed(ArrayList<TodayDataSumDeviceBean> feed) {
            this.feed = feed;
        }

        public ArrayList<TodayDataSumDeviceBean> getToilet() {
            return toilet;
        }

        public void setToilet(ArrayList<TodayDataSumDeviceBean> toilet) {
            this.toilet = toilet;
        }

        public ArrayList<TodayDataSumDeviceBean> getSweeping() {
            return sweeping;
        }

        public void setSweeping(ArrayList<TodayDataSumDeviceBean> sweeping) {
            this.sweeping = sweeping;
        }

        public ArrayList<TodayDataSumDeviceBean> getMopping() {
            return mopping;
        }

        public void setMopping(ArrayList<TodayDataSumDeviceBean> mopping) {
            this.mopping = mopping;
        }
    }
}
