/*
 * Plain mutable holder pairing a day number with its label and two flags.
 */
package com.brivilin.android.equipment.toilet.bean;

public class SterilizationInDaysBean {

    public boolean checked;
    public String dayStr;
    public int day;

    public boolean isOriginal;

}
