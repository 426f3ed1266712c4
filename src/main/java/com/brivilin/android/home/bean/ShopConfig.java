/*
 * Holds a shop on/off flag, a country ISO code and a flag for using score.
 */
package com.brivilin.android.home.bean;

public class ShopConfig {
    public boolean shopSwitch;
    public String countryIsoCode;
    public boolean useScore;
}
