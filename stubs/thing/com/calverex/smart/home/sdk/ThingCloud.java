/*
 * Stand-in for the Thing IoT SDK: its cloud and the devices, in memory. Users log in by uid and own
 * one home; pairing moves a device that is powered on in pairing mode into a home; a device keeps
 * its data points (dps), their log, firmware, timers and, for sweepers, a floor plan with named
 * rooms, its map, a path, saved maps and cleaning records (SweeperFirmware takes the app's map
 * commands). Callbacks and listeners run on the main thread. The public static methods at the end
 * are the device side: what a test (or a person with the device in hand) does to it.
 */
package com.calverex.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.IThingSweeperByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperByteData;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.api.IThingSmartRequest;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.Timer;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThingCloud {
    static final String NOT_LOGGED_IN = "USER_SESSION_LOSS";
    static final String NO_DEVICE = "DEVICE_NOT_EXIST";
    static final String OFFLINE = "DEVICE_OFFLINE";
    static final String PERMISSION_DENIED = "PERMISSION_DENIED";

    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, String> passwords = new HashMap<>();
    static String currentUid;
    static final Map<Long, Home> homes = new LinkedHashMap<>();
    static final Map<String, Device> devices = new LinkedHashMap<>();
    /** Devices powered on in pairing mode, not in any home. */
    static final List<Device> pairing = new ArrayList<>();
    static final Map<String, Long> tokens = new HashMap<>();
    static long nextId = 1;

    private ThingCloud() {
    }

    static final class Home {
        long homeId;
        String name;
        String ownerUid;
        final List<MemberBean> members = new ArrayList<>();
        final List<NormalScene> scenes = new ArrayList<>();
    }

    static final class Device {
        final DeviceBean bean = new DeviceBean();
        String productName;
        long homeId;
        String address;
        final List<IDevListener> listeners = new CopyOnWriteArrayList<>();
        /** Each entry: dp id, value, time in ms. */
        final List<Object[]> dpLog = new ArrayList<>();
        /** Firmware module type to {current version, version the cloud offers}. */
        final Map<Integer, String[]> firmware = new LinkedHashMap<>();
        boolean upgrading;
        final Map<String, ArrayList<Timer>> timers = new LinkedHashMap<>();
        byte[] map;
        byte[] path;
        /** The sweeper's floor plan, one byte a cell (room id in the upper six bits), and its room names by id. */
        byte[] cells;
        final Map<Integer, String> rooms = new java.util.TreeMap<>();
        /** Cells and room names of each saved map, by map id. */
        final Map<Long, Object[]> savedPlans = new HashMap<>();
        final List<SweeperHistoryBean> records = new ArrayList<>();
        final List<SweeperHistoryBean> savedMaps = new ArrayList<>();
        /** Sweeper files by name; the bucket is the device id. */
        final Map<String, byte[]> files = new HashMap<>();
        boolean transferSubscribed;
    }

    // ---------------------------------------------------------------- threading

    static void postDelayed(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    static void post(Runnable r) {
        postDelayed(r, 0);
    }

    static void ok(IResultCallback cb) {
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    static void fail(IResultCallback cb, String code, String msg) {
        if (cb != null) {
            post(() -> cb.onError(code, msg));
        }
    }

    static synchronized long newId() {
        return nextId++;
    }

    // ---------------------------------------------------------------- users, homes, access

    static User login(String countryCode, String uid, String passwd) {
        User user = users.get(uid);
        if (user == null) {
            user = new User(uid, countryCode);
            users.put(uid, user);
            passwords.put(uid, passwd);
        } else if (!passwords.get(uid).equals(passwd)) {
            return null;
        }
        currentUid = uid;
        return user;
    }

    static MemberBean member(long homeId, String account, String nickName, int role, boolean accepted) {
        MemberBean m = new MemberBean();
        m.memberId = newId();
        m.homeId = homeId;
        m.account = account;
        m.nickName = nickName;
        m.role = role;
        m.accepted = accepted;
        return m;
    }

    /** The current user's accepted membership of the home, or null. */
    static MemberBean membership(long homeId) {
        Home home = homes.get(homeId);
        if (home == null || currentUid == null) {
            return null;
        }
        for (MemberBean m : home.members) {
            if (m.account.equals(currentUid) && m.accepted) {
                return m;
            }
        }
        return null;
    }

    static HomeBean homeBean(Home home, int role) {
        HomeBean bean = new HomeBean();
        bean.homeId = home.homeId;
        bean.name = home.name;
        bean.role = role;
        for (Device d : devices.values()) {
            if (d.homeId == home.homeId) {
                bean.deviceList.add(d.bean);
            }
        }
        return bean;
    }

    /** The device if the current user may use it (it is in one of the user's homes), else null. */
    static Device visible(String devId) {
        Device d = devId == null ? null : devices.get(devId);
        return d != null && membership(d.homeId) != null ? d : null;
    }

    // ---------------------------------------------------------------- devices

    static Device newDevice(String productId, String productName) {
        Device d = new Device();
        long n = newId();
        d.bean.devId = String.format(Locale.US, "dev%s%05d", productId.length() > 6 ? productId.substring(0, 6) : productId, n);
        d.bean.productId = productId;
        d.bean.name = productName;
        d.productName = productName;
        d.bean.uuid = String.format(Locale.US, "uuid%012d", n);
        d.bean.mac = String.format(Locale.US, "DC:23:4D:00:%02X:%02X", (n >> 8) & 0xff, n & 0xff);
        d.address = d.bean.mac;
        d.firmware.put(0, new String[]{"1.0.0", "1.0.0"});
        return d;
    }

    /** Moves a device in pairing mode into the home. */
    static void activate(Device d, long homeId) {
        pairing.remove(d);
        d.homeId = homeId;
        d.bean.isOnline = true;
        devices.put(d.bean.devId, d);
    }

    static Device waitingByUuid(String uuid) {
        for (Device d : pairing) {
            if (d.bean.uuid.equals(uuid)) {
                return d;
            }
        }
        return null;
    }

    /** Sets dps, logs them and tells the listeners; the JSON object holds dp id to value. */
    static void applyDps(Device d, JSONObject dps) {
        long now = System.currentTimeMillis();
        Iterator<String> keys = dps.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            Object v = dps.opt(k);
            d.bean.dps.put(k, v);
            d.bean.dpsTime.put(k, now);
            d.dpLog.add(new Object[]{k, v, now});
        }
        report(d, dps.toString());
    }

    static void report(Device d, String dpStr) {
        for (IDevListener l : d.listeners) {
            post(() -> l.onDpUpdate(d.bean.devId, dpStr));
        }
    }

    /** Takes the device out of its home; it goes back to pairing mode. */
    static void unbind(Device d, boolean reset) {
        devices.remove(d.bean.devId);
        d.homeId = 0;
        if (reset) {
            d.bean.dps.clear();
            d.bean.dpsTime.clear();
            d.dpLog.clear();
            d.timers.clear();
        }
        pairing.add(d);
        for (IDevListener l : d.listeners) {
            post(() -> l.onRemoved(d.bean.devId));
        }
        d.listeners.clear();
    }

    static final class DeviceHandle implements IThingDevice {
        private final String devId;
        private final List<IDevListener> mine = new ArrayList<>();

        DeviceHandle(String devId) {
            this.devId = devId;
        }

        @Override
        public void registerDevListener(IDevListener listener) {
            Device d = devices.get(devId);
            if (d != null) {
                mine.add(listener);
                d.listeners.add(listener);
            }
        }

        @Override
        public void unRegisterDevListener() {
            Device d = devices.get(devId);
            if (d != null) {
                d.listeners.removeAll(mine);
            }
            mine.clear();
        }

        @Override
        public void publishDps(String dps, IResultCallback callback) {
            Device d = visible(devId);
            if (d == null) {
                fail(callback, NO_DEVICE, "device not found");
                return;
            }
            if (!d.bean.isOnline) {
                fail(callback, OFFLINE, "device offline");
                return;
            }
            JSONObject json;
            try {
                json = new JSONObject(dps);
            } catch (Exception e) {
                fail(callback, "DP_FORMAT_ERROR", "dps must be a JSON object");
                return;
            }
            ok(callback);
            Object frame = json.opt("15");
            if (frame != null && d.cells != null && SweeperFirmware.command(d, String.valueOf(frame))) {
                json.remove("15");
            }
            if (json.length() > 0) {
                applyDps(d, json);
            }
        }

        @Override
        public void getDp(String dpId, IResultCallback callback) {
            getDpList(Collections.singletonList(dpId), callback);
        }

        @Override
        public void getDpList(List<String> dpIds, IResultCallback callback) {
            Device d = visible(devId);
            if (d == null || !d.bean.isOnline) {
                fail(callback, d == null ? NO_DEVICE : OFFLINE, d == null ? "device not found" : "device offline");
                return;
            }
            JSONObject json = new JSONObject();
            for (String id : dpIds) {
                if (d.bean.dps.containsKey(id)) {
                    try {
                        json.put(id, d.bean.dps.get(id));
                    } catch (Exception ignored) {
                    }
                }
            }
            ok(callback);
            report(d, json.toString());
        }

        @Override
        public void renameDevice(String name, IResultCallback callback) {
            Device d = visible(devId);
            if (d == null) {
                fail(callback, NO_DEVICE, "device not found");
                return;
            }
            d.bean.name = name;
            ok(callback);
            for (IDevListener l : d.listeners) {
                post(() -> l.onDevInfoUpdate(devId));
            }
        }

        @Override
        public void removeDevice(IResultCallback callback) {
            Device d = visible(devId);
            if (d == null) {
                fail(callback, NO_DEVICE, "device not found");
                return;
            }
            unbind(d, false);
            ok(callback);
        }

        @Override
        public void resetFactory(IResultCallback callback) {
            Device d = visible(devId);
            if (d == null) {
                fail(callback, NO_DEVICE, "device not found");
                return;
            }
            unbind(d, true);
            ok(callback);
        }

        @Override
        public void onDestroy() {
            unRegisterDevListener();
        }
    }

    // ---------------------------------------------------------------- OTA

    static final class Ota implements IThingOta {
        private final String devId;
        private IOtaListener listener;

        Ota(String devId) {
            this.devId = devId;
        }

        @Override
        public void getOtaInfo(IGetOtaInfoCallback callback) {
            Device d = visible(devId);
            if (d == null) {
                post(() -> callback.onFailure(NO_DEVICE, "device not found"));
                return;
            }
            List<UpgradeInfoBean> list = new ArrayList<>();
            for (Map.Entry<Integer, String[]> e : d.firmware.entrySet()) {
                String[] v = e.getValue();
                int status = d.upgrading ? 2 : v[0].equals(v[1]) ? 0 : 1;
                list.add(new UpgradeInfoBean(e.getKey(), v[0], v[1], status));
            }
            post(() -> callback.onSuccess(list));
        }

        @Override
        public void setOtaListener(IOtaListener listener) {
            this.listener = listener;
        }

        /** Upgrades every module that has a newer version, in five steps of 200 ms each. */
        @Override
        public void startOta() {
            Device d = visible(devId);
            IOtaListener l = listener;
            if (l == null) {
                return;
            }
            if (d == null || !d.bean.isOnline) {
                post(() -> l.onFailure(0, d == null ? NO_DEVICE : OFFLINE, d == null ? "device not found" : "device offline"));
                return;
            }
            for (Map.Entry<Integer, String[]> e : d.firmware.entrySet()) {
                String[] v = e.getValue();
                if (v[0].equals(v[1])) {
                    continue;
                }
                int type = e.getKey();
                d.upgrading = true;
                post(() -> l.onStatusChanged(type, 2));
                for (int step = 1; step <= 5; step++) {
                    int progress = step * 20;
                    postDelayed(() -> {
                        if (progress < 100) {
                            l.onProgress(type, progress);
                            return;
                        }
                        v[0] = v[1];
                        d.upgrading = false;
                        l.onProgress(type, 100);
                        l.onSuccess(type);
                    }, step * 200L);
                }
                return;
            }
            post(() -> l.onFailure(0, "NO_UPGRADE", "firmware is up to date"));
        }

        @Override
        public void onDestroy() {
            listener = null;
        }
    }

    // ---------------------------------------------------------------- named cloud APIs

    static final class Request implements IThingSmartRequest {
        @Override
        public <T> void requestWithApiName(String apiName, String version, Map<String, Object> postData, Class<T> object, IThingDataCallback<T> callback) {
            Device d = visible(String.valueOf(postData.get("devId")));
            if (currentUid == null) {
                post(() -> callback.onError(NOT_LOGGED_IN, "not logged in"));
                return;
            }
            if (d == null) {
                post(() -> callback.onError(PERMISSION_DENIED, "no permission for this device"));
                return;
            }
            Object result;
            try {
                switch (apiName) {
                    case "tuya.m.smart.operate.all.log":
                        result = dpLog(d, postData);
                        break;
                    case "tuya.m.sweeper.cleaning.history.get":
                        result = cleaningHistory(d, postData);
                        break;
                    case "tuya.m.sweeper.cleaning.history.delete":
                        result = deleteRecord(d, String.valueOf(postData.get("uuid")));
                        break;
                    case "tuya.m.device.media.detail":
                        result = recordPath(d, String.valueOf(postData.get("subRecordId")));
                        break;
                    default:
                        post(() -> callback.onError("API_NOT_FOUND", "unknown api " + apiName));
                        return;
                }
            } catch (Exception e) {
                post(() -> callback.onError("PARAM_ERROR", String.valueOf(e.getMessage())));
                return;
            }
            String json = result.toString();
            T value = object == String.class ? object.cast(json) : new Gson().fromJson(json, object);
            post(() -> callback.onSuccess(value));
        }
    }

    static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }

    /** The dp log of the given dp ids between startTime and endTime (ms); timeStamp is in seconds. */
    static JSONObject dpLog(Device d, Map<String, Object> q) throws Exception {
        List<String> ids = Arrays.asList(String.valueOf(q.get("dpIds")).split(","));
        long start = num(q.get("startTime"));
        long end = num(q.get("endTime"));
        List<Object[]> hits = new ArrayList<>();
        for (Object[] e : d.dpLog) {
            long t = (Long) e[2];
            if (ids.contains(e[0]) && t >= start && t <= end) {
                hits.add(e);
            }
        }
        if (!"ASC".equals(q.get("sortType"))) {
            Collections.reverse(hits);
        }
        int offset = (int) num(q.get("offset"));
        int limit = (int) num(q.get("limit"));
        JSONArray dps = new JSONArray();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        for (int i = offset; i < Math.min(hits.size(), offset + limit); i++) {
            Object[] e = hits.get(i);
            long t = (Long) e[2];
            dps.put(new JSONObject().put("dpId", Integer.parseInt((String) e[0])).put("value", String.valueOf(e[1]))
                    .put("timeStamp", t / 1000).put("timeStr", fmt.format(t)));
        }
        return new JSONObject().put("dps", dps).put("total", hits.size()).put("hasNext", offset + limit < hits.size());
    }

    /** Record number of a cleaning record, 5 digits. */
    static String recordNo(SweeperHistoryBean r) {
        return String.format(Locale.US, "%05d", r.getId() % 100000);
    }

    static JSONObject cleaningHistory(Device d, Map<String, Object> q) throws Exception {
        int offset = (int) num(q.get("offset"));
        int limit = (int) num(q.get("limit"));
        List<SweeperHistoryBean> all = new ArrayList<>(d.records);
        Collections.reverse(all);
        JSONArray datas = new JSONArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            SweeperHistoryBean r = all.get(i);
            String[] ex = r.getExtend().split("_");
            String value = ex[1] + ex[2].substring(0, 4) + String.format(Locale.US, "%03d%03d", Integer.parseInt(ex[3]), Integer.parseInt(ex[4])) + recordNo(r);
            datas.put(new JSONObject().put("recordId", recordNo(r)).put("value", value).put("gmtCreate", r.getTime() * 1000));
        }
        return new JSONObject().put("datas", datas).put("totalCount", all.size());
    }

    static String deleteRecord(Device d, String recordId) {
        for (SweeperHistoryBean r : d.records) {
            if (recordNo(r).equals(recordId)) {
                d.records.remove(r);
                d.files.remove(r.getFile());
                return "true";
            }
        }
        throw new IllegalArgumentException("no record " + recordId);
    }

    /** The path points of a cleaning record as "x,y" in tenths of a map cell. */
    static JSONObject recordPath(Device d, String recordId) throws Exception {
        for (SweeperHistoryBean r : d.records) {
            if (recordNo(r).equals(recordId)) {
                String[] ex = r.getExtend().split("_");
                byte[] file = d.files.get(r.getFile());
                int mapLen = Integer.parseInt(ex[5]);
                JSONArray list = new JSONArray();
                for (int i = mapLen + 13; i + 3 < file.length; i += 4) {
                    list.put((short) ((file[i] << 8) | (file[i + 1] & 0xff)) + "," + (short) ((file[i + 2] << 8) | (file[i + 3] & 0xff)));
                }
                return new JSONObject().put("dataList", list).put("hasNext", false).put("startRow", "");
            }
        }
        throw new IllegalArgumentException("no record " + recordId);
    }

    // ---------------------------------------------------------------- sweeper: map, path, records

    static final int MAP_W = 80;
    static final int MAP_H = 60;

    /**
     * A map in the layout the app's map view reads: a 24-byte header (version 1, editable, width
     * and height, origin and charger in tenths of a cell, the length of the data) and then, as an
     * LZ4 block, one byte a cell (room id in the upper six bits and state in the lower two: 0
     * floor, 1 wall, 3 unknown), a zone flag, the room count and a 47-byte record a room (id,
     * clean count, water level, name length and name).
     */
    static byte[] makeMap(Device d) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(d.cells, 0, d.cells.length);
        data.write(1);
        data.write(d.rooms.size());
        for (Map.Entry<Integer, String> room : d.rooms.entrySet()) {
            byte[] rec = new byte[47];
            rec[1] = (byte) (int) room.getKey();
            rec[11] = 1;
            rec[12] = 1;
            byte[] name = room.getValue().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            rec[26] = (byte) Math.min(19, name.length);
            System.arraycopy(name, 0, rec, 27, rec[26]);
            data.write(rec, 0, rec.length);
        }
        byte[] packed = lz4Literals(data.toByteArray());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(0);
        out.write(0);
        out.write(1);
        short16(out, MAP_W);
        short16(out, MAP_H);
        short16(out, MAP_W / 2 * 10);
        short16(out, MAP_H / 2 * 10);
        short16(out, 5);
        short16(out, 30);
        short16(out, 20);
        short16(out, 0);
        short16(out, 0);
        short16(out, packed.length);
        out.write(packed, 0, packed.length);
        return out.toByteArray();
    }

    /** Two rooms with a door between them, unnamed. */
    static void defaultRooms(Device d) {
        d.cells = new byte[MAP_W * MAP_H];
        for (int y = 0; y < MAP_H; y++) {
            for (int x = 0; x < MAP_W; x++) {
                boolean wall = x == 0 || y == 0 || x == MAP_W - 1 || y == MAP_H - 1 || (x == MAP_W / 2 && (y < 12 || y > 17));
                d.cells[y * MAP_W + x] = (byte) (wall ? 1 : (x < MAP_W / 2 ? 1 : 2) << 2);
            }
        }
        d.rooms.clear();
        d.rooms.put(1, "");
        d.rooms.put(2, "");
    }

    /** The sweeper's map changed: it is rebuilt, stored and streamed to the live listeners. */
    static void mapChanged(Device d) {
        d.map = makeMap(d);
        d.files.put("map.bin", d.map);
        stream(d);
    }

    /** An LZ4 block holding the data as one run of literals. */
    static byte[] lz4Literals(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int n = data.length;
        out.write(Math.min(n, 15) << 4);
        if (n >= 15) {
            int rest = n - 15;
            while (rest >= 255) {
                out.write(255);
                rest -= 255;
            }
            out.write(rest);
        }
        out.write(data, 0, n);
        return out.toByteArray();
    }

    static void short16(ByteArrayOutputStream out, int v) {
        out.write((v >> 8) & 0xff);
        out.write(v & 0xff);
    }

    /** A path: 13-byte header (point count, last position) and x, y of each point in tenths of a cell, relative to the origin. */
    static byte[] makePath(int lines) {
        List<int[]> pts = new ArrayList<>();
        for (int i = 0; i < lines; i++) {
            int y = (-12 + 2 * i) * 10;
            pts.add(new int[]{(i % 2 == 0 ? -18 : -2) * 10, y});
            pts.add(new int[]{(i % 2 == 0 ? -2 : -18) * 10, y});
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(0);
        out.write(0);
        out.write(1);
        out.write(4);
        short16(out, 0);
        short16(out, pts.size());
        int[] last = pts.get(pts.size() - 1);
        short16(out, last[0]);
        short16(out, last[1]);
        for (int[] p : pts) {
            short16(out, p[0]);
            short16(out, p[1]);
        }
        return out.toByteArray();
    }

    static void ensureMap(Device d) {
        if (d.map == null) {
            defaultRooms(d);
            d.map = makeMap(d);
            d.path = makePath(1);
            d.files.put("map.bin", d.map);
            d.files.put("route.bin", d.path);
        }
    }

    static final List<IThingSweeperByteDataListener> byteListeners = new CopyOnWriteArrayList<>();

    static void stream(Device d) {
        for (IThingSweeperByteDataListener l : byteListeners) {
            byte[] map = d.map;
            byte[] path = d.path;
            post(() -> {
                l.onSweeperByteData(new SweeperByteData(d.bean.devId, 0, map));
                l.onSweeperByteData(new SweeperByteData(d.bean.devId, 1, path));
            });
        }
    }

    static SweeperHistory page(List<SweeperHistoryBean> list, int limit, int offset) {
        List<SweeperHistoryBean> all = new ArrayList<>(list);
        Collections.reverse(all);
        List<SweeperHistoryBean> out = new ArrayList<>();
        for (int i = Math.max(0, offset); i < Math.min(all.size(), offset + limit); i++) {
            out.add(all.get(i));
        }
        return new SweeperHistory(out, all.size());
    }

    static final class Sweeper implements IThingSweeperKit {
        private Device sweeper(String devId) {
            Device d = visible(devId);
            if (d != null) {
                ensureMap(d);
            }
            return d;
        }

        @Override
        public void initCloudConfig(String devId, IThingCloudConfigCallback callback) {
            Device d = sweeper(devId);
            post(() -> {
                if (d == null) {
                    callback.onConfigError(NO_DEVICE, "device not found");
                } else {
                    callback.onConfigSuccess(devId);
                }
            });
        }

        @Override
        public void updateCloudConfig(String devId, IThingCloudConfigCallback callback) {
            initCloudConfig(devId, callback);
        }

        @Override
        public String getCloudFileUrl(String bucket, String path) {
            return "thing-file://" + bucket + "/" + path;
        }

        @Override
        public void getSweeperByteData(String bucket, String path, IThingByteDataListener listener) {
            Device d = sweeper(bucket);
            byte[] data = d == null ? null : d.files.get(path);
            post(() -> {
                if (data == null) {
                    listener.onFailure(404, "no file " + path);
                } else {
                    listener.onSweeperByteData(data.clone());
                }
            });
        }

        @Override
        public void getSweeperCurrentPath(String devId, IThingResultCallback<SweeperPathBean> callback) {
            Device d = sweeper(devId);
            post(() -> {
                if (d == null) {
                    callback.onError(NO_DEVICE, "device not found");
                } else {
                    callback.onSuccess(new SweeperPathBean("map.bin", "route.bin"));
                }
            });
        }

        @Override
        public void getSweeperHistoryData(String devId, int limit, int offset, IThingResultCallback<SweeperHistory> callback) {
            getSweeperHistoryData(devId, limit, offset, 0, Long.MAX_VALUE, callback);
        }

        @Override
        public void getSweeperHistoryData(String devId, int limit, int offset, long startTime, long endTime, IThingResultCallback<SweeperHistory> callback) {
            Device d = sweeper(devId);
            if (d == null) {
                post(() -> callback.onError(NO_DEVICE, "device not found"));
                return;
            }
            List<SweeperHistoryBean> inTime = new ArrayList<>();
            for (SweeperHistoryBean r : d.records) {
                if (r.getTime() >= startTime && r.getTime() <= endTime) {
                    inTime.add(r);
                }
            }
            SweeperHistory page = page(inTime, limit, offset);
            post(() -> callback.onSuccess(page));
        }

        @Override
        public void getSweeperMultiMapHistoryData(String devId, int limit, int offset, IThingResultCallback<SweeperHistory> callback) {
            Device d = sweeper(devId);
            if (d == null) {
                post(() -> callback.onError(NO_DEVICE, "device not found"));
                return;
            }
            SweeperHistory page = page(d.savedMaps, limit, offset);
            post(() -> callback.onSuccess(page));
        }

        @Override
        public void deleteSweeperHistoryData(String devId, List<String> ids, IThingDelHistoryCallback callback) {
            Device d = sweeper(devId);
            if (d == null) {
                post(() -> callback.onError(NO_DEVICE, "device not found"));
                return;
            }
            for (Iterator<SweeperHistoryBean> it = d.records.iterator(); it.hasNext(); ) {
                SweeperHistoryBean r = it.next();
                if (ids.contains(String.valueOf(r.getId()))) {
                    it.remove();
                    d.files.remove(r.getFile());
                }
            }
            post(callback::onSuccess);
        }

        @Override
        public void deleteAllMultiMapHistoryData(String devId, IThingDelHistoryCallback callback) {
            Device d = sweeper(devId);
            if (d == null) {
                post(() -> callback.onError(NO_DEVICE, "device not found"));
                return;
            }
            for (SweeperHistoryBean m : d.savedMaps) {
                d.files.remove(m.getFile());
            }
            d.savedMaps.clear();
            post(callback::onSuccess);
        }

        /** The listener gets the current map and path of each sweeper now, and again whenever they change. */
        @Override
        public void startConnectSweeperByteDataChannel(IThingSweeperByteDataListener listener) {
            byteListeners.add(listener);
            for (Device d : devices.values()) {
                if (d.map != null && membership(d.homeId) != null) {
                    byte[] map = d.map;
                    byte[] path = d.path;
                    post(() -> {
                        listener.onSweeperByteData(new SweeperByteData(d.bean.devId, 0, map));
                        listener.onSweeperByteData(new SweeperByteData(d.bean.devId, 1, path));
                    });
                }
            }
        }

        @Override
        public void stopConnectSweeperByteDataChannel() {
            byteListeners.clear();
        }

        @Override
        public void stopConnectSweeperDataChannel() {
            byteListeners.clear();
        }
    }

    static final Sweeper SWEEPER = new Sweeper();

    public static IThingSweeperKit sweeper() {
        return SWEEPER;
    }

    // ---------------------------------------------------------------- the device side (for tests)

    /** Forgets every user, home and device. */
    public static synchronized void reset() {
        users.clear();
        passwords.clear();
        currentUid = null;
        homes.clear();
        devices.clear();
        pairing.clear();
        tokens.clear();
        byteListeners.clear();
        ThingHomeSdk.reset();
    }

    /** Powers a device of the product on in pairing mode, so a BLE scan finds it and pairing takes it; returns its devId. */
    public static synchronized String powerOnForPairing(String productId, String productName) {
        Device d = newDevice(productId, productName);
        pairing.add(d);
        ThingHomeSdk.advertise(d);
        return d.bean.devId;
    }

    /** Puts a device of the product straight into the home, as if it had been paired there; returns its devId. */
    public static synchronized String addDevice(long homeId, String productId, String name) {
        Device d = newDevice(productId, name);
        activate(d, homeId);
        return d.bean.devId;
    }

    /** The device reports new dp values of its own, e.g. {"9":"lack"}. */
    public static void reportDps(String devId, String dpsJson) throws Exception {
        applyDps(devices.get(devId), new JSONObject(dpsJson));
    }

    /** The device goes on- or offline; its listeners hear it. */
    public static void setOnline(String devId, boolean online) {
        Device d = devices.get(devId);
        d.bean.isOnline = online;
        for (IDevListener l : d.listeners) {
            post(() -> l.onStatusChanged(devId, online));
        }
    }

    /** The cloud offers a new firmware version for a module (type 0 main) of the device. */
    public static void releaseFirmware(String devId, int type, String version) {
        Device d = devices.get(devId);
        String[] v = d.firmware.get(type);
        if (v == null) {
            d.firmware.put(type, new String[]{"1.0.0", version});
        } else {
            v[1] = version;
        }
    }

    /**
     * The sweeper cleans: its path grows, live listeners get the map and path, and a cleaning
     * record (map and path in one file) is stored; the map is kept as its saved map. Returns the record id.
     */
    public static synchronized long finishCleaning(String devId, int minutes, int areaM2) {
        Device d = devices.get(devId);
        ensureMap(d);
        d.path = makePath(2 + d.records.size() % 10);
        d.files.put("route.bin", d.path);
        stream(d);
        long now = System.currentTimeMillis();
        long id = newId();
        Date date = new Date(now);
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
        String time = new SimpleDateFormat("HHmmss", Locale.US).format(date);
        byte[] file = new byte[d.map.length + d.path.length];
        System.arraycopy(d.map, 0, file, 0, d.map.length);
        System.arraycopy(d.path, 0, file, d.map.length, d.path.length);
        String name = "record_" + id + ".bin";
        d.files.put(name, file);
        String extend = id + "_" + day + "_" + time + "_" + minutes + "_" + areaM2 + "_" + d.map.length + "_" + d.path.length;
        d.records.add(new SweeperHistoryBean(id, now / 1000, devId, name, extend));
        d.savedMaps.clear();
        String mapName = "savedmap_" + id + ".bin";
        d.files.put(mapName, d.map);
        d.savedPlans.put(id, new Object[]{d.cells.clone(), new LinkedHashMap<>(d.rooms)});
        d.savedMaps.add(new SweeperHistoryBean(id, now / 1000, devId, devId + "," + mapName, day + "_" + time + "_1_" + d.map.length + ".bin"));
        return id;
    }

    /** The current user's uid, or null when logged out. */
    public static String currentUid() {
        return currentUid;
    }

    /** The id of the home the user owns, or 0. */
    public static long ownHomeId(String uid) {
        for (Home h : homes.values()) {
            if (h.ownerUid.equals(uid)) {
                return h.homeId;
            }
        }
        return 0;
    }

    /**
     * The clock of the home reaches the time (day of week and HH:mm): each enabled timer scene
     * set for it (loops: one digit a day, Sunday first; all 0 means once) issues its dps.
     */
    public static void timeIs(long homeId, java.util.Calendar when) throws Exception {
        String hhmm = String.format(Locale.US, "%02d:%02d", when.get(java.util.Calendar.HOUR_OF_DAY), when.get(java.util.Calendar.MINUTE));
        int day = when.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (NormalScene scene : homes.get(homeId).scenes) {
            Map<?, ?> expr = (Map<?, ?>) scene.getConditions().get(0).getExpr().get(0);
            String loops = String.valueOf(expr.get("loops"));
            if (scene.isEnabled() && hhmm.equals(expr.get("time")) && (loops.charAt(day) == '1' || !loops.contains("1"))) {
                for (com.calverex.smart.scene.model.action.SceneAction action : scene.getActions()) {
                    Device d = devices.get(action.getEntityId());
                    if ("dpIssue".equals(action.getActionExecutor()) && d != null) {
                        applyDps(d, new JSONObject(action.getExecutorProperty()));
                    }
                }
            }
        }
    }

    /** A sweeper's rooms: id to name. */
    public static Map<Integer, String> rooms(String devId) {
        return new LinkedHashMap<>(devices.get(devId).rooms);
    }

    /** A device's current dps, or null if there is no such device in a home. */
    public static Map<String, Object> dps(String devId) {
        Device d = devices.get(devId);
        return d == null ? null : d.bean.dps;
    }
}
