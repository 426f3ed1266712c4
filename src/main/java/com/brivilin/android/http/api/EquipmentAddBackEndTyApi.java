/*
 * Builds the device-add request that carries a firmware version. It can be filled all at once
 * through setArguments or field by field through the fluent setters. Both routes write the same
 * private fields and return this, so a call to setArguments can be followed by single setters that
 * override chosen values. Each field goes out under its @HttpRename key. A field that is never
 * written keeps null for Strings and 0 for type, net_type and home_id.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EquipmentAddBackEndTyApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/equipment/equipmentAdd";
    }

    /**
     * Uses the same seventeen-value order as EquipmentAddBackEndApi, except that the last argument
     * is the String firmwareVersion rather than an int join type. That makes fourteen Strings,
     * which only their position keeps apart.
     */
    public EquipmentAddBackEndTyApi setArguments(String devId,
                                                 long homeId,
                                                 String meshId,
                                                 String nodeId,
                                                 String productId,
                                                 String timezoneId,
                                                 String title,
                                                 int type,
                                                 int netType,
                                                 String images,
                                                 String lon,
                                                 String lat,
                                                 String status,
                                                 String wifiName,
                                                 String uuid,
                                                 String mac,
                                                 String firmwareVersion) {
        this.dev_id = devId;
        this.home_id = homeId;
        this.mesh_id = meshId;
        this.node_id = nodeId;
        this.product_id = productId;
        this.timezone_id = timezoneId;
        this.title = title;
        this.type = type;
        this.net_type = netType;
        this.images = images;
        this.lon = lon;
        this.lat = lat;
        this.status = status;
        this.wifi_name = wifiName;
        this.uuid = uuid;
        this.mac = mac;
        this.firmware_version = firmwareVersion;
        return this;
    }

    /**
     * Each single setter writes one field and returns this; calling the same setter twice keeps
     * only the last value.
     */
    public EquipmentAddBackEndTyApi setDev_id(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }

    /**
     * Takes a long to match home_id; an int argument widens to it without a cast.
     */
    public EquipmentAddBackEndTyApi setHome_id(long home_id) {
        this.home_id = home_id;
        return this;
    }

    public EquipmentAddBackEndTyApi setMesh_id(String mesh_id) {
        this.mesh_id = mesh_id;
        return this;
    }

    public EquipmentAddBackEndTyApi setNode_id(String node_id) {
        this.node_id = node_id;
        return this;
    }

    public EquipmentAddBackEndTyApi setProduct_id(String product_id) {
        this.product_id = product_id;
        return this;
    }

    public EquipmentAddBackEndTyApi setTimezone_id(String timezone_id) {
        this.timezone_id = timezone_id;
        return this;
    }

    public EquipmentAddBackEndTyApi setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * type and net_type are ints, so leaving them unset leaves 0 in the field rather than null.
     */
    public EquipmentAddBackEndTyApi setType(int type) {
        this.type = type;
        return this;
    }

    public EquipmentAddBackEndTyApi setNet_type(int net_type) {
        this.net_type = net_type;
        return this;
    }

    public EquipmentAddBackEndTyApi setImages(String images) {
        this.images = images;
        return this;
    }

    public EquipmentAddBackEndTyApi setLon(String lon) {
        this.lon = lon;
        return this;
    }

    public EquipmentAddBackEndTyApi setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public EquipmentAddBackEndTyApi setStatus(String status) {
        this.status = status;
        return this;
    }

    public EquipmentAddBackEndTyApi setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
        return this;
    }

    public EquipmentAddBackEndTyApi setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public EquipmentAddBackEndTyApi setMac(String mac) {
        this.mac = mac;
        return this;
    }

    /**
     * Writes firmware_version, the one parameter this request has that EquipmentAddBackEndApi
     * lacks; that request sends join_net_type instead.
     */
    public EquipmentAddBackEndTyApi setFirmwareVersion(String firmwareVersion) {
        this.firmware_version = firmwareVersion;
        return this;
    }

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("home_id")
    private long home_id;
    @HttpRename("mesh_id")
    private String mesh_id;
    @HttpRename("node_id")
    private String node_id;
    @HttpRename("product_id")
    private String product_id;
    @HttpRename("timezone_id")
    private String timezone_id;
    @HttpRename("title")
    private String title;
    @HttpRename("type")
    private int type;
    @HttpRename("net_type")
    private int net_type;
    @HttpRename("images")
    private String images;
    @HttpRename("lon")
    private String lon;
    @HttpRename("lat")
    private String lat;
    @HttpRename("status")
    private String status;
    @HttpRename("wifi_name")
    private String wifi_name;
    @HttpRename("uuid")
    private String uuid;
    @HttpRename("mac")
    private String mac;
    @HttpRename("firmware_version")
    private String firmware_version;
    /**
     * Declares no fields, unlike EquipmentAddBackEndApi.Bean, which exposes dev_id.
     */
    public static final class Bean {

    }
}
