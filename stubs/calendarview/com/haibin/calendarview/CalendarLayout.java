/* Stand-in for haibin CalendarView's CalendarLayout (com.haibin.calendarview): holds a CalendarView
 * and the content under it; expand() shows the whole month, shrink() only the selected week. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private boolean expanded = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    public boolean expand() {
        return setExpanded(true);
    }

    public boolean shrink() {
        return setExpanded(false);
    }

    /**
     * Switches at once, with no animation and no dragging of the content under the calendar as in
     * haibin CalendarLayout, which animates expand and shrink. Returns false only when no
     * CalendarView is nested inside.
     */
    private boolean setExpanded(boolean expand) {
        CalendarView calendarView = findCalendarView(this);
        if (calendarView == null) {
            return false;
        }
        expanded = expand;
        calendarView.setWeekMode(!expand);
        return true;
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
