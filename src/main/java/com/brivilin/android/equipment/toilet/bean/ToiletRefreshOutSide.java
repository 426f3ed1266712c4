/*
 * Carries a device id, an owner flag and a sand-house status code. All three are set once in the
 * constructor and read through getters, since there are no setters.
 */
package com.brivilin.android.equipment.toilet.bean;

public class ToiletRefreshOutSide {

    private  boolean owner;
    private  String  devId;
    private  int SandHouseStatus;

    public ToiletRefreshOutSide(boolean owner, String devId, int SandHouseStatus) {
        this.owner = owner;
        this.devId = devId;
        this.SandHouseStatus = SandHouseStatus;
    }

    public boolean isOwner() {
        return owner;
    }

    public String getDevId() {
        return devId;
    }

    public int getSandHouseStatus() {
        return SandHouseStatus;
    }
}
