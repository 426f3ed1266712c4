/*
 * Holds one drink amount and a drink count; only the amount has a getter.
 */
package com.brivilin.android.home.bean;

public class DrinkValueSingle  {
    public int drink_value;
    public int drink_times;

    public int getDrink_value() {
        return drink_value;
    }
}
