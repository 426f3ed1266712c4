/*
 * Lets the user pick a do-not-disturb start and end time on four wheel pickers and sends the
 * result to the device as a hex command. Initial times come from the shared TuyaDeviceHandleUtils
 * instance; when all four stored values are zero, 00:00 to 08:00 is used instead. Each wheel
 * listener rewrites one zero-padded hour or minute field and refreshes the labels. showTimeTip
 * compares those fields to decide whether the end label gets the next-day prefix. On confirm,
 * checkDate validates the fields, then sendNoDisturbData packs them into a frame that
 * startLaserPose posts under key "33".
 */
package com.brivilin.android.equipment.sweeperT1.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.brivilin.android.InterfaceCallBack.DpCallBack;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.DeviceDateBean;
import com.brivilin.android.base.bean.DeviceNoDisturbingBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.sweepConfig.utils.ByteDataUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.ArrayWheelAdapter;
import com.brivilin.android.equipment.sweeperT1.adapter.DeviceDateAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 勿扰定时弹窗
 */
public class NoDisturbingModelDialog extends AlertDialog implements View.OnClickListener {

    private TextView mCancel;
    private TextView mConfirm;
    private LabelViewOPPO timeStart;
    private LabelViewOPPO timeEnd;

    private ConstraintLayout clTimeStart, clTimeEnd;
    private WheelView wheelViewHourStart, wheelViewMinStart, wheelViewHourEnd, wheelViewMinEnd;

    /**
     * Each holds a two-digit zero-padded string such as "08". showTimeTip, checkDate,
     * sendNoDisturbData and the wheel setup all parse these back with Integer.parseInt, so they
     * must always stay numeric.
     */
    private String startHour;
    private String startMin;
    private String endHour;
    private String endMin;

    private LinearLayout mLlContainer;
    private View mBg;

    private DeviceDateAdapter dateAdapter;

    private String loopValue;

    /**
     * Seven-character binary day mask. initView overwrites it from the model's week loop, and
     * checkDate rejects it when it parses to zero.
     */
    private String dateSelect = "0000000";

    /**
     * Built by initDate with one entry per weekday, in label order 日, 一, 二, 三, 四, 五, 六.
     */
    private List<DeviceDateBean> dateList;

    private TuyaDeviceHandleUtils utils;
    private String deviceId;

    /**
     * Track which picker panel onClick last showed. The start panel is flagged open and the end
     * panel closed, and onClick flips these together with the panels' visibility.
     */
    private boolean isOpenStart = true;
    private boolean isOpenEnd;

    public NoDisturbingModelDialog(Context context, String deviceId) {
        // The translucent, no-title theme leaves the layout to draw its own backdrop; the v_bg
        // view then serves as the tap-outside area that dismisses.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.utils = TuyaDeviceHandleUtils.getInstance();
        this.deviceId = deviceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById only finds views once
        // content exists; initView must also run first so the fields it sets are ready.
        setContentView(R.layout.dialog_no_disturbing_time_setting);
        initView();
        initDate();
    }

    private void initView() {
        timeStart = findViewById(R.id.lvo_time_start);
        timeEnd = findViewById(R.id.lvo_time_end);

        wheelViewHourStart = findViewById(R.id.wv_hour_start);
        wheelViewMinStart = findViewById(R.id.wv_min_start);
        wheelViewHourEnd = findViewById(R.id.wv_hour_end);
        wheelViewMinEnd = findViewById(R.id.wv_min_end);

        mConfirm = findViewById(R.id.tv_confirm);
        mCancel = findViewById(R.id.tv_cancel);

        clTimeStart = findViewById(R.id.cl_time_start);
        clTimeEnd = findViewById(R.id.cl_time_end);

        mLlContainer = findViewById(R.id.ll_container);
        mBg = findViewById(R.id.v_bg);

        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        timeStart.setOnClickListener(this);
        timeEnd.setOnClickListener(this);
        mBg.setOnClickListener(this);

        timeStart.showDesc(true);
        timeStart.showRightImage(false);
        timeEnd.showDesc(true);
        timeEnd.showRightImage(false);

        DeviceNoDisturbingBean model;
        // Stored values of all zero are treated as "nothing set yet" and replaced by a 00:00 to
        // 08:00 default. Any other values are used unchanged.
        if (utils.getmStartHour() == 0 && utils.getmStartMin() == 0 && utils.getmEndHour() == 0 && utils.getmEndMin() == 0) {
            model = new DeviceNoDisturbingBean(3, 0, 0, 8, 0, "000111", "星期一", "测试", true);
        } else {
            model = new DeviceNoDisturbingBean(3, utils.getmStartHour(), utils.getmStartMin(), utils.getmEndHour(), utils.getmEndMin(), "000111", "星期一", "测试", true);
        }

        // Pads single digits with a leading zero, so 8 becomes "08" and 12 stays "12"; this
        // matches the labels the wheel adapters display.
        this.startHour = model.getStartHour() >= 10 ? "" + model.getStartHour() : "0" + model.getStartHour();
        this.startMin = model.getStartMinute() >= 10 ? "" + model.getStartMinute() : "0" + model.getStartMinute();
        this.endHour = model.getEndHour() >= 10 ? "" + model.getEndHour() : "0" + model.getEndHour();
        this.endMin = model.getEndMinute() >= 10 ? "" + model.getEndMinute() : "0" + model.getEndMinute();

        this.dateSelect = binaryAddZero(model.getWeekLoop());

        timeStart.setDescText(startHour + ":" + startMin);
        // The end label can carry the next-day prefix from showTimeTip, so it depends on the start
        // time as well as the end time.
        timeEnd.setDescText(showTimeTip() + endHour + ":" + endMin);

        initWheelViewStart();
        initWheelViewEnd();
        LogUtil.d("noDisturbingData", "startHour = " + startHour + "; startMin = " + startMin + "; endHour = " + endHour + "; endMin = " + endMin + "; dateSelect = " + dateSelect);
    }

    private void initWheelViewStart() {
        wheelViewHourStart.setDividerColor(UIUtils.getResources().getColor(R.color.color_00000000));
        wheelViewHourStart.setCyclic(true);
        wheelViewHourStart.setTextSize(18);
        wheelViewHourStart.setItemsVisibleCount(30);
        wheelViewHourStart.setLineSpacingMultiplier(2.5f);
        // Item index equals the hour, because the list built below puts hour i at position i.
        // Parsing startHour therefore selects the stored value, and cyclic mode lets 23 wrap to
        // 00.
        wheelViewHourStart.setCurrentItem(Integer.parseInt(startHour));

        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(String.valueOf(i));
            }
        }
        wheelViewHourStart.setAdapter(new ArrayWheelAdapter(hourList));
        wheelViewHourStart.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    startHour = "0" + index;
                } else {
                    startHour = String.valueOf(index);
                }
                timeStart.setDescText(startHour + ":" + startMin);
                timeEnd.setDescText(showTimeTip() + endHour + ":" + endMin);
            }
        });

        wheelViewMinStart.setDividerColor(UIUtils.getResources().getColor(R.color.color_00000000));
        wheelViewMinStart.setCyclic(true);
        wheelViewMinStart.setTextSize(18);
        wheelViewMinStart.setItemsVisibleCount(30);
        wheelViewMinStart.setLineSpacingMultiplier(2.5f);
        // Same index-equals-value mapping as the hour wheel, using 60 entries for minutes 00 to
        // 59.
        wheelViewMinStart.setCurrentItem(Integer.parseInt(startMin));

        List<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minList.add("0" + i);
            } else {
                minList.add(String.valueOf(i));
            }
        }
        wheelViewMinStart.setAdapter(new ArrayWheelAdapter(minList));
        wheelViewMinStart.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    startMin = "0" + index;
                } else {
                    startMin = String.valueOf(index);
                }
                timeStart.setDescText(startHour + ":" + startMin);
                timeEnd.setDescText(showTimeTip() + endHour + ":" + endMin);
            }
        });
    }

    private void initWheelViewEnd() {
        wheelViewHourEnd.setDividerColor(UIUtils.getResources().getColor(R.color.color_00000000));
        wheelViewHourEnd.setCyclic(true);
        wheelViewHourEnd.setTextSize(18);
        wheelViewHourEnd.setItemsVisibleCount(30);
        wheelViewHourEnd.setLineSpacingMultiplier(2.5f);
        wheelViewHourEnd.setCurrentItem(Integer.parseInt(endHour));

        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(String.valueOf(i));
            }
        }
        wheelViewHourEnd.setAdapter(new ArrayWheelAdapter(hourList));
        wheelViewHourEnd.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    endHour = "0" + index;
                } else {
                    endHour = String.valueOf(index);
                }
                // Changing the end time cannot alter the start label, so only the end label, with
                // its possibly changed prefix, is redrawn.
                timeEnd.setDescText(showTimeTip() + endHour + ":" + endMin);
            }
        });

        wheelViewMinEnd.setDividerColor(UIUtils.getResources().getColor(R.color.color_00000000));
        wheelViewMinEnd.setCyclic(true);
        wheelViewMinEnd.setTextSize(18);
        wheelViewMinEnd.setItemsVisibleCount(30);
        wheelViewMinEnd.setLineSpacingMultiplier(2.5f);
        wheelViewMinEnd.setCurrentItem(Integer.parseInt(endMin));

        List<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minList.add("0" + i);
            } else {
                minList.add(String.valueOf(i));
            }
        }
        wheelViewMinEnd.setAdapter(new ArrayWheelAdapter(minList));
        wheelViewMinEnd.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    endMin = "0" + index;
                } else {
                    endMin = String.valueOf(index);
                }
                timeEnd.setDescText(showTimeTip() + endHour + ":" + endMin);
            }
        });
    }

    /**
     * Returns an empty string when the end is at or after the start on the same day, otherwise
     * TIME_TIP. For example, start 22:00 and end 06:00 gives 6 < 22, so the prefix is returned;
     * equal times also return "", and checkDate rejects that case separately.
     */
    private String showTimeTip() {
        if (Integer.parseInt(endHour) > Integer.parseInt(startHour) || (Integer.parseInt(endHour) == Integer.parseInt(startHour) && Integer.parseInt(endMin) >= Integer.parseInt(startMin))) {
            return "";
        } else {
            return TIME_TIP;
        }
    }

    /**
     * Left-pads the binary form of index to seven characters, so 5 becomes "101" and then
     * "0000101". Values above 127 produce more than seven bits, making addSize negative; no
     * padding is added and the longer string is returned.
     */
    private String binaryAddZero(int index) {
        String loops = Integer.toBinaryString(index);
        int addSize = 7 - loops.length();
        String addStr = "";
        for (int i = 0; i < addSize; i++) {
            addStr = addStr + "0";
        }
        addStr = addStr + loops;
        Log.d("timeList", "loops: " + addStr);
        return addStr;
    }

    private void initDate() {
        dateList = new ArrayList<>();
        DeviceNoDisturbingBean model;
        if (utils.getmStartHour() == 0 && utils.getmStartMin() == 0 && utils.getmEndHour() == 0 && utils.getmEndMin() == 0) {
            model = new DeviceNoDisturbingBean(3, 0, 0, 8, 0, "000111", "星期一", "测试", true);
        } else {
            model = new DeviceNoDisturbingBean(3, utils.getmStartHour(), utils.getmStartMin(), utils.getmEndHour(), utils.getmEndMin(), "000111", "星期一", "测试", true);
        }
        // The mask is read with character 0 as Sunday and characters 6 down to 1 as Monday through
        // Saturday. For "0000101", character 6 is '1' (Monday) and character 4 is '1' (Wednesday),
        // so only 一 and 三 are marked "1".
        if (model.getWeekLoop() > 0) {
            String loop = binaryAddZero(model.getWeekLoop());
            String sunday = loop.substring(0, 1);
            if (sunday.equals("1")) {
                dateList.add(new DeviceDateBean("日", "1"));
            } else {
                dateList.add(new DeviceDateBean("日", "0"));
            }
            String monday =  loop.substring(6, 7);
            if (monday.equals("1")) {
                dateList.add(new DeviceDateBean("一", "1"));
            } else {
                dateList.add(new DeviceDateBean("一", "0"));
            }
            String tuesday =  loop.substring(5, 6);
            if (tuesday.equals("1")) {
                dateList.add(new DeviceDateBean("二", "1"));
            } else {
                dateList.add(new DeviceDateBean("二", "0"));
            }
            String wednesday =  loop.substring(4, 5);
            if (wednesday.equals("1")) {
                dateList.add(new DeviceDateBean("三", "1"));
            } else {
                dateList.add(new DeviceDateBean("三", "0"));
            }
            String thursday =  loop.substring(3, 4);
            if (thursday.equals("1")) {
                dateList.add(new DeviceDateBean("四", "1"));
            } else {
                dateList.add(new DeviceDateBean("四", "0"));
            }
            String friday =  loop.substring(2, 3);
            if (friday.equals("1")) {
                dateList.add(new DeviceDateBean("五", "1"));
            } else {
                dateList.add(new DeviceDateBean("五", "0"));
            }
            String saturday =  loop.substring(1, 2);
            if (saturday.equals("1")) {
                dateList.add(new DeviceDateBean("六", "1"));
            } else {
                dateList.add(new DeviceDateBean("六", "0"));
            }
        } else {
            // With no loop bits set, the same seven labels 日 through 六 are added in the same
            // order, all marked "0".
            DeviceDateBean monday = new DeviceDateBean("日", "0");
            DeviceDateBean tuesday = new DeviceDateBean("一", "0");
            DeviceDateBean wednesday = new DeviceDateBean("二", "0");
            DeviceDateBean thursday = new DeviceDateBean("三", "0");
            DeviceDateBean friday = new DeviceDateBean("四", "0");
            DeviceDateBean saturday = new DeviceDateBean("五", "0");
            DeviceDateBean sunday = new DeviceDateBean("六", "0");
            dateList.add(monday);
            dateList.add(tuesday);
            dateList.add(wednesday);
            dateList.add(thursday);
            dateList.add(friday);
            dateList.add(saturday);
            dateList.add(sunday);
        }
    }

    /**
     * Returns false and shows a toast when start and end are identical, or when the day mask has
     * no bit set. The time check runs first, so only one toast shows per call.
     */
    public boolean checkDate() {
        if (startHour.equals(endHour) && startMin.equals(endMin)) {
            ToastShow.showLong(UIUtils.getString(R.string.the_start_time_and_end_desc));
            return false;
        } else if (Integer.parseInt(dateSelect, 2) == 0) {
            ToastShow.showLong(UIUtils.getString(R.string.recurrence_cannot_be_empty_desc));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only clicks that ViewUtils.isValidClick accepts are handled; the rest are ignored.
        if (ViewUtils.isValidClick(v)) {
            switch (v.getId()) {
                case R.id.tv_confirm: {
                    // The dialog closes only after validation passes and the command is sent. A
                    // failed check leaves it open with the toast showing.
                    if (checkDate()) {
                        sendNoDisturbData();
                        dismiss();
                    }
                    break;
                }
                case R.id.tv_cancel:
                case R.id.v_bg:{
                    dismiss();
                    break;
                }
                case R.id.lvo_time_start:{
                    // Clicking the start row toggles its panel. Opening it also closes the end
                    // panel, so opening either one never leaves both visible.
                    if (isOpenStart) {
                        isOpenStart = false;
                        clTimeStart.setVisibility(View.GONE);
                    } else {
                        isOpenStart = true;
                        clTimeStart.setVisibility(View.VISIBLE);
                        if (isOpenEnd) {
                            isOpenEnd = false;
                            clTimeEnd.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                case R.id.lvo_time_end:{
                    if (isOpenEnd) {
                        isOpenEnd = false;
                        clTimeEnd.setVisibility(View.GONE);
                    } else {
                        isOpenEnd = true;
                        clTimeEnd.setVisibility(View.VISIBLE);
                        if (isOpenStart) {
                            isOpenStart = false;
                            clTimeStart.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * 发送勿扰设置数据指令
     * AA 00 08 32 <时区(字节)><开始小时(字节)><开始分钟(字节)><00><结束小时(字节)><结束分钟(字节)><是否跨天(字节00：不跨天 01：跨天)> <校验和>
     * 校验和只对 32 开始的部分计算
     */
    private void sendNoDisturbData() {
        // The time-zone byte is the zone's position in TimeZone.getAvailableIDs; the cast keeps
        // only the low eight bits of that index.
        byte b1 = (byte) getSystemTimeZoneId();
        int intStartHour = Integer.parseInt(startHour);
        int intStartMin = Integer.parseInt(startMin);
        byte b2 = (byte)intStartHour;
        byte b3 = (byte)intStartMin;

        int intEndHour = Integer.parseInt(endHour);
        int intEndMin = Integer.parseInt(endMin);
        byte b5 = (byte)intEndHour;
        byte b6 = (byte)intEndMin;
        // Reuses the label logic: an empty tip means the window ends the same day, and TIME_TIP
        // means it ends the next day.
        String dayStr = showTimeTip();
        //dayState = 00 是开始时间 <= 结束时间 ，当日开始当日结束; dayState = 01 是开始时间 > 结束时间 ，当日开始，次日结束
        String dayState = "";

        if ("".equals(dayStr)) {
            dayState = ByteDataUtils.byteToHex((byte)0x00);
        } else if (TIME_TIP.equals(dayStr)) {
            dayState = ByteDataUtils.byteToHex((byte)0x01);
        }

        // The fourth byte is a fixed 00 between the start and end times, as the frame layout above
        // specifies.
        byte[] resultByte = new byte[]{b1, b2, b3, (byte)0, b5, b6};
        String total = byteToHex(resultByte);

        // For zone index 0 with 22:00 to 06:00, total is "001600000600" and dayState is "01",
        // giving "32001600000600" + "01". The checksum is taken on this string, before the "AA"
        // "00" "08" header is added in front.
        String msg = "32" + total + dayState;
        String tempStr = msg;
        msg = "AA" + "00" + ByteDataUtils.byteToHex((byte)0x08) + msg;
        msg = msg + ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(tempStr));

        startLaserPose(deviceId, msg);
    }

    /**
     * Masking with 0xFF stops sign extension, so (byte) -1 gives "ff" rather than "ffffffff".
     * Single digits are padded, so 5 gives "05", and every byte therefore adds exactly two
     * characters.
     */
    public String byteToHex(byte[] array) {
        StringBuilder hexString = new StringBuilder("");
        for (byte b : array) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            hexString.append(hex);
        }
        return hexString.toString().trim();
    }


    /**
     * Searches the available zone IDs for the default zone's ID and returns its position. When it
     * is not found, 0 is returned, the same value the first listed zone would give.
     */
    private int getSystemTimeZoneId() {
        String[] availableIds = TimeZone.getAvailableIDs();
        //获取设备所在时区
        String zoneId = TimeZone.getDefault().getID();
        int timezoneId = 0;

        for (int i = 0; i < availableIds.length; i++) {
            if (zoneId.equals(availableIds[i])) {
                timezoneId = i;
                break;
            }
        }
        return timezoneId;
    }

    /**
     * The same constant serves as the label prefix and is compared by equals in sendNoDisturbData,
     * so both uses see any change to its text.
     */
    private static final String TIME_TIP = "次日 ";
    /**
     * Wraps the hex frame as the value of key "33" in a JSON object, then hands it to
     * MainActivity.sendInstruct. The callback only reports the outcome with a toast and changes no
     * state in this dialog.
     */
    public void startLaserPose(String deviceId, String msg) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("33", msg);

        MainActivity.sendInstruct(deviceId, jsonObject.toString(), new DpCallBack() {
            @Override
            public void success() {
                ToastShow.showLong(UIUtils.getString(R.string.successfully_set));
            }

            @Override
            public void failure() {
                ToastShow.showLong(UIUtils.getString(R.string.setup_failed));
            }
        });
    }
}
