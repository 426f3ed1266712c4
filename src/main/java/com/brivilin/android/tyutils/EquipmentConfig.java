/*
 * Holds device-type codes, bit flags and parallel lookup tables that turn raw device values into
 * list positions, icons and localized labels. A caller finds a value's position with one of the
 * getListIndex overloads on a code array. It then reads the same position from the matching label
 * or image array, so each code array and its label array must keep the same length and order. The
 * label getters read string resources on every call and fall back to the application instance when
 * no Context is given. The two failure-text arrays are instance fields, resolved once when an
 * object is constructed.
 */
package com.brivilin.android.tyutils;

import android.content.Context;

import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.bean.appenum.SweeperT1ModelEnum;

public class EquipmentConfig {

    /**
     * Device-type codes are compared as strings. covertEquipmentTypeToFlag maps seven of them to
     * bit flags, while SWEEPER_LT1 and RECOGNIZER_PF5 fall to its default of 0.
     */
    public static final String WATER = "1";
    public static final String PET_SUPPLIES = "2";
    public static final String SWEEPER_T1 = "3";
    public static final String HURL_FOOD = "4";
    public static final String SWEEPER_P1 = "5";
    public static final String SWEEPER_LT1 = "301";
    public static final String CAT_LITTER_BOX = "6";
    public static final String BASIC_WATER_DISPENSER = "101";
    public static final String RECOGNIZER_PF5 = "402";

    public static final int JOIN_NET_TYPE_TUYA = 1;
    public static final int JOIN_NET_TYPE_ALI = 2;

    public static final int JOIN_NET_TYPE_LOCATOR = 3;

    public static final int JOIN_NET_TYPE_RECOGNIZER = 4;

    /**
     * Each flag is a distinct single bit from 0x01 to 0x40, so flags for several device types can
     * be OR-ed into one long mask and tested with AND. For example, WATER_FlAG | CAT_FlAG is 0x21.
     */
    public static final long WATER_FlAG = 0X01;
    public static final long SUPPLIES_FlAG = 0X02;
    public static final long T1_FlAG = 0X04;
    public static final long FOOD_FlAG = 0X08;
    public static final long P1_FlAG = 0X10;
    public static final long CAT_FlAG = 0x20;
    public static final long BASIC_WATER_FLAG = 0x40;


    /**
     * "0" is not one of the device-type codes above, so covertEquipmentTypeToFlag returns 0 for
     * it.
     */
    public final static String DEFAULT_DEVICE_TYPE = "0";
    public final static String MODEL_RECOGNIZER_PF5 = "PF5";
    public final static String MODEL_LOCATOR_PF3 = "PF3";
    public final static String MODEL_CAT_LITTER_BOX_PW5 = "PW5";
    public final static String MODEL_BASE_WATER_PF1L = "PF1L";
    public final static String MODEL_WATER_PF1 = "PF1";
    public final static String MODEL_MOPPING_LT1 = "LT1";
    public final static String MODEL_P1S = "P1S";

    public static final String WATER_BLUETOOTH_VERSION = "2.4.6";
    public static final String WATER_BLUETOOTH_LIVE_DETECTION_VERSION = "3.5.1";

    public static final String WATER_NO_BLUETOOTH_VERSION = "1.4.5";

    /**
     * Raw T1 work-status values, index-aligned with the 18 labels from getMainModelArrT1. For
     * example, "paused" sits at index 5, and position 5 of the label array holds the
     * p1_status_paused text.
     */
    public final static String[] mainModelDpArrT1 = {
            "standby", "smart", "zone_clean", "part_clean", "cleaning", "paused", "goto_pos", "pos_arrived",
            "pos_unarrive", "goto_charge", "charging", "charge_done", "sleep", "select_room", "mop_clean",
            "manual_control", "relocating", "cleaning_mop"
    };

    /**
     * Builds a new array on each call, so the text follows the Context's current resources. Some
     * positions share one resource: indexes 1 and 2 ("smart" and "zone_clean") both read
     * p1_status_smart, and indexes 3 and 6 both read p1_status_goto_pos.
     */
    public static String[] getMainModelArrT1(Context context) {
        if (context == null) {
            context = AppApplication.getInstance();
        }
        return new String[]{
                context.getString(R.string.p1_status_standby),
                context.getString(R.string.p1_status_smart),
                context.getString(R.string.p1_status_smart),
                context.getString(R.string.p1_status_goto_pos),
                context.getString(R.string.p1_status_cleaning),
                context.getString(R.string.p1_status_paused),
                context.getString(R.string.p1_status_goto_pos),
                context.getString(R.string.p1_status_pos_arrived),
                context.getString(R.string.p1_status_pos_unarrive),
                context.getString(R.string.p1_status_goto_charge),
                context.getString(R.string.p1_status_charging),
                context.getString(R.string.p1_status_charge_done),
                context.getString(R.string.p1_status_sleep),
                context.getString(R.string.p1_status_select_room),
                context.getString(R.string.p1_status_mop_clean),
                context.getString(R.string.p1_status_manual_control),
                context.getString(R.string.p1_status_relocating),
                context.getString(R.string.p1_status_cleaning_mop)

        };
    }

    /**
     * Single-bit fault masks for bits 1 to 29, aligned with the 29 entries of T1FailureCn. A
     * reported value is found only if it equals one mask exactly. 0x00000010 gives index 3 and the
     * t1_failure_1 text. A value with two bits set, such as 0x00000006, matches nothing, so
     * getListIndex returns 0.
     */
    public final static long[] T1FailureIndex = {
            0X00000002,
            0X00000004,
            0X00000008,
            0X00000010,
            0X00000020,
            0X00000040,
            0X00000080,
            0X00000100,
            0X00000200,
            0X00000400,
            0X00000800,
            0X00001000,
            0X00002000,
            0X00004000,
            0X00008000,
            0X00010000,
            0X00020000,
            0X00040000,
            0X00080000,
            0X00100000,
            0X00200000,
            0X00400000,
            0X00800000,
            0X01000000,
            0X02000000,
            0X04000000,
            0X08000000,
            0X10000000,
            0X20000000,};

    /**
     * Alarm codes "0" to "4", aligned with the five labels of getHurlfoodAlarmCn. For example, "3"
     * gives index 3 and the food_alarm_3 text.
     */
    public final static String[] hurlfoodAlarm = {
            "0",
            "1",
            "2",
            "3",
            "4",
    };

    public static String[] getHurlfoodAlarmCn(Context context) {
        if (context == null) {
            context = AppApplication.getInstance();
        }
        return new String[]{
                context.getString(R.string.food_alarm_0),
                context.getString(R.string.food_alarm_1),
                context.getString(R.string.food_alarm_2),
                context.getString(R.string.food_alarm_3),
                context.getString(R.string.food_alarm_4),
        };
    }

    /**
     * Icons for the four P1 cleaning modes, in the same order as sweeperP1modelDpArrEn,
     * sweeperP1modelDpArrDP and getSweeperP1modelArr.
     */
    public final static int[] sweeperP1modeImage = {
            R.mipmap.icon_pet_work,
            R.mipmap.icon_sweep_along_the_wall,
            R.mipmap.icon_spot_cleaning,
            R.mipmap.icon_random_cleaning,
    };

    public final static String[] sweeperP1modelDpArrEn = {
            "smart",        // 智能清扫
            "wall_follow",  // 沿墙清扫
            "spiral",       // 螺旋清扫
            "random",       // 随意清扫
    };

    /**
     * These codes are not in ascending order, so a code's position must be found with getListIndex
     * rather than used as an index. Code 0x05 sits at index 2, which is "spiral" and
     * icon_spot_cleaning.
     */
    public final static int[] sweeperP1modelDpArrDP = {
            0x01,           // 智能清扫
            0x04,           // 沿墙清扫
            0x05,           // 螺旋清扫
            0x03,           // 随意清扫
    };

    /**
     * Twelve main-mode codes, 0x00 to 0x0b, each equal to its own index and aligned with the
     * twelve labels of getSweeperP1MainModelArr. For example, 0x08 gives index 8 and the
     * p1_status_paused text.
     */
    public final static int[] sweeperP1MainModelDpArr = {0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0a, 0x0b,};


    /**
     * Single-bit masks for bits 1 to 22, aligned with the 22 entries of P1FailureCn. 0x00008000 is
     * index 14, and 0x00010000 is index 15, the literal "MEMS Time Out" entry.
     */
    public final static long[] P1FailureIndex = {
            0X00000002,
            0X00000004,
            0X00000008,
            0X00000010,
            0X00000020,
            0X00000040,
            0X00000080,
            0X00000100,
            0X00000200,
            0X00000400,
            0X00000800,
            0X00001000,
            0X00002000,
            0X00004000,
            0X00008000,
            0X00010000,
            0X00020000,
            0X00040000,
            0X00080000,
            0X00100000,
            0X00200000,
            0X00400000,
    };

    /**
     * Suction level names, aligned with sweeperP1levelDpArrDp and getSweeperP1levelArr. For
     * example, "high" is index 2, with code 0x02.
     */
    public final static String[] sweeperP1levelDpArrEn = {
            "low",      // 安静模式
            "mid",      // 标准模式
            "high",     // 强劲模式
            "super",    // 超强模式
    };

    /**
     * Each code equals its index, so a level code also works directly as the array position.
     */
    public final static int[] sweeperP1levelDpArrDp = {
            0X00,
            0X01,
            0X02,
            0X03,
    };

    /**
     * Hour slots run from latest to earliest, so the slot starting at hour h sits at index 23 - h.
     * For example, "09:00-09:59" is index 14 and "00:00-00:59" is index 23.
     */
    public final static String[] timePeriod = {
            "23:00-23:59",
            "22:00-22:59",
            "21:00-21:59",
            "20:00-20:59",
            "19:00-19:59",
            "18:00-18:59",
            "17:00-17:59",
            "16:00-16:59",
            "15:00-15:59",
            "14:00-14:59",
            "13:00-13:59",
            "12:00-12:59",
            "11:00-11:59",
            "10:00-10:59",
            "09:00-09:59",
            "08:00-08:59",
            "07:00-07:59",
            "06:00-06:59",
            "05:00-05:59",
            "04:00-04:59",
            "03:00-03:59",
            "02:00-02:59",
            "01:00-01:59",
            "00:00-00:59",
    };

    /**
     * Linear scan that returns the first matching position. A value that is absent also returns 0,
     * which looks the same as a match at index 0, so a caller reading a parallel array gets its
     * first entry for unknown input. A null value never matches, and a null element in the array
     * throws NullPointerException.
     */
    public static int getListIndex(String[] array, String value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(value)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Same first-match scan for int codes, returning 0 on a miss. For example, 0x03 in
     * sweeperP1modelDpArrDP gives 3.
     */
    public static int getListIndex(int[] array, int value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Same scan for long masks. The comparison is exact, so only a value equal to one element is
     * found.
     */
    public static int getListIndex(long[] array, long value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Four mode labels, in the order of sweeperP1modelDpArrEn.
     */
    public static String[] getSweeperP1modelArr(Context context) {
        if (context == null) {
            context = AppApplication.getInstance();
        }
        return new String[]{
                context.getString(R.string.p1_model_arr_0),
                context.getString(R.string.p1_model_arr_1),
                context.getString(R.string.p1_model_arr_2),
                context.getString(R.string.p1_model_arr_3),

        };
    }

    /**
     * Returns the same four resources in the same order as getSweeperP1modelArr.
     */
    public static String[] getSweeperP1modelArr1(Context context) {
        if (context == null) {
            context = AppApplication.getInstance();
        }
        return new String[]{
                context.getString(R.string.p1_model_arr_0),
                context.getString(R.string.p1_model_arr_1),
                context.getString(R.string.p1_model_arr_2),
                context.getString(R.string.p1_model_arr_3),

        };
    }

    /**
     * Only position 0 uses its own title resource; positions 1 to 3 reuse the mode labels at those
     * indexes.
     */
    public static String[] getSweeperP1ModeTitle(Context context) {
        if (context == null) {
            context = AppApplication.getInstance();
        }
        return new String[]{
                context.getString(R.string.p1_mode_title),
                context.getString(R.string.p1_model_arr_1),
                context.getString(R.string.p1_model_arr_2),
                context.getString(R.string.p1_model_arr_3),
        };
    }

    /**
     * One description per mode position, 0 to 3.
     */
    public static String[] getSweeperP1ModeDesc(Context context) {
        if (context == null) {
            context = AppApplication.getInstance();
        }
        return new String[]{
                context.getString(R.string.p1_mode_desc_0),
                context.getString(R.string.p1_mode_desc_1),
                context.getString(R.string.p1_mode_desc_2),
                context.getString(R.string.p1_mode_desc_3),
        };
    }

    /**
     * Twelve labels matching sweeperP1MainModelDpArr by index. Positions 4 and 11 both read
     * p1_status_goto_charge.
     */
    public static String[] getSweeperP1MainModelArr(Context context) {
        if (context == null) {
            context = AppApplication.getInstance();
        }
        return new String[]{
                context.getString(R.string.p1_main_model_arr_0),
                context.getString(R.string.p1_model_arr_0),
                context.getString(R.string.p1_model_arr_1),
                context.getString(R.string.p1_model_arr_2),
                context.getString(R.string.p1_status_goto_charge),
                context.getString(R.string.p1_status_charging),
                context.getString(R.string.p1_model_arr_3),
                context.getString(R.string.p1_status_charge_done),
                context.getString(R.string.p1_status_paused),
                context.getString(R.string.p1_main_model_arr_1),
                context.getString(R.string.p1_main_model_arr_2),
                context.getString(R.string.p1_status_goto_charge),
        };
    }

    /**
     * Four level labels, in the order of sweeperP1levelDpArrEn.
     */
    public static String[] getSweeperP1levelArr(Context context) {
        if (context == null) {
            context = AppApplication.getInstance();
        }
        return new String[]{
                context.getString(R.string.p1_level_arr_0),
                context.getString(R.string.p1_level_arr_1),
                context.getString(R.string.p1_level_arr_2),
                context.getString(R.string.p1_level_arr_3),
        };
    }

    /**
     * The five labels are string literals rather than resources, so the text does not change with
     * the Context's locale.
     */
    public static String[] getSelectWeather(Context context) {
        if (context == null) {
            context = AppApplication.getInstance();
        }
        return new String[]{
                "晴",
                "多云",
                "降雨",
                "降雪",
                "雨夹雪",
        };
    }

    /**
     * Five literal mood labels, built the same way as getSelectWeather.
     */
    public static String[] getSelectChooseMood(Context context) {
        if (context == null) {
            context = AppApplication.getInstance();
        }
        return new String[]{
                "元气满满",
                "慵懒惬意",
                "懒洋洋",
                "宅家中",
                "气鼓鼓",
        };
    }

    /**
     * An instance field, so reading it needs an EquipmentConfig object. It holds the type values
     * of four SweeperT1ModelEnum constants in this order.
     */
    public final String[] sweeperT1MopDes = {
            SweeperT1ModelEnum.TYPE_STRONG_MODEL.type,
            SweeperT1ModelEnum.TYPE_DIALY_MODEL.type,
            SweeperT1ModelEnum.TYPE_SOFT_MODEL.type,
            SweeperT1ModelEnum.TYPE_QICKLY_MODEL.type
    };

    /**
     * Resolved once when an instance is constructed, so AppApplication.getInstance() must already
     * be set by then, and the text keeps the locale of that moment. Positions follow
     * T1FailureIndex, and neighbouring masks can share a text: indexes 0 to 2 all read
     * t1_failure_0.
     */
    public final String[] T1FailureCn = {
            AppApplication.getInstance().getString(R.string.t1_failure_0),
            AppApplication.getInstance().getString(R.string.t1_failure_0),
            AppApplication.getInstance().getString(R.string.t1_failure_0),
            AppApplication.getInstance().getString(R.string.t1_failure_1),
            AppApplication.getInstance().getString(R.string.t1_failure_1),
            AppApplication.getInstance().getString(R.string.t1_failure_1),
            AppApplication.getInstance().getString(R.string.t1_failure_2),
            AppApplication.getInstance().getString(R.string.t1_failure_2),
            AppApplication.getInstance().getString(R.string.t1_failure_2),
            AppApplication.getInstance().getString(R.string.t1_failure_3),
            AppApplication.getInstance().getString(R.string.t1_failure_4),
            AppApplication.getInstance().getString(R.string.t1_failure_5),
            AppApplication.getInstance().getString(R.string.t1_failure_6),
            AppApplication.getInstance().getString(R.string.t1_failure_7),
            AppApplication.getInstance().getString(R.string.t1_failure_8),
            AppApplication.getInstance().getString(R.string.t1_failure_9),
            AppApplication.getInstance().getString(R.string.t1_failure_10),
            AppApplication.getInstance().getString(R.string.t1_failure_11),
            AppApplication.getInstance().getString(R.string.t1_failure_12),
            AppApplication.getInstance().getString(R.string.t1_failure_13),
            AppApplication.getInstance().getString(R.string.t1_failure_14),
            AppApplication.getInstance().getString(R.string.t1_failure_15),
            AppApplication.getInstance().getString(R.string.t1_failure_16),
            AppApplication.getInstance().getString(R.string.t1_failure_14),
            AppApplication.getInstance().getString(R.string.t1_failure_17),
            AppApplication.getInstance().getString(R.string.t1_failure_17),
            AppApplication.getInstance().getString(R.string.t1_failure_18),
            AppApplication.getInstance().getString(R.string.t1_failure_19),
            AppApplication.getInstance().getString(R.string.t1_failure_20),
    };

    /**
     * Built at construction like T1FailureCn and aligned with P1FailureIndex. Positions 15 and 18
     * hold literals instead of resources.
     */
    public final String[] P1FailureCn = {
            AppApplication.getInstance().getString(R.string.p1_failure_0),
            AppApplication.getInstance().getString(R.string.p1_failure_1),
            AppApplication.getInstance().getString(R.string.p1_failure_2),
            AppApplication.getInstance().getString(R.string.p1_failure_3),
            AppApplication.getInstance().getString(R.string.p1_failure_4),
            AppApplication.getInstance().getString(R.string.p1_failure_5),
            AppApplication.getInstance().getString(R.string.p1_failure_6),
            AppApplication.getInstance().getString(R.string.p1_failure_7),
            AppApplication.getInstance().getString(R.string.p1_failure_8),
            AppApplication.getInstance().getString(R.string.p1_failure_9),
            AppApplication.getInstance().getString(R.string.p1_failure_10),
            AppApplication.getInstance().getString(R.string.p1_failure_11),
            AppApplication.getInstance().getString(R.string.p1_failure_12),
            AppApplication.getInstance().getString(R.string.p1_failure_13),
            AppApplication.getInstance().getString(R.string.p1_failure_14),
            "MEMS Time Out",
            AppApplication.getInstance().getString(R.string.p1_failure_15),
            AppApplication.getInstance().getString(R.string.p1_failure_16),
            "",
            AppApplication.getInstance().getString(R.string.p1_failure_17),
            AppApplication.getInstance().getString(R.string.p1_failure_18),
            AppApplication.getInstance().getString(R.string.p1_failure_19),
    };

    /**
     * Maps a device-type code to its single-bit flag; any other code gives 0, which no flag uses.
     * equipmentType must not be null, because a switch on a null String throws
     * NullPointerException. For example, "6" returns CAT_FlAG, 0x20.
     */
    public static long covertEquipmentTypeToFlag(String equipmentType) {
        switch (equipmentType) {
            case WATER:
                return WATER_FlAG;
            case SWEEPER_T1:
                return T1_FlAG;
            case SWEEPER_P1:
                return P1_FlAG;
            case PET_SUPPLIES:
                return SUPPLIES_FlAG;
            case HURL_FOOD:
                return FOOD_FlAG;
            case BASIC_WATER_DISPENSER:
                return BASIC_WATER_FLAG;
            case CAT_LITTER_BOX:
                return CAT_FlAG;
            default:
                return 0;
        }
    }
}
