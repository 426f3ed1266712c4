/*
 * Mopping modes that can be looked up by a numeric string type or by a mop string such as "10min",
 * with modelName holding the Chinese label.
 */
package com.brivilin.android.base.bean.appenum;

public enum SweeperT1ModelEnum {
    TYPE_STRONG_MODEL("1", "强劲模式","5min"),
    TYPE_DIALY_MODEL("2", "日常模式","10min"),
    TYPE_SOFT_MODEL("3", "轻柔模式","15min"),
    TYPE_QICKLY_MODEL("4", "快拖模式","once");

    public String type;
    public String modelName;
    public String mop;

    SweeperT1ModelEnum(String type, String name, String mop) {
        this.type = type;
        this.modelName = name;
        this.mop = mop;
    }

    /**
     * Exact string match on type; an unknown or null value returns null.
     */
    public static SweeperT1ModelEnum parseType(String type) {
        for (SweeperT1ModelEnum t1Enum : values()) {
            if (t1Enum.type.equals(type)) {
                return t1Enum;
            }
        }
        return null;
    }
    /**
     * Exact match on the mop string: "once" gives TYPE_QICKLY_MODEL, while "5 min" or null returns
     * null.
     */
    public static SweeperT1ModelEnum parseMop(String mop) {
        for (SweeperT1ModelEnum t1Enum : values()) {
            if (t1Enum.mop.equals(mop)) {
                return t1Enum;
            }
        }
        return null;
    }

}
