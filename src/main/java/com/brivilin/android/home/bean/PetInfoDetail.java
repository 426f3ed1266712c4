/*
 * Holds a pet's metrics, each as a CompareValue. Only sleep and exercise start non-null; the
 * others stay null until assigned.
 */
package com.brivilin.android.home.bean;

import com.brivilin.android.equipment.locator.bean.LocationInfoNewBean;

public class PetInfoDetail {

    public CompareValue sleep = new CompareValue();
    public CompareValue toiletTimes;
    public CompareValue exercise = new CompareValue();
    public CompareValue feed;
    public CompareValue weight;
    public CompareValue feedTimes;
    public CompareValue drink;
    public LocationInfoNewBean location;
    public CompareValue drinkTimes;

    /**
     * Holds a value, a comparison value and a status, all as strings, defaulting to "0", "0" and
     * empty.
     */
    public static class CompareValue {
        public String value = "0";
        public String valueCompare = "0";
        public String status = "";
    }

}
