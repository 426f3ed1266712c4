/*
 * Shows a start and end time picker and saves the chosen range to the server. The selected hours
 * and minutes are held in static fields, which are set by each show() call and then updated by
 * four wheel listeners. The confirm button posts "h:m" start and end strings through one of two
 * APIs, depending on the equipment type. On success it calls the callback's onNext and closes the
 * dialog; on failure it only logs the error and leaves the dialog open. The close button dismisses
 * the dialog and calls onCancel.
 */
package com.brivilin.android.equipment.hurlfood.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.contrarywind.view.WheelView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweeperT1.adapter.ArrayWheelAdapter;
import com.brivilin.android.http.api.NotDisturbTimeSetApi;
import com.brivilin.android.http.api.P1sNotDisturbTimeSetApi;
import com.brivilin.android.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;

public class ChoosTimeDialog {

    /**
     * Equipment type codes. Any type other than EQUIPMENT_TYPE_HURLFOOD takes the P1S request
     * branch.
     */
    public static int EQUIPMENT_TYPE_P1S = 1;
    public static int EQUIPMENT_TYPE_HURLFOOD = 2;

    /**
     * These fields are static, so their state is shared by every dialog opened through this class.
     * A second show() call overwrites the picks of one that is still open.
     */
    private static String hourStart = "0";
    private static String minuteStart = "0";
    private static String hourEnd = "0";
    private static String minuteEnd = "0";
    private static int equipment_type;
    /**
     * The four time strings must parse as integers within the wheel ranges. They are sent
     * unpadded, so a start of 8 and 5 is posted as "8:5".
     */
    public static void show(Context context, String deviceId, int equipment_type, String hourStart, String minuteStart, String hourEnd, String minuteEnd, CommonCallback callback){
        ChoosTimeDialog.equipment_type = equipment_type;
        ChoosTimeDialog.hourStart = hourStart;
        ChoosTimeDialog.minuteStart = minuteStart;
        ChoosTimeDialog.hourEnd = hourEnd;
        ChoosTimeDialog.minuteEnd = minuteEnd;
        // The content view has to be set before findViewById can locate the wheels.
        Dialog timeDialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        timeDialog.setContentView(R.layout.dialog_choose_time_start_end);
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }
        WheelView wheelViewHours = timeDialog.findViewById(R.id.hourStart);
        wheelViewHours.setAdapter(new ArrayWheelAdapter<>(hours));
        wheelViewHours.setItemsVisibleCount(3);
        // The wheel index equals the hour value, so each listener stores the index as the picked
        // hour or minute.
        wheelViewHours.setCurrentItem(Integer.parseInt(ChoosTimeDialog.hourStart));
        wheelViewHours.setOnItemSelectedListener(index -> ChoosTimeDialog.hourStart = index + "");


        WheelView wheelViewHours2 = timeDialog.findViewById(R.id.hourEnd);
        wheelViewHours2.setAdapter(new ArrayWheelAdapter<>(hours));
        wheelViewHours2.setItemsVisibleCount(3);
        wheelViewHours2.setCurrentItem(Integer.parseInt(ChoosTimeDialog.hourEnd));
        wheelViewHours2.setOnItemSelectedListener(index -> ChoosTimeDialog.hourEnd = index + "");


        List<String> minutes = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add("" + i);
            }
        }

        WheelView wheelViewMinutes = timeDialog.findViewById(R.id.minuteStart);
        wheelViewMinutes.setAdapter(new ArrayWheelAdapter<>(minutes));
        wheelViewMinutes.setItemsVisibleCount(3);
        wheelViewMinutes.setCurrentItem(Integer.parseInt(ChoosTimeDialog.minuteStart));
        wheelViewMinutes.setOnItemSelectedListener(index -> ChoosTimeDialog.minuteStart = index + "");


        WheelView wheelViewMinutes2 = timeDialog.findViewById(R.id.minuteEnd);
        wheelViewMinutes2.setAdapter(new ArrayWheelAdapter<>(minutes));
        wheelViewMinutes2.setItemsVisibleCount(3);
        wheelViewMinutes2.setCurrentItem(Integer.parseInt(ChoosTimeDialog.minuteEnd));
        wheelViewMinutes2.setOnItemSelectedListener(index -> ChoosTimeDialog.minuteEnd = index + "");

        timeDialog.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ChoosTimeDialog.equipment_type == EQUIPMENT_TYPE_HURLFOOD) {
                    // The context is cast to LifecycleOwner, so a context that is not one throws a
                    // ClassCastException here.
                    EasyHttp.post((LifecycleOwner) context)
                            .api(new NotDisturbTimeSetApi()
                                    .setArguments(deviceId, ChoosTimeDialog.hourStart + ":" + ChoosTimeDialog.minuteStart, ChoosTimeDialog.hourEnd + ":" + ChoosTimeDialog.minuteEnd))
                            .request(new OnHttpListener<HttpData<Object>>() {
                                @Override
                                public void onSucceed(HttpData<Object> data) {
                                    // The dialog closes only after the server accepts the range. A
                                    // failed request is only logged, and the user can press
                                    // confirm again.
                                    callback.onNext();
                                    timeDialog.dismiss();
                                }

                                @Override
                                public void onFail(Exception e) {
                                    LogUtil.e(e.getMessage());
                                }
                            });
                }else{
                    // All other equipment types use the P1S endpoint with the same arguments.
                    EasyHttp.post((LifecycleOwner) context)
                            .api(new P1sNotDisturbTimeSetApi()
                                    .setArguments(deviceId, ChoosTimeDialog.hourStart + ":" + ChoosTimeDialog.minuteStart, ChoosTimeDialog.hourEnd + ":" + ChoosTimeDialog.minuteEnd))
                            .request(new OnHttpListener<HttpData<Object>>() {
                                @Override
                                public void onSucceed(HttpData<Object> data) {
                                    callback.onNext();
                                    timeDialog.dismiss();
                                }

                                @Override
                                public void onFail(Exception e) {
                                    LogUtil.e(e.getMessage());
                                }
                            });
                }
            }
        });

        timeDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
                // Closing always calls onCancel, even if an earlier confirm attempt failed.
                callback.onCancel();
            }
        });
        // Touches outside the window and back presses do not close the dialog. Only a successful
        // save or the close button ends it.
        timeDialog.setCanceledOnTouchOutside(false);
        timeDialog.setCancelable(false);
        timeDialog.show();
    }

    public void p1sChangeDisTime(){

    }

}
