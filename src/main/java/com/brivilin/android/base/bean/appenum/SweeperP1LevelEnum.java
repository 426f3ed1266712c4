/*
 * Maps the integer power levels 0 to 3 to four constants, each with a Chinese label, and finds a
 * constant from its integer.
 */
package com.brivilin.android.base.bean.appenum;

public enum SweeperP1LevelEnum {
    TYPE_P1LEVEL_QUIET(0, "静音挡"),
    TYPE_P1LEVEL_STANDARD(1, "标准档"),
    TYPE_P1LEVEL_POWERFUL(2, "强劲档"),
    TYPE_P1LEVEL_SUPER(3, "超级档");

    public int level;
    private String name;

    SweeperP1LevelEnum(int level, String name) {
        this.level = level;
        this.name = name;
    }

    public static SweeperP1LevelEnum parseType(int level) {
        for (SweeperP1LevelEnum sweeperP1LevelEnum : values()) {
            if (sweeperP1LevelEnum.level == level) {
                return sweeperP1LevelEnum;
            }
        }
        // Reached when no constant matches, such as for 4 or -1; callers must handle null.
        return null;
    }
}
