/*
 * Formats millisecond timestamps with SimpleDateFormat in the default locale, and maps week
 * numbers to names from string resources. weekDateToWeekStr first converts a Calendar day and then
 * goes through weekNumToWeekStr.
 */
package com.brivilin.android.base.utils;

import android.content.Context;

import com.brivilin.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and week-day names. Week numbers run 1 (Monday) to 7 (Sunday); week dates are
 * Calendar.DAY_OF_WEEK values, 1 (Sunday) to 7 (Saturday).
 */
public class DateTimeUtil {
    /**
     * Index 0 is Monday, so week number n reads index n - 1, and the order must match the 1..7
     * numbering.
     */
    private static final int[] WEEK_NAMES = {R.string.monday, R.string.tuesday, R.string.wednesday,
            R.string.thursday, R.string.friday, R.string.saturday, R.string.sunday};
    private static final int[] WEEK_SHORT_NAMES = {R.string.week_short_mon, R.string.week_short_tue,
            R.string.week_short_wed, R.string.week_short_thu, R.string.week_short_fri,
            R.string.week_short_sat, R.string.week_short_sun};

    /**
     * Gives a new formatter on each call, so callers do not share one; SimpleDateFormat instances
     * are not thread-safe.
     */
    public static SimpleDateFormat getTimeFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String timeStampToDateTime(SimpleDateFormat format, long timeMillis) {
        return format.format(new Date(timeMillis));
    }

    public static String timeStampToString(long timeMillis) {
        return timeStampToDateTime(getTimeFormat("yyyy-MM-dd HH:mm:ss"), timeMillis);
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /** Name of week number 1 (Monday) .. 7 (Sunday); "" for other numbers. */
    public static String weekNumToWeekStr(Context context, int week) {
        return week >= 1 && week <= 7 ? context.getString(WEEK_NAMES[week - 1]) : "";
    }

    public static String weekNumToSimpleWeekStr(Context context, int week) {
        return week >= 1 && week <= 7 ? context.getString(WEEK_SHORT_NAMES[week - 1]) : "";
    }

    /** Name of a Calendar.DAY_OF_WEEK value. */
    public static String weekDateToWeekStr(Context context, int dayOfWeek) {
        // Example: Calendar.SUNDAY (1) becomes 7, Calendar.MONDAY (2) becomes 1 and
        // Calendar.SATURDAY (7) becomes 6.
        return weekNumToWeekStr(context, dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1);
    }
}
