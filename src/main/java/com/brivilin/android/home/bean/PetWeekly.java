/*
 * Pairs a weekly report id with a flag saying whether it was read.
 */
package com.brivilin.android.home.bean;

public class PetWeekly {
    public int weeklyId;
    public boolean hasRead;
}
