/*
 * String helpers: splitting a bracketed list, lenient number parsing, byte-length truncation,
 * dotted version comparison and a next-day label for time ranges.
 */
package com.brivilin.android.utils;

import com.brivilin.android.base.bean.ChooseTimeBean;
import com.brivilin.android.base.utils.TextUtil;

import java.nio.charset.Charset;

public class PggStringUtil {
    /**
     * Empty input gives a one-element array holding "", so index 0 is readable; otherwise "<a,b>"
     * loses its brackets and splits into "a" and "b".
     */
    public static String[] getFyPropertySpilt(String property) {
        if (TextUtil.isEmpty(property)) {
            return new String[]{""};
        }
        String s = property.replace("<", "").replace(">", "");
        return s.split(",");
    }

    /**
     * A parse failure and a real 0 look the same to the caller.
     */
    public static int covertStringToInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            PggLog.e("covertStringToInt error: " + str);
            return 0;
        }
    }

    public static float covertStringToFloat(String str) {
        try {
            return Float.parseFloat(str);
        } catch (NumberFormatException e) {
            PggLog.e("covertStringToFloat error: " + str);
            return 0;
        }
    }

    /**
     * 按GB2312字节长度截断文本，超过14字节时截断并加上省略号
     */
    public static String truncateText(String text) {
        if (TextUtil.isEmpty(text)) {
            return "";
        }
        // GB2312 uses at most two bytes per character, so text over 14 bytes has at least 8
        // characters and substring(0, 7) is in range.
        if (text.getBytes(Charset.forName("GB2312")).length <= 14) {
            return text;
        }
        String str = text.substring(0, 7);
        int curLength = str.getBytes(Charset.forName("GB2312")).length;
        if (curLength == 14) {
            return str + "…";
        }
        // Counts 2 for U+4E00 to U+9FA5 and 1 otherwise. "abcdefghijklmnop" starts at 7 and
        // reaches 14 at "n", giving "abcdefghijklmn…".
        for (int i = 7; i < text.length(); i++) {
            char curChar = text.charAt(i);
            if (curChar >= 0x4e00 && curChar <= 0x9fa5) {
                curLength += 2;
            } else {
                curLength++;
            }
            str += curChar;
            if (curLength >= 14) {
                return str + "…";
            }
        }
        return text;
    }

    /**
     * 比较版本号
     *
     * @param v1 版本号1 如 1.1.1
     * @param v2 版本号2 如 1.1.2
     * @return -1 v1<v2
     * 0 v1=v2
     * 1 v1>v2
     */
    public static int compareVersion(String v1, String v2) {
        // Returns -1 even when both are empty.
        if (TextUtil.isEmpty(v1) || TextUtil.isEmpty(v2)) {
            return -1;
        }
        String[] split1 = v1.split("\\.");
        String[] split2 = v2.split("\\.");
        int maxLength = Math.max(split1.length, split2.length);
        for (int i = 0; i < maxLength; i++) {
            // Missing parts count as 0, so "1.2" equals "1.2.0"; a non-numeric part throws.
            int current1 = i < split1.length ? Integer.parseInt(split1[i]) : 0;
            int current2 = i < split2.length ? Integer.parseInt(split2[i]) : 0;

            if (current1 > current2) {
                return 1;
            } else if (current1 < current2) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 定时设置时间段判断时分跨度，是否跨日，跨日处理显示次日
     */
    public static String showTimeTip(ChooseTimeBean bean) {
        if (bean == null) {
            return null;
        }
        int end = Integer.parseInt(bean.getHourEnd());
        int start = Integer.parseInt(bean.getHourStart());
        // Start 22:30 with end 06:00 returns "次日 "; equal times return "".
        if (end > start || end == start &&
                Integer.parseInt(bean.getMinuteEnd()) >= Integer.parseInt(bean.getMinuteStart())) {

        } else {
            return "次日 ";
        }
        return "";
    }

}
