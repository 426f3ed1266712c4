/*
 * Shows a bottom-sheet wheel of hour periods and reports a chosen millisecond range to a listener.
 * setPeriodLogic builds the wheel list, rotated around the current hour with an "all" entry last,
 * and seeds startTime, endTime and the label. chooseHourLogic runs each time a wheel selection
 * ends and records isAllDay, changeTime and timePeriodStr. The confirm handler combines these with
 * dayOfWeekPosition into startTime and endTime. DIALOG_TYPE_1 labels with dates, while
 * DIALOG_TYPE_7 uses a day-long string and shortens the list on day position 6.
 */
package com.brivilin.android.equipment.recording;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.aliyun.iot.link.ui.component.WheelView;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.tyutils.EquipmentConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class VideoReviewTimeDialog extends Dialog {
    private long startTime;
    private long endTime;
    private WheelView wheelView;
    private ArrayList<String> currentTimePeriod;
    private TextView tvAllDay;
    private int currentHour;
    private String timePeriodStr;
    private boolean isAllDay;
    /**
     * Milliseconds subtracted from the current-hour base on confirm. It stays 0 until a wheel
     * selection other than "all" ends, so confirming without moving the wheel yields the current
     * hour's slot.
     */
    private long changeTime;
    private final int dialogType;
    /**
     * The range is moved back by 6 minus this value in days, so position 4 moves it 2 days earlier
     * and position 6 keeps it on the newest day.
     */
    private final int dayOfWeekPosition;
    private OnConfirmClickListener onConfirmClickListener;

    public static final int DIALOG_TYPE_1 = 1;
    public static final int DIALOG_TYPE_7 = 7;

    public VideoReviewTimeDialog(Context context, int dialogType, int dayOfWeekPosition) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        this.dialogType = dialogType;
        Log.i("reviewtime-dialog--","dayOfWeekPosition=="+dayOfWeekPosition);
        this.dayOfWeekPosition = dayOfWeekPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_time_period);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        initView();
    }

    private void initView() {
        wheelView = findViewById(R.id.wv_time_period);
        wheelView.setData(new ArrayList<String>(Arrays.asList(EquipmentConfig.timePeriod)));
        tvAllDay = findViewById(R.id.tv_time_date);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            if (isAllDay) {
                // Shifts the all-day start set by setAllDayTime back by whole days; for example,
                // position 5 subtracts 86,400,000 ms.
                startTime -= (6 - dayOfWeekPosition) * (long) 86400 * 1000;
                long temp = startTime;
                // On the newest day the range ends now rather than a full day after the start.
                if (dayOfWeekPosition == 6) {
                    endTime = System.currentTimeMillis();
                } else {
                    endTime = temp + (long) 86400 * 1000;
                }
            } else {
                // startTime is rebuilt from the current-hour base on each confirm.
                startTime = TimeUtils.getDateByHour(currentHour) - changeTime;
                // Example: with currentHour 9, position 3 and day position 6, changeTime is 3 h,
                // so the slot starts 3 h before the base and ends one hour later.
                startTime -= (6 - dayOfWeekPosition) * (long) 24 * 60 * 60 * 1000;
                endTime = startTime + (long) 60 * 60 * 1000;
            }
            onConfirmClickListener.onConfirmClick(startTime, endTime, timePeriodStr);
            dismiss();
        });
        wheelView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {
            }

            @Override
            public void endSelect(int position, String text) {
                chooseHourLogic(position, text);
            }
        });
        setPeriodLogic();
    }

    private void setPeriodLogic() {
        ArrayList<String> timePeriod = new ArrayList<>(Arrays.asList(EquipmentConfig.timePeriod));
        currentTimePeriod = new ArrayList<>();
        Calendar instance = Calendar.getInstance();
        currentHour = instance.get(Calendar.HOUR_OF_DAY);
        // Takes the last currentHour + 1 entries first. With a 24-entry array and currentHour 9,
        // that is indices 14 to 23, and the branch below appends indices 0 to 13.
        currentTimePeriod.addAll(timePeriod.subList(timePeriod.size() - currentHour - 1, timePeriod.size()));
        // For type 7 on day position 6 the rest is left out, so only positions 0 to currentHour
        // come before "all" and the negative changeTime branch cannot be reached there.
        if (dialogType == DIALOG_TYPE_1 || dayOfWeekPosition != 6) {
            currentTimePeriod.addAll(timePeriod.subList(0, timePeriod.size() - currentHour - 1));
        }
        if (dialogType == DIALOG_TYPE_1) {
            tvAllDay.setText(DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy.MM.dd"), System.currentTimeMillis()));
        } else {
            tvAllDay.setText(getContext().getString(R.string.daylong));
        }
        // Appended last, so chooseHourLogic treats index size - 1 as the all-day choice.
        currentTimePeriod.add(getContext().getString(R.string.all));
        wheelView.setData(currentTimePeriod);
        // Seeds the range with the current hour's one-hour slot before any selection.
        startTime = TimeUtils.getDateByHour(currentHour);
        endTime = startTime + (long) 60 * 60 * 1000;
        //初始的timePeriodStr默认为currentTimePeriod的第一个
        timePeriodStr = currentTimePeriod.get(0);
    }

    /**
     * 选择小时的逻辑,分两种情况，一种是在当前播放之前
     * 另外一种是在当前播放之后
     */
    private void chooseHourLogic(int position, String period) {
        Log.i("reviewtime-dialog--","position=="+position+"--period=="+period);
        timePeriodStr = period;
        //选择全天
        if (position == currentTimePeriod.size() - 1) {
            isAllDay = true;
            setAllDayTime();
        } else {
            isAllDay = false;
            if (dialogType == DIALOG_TYPE_7) {
                tvAllDay.setText(getContext().getString(R.string.daylong));
                //当前时间大于选择的时间
                if (currentHour >= position) {
                    // Positions at or before the current hour map to that many hours back from the
                    // base.
                    changeTime = (long) position * 60 * 60 * 1000;
                } else {
                    // Positions past the current hour exist only when the list was extended.
                    // Subtracting a day makes changeTime negative: position 12 at currentHour 9
                    // gives 12 h - 24 h = -12 h, so the start lands 12 h after the base before the
                    // day shift.
                    changeTime = (long) position * 60 * 60 * 1000 - (long) 24 * 60 * 60 * 1000;
                }
            } else {
                //当前时间大于选择的时间，还和今天一天
                if (currentHour >= position) {
                    tvAllDay.setText(DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy.MM.dd"), System.currentTimeMillis()));
                } else {
                    tvAllDay.setText(DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy.MM.dd"), System.currentTimeMillis() - (long) 86400 * 1000));
                }
                // Type 1 uses the plain hour offset whichever date the label shows.
                changeTime = (long) position * 60 * 60 * 1000;
            }
        }
    }

    private void setAllDayTime() {
        if (dialogType == DIALOG_TYPE_1) {
            SimpleDateFormat timeFormat = DateTimeUtil.getTimeFormat("yyyy.MM.dd");
            ViewUtils.setText(tvAllDay, DateTimeUtil.timeStampToDateTime(timeFormat, System.currentTimeMillis() - (long) 86400 * 1000)
                    + "-" + DateTimeUtil.timeStampToDateTime(timeFormat, System.currentTimeMillis()));
            // The type 1 all-day range starts exactly 24 h before now.
            startTime = System.currentTimeMillis() - (long) 86400 * 1000;
        } else {
            // The type 7 all-day range starts at the value from getEarlyMorningDate.
            startTime = TimeUtils.getEarlyMorningDate();
            tvAllDay.setText(getContext().getString(R.string.daylong));
        }
    }

    /**
     * 设置点击确定按钮的监听器
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        // Must be called before the confirm button is tapped, because the handler calls the
        // listener directly.
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(long startTime, long endTime, String timePeriod);
    }
}
