/*
 * Builds a device-add request for the same path as EquipmentAddApi, identifying the device by
 * product_key and device_name instead of dev_id. setArguments copies all ten values and returns
 * this.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EquipmentAddBackEndAliBluetoothApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/equipment/equipmentAdd";
    }

    /**
     * The caller supplies phone_time and timezone_id itself, while EquipmentAddApi computes them.
     * Several String arguments sit side by side, so their order must match the parameter list.
     */
    public EquipmentAddBackEndAliBluetoothApi setArguments(
            String title,String product_key,String device_name,int net_type,
            String status,int type,String wifi_name,int join_net_type,
            String timezone_id,String phone_time
    ){
        this.title=title;
        this.product_key=product_key;
        this.device_name=device_name;
        this.net_type=net_type;
        this.status=status;
        this.type=type;
        this.wifi_name=wifi_name;
        this.join_net_type=join_net_type;
        this.timezone_id=timezone_id;
        this.phone_time=phone_time;
        return this;
    }

    @HttpRename("title")
    private String title;
    @HttpRename("product_key")
    private String product_key;
    @HttpRename("device_name")
    private String device_name;
    @HttpRename("net_type")
    private int net_type;
    @HttpRename("status")
    private String status;
    @HttpRename("type")
    private int type;
    @HttpRename("wifi_name")
    private String wifi_name;
    @HttpRename("join_net_type")
    private int join_net_type;
    @HttpRename("timezone_id")
    private String timezone_id;
    @HttpRename("phone_time")
    private String phone_time;
    /**
     * Response fields: dev_id and the isSameUserDuplicateBinding flag, both read as public fields.
     */
    public static final class Bean {
        public String dev_id;
        public boolean isSameUserDuplicateBinding;
    }
}
