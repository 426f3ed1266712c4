/*
 * Pet settings: a weekly report switch as an int, and two description texts that default to empty.
 */
package com.brivilin.android.home.bean;

public class PetConfig {
    public int weekly_report_switch;
    public String threshold_feed_desc = "";
    public String threshold_drink_desc = "";
}
