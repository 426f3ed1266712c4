/*
 * Integer work-status codes for the toilet and long bit masks for its device flags. The masks are
 * grouped, and the groups reuse bit values: DRAWER_STATUS and ABNORMAL_POP_UP_BOX are both 1. A
 * mask is therefore only unique within its own group.
 */
package com.brivilin.android.equipment.toilet.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 工作状态
 */

public class ToiletStatus {


    /**
     * 0 is idle, 1 to 12 are running tasks plus calibration, 16 to 22 mark a task as completed,
     * and 0x20 and 0x21 further down are pause and homing.
     */
    public static final int IDLE = 0;
    //    已入仓
    public static final int BURIED = 1;
    //    推仓
    public static final int ADDING_CAT_LITTER = 2;
    //    铲屎
    public static final int CLEANING_UP = 3;
//    铲砂
    public static final int POURING_WASTE_LITTER = 4;
//    收沙
    public static final int EMPTY_SAND_STORAGE_BIN = 5;
    //    自洁搅拌舱
    public static final int SELF_CLEANING_MIXING_CHAMBER = 6;
//    UV消毒杀菌
public static final int UV_DISINFECTION_STERILIZATION = 7;
//    自动加猫砂
public static final int AUTO_CAT_LITTER = 8;
//    自动铲屎
    public static final int AUTO_CLEANING_UP = 9;
//    定时加猫砂
    public static final int REGUlAR_CLEANING_CAT_LITTER = 10;
//    定时铲屎
    public static final int REGUlAR_CLEANING_UP = 11;

    //标定中
    public static final int ValueWorkStatus_Calibrating = 12;
//    已埋藏
    public static final int BURIAL_COMPLETED = 16;
//    推仓完成
public static final int ADDING_LITTER_COMPLETED = 17;
//    铲屎完成
public static final int CLEANING_COMPLETED = 18;
//    铲砂完成
public static final int POURING_CAT_COMPLETED = 19;
//    收沙完成
    public static final int EMPTY_STORAGE_BIN_COMPLETED = 20;
    //    自洁搅拌舱完成
    public static final int SELF_CLEANING_MIXING_CHAMBER_COMPLETED = 21;
    //   消毒完成
    public static final int UV_DISINFECTION_STERILIZATION_COMPLETED = 22;

    /**
     * This annotation has no members and is kept only in source. It labels int parameters as
     * work-status codes but does not restrict the values passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToiletWorkStatus {

    }

    /**
     * 检查是否为工作状态
     *
     * @param status 1-12是正在工作状态
     * @return 是否正在工作
     */
    public static boolean inWorkStatus(@ToiletWorkStatus int status) {
        // The range 1 to 12 inclusive counts as working. Idle 0, the completion codes 16 to 22 and
        // PAUSED 0x20 all give false.
        return status > 0 && status < 13;
    }


    //    暂停
    public static final int PAUSED = 0x20;
    //    宠物触发归位
    public static final int PET_TRIGGERED_HOMING = 0x21;

    //猫砂盒状态
    public static final int SAND_BUCKET_NORMAL = 0;
    /**
     * Litter-box levels are enumerated codes 0 to 3, not bits, so they are compared for equality
     * rather than masked.
     */
    public static final int SAND_BUCKET_LITTLE = 1;
    public static final int SAND_BUCKET_MUCH = 2;
    public static final int SAND_BUCKET_EMPTY = 3;

    //储量状态
    public static final int SAND_STORAGE_BIN_NORMAL =0;
    /**
     * Storage-bin levels use the same enumerated style with only two codes.
     */
    public static final int SAND_STORAGE_BIN_INSUFFICIENT =1;

    //门状态
    public static final long DRAWER_STATUS = 1;
    //粪便状态
    public static final long EXCREMENT_STATUS = 1<<1;
    //儿童锁状态
    public static final long CHILD_LOCK_STATUS = 1<<2;
    //连接异常
    public static final long CONNECTOR_EXCEPTION=1<<3;
    //滤芯状态
    public static final long FILTER_ELEMENT_STATUS=1<<5;

    //异常弹出框
    public static final long ABNORMAL_POP_UP_BOX = 1;
    //铲屎失败
    public static final long CLEANUP_FAILED = 1<<2;

    //归位异常
    public static final long HOMING_ABNORMALITY = 1<<1;
    //勿扰模式
    public static final long NOT_DISTURB_MODE = 1<<3;
    //勿扰开关
    public static final long NOT_DISTURB_SWITCH = 0x0001<<4;

}
