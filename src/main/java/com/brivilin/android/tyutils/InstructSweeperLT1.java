/*
 * Maps device command keys, which are numeric strings, to named constants, and offers static
 * helpers for single-level JSON command strings. getKey and hasKey parse a command with org.json
 * and read its top-level keys. getValue passes the lookup to ObjeGetValue. The createInstruct
 * overloads build a one-entry JSON object for sending. The class has no instance fields, and each
 * call parses or builds its own string, so no state carries over between calls.
 */
package com.brivilin.android.tyutils;

import com.brivilin.android.base.tool.http.ObjeGetValue;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class InstructSweeperLT1 {


    public static final String SWITCH="1";                      //开关
    public static final String PAUSE_AND_CONTINUE="2";          //暂停继续
    public static final String RECHARGE="3";                    //充电
    public static final String WORK_MODE_SEND="4";              //清洁模式
    public static final String WORK_MODE="5";                   //状态查询
    public static final String CLEAN_TIME="6";
    public static final String CLEAN_AREA="7";
    public static final String DUMP_ENERGY="8";
    public static final String SUCTION="9";
    public static final String WATER_YIELD="10";                //水量
    public static final String POSITIONING_ROBOT="11";          //自动找到机器
    public static final String DIRECTION_CONTROL="12";          //方向控制
    public static final String RESET_MAP="13";                  //重置地图
    public static final String TRANSFER_MAP="15";               //加载地图
    /**
     * This class uses "120" as its only volume key; InstructSweeperT1 keeps both "26" and "120"
     * under separate names.
     */
    public static final String VOLUME="120";                    // 音量
    public static final String BREAKPOINT_CONTINUE_TO_SWEEP="27";           //  断点继续扫
    public static final String FAILURE_WARNING="28";            // 故障预警
    public static final String DISTURB="25";                    // 免扰
    /**
     * This value differs from InstructSweeperT1's DISTURB_TIME ("33"), so the two classes cannot
     * be swapped for this key.
     */
    public static final String DISTURB_TIME="123";
    public static final String RESTRICTED_ZONE_MAP="102";       //禁扫区地图
    public static final String MOP_MODE="105";                  // 拖地模式设置
    public static final String MAP_SWITCH="106";                // 地图开关
    public static final String PANEL_HEATING_SWITCH="107";    // 加热开关


    /**
     * 参数为对象
     * @param instruct .
     * @return 指令keys
     */
    public static List<String> getKey(String instruct)
    {
        // Any exception during parsing is swallowed and the list is returned as it stood, so
        // malformed or null input gives an empty list rather than an error.
        List<String> list=new LinkedList<>();
        try
        {
            JSONObject jsonObject = new JSONObject(instruct);
            Iterator<String> iterator= jsonObject.keys();
            while (iterator.hasNext())
            {
                list.add(iterator.next());
            }
        }catch (Exception e)
        {

        }

        return list;
    }


    public static String getCnName(String key)
    {
        // Only "1", "2" and "104" have labels; any other key falls through to this default, e.g.
        // getCnName("9") returns "其他".
        String name="其他";
        switch (key)
        {
            case "1":
                return "总开关";
            case "2":
                return "工作模式";
            case "104":
                return "灯光开关";
        }
        return name;
    }


    public static boolean hasKey(String instruct,String key)
    {
        // Parses the whole command and walks its top-level keys with an exact, case-sensitive
        // match; e.g. hasKey("{\"1\":true}", "1") is true and hasKey("{\"1\":true}", "01") is
        // false. It returns false when the key is absent or the text does not parse as a JSON
        // object.
        try
        {
            JSONObject jsonObject = new JSONObject(instruct);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext())
            {
                if (iterator.next().equals(key))
                {
                    return true;
                }
            }
        }catch (Exception e)
        {

        }
        return false;
    }

    /**
     * @param instruct 指令
     * @param key 读取key的值
     * @return 值
     */
    public static Object getValue(Object instruct, String key)
    {
        // The delegate takes its arguments in the opposite order: key first, then the command
        // object.
        return ObjeGetValue.GetValu(key, instruct);
    }


    /**
     * String 数值
     * @param key key
     * @param value 值
     * @return 指令
     */
    public static String createInstruct(String key,String value)
    {
        // The value is wrapped in quotes, so the device receives a JSON string;
        // createInstruct(WORK_MODE_SEND, "x") gives {"4":"x"}.
        return "{\""+key+"\":\""+value+"\"}";
    }

    /**
     *
     * @param key key
     * @param value 值
     * @return 指令
     */
    public static String createInstruct(String key,boolean value)
    {
        // The boolean is written unquoted as a JSON literal; createInstruct(SWITCH, true) gives
        // {"1":true}.
        return "{\""+key+"\":"+value+"}";
    }
    /**
     *
     * @param key key
     * @param value 值
     * @return 指令
     */
    public static String createInstruct(String key, int value)
    {
        // The number is written unquoted; createInstruct(VOLUME, 50) gives {"120":50}.
        return "{\""+key+"\":"+value+"}";
    }


}
