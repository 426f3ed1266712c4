// Stand-in for the Aliyun IoT living platform (its API gateway and the cloud behind it), which can't be
// reached here. It holds simulated devices (SimDevice) with their owners and shares, the accounts' timed
// scenes and share notices, and answers the API paths the app sends through IoTAPIClientImpl. What
// changes on a device is pushed back through the mobile channel (MobileChannel.dispatch) when the account
// signed in on this phone owns the device or has it shared.
//
// The app's backend (here its stand-in) issues the auth codes the app signs in with (issueAuthCode) and
// binds devices to accounts (bindDevice); a test can also put a device in with addDevice.
package com.aliyun.iot.aep.sdk.sim;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LivingCloud {
    /** Gateway and platform codes this stand-in answers with. */
    public static final int OK = 200;
    public static final int API_NOT_FOUND = 404;
    public static final int PARAM_ERROR = 460;
    public static final int DEVICE_NOT_FOUND = 6100;
    public static final int NOT_BOUND = 6205;
    public static final int RECORD_NOT_FOUND = 6221;
    public static final int ALREADY_CONFIRMED = 2097;
    public static final int DEVICE_OFFLINE = 9201;

    private static final LivingCloud INSTANCE = new LivingCloud();

    private final Map<String, SimDevice> devices = new LinkedHashMap<>();
    private final Map<String, JSONObject> scenes = new LinkedHashMap<>();
    private final List<JSONObject> shareNotices = new ArrayList<>();
    private final Map<String, String> authCodes = new LinkedHashMap<>();
    /** The alias each account was registered with (the app's user id). */
    private final Map<String, String> aliases = new LinkedHashMap<>();
    private final ExecutorService pushes = Executors.newSingleThreadExecutor(r -> daemon(r, "LivingCloud-push"));
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "LivingCloud-ota"));
    /** Where the transcoded cloud recordings are served from. */
    private volatile String vodBaseUrl = "https://vod.living.invalid";

    public static LivingCloud get() {
        return INSTANCE;
    }

    public static class Result {
        public final int code;
        public final String message;
        public final Object data;

        public Result(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    // ---------------------------------------------------------------- set-up (tests, backend stand-in)

    /**
     * Issues an auth code for an account, as the platform's server API does for the app's backend; the
     * app then signs in with it through LoginBusiness.authCodeLogin.
     */
    public synchronized void issueAuthCode(String authCode, String identityId) {
        authCodes.put(authCode, identityId);
    }

    /** Registers an account of the app's backend with its alias, as the platform's account import does. */
    public synchronized void addAccount(String identityId, String alias) {
        aliases.put(identityId, alias);
    }

    /**
     * The account an auth code was issued for; a code the cloud did not issue names the account itself.
     */
    public synchronized String identityOfAuthCode(String authCode) {
        // The platform fails a sign-in with a code it never issued; here such a code is not an
        // error and simply becomes the identity.
        String identity = authCodes.get(authCode);
        return identity != null ? identity : authCode;
    }

    /**
     * Binds the device named by productKey and deviceName to the account, creating it on first bind, and
     * returns its iotId. A device bound again by another account changes owner and loses its shares.
     */
    public synchronized String bindDevice(String identityId, String productKey, String deviceName) {
        for (SimDevice d : devices.values()) {
            if (d.productKey.equals(productKey) && d.deviceName.equals(deviceName)) {
                if (identityId != null && !identityId.equals(d.owner)) {
                    d.owner = identityId;
                    d.sharedWith.clear();
                }
                return d.iotId;
            }
        }
        String iotId = UUID.randomUUID().toString().replace("-", "").substring(0, 20) + "000100";
        devices.put(iotId, new SimDevice(this, iotId, productKey, deviceName, identityId));
        return iotId;
    }

    /**
     * Puts a device with a known iotId in the cloud, owned by the account, and returns it.
     */
    public synchronized SimDevice addDevice(String iotId, String productKey, String deviceName, String ownerIdentityId) {
        SimDevice d = new SimDevice(this, iotId, productKey, deviceName, ownerIdentityId);
        devices.put(iotId, d);
        return d;
    }

    public synchronized SimDevice device(String iotId) {
        return devices.get(iotId);
    }

    public synchronized void reset() {
        devices.clear();
        authCodes.clear();
        aliases.clear();
        scenes.clear();
        shareNotices.clear();
    }

    public void setVodBaseUrl(String url) {
        vodBaseUrl = url;
    }

    // ---------------------------------------------------------------- API gateway

    public synchronized Result handle(String path, Map<String, Object> params, String identity) {
        JSONObject p = params == null ? new JSONObject() : new JSONObject(new LinkedHashMap<>(params));
        try {
            switch (path) {
                case "/uc/listBindingByAccount":
                    return listBindings(p, identity);
                case "/awss/token/user/bind":
                    // The platform's bind call also carries the token the device obtained while
                    // being provisioned; this stub reads only productKey and deviceName, and the
                    // token that /living/awss/token/create returns is not kept anywhere.
                    if (isBlank(p.getString("productKey")) || isBlank(p.getString("deviceName"))) {
                        return paramError("productKey, deviceName");
                    }
                    return ok(bindDevice(identity, p.getString("productKey"), p.getString("deviceName")));
                case "/living/awss/token/create": {
                    JSONObject token = new JSONObject();
                    token.put("token", UUID.randomUUID().toString().replace("-", ""));
                    return ok(token);
                }
                case "/thing/info/get":
                    return thingInfo(p, identity);
                case "/thing/properties/set":
                    return setProperties(p, identity);
                case "/thing/properties/get": {
                    SimDevice d = accessible(p, identity);
                    return d == null ? denied(p, identity) : ok(d.propertiesJson());
                }
                case "/thing/status/get": {
                    SimDevice d = accessible(p, identity);
                    if (d == null) {
                        return denied(p, identity);
                    }
                    JSONObject status = new JSONObject();
                    status.put("status", d.online ? 1 : 3);
                    status.put("time", System.currentTimeMillis());
                    return ok(status);
                }
                case "/living/ota/firmware/file/get":
                case "/living/ota/progress/get": {
                    SimDevice d = accessible(p, identity);
                    return d == null ? denied(p, identity) : ok(d.otaJson());
                }
                case "/living/ota/confirm":
                    return otaConfirm(p, identity);
                case "/uc/unbindAccountAndDev":
                    return unbind(p, identity);
                case "/uc/shareDevicesAndScenes":
                    return share(p, identity);
                case "/uc/cancelShare":
                    return cancelShare(p, identity);
                case "/uc/getShareNoticeList":
                    return shareNotices(p, identity);
                case "/uc/confirmShare":
                    return confirmShare(p, identity);
                case "/uc/unbindByManager":
                    return unbindByManager(p, identity);
                case "/scene/list/get":
                    return sceneList(p, identity);
                case "/living/scene/batchget":
                    return sceneBatchGet(p, identity);
                case "/scene/create":
                    return sceneSave(null, p, identity);
                case "/scene/update":
                    return sceneSave(p.getString("sceneId"), p, identity);
                case "/living/scene/switch":
                    return sceneSwitch(p, identity);
                case "/scene/delete": {
                    JSONObject s = scenes.get(p.getString("sceneId"));
                    if (s == null || !s.getString("identityId").equals(identity)) {
                        return new Result(RECORD_NOT_FOUND, "scene not found", null);
                    }
                    scenes.remove(p.getString("sceneId"));
                    return ok(null);
                }
                case "/vision/customer/record/query":
                    return recordQuery(p, identity);
                case "/vision/customer/event/query":
                    return eventQuery(p, identity);
                case "/vision/customer/record/batchdelete":
                    return recordDelete(p, identity);
                case "/vision/customer/vod/cloudfile/get":
                case "/vision/customer/vod/getbyfilename":
                    return cloudFile(p, identity);
                case "/vision/customer/record/switch/get":
                case "/vision/customer/record/switch/set": {
                    SimDevice d = accessible(p, identity);
                    if (d == null) {
                        return denied(p, identity);
                    }
                    if (path.endsWith("/set")) {
                        if (p.getBoolean("switchOn") == null) {
                            return paramError("switchOn");
                        }
                        d.recordSwitchOn = p.getBoolean("switchOn");
                        return ok(null);
                    }
                    JSONObject sw = new JSONObject();
                    sw.put("switchOn", d.recordSwitchOn);
                    sw.put("excludeEventList", new JSONArray());
                    return ok(sw);
                }
                default:
                    return new Result(API_NOT_FOUND, "api not found: " + path, null);
            }
        } catch (RuntimeException e) {
            return new Result(PARAM_ERROR, "request parameter error: " + e.getMessage(), null);
        }
    }

    // ---------------------------------------------------------------- devices and properties

    private Result listBindings(JSONObject p, String identity) {
        List<JSONObject> rows = new ArrayList<>();
        for (SimDevice d : devices.values()) {
            boolean owned = identity.equals(d.owner);
            if (owned || d.sharedWith.contains(identity)) {
                JSONObject row = d.base();
                row.put("identityId", identity);
                row.put("owned", owned ? 1 : 0);
                row.put("nickName", d.nickName);
                row.put("status", d.online ? 1 : 3);
                rows.add(row);
            }
        }
        return ok(page(rows, p, "data"));
    }

    private Result thingInfo(JSONObject p, String identity) {
        SimDevice d = accessible(p, identity);
        if (d == null) {
            return denied(p, identity);
        }
        JSONObject info = d.base();
        info.put("nickName", d.nickName);
        info.put("status", d.online ? 1 : 3);
        info.put("firmwareVersion", d.currentVersion);
        info.put("owned", identity.equals(d.owner) ? 1 : 0);
        return ok(info);
    }

    private Result setProperties(JSONObject p, String identity) {
        SimDevice d = accessible(p, identity);
        if (d == null) {
            return denied(p, identity);
        }
        JSONObject items = p.getJSONObject("items");
        if (items == null || items.isEmpty()) {
            return paramError("items");
        }
        if (!d.online) {
            return new Result(DEVICE_OFFLINE, "device is offline", null);
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : items.entrySet()) {
            Object v = e.getValue();
            // the device parses a text sent as a JSON string and keeps the string inside
            values.put(e.getKey(), v instanceof String && ((String) v).startsWith("\"") ? JSON.parse((String) v) : v);
        }
        d.setProperties(values);
        return ok(null);
    }

    private Result otaConfirm(JSONObject p, String identity) {
        JSONArray list = p.getJSONArray("devices");
        if (list == null || list.isEmpty()) {
            return paramError("devices");
        }
        List<SimDevice> started = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JSONObject one = new JSONObject();
            one.put("iotId", list.getJSONObject(i).getString("iotId"));
            SimDevice d = accessible(one, identity);
            if (d == null) {
                return denied(one, identity);
            }
            if (!d.online) {
                return new Result(DEVICE_OFFLINE, "device is offline", null);
            }
            if (!"TO_BE_UPGRADED".equals(d.otaStatus())) {
                continue;
            }
            d.upgrading = true;
            d.upgradeStep = 0;
            started.add(d);
        }
        for (SimDevice d : started) {
            tick(d);
        }
        return ok(null);
    }

    private void tick(SimDevice d) {
        // The platform advances an upgrade as the device downloads and reports its progress; here
        // a timer calls upgradeTick every 500 ms, under this object's lock as the API calls are,
        // and stops once it returns false.
        clock.schedule(() -> {
            boolean more;
            synchronized (LivingCloud.this) {
                more = d.upgradeTick();
            }
            if (more) {
                tick(d);
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    private Result unbind(JSONObject p, String identity) {
        SimDevice d = devices.get(p.getString("iotId"));
        if (d == null) {
            return new Result(DEVICE_NOT_FOUND, "device not found", null);
        }
        if (identity.equals(d.owner)) {
            d.owner = null;
            List<String> members = new ArrayList<>(d.sharedWith);
            d.sharedWith.clear();
            pushUnbind(d, identity, 1);
            for (String m : members) {
                pushUnbind(d, m, 0);
            }
            return ok(null);
        }
        if (d.sharedWith.remove(identity)) {
            pushUnbind(d, identity, 0);
            return ok(null);
        }
        return new Result(NOT_BOUND, "the device is not bound to this account", null);
    }

    private void pushUnbind(SimDevice d, String identity, int owned) {
        JSONObject value = d.base();
        value.put("identifyId", identity);
        value.put("operation", "Unbind");
        value.put("owned", owned);
        JSONObject msg = new JSONObject(true);
        msg.put("identifier", "awss.BindNotify");
        msg.put("value", value);
        push("/_thing/event/notify", msg, Collections.singletonList(identity));
    }

    // ---------------------------------------------------------------- sharing

    private Result share(JSONObject p, String identity) {
        JSONArray iotIds = p.getJSONArray("iotIdList");
        String target = p.getString("targetIdentityId");
        if (iotIds == null || iotIds.isEmpty() || isBlank(target)) {
            return paramError("iotIdList, targetIdentityId");
        }
        if (target.equals(identity)) {
            return paramError("targetIdentityId is the sharing account");
        }
        List<SimDevice> list = new ArrayList<>();
        for (int i = 0; i < iotIds.size(); i++) {
            SimDevice d = devices.get(iotIds.getString(i));
            if (d == null) {
                return new Result(DEVICE_NOT_FOUND, "device not found", null);
            }
            if (!identity.equals(d.owner)) {
                return new Result(NOT_BOUND, "only the owner can share the device", null);
            }
            list.add(d);
        }
        String batchId = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis();
        for (SimDevice d : list) {
            JSONObject n = new JSONObject(true);
            n.put("recordId", UUID.randomUUID().toString().replace("-", ""));
            n.put("batchId", batchId);
            n.put("gmtCreate", now);
            n.put("gmtModified", now);
            n.put("nodeType", "DEVICE");
            n.put("initiatorIdentityId", identity);
            n.put("initiatorAlias", aliases.getOrDefault(identity, identity));
            n.put("receiverIdentityId", target);
            n.put("receiverAlias", aliases.getOrDefault(target, target));
            // productName carries the product key and both images are empty, where the platform
            // fills in the product's display name and image links.
            n.put("productName", d.productKey);
            n.put("deviceName", d.nickName);
            n.put("productImage", "");
            n.put("categoryImage", "");
            // -1: sent and not yet answered; the receiver's answer makes it 1 (accepted) or 2 (refused)
            n.put("status", -1);
            n.put("description", "");
            n.put("targetId", d.iotId);
            n.put("targetType", "DEVICE");
            shareNotices.add(0, n);
        }
        JSONObject data = new JSONObject();
        data.put("batchId", batchId);
        return ok(data);
    }

    private Result cancelShare(JSONObject p, String identity) {
        String batchId = p.getString("batchId");
        boolean found = shareNotices.removeIf(n -> n.getString("batchId").equals(batchId)
                && n.getString("initiatorIdentityId").equals(identity) && n.getIntValue("status") == -1);
        return found ? ok(null) : new Result(RECORD_NOT_FOUND, "share record not found", null);
    }

    private Result shareNotices(JSONObject p, String identity) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : shareNotices) {
            boolean receiver = n.getString("receiverIdentityId").equals(identity);
            if (receiver || n.getString("initiatorIdentityId").equals(identity)) {
                JSONObject row = new JSONObject(new LinkedHashMap<>(n));
                row.put("isReceiver", receiver ? 1 : 0);
                rows.add(row);
            }
        }
        return ok(page(rows, p, "data"));
    }

    private Result confirmShare(JSONObject p, String identity) {
        Integer agree = p.getInteger("agree");
        JSONArray recordIds = p.getJSONArray("recordIdList");
        String batchId = p.getString("batchId");
        if (agree == null || (recordIds == null && batchId == null)) {
            return paramError("agree, recordIdList or batchId");
        }
        int changed = 0, answered = 0;
        for (JSONObject n : shareNotices) {
            boolean picked = recordIds != null ? recordIds.contains(n.getString("recordId")) : n.getString("batchId").equals(batchId);
            if (!picked || !n.getString("receiverIdentityId").equals(identity)) {
                continue;
            }
            if (n.getIntValue("status") != -1) {
                answered++;
                continue;
            }
            n.put("status", agree == 1 ? 1 : 2);
            n.put("gmtModified", System.currentTimeMillis());
            SimDevice d = devices.get(n.getString("targetId"));
            if (agree == 1 && d != null && n.getString("initiatorIdentityId").equals(d.owner)) {
                d.sharedWith.add(identity);
            }
            changed++;
        }
        return changed > 0 ? ok(null) : answered > 0 ? new Result(ALREADY_CONFIRMED, "share already confirmed", null)
                : new Result(RECORD_NOT_FOUND, "share record not found", null);
    }

    private Result unbindByManager(JSONObject p, String identity) {
        String target = p.getString("targetIdentityId");
        JSONArray iotIds = p.getJSONArray("iotIdList");
        if (isBlank(target) || iotIds == null) {
            return paramError("targetIdentityId, iotIdList");
        }
        for (int i = 0; i < iotIds.size(); i++) {
            SimDevice d = devices.get(iotIds.getString(i));
            if (d == null) {
                return new Result(DEVICE_NOT_FOUND, "device not found", null);
            }
            if (!identity.equals(d.owner)) {
                return new Result(NOT_BOUND, "only the owner can remove members", null);
            }
        }
        for (int i = 0; i < iotIds.size(); i++) {
            SimDevice d = devices.get(iotIds.getString(i));
            if (d.sharedWith.remove(target)) {
                pushUnbind(d, target, 0);
            }
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- timed scenes

    private Result sceneList(JSONObject p, String identity) {
        List<JSONObject> rows = new ArrayList<>();
        String groupId = p.getString("groupId");
        for (JSONObject s : scenes.values()) {
            if (s.getString("identityId").equals(identity) && (groupId == null || groupId.equals(s.getString("groupId")))) {
                JSONObject row = new JSONObject(true);
                row.put("id", s.getString("sceneId"));
                row.put("name", s.getString("name"));
                row.put("enable", s.getBooleanValue("enable"));
                row.put("icon", s.getString("icon"));
                row.put("description", s.getString("description"));
                row.put("groupId", s.getString("groupId"));
                rows.add(row);
            }
        }
        return ok(page(rows, p, "scenes"));
    }

    private Result sceneBatchGet(JSONObject p, String identity) {
        JSONArray ids = p.getJSONArray("sceneIdList");
        JSONArray out = new JSONArray();
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                JSONObject s = scenes.get(ids.getString(i));
                if (s != null && s.getString("identityId").equals(identity)) {
                    JSONObject row = new JSONObject(true);
                    row.put("sceneId", s.getString("sceneId"));
                    row.put("id", s.getString("sceneId"));
                    row.put("name", s.getString("name"));
                    row.put("enable", s.getBooleanValue("enable"));
                    row.put("icon", s.getString("icon"));
                    row.put("description", s.getString("description"));
                    row.put("groupId", s.getString("groupId"));
                    row.put("triggers", JSON.toJSONString(s.get("triggers")));
                    row.put("actions", JSON.toJSONString(s.get("actions")));
                    out.add(row);
                }
            }
        }
        return ok(out);
    }

    private Result sceneSave(String sceneId, JSONObject p, String identity) {
        // Scenes are only stored, listed, switched and deleted here: nothing in this class carries
        // out a scene's actions when its triggers come due, as the platform's scene service does.
        if (p.get("triggers") == null || p.get("actions") == null) {
            return paramError("triggers, actions");
        }
        JSONObject s;
        if (sceneId != null) {
            s = scenes.get(sceneId);
            if (s == null || !s.getString("identityId").equals(identity)) {
                return new Result(RECORD_NOT_FOUND, "scene not found", null);
            }
        } else {
            s = new JSONObject(true);
            sceneId = UUID.randomUUID().toString().replace("-", "");
            s.put("sceneId", sceneId);
            s.put("identityId", identity);
            s.put("enable", true);
            scenes.put(sceneId, s);
        }
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if (!"sceneId".equals(e.getKey())) {
                s.put(e.getKey(), e.getValue());
            }
        }
        if (s.getString("groupId") == null) {
            s.put("groupId", "1");
        }
        return ok(sceneId);
    }

    private Result sceneSwitch(JSONObject p, String identity) {
        JSONObject s = scenes.get(p.getString("sceneId"));
        if (s == null || !s.getString("identityId").equals(identity)) {
            return new Result(RECORD_NOT_FOUND, "scene not found", null);
        }
        if (p.getBoolean("enable") == null) {
            return paramError("enable");
        }
        s.put("enable", p.getBoolean("enable"));
        return ok(null);
    }

    // ---------------------------------------------------------------- cloud recordings

    private Result recordQuery(JSONObject p, String identity) {
        SimDevice d = accessible(p, identity);
        if (d == null) {
            return denied(p, identity);
        }
        long begin = p.getLongValue("beginTime");
        long end = p.getLongValue("endTime");
        int pageSize = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 20;
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject r : d.records) {
            long at = r.getLongValue("beginSec");
            if (at >= begin && at <= end) {
                hits.add(r);
            }
        }
        hits.sort((a, b) -> Long.compare(a.getLongValue("beginSec"), b.getLongValue("beginSec")));
        JSONObject data = new JSONObject(true);
        JSONArray list = new JSONArray();
        list.addAll(hits.subList(0, Math.min(pageSize, hits.size())));
        data.put("recordFileList", list);
        data.put("nextValid", hits.size() > pageSize);
        data.put("nextBeginTime", hits.size() > pageSize ? hits.get(pageSize).getLongValue("beginSec") : 0);
        return ok(data);
    }

    private Result eventQuery(JSONObject p, String identity) {
        SimDevice d = accessible(p, identity);
        if (d == null) {
            return denied(p, identity);
        }
        long begin = p.getLongValue("beginTime");
        long end = p.getLongValue("endTime");
        int pageSize = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 20;
        int pageStart = Math.max(0, p.getIntValue("pageStart"));
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject e : d.events) {
            long at = e.getLongValue("timeMs");
            if (at >= begin && at <= end) {
                hits.add(e);
            }
        }
        hits.sort((a, b) -> Long.compare(a.getLongValue("timeMs"), b.getLongValue("timeMs")));
        int from = Math.min(hits.size(), pageStart * pageSize);
        int to = Math.min(hits.size(), from + pageSize);
        JSONObject data = new JSONObject(true);
        JSONArray list = new JSONArray();
        list.addAll(hits.subList(from, to));
        data.put("eventList", list);
        data.put("nextValid", to < hits.size());
        data.put("nextBeginTime", to < hits.size() ? hits.get(to).getLongValue("timeMs") : 0);
        return ok(data);
    }

    private Result recordDelete(JSONObject p, String identity) {
        SimDevice d = accessible(p, identity);
        if (d == null) {
            return denied(p, identity);
        }
        JSONArray names = p.getJSONArray("fileNameList");
        if (names == null || names.isEmpty()) {
            return paramError("fileNameList");
        }
        d.records.removeIf(r -> names.contains(r.getString("fileName")));
        return ok(null);
    }

    private Result cloudFile(JSONObject p, String identity) {
        SimDevice d = accessible(p, identity);
        if (d == null) {
            return denied(p, identity);
        }
        String fileName = p.getString("fileName");
        for (JSONObject r : d.records) {
            if (r.getString("fileName").equals(fileName)) {
                JSONObject data = new JSONObject(true);
                data.put("url", vodBaseUrl + "/" + d.iotId + "/" + fileName);
                data.put("vodUrl", data.get("url"));
                data.put("status", 0);
                data.put("progress", 100);
                return ok(data);
            }
        }
        return new Result(RECORD_NOT_FOUND, "record file not found", null);
    }

    // ---------------------------------------------------------------- helpers

    /** The device named by the "iotId" parameter when the account owns it or has it shared, else null. */
    private SimDevice accessible(JSONObject p, String identity) {
        SimDevice d = devices.get(p.getString("iotId"));
        if (d == null || identity == null) {
            return null;
        }
        return identity.equals(d.owner) || d.sharedWith.contains(identity) ? d : null;
    }

    private Result denied(JSONObject p, String identity) {
        String iotId = p.getString("iotId");
        if (isBlank(iotId)) {
            return paramError("iotId");
        }
        return devices.containsKey(iotId)
                ? new Result(NOT_BOUND, "the device is not bound to this account", null)
                : new Result(DEVICE_NOT_FOUND, "device not found", null);
    }

    private static JSONObject page(List<JSONObject> rows, JSONObject p, String listKey) {
        int pageNo = Math.max(1, p.getIntValue("pageNo"));
        int pageSize = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 20;
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        JSONObject data = new JSONObject(true);
        JSONArray list = new JSONArray();
        list.addAll(rows.subList(from, to));
        data.put(listKey, list);
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        data.put("total", rows.size());
        return data;
    }

    /**
     * Sends a message down the mobile channel when the account signed in on this phone is one of its recipients.
     */
    void push(String topic, JSONObject message, Collection<String> recipients) {
        String text = message.toJSONString();
        List<String> to = new ArrayList<>(recipients);
        pushes.execute(() -> {
            if (to.contains(LoginBusiness.getIdentityId())) {
                MobileChannel.getInstance().dispatch(topic, text);
            }
        });
    }

    private static Result ok(Object data) {
        return new Result(OK, "success", data);
    }

    private static Result paramError(String what) {
        return new Result(PARAM_ERROR, "request parameter error: " + what, null);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }
}
