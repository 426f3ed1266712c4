/*
 * Plain holder for an hour and minute pair, with no range checks.
 */
package com.brivilin.android.equipment.toilet.bean;

public class ChooseTimeBean {

    public int hour;
    public int mininute;
}
