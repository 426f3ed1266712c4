/*
 * Process-wide Android helpers built on static state. init stores a context, a Handler and the
 * calling thread's id, and setCurrentActivity records an Activity. Context, resource and string
 * lookups prefer the recorded Activity and otherwise use the stored context, so init or setContext
 * must run before them. The remaining methods are stateless conversions: dp/px/pt sizing,
 * BigDecimal rounding, int parsing with a default, and hex, binary, UTF-8 and UTF-16 string
 * encodings.
 */
package com.brivilin.android.equipment.sweepConfig.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

public class UIUtils {
    /**
     * 全局上下文
     */
    private static Context mContext;
    /**
     * 全局Handler
     */
    private static Handler mHandler;
    /**
     * 主线程id
     */
    private static long mMainThreadId;

    /**
     * Debug flag set by init and read through isIsDebug.
     */
    private static boolean mIsDebug;

    /**
     * Set through setCurrentActivity; getContext and the getString overloads prefer it over
     * mContext.
     */
    private static Activity current_activity;

    public static void init(Context context, boolean isDebug) {
        mContext = context;
        // new Handler() binds to the calling thread's Looper, and mMainThreadId is that same
        // thread's id, so init must run on the thread postTaskSafely should target.
        mHandler = new Handler();
        mMainThreadId = android.os.Process.myTid();
        mIsDebug = isDebug;
    }

    public static Context getContext() {
        // Falls back to mContext when no Activity is recorded or it has been destroyed, so
        // resources still resolve after that Activity goes away.
        return getCurrentActivity() == null || getCurrentActivity().isDestroyed() ? mContext : getCurrentActivity();
    }

    /**
     * Replaces the fallback context only; the Handler and thread id from init stay as they were.
     */
    public static void setContext(Context context) {
        mContext = context;
    }

    public static boolean isIsDebug() {
        return mIsDebug;
    }

    public static void setCurrentActivity(Activity activity) {
        UIUtils.current_activity = activity;
    }

    public static Activity getCurrentActivity() {
        return UIUtils.current_activity;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        // Checks only that an Activity is recorded, not whether it is destroyed, unlike
        // getContext.
        return getCurrentActivity() != null ? getCurrentActivity().getResources().getString(resId) : getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getCurrentActivity() != null ? getCurrentActivity().getResources().getString(resId, formatArgs) :
                getResources().getString(resId, formatArgs);
    }

    public static String[] getStrings(int resId) {
        return getResources().getStringArray(resId);
    }


    public static int getColor(int resId) {
        return getResources().getColor(resId);
    }

    public static long getMainThreadId() {
        return mMainThreadId;
    }

    public static Handler getMainThreadHandler() {
        return mHandler;
    }

    public static void postTaskSafely(Runnable r) {
        int curThreadId = android.os.Process.myTid();
        // Runs r inline when already on the thread that called init; otherwise it is queued on
        // mHandler. Either way r runs on that thread.
        if (curThreadId == getMainThreadId()) {
            r.run();
        } else {
            getMainThreadHandler().post(r);
        }
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    /* 尺寸单位转换*/

    /**
     * dip转换px
     */
    public static int dp2Px(int dip) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer, e.g. 10 dp
        // at density 2.75 is 27.5, giving 28 px.
        return (int) (dip * scale + 0.5f);
    }

    /**
     * dip转换px
     */
    public static int dp2Px(float dip) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * px转换dip
     */
    public static int px2Dp(int px) {
        final float scale = getResources().getDisplayMetrics().density;
        // Same rounding in reverse, e.g. 30 px at density 2.75 is 10.9, giving 11 dp.
        return (int) (px / scale + 0.5f);
    }

    /**
     * pt转换px
     */
    public static int pt2Px(float ptValue) {
        // applyDimension converts points (1/72 inch) using the display's xdpi, then getFloatToInt
        // rounds half up.
        return getFloatToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, ptValue, getResources().getDisplayMetrics()));
    }

    public static void copy(String content) {
        // Reads mContext directly rather than getContext, so init or setContext must have run. The
        // clip has no label.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }


    /**
     * double类型转成int 四舍五入
     */
    public static int getDoubleToInt(double value) {
        // new BigDecimal(double) keeps the exact binary value. Under HALF_UP, 2.5 rounds to 3 and
        // -2.5 rounds to -3.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * float类型转成 int 四舍五入
     */
    public static int getFloatToInt(float value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * 直接截取整数
     */
    public static int getFloatToIntNoTO(float value) {
        // intValue truncates toward zero, e.g. 2.9 gives 2 and -2.9 gives -2.
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return bigDecimal.intValue();
    }

    public static float getFloatDecimal(float value, int decimal) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        // valueOf(float) widens to double first, so 0.1f becomes 0.10000000149011612 before it is
        // rounded half up to decimal places.
        return bigDecimal.setScale(decimal, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 截取小数点 并且四舍五入
     */
    public static float getFloatDecimal(double value, int decimal) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        // valueOf(double) goes through Double.toString, so 1.005 rounds to 1.01 at two places; the
        // result is then narrowed to float.
        return bigDecimal.setScale(decimal, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static double getDoubleDecimal(double value, int decimal) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return bigDecimal.setScale(decimal, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int convertToInt(String value, int defaultValue) {
        int retVal = defaultValue;

        // Null or empty returns defaultValue. Any parse failure, such as 12a or a number outside
        // int range, also yields defaultValue.
        if (TextUtils.isEmpty(value)) {
            return retVal;
        }

        try {
            retVal = Integer.parseInt(value);
        } catch (Exception e) {
            retVal = defaultValue;
        }
        return retVal;
    }

    public static String byteToHex(byte[] b) {
        //一个字节的数，
        // 转成16进制字符串
        StringBuilder hs = new StringBuilder("");

        String stmp = "";

        for (int n = 0; n < b.length; n++) {
            //整数转成十六进制表示
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1) {
                hs.append("0").append(stmp);
            } else {
                hs.append(stmp);
            }
        }

        return hs.toString().trim();

    }

    //字符串转16进制
    public static String stringToHex(String s) {
        byte[] chars = s.getBytes(StandardCharsets.UTF_8); //取得所有字节
        String hex = "";
        for (int i = 0; i < chars.length; i++) {
            // Two lowercase hex digits per UTF-8 byte, e.g. A gives 41 and é gives c3a9.
            hex += String.format("%02x", chars[i] & 0xFF);
        }
        return hex;
    }

    public static String stringToBinary(String s) {
        char[] chars = s.toCharArray(); //取得所有字符
        String hex = "";
        for (int i = 0; i < chars.length; i++) {
            // Each char's binary digits are read as a decimal number, then zero-padded to eight
            // places, e.g. A (65) gives 1000001, then 01000001. Chars of 1024 or more have eleven
            // or more digits, which overflow Integer.parseInt and throw NumberFormatException.
            hex += new DecimalFormat("00000000").format(Integer.parseInt(Integer.toBinaryString(chars[i])));
        }
        return hex;
    }


    public static String binaryToString(String s) {
        // 把一个字符串变成String数组
        String[] binary = s.split(" ");
        // 建一个字符数组长度是二进制的个数
        char[] temp = new char[binary.length];
        // Expects space-separated binary groups, e.g. 01000001 01000010 gives AB. stringToBinary
        // emits no spaces, so its output must be split into groups first.
        for (int i = 0; i < temp.length; i++) {
            // 二进制转对应Ascii编码 再由编码转字符
            temp[i] = binaryToChar(binary[i]);
        }
        // 返回字符串
        return String.valueOf(temp);
    }

    public static int[] binaryToIntArray(String s) {
        char[] c = s.toCharArray();
        int[] result = new int[c.length];

        for (int i = 0; i < c.length; i++) {
            // Subtracting 48, the code of '0', maps '1' to 1 and '0' to 0. Other characters yield
            // other numbers and are not rejected.
            result[i] = c[i] - 48;
        }

        return result;
    }

    public static char binaryToChar(String s) {
        int value = 0;
        int[] intArray = binaryToIntArray(s);

        for (int i = 0; i < intArray.length; i++) {
            int power = intArray.length - 1 - i;
            // Shifts each digit to its place value from the left, e.g. 101 gives 4 + 0 + 1 = 5.
            // Only the low 16 bits survive the char cast.
            value += intArray[i] << power;
        }

        return (char) value;
    }

    /**
     * 十六进制转换字符串
     *
     * @param hexString String 十六进制
     * @return String 转换后的字符串
     */
    public static String toStringHex(String hexString) {
        byte[] baKeyword = new byte[hexString.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            try {
                // Each pair of hex digits becomes one byte. A bad pair is logged and its byte
                // stays 0, and an odd final digit is ignored.
                baKeyword[i] = (byte) (0xff & Integer.parseInt(
                        hexString.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Decodes the bytes as UTF-8, e.g. 41c3a9 gives Aé. If decoding throws, the original
            // hex string is returned.
            hexString = new String(baKeyword, "utf-8");//使用指定的字符集将字节数组构造成字符串
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return hexString;
    }


    public static String hexStr2Str(String hexStr) {
        String str = "0123456789ABCDEF";
        char[] hexs = hexStr.toCharArray();
        hexStr = "";
        for (int i = 0; i < hexs.length; i++) {
            String s_hex = "" + hexs[i];
            // Upper-cases a to f so that indexOf in the uppercase digit table finds them.
            if (s_hex.equals("a") || s_hex.equals("b") || s_hex.equals("c") || s_hex.equals("d") || s_hex.equals("e") || s_hex.equals("f")) {
                hexStr = hexStr + s_hex.toUpperCase().substring(0, 1);
            } else {
                hexStr = hexStr + s_hex;
            }
        }
        hexs = hexStr.toCharArray();
        byte[] bytes = new byte[hexStr.length() / 2];
        int n;
        for (int i = 0; i < bytes.length; i++) {
            // High digit times 16 plus low digit, e.g. 4 and F give 79. indexOf returns -1 for
            // characters outside 0-9A-F, and that -1 enters the sum.
            n = str.indexOf(hexs[2 * i]) * 16;
            n += str.indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte) (n & 0xff);
        }
        String s = "";
        try {
            s = new String(bytes, "utf-8");//将字节数组转成原来的字符串
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String byteHexToStr(byte[] bytes) {
        String s = "";
        try {
            // Decodes the bytes as UTF-8 directly; they are not read as hex digits.
            s = new String(bytes, "utf-8");//将字节数组转成原来的字符串
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String byteHexToStrUtf_8(byte[] bytes) {
        // Malformed UTF-8 sequences decode to U+FFFD, which the regex below removes together with
        // the listed punctuation.
        String s = new String(bytes, StandardCharsets.UTF_8);
        s = s.replaceAll("[+.^:,?\uFFFD]", "");//删除 + . ^ : , ? 及替换字符
        return s;
    }

    public static String byteHexToStrUtf_16(byte[] bytes) {
        // UTF_16 honours a leading byte-order mark and otherwise reads big-endian. A trailing odd
        // byte decodes to U+FFFD, which is removed below.
        String s = new String(bytes, StandardCharsets.UTF_16);
        s = s.replaceAll("[+.^:,?\uFFFD]", "");//删除 + . ^ : , ? 及替换字符
        return s;
    }
}
