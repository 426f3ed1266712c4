/*
 * Lets the user pick a birthday on three wheels, year, month and day, in a bottom, full-width
 * dialog that starts on the date it was built. The choice is held in the strings mYear, mMonth and
 * mDay: each wheel listener updates its string, the year and month listeners rebuild the day wheel
 * to fit the month, and each then calls validateDate, which resets a future date to today and
 * rebuilds the wheels. Confirm dismisses and passes the three strings to OnConfirmListener; cancel
 * only dismisses.
 */
package com.brivilin.android.pet.widget;

import ando.widget.wheelview.WheelView;
import ando.widget.wheelview.listener.OnItemSelectedListener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.ArrayWheelAdapter_;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * @description: 宠物生日选择
 */
public class DialogBirthdaySelect extends Dialog {


    private int mLayoutId;
    private OnConfirmListener mOnConfirmListener;
    private Context mContext;
    /**
     * Captured once at construction; cal and the mSelect values come from it, so the year range
     * and starting position stay fixed to that moment, while the month listener and validateDate
     * read a fresh Calendar.
     */
    Date date = new Date();

    /**
     * Decimal strings without leading zeros, e.g. "3" for March, handed to OnConfirm as they are.
     */
    String mYear = "";
    String mMonth = "";
    String mDay = "";

    TextView mConfirmBtn;
    TextView cancel;
    Calendar cal;

    Integer mSelectYear;
    Integer mSelectMonth;  // 实际月份（Calendar 月份加1）
    Integer mSelectDay;

    public interface OnConfirmListener {
        void OnConfirm(String year, String month, String day);
    }

    private String mTitleString;
    private TextView mTitle;

    public DialogBirthdaySelect(Context context, int layoutId, OnConfirmListener onConfirmListener) {
        super(context, R.style.BluetoothClosedDialog);
        mLayoutId = layoutId;
        mContext = context;
        mOnConfirmListener = onConfirmListener;

        cal = Calendar.getInstance();
        cal.setTime(date);

        mSelectYear = cal.get(Calendar.YEAR); // 获取当前年份
        mSelectMonth = cal.get(Calendar.MONTH) + 1;// 获取当前月时间 +1
        mSelectDay = cal.get(Calendar.DAY_OF_MONTH); // 获取当前天

        mYear = mSelectYear.toString();
        mMonth = mSelectMonth.toString();
        mDay = mSelectDay.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);

        mTitle = findViewById(R.id.title);
        mTitle.setText(mTitleString);

        mConfirmBtn = findViewById(R.id.confirm_btn);
        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
        });

        // The dialog is dismissed before the callback, and the listener is called without a null
        // check, so a non-null listener must be passed in.
        mConfirmBtn.setOnClickListener(v -> {
            dismiss();
            mOnConfirmListener.OnConfirm(mYear, mMonth, mDay);
        });

        initializeYearWheel();
        initializeMonthWheel();
        initializeDayWheel();

        //设置宽度为全屏
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM; // 底部
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Lists 101 years ending at the construction year, so no later year can be picked; e.g. built
     * in year Y, the items run from Y-100 to Y and yearPosition is 100, the last item.
     */
    private void initializeYearWheel() {
        ArrayList<String> mOptionsItems = new ArrayList<>();
        // 设置年份范围
        for (int i = cal.get(Calendar.YEAR) - 100; i <= mSelectYear; i++) {
            mOptionsItems.add(i + ""); // 数值转换成字符串
        }

        int yearPosition = mOptionsItems.indexOf(String.valueOf(mSelectYear));

        WheelView wheelView1 = findViewById(R.id.wheelview1);
        // Create adapter with your data
        ArrayWheelAdapter_ adapter = new ArrayWheelAdapter_(mOptionsItems);
        wheelView1.setAdapter(adapter);
        wheelView1.setItemsVisibleCount(3);
        wheelView1.setOuterTextScale(false);
        wheelView1.setCurrentItem(yearPosition);
        wheelView1.setCyclic(false);

        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mYear = "" + mOptionsItems.get(index);
                // A year change can change February's length between 28 and 29, so the day wheel
                // is rebuilt before validateDate reads mDay.
                updateDaysWheel();
                validateDate();
            }
        });
    }

    private void initializeMonthWheel() {
        String[] months = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

        //一年12个月
        ArrayList<String> mOptionsItems = new ArrayList<>();
        for (int i = 1; i <= months.length; i++) {
            mOptionsItems.add(i + ""); // String 是1，2，3，4……
        }
        WheelView wheelView2 = findViewById(R.id.wheelview2);
        // Create adapter with your data
        ArrayWheelAdapter_ adapter = new ArrayWheelAdapter_(mOptionsItems);
        wheelView2.setAdapter(adapter);
        wheelView2.setItemsVisibleCount(3);
        wheelView2.setOuterTextScale(false);
        // mSelectMonth is 1-based and the wheel index 0-based, so month 6 is index 5.
        wheelView2.setCurrentItem(mSelectMonth - 1);
        wheelView2.setCyclic(false);

        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // 获取当前日期
                Calendar calendar = Calendar.getInstance();
                // Read at the time of the scroll, not at construction, so the cap follows the real
                // current month.
                int currentYear = calendar.get(Calendar.YEAR);
                int currentMonth = calendar.get(Calendar.MONTH) + 1; // Calendar.MONTH is 0-based

                // 确保选择的年份和月份不超过当前年份和月份
                int selectedYear = ConvertUtils.stringToInt(mYear, 2024);
                int selectedMonth = ConvertUtils.stringToInt(mOptionsItems.get(index), 1);

                // In the current year, a month later than now snaps the wheel back to the current
                // month, and mMonth is set to the current month.
                if (selectedYear > currentYear) {
                    // 如果选择的年份超过当前年份，调整到当前年份的最大月份
                    wheelView2.setCurrentItem(mOptionsItems.size() - 1);
                } else if (selectedMonth > currentMonth && selectedYear == currentYear) {
                    // 如果选择的年份等于当前年份但月份超过当前月份，调整到当前月份
                    wheelView2.setCurrentItem(currentMonth - 1);
                    // Example: current month 6 and the user scrolls to "9": the wheel jumps to
                    // index 5 and mMonth becomes "6".
                    mMonth = "" + currentMonth;
                } else {
                    // 否则，正常处理选择
                    mMonth = "" + mOptionsItems.get(index);
                }

                // Rebuilding first lets the day wheel clamp mDay to the new month's length, e.g.
                // 31 becomes 30 for April, before validateDate builds a Calendar from it.
                updateDaysWheel();
                validateDate();
            }
        });
    }

    private void initializeDayWheel() {
        updateDaysWheel();
    }

    /**
     * Each call replaces the adapter and listener. The selected day is kept if it exists in the
     * new month; otherwise the last day is shown and selected. For example, with the 31st
     * selected, April shows 30.
     */
    private void updateDaysWheel() {
        // 获取当月天数
        int days = getDaysInMonth(ConvertUtils.stringToInt(mYear, 2024), ConvertUtils.stringToInt(mMonth, 5));

        //一个月最多31天
        ArrayList<String> mOptionsItems = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            mOptionsItems.add(i + ""); // String 是1，2，3，4……
        }

        WheelView wheelView3 = findViewById(R.id.wheelview3);
        // Create adapter with your data
        ArrayWheelAdapter_ adapter = new ArrayWheelAdapter_(mOptionsItems);
        wheelView3.setAdapter(adapter);
        wheelView3.setItemsVisibleCount(3);// 设置可见的item
        wheelView3.setOuterTextScale(false);
        int day = ConvertUtils.stringToInt(mDay, mSelectDay);
        if (day <= days) {
            wheelView3.setCurrentItem(day - 1);
        } else {
            // 设置成当月最后一天
            wheelView3.setCurrentItem(days - 1);
            day = days;
        }
        // Writes the possibly clamped day back so validateDate and OnConfirm see the value the
        // wheel shows.
        mDay = "" + day;
        wheelView3.setCyclic(false);

        wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A day change cannot alter the month's length, so only the future-date check is
                // needed.
                mDay = mOptionsItems.get(index);
                validateDate();
            }
        });
    }

    /**
     * Gregorian leap rule: divisible by 4 and not by 100, or divisible by 400. Any month other
     * than 2, 4, 6, 9 or 11, including values outside 1 to 12, gives 31.
     */
    private int getDaysInMonth(int year, int month) {
        if (month == 2) {
            // 处理闰年
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                return 29;
            } else {
                return 28;
            }
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30;
        } else {
            return 31;
        }
    }

    /**
     * Both Calendars take the current time of day from getInstance and selectedDate is made first,
     * so picking today gives a slightly earlier instant and is not reset; only a later date is.
     */
    private void validateDate() {
        // 将用户选择的年月日转化为Calendar对象
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(
                ConvertUtils.stringToInt(mYear, mSelectYear),
                ConvertUtils.stringToInt(mMonth, mSelectMonth) - 1,
                ConvertUtils.stringToInt(mDay, mSelectDay)
        );

        // 获取当前的日期
        Calendar currentDate = Calendar.getInstance();

        // 检查用户选择的日期是否在当前日期之后
        if (selectedDate.after(currentDate)) {
            // 如果用户选择的日期在未来，自动将其重置为当前日期
            mYear = String.valueOf(currentDate.get(Calendar.YEAR));
            mMonth = String.valueOf(currentDate.get(Calendar.MONTH) + 1);
            mDay = String.valueOf(currentDate.get(Calendar.DAY_OF_MONTH));

            // 更新相应的WheelView
            initializeYearWheel();
            // The year and month wheels are repositioned from the construction date in mSelectYear
            // and mSelectMonth, while the day wheel uses the reset mDay.
            initializeMonthWheel();
            initializeDayWheel();
        }
    }


    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument picks this method, which only
     * stores the text for onCreate to copy once, so call it before the first show. Returns this
     * for chaining.
     */
    public DialogBirthdaySelect setTitle(String title) {
        mTitleString = title;
        return this;
    }
}
