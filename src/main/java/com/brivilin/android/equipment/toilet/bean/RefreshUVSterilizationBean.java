/*
 * Marker class with no fields; instances carry no data, only their type.
 */
package com.brivilin.android.equipment.toilet.bean;

public class RefreshUVSterilizationBean {
    public RefreshUVSterilizationBean() {
    }
}
