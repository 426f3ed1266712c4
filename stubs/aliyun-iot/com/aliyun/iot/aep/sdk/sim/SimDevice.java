// Part of the Aliyun IoT living platform stand-in: one simulated device of that cloud. It keeps its
// properties, online state, firmware (OTA) state, cloud recordings and events; what it reports is pushed
// to the app through the mobile channel with the topics and payload shapes the platform uses.
package com.aliyun.iot.aep.sdk.sim;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class SimDevice {
    final LivingCloud cloud;
    public final String iotId;
    public final String productKey;
    public final String deviceName;
    String nickName;
    String owner;
    final Set<String> sharedWith = new LinkedHashSet<>();
    boolean online = true;
    final Map<String, Object[]> properties = new LinkedHashMap<>();

    String currentVersion = "1.0.0";
    String firmwareVersion = "1.0.0";
    String firmwareDetails = "";
    boolean upgrading;
    int upgradeStep;

    final List<JSONObject> records = new ArrayList<>();
    final List<JSONObject> events = new ArrayList<>();
    boolean recordSwitchOn;

    SimDevice(LivingCloud cloud, String iotId, String productKey, String deviceName, String owner) {
        this.cloud = cloud;
        this.iotId = iotId;
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.nickName = deviceName;
        this.owner = owner;
    }

    /**
     * The device reports a property value, as it does after acting on a command.
     */
    public void report(String key, Object value) {
        Map<String, Object> items = new LinkedHashMap<>();
        items.put(key, value);
        synchronized (cloud) {
            setProperties(items);
        }
    }

    public Object getProperty(String key) {
        synchronized (cloud) {
            Object[] p = properties.get(key);
            return p == null ? null : p[0];
        }
    }

    public void setOnline(boolean on) {
        synchronized (cloud) {
            online = on;
            JSONObject status = new JSONObject();
            status.put("value", on ? 1 : 3);
            status.put("time", System.currentTimeMillis());
            JSONObject msg = base();
            msg.put("status", status);
            cloud.push("/thing/status", msg, members());
        }
    }

    public boolean isOnline() {
        synchronized (cloud) {
            return online;
        }
    }

    /**
     * Makes a newer firmware available; details is the platform's free text, whose third character
     * the app reads as the force flag ("2" = forced).
     */
    public void offerFirmware(String version, String details) {
        synchronized (cloud) {
            firmwareVersion = version;
            firmwareDetails = details == null ? "" : details;
        }
    }

    /** The device runs this firmware, as a device that left the factory with it. */
    public void runFirmware(String version) {
        synchronized (cloud) {
            currentVersion = firmwareVersion = version;
        }
    }

    public String getCurrentVersion() {
        synchronized (cloud) {
            return currentVersion;
        }
    }

    /**
     * Stores a cloud recording from beginSec to endSec (seconds since the epoch) and returns its file name.
     */
    public String addRecord(long beginSec, long endSec) {
        synchronized (cloud) {
            String fileName = beginSec + "_" + iotId + ".mp4";
            JSONObject r = new JSONObject();
            r.put("fileName", fileName);
            r.put("recordType", 0);
            r.put("streamType", 0);
            r.put("fileSize", (int) Math.max(0, (endSec - beginSec) * 32 * 1024));
            r.put("beginTime", format(beginSec * 1000, TimeZone.getDefault()));
            r.put("endTime", format(endSec * 1000, TimeZone.getDefault()));
            r.put("beginTimeUTC", format(beginSec * 1000, TimeZone.getTimeZone("UTC")));
            r.put("endTimeUTC", format(endSec * 1000, TimeZone.getTimeZone("UTC")));
            r.put("snapshotUrl", "");
            r.put("beginSec", beginSec);
            records.add(r);
            return fileName;
        }
    }

    /**
     * Stores a camera event at timeMs (milliseconds since the epoch).
     */
    public void addEvent(long timeMs, int eventType, String desc, String eventData) {
        synchronized (cloud) {
            JSONObject e = new JSONObject();
            e.put("eventId", iotId + "_" + timeMs);
            e.put("eventType", eventType);
            e.put("eventDesc", desc);
            e.put("eventData", eventData);
            e.put("eventTime", format(timeMs, TimeZone.getDefault()));
            e.put("eventTimeUTC", format(timeMs, TimeZone.getTimeZone("UTC")));
            e.put("eventPicUrl", "");
            e.put("eventPicThumbUrl", "");
            e.put("timeMs", timeMs);
            events.add(e);
        }
    }

    // ---- used by LivingCloud, under its lock ----

    void setProperties(Map<String, Object> items) {
        long now = System.currentTimeMillis();
        JSONObject pushed = new JSONObject(true);
        for (Map.Entry<String, Object> e : items.entrySet()) {
            properties.put(e.getKey(), new Object[]{e.getValue(), now});
            JSONObject item = new JSONObject();
            item.put("value", e.getValue());
            item.put("time", now);
            pushed.put(e.getKey(), item);
        }
        JSONObject msg = base();
        msg.put("items", pushed);
        cloud.push("/thing/properties", msg, members());
    }

    JSONObject propertiesJson() {
        JSONObject data = new JSONObject(true);
        for (Map.Entry<String, Object[]> e : properties.entrySet()) {
            JSONObject item = new JSONObject();
            item.put("value", e.getValue()[0]);
            item.put("time", e.getValue()[1]);
            data.put(e.getKey(), item);
        }
        return data;
    }

    String otaStatus() {
        if (upgrading) {
            return "UPGRADING";
        }
        return firmwareVersion.equals(currentVersion) ? "SUCCEEDED" : "TO_BE_UPGRADED";
    }

    JSONObject otaJson() {
        JSONObject o = new JSONObject();
        o.put("iotId", iotId);
        o.put("currentVersion", currentVersion);
        o.put("firmwareVersion", firmwareVersion);
        o.put("status", otaStatus());
        o.put("step", upgradeStep);
        o.put("details", firmwareDetails);
        return o;
    }

    /**
     * One tick of a running upgrade: the download advances, and at 100 the new firmware is running.
     * Returns false when the upgrade is over.
     */
    boolean upgradeTick() {
        if (!upgrading) {
            return false;
        }
        upgradeStep = Math.min(100, upgradeStep + 20);
        JSONObject msg = base();
        msg.put("step", upgradeStep);
        if (upgradeStep < 100) {
            msg.put("upgradeStatus", 1);
            msg.put("desc", "downloading");
            cloud.push("/ota/device/forward", msg, members());
            return true;
        }
        upgrading = false;
        currentVersion = firmwareVersion;
        msg.put("upgradeStatus", 4);
        msg.put("desc", "upgraded to " + currentVersion);
        cloud.push("/ota/device/forward", msg, members());
        return false;
    }

    /** The accounts that see this device: its owner and those it is shared with. */
    List<String> members() {
        List<String> all = new ArrayList<>(sharedWith);
        if (owner != null) {
            all.add(owner);
        }
        return all;
    }

    JSONObject base() {
        JSONObject msg = new JSONObject(true);
        msg.put("iotId", iotId);
        msg.put("productKey", productKey);
        msg.put("deviceName", deviceName);
        return msg;
    }

    static String format(long ms, TimeZone zone) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(zone);
        return f.format(new Date(ms));
    }

    @Override
    public String toString() {
        return JSON.toJSONString(base());
    }
}
