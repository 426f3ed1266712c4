/*
 * Names the word-based property keys a device reports and accepts, with the same reading and
 * command helpers as Instruct. A status string is parsed with org.json to list its keys or check
 * for one. Single values are fetched through ObjeGetValue. Commands are built as one-entry JSON
 * objects by plain concatenation, and only the String overload wraps the value in quotes.
 */
package com.brivilin.android.tyutils;

import com.brivilin.android.base.tool.http.ObjeGetValue;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class InstructHurlfood {

    public static final String PetID = "PetID";
    public static final String VOLUME = "Volume";// 音量
    public static final String AlarmSwitch = "AlarmSwitch";// 定时投喂
    public static final String AlarmFrequencyLevel = "AlarmFrequencyLevel";// 定时投喂的数据项 发送
    public static final String FoodOut = "FoodOut";// 手动投喂 字符串数值
    public static final String PowerOn = "PowerOn";
    public static final String Alarm = "Alarm";// 故障告警
    public static final String StreamVideoQuality = "StreamVideoQuality";// 画质选择
    public static final String ChildLock = "ChildLock";// 童锁
    public static final String MOTION_STATE = "MotionState";// 画面变化告警
    public static final String IpcVersion = "IpcVersion";// 版本
    public static final String ImageFlipState = "ImageFlipState";// 画面翻转
    public static final String IndicationSwitch = "IndicationSwitch";// 指示灯
    public static final String HintVoiceSwitch = "HintVoiceSwitch";// 声音提示
    public static final String LightSwitch = "LightSwitch";// 夜视灯
    public static final String WorkMode = "WorkMode";// 主要模式
    public static final String FoodRemainingWeight = "FoodRemainingWeight";// 当前食余量
    public static final String FoodControlLimit = "FoodControlLimit";// 投喂
    public static final String Weight = "Weight";
    public static final String CallPet = "CallPet";
    public static final String EatingWeight = "EatingWeight";
    /**
     * The constant's name differs from its text; the key actually sent and matched is
     * "WeightCalUnusual".
     */
    public static final String WEIGHT_ERROR_REPORT = "WeightCalUnusual";
    public static final String WorkStatus = "WorkStatus";//工作状态
    public static final String FoodControl = "FoodControl";
    public static final String FoodOutVoice = "FoodOutVoice";
    public static final String MotionDetectSensitivity = "MotionDetectSensitivity";
    public static final String LocalTimer = "LocalTimer";//例程时间
    public static final String DefaultsCallPet = "DefaultsCallPet";// 默认呼叫宠物
    public static final String UpdataLog = "UpdataLog";
    public static final String FoodOutStop = "FoodOutStop";// 投喂停止
    public static final String SubStreamVideoQuality = "SubStreamVideoQuality";
    public static final String FoodOutWeight_APP = "FoodOutWeight_APP";
    public static final String FoodOutWeight_CRON = "FoodOutWeight_CRON";
    public static final String FoodOutWeight_DEV = "FoodOutWeight_DEV";
    public static final String WeighingCalibration = "WeighingCalibration";
    public static final String DownloadAudio = "DownloadAudio";
    public static final String DirectionControl = "DirectionControl";


    /**
     * 设备状态中获取key集
     */
    public static List<String> getKey(String deviceWord) {
        // The result holds the top-level keys only, in the parsed object's iteration order. A
        // string that fails to parse, or a null, yields an empty list, since the exception is
        // thrown before anything is added.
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
        // The cases are numeric strings while every key defined in this class is a word, so each
        // of those keys gets the fallback name. A null key throws NullPointerException.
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
        // Returns true on the first key equal to the argument. A parse failure and a null key both
        // give false, so "not present" and "unreadable" look the same to the caller.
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

        // Delegates to ObjeGetValue.GetValu with the key as the first argument; the lookup logic
        // lives there.
        return ObjeGetValue.GetValu(key, instruct);
    }

    /**
     * 发送指令的封装String值
     **/
    public static String createInstruct(String dp, String value) {
        // Both parts are inserted unescaped, so they must not contain quotes or backslashes. For
        // example, (Volume, "5") gives {"Volume":"5"}, with the number sent as a string.
        return "{\"" + dp + "\":\"" + value + "\"}";
    }

    /**
     * 发送指令的封装boolean值
     **/
    public static String createInstruct(String dp, boolean value) {
        // Java prints the boolean as true or false, which is valid JSON, so (ChildLock, true)
        // gives {"ChildLock":true}.
        return "{\"" + dp + "\":" + value + "}";
    }

    /**
     * 发送指令的封装int值
     **/
    public static String createInstruct(String dp, int value) {
        // The int goes in unquoted, so (Volume, 5) gives {"Volume":5}, unlike the String overload.
        return "{\"" + dp + "\":" + value + "}";
    }

}
