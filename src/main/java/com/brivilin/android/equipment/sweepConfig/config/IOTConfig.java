/*
 * Declares constant tables for several device families: robot-type numbers, bind-method numbers,
 * editing-operation codes, and string keys for each family's data points. The classes hold only
 * static fields and no logic, so callers read them directly. A key only has meaning together with
 * the family it belongs to, because the same string is reused across tables. For example, "1" is
 * SWITCH_GO in LASER_DP, switch_Status in PET_WATER_DP and POWER in GYROSCOPE_DP.
 */
package com.brivilin.android.equipment.sweepConfig.config;

public class IOTConfig {
    /**
     * Values run from 1 to 4, one per kind. The fields are static but not final, so they are not
     * compile-time constants: they cannot be switch case labels, and any code can reassign them at
     * run time.
     */
    public static class RobotType {
        public static int GYROSCOPE_TYPE = 1;
        public static int LASER_TYPE = 2;
        public static int PET_WATER_TYPE = 3;
        public static int MOP_FLOOR_TYPE = 4;
    }
    /**
     * Keys are decimal strings rather than ints. Some names share a key, so a received key cannot
     * always be mapped back to a single name.
     */
    public static class LASER_DP {
        public static final String COMMAND_TRANS = "15";
        public static final String COMMAND_FORBID = "101";
        public static final String COMMAND_PLAN = "102";
        public static final String COMMAND_POSE_CLEAN = "103";
        public static final String COMMAND_ALL_CLEAN = "104";
        /**
         * Has the same key "105" as MOP_MODE below, so the two cannot both be case labels in one
         * switch on a key.
         */
        public static final String COMMAND_SCALE_RATIO = "105";
        public static final String COMMAND_CANCEL_AREA_CLEANING = "108";
        public static final String COMMAND_CANCEL_POSE_CLEANING = "109";
        public static final String COMMAND_CANCEL_ELECTORAL_CLEANING = "119";

        /**
         * Same key as COMMAND_SCALE_RATIO above.
         */
        public static final String MOP_MODE = "105";
        public static final String MAP_MANAGE_SWITCH = "106";
        /**
         * Same key "28" as FAILURE_WARNING further down.
         */
        public static final String FAULT = "28";
        //电池电量
        public static final String RESIDUAL_ELECTRICITY = "8";
        /* 水箱的水量 */
        public static final String CISTERN = "10";
        public static final String STATUS = "5";
        public static final String CLEAN_TIME = "6";
        public static final String CLEAN_AREA = "7";
        //设置数据，吸力
        public static final String SUCTION = "9";
        /* 工作模式 */
        public static final String MODE = "4";
        public static final String SEEK = "11";
        public static final String VolumeControl = "26";
        /**
         * A key separate from VolumeControl ("26"), so volume reaches the device under one of two
         * keys.
         */
        public static final String VolumeControl_LT1 = "120";
        //遇过毯子或者电梯横条等较大障碍的时候，设置为ON，发现的障碍越大，导航规划的清扫路径会越远离这个障碍。
        public static final String BREAK_CLEAN = "27";
        //故障信息 1、1、Bump.1 2、1、LiDAR 3、1、Cliff.2 4、1、Wheel.1
        public static final String FAILURE_WARNING = "28";
        /* 起停 */
        public static final String SWITCH_GO = "1";
        /* 起停 */
        public static final String PAUSE = "2";
        /* 回充 */
        public static final String SWITCH_CHARGE = "3";
        /* 从地图模块开始发送数据 请求 降到50Hz */
        public static final String REQUEST = "16";
        /* 控制 */
        public static final String DIRECTION_CONTROL = "12";
        /* 开启关闭 */
        public static final String NO_DISTURB_MODE_SWITCH = "25";
        /* 开启关闭 */
        public static final String NO_DISTURB_MODE_SET = "33";
        /* 开启关闭 */
        public static final String NO_DISTURB_MODE_SET_LT1 = "123";
        /* 点云与地图 */
        public static final String PATH_DATA = "14";
        /* 清空地图 */
        public static final String RESET_MAP = "13";
        /* 定时器 */
        public static final String DEVICE_TIMER = "32";
        //设置常亮灯打开
        public static final String PANEL_HEATING_SWITCH = "107";
        /**
         * 获取机器的信息，电量，水箱水量等数据，除了dp数据
         */
        public static final String GET_DEVICE_INFO = "110";
        /**
         * 获取反馈
         */
        public static final String PROBLEM_REPORT = "111";
        /**
         * 保存地图
         */
        public static final String SWITCH_SAVE_MAP = "112";

    }

    /**
     * Keys run from 1 to 9, then skip to 22, 23 and 25.
     */
    public static class PET_WATER_DP {
        /* 喂食机开关 */
        public static final String switch_Status = "1";
        /* 喂食机工作模式 */
        public static final String work_mode = "2";
        /* 过滤 故障灯 */
        public static final String filter_days = "3";
        /* 抽水泵开关 */
        public static final String pump_time = "4";
        /* 过滤 故障复位 */
        public static final String filter_reset = "5";
        /* 抽水泵 复位管理 */
        public static final String pump_reset = "6";
        /* 滤芯 使用时间 */
        public static final String filter_life = "7";
        //定时 设置时间
        public static final String time_clean = "8";
        /* 水量 */
        public static final String water_level = "9";
        /* 取水*/
        public static final String water_intake = "22";
        public static final String fault_code = "23";
        /* 水量 复位管理 */
        public static final String water_reset = "25";
    }

    /**
     * Some keys here repeat LASER_DP values with another meaning. For example, "4" is
     * DIRECTION_CONTROL here but MODE there.
     */
    public static class GYROSCOPE_DP {
        /* 电源 */
        public static final String POWER = "1";
        /* 开关 */
        public static final String SWITCH_GO = "2";
        /**
         * Same key "104" as IIC_ERROR_UNSEEN and PET_LIGHT_POWER below, so a switch can use only
         * one of the three as a label.
         */
        public static final String SWITCH_GO_P1 = "104";
        /* 工作模式 */
        public static final String MODE = "3";
        /* 控制 */
        public static final String DIRECTION_CONTROL = "4";
        //stop = 0 | ongoing=1 | standby =2
        public static final String STATUS = "5";
        // 电量
        public static final String RESIDUAL_ELECTRICITY = "6";
        /**
         * Same key "105" as WHEELSTATE_UNSEEN below.
         */
        public static final String RESIDUAL_ELECTRICITY_P1 = "105";
        //清扫记录
        public static final String CLEAN_RECORD = "15";
        //	清扫面积
        public static final String CLEAN_AREA = "16";
        //	清扫时间
        public static final String CLEAN_TIME = "17";
        // 故障信息 1、1、Bump.1 2、1、LiDAR 3、1、Cliff.2 4、1、Wheel.1
        public static final String FAULT = "18";
        // 1,“高频”
        // 2,“低频”
        // 3,“严重低频”
        public static final String VolumeControl = "26";
        //喂食开关，0关1开
        public static final String WATER_SCTION = "101";
        //电池温度
        public static final String TEMP_UNSEEN = "102";
        //航向跑偏上报
        public static final String YAW_UNSEEN = "103";
        //iic通讯错误上报
        public static final String IIC_ERROR_UNSEEN = "104";
        //喂食故障信息
        public static final String WHEELSTATE_UNSEEN = "105";
        /**
         * This is the third name for key "104" in this class.
         */
        public static final String PET_LIGHT_POWER = "104";
        //喂食待机状态
        public static final String CHARGESTATE_UNSEEN = "106";
        //喂食工作状态
        public static final String MODESTATE_UNSEEN = "107";
        //喂食工作时长上报
        public static final String ROBOTLOG_UNSEEN = "108";
        /* 智能巡逻 */
        public static final String SEEK = "13";
        /* 地图配置 */
        public static final String MAP_CONFIG = "19";
        /* 充电补光灯 */
        public static final String CAMERA_LED_POWER = "195";
    }

    /**
     * Like RobotType, these fields are non-final ints numbered 1 to 3, so they cannot serve as
     * switch case labels.
     */
    public static class BindType {
        public static int TYPE_AP = 1;
        public static int TYPE_EZ = 2;
        public static int TYPE_BLUE_TOOCH = 3;
    }

    /**
     * Written in hex and declared out of numeric order. Together the codes cover 3 through 8, each
     * used once.
     */
    public static class LASER_EDIT {
        public static final int MOP_CUSTOMIZED = 0X04;
        public static final int PARTITION_MERGE = 0X05;
        public static final int ELECTORAL_AREA_CLEAN = 0X03;
        public static final int PARTITION_DIVIDE = 0X06;
        public static final int PARTITION_RENAME = 0X07;
        public static final int PARTITION_REZONE = 0X08;
    }
}
