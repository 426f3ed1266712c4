/*
 * Builds the device-add request for two kinds of device. Each public setter fixes type and
 * join_net_type for its kind, then commonConfig fills the shared fields and stamps the phone's
 * current time and time zone. The stamp is therefore taken when the setter runs, not when the
 * request is sent.
 */
package com.brivilin.android.http.api;

import com.brivilin.android.tyutils.EquipmentConfig;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EquipmentAddApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/equipment/equipmentAdd";
    }

    public EquipmentAddApi setRecognizerArguments(String petId, String devId, int netType, int channel) {
        this.type = "402";
        this.join_net_type = EquipmentConfig.JOIN_NET_TYPE_RECOGNIZER;
        commonConfig(petId, devId, netType, channel);
        return this;
    }

    public EquipmentAddApi setLocatorArguments(String petId, String devId, int netType, int channel) {
        this.type = "2";
        this.join_net_type = EquipmentConfig.JOIN_NET_TYPE_LOCATOR;
        commonConfig(petId, devId, netType, channel);
        return this;
    }

    /**
     * phone_time is formatted as yyyyMMddHHmmss, which gives fourteen digits; a time of 14:05:09,
     * for example, ends in 140509. timezone_id is the ID of the default Calendar's time zone.
     */
    private void commonConfig(String petId, String devId, int netType, int channel) {
        this.petId = petId;
        this.devId = devId;
        this.netType = netType;
        this.channel = channel;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        this.phoneTime = sdf.format(new Date(System.currentTimeMillis()));
        this.timezoneId = Calendar.getInstance().getTimeZone().getID();
    }

    @HttpRename("timezone_id")
    private String timezoneId;
    @HttpRename("pet_id")
    private String petId;
    @HttpRename("dev_id")
    private String devId;
    @HttpRename("phone_time")
    private String phoneTime;
    /**
     * type is a String here, but it is an int in the other add requests that use the same path.
     */
    @HttpRename("type")
    private String type;
    @HttpRename("net_type")
    private int netType;
    @HttpRename("join_net_type")
    private int join_net_type;
    @HttpRename("channel")
    private int channel;
}
