/*
 * Turns epoch milliseconds into formatted date strings and back, finds day boundaries, shifts
 * dates or hours between time zones, and renders durations as short h/min/s text. Each formatter
 * builds a new SimpleDateFormat on every call. Several of them store it in the shared static
 * dateFormat field and use it at once. Day boundaries come from formatting a time as yyyy-MM-dd
 * and parsing it back, which drops the clock part in the default time zone. The language-aware
 * formatters pick a pattern from a map keyed by tags such as en-US, built on each call, and use a
 * fixed fallback pattern for unknown tags.
 */
package com.brivilin.android.equipment.sweepConfig.utils;

import com.brivilin.android.base.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Shared scratch reference: getCurrentDate, getPetWaterDate, both getDateToString overloads,
     * getDateToString1000 and getStringToDate each overwrite it with a new formatter and use it on
     * the next line.
     */
    private static SimpleDateFormat dateFormat;
    /**
     * Month-day plus 24-hour clock pattern with no year, e.g. 07-15 09:30.
     */
    public static final String format_DataTime_mm="MM-dd HH:mm";
    /**
     * 取当前的日期. 格式：2014年07月15日
     */
    public static String getCurrentDate() {
        Date date = new Date();
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * 获取当天凌晨的unix时间
     */
    public static long getEarlyMorningDate() {
        // Stays 0 if the parse below fails, so callers get the epoch rather than an exception.
        long dateLong = 0;
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Formatting to yyyy-MM-dd and parsing back drops hours, minutes, seconds and millis,
        // giving local midnight in the default time zone, e.g. 18:42 becomes 00:00 of the same
        // day.
        String dateString = sdf.format(date.getTime());
        try {
            Date date2 = sdf.parse(dateString);
            dateLong = date2.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Last millisecond of today: today's midnight plus 86,400,000 ms minus 1, i.e. 23:59:59.999 on
     * a 24-hour day. If getEarlyMorningDate fell back to 0, this yields 86,399,999.
     */
    public static long getEndOfDayDate() {
        long dateLong = 0;
        dateLong = getEarlyMorningDate() + (24 * 60 * 60 * 1000) - 1;
        return dateLong;
    }

    /**
     * Same midnight truncation as the no-argument overload, but for the given epoch-millisecond
     * time; returns 0 if parsing fails.
     */
    public static long getEarlyMorningDate(long time) {
        long dateLong = 0;
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateString = sdf.format(date.getTime());
        try {
            Date date2 = sdf.parse(dateString);
            dateLong = date2.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Midnight of the day containing time, plus 24 h minus 1 ms.
     */
    public static long getEndOfDayDate(long time) {
        long dateLong = 0;
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateString = sdf.format(date.getTime());
        try {
            Date date2 = sdf.parse(dateString);
            dateLong = date2.getTime();
            // The addition sits inside the try, so a failed parse returns 0, not 86,399,999.
            dateLong += (24 * 60 * 60 * 1000) - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Today at the given hour, with minutes, seconds and millis zeroed, in the default time zone.
     * Calendar is lenient by default, so hour 25 rolls to 01:00 the next day.
     */
    public static long getDateByHour(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return calendar.getTimeInMillis();
    }

    /**
     * 格式化饮水日期，按天为 yyyyMMdd，否则为 yyyyMM
     */
    public static String getPetWaterDate(Date date, boolean isday) {
        // isday true gives an eight-digit value such as 20140715; false gives a six-digit
        // year-month such as 201407.
        if (isday) {
            dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("yyyyMM", Locale.getDefault());
        }
        return dateFormat.format(date);
    }

    /**
     * 时间戳转日期字符串. 格式：2014年07月15日
     */
    public static String getDateToString(long time) {
        return getDateToString(time, "yyyy年MM月dd日");
    }

    public static String getDateToString(long time, String format) {
        Date d = new Date(time);  //时间戳转换成时间
        dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(d);
    }

    /**
     * Parses source with format in zone from, then reformats the same instant with newFormat in
     * zone to, e.g. 08:00 in UTC with to set to Asia/Shanghai gives 16:00. An empty source returns
     * an empty string, and any failure returns source unchanged. An unrecognised zone id becomes
     * GMT through TimeZone.getTimeZone.
     */
    public static String covertDateToAnotherTimeZone(String source, String format, String newFormat, String from, String to) {
        if (TextUtil.isEmpty(source)) return "";
        try {
            TimeZone timeZoneB = TimeZone.getTimeZone(from);
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            sdf.setTimeZone(timeZoneB);
            Date parseDate = sdf.parse(source);
            long timeInMillis = parseDate.getTime();
            // 设置时区为B时区,并格式化
            sdf.setTimeZone(TimeZone.getTimeZone(to));
            // applyPattern keeps the zone just set, so one formatter both parses in from and
            // formats in to.
            sdf.applyPattern(newFormat);
            return sdf.format(timeInMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return source;
    }


    /**
     * Takes epoch seconds rather than milliseconds, so 1000 becomes 1,000,000 ms before
     * formatting.
     */
    public static String getDateToString1000(long time, String format) {
        Date d = new Date(time * 1000);// 时间戳转换成时间
        dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(d);
    }

    /**
     * 时区转化
     */
    public static int hourCovert4TimeZone(int hour, String fromTimeZone, String toTimeZone) {
        // Takes the current date and time in fromTimeZone, sets only its hour, and reads that same
        // instant's hour in toTimeZone. For example, hour 8 from UTC to a zone eight hours ahead
        // gives 16, and hour 20 gives 4 because the day wraps. Minutes keep their current value,
        // so with half-hour offsets the result depends on the current minute.
        Calendar fromCalendar = Calendar.getInstance(TimeZone.getTimeZone(fromTimeZone));
        fromCalendar.set(Calendar.HOUR_OF_DAY, hour);
        Calendar toCalendar = Calendar.getInstance(TimeZone.getTimeZone(toTimeZone));
        toCalendar.setTimeInMillis(fromCalendar.getTimeInMillis());
        return toCalendar.get(Calendar.HOUR_OF_DAY);
    }

    public static long getStringToDate(String dateString) {
        return getStringToDate(dateString, "yyyy年MM月dd日");
    }

    /**
     * Parses dateString with the given pattern and returns epoch ms.
     */
    public static long getStringToDate(String dateString, String formate) {
        dateFormat = new SimpleDateFormat(formate, Locale.getDefault());
        // Kept as the result when parsing throws, so a bad string yields the current time instead
        // of an error.
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * 获取星期
     *
     * @param date 日期，格式 yyyy-MM-dd
     * @param isEN 是否返回英文
     */
    public static String getWeekDay(String date, boolean isEN) {
        // Parses yyyy-MM-dd in the default locale and zone. A ParseException is rethrown as
        // IllegalArgumentException, so callers must pass a parseable date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance(); // 获得一个日历
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Illegal date format", e);
        }
        String weekDay;
        // The Chinese name is 星期 plus one day character, e.g. Monday gives 星期一. DAY_OF_WEEK is 1
        // to 7, so only the seven cases are reached.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekDay = isEN ? "Sunday" : "星期" + "日";
                break;
            case Calendar.MONDAY:
                weekDay = isEN ? "Monday" : "星期" + "一";
                break;
            case Calendar.TUESDAY:
                weekDay = isEN ? "Tuesday" : "星期" + "二";
                break;
            case Calendar.WEDNESDAY:
                weekDay = isEN ? "Wednesday" : "星期" + "三";
                break;
            case Calendar.THURSDAY:
                weekDay = isEN ? "Thursday" : "星期" + "四";
                break;
            case Calendar.FRIDAY:
                weekDay = isEN ? "Friday" : "星期" + "五";
                break;
            case Calendar.SATURDAY:
                weekDay = isEN ? "Saturday" : "星期" + "六";
                break;
            default:
                throw new IllegalArgumentException("Illegal date format");
        }
        return weekDay;
    }

    /**
     * Only values above 60 are split: 60 gives 60min, 61 gives 1h1min, 120 gives 2h. Zero and
     * negatives pass through, e.g. 0min.
     */
    public static String covertMinToHourMin(int minutes) {
        if (minutes > 60) {
            int hour = minutes / 60;
            int min = minutes % 60;
            if (min != 0) {
                return hour + "h" + min + "min";
            } else {
                return hour + "h";
            }
        }
        return minutes + "min";
    }

    /**
     * Same rule in seconds: 60 gives 60s, 61 gives 1min1s, 180 gives 3min.
     */
    public static String covertSToMinS(int seconds) {
        if (seconds > 60) {
            int min = seconds / 60;
            int s = seconds % 60;
            if (s != 0) {
                return min + "min" + s + "s";
            } else {
                return min + "min";
            }
        }
        return seconds + "s";
    }

    /**
     * Whole minutes go through covertMinToHourMin and leftover seconds are appended. For example,
     * 3725 s is 62 min 5 s, giving 1h2min5s. 3600 gives 60min, because covertMinToHourMin splits
     * only above 60.
     */
    public static String covertSToHourMinS(int seconds) {
        if (seconds == 0) return "0s";
        if (seconds < 60) {
            return seconds + "s";
        } else {
            int min = seconds / 60;
            int s = seconds % 60;
            String minS = covertMinToHourMin(min);
            if (s != 0) {
                return minS + s + "s";
            } else {
                return minS;
            }
        }
    }

    /**
     * UTC转本地时间
     */
    public static String convertUTCToLocalTime(String utcTime, String format) {
        // 设置UTC时区的日期时间格式
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        // The Z in the pattern is a quoted literal, not an offset field, so the zone is forced to
        // UTC here for the parsed instant to be correct.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // 解析UTC时间
            Date date = df.parse(utcTime);
            // 设置本地时区的日期时间格式
            SimpleDateFormat localDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            localDateFormat.setTimeZone(TimeZone.getDefault());
            return localDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails; the input string is returned as is.
        return utcTime;
    }

    /**
     * 服务器时间戳：utc带时区的时间
     * 时区 格式化成 MM/dd HH:mm
     *
     * @param utcTim      utc带时区的时间
     * @param language    显示格式
     * @param tZoneString 需要变成的时区
     */
    public static String formatDateMdHm(long utcTim, String language, String tZoneString) {
        // The pattern comes from covertDataPattern with time included. A null or empty tZoneString
        // keeps the device's default zone.
        SimpleDateFormat format = new SimpleDateFormat(covertDataPattern(language, true), Locale.getDefault());
        if (!TextUtil.isEmpty(tZoneString)) {
            format.setTimeZone(TimeZone.getTimeZone(tZoneString));
        }
        return format.format(new Date(utcTim));
    }

    /**
     * Only zh-CN gets the 月/日 form. Any other value, including null, gets slash-separated
     * month/day.
     */
    public static String covertDataPattern(String language, boolean useTime) {
        if ("zh-CN".equals(language)) {
            return useTime ? "MM月dd日 HH:mm" : "MM月dd日";
        }
        return useTime ? "MM/dd HH:mm" : "MM/dd";
    }

    /**
     * Year-month-day variant: zh-CN gets the Chinese form, and every other value gets yyyy-MM-dd.
     */
    public static String covertDataPattern(String language) {
        if ("zh-CN".equals(language)) {
            return "yyyy年MM月dd日";
        }
        return "yyyy-MM-dd";
    }

    // 通用日期格式支持
    public static String formatDate(long timeMillis, String language, boolean useTime) {

        // 各语言的日期格式
        Map<String, String> dateFormatMap = new HashMap<>();

        // With useTime the pattern adds the full weekday name (EEEE), not a clock time.
        dateFormatMap.put("en-US", useTime ? "MMMM d, EEEE" : "MMMM d");
        dateFormatMap.put("zh-CN", useTime ? "M月d EEEE" : "M月d");
        dateFormatMap.put("ja-JP", useTime ? "M月d EEEE" : "M月d");
        dateFormatMap.put("de-DE", useTime ? "d. MMMM, EEEE" : "d. MMMM");
        dateFormatMap.put("fr-FR", useTime ? "d MMMM, EEEE" : "d MMMM");
        dateFormatMap.put("it-IT", useTime ? "d MMMM, EEEE" : "d MMMM");
        dateFormatMap.put("es-ES", useTime ? "d 'de' MMMM, EEEE" : "d 'de' MMMM");

        // 根据语言获取对应的日期格式，未知语言使用带年份的默认格式
        String datePattern;
        if (dateFormatMap.containsKey(language)) {
            datePattern = dateFormatMap.get(language);
        } else {
            datePattern = useTime ? "MMMM d, yyyy EEEE" : "MMMM d, yyyy";
        }
        // 使用设备默认语言环境
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
        // Month and weekday names come from the device locale, not from language, so language
        // chooses only the field order.
        return dateFormat.format(new Date(timeMillis));
    }

    public static String formatTimeAndDay(long timestamp, String lang) {
        // 时间和星期
        String datePattern = "HH:mm EEEE";
        // lang chooses the locale for the weekday name, e.g. 09:30 Montag for de-DE. en-US and
        // unknown tags use the device locale.
        Locale locale = getLocaleFromLang(lang);
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, locale);
        return dateFormat.format(new Date(timestamp));
    }

    public static String formatDateTime(long timestamp, String lang) {
        String datePattern;

        Map<String, String> dateFormatMap = new HashMap<>();
        // Known tags write day/month/year, except zh-CN and ja-JP, which put the year first.
        dateFormatMap.put("en-US", "dd/MM/yyyy HH:mm");
        dateFormatMap.put("zh-CN", "yyyy-MM-dd HH:mm");
        dateFormatMap.put("ja-JP", "yyyy/MM/dd HH:mm");
        dateFormatMap.put("de-DE", "dd.MM.yyyy HH:mm");
        dateFormatMap.put("fr-FR", "dd/MM/yyyy HH:mm");
        dateFormatMap.put("it-IT", "dd/MM/yyyy HH:mm");
        dateFormatMap.put("es-ES", "dd/MM/yyyy HH:mm");

        // 根据语言获取对应的日期格式，默认使用 ISO8601 格式
        if (dateFormatMap.containsKey(lang)) {
            datePattern = dateFormatMap.get(lang);
        } else {
            datePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        }

        // 创建一个基于给定语言的 Locale 对象
        Locale locale = getLocaleFromLang(lang);

        // 创建一个带区域的 SimpleDateFormat
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, locale);
        // The fallback pattern ends in a literal Z, so it is formatted in UTC; known tags format
        // in the device's default zone.
        if (!dateFormatMap.containsKey(lang)) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        return dateFormat.format(new Date(timestamp));
    }

    // 年月日期格式支持
    public static String formatDateTimeMy(long timestamp, String lang) {
        String datePattern;

        // 日期格式模板映射表
        Map<String, String> dateFormatMap = new HashMap<>();
        // MMM gives the abbreviated month name in the locale from getLocaleFromLang, such as Jul
        // followed by the four-digit year.
        dateFormatMap.put("en-US", "MMM yyyy");
        dateFormatMap.put("zh-CN", "yyyy年MMM");
        dateFormatMap.put("ja-JP", "MMM yyyy");
        dateFormatMap.put("de-DE", "MMM yyyy");
        dateFormatMap.put("fr-FR", "MMM yyyy");
        dateFormatMap.put("it-IT", "MMM yyyy");
        dateFormatMap.put("es-ES", "MMM yyyy");

        // 根据语言获取对应的日期格式，默认使用 ISO8601 格式
        if (dateFormatMap.containsKey(lang)) {
            datePattern = dateFormatMap.get(lang);
        } else {
            // Unknown tags get numeric year-month in the default zone, unlike formatDateTime's UTC
            // fallback.
            datePattern = "yyyy-MM";
        }

        // 创建一个基于给定语言的 Locale 对象
        Locale locale = getLocaleFromLang(lang);

        // 创建一个带区域的 SimpleDateFormat
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, locale);

        return dateFormat.format(new Date(timestamp));
    }

    /**
     * Maps six tags to locales; en-US and every other tag get the device default. A null lang
     * throws NullPointerException, because a String switch calls hashCode.
     */
    private static Locale getLocaleFromLang(String lang) {
        switch (lang) {
            case "zh-CN":
                return Locale.SIMPLIFIED_CHINESE;
            case "ja-JP":
                return Locale.JAPAN;
            case "de-DE":
                return Locale.GERMANY;
            case "fr-FR":
                return Locale.FRANCE;
            case "it-IT":
                return Locale.ITALY;
            case "es-ES":
                return new Locale("es", "ES"); // 没有 Locale.SPAIN, 使用显式构造的 Locale
            default:
                return Locale.getDefault();
        }
    }
}
