/*
 * Maps the integer cleaning-mode codes 1, 3, 4 and 5 to four constants with Chinese labels; code 2
 * has no constant.
 */
package com.brivilin.android.base.bean.appenum;

/**
 主模式
 1 自动模式
 5 定点模式
 4 沿墙模式
 3 随机模式
 */
public enum  SweeperP1MainModelEnum {
    TYPE_MAINMODEL_AUTOMATIC(1, "自动清扫"),
    TYPE_MAINMODELALONG_WALL(4, "沿墙清扫"),
    TYPE_MAINMODEL_LOCATION(5, "定点清扫"),
    TYPE_MAINMODEL_RANDOM(3, "随机清扫");

    public int modle;
    private String name;

    SweeperP1MainModelEnum (int modle, String name) {
        this.modle = modle;
        this.name = name;
    }

    /**
     * Scans values() in declaration order; for 2 or any other unlisted code it returns null.
     */
    public static SweeperP1MainModelEnum parseType(int modle) {
        for (SweeperP1MainModelEnum sweeperP1MainModelEnum : values()) {
            if (sweeperP1MainModelEnum.modle == modle) {
                return sweeperP1MainModelEnum;
            }
        }
        return null;
    }

}
