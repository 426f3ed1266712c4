/* Stand-in for haibin CalendarView (com.haibin.calendarview): a calendar with a row of weekday names
 * over a month grid, or over one week's row while its CalendarLayout is shrunk. Tapping a day in the
 * range selects it; moving to another month or week selects its first day (today in today's month)
 * and reports the selection. The layout may name the MonthView and WeekView subclasses to draw with
 * in the month_view and week_view attributes (app namespace). */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike haibin CalendarView, whose months and weeks sit in pagers the user can swipe, this one
 * changes the month or week only through scrollToNext, scrollToPre, scrollToCurrent or a tap on a
 * day, with no animation. Layout attributes other than month_view and week_view, such as colours
 * and week start, are ignored, and weeks always start on Sunday.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /** A day outside the range set by setRange was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day was selected, by a tap (isClick) or by moving the calendar. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final MonthView monthView;
    private final WeekView weekView;
    private final Calendar today = new Calendar();
    private int shownYear;
    private int shownMonth;
    /** Any day of the week shown while shrunk. */
    private java.util.Calendar shownWeek;
    private Calendar selected;
    private boolean weekMode;
    private int minKey = 19000101;
    private int maxKey = 20991231;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        today.setCurrentMonth(true);
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        shownWeek = now;

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView name = new TextView(context);
            name.setText(names[i]);
            name.setGravity(Gravity.CENTER);
            name.setPadding(0, pad, 0, pad);
            weekBar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        MonthView month = (MonthView) create(context, attribute(attrs, "month_view"));
        WeekView week = (WeekView) create(context, attribute(attrs, "week_view"));
        monthView = month != null ? month : new DefaultMonthView(context);
        weekView = week != null ? week : new DefaultWeekView(context);
        monthView.mOwner = this;
        weekView.mOwner = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekView.setVisibility(GONE);
        refresh();
    }

    /** The value of the layout attribute of that name, whatever its namespace prefix. */
    private static String attribute(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attr = attrs.getAttributeName(i);
            if (attr != null && (attr.equals(name) || attr.endsWith(":" + name))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private static View create(Context context, String className) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot create calendar view " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Marks the days of the map; its keys are the days' toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        refresh();
    }

    Calendar schemeOf(Calendar calendar) {
        return schemes.get(calendar.toString());
    }

    /** Limits the days that can be selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = (minYear * 100 + minYearMonth) * 100 + minYearDay;
        maxKey = (maxYear * 100 + maxYearMonth) * 100 + maxYearDay;
    }

    private boolean inRange(Calendar calendar) {
        int key = calendar.hashCode();
        return key >= minKey && key <= maxKey;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Shows today's month and selects today. */
    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        now.set(today.getYear(), today.getMonth() - 1, today.getDay());
        showAndSelect(now);
    }

    /** Shows the next month, or the next week while shrunk. */
    public void scrollToNext() {
        move(1);
    }

    /** Shows the previous month, or the previous week while shrunk. */
    public void scrollToPre() {
        move(-1);
    }

    private void move(int step) {
        java.util.Calendar target = java.util.Calendar.getInstance();
        if (weekMode) {
            target.setTimeInMillis(shownWeek.getTimeInMillis());
            target.add(java.util.Calendar.WEEK_OF_YEAR, step);
            target.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.SUNDAY);
        } else {
            target.clear();
            target.set(shownYear, shownMonth - 1 + step, 1);
        }
        if (target.get(java.util.Calendar.YEAR) == today.getYear()
                && target.get(java.util.Calendar.MONTH) + 1 == today.getMonth() && !weekMode) {
            target.set(java.util.Calendar.DAY_OF_MONTH, today.getDay());
        }
        if (!inRange(toCalendar(target))) {
            return;
        }
        showAndSelect(target);
    }

    private void showAndSelect(java.util.Calendar day) {
        int oldYear = shownYear;
        shownYear = day.get(java.util.Calendar.YEAR);
        shownMonth = day.get(java.util.Calendar.MONTH) + 1;
        shownWeek = (java.util.Calendar) day.clone();
        selected = toCalendar(day);
        refresh();
        if (oldYear != shownYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(shownYear);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    /** Leaves no day selected. */
    public void clearSingleSelect() {
        selected = null;
        refresh();
    }

    void onDayClicked(Calendar calendar) {
        if (!inRange(calendar)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        int oldYear = shownYear;
        shownYear = calendar.getYear();
        shownMonth = calendar.getMonth();
        shownWeek = day;
        selected = toCalendar(day);
        refresh();
        if (oldYear != shownYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(shownYear);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
    }

    /** Shows one week's row instead of the month, or the month again. */
    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        if (weekMode && selected != null) {
            shownWeek.clear();
            shownWeek.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        }
        monthView.setVisibility(weekMode ? GONE : VISIBLE);
        weekView.setVisibility(weekMode ? VISIBLE : GONE);
        refresh();
    }

    private Calendar toCalendar(java.util.Calendar day) {
        Calendar calendar = new Calendar();
        calendar.setYear(day.get(java.util.Calendar.YEAR));
        calendar.setMonth(day.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentDay(calendar.equals(today));
        calendar.setCurrentMonth(calendar.getYear() == shownYear && calendar.getMonth() == shownMonth);
        return calendar;
    }

    private void refresh() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = ((lead + days + 6) / 7) * 7;
        java.util.Calendar day = (java.util.Calendar) first.clone();
        day.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> month = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            month.add(toCalendar(day));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.mItems = month;

        java.util.Calendar weekDay = java.util.Calendar.getInstance();
        weekDay.clear();
        weekDay.set(shownWeek.get(java.util.Calendar.YEAR), shownWeek.get(java.util.Calendar.MONTH),
                shownWeek.get(java.util.Calendar.DAY_OF_MONTH));
        weekDay.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - weekDay.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(toCalendar(weekDay));
            weekDay.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        weekView.mItems = week;
        monthView.requestLayout();
        monthView.invalidate();
        weekView.invalidate();
    }
}
