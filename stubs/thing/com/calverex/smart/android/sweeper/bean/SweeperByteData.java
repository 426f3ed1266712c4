/* Stand-in for the Thing IoT SDK: one live message of a sweeper; type 0 is the map, 1 the path. */
package com.calverex.smart.android.sweeper.bean;

public class SweeperByteData {
    private final String devId;
    private final int type;
    private final byte[] data;

    public SweeperByteData(String devId, int type, byte[] data) {
        this.devId = devId;
        this.type = type;
        this.data = data;
    }

    public String getDevId() {
        return devId;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
