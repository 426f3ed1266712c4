/*
 * Maps the integer codes 0, 1 and 2 to female, male and undisclosed constants, each with a Chinese
 * label.
 */
package com.brivilin.android.base.bean.appenum;

/**
 * Describe: 性别的枚举
 */
public enum UserSexEnum {
    TYPE_FEMALE(0, "女"),
    TYPE_MALE(1, "男"),
    type_keep_secret(2, "保密");

    public int type;
    private String name;

    UserSexEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Any code other than 0, 1 or 2 returns null.
     */
    public static UserSexEnum parseType(int type) {
        for (UserSexEnum devEnum : values()) {
            if (devEnum.type == type) {
                return devEnum;
            }
        }
        return null;
    }

}
