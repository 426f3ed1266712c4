/*
 * Callback for a device's data-point update, with its result and type.
 */
package com.brivilin.android.tyutils;

public interface IMessageListener {

    void onDpUpdate(String devId, String dataPoint, String result, int type);

}
