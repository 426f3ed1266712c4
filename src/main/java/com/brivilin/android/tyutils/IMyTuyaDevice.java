/*
 * Callbacks for a device's removal, online and network status, info and data-point changes, each
 * tagged with an integer type.
 */
package com.brivilin.android.tyutils;

public interface IMyTuyaDevice {

    public void onRemoved(String devId, int type);

    public void onStatusChanged(String devId, boolean online, int type);

    public void onNetworkStatusChanged(String devId, boolean status, int type);

    public void onDevInfoUpdate(String devId, int type);

    public void onDpUpdate(String devId, String dpStr, int type);

}
