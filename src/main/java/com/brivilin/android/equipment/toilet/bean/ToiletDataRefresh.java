/*
 * Marker class with no fields; only its type carries meaning.
 */
package com.brivilin.android.equipment.toilet.bean;

public class ToiletDataRefresh {

    public ToiletDataRefresh() {
    }
}
