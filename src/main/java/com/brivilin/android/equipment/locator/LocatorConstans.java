/*
 * Integer constants for the device kind bound to a pet and for the location refresh mode.
 */
package com.brivilin.android.equipment.locator;

public class LocatorConstans {

    public static final int PET_BIND_DEV_LOCATOR = 1; //该宠物绑定项圈
    public static final int PET_BIND_DEV_RECOGNIZER = 2; //该宠物绑定识别器
    public static final int PET_BIND_DEV_NO = 0; //该宠物没有绑定ai chip


    public static final int REFRESH_MODEL_MANUAL = 0; // 手动更新
    public static final int REFRESH_MODEL_ENERGY_SAVING = 1; // 省电更新


}
