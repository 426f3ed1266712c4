/*
 * Holds one eat amount and an eat count; only the amount has a getter.
 */
package com.brivilin.android.home.bean;

public class EatValueSingle {
    public int eat_value;
    public int eat_times;

    public int getEat_value() {
        return eat_value;
    }
}
