/*
 * Stand-in for the Thing IoT SDK: its entry point and services (user, homes, members, pairing,
 * BLE scan, timers, push, transfer channel, scenes), working on the in-memory cloud of ThingCloud.
 * Results come back on the main thread.
 */
package com.calverex.smart.home.sdk;

import android.app.Application;
import android.content.Context;

import com.calverex.smart.android.ble.api.BleConfigType;
import com.calverex.smart.android.ble.api.BleScanResponse;
import com.calverex.smart.android.ble.api.LeScanSetting;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.device.builder.ThingTimerBuilder;
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.android.user.api.IUidLoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingCloud.Device;
import com.calverex.smart.home.sdk.ThingCloud.Home;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.bean.ConfigProductInfoBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;
import com.calverex.smart.home.sdk.bean.TransferDataBean;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.calverex.smart.home.sdk.callback.IThingGetMemberListCallback;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.home.sdk.callback.IThingTransferCallback;
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.sdk.api.IMultiModeActivatorListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.api.IThingSmartRequest;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.MultiModeActivatorBean;
import com.calverex.smart.sdk.bean.Timer;
import com.calverex.smart.sdk.bean.TimerTask;
import com.calverex.smart.sdk.bean.push.PushType;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.calverex.smart.home.sdk.ThingCloud.NOT_LOGGED_IN;
import static com.calverex.smart.home.sdk.ThingCloud.PERMISSION_DENIED;
import static com.calverex.smart.home.sdk.ThingCloud.devices;
import static com.calverex.smart.home.sdk.ThingCloud.fail;
import static com.calverex.smart.home.sdk.ThingCloud.homes;
import static com.calverex.smart.home.sdk.ThingCloud.membership;
import static com.calverex.smart.home.sdk.ThingCloud.ok;
import static com.calverex.smart.home.sdk.ThingCloud.post;
import static com.calverex.smart.home.sdk.ThingCloud.postDelayed;

/**
 * Exposes a set of singleton services through static getters, and each one reads and changes the
 * shared static state of ThingCloud (homes, devices, users, tokens, the list of devices in pairing
 * mode). Most calls first check session(), which fails when no uid is logged in and then tells the
 * need-login listener, and most answers reach the caller through ThingCloud.post or postDelayed
 * rather than by return value. Pairing is a two-step flow: getActivatorToken stores a token for a
 * home, then pairByToken or MultiModeActivator.startActivator removes that token, so it works
 * once, and after a delay activates a device waiting in pairing mode. homeEvent delivers home
 * changes to the registered listeners only when the affected uid is the one logged in, and reset()
 * clears the listener, scan, transfer, push and stop-request state that these services keep
 * between calls.
 */
public final class ThingHomeSdk {
    private static Application application;
    private static INeedLoginListener needLoginListener;
    private static final List<IThingHomeChangeListener> homeListeners = new CopyOnWriteArrayList<>();

    private ThingHomeSdk() {
    }

    public interface INeedLoginListener {
        void onNeedLogin(Context context);
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setOnNeedLoginListener(INeedLoginListener listener) {
        needLoginListener = listener;
    }

    static void reset() {
        homeListeners.clear();
        BLE.response = null;
        TRANSFER.dataListeners.clear();
        TRANSFER.subscribed.clear();
        TRANSFER.callbacks.clear();
        PUSH.status.clear();
        MultiModeActivator.stopped.clear();
    }

    /** True when someone is logged in; otherwise the need-login listener is told. */
    static boolean session() {
        if (ThingCloud.currentUid != null) {
            return true;
        }
        INeedLoginListener l = needLoginListener;
        if (l != null) {
            post(() -> l.onNeedLogin(application));
        }
        return false;
    }

    static void homeEvent(String uid, java.util.function.Consumer<IThingHomeChangeListener> event) {
        if (uid.equals(ThingCloud.currentUid)) {
            for (IThingHomeChangeListener l : homeListeners) {
                post(() -> event.accept(l));
            }
        }
    }

    /** A device was powered on in pairing mode: a running BLE scan finds it. */
    static void advertise(Device d) {
        BLE.found(d);
    }

    // ---------------------------------------------------------------- users

    public static final class UserService {
        /** Registers the uid on first use; with createHome the user gets a home of their own if they have none. */
        public void loginOrRegisterWithUid(String countryCode, String uid, String passwd, boolean createHome, IUidLoginCallback callback) {
            User user = ThingCloud.login(countryCode, uid, passwd);
            if (user == null) {
                post(() -> callback.onError("USER_PASSWD_WRONG", "wrong password for this uid"));
                return;
            }
            long homeId = ThingCloud.ownHomeId(uid);
            if (homeId == 0 && createHome) {
                Home home = new Home();
                home.homeId = 100000 + ThingCloud.newId();
                home.name = "My Home";
                home.ownerUid = uid;
                home.members.add(ThingCloud.member(home.homeId, uid, uid, 2, true));
                homes.put(home.homeId, home);
                homeId = home.homeId;
            }
            long id = homeId;
            post(() -> callback.onSuccess(user, id));
        }

        public void logout(ILogoutCallback callback) {
            ThingCloud.currentUid = null;
            post(callback::onSuccess);
        }

        /** Deletes the user, the homes they own and the devices in them. */
        public void cancelAccount(IResultCallback callback) {
            String uid = ThingCloud.currentUid;
            if (!session()) {
                fail(callback, NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (Iterator<Home> it = homes.values().iterator(); it.hasNext(); ) {
                Home h = it.next();
                if (h.ownerUid.equals(uid)) {
                    devices.values().removeIf(d -> d.homeId == h.homeId);
                    it.remove();
                } else {
                    h.members.removeIf(m -> m.account.equals(uid));
                }
            }
            ThingCloud.users.remove(uid);
            ThingCloud.passwords.remove(uid);
            ThingCloud.currentUid = null;
            ok(callback);
        }
    }

    // ---------------------------------------------------------------- homes

    public static final class HomeManager {
        /** The homes the user owns or has joined; invitations not yet accepted are left out. */
        public void queryHomeList(IThingGetHomeListCallback callback) {
            if (!session()) {
                post(() -> callback.onError(NOT_LOGGED_IN, "not logged in"));
                return;
            }
            List<HomeBean> list = new ArrayList<>();
            for (Home h : homes.values()) {
                MemberBean m = membership(h.homeId);
                if (m != null) {
                    list.add(ThingCloud.homeBean(h, m.role));
                }
            }
            post(() -> callback.onSuccess(list));
        }

        public void registerThingHomeChangeListener(IThingHomeChangeListener listener) {
            homeListeners.add(listener);
        }

        public void unRegisterThingHomeChangeListener(IThingHomeChangeListener listener) {
            homeListeners.remove(listener);
        }
    }

    public static final class HomeHandle {
        private final long homeId;

        HomeHandle(long homeId) {
            this.homeId = homeId;
        }

        public void getHomeDetail(IThingHomeResultCallback callback) {
            if (!session()) {
                post(() -> callback.onError(NOT_LOGGED_IN, "not logged in"));
                return;
            }
            MemberBean m = membership(homeId);
            if (m == null) {
                post(() -> callback.onError(PERMISSION_DENIED, "not a member of this home"));
                return;
            }
            HomeBean bean = ThingCloud.homeBean(homes.get(homeId), m.role);
            post(() -> callback.onSuccess(bean));
        }
    }

    // ---------------------------------------------------------------- members

    public static final class MemberService {
        /** Invites the account (a uid) into a home the user owns; it joins at once with autoAccept, else when it accepts. */
        public void addMember(MemberWrapperBean member, IThingDataCallback<MemberBean> callback) {
            MemberBean me = membership(member.homeId);
            if (!session() || me == null || me.role != 2) {
                post(() -> callback.onError(PERMISSION_DENIED, "only the owner may add members"));
                return;
            }
            if (!ThingCloud.users.containsKey(member.account)) {
                post(() -> callback.onError("USER_NOT_EXIST", "no user " + member.account));
                return;
            }
            Home home = homes.get(member.homeId);
            for (MemberBean m : home.members) {
                if (m.account.equals(member.account)) {
                    post(() -> callback.onError("USER_IS_IN_FAMILY_GROUP", "already in this home"));
                    return;
                }
            }
            MemberBean m = ThingCloud.member(home.homeId, member.account, member.nickName, member.role, member.autoAccept);
            m.headPic = member.headPic;
            home.members.add(m);
            homeEvent(member.account, l -> l.onHomeInvite(home.homeId, home.name));
            post(() -> callback.onSuccess(m));
        }

        /** The invitations of the home that are not accepted yet. */
        public void getInvitationList(long homeId, IThingDataCallback<List<MemberBean>> callback) {
            Home home = homes.get(homeId);
            if (!session() || home == null || membership(homeId) == null) {
                post(() -> callback.onError(PERMISSION_DENIED, "not a member of this home"));
                return;
            }
            List<MemberBean> list = new ArrayList<>();
            for (MemberBean m : home.members) {
                if (!m.accepted) {
                    list.add(m);
                }
            }
            post(() -> callback.onSuccess(list));
        }

        public void queryMemberList(long homeId, IThingGetMemberListCallback callback) {
            Home home = homes.get(homeId);
            if (!session() || home == null || membership(homeId) == null) {
                post(() -> callback.onError(PERMISSION_DENIED, "not a member of this home"));
                return;
            }
            List<MemberBean> list = new ArrayList<>(home.members);
            post(() -> callback.onSuccess(list));
        }

        /** The owner removes a member, or a member leaves; the owner cannot be removed. */
        public void removeMember(long memberId, IResultCallback callback) {
            if (!session()) {
                fail(callback, NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (Home home : homes.values()) {
                for (MemberBean m : home.members) {
                    if (m.memberId != memberId) {
                        continue;
                    }
                    MemberBean me = membership(home.homeId);
                    boolean self = m.account.equals(ThingCloud.currentUid);
                    if (m.role == 2 || (!self && (me == null || me.role != 2))) {
                        fail(callback, PERMISSION_DENIED, "this member cannot be removed");
                        return;
                    }
                    home.members.remove(m);
                    homeEvent(m.account, l -> l.onHomeRemoved(home.homeId));
                    ok(callback);
                    return;
                }
            }
            fail(callback, "IS_BLANK", "no member " + memberId);
        }

        /** The current user accepts or declines the invitation into the home. */
        public void processInvitation(long homeId, boolean accept, IResultCallback callback) {
            Home home = homes.get(homeId);
            if (!session() || home == null) {
                fail(callback, NOT_LOGGED_IN, "not logged in or no such home");
                return;
            }
            for (MemberBean m : home.members) {
                if (m.account.equals(ThingCloud.currentUid) && !m.accepted) {
                    if (accept) {
                        m.accepted = true;
                        homeEvent(m.account, l -> l.onHomeAdded(homeId));
                    } else {
                        home.members.remove(m);
                    }
                    ok(callback);
                    return;
                }
            }
            fail(callback, "NO_INVITATION", "no invitation into this home");
        }
    }

    // ---------------------------------------------------------------- pairing

    public static final class ActivatorService {
        /** A token that pairs devices into the home; it is valid for one pairing. */
        public void getActivatorToken(long homeId, IThingActivatorGetToken callback) {
            if (!session() || membership(homeId) == null) {
                post(() -> callback.onFailure(PERMISSION_DENIED, "not a member of this home"));
                return;
            }
            String token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            ThingCloud.tokens.put(token, homeId);
            post(() -> callback.onSuccess(token));
        }

        public IThingActivator newActivator(ActivatorBuilder builder) {
            return () -> pairByToken(builder);
        }

        public IThingActivator newMultiActivator(ActivatorBuilder builder) {
            return () -> pairByToken(builder);
        }

        /** Product info of a device in pairing mode, found by its uuid. */
        public void getActivatorDeviceInfo(String productId, String uuid, String mac, IThingDataCallback<ConfigProductInfoBean> callback) {
            Device d = ThingCloud.waitingByUuid(uuid);
            if (d == null || !d.bean.productId.equals(productId)) {
                post(() -> callback.onError("DEVICE_NOT_FOUND", "no device " + uuid + " in pairing mode"));
                return;
            }
            ConfigProductInfoBean info = new ConfigProductInfoBean(d.productName, d.bean.iconUrl);
            post(() -> callback.onSuccess(info));
        }

        /** The first device in pairing mode joins the token's home; without one, the pairing times out. */
        static void pairByToken(ActivatorBuilder b) {
            IThingSmartActivatorListener l = b.listener;
            Long homeId = ThingCloud.tokens.remove(b.token);
            if (homeId == null) {
                post(() -> l.onError("TOKEN_INVALID", "unknown or used token"));
                return;
            }
            if (ThingCloud.pairing.isEmpty()) {
                postDelayed(() -> l.onError("TIMEOUT", "no device found in pairing mode"), b.timeOut * 1000);
                return;
            }
            Device d = ThingCloud.pairing.get(0);
            postDelayed(() -> l.onStep("device_find", d.bean.devId), 300);
            postDelayed(() -> {
                ThingCloud.activate(d, homeId);
                l.onStep("device_bind_success", d.bean);
                l.onActiveSuccess(d.bean);
            }, 600);
        }
    }

    public static final class MultiModeActivator {
        private static final Set<String> stopped = new HashSet<>();

        /** BLE pairing: the device with the bean's uuid joins the token's home. */
        public void startActivator(MultiModeActivatorBean bean, IMultiModeActivatorListener listener) {
            Long homeId = ThingCloud.tokens.remove(bean.token);
            Device d = ThingCloud.waitingByUuid(bean.uuid);
            if (homeId == null || d == null) {
                post(() -> listener.onFailure(1, homeId == null ? "unknown or used token" : "no device " + bean.uuid + " in pairing mode", null));
                return;
            }
            stopped.remove(bean.uuid);
            postDelayed(() -> {
                if (stopped.remove(bean.uuid) || !ThingCloud.pairing.contains(d)) {
                    return;
                }
                ThingCloud.activate(d, homeId);
                listener.onSuccess(d.bean);
            }, 500);
        }

        public void stopActivator(String uuid) {
            stopped.add(uuid);
        }
    }

    public static final class Activator {
        public MultiModeActivator newMultiModeActivator() {
            return new MultiModeActivator();
        }
    }

    public static final class BleOperator {
        BleScanResponse response;

        /** Reports each device in pairing mode now, and those powered on before the scan times out. */
        public void startLeScan(LeScanSetting setting, BleScanResponse response) {
            this.response = response;
            for (Device d : new ArrayList<>(ThingCloud.pairing)) {
                found(d);
            }
            postDelayed(() -> {
                if (this.response == response) {
                    this.response = null;
                }
            }, setting.getTimeout());
        }

        public void stopLeScan() {
            response = null;
        }

        void found(Device d) {
            BleScanResponse r = response;
            if (r != null) {
                ScanDeviceBean bean = new ScanDeviceBean(d.bean.productId, d.bean.uuid, d.bean.mac, d.address, 0, BleConfigType.CONFIG_TYPE_WIFI);
                post(() -> r.onResult(bean));
            }
        }
    }

    // ---------------------------------------------------------------- timers

    public static final class TimerService {
        public void getTimerList(String taskName, String devId, TimerDeviceTypeEnum type, IThingDataCallback<TimerTask> callback) {
            Device d = ThingCloud.visible(devId);
            if (!session() || d == null) {
                post(() -> callback.onError(ThingCloud.NO_DEVICE, "device not found"));
                return;
            }
            ArrayList<Timer> list = d.timers.get(taskName);
            TimerTask task = new TimerTask(list == null ? new ArrayList<>() : new ArrayList<>(list));
            post(() -> callback.onSuccess(task));
        }

        /** actions is a JSON object of dps, with the time as "time" (HH:mm). */
        public void addTimer(ThingTimerBuilder builder, IResultCallback callback) {
            save(builder, true, callback);
        }

        public void updateTimer(ThingTimerBuilder builder, IResultCallback callback) {
            save(builder, false, callback);
        }

        private void save(ThingTimerBuilder b, boolean add, IResultCallback callback) {
            Device d = ThingCloud.visible(b.devId);
            if (!session() || d == null) {
                fail(callback, ThingCloud.NO_DEVICE, "device not found");
                return;
            }
            ArrayList<Timer> list = d.timers.computeIfAbsent(b.taskName, k -> new ArrayList<>());
            Timer t = null;
            if (!add) {
                t = find(list, String.valueOf(b.timerId));
                if (t == null) {
                    fail(callback, "TIMER_NOT_EXIST", "no timer " + b.timerId);
                    return;
                }
            }
            if (t == null) {
                t = new Timer();
                t.setTimerId(String.valueOf(ThingCloud.newId()));
                list.add(t);
            }
            t.setLoops(b.loops);
            t.setStatus(b.status);
            t.setValue(b.actions);
            try {
                t.setTime(new JSONObject(b.actions).optString("time", t.getTime()));
            } catch (Exception ignored) {
            }
            ok(callback);
        }

        public void updateTimerStatus(String devId, TimerDeviceTypeEnum type, List<String> timerIds, TimerUpdateEnum update, IResultCallback callback) {
            Device d = ThingCloud.visible(devId);
            if (!session() || d == null) {
                fail(callback, ThingCloud.NO_DEVICE, "device not found");
                return;
            }
            for (ArrayList<Timer> list : d.timers.values()) {
                for (String id : timerIds) {
                    Timer t = find(list, id);
                    if (t == null) {
                        continue;
                    }
                    if (update == TimerUpdateEnum.DELETE) {
                        list.remove(t);
                    } else {
                        t.setStatus(update == TimerUpdateEnum.OPEN ? 1 : 0);
                    }
                }
            }
            ok(callback);
        }

        private static Timer find(List<Timer> list, String id) {
            for (Timer t : list) {
                if (t.getTimerId().equals(id)) {
                    return t;
                }
            }
            return null;
        }
    }

    // ---------------------------------------------------------------- push, data, transfer

    public static final class PushService {
        final Map<String, Object> status = new java.util.HashMap<>();

        public void registerDevice(String token, String provider, IResultCallback callback) {
            if (!session()) {
                fail(callback, NOT_LOGGED_IN, "not logged in");
                return;
            }
            status.put("token:" + provider, token);
            ok(callback);
        }

        public void setPushStatus(boolean open, IResultCallback callback) {
            status.put("all", open);
            ok(callback);
        }

        public void setPushStatusByType(PushType type, boolean open, IThingDataCallback<Boolean> callback) {
            status.put(type.name(), open);
            if (callback != null) {
                post(() -> callback.onSuccess(true));
            }
        }
    }

    public static final class DataService {
        /** The device as last known, or null if the user has no such device. */
        public DeviceBean getDeviceBean(String devId) {
            Device d = ThingCloud.visible(devId);
            return d == null ? null : d.bean;
        }
    }

    /** Raw data channel of gyroscope sweepers: a subscribed sweeper sends its path (map id, then x, y, 0 for each point). */
    public static final class TransferService {
        final List<IThingDataCallback<TransferDataBean>> dataListeners = new CopyOnWriteArrayList<>();
        final List<IThingTransferCallback> callbacks = new CopyOnWriteArrayList<>();
        final Set<String> subscribed = new HashSet<>();

        public void subscribeDevice(String devId) {
            subscribed.add(devId);
        }

        public void unSubscribeDevice(String devId) {
            subscribed.remove(devId);
        }

        public void registerTransferDataListener(IThingDataCallback<TransferDataBean> listener) {
            dataListeners.add(listener);
        }

        public void registerTransferCallback(IThingTransferCallback callback) {
            callbacks.add(callback);
        }

        public void startConnect() {
            for (IThingTransferCallback c : callbacks) {
                post(c::onConnectSuccess);
            }
            for (String devId : subscribed) {
                Device d = ThingCloud.visible(devId);
                if (d == null) {
                    continue;
                }
                byte[] data = new byte[13 + 6 * 4];
                data[0] = 1;
                for (int i = 0; i < 8; i++) {
                    data[13 + 3 * i] = (byte) (100 + (i % 4 < 2 ? 0 : 20));
                    data[14 + 3 * i] = (byte) (100 + 10 * (i / 2));
                }
                TransferDataBean bean = new TransferDataBean(devId, data);
                for (IThingDataCallback<TransferDataBean> l : dataListeners) {
                    post(() -> l.onSuccess(bean));
                }
            }
        }
    }

    // ---------------------------------------------------------------- scenes

    public static final class SceneBaseService {
        private Home home(long homeId) {
            return session() && membership(homeId) != null ? homes.get(homeId) : null;
        }

        public void saveScene(long homeId, NormalScene scene, com.calverex.smart.scene.api.IResultCallback<NormalScene> callback) {
            Home home = home(homeId);
            if (home == null) {
                post(() -> callback.onError(PERMISSION_DENIED, "not a member of this home"));
                return;
            }
            scene.setId(String.valueOf(ThingCloud.newId()));
            home.scenes.add(scene);
            post(() -> callback.onSuccess(scene));
        }

        public void modifyScene(boolean sync, String sceneId, NormalScene scene, com.calverex.smart.scene.api.IResultCallback<NormalScene> callback) {
            for (Home home : homes.values()) {
                for (int i = 0; i < home.scenes.size(); i++) {
                    if (home.scenes.get(i).getId().equals(sceneId) && home(home.homeId) != null) {
                        scene.setId(sceneId);
                        home.scenes.set(i, scene);
                        post(() -> callback.onSuccess(scene));
                        return;
                    }
                }
            }
            post(() -> callback.onError("SCENE_NOT_EXIST", "no scene " + sceneId));
        }

        public void getSimpleSceneAll(long homeId, com.calverex.smart.scene.api.IResultCallback<List<NormalScene>> callback) {
            Home home = home(homeId);
            if (home == null) {
                post(() -> callback.onError(PERMISSION_DENIED, "not a member of this home"));
                return;
            }
            List<NormalScene> list = new ArrayList<>(home.scenes);
            post(() -> callback.onSuccess(list));
        }

        public void deleteSceneWithHomeId(long homeId, String sceneId, com.calverex.smart.scene.api.IResultCallback<Boolean> callback) {
            Home home = home(homeId);
            if (home == null) {
                post(() -> callback.onError(PERMISSION_DENIED, "not a member of this home"));
                return;
            }
            boolean removed = home.scenes.removeIf(s -> s.getId().equals(sceneId));
            post(() -> callback.onSuccess(removed));
        }
    }

    public static final class SceneService {
        public SceneBaseService baseService() {
            return SCENE_BASE;
        }
    }

    // ---------------------------------------------------------------- entry points

    private static final UserService USER = new UserService();
    private static final HomeManager HOME_MANAGER = new HomeManager();
    private static final MemberService MEMBER = new MemberService();
    private static final ActivatorService ACTIVATOR = new ActivatorService();
    private static final Activator MULTI_ACTIVATOR = new Activator();
    private static final BleOperator BLE = new BleOperator();
    private static final TimerService TIMER = new TimerService();
    private static final PushService PUSH = new PushService();
    private static final DataService DATA = new DataService();
    private static final TransferService TRANSFER = new TransferService();
    private static final SceneBaseService SCENE_BASE = new SceneBaseService();
    private static final SceneService SCENE = new SceneService();
    private static final IThingSmartRequest REQUEST = new ThingCloud.Request();

    public static UserService getUserInstance() {
        return USER;
    }

    public static HomeManager getHomeManagerInstance() {
        return HOME_MANAGER;
    }

    public static HomeHandle newHomeInstance(long homeId) {
        return new HomeHandle(homeId);
    }

    public static IThingDevice newDeviceInstance(String devId) {
        return new ThingCloud.DeviceHandle(devId);
    }

    public static IThingOta newOTAInstance(String devId) {
        return new ThingCloud.Ota(devId);
    }

    public static MemberService getMemberInstance() {
        return MEMBER;
    }

    public static ActivatorService getActivatorInstance() {
        return ACTIVATOR;
    }

    public static Activator getActivator() {
        return MULTI_ACTIVATOR;
    }

    public static BleOperator getBleOperator() {
        return BLE;
    }

    public static TimerService getTimerInstance() {
        return TIMER;
    }

    public static PushService getPushInstance() {
        return PUSH;
    }

    public static DataService getDataInstance() {
        return DATA;
    }

    public static TransferService getTransferInstance() {
        return TRANSFER;
    }

    public static IThingSmartRequest getRequestInstance() {
        return REQUEST;
    }

    public static IThingSweeperKit getSweeperInstance() {
        return ThingCloud.sweeper();
    }

    public static SceneService getSceneServiceInstance() {
        return SCENE;
    }
}
