/*
 * Shows a bottom-sheet dialog with four wheels for choosing a start and end time, and reports the
 * choice through a T1ChooseDonotTimePlanListener. show() copies the initial values into the four
 * fields, and each wheel's listener overwrites its field and rebuilds the summary label from all
 * four. The confirm button runs checkDate(), then builds a ChooseTimeBean that carries
 * showTimeTip()'s prefix, calls the listener and dismisses the dialog. All state lives in the
 * fields, so one instance tracks one open dialog at a time.
 */
package com.brivilin.android.equipment.sweeperT1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.ChooseTimeBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.ArrayWheelAdapter;
import com.brivilin.android.equipment.sweeperT1.interf.T1ChooseDonotTimePlanListener;

import java.util.ArrayList;
import java.util.List;

public class T1DonotTimeChooseDialog {
    /**
     * The current selection is kept as decimal strings; initial values come from show(), later
     * values are wheel indexes written as strings.
     */
    private String hourStart = "0";
    private String minuteStart = "0";
    private String hourEnd = "0";
    private String minuteEnd = "0";
    private String mDeviceId;

    /**
     * Each of the four strings must parse as an integer, or Integer.parseInt throws
     * NumberFormatException while the dialog is being built. The values are also used directly as
     * wheel positions, so hours are expected in 0–23 and minutes in 0–59.
     */
    public void show(Context context, String hourStart, String minuteStart, String hourEnd, String minuteEnd, T1ChooseDonotTimePlanListener fun) {
        this.hourStart = hourStart;
        this.minuteStart = minuteStart;
        this.hourEnd = hourEnd;
        this.minuteEnd = minuteEnd;
        Dialog timeDialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        timeDialog.setContentView(R.layout.dialog_choose_time_start_end);

        // Builds 24 labels from "00" to "23", so a selected index is also the hour it shows.
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(i + "");
            }
        }
        TextView time = timeDialog.findViewById(R.id.time);
        // Each value is parsed first and then padded with "0" below 10, so "7", "5", "22", "30"
        // gives "07:05 - 22:30", and an input of "07" stays "07" rather than becoming "007".
        time.setText((Integer.parseInt(this.hourStart) < 10 ? "0" : "") + Integer.parseInt(this.hourStart) + ":" + (Integer.parseInt(this.minuteStart) < 10 ? "0" : "") + Integer.parseInt(this.minuteStart) + " - " + (Integer.parseInt(this.hourEnd) < 10 ? "0" : "") + Integer.parseInt(this.hourEnd) + ":" + (Integer.parseInt(this.minuteEnd) < 10 ? "0" : "") + Integer.parseInt(this.minuteEnd));
        WheelView hourStartWheel = (WheelView) timeDialog.findViewById(R.id.hourStart);
        ArrayWheelAdapter hourStartAdapter = new ArrayWheelAdapter(hourList);
        hourStartWheel.setAdapter(hourStartAdapter);
        hourStartWheel.setItemsVisibleCount(3);
        // The position is the parsed hour, which matches the label at that index because the list
        // starts at 00.
        hourStartWheel.setCurrentItem(Integer.parseInt(this.hourStart));
        hourStartWheel.setOnItemSelectedListener(e1 -> {
            // Stores the index as a plain string such as "3", and then refreshes the label using
            // the latest value of every field.
            this.hourStart = "" + e1;
            time.setText((Integer.parseInt(this.hourStart) < 10 ? "0" : "") + Integer.parseInt(this.hourStart) + ":" + (Integer.parseInt(this.minuteStart) < 10 ? "0" : "") + Integer.parseInt(this.minuteStart) + " - " + (Integer.parseInt(this.hourEnd) < 10 ? "0" : "") + Integer.parseInt(this.hourEnd) + ":" + (Integer.parseInt(this.minuteEnd) < 10 ? "0" : "") + Integer.parseInt(this.minuteEnd));
        });

        WheelView hourEndWheel = (WheelView) timeDialog.findViewById(R.id.hourEnd);
        ArrayWheelAdapter hourEndAdapter = new ArrayWheelAdapter(hourList);
        hourEndWheel.setAdapter(hourEndAdapter);
        hourEndWheel.setItemsVisibleCount(3);
        hourEndWheel.setCurrentItem(Integer.parseInt(this.hourEnd));
        hourEndWheel.setOnItemSelectedListener(e1 -> {
            this.hourEnd = "" + e1;
            time.setText((Integer.parseInt(this.hourStart) < 10 ? "0" : "") + Integer.parseInt(this.hourStart) + ":" + (Integer.parseInt(this.minuteStart) < 10 ? "0" : "") + Integer.parseInt(this.minuteStart) + " - " + (Integer.parseInt(this.hourEnd) < 10 ? "0" : "") + Integer.parseInt(this.hourEnd) + ":" + (Integer.parseInt(this.minuteEnd) < 10 ? "0" : "") + Integer.parseInt(this.minuteEnd));
        });

        // Builds 60 labels from "00" to "59", so the index again equals the minute.
        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {

            if (i < 10) {
                minuteList.add("0" + i);
            } else {
                minuteList.add(i + "");
            }
        }
        WheelView minuteStartWheel = (WheelView) timeDialog.findViewById(R.id.minuteStart);
        ArrayWheelAdapter minuteStartAdapter = new ArrayWheelAdapter(minuteList);
        minuteStartWheel.setAdapter(minuteStartAdapter);
        minuteStartWheel.setItemsVisibleCount(3);
        minuteStartWheel.setCurrentItem(Integer.parseInt(this.minuteStart));
        minuteStartWheel.setOnItemSelectedListener(e1 -> {
            this.minuteStart = "" + e1;
            time.setText((Integer.parseInt(this.hourStart) < 10 ? "0" : "") + Integer.parseInt(this.hourStart) + ":" + (Integer.parseInt(this.minuteStart) < 10 ? "0" : "") + Integer.parseInt(this.minuteStart) + " - " + (Integer.parseInt(this.hourEnd) < 10 ? "0" : "") + Integer.parseInt(this.hourEnd) + ":" + (Integer.parseInt(this.minuteEnd) < 10 ? "0" : "") + Integer.parseInt(this.minuteEnd));
        });

        WheelView minuteEndWheel = (WheelView) timeDialog.findViewById(R.id.minuteEnd);
        ArrayWheelAdapter minuteEndAdapter = new ArrayWheelAdapter(minuteList);
        minuteEndWheel.setAdapter(minuteEndAdapter);
        minuteEndWheel.setItemsVisibleCount(3);
        minuteEndWheel.setCurrentItem(Integer.parseInt(this.minuteEnd));
        minuteEndWheel.setOnItemSelectedListener(e1 -> {
            this.minuteEnd = "" + e1;
            time.setText((Integer.parseInt(this.hourStart) < 10 ? "0" : "") + Integer.parseInt(this.hourStart) + ":" + (Integer.parseInt(this.minuteStart) < 10 ? "0" : "") + Integer.parseInt(this.minuteStart) + " - " + (Integer.parseInt(this.hourEnd) < 10 ? "0" : "") + Integer.parseInt(this.hourEnd) + ":" + (Integer.parseInt(this.minuteEnd) < 10 ? "0" : "") + Integer.parseInt(this.minuteEnd));
        });
        View view = timeDialog.findViewById(R.id.manage);
        TextView next = (TextView) timeDialog.findViewById(R.id.nextPageText);
        next.setTextColor(context.getResources().getColor(R.color.color_EEC65D));
        // Confirming does nothing and leaves the dialog open when checkDate() fails. Otherwise it
        // hands the four current strings and the day prefix to the listener before dismissing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkDate()) {
                    return;
                }
                ChooseTimeBean result = new ChooseTimeBean();
                result.setHourStart(T1DonotTimeChooseDialog.this.hourStart);
                result.setMinuteStart(T1DonotTimeChooseDialog.this.minuteStart);
                result.setHourEnd(T1DonotTimeChooseDialog.this.hourEnd);
                result.setMinuteEnd(T1DonotTimeChooseDialog.this.minuteEnd);
                result.setShowTip(showTimeTip());
                fun.onChoosed(result);
                timeDialog.dismiss();
            }
        });
        // Closing only dismisses the dialog, so the listener receives no call when the user
        // cancels.
        timeDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });
        // Together with setCancelable(false), this means the back key and outside touches cannot
        // close the dialog, leaving only the confirm and close buttons.
        timeDialog.setCanceledOnTouchOutside(false);
        timeDialog.setCancelable(false);
        timeDialog.show();


    }

    /**
     * Returns false and shows a toast when start and end hold the same times.
     */
    public boolean checkDate() {
        // Compares numerically, so a start of "05" and an end of "5" count as the same time.
        if (Integer.parseInt(hourStart) == Integer.parseInt(hourEnd) && Integer.parseInt(minuteStart) == Integer.parseInt(minuteEnd)) {
            ToastShow.showLong(UIUtils.getString(R.string.the_start_time_and_end_desc));
            return false;
        }
        return true;
    }

    /**
     * Returns "" when the end is the same as or later than the start, comparing hours first and
     * then minutes, and returns the "次日 " prefix when the window wraps past midnight. For example,
     * 22:00 to 06:00 gives the prefix because 6 < 22. Equal times would return "", but checkDate()
     * rejects them before this runs.
     */
    private String showTimeTip() {
        if (Integer.parseInt(hourEnd) > Integer.parseInt(hourStart) || (Integer.parseInt(hourEnd) == Integer.parseInt(hourStart) && Integer.parseInt(minuteEnd) >= Integer.parseInt(minuteStart))) {
            return "";
        } else {
            return "次日 ";
        }
    }
}
