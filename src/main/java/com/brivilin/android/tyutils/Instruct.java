/*
 * Names the data-point keys found in a device's dps JSON and offers helpers to read a status
 * string and build commands. Reading parses the status with org.json to list its keys or test for
 * one. The createInstruct overloads build a one-entry JSON object by string concatenation, quoting
 * the value only in the String form.
 */
package com.brivilin.android.tyutils;

import com.brivilin.android.base.tool.http.ObjeGetValue;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class Instruct {
    /**
     * {"1":true}
     * 开关
     */
    public static final String SWITCH = "1";
    public final static String WATER_INTAKE_SYSTEM = "220001";
    /**
     * 月出食量
     **/
    public static final String MOUTH = "101";

    /**
     * 空值不可见
     **/
    public static final String NULLVALUE_UNSEEN = "102";
    public static final String WATER_INTAKE = "22";
    public static final String WATER_INTAKE_PET = "105";
    public static final String WATER_INTAKE_PET_e = "106";
    /**
     * 日出食量
     **/
    public static final String DAY = "103";
    /**
     * 故障告警
     **/
    public static final String FAULT = "23";
    /**
     * 灯光电量 0 -10
     **/
    public static final String LIGHT_POWER = "104";
    /**
     * 水泵运转时间
     **/
    public static final String PUMP_TIME = "4";
    /**
     * 滤芯使用天数
     **/
    public static final String FILTER_DAYS = "3";
    /**
     * 工作模式
     **/
    public static final String WORK_MODE = "2";
    /**
     * 滤芯更换提醒
     **/
    public static final String FILTER_RESET = "5";
    /**
     * 水泵重置
     **/
    public static final String PUMP_RESET = "6";
    /**
     * 水箱重置
     **/
    public static final String WATER_RESET = "25";
    public static final String WATER_LEVEL = "9";
    /**
     * 滤芯过滤水量
     **/
    public static final String FILTER_LIFE = "7";
    /**
     * 定时清洁
     **/
    public static final String TIME_CLEAN = "8";
    /**
     * 水位校准
     **/
    public static final String WATER_CALIBRATION = "6";

    /**
     * 设备状态中获取key集
     */
    public static List<String> getKey(String deviceWord) {
        // Keys come back in the parsed object's iteration order. If parsing throws, the list
        // returned is empty, because nothing has been added yet.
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
        // Only "1", "2" and "104" have names; every other key gets the fallback. A null key throws
        // NullPointerException from the switch.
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
        // Walks every key rather than looking one up. Returns false for a missing key, a null key
        // or a string that fails to parse.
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

        // The lookup is done by ObjeGetValue.GetValu, which takes the key first and the object
        // second.
        return ObjeGetValue.GetValu(key, instruct);
    }

    /**
     * 发送指令的封装String值
     **/
    public static String createInstruct(String dp, String value) {
        // Neither dp nor value is escaped, so both must be free of quotes and backslashes for the
        // result to stay valid JSON. For example, ("2", "smart") gives {"2":"smart"}.
        return "{\"" + dp + "\":\"" + value + "\"}";
    }

    /**
     * 发送指令的封装boolean值
     **/
    public static String createInstruct(String dp, boolean value) {
        // The value is written bare, so ("1", true) gives {"1":true}.
        return "{\"" + dp + "\":" + value + "}";
    }

    /**
     * 发送指令的封装int值
     **/
    public static String createInstruct(String dp, int value) {
        // The value is written as a bare number, so ("4", 30) gives {"4":30}.
        return "{\"" + dp + "\":" + value + "}";
    }

    public static String createInstructAddTime(String dp, String value) {
        // dp is spliced in unquoted, so it must already be a JSON value. For example, passing
        // createInstruct("1", true) and "t" gives {"dps":{"1":true}, "time":"t"} followed by a
        // trailing space.
        return "{\"dps\":" + dp + ", \"time\":\"" + value + "\"} ";
    }

}
