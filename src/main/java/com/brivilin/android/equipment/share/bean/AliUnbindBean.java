/*
 * An identifier paired with a nested Value that carries device and identity fields such as iotId,
 * productKey and owned.
 */
package com.brivilin.android.equipment.share.bean;

public class AliUnbindBean {
    public String identifier;
    public Value value;


    public static class Value{
        public String iotId;
        public String productKey;
        public String deviceName;
        public String identifyId;
        public String operation;
        public int owned;
    }
}
