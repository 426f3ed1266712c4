/*
 * Sends the default do-not-disturb window of 23:00 to 07:00 on the phone's clock. It converts both
 * hours from the phone's time-zone ID into the device's time zone, then writes the result to the
 * DoNotDisturbModeTime data point.
 */
package com.brivilin.android.equipment.toilet.constans;

import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 猫厕所助手
 */
public class ToiletHelper {

    /**
     * 发送默认的勿扰时间
     */
    public static void sendDefaultDisturbTime(String devId, String devTimeZone) {
        TimeZone clientTimeZone = Calendar.getInstance().getTimeZone();

        String clientId = clientTimeZone.getID();
        // The payload is a quoted "<1><startHour,0,endHour,0>" string with both minutes fixed at
        // 0.
        String defaultDisturbTime =  "\"<1><" +
                TimeUtils.hourCovert4TimeZone(23, clientId, devTimeZone) + ",0," +
                TimeUtils.hourCovert4TimeZone(7, clientId, devTimeZone) + ",0>\"";
        FyIot.sendInstructToFy(devId, ToiletConfigs.DoNotDisturbModeTime, defaultDisturbTime);
    }

}
