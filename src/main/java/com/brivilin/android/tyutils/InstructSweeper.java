/*
 * Names the keys a sweeper reports and accepts, mixing numeric data-point ids with word-based
 * property names, and provides parsing and command helpers. Status text is parsed with org.json to
 * list or test its top-level keys. Values are fetched through ObjeGetValue. Commands are
 * single-entry JSON objects built by concatenation, quoted only when the value is a String.
 */
package com.brivilin.android.tyutils;

import com.brivilin.android.base.tool.http.ObjeGetValue;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

//发送指令、上报指令、状态 地值封装
public class InstructSweeper {
    /**
     * 总开关
     */
    public static final String SWITCH = "104";

    /**
     * Its text equals the onDpUpdate method name declared in IMessageListener and IMyTuyaDevice.
     */
    public static final String ON_DP_UPDATE = "onDpUpdate";
    /**
     * MAP_PARAMETERS
     * 电量、面积、时间
     **/
    public static final String MAP_PARAMETERS = "19";

    /**
     * 常规清扫  指令地址
     * 工作模式 指令上报指令地址
     **/
    public static final String REGULAR_CLEANING = "2";


    /**
     * 吸力
     **/
    public static final String SUCTION = "FanLevel";

    /**灯光开关 **/
    public static final String FILL_LIGHT_SWITCH = "LightSwitch";

    public static final String ALARM = "Alarm";

    /**工作状态**/
    public static final String WORK_MODE = "CleanStatus";
    public static final String WORK_MODE_SEND = "CleanMode";

    /**清洁面积**/
    public static final String CLEAN_AREA = "CleanArea";

    /**清洁时间**/
    public static final String CLEAN_TIME = "CleanRunTime";

    /**电池电量**/
    public static final String DUMP_ENERGY = "Bat";

    /**DIRECTION_CONTROL**/
    public static final String DIRECTION_CONTROL = "CleanDirection";

    public static final String FAN_LEVEL_WEB_TIMER = "FanLevelWebTimer";
    /**MAP_FLOW**/
    public static final String MAP_FLOW = "MapFlow";

    public static final String CLEAN_MODE_WEB_TIMER = "CleanModeWebTimer";
    /**
     * The value already contains its quotes, so it forms a JSON string when concatenated raw.
     * Passing it to the String createInstruct would wrap it in a second pair of quotes.
     */
    public static final String MAP_GET = "\"GET\"";

    public static final String PRESSUREBOOST = "PressureBoost";

    /**寻找机器人**/
    public static final String LOOKING = "FindRobot";

    /**清洁记录个数**/
    public static final String CLEAN_RECORD = "15";

    public static final String TIMING_RESERVATION_SWITCH = "199";

    public static final String SENSE_MACHINE = "103";

    /**集尘盒传感器**/
    public static final String SENSE = "102";
    public static final String SENSITIVITY_OF_MACHINE = "111";
    public static final String VOLUME = "Volume";
    public static final String CamearOpen = "CamearOpen";


    /**
     * 设备状态中获取key集
     */
    public static List<String> getKey(String deviceWord) {
        // Returns an empty list when the text cannot be parsed. Otherwise it returns the top-level
        // keys in the parsed object's iteration order.
        List<String> keyList = new LinkedList<>();
        try {
            JSONObject object = new JSONObject(deviceWord);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                keyList.add(key);
            }
            return keyList;
        } catch (Exception e) {
            return keyList;
        }
    }

    /**
     * 获取dps中的中文名称
     */
    public static String getCnName(String key) {
        // Of this class's keys, only SWITCH ("104") and REGULAR_CLEANING ("2") get a specific
        // name; a null key throws NullPointerException.
        switch (key) {
            case "1":
                return "总开关";
            case "2":
                return "工作模式";
            case "104":
                return "灯光开关";
            default:
                return "其他";
        }
    }


    /**
     * 找到key值
     */
    public static boolean hasKey(String deviceWord, String key) {
        // Scans all keys for an exact, case-sensitive match. Returns false when parsing fails or
        // the key is null.
        try {
            JSONObject object = new JSONObject(deviceWord);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key1 = iterator.next();
                if (key1.equals(key)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取dps中的值
     */
    public static Object getValue(Object instruct, String key) {

        // Passes the key first and the object second to ObjeGetValue.GetValu.
        return ObjeGetValue.GetValu(key, instruct);
    }

    /**
     * 发送指令的封装String值
     **/
    public static String createInstruct(String dp, String value) {
        // Inserted without escaping. For example, (WORK_MODE_SEND, "smart") gives
        // {"CleanMode":"smart"}.
        return "{\"" + dp + "\":\"" + value + "\"}";
    }

    /**
     * 发送指令的封装boolean值
     **/
    public static String createInstruct(String dp, boolean value) {
        // The boolean is written bare, so (LOOKING, true) gives {"FindRobot":true}.
        return "{\"" + dp + "\":" + value + "}";
    }

    /**
     * 发送指令的封装int值
     **/
    public static String createInstruct(String dp, int value) {
        // The number is written bare, so (SUCTION, 2) gives {"FanLevel":2}.
        return "{\"" + dp + "\":" + value + "}";
    }

}
