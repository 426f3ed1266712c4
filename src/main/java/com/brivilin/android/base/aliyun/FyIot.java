/*
 * Wraps the Aliyun IoT platform SDK for the app. Static and instance helpers build a parameter map
 * for one platform path and API version and hand it to sendApiLogin. sendApiLogin first makes sure
 * a LoginBusiness session exists, exchanging an auth code from the app's own backend when it does
 * not, and then sendApi issues an HTTPS IoTRequest and routes the response to a CommonCallback.
 * The lazily created singleton subscribes to property, status and OTA topics on MobileChannel when
 * it is created, and forwards pushed messages to TyObservable or EventBus. A response code of
 * 29003 triggers logout, login again and a client re-bind scoped to the LifecycleOwner given
 * through setLifeCycle; clean drops that owner.
 */
package com.brivilin.android.base.aliyun;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileSubscrbieListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipment;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.tool.http.ObjeGetValue;
import com.brivilin.android.base.utils.AppUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.equipment.share.bean.AliUnbindBean;
import com.brivilin.android.http.api.BindClientApi;
import com.brivilin.android.http.api.GetAuthCodeFyApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.PggLog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared facade holding one process-wide instance; the only per-instance state is the
 * LifecycleOwner used by the re-login path.
 */
public class FyIot {
    /**
     * Set only by getInstance; stays null until the first call, so the push listeners are not
     * registered before then.
     */
    private static FyIot fyIot;

    /**
     * Calls monitor only in the branch that creates the instance, so repeated getInstance calls do
     * not register the topic subscriptions and downstream listener again. There is no
     * synchronization, so the check-then-create is meant to run on one thread.
     */
    public static FyIot getInstance() {
        if (fyIot == null) {
            fyIot = new FyIot();
            fyIot.monitor();
        }
        return fyIot;
    }

    /**
     * Wraps one key/value pair into the items map, e.g. key "PowerSwitch" with value 1 becomes
     * {"PowerSwitch":1}. The wrapper forwards to cb and then calls cb.onFinal itself, so cb sees
     * exactly one onFinal after either result. A null cb is accepted, and the outcome is then
     * dropped.
     */
    public static void sendInstructToFy(String iotId, String key, Object value, CommonCallback cb) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        getInstance().setProperties(iotId, map, new CommonCallback() {
            @Override
            public void onSuccess(Object msg, int code) {
                if (cb != null) {
                    cb.onSuccess(msg, code);
                    cb.onFinal();
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (cb != null) {
                    cb.onError(msg, code);
                    cb.onFinal();
                }
            }
        });
    }

    /**
     * Calls sendApi directly, so it relies on an existing LoginBusiness session and never starts a
     * login. The caller's callback goes straight to sendApi, which invokes its onFinal.
     */
    public static void sendInstructToFyWithoutLoginCheck(String iotId, String key, Object value, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        getInstance().setPropertiesWithoutLoginCheck(iotId, map, callback);
    }

    /**
     * Fire-and-forget variant: success is ignored and only an error message is surfaced as a short
     * toast.
     */
    public static void sendInstructToFy(String iotId, String key, Object value) {
        sendInstructToFy(iotId, key, value, new CommonCallback() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                Toaster.showShort(msg);
            }
        });
    }

    /**
     * Sends several properties at once. On error the toast shows the code and message joined by a
     * colon, for example a code of 500 with message "x" shows "500:x".
     */
    public static void sendInstructToFy(String iotId, Map<String, Object> map) {
        FyIot.getInstance().setProperties(iotId, map, new CommonCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                super.onSuccess(data, code);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                Toaster.showShort(code + ":" + msg);
            }
        });
    }

    /**
     * Forwards only onSuccess and onError to cb and never null-checks it, so cb must not be null.
     * This wrapper does not call cb.onFinal.
     */
    public static void sendInstructToFy(String iotId, Map<String, Object> map, CommonCallback cb) {
        getInstance().setProperties(iotId, map, new CommonCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                cb.onSuccess(data, code);
            }

            @Override
            public void onError(String msg, int code) {
                cb.onError(msg, code);
            }
        });
    }

    /**
     * Read only by identifyIdLogoutLogic to scope the client re-bind request. While it is null, a
     * forced re-login skips the re-bind.
     */
    private LifecycleOwner lifecycleOwner;

    public void setLifeCycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    private static final String TAG = "aliyun.FyIot";

    /**
     * Page number and size are passed through unchanged; null values are put into the map as-is.
     */
    public void getBindingList(Integer pageNo, Integer pageSize, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        sendApiLogin("/uc/listBindingByAccount", "1.0.8", true, map, callback);
    }

    /**
     * The subscription strings have no leading slash, while onCommand below matches topics with a
     * leading slash.
     */
    private void monitor() {
        String TOPIC_PROPERTY = "thing/properties";
        String TOPIC_STATUS = "thing/status";
        String OTA_FORWARD = "ota/device/forward";
        // Subscription success and failure are both ignored, so a failed subscription is not
        // retried or reported. needUISafety returning false lets the SDK deliver callbacks without
        // switching to the UI thread.
        MobileChannel.getInstance().subscrbie(TOPIC_PROPERTY, new IMobileSubscrbieListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, AError aError) {

            }

            @Override
            public boolean needUISafety() {
                return false;
            }
        });
        MobileChannel.getInstance().subscrbie(TOPIC_STATUS, new IMobileSubscrbieListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, AError aError) {

            }

            @Override
            public boolean needUISafety() {
                return false;
            }
        });
        MobileChannel.getInstance().subscrbie(OTA_FORWARD, new IMobileSubscrbieListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, AError aError) {

            }

            @Override
            public boolean needUISafety() {
                return false;
            }
        });
        /**
         *
         * 接受到阿里推送上来的数据  TOPIC_PROPERTY TOPIC_STATUS 数据都会过来
         */
        MobileChannel.getInstance().registerDownstreamListener(true, new IMobileDownstreamListener() {
            @Override
            public void onCommand(String topic, String message) {
                // shouldHandle accepts every topic, so this guard and the switch are what filter
                // messages. Topics not listed in the switch are silently ignored.
                if (TextUtil.isEmpty(topic)){
                    return;
                }
                switch (topic){
                    /**
                     * 接受到阿里下发的设备属性
                     */
                    case "/thing/properties":
                        // Each property entry in items is re-emitted separately as a small JSON
                        // object. For example, items {"PowerSwitch":{"value":"on"}} produces
                        // notify(iotId, {"key":"PowerSwitch","value":"on"}, "onDpUpdate", -1).
                        // TimeHeart entries and null entries are skipped.
                        AliPropertiesBean apb = new Gson().fromJson(message, AliPropertiesBean.class);
                        for (String key : apb.getItems().keySet()) {
                            if ("TimeHeart".equals(key)) {
                                continue;
                            }
                            // Assumes every item is itself a map carrying a "value" field; other
                            // fields of the item, such as timestamps, are dropped.
                            Map<String, Object> item = (Map<String, Object>) apb.getItems().get(key);
                            if (item == null) {
                                continue;
                            }
                            Object value = item.get("value");
                            Map<String, Object> map = new HashMap<>();
                            map.put("key", key);
                            map.put("value", value);
                            JSONObject object = new JSONObject(map);
                            TyObservable.notify(apb.getIotId(), object.toJSONString(), "onDpUpdate", -1);
                        }
                        /**设备属性***********************************************************************************/
                        break;
                    /**
                     * 接受到阿里下发的设备的在线状态
                     */
                    case "/thing/status":
                        apb = new Gson().fromJson(message, AliPropertiesBean.class);
                        // The status value is compared numerically after parsing as a double. "1"
                        // or "1.0" gives true, and any other number gives false. A missing value
                        // returns from onCommand without notifying anyone, and a non-numeric value
                        // would throw NumberFormatException.
                        Object statusValue = apb.getStatus().get("value");
                        if (statusValue == null) {
                            return;
                        }
                        boolean isOnline = Double.parseDouble(statusValue.toString()) == 1;
                        TyObservable.notify(apb.getIotId(), "" + isOnline, "onStatusChanged", -1);
                        break;
                    /**
                     * 接受到阿里下发的设备的在线Ota升级
                     */
                    case "/ota/device/forward":
                        apb = new Gson().fromJson(message, AliPropertiesBean.class);
                        // The whole parsed bean is re-serialized with fastjson and forwarded
                        // unchanged under "otaForward", so listeners receive the bean's fields
                        // rather than the raw message text.
                        TyObservable.notify(apb.getIotId(), JSON.toJSONString(apb), "otaForward", -1);
                        break;
                    case "/_thing/event/notify":
                        // Only an "Unbind" operation reacts. The equipment refresh is delayed by
                        // 5000 ms before RefreshEquipment("") is posted on the default EventBus.
                        AliUnbindBean aliUnbindBean = new Gson().fromJson(message, AliUnbindBean.class);
                        PggLog.e("fy iot unbind : " + message);
                        if (aliUnbindBean.value.operation.equals("Unbind")) {
                            new Handler().postDelayed(() -> {
                                EventBus.getDefault().post(new RefreshEquipment(""));
                            }, 5000);
                        }
                        break;
                }
            }

            @Override
            public boolean shouldHandle(String topic) {
                // Returning true makes the channel deliver every downstream topic to onCommand.
                return true;
            }
        });
    }

    /**
     * Two-step binding: getToken obtains a binding token, ObjeGetValue pulls the "token" field out
     * of that response, and the bind call is then sent. Both steps go through sendApiLogin, so the
     * login check runs twice. A token failure reaches cb.onError, but cb.onFinal is not called on
     * that path by this method.
     */
    public void binding(String productKey, String deviceName, CommonCallback cb) {
        getToken(new CommonCallback() {
            @Override
            public void onSuccess(Object objB, int code) {
                super.onSuccess(objB, code);
                Map<String, Object> map = new HashMap<>();
                map.put("productKey", productKey);
                map.put("deviceName", deviceName);
                map.put("token", ObjeGetValue.GetValu("token", objB));
                sendApiLogin("/awss/token/user/bind", "1.0.8", true, map, cb);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                cb.onError(msg, code);
            }
        });
    }

    public void getInfo(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        sendApiLogin("/thing/info/get", "1.0.4", true, map, callback);
    }

    /**
     * Builds the body {"devices":[{"iotId":"..."}]}, confirming the OTA upgrade for exactly one
     * device.
     */
    public void otaSend(String iotId, CommonCallback callback) {
        Map<String, Object> deviceId = new HashMap<>();
        deviceId.put("iotId", iotId);
        Map<String, Object> map = new HashMap<>();
        List<Object> devices = new LinkedList<>();
        devices.add(deviceId);
        map.put("devices", devices);
        sendApiLogin("/living/ota/confirm", "1.0.0", true, map, callback);
    }

    public void getOta(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        sendApiLogin("/living/ota/firmware/file/get", "1.0.0", true, map, callback);
    }

    public void getOtaProgress(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        sendApiLogin("/living/ota/progress/get", "1.0.0", true, map, callback);
    }

    public void getOtaList(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        sendApiLogin("/living/ota/devices/list", "1.0.0", true, map, callback);
    }

    /**
     * Builds the body {"iotId": iotId, "items": map}; for example, the map {"PowerSwitch":1} sets
     * one property. The call is logged and then sent through the login-checked path.
     */
    public void setProperties(String iotId, Map<String, Object> map, CommonCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("items", map);
        PggLog.e("fy setProperties : " + iotId + " , " + map);
        sendApiLogin("/thing/properties/set", "1.0.5", true, params, callback);
    }

    public void setPropertiesWithoutLoginCheck(String iotId, Map<String, Object> map, CommonCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("items", map);
        PggLog.e("fy setProperties : " + iotId + " , " + map);
        sendApi("/thing/properties/set", "1.0.5", true, params, callback);
    }

    public void getProperties(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        sendApiLogin("/thing/properties/get", "1.0.4", true, map, callback);
    }

    public void getStatus(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        sendApiLogin("/thing/status/get", "1.0.4", true, map, callback);
    }

    /**
     * Passes no parameter map, so sendApi builds the request without params.
     */
    public void getToken(CommonCallback callback) {
        sendApiLogin("/living/awss/token/create", "1.0.0", true, callback);
    }

    /**
     * Uses the same path as quitShareDevice, but also sends productKey and deviceName in addition
     * to iotId.
     */
    public void delete(String iotId, String productKey, String deviceName, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("productKey", productKey);
        map.put("deviceName", deviceName);
        map.put("iotId", iotId);
        sendApiLogin("/uc/unbindAccountAndDev", "1.0.9", true, map, callback);
    }

    /**
     * Returns at once with ("成功", 200) when an SDK session already exists. Otherwise it fetches an
     * auth code from the app backend under the application lifecycle and exchanges it with
     * LoginBusiness.authCodeLogin. An HTTP failure is reported with code -1, and an SDK login
     * failure is reported with the SDK's own code.
     */
    public void login(CommonCallback cb) {
        if (LoginBusiness.isLogin()) {
            cb.onSuccess("成功", 200);
            return;
        }
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new GetAuthCodeFyApi())
                .tag("application_life")
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        LoginBusiness.authCodeLogin(result.getData(), new ILoginCallback() {
                            @Override
                            public void onLoginSuccess() {
                                cb.onSuccess("成功", 200);
                            }

                            @Override
                            public void onLoginFailed(int i, String s) {
                                Log.d(TAG, "code: " + i + ", str: " + s);
                                cb.onError(s, i);
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        cb.onError(e.getMessage(), -1);
                    }
                });
    }

    /**
     * Sends through sendApi with token false, so the request carries no iotAuth and needs no
     * session.
     */
    public void getIdentity(String loginId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginId", loginId);
        map.put("loginSource", "YOUR_APP_KEY");
        sendApi("/user/account/identity/query", "1.0.0", false, map, callback);
    }

    /**
     * Always asks for the first page of 50 scenes in group "1"; the iotId argument does not enter
     * the request.
     */
    public void timingList(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 50);
        map.put("pageNo", 1);
        map.put("groupId", "1");
        sendApiLogin("/scene/list/get", "1.0.5", true, map, callback);
    }

    /**
     * nowTime is the current epoch milliseconds, and the request always asks for the first page of
     * 10 log entries.
     */
    public void timingLogList(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNo", 1);
        map.put("nowTime", System.currentTimeMillis());
        sendApiLogin("/scene/log/list/get", "1.0.6", true, map, callback);
    }

    /**
     * The request body is built entirely from constants, so every call issues the same query
     * regardless of its arguments.
     */
    public void timingFailedLogList(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNo", 1);
        map.put("logId", "0a3030ef16686942000028169d4a1c");
        map.put("sceneId", "0470d2f0b7bd456a8620b77bedaafb83");
        map.put("time", 1668694200000L);
        sendApiLogin("/scene/failedlog/get", "1.0.4", true, map, callback);
    }

    /**
     * sceneIdList sceneId 列表
     */
    public void timingListInfo(Object sceneIdList, CommonCallback callback) {
        // sceneIdList is put into the body as given, so its JSON form depends on the object the
        // caller supplies.
        Map<String, Object> map = new HashMap<>();
        map.put("sceneIdList", sceneIdList);
        sendApiLogin("/living/scene/batchget", "1.0.0", true, map, callback);
    }

    /**
     * sceneId 获取指定的一个
     */
    public void timingListOneInfo(Object sceneId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // groupId is fixed to "1", the same group used by timingList and timingDelete.
        map.put("sceneId", sceneId);
        map.put("groupId", "1");
        sendApiLogin("/scene/info/get", "1.0.5", true, map, callback);
    }

    /**
     * Enables or disables a scene without changing its definition.
     */
    public void timingSetSwitch(String sceneId, boolean enable, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("sceneId", sceneId);
        map.put("enable", enable);
        sendApiLogin("/living/scene/switch", "1.0.0", true, map, callback);
    }

    public void timingDelete(String sceneId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("sceneId", sceneId);
        map.put("groupId", "1");
        sendApiLogin("/scene/delete", "1.0.4", true, map, callback);
    }

    /**
     * @param iotIdList        [
     *                         "string"
     *                         ]
     * @param targetIdentityId string
     */
    public void addMember(List<String> iotIdList, String targetIdentityId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotIdList", iotIdList);
        map.put("targetIdentityId", targetIdentityId);
        sendApiLogin("/uc/shareDevicesAndScenes", "1.0.8", true, map, callback);
    }

    public void cancelShare(String batchId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("batchId", batchId);
        sendApiLogin("/uc/cancelShare", "1.0.7", true, map, callback);
    }

    public void getShareNoticeList(int pageNo, int pageSize, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        sendApiLogin("/uc/getShareNoticeList", "1.0.9", true, map, callback);
    }

    /**
     * Answers share invitations by record ids. The overload below sends the same path keyed by
     * batchId instead; agree is passed through as an int.
     */
    public void confirmShare(List<String> recordIdList, int agree, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("recordIdList", recordIdList);
        map.put("agree", agree);
        sendApiLogin("/uc/confirmShare", "1.0.7", true, map, callback);
    }

    public void confirmShare(String batchId, int agree, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("batchId", batchId);
        map.put("agree", agree);
        sendApiLogin("/uc/confirmShare", "1.0.7", true, map, callback);
    }

    /**
     * Revokes, as the managing account, the listed devices from the target identity.
     */
    public void removeMemberDevices(String targetIdentityId, List<String> iotIdList, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("targetIdentityId", targetIdentityId);
        map.put("iotIdList", iotIdList);
        sendApiLogin("/uc/unbindByManager", "1.0.6", true, map, callback);
    }

    public void quitShareDevice(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        sendApiLogin("/uc/unbindAccountAndDev", "1.0.9", true, map, callback);
    }


    /**
     * 保存定时任务
     */
    public void saveTiming(Map<String, Object> map, CommonCallback callback) {
        // The choice depends only on whether the key is present, so a map holding "sceneId" mapped
        // to null still goes to update.
        if (map.containsKey("sceneId")) {
            //编辑
            sendApiLogin("/scene/update", "1.0.5", true, map, callback);
        } else {
            //新增
            sendApiLogin("/scene/create", "1.0.5", true, map, callback);
        }
    }

    /**
     * 查询摄像头视频
     */
    public void getVideoRecordList(String iotId, int beginTime, int endTime, boolean needSnapshot, CommonCallback callback) {
        // The page size is fixed at 500 records, and the time bounds are ints, unlike the Long
        // bounds of getVideoEventList.
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("needSnapshot", needSnapshot);
        map.put("pageSize", 500);
        sendApiLogin("/vision/customer/record/query", "2.1.3", true, map, callback);
    }

    /**
     * 查询摄像机事件录像列表
     */
    public void getVideoEventList(String iotId, Long beginTime, Long endTime, int pageStart, CommonCallback callback) {
        // The page size is fixed at 100; the caller walks the pages through pageStart.
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("pageSize", 100);
        map.put("pageStart", pageStart);
        sendApiLogin("/vision/customer/event/query", "2.1.5", true, map, callback);
    }

    /**
     * 删除云存视频文件
     */
    public void deleteVideoRecord(String iotId, List<String> fileNameList, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("fileNameList", fileNameList);
        sendApiLogin("/vision/customer/record/batchdelete", "2.0.1", true, map, callback);
    }

    /**
     * 获取云存视频的下载链接
     */
    public void getDownloadVideoRecordUrl(String iotId, String fileName, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("fileName", fileName);
        sendApiLogin("/vision/customer/vod/cloudfile/get", "2.1.0", true, map, callback);
    }

    public void getVodUrl(String iotId, String fileName, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("fileName", fileName);
        sendApiLogin("/vision/customer/vod/getbyfilename", "2.0.0", true, map, callback);
    }

    /**
     * 检测云存视频是否打开
     */
    public void getVideoSwitch(String iotId, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        sendApiLogin("/vision/customer/record/switch/get", "1.0.0", true, map, callback);
    }

    /**
     * 设置云存视频是否打开
     */
    public void setVideoSwitch(String iotId, boolean switchOn, CommonCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("switchOn", switchOn);
        sendApiLogin("/vision/customer/record/switch/set", "1.0.0", true, map, callback);
    }

    /**
     * Login must succeed before the request is sent, so every call made this way may first make an
     * auth-code round trip. If login fails, cb only gets onError when it is not null, and onFinal
     * is not called on that path.
     */
    public void sendApiLogin(String path, String ApiVersion, boolean token, Map<String, Object> map, CommonCallback cb) {
        login(new CommonCallback() {
            @Override
            public void onSuccess(Object msg, int code) {
                super.onSuccess(msg, code);
                sendApi(path, ApiVersion, token, map, cb);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                if (cb != null) {
                    cb.onError(msg, code);
                }
            }
        });
    }

    /**
     * Passes a null map, which sendApi treats the same as an empty one.
     */
    public void sendApiLogin(String path, String ApiVersion, boolean token, CommonCallback cb) {
        sendApiLogin(path, ApiVersion, token, null, cb);
    }


    /**
     * Sends one platform request with a fresh client from IoTAPIClientFactory. On a transport
     * failure, cb gets onError with code 0 and then onFinal. On a response, cb gets onFinal first
     * and then the outcome.
     */
    public void sendApi(String path, String apiVersion, boolean token,
                        Map<String, Object> arguments, CommonCallback cb) {
        Log.i("iot-ali-send--", "path==" + path);
        IoTRequestBuilder builder =
                new IoTRequestBuilder().setScheme(Scheme.HTTPS).setPath(path).setApiVersion(apiVersion);
        // With token false, no auth type is set; only getIdentity takes that route here.
        if (token) {
            builder = builder.setAuthType("iotAuth");
        }
        IoTRequest request;
        // A null or empty map gives a request with no params.
        if (arguments != null && arguments.size() > 0) {
            request = builder.setParams(arguments).build();
        } else {
            request = builder.build();
        }
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i("iot-ali-send--", "path==" + path + "-fail*******************************--" + e.getMessage());
                PggLog.e("fy iot send failure ");
                PggLog.e(e);
                if (cb != null) {
                    String message = e.getMessage();
                    // A DNS lookup failure message is replaced with the localized network-error
                    // string. Any other exception message, including null, is passed through as it
                    // is.
                    if (!TextUtil.isEmpty(message) && message.toLowerCase(Locale.ROOT).contains("no address associated with hostname")) {
                        message = AppUtils.getAppContext().getString(R.string.network_error_again_later);
                    }
                    cb.onError(message, 0);
                    cb.onFinal();
                }
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                Log.i("iot-ali-send--", "onResponse----path==" + path + "-success----------------------------------------------------------code===" + code);
                // onFinal runs before the result is known, so callers must not depend on onSuccess
                // or onError having run inside onFinal.
                if (cb != null) {
                    cb.onFinal();
                }
                // Code 29003 starts the logout/re-login sequence and returns. The caller gets
                // onFinal but neither onSuccess nor onError, and the request is not retried.
                if (29003 == code) {
                    identifyIdLogoutLogic();
                    return;
                }
                if (200 != code) {
                    String localizedMsg = ioTResponse.getLocalizedMsg();
                    PggLog.e("fy iot send fail onResponse " + code + " , " + localizedMsg);
                    if (cb != null) {
                        // Errors are posted to the main looper, while the success calls below run
                        // directly on the SDK's callback thread.
                        new Handler(Looper.getMainLooper()).post(() -> cb.onError(localizedMsg, code));
                    }
                    Log.i("iot-ali-send--", "onResponse----path==" + path + "-fail----------------------------------------------------------code===" + code + localizedMsg);
                } else {
                    Object data = ioTResponse.getData();
                    if (cb != null) {
                        cb.onSuccess(data, code);
                    }
                    // When the request had a non-null iotId, a second onSuccess overload also
                    // receives the id as a string, so the callback is notified twice on success:
                    // once without the id and once with it.
                    if (arguments != null && arguments.containsKey("iotId")) {
                        Object iotIdO = arguments.get("iotId");
                        if (iotIdO != null) {
                            if (cb != null) {
                                cb.onSuccess(data, code, iotIdO.toString());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Logout is followed by an auth-code login and then a client re-bind. A logout failure is
     * ignored, so no login follows it, and a login error has no effect beyond the base onError.
     */
    private void identifyIdLogoutLogic() {
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                login(new CommonCallback() {
                    @Override
                    public void onSuccess() {
                        // Skips the re-bind when no LifecycleOwner has been set or clean has
                        // cleared it.
                        if (lifecycleOwner == null) {
                            return;
                        }
                        // The re-bind request is tied to the stored owner's lifecycle. Only its
                        // failure is visible, shown as a toast of the exception message.
                        EasyHttp.post(lifecycleOwner)
                                .api(new BindClientApi().setArguments("android"))
                                .request(new OnHttpListener<HttpData<BindClientApi.Bean>>() {
                                    @Override
                                    public void onSucceed(HttpData<BindClientApi.Bean> result) {
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        Toaster.showShort(e.getMessage());
                                    }
                                });
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                    }
                });
            }

            @Override
            public void onLogoutFailed(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Unlike login, this always fetches a new auth code and logs in again, even when a session
     * exists. It reports through the no-argument onSuccess and onFailure instead of codes and
     * messages.
     */
    public void aliLogin(CommonCallback commonCallback) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new GetAuthCodeFyApi())
                .tag("application_life")
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        LoginBusiness.authCodeLogin(result.getData(), new ILoginCallback() {
                            @Override
                            public void onLoginSuccess() {
                                commonCallback.onSuccess();
                            }

                            @Override
                            public void onLoginFailed(int i, String s) {
                                commonCallback.onFailure();
                                PggLog.i("Refresh Equipment List--->" + "阿里登录失败");
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        commonCallback.onFailure();
                        PggLog.i("Refresh Equipment List--->" + "GetAuthCodeFyApi---fail");
                    }
                });
    }

    /**
     * Call this when the owner set through setLifeCycle ends, so a later 29003 re-login does not
     * start a request on a finished lifecycle.
     */
    public void clean() {
        lifecycleOwner = null;
    }
}
