/* Stand-in for the Thing IoT SDK: the bytes of a stored sweeper file. */
package com.calverex.smart.android.sweeper;

public interface IThingByteDataListener {
    void onSweeperByteData(byte[] data);

    void onFailure(int code, String msg);
}
