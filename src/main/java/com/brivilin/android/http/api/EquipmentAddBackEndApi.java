/*
 * Builds the full device-add request for the equipment add path from seventeen values passed in
 * one call. Each value is stored in a field whose @HttpRename key is the parameter name sent, and
 * the call returns this. Bean reads dev_id back as a public field. The request differs from
 * EquipmentAddBackEndTyApi only in sending join_net_type where that one sends firmware_version.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EquipmentAddBackEndApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/equipment/equipmentAdd";
    }

    /**
     * Thirteen of the parameters are Strings in a fixed order, so a swapped pair such as lon and
     * lat still compiles. homeId is a long, and type, netType and joinNetType are ints.
     */
    public EquipmentAddBackEndApi setArguments(String devId,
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
                                               int joinNetType) {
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
        this.join_net_type = joinNetType;
        return this;
    }

    @HttpRename("dev_id")
    private String dev_id;
    /**
     * home_id is a long, so ids beyond the int range fit without truncation.
     */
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
    /**
     * lon and lat are sent as Strings, so the caller decides their text format and precision.
     */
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
    @HttpRename("join_net_type")
    private int join_net_type;
    public static final class Bean {
        public String dev_id;
    }
}
