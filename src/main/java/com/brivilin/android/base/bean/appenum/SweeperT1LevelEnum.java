/*
 * Water-output levels that can be looked up by a numeric string type or by an English level word,
 * with levelName holding the Chinese label.
 */
package com.brivilin.android.base.bean.appenum;

public enum SweeperT1LevelEnum {
    TYPE_LOW_LEVEL("1", "低档","low"),
    TYPE_MIDDLE_LEVEL("2", "中档","middle"),
    TYPE_HIGH_LEVEL("3", "高档","high"),
    TYPE_CLOSED_LEVEL("4", "关闭出水","closed");

    public String type;
    public String levelName;
    public String level;

    SweeperT1LevelEnum(String type, String name,String level) {
        this.type = type;
        this.levelName = name;
        this.level = level;
    }

    /**
     * The equals call runs on the constant's own field, so a null argument returns null rather
     * than throwing; for example "3" gives TYPE_HIGH_LEVEL.
     */
    public static SweeperT1LevelEnum parseType(String type) {
        for (SweeperT1LevelEnum t1Enum : values()) {
            if (t1Enum.type.equals(type)) {
                return t1Enum;
            }
        }
        return null;
    }

    /**
     * Matching is case-sensitive: "high" gives TYPE_HIGH_LEVEL, but "High" returns null.
     */
    public static SweeperT1LevelEnum parselevel(String level) {
        for (SweeperT1LevelEnum t1Enum : values()) {
            if (t1Enum.level.equals(level)) {
                return t1Enum;
            }
        }
        return null;
    }

}
