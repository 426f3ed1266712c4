// Part of the FastBle stand-in: a simulated pet device within Bluetooth range, waiting to be put on Wi-Fi.
// Its GATT profile: service 180A; the app writes the Wi-Fi set-up frame (0x01, "wifisetup", SSID, password,
// 0x04; 78 bytes, NUL padded) to characteristic 9999, and the device answers on notify characteristic 8888
// with one status byte (0x01 taken, 0x02 Wi-Fi failed, 0x03 wrong password) and, once on Wi-Fi, the JSON
// {"product_key","device_name"} it registers with in the cloud.
package com.clj.fastble.sim;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimBleDevice {
    public static final String SERVICE = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_CHARACTERISTIC = "00009999-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_CHARACTERISTIC = "00008888-0000-1000-8000-00805f9b34fb";
    private static final int FRAME_LENGTH = 78;

    public final String name;
    public final String mac;
    public final String productKey;
    public final String deviceName;
    public final int rssi;
    /** The password of the Wi-Fi the device can reach; null accepts any. */
    public volatile String wifiPassword;
    /** The SSID and password from the last set-up frame. */
    public volatile String receivedSsid;
    public volatile String receivedPassword;

    public SimBleDevice(String name, String mac, String productKey, String deviceName, int rssi) {
        this.name = name;
        this.mac = mac;
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.rssi = rssi;
    }

    /**
     * Takes what the app writes to a characteristic and returns the notifications the device sends back.
     */
    public List<byte[]> onWrite(String characteristic, byte[] data) {
        List<byte[]> replies = new ArrayList<>();
        if (!WRITE_CHARACTERISTIC.equalsIgnoreCase(characteristic) || data == null || data.length != FRAME_LENGTH
                || data[0] != 0x01 || data[FRAME_LENGTH - 1] != 0x04
                || !"wifisetup".equals(field(data, 1, 12))) {
            return replies;
        }
        receivedSsid = field(data, 13, 32);
        receivedPassword = field(data, 45, 32);
        if (receivedSsid.isEmpty()) {
            replies.add(new byte[]{0x02});
        } else if (wifiPassword != null && !wifiPassword.equals(receivedPassword)) {
            replies.add(new byte[]{0x03});
        } else {
            replies.add(new byte[]{0x01});
            String json = "{\"product_key\":\"" + productKey + "\",\"device_name\":\"" + deviceName + "\"}";
            replies.add(json.getBytes(StandardCharsets.UTF_8));
        }
        return replies;
    }

    private static String field(byte[] data, int from, int length) {
        byte[] part = Arrays.copyOfRange(data, from, from + length);
        int end = 0;
        while (end < part.length && part[end] != 0) {
            end++;
        }
        return new String(part, 0, end, StandardCharsets.UTF_8);
    }
}
