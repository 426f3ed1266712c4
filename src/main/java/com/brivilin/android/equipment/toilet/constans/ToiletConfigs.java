/*
 * Constants for the cat toilet's device data points. They cover long bit masks for fault and
 * reminder flags, plus String keys for data points, event tags, version thresholds and record
 * result codes. The eight masks each use a different bit: 0x0001 is bit 0, the other fault flags
 * take bits 1 to 4, and the reminder flags take bits 5 to 7. A combined value such as 0x06
 * therefore reads unambiguously as the drawer flag plus the litter-box flag. Each String key is
 * the exact identifier text, so editing a key's value changes which data point it names.
 */
package com.brivilin.android.equipment.toilet.constans;

/**
 *
 * 猫厕所的dp点配置
 */

public class ToiletConfigs {

    //抽屉未归位
    public static final long DRAWER_NOT_IN_PLACE = 1<<1;
    //空气过滤器未入位待
    public static final long AIR_FILTER_NOT_IN_PLACE = 0x0001;
    //猫砂盒不足
    public static final long INSUFFICIENT_CAT_LITTER_SAND_BIN = 1<<2;
    //肥料存储仓不足
    public static final long INSUFFICIENT_LITTER_STORAGE_COMPARTMENT = 1<<3;
    //砂孔堵塞
    public static final long BLOCKED_SAND_OUTLET = 1<<4;
    /*********************以下是DP点******************************/
    //导出日志
    public static final String UpdataLog = "UpdataLog";
    //自动加猫砂开关
    public static final String AutoAddSand = "AutoAddSand";
    //自动加猫砂盒储量
    public static final String AutoAddSandLimit = "AutoAddSandLimit";
    //收纳猫砂
    public static final String PutAwaySand = "PutAwaySand";
    //铲屎
    public static final String ClearSand = "ClearSand";
    //整理猫砂
    public static final String DirectInversionSand = "DirectInversionSand";
    //手动加猫砂
    public static final String ActiveAddSand = "ActiveAddSand";
    //间隔铲屎时间
    public static final String AutoClearSpan = "AutoClearSpan";
    //工作状态
    public static final String WorkStatus = "WorkStatus";
    //自动铲屎记录
    public static final String ClearRecord = "ClearRecord";
    //空气过滤记录
    public static final String DeodorizationMode = "DeodorizationMode";
    //净味灯开关
    public static final String LightSwitch = "LightSwitch";
    //净味常开灯开关（净味超柔灯开关）
    public static final String SlowLightSwitch = "SlowLightSwitch";
    //恢复出厂设置
    public static final String FactoryReset = "FactoryReset";
    //停止工作
    public static final String StopTask = "StopTask";
    //工作音量调节
    public static final String Volume = "Volume";
    //猫砂盒剩余容量
    public static final String AddSandSwitch = "AddSandSwitch";
    //猫砂盒剩余容量记录
    public static final String AddSandRecord = "AddSandRecord";
    //收集堵塞记录
    public static final String PutAwayRecord = "PutAwayRecord";
    //集便仓容量记录
    public static final String SandHouseRecord = "SandHouseRecord";
    //铲便仓容量记录
    public static final String ShitRecord = "ShitRecord";
    //勿扰模式开关
    public static final String DoNotDisturbMode = "DoNotDisturbMode";
    //勿扰时间段
    public static final String DoNotDisturbModeTime = "DoNotDisturbModeTime";
    //儿童锁开关
    public static final String ChildLock = "ChildLock";
    //翻搅消毒开关
    public static final String FlushingStirring ="FlushingStirring";
    //故障状态
    public static final String SUCCESS_FAILURE_STATUS = "SuccessFailureStatus";
    //空间记录
    public static final String ChassisMsgArr ="ChassisMsgArr";
    //重量校准指令
    public static final String WEIGHING_CALIBRATION ="WeighingCalibration";
    //称重实时状态反馈
    public static final String WEIGHT_CAL_STATUS ="WeightCalStatus";
    /**
     * Two more data-point keys that follow the weighing-status key. Their text must match the
     * device identifier exactly.
     */
    public static final String WEIGHT_CAL_UNUSUAL ="WeightCalUnusual";
    public static final String REFUSED_EXECUTE ="RefusedExecute";





    //    >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>tag<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    public static final String TOILET_CONFIGS_REFRESH_TAG = "toiletConfigs_refresh_tag";
    //离线
    public static final String OFF_LINE_TAG = "off_line_tag";
    //报警
    public static final String WARN_TAG = "warn_tag";
    //清扫记录报警tag
    public static final String ALARM_TAG = "Alarm_tag";


    /******
     * 净味语言配置
     */
    public static final int TOILET_SINGLE_CAT_SUITABLE = 25;
    /**
     * Paired with the single-cat value above, under the deodorization heading: 25 for one cat and
     * 30 for several.
     */
    public static final int TOILET_MULTIPLE_CAT_SUITABLE = 30;


    //设备提醒
    public static final String DEVICE_REMIND = "DeviceRemind";
    //清洁天数
    public static final long DEV_CLEAN_DAY = 1<<5;
    //更换天数
    public static final long DEV_REPLACE_DAY = 1<<6;
    //设备提醒报警
    public static final long DEVICE_REMIND_ALARM = 1<<7;

    //清扫模式
    public static final String ClearMode = "ClearMode";
    //版本
    public static final String DEODORIZATION_VERSION = "3.0.118";
    /**
     * Version thresholds are dotted strings. As plain text, "3.0.99" would sort after "3.0.175",
     * so they need comparing segment by segment as numbers.
     */
    public static final String REGULAR_CLEAN_VERSION = "3.0.175";//定时铲屎
    public static final String WEIGHING_CALIBRATION_VERSION = "3.0.219";//重量校准
    public static final String AUTO_CLEAN_SUBDIVIDE_VERSION = "3.0.232";//自动铲屎细分
    /**
     * Unlike the versions above, this is a value of the DeodorizationMode point, not a version
     * number.
     */
    public static final String DeodorizationMode_Before = "1";//无净味版本


    //自动铲屎记录 成功
    public static final String AUTO_CLEAR_RECORD_SUCCESS = "10";
    /**
     * The result codes are strings, so a record only matches them through a string comparison, not
     * a numeric one.
     */
    public static final String AUTO_CLEAR_RECORD_FAIL="14";//失败


}
