package com.brivilin.android.base.utils;

import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;

public class ConvertUtils {

    /**
     * String 转换成int 如果空返回-1
     *
     * @param str the str
     * @return the int
     */
    public static int stringToInt(String str) {
        return stringToInt(str, -1);
    }


    /**
     * String 转换成int 如果空返回默认值
     *
     * @param str          the str
     * @param defaultValue the default value
     * @return the int
     */
    public static int stringToInt(String str, int defaultValue) {
        try {
            if (TextUtil.isEmpty(str)) {
                return defaultValue;
            }
            // Text such as "12a", " 5" or "3000000000" throws and falls back to defaultValue.
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            LogUtil.i(e.getMessage());
            return defaultValue;
        }
    }

}
