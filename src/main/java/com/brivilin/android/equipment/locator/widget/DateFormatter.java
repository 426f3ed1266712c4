/*
 * Turns chart x positions into axis labels for a period type. "d" gives hours, "w" gives weekday
 * names, and "m" and "y" give day and month strings looked up by resource name; any other type
 * falls back to the default ValueFormatter text.
 */
package com.brivilin.android.equipment.locator.widget;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brivilin.android.R;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.ResourceUtils;

public class DateFormatter extends ValueFormatter{

    private Context context;
    private String timeTypeStr;
    String[] weeks;

    public DateFormatter(Context context, String timeTypeStr) {
        this.context = context;
        this.timeTypeStr = timeTypeStr;
        // Index 0 is Sunday, so x position 0 in the weekly view is labelled Sunday and position 6
        // is labelled Saturday.
        weeks = new String[]{ context.getString(R.string.sunday)
                ,context.getString(R.string.monday)
                ,context.getString(R.string.tuesday)
                ,context.getString(R.string.wednesday)
                ,context.getString(R.string.thursday)
                ,context.getString(R.string.friday)
                ,context.getString(R.string.saturday)
        };
    }

    @Override
    public String getFormattedValue(float value) {
        // timeTypeStr must be non-null, because switching on a null String throws
        // NullPointerException.
        switch (timeTypeStr) {
            case "d":
                // The float is truncated, so 13.7 gives "13:00".
                return (int)value + ":00";
            case "w":

                // Positions that CollectionUtils.containsIndex rejects for the seven-name array
                // get an empty label.
                if (CollectionUtils.containsIndex(weeks, (int)value)) {
                    return weeks[(int)value];
                }
                return "";
            case "m":
                // Positions are zero-based but the resource names are one-based: x 0 looks up
                // mark_day_1, and a name with no string resource (id 0) gives an empty label.
                int day = (int)value+1;
                String monthDay = "mark_day_"+day;
                int result = ResourceUtils.getStringId(context, monthDay);
                if(result == 0){
                    return "";
                }
                return context.getString(result);
            case "y":
                int month = (int)value+1;
                String monthName = "mark_month_"+month;
                int stringId = ResourceUtils.getStringId(context, monthName);
                if(stringId == 0){
                    return "";
                }
                return context.getString(stringId);
        }
        return super.getFormattedValue(value);
    }
}
