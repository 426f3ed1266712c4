/* Stand-in for the Thing IoT SDK: what a device in pairing mode advertises over BLE. */
package com.calverex.smart.android.ble.api;

public class ScanDeviceBean {
    private final String productId;
    private final String uuid;
    private final String mac;
    private final String address;
    private final int deviceType;
    private final BleConfigType configType;

    public ScanDeviceBean(String productId, String uuid, String mac, String address, int deviceType, BleConfigType configType) {
        this.productId = productId;
        this.uuid = uuid;
        this.mac = mac;
        this.address = address;
        this.deviceType = deviceType;
        this.configType = configType;
    }

    public String getProductId() {
        return productId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMac() {
        return mac;
    }

    public String getAddress() {
        return address;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getConfigType() {
        return configType.getType();
    }

    @Override
    public String toString() {
        return "ScanDeviceBean{productId=" + productId + ", uuid=" + uuid + ", address=" + address + "}";
    }
}
