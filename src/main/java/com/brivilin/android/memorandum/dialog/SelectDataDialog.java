/*
 * Shows a bottom-anchored picker of year, month, day, hour and minute wheels and hands the chosen
 * moment to an OnConfirmListener as a Calendar. The constructor seeds the current selection from a
 * parsed default date, or from now, into both Integer fields and String fields. onCreate builds
 * the wheels in order: year, month, day, then hour and minute. Each wheel listener rewrites its
 * String field, and the year and month listeners rebuild the day wheel. In modes 0 and 2 each
 * listener also runs validateDate, which resets everything to now when the chosen moment is in the
 * past.
 */
package com.brivilin.android.memorandum.dialog;

import ando.widget.wheelview.WheelView;
import ando.widget.wheelview.listener.OnItemSelectedListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.brivilin.android.R;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.ArrayWheelAdapter_;
import com.brivilin.android.utils.HawkUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectDataDialog extends Dialog {
    TextView mConfirmBtn;
    TextView cancel;
    /**
     * Values read from the seed date in initData; validateDate also uses them as the second
     * argument to ConvertUtils.stringToInt.
     */
    Integer mSelectYear;
    Integer mSelectMonth;
    Integer mSelectDay;
    Integer mSelectHour;
    Integer mSelectMinute;
    /**
     * The live selection as wheel strings, such as "05" for May, parsed with Integer.parseInt when
     * the confirm button is pressed.
     */
    String mYear = "";
    String mMonth = "";
    String mDay = "";
    String mHour = "";
    String mMinute = "";
    // 0：从今年起，只能选未来时间；1：前后各100年，不限制；2：今年至2099年，只能选未来时间
    int onlyFuture;
    /**
     * Drawable resource id for the confirm button, set through setDialogContent before the dialog
     * is shown; -1 leaves it unchanged.
     */
    int ensureBg = -1;
    private Context mContext;
    private int mLayoutId;
    private TextView mTitle;
    private OnConfirmListener mOnConfirmListener;
    private String mTitleString;
    /**
     * Year of the moment the dialog was built, not the seed year, so the year range is always
     * counted from the current year.
     */
    int defaultYear;
    /**
     * Shared Calendar that initData reuses to split a Date into its fields.
     */
    Calendar cal;

    public interface OnConfirmListener {
        /**
         * Receives a Calendar whose month is zero-based and whose seconds are 0.
         */
        void OnConfirm(Calendar calendar);
    }

    /**
     * A blank defaultDate, or one that Tools.getDateByStr returns as null for mDateFormat, falls
     * back to the current time.
     */
    public SelectDataDialog(Context context, String defaultDate, String mDateFormat, int onlyFuture, int layoutID,
                            OnConfirmListener onConfirmListener) {
        super(context, R.style.BluetoothClosedDialog);
        this.mLayoutId = layoutID;
        this.mContext = context;
        mOnConfirmListener = onConfirmListener;
        this.onlyFuture = onlyFuture;
        cal = Calendar.getInstance();
        // Read before initData changes cal, so this is always the current year.
        defaultYear = cal.get(Calendar.YEAR);
        if (TextUtil.isEmpty(defaultDate)) {
            initData(new Date());
        } else {
            Date myDate = Tools.getDateByStr(defaultDate, mDateFormat);
            if (myDate == null) {
                initData(new Date());
            } else {
                initData(myDate);
            }
        }
    }

    private void initData(Date date) {
        cal.setTime(date);
        mSelectYear = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so January (0) is stored as 1 to match the "01".."12"
        // month wheel.
        mSelectMonth = cal.get(Calendar.MONTH) + 1;
        mSelectDay = cal.get(Calendar.DAY_OF_MONTH);
        mSelectHour = cal.get(Calendar.HOUR_OF_DAY);
        mSelectMinute = cal.get(Calendar.MINUTE);
        mYear = mSelectYear.toString();
        mMonth = mSelectMonth.toString();
        mDay = mSelectDay.toString();
        mHour = mSelectHour.toString();
        mMinute = mSelectMinute.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);

        mTitle = findViewById(R.id.title);
        mTitle.setText(mTitleString);
        mConfirmBtn = findViewById(R.id.confirm_btn);
        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(view -> {
            dismiss();
        });
        // Runs only if setDialogContent passed an id, since onCreate reads ensureBg when the
        // dialog is first shown.
        if (ensureBg != -1) {
            Drawable drawable = AppCompatResources.getDrawable(mContext, ensureBg);
            mConfirmBtn.setBackground(drawable);
        }
        mConfirmBtn.setOnClickListener(view -> {
            Calendar cal = Calendar.getInstance();
            // Month is taken back to zero-based; for example "05" gives 4.
            cal.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, Integer.parseInt(mDay), Integer.parseInt(mHour),
                    Integer.parseInt(mMinute), 0);
            dismiss();
            // The listener is not null-checked, so the constructor must receive a non-null one.
            mOnConfirmListener.OnConfirm(cal);
        });
        // Year and month go first because updateDaysWheel reads mYear and mMonth, and the year
        // wheel may replace mYear when the seed year is out of range.
        initializeYearWheel();
        initializeMonthWheel();
        initializeDayWheel();
        initializeHourMin();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        // Any language setting other than "zh-CN" hides the month and day label views.
        if (!"zh-CN".equals(HawkUtil.getLangSet())) {
            TextView tv_month = findViewById(R.id.tv_month);
            TextView tv_day = findViewById(R.id.tv_day);
            ViewUtils.setVisibility(tv_month, View.INVISIBLE);
            ViewUtils.setVisibility(tv_day, View.INVISIBLE);
        }
    }


    /**
     * Builds 24 hour entries ("00".."23") and 60 minute entries ("00".."59"), so a wheel index
     * equals the hour or minute value.
     */
    private void initializeHourMin() {
        WheelView wheelViewHour = findViewById(R.id.wheelview4);
        if (wheelViewHour == null) return;
        List<String> ArrayHour = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                ArrayHour.add("0" + i);
            } else {
                ArrayHour.add("" + i);
            }
        }
        wheelViewHour.setAdapter(new ArrayWheelAdapter_<>(ArrayHour));
        wheelViewHour.setItemsVisibleCount(3);
        wheelViewHour.setOuterTextScale(false);
        // Hour 14, for example, selects index 14, the "14" entry.
        wheelViewHour.setCurrentItem(Math.max(mSelectHour, 0));
        wheelViewHour.setCyclic(false);
        wheelViewHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mHour = ArrayHour.get(position);
                // Mode 1 never validates, so past times are kept.
                if (onlyFuture == 0 || onlyFuture == 2) {
                    validateDate();
                }
            }
        });

        List<String> ArrayMin = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                ArrayMin.add("0" + i);
            } else {
                ArrayMin.add("" + i);
            }
        }
        WheelView wheelViewMin = findViewById(R.id.wheelview5);
        wheelViewMin.setAdapter(new ArrayWheelAdapter_<>(ArrayMin));
        wheelViewMin.setItemsVisibleCount(3);
        wheelViewMin.setOuterTextScale(false);
        wheelViewMin.setCurrentItem(Math.max(mSelectMinute, 0));
        wheelViewMin.setCyclic(false);
        wheelViewMin.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mMinute = ArrayMin.get(position);
                if (onlyFuture == 0 || onlyFuture == 2) {
                    validateDate();
                }
            }
        });

    }

    private void initializeYearWheel() {
        int mStartYear;
        int mEndYear;
        List<String> mOptionsItems1 = new ArrayList<>();
        // With current year Y, mode 0 lists Y..Y+100 (101 entries), mode 1 lists Y-100..Y+100 (201
        // entries), and any other mode lists Y..2099.
        if (onlyFuture == 0) {
            mStartYear = defaultYear;
            mEndYear = mStartYear + 100;
        } else if (onlyFuture == 1) {
            mStartYear = defaultYear - 100;
            mEndYear = defaultYear + 100;
        } else {
            mStartYear = defaultYear;
            mEndYear = 2099;
        }
        for (int i = mStartYear; i <= mEndYear; i++) {
            mOptionsItems1.add("" + i);
        }
        // A seed year outside the range gives -1; mYear then becomes the first listed year and the
        // wheel rests on index 0.
        int selectedIndex = mOptionsItems1.indexOf(String.valueOf(mSelectYear));
        if (selectedIndex < 0) {
            mYear = mOptionsItems1.get(0);
        }
        WheelView wvYear = findViewById(R.id.wheelview1);
        wvYear.setAdapter(new ArrayWheelAdapter_<>(mOptionsItems1));
        wvYear.setItemsVisibleCount(3);
        wvYear.setOuterTextScale(false);
        wvYear.setCurrentItem(Math.max(selectedIndex, 0));
        wvYear.setCyclic(false);
        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mYear = "" + mOptionsItems1.get(position);
                // The day count can change with the year (February 29) or with the month, so the
                // day list is rebuilt before validation.
                updateDaysWheel();
                if (onlyFuture == 0 || onlyFuture == 2) {
                    validateDate();
                }
            }
        });
    }

    private void initializeMonthWheel() {
        List<String> mOptionsItems2 = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                mOptionsItems2.add("0" + i);
            } else {
                mOptionsItems2.add("" + i);
            }
        }
        WheelView wvMonth = findViewById(R.id.wheelview2);
        wvMonth.setAdapter(new ArrayWheelAdapter_<>(mOptionsItems2));
        wvMonth.setItemsVisibleCount(3);
        wvMonth.setOuterTextScale(false);
        // Month 1 sits at index 0.
        wvMonth.setCurrentItem(Math.max(mSelectMonth - 1, 0));
        wvMonth.setCyclic(false);
        wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mMonth = "" + mOptionsItems2.get(position);
                updateDaysWheel();
                if (onlyFuture == 0 || onlyFuture == 2) {
                    validateDate();
                }
            }
        });
    }

    private void initializeDayWheel() {
        updateDaysWheel();
    }

    /**
     * Replaces the day wheel's adapter and listener on every call. The list length comes from
     * getDaysInMonth for the current mYear and mMonth strings.
     */
    private void updateDaysWheel() {
        List<String> mOptionsItems3 = new ArrayList<>();
        int year = ConvertUtils.stringToInt(mYear, 2024);
        int month = ConvertUtils.stringToInt(mMonth, 5);
        int maxDays = getDaysInMonth(year, month);
        for (int i = 1; i <= maxDays; i++) {
            if (i < 10) {
                mOptionsItems3.add("0" + i);
            } else {
                mOptionsItems3.add("" + i);
            }
        }
        WheelView wvDay = findViewById(R.id.wheelview3);
        wvDay.setAdapter(new ArrayWheelAdapter_<>(mOptionsItems3));
        wvDay.setItemsVisibleCount(3);
        wvDay.setOuterTextScale(false);

        // Clamps the day to the new month's length. For example, day "31" after switching to month
        // 4 gives a 30-item list, index 30 becomes 29, and mDay becomes "30".
        int selIndex = Integer.parseInt(mDay) - 1;
        if (selIndex >= mOptionsItems3.size()) {
            selIndex = mOptionsItems3.size() - 1;
            mDay = mOptionsItems3.get(selIndex);
        }
        wvDay.setCurrentItem(Math.max(selIndex, 0));
        wvDay.setCyclic(false);
        wvDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mDay = "" + mOptionsItems3.get(position);
                if (onlyFuture == 0 || onlyFuture == 2) {
                    validateDate();
                }
            }
        });
    }

    /**
     * Month is one-based. Any value outside 1..12 counts as 31 days.
     */
    private int getDaysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                // Gregorian leap rule: 2024 gives 29 (divisible by 4, not by 100), 1900 gives 28,
                // 2000 gives 29.
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                return 31;
        }
    }

    /**
     * Builds the selected moment from the string fields and compares it with now. If it is
     * earlier, it reseeds from now and rebuilds every wheel in the same order as onCreate.
     */
    private void validateDate() {
        Calendar selectedCal = Calendar.getInstance();
        int year = ConvertUtils.stringToInt(mYear, mSelectYear);
        int month = ConvertUtils.stringToInt(mMonth, mSelectMonth);
        int day = ConvertUtils.stringToInt(mDay, mSelectDay);
        int hour = ConvertUtils.stringToInt(mHour, mSelectHour);
        int minute = ConvertUtils.stringToInt(mMinute, mSelectMinute);
        selectedCal.set(year, month - 1, day, hour, minute, 0);
        Calendar nowCal = Calendar.getInstance();
        // Seconds are zeroed so the comparison works at minute precision, matching selectedCal.
        nowCal.set(Calendar.SECOND, 0);
        // A moment equal to now is not "before", so choosing the current minute is kept.
        if (selectedCal.before(nowCal)) {
            //当前选择的时间无效，重置为当前时间
            initData(new Date());
            // Rebuilding replaces each adapter, moves each wheel to the current-time index and
            // reattaches the listeners.
            initializeYearWheel();
            initializeMonthWheel();
            initializeDayWheel();
            initializeHourMin();
        }
    }

    /**
     * Returns this for chaining. ensureBg is a drawable resource id; -1 keeps the layout's own confirm
     * background.
     */
    public SelectDataDialog setDialogContent(String title, int ensureBg) {
        this.mTitleString = title;
        this.ensureBg = ensureBg;
        return this;
    }

}
