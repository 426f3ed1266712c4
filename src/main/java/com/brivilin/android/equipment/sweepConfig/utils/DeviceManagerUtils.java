/*
 * Wraps the device SDK's asynchronous calls for pairing, renaming, removing, cloud config, OTA
 * checks and timers. Each static method builds the SDK request and maps the SDK's callback onto a
 * small interface declared next to it. Most of these mappings pass on only the error message and
 * drop the code. The usual order is to fetch a token with getActivatorToken before addDevice.
 * Every timer call uses the same fixed task name, so list, add and update address one task group.
 */
package com.brivilin.android.equipment.sweepConfig.utils;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.android.device.builder.ThingTimerBuilder;
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.Timer;
import com.calverex.smart.sdk.bean.TimerTask;
import com.calverex.smart.sdk.enums.ActivatorModelEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理
 */
public class DeviceManagerUtils {

    /**
     * Public and not final, so any caller can change the tag used by this class's log lines.
     */
    public static String TAG = "DeviceManager";
    /**
     * Shared by getTimingList, addTimingTask and updateTimingTask, so timers added here are the
     * ones the list call returns.
     */
    private static final String TIMING_TASK_NAME = "tuya";

    /**
     * Builds an activator for the given Wi-Fi credentials and token, starts it, then hands the
     * started activator to onActivator. The caller can then keep that activator. homeId is only
     * logged, not passed to the builder.
     */
    public static void addDevice(String token, String ssid, String pwd, ActivatorModelEnum activatorModelEnum, long homeId, AddDeviceCallBack callBack) {
        Log.i(TAG, "token--" + token + "--homeId-" + homeId + "--" + ssid);
        ActivatorBuilder builder = new ActivatorBuilder()
                .setSsid(ssid)
                .setContext(UIUtils.getCurrentActivity())
                .setPassword(pwd)
                .setActivatorModel(activatorModelEnum)
                .setTimeOut(90)
                .setToken(token)
                .setListener(new IThingSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Log.i(TAG, "onError--" + errorCode + "--" + errorMsg);
                        callBack.onError(errorMsg);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        Log.i(TAG, "Activate success");
                        callBack.onSuccess(devResp);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        Log.i(TAG, "onStep" + step + " --> " + data);
                        callBack.onStep(step, data);
                    }
                });
        IThingActivator mThingActivator;
        // Only THING_AP gets a single-device activator; every other model goes to
        // newMultiActivator.
        if (activatorModelEnum == ActivatorModelEnum.THING_AP) {//单设备激活
            mThingActivator = ThingHomeSdk.getActivatorInstance().newActivator(builder);
        } else {//多设备激活
            mThingActivator = ThingHomeSdk.getActivatorInstance().newMultiActivator(builder);
        }
        // Pairing starts before the caller receives the activator through onActivator.
        mThingActivator.start();
        callBack.onActivator(mThingActivator);

    }

    /**
     * onStep, onError and onSuccess mirror the SDK listener; onActivator is called once,
     * synchronously, from addDevice.
     */
    public interface AddDeviceCallBack {
        void onStep(String step, Object data);

        void onError(String errorMsg);

        void onSuccess(DeviceBean devResp);

        void onActivator(IThingActivator mThingActivator);
    }

    /**
     * Renames through a per-device instance; on failure only the error text reaches the caller.
     */
    public static void updateDeviceName(String devID, String name, updateDeviceNameCallBack callBack) {
        ThingHomeSdk.newDeviceInstance(devID).renameDevice(name, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                callBack.onError(error);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }
        });
    }

    public interface updateDeviceNameCallBack {
        void onError(String error);

        void onSuccess();
    }

    /**
     * 获取Token
     *
     * @param currentHomeId
     * @param tokenCallBack
     */
    public static void getActivatorToken(long currentHomeId, TokenCallBack tokenCallBack) {
        // Requests a pairing token for the home; on success the token is passed on unchanged, and
        // on failure only msg is forwarded.
        ThingHomeSdk.getActivatorInstance().getActivatorToken(currentHomeId,
                new IThingActivatorGetToken() {
                    @Override
                    public void onSuccess(String token) {
                        Log.i(TAG, "token--" + token);
                        tokenCallBack.onSuccess(token);
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        Log.i(TAG, "onFailure--" + errorCode + "--" + msg);
                        tokenCallBack.onError(msg);
                    }
                });
    }

    public interface TokenCallBack {
        void onError(String errorMsg);

        void onSuccess(String token);
    }


    /**
     * Unwraps the SDK's TimerTask to its timer list before calling back. Unlike most callbacks
     * here, errors keep both the code and the message.
     */
    public static void getTimingList(String devID, TimingTaskCallBack callBack) {
        ThingHomeSdk.getTimerInstance().getTimerList(TIMING_TASK_NAME, devID, TimerDeviceTypeEnum.DEVICE, new IThingDataCallback<TimerTask>() {
            @Override
            public void onSuccess(TimerTask result) {
                callBack.onSuccess(result.getTimerList());
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                callBack.onError(errorCode, errorMessage);
            }
        });
    }

    public interface TimingTaskCallBack {
        void onError(String errorCode, String errorMessage);

        void onSuccess(ArrayList<Timer> timerArrayList);
    }

    /**
     * Removes the device through a per-device instance and forwards only the error text on
     * failure.
     */
    public static void removeDevice(String devID, RemoveDeviceCallBack callBack) {
        ThingHomeSdk.newDeviceInstance(devID).removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                callBack.onError(error);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }
        });
    }

    public interface RemoveDeviceCallBack {
        void onError(String errorMsg);

        void onSuccess();
    }

    /**
     * 初始化云端配置，失败时改为更新云端配置
     *
     * @param mThingSmartSweeper
     * @param devId
     */
    public static void initConfig(IThingSweeperKit mThingSmartSweeper, String devId, InitConfigCallBack callBack) {
        // Tries initCloudConfig first. Any init error falls through to updateCloudConfig, and that
        // call decides the outcome, so the init error code and message never reach the caller. The
        // caller's callback receives one result along either path.
        mThingSmartSweeper.initCloudConfig(devId, new IThingCloudConfigCallback() {
            @Override
            public void onConfigError(String errorCode, String errorMessage) {
                mThingSmartSweeper.updateCloudConfig(devId, new IThingCloudConfigCallback() {
                    @Override
                    public void onConfigSuccess(String result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onConfigError(String errorCode, String errorMessage) {
                        callBack.onError(errorMessage);
                    }
                });
            }

            @Override
            public void onConfigSuccess(String result) {
                callBack.onSuccess(result);
            }
        });

    }

    public interface InitConfigCallBack {
        void onError(String error);

        void onSuccess(String message);
    }

    /**
     * Reads synchronously from the SDK's data instance, unlike the other calls here, which answer
     * through callbacks.
     */
    public static DeviceBean getDeviceBean(String devID) {
        return ThingHomeSdk.getDataInstance().getDeviceBean(devID);
    }

    public static void checkDeviceUpgrade(String devID, DeviceUpgradeCallBack callBack) {
        // Asks the SDK for the device's OTA entries and reduces them to three flags plus the list
        // of entries that can be upgraded.
        ThingHomeSdk.newOTAInstance(devID).getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onFailure(String code, String errorMsg) {
                callBack.onError(errorMsg);
                LogUtil.d(TAG, "checkDeviceUpgrade-error:"+errorMsg);
            }

            @Override
            public void onSuccess(List<UpgradeInfoBean> upgrades) {
                // Worked case: entries {status 1, type 2}, {status 2} and {status 0} give
                // hasUpgradable true, forceUpgrade true, isUpgrading true, and upgradeList with
                // only the first entry.
                boolean hasUpgradable = false;
                boolean forceUpgrade = false;
                boolean isUpgrading = false;
                List<UpgradeInfoBean> upgradeList = new ArrayList<>();
                for (int i = 0; i < upgrades.size(); i++) {
                    UpgradeInfoBean bean = upgrades.get(i);
                    if (bean.getUpgradeStatus() == 1) {  //0-未升级，1-可升级，2-升级中，3-升级完
                        hasUpgradable = true;
                        upgradeList.add(bean);
                        // forceUpgrade is checked only on entries that can be upgraded, so a
                        // type-2 entry already upgrading does not set it.
                        if (bean.getUpgradeType() == 2) { //绑定的设备升级类型：1:静默升级；2:强制升级；3:手动升级
                            forceUpgrade = true;
                        }
                    } else if (bean.getUpgradeStatus() == 2) {
                        isUpgrading = true;
                    }
                }
                // The caller receives both the full SDK list and the filtered upgradeList.
                callBack.onSuccess(upgrades, hasUpgradable, isUpgrading, forceUpgrade, upgradeList);
                LogUtil.d(TAG, "upgraged:"+JSONObject.toJSONString(upgrades));
            }
        });
    }

    public interface DeviceUpgradeCallBack {
        void onSuccess(List<UpgradeInfoBean> upgrades, boolean hasUpgradable, boolean isUpgrading, boolean forceUpgrade, List<UpgradeInfoBean> upgradeList);

        void onError(String errorMsg);
    }

    /**
     * addTimingTask 添加定时器
     * @param devID
     * @param actions
     * @param loops
     * @param callBack
     */
    public static void addTimingTask(String devID, String actions, String loops, DeviceAddTimingTaskCallBack callBack) {
        // New timers are created with status 1, the value updateTimingTaskStatus maps to OPEN, and
        // with app push enabled.
        ThingTimerBuilder builder = new ThingTimerBuilder.Builder()
                .taskName(TIMING_TASK_NAME)
                .devId(devID)
                .deviceType(TimerDeviceTypeEnum.DEVICE)
                .actions(actions)
                .loops(loops)
                .status(1)
                .appPush(true)
                .build();
        ThingHomeSdk.getTimerInstance().addTimer(builder, new IResultCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }

            @Override
            public void onError(String code, String error) {
                callBack.onError(error);
            }
        });
    }

    public interface DeviceAddTimingTaskCallBack {
        void onSuccess();

        void onError(String errorMsg);
    }

    /** updateTimingTask 修改定时器
     * @param devID
     * @param timerId
     * @param status
     * @param actions
     * @param loops
     * @param callBack
     */
    public static void updateTimingTask(String devID, String timerId, int status, String actions, String loops, DeviceUpdateTimingTaskCallBack callBack) {

        ThingTimerBuilder builder = new ThingTimerBuilder.Builder()
                .taskName(TIMING_TASK_NAME)
                .devId(devID)
                .deviceType(TimerDeviceTypeEnum.DEVICE)
                .actions(actions)
                .loops(loops)
                .timerId(Long.parseLong(timerId))
                .status(status)
                .appPush(true)
                .build();
        ThingHomeSdk.getTimerInstance().updateTimer(builder, new IResultCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }

            @Override
            public void onError(String code, String error) {
                callBack.onError(error);
            }
        });
    }

    public interface DeviceUpdateTimingTaskCallBack {
        void onSuccess();

        void onError(String errorMsg);
    }

    public static void updateTimingTaskStatus(String devID, int status, List<String> appTimerId, DeviceUpdateTimingTaskCallBack callBack) {
        TimerUpdateEnum timerUpdateEnum;
        // Only status 1 opens the timers; any other value, such as 0 or 2, closes them.
        if (status == 1) {
            timerUpdateEnum = TimerUpdateEnum.OPEN;
        } else {
            timerUpdateEnum = TimerUpdateEnum.CLOSE;
        }
        // All ids in appTimerId change state in one request.
        ThingHomeSdk.getTimerInstance().updateTimerStatus(devID, TimerDeviceTypeEnum.DEVICE, appTimerId, timerUpdateEnum, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                callBack.onError(error);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }
        });
    }

    public static void deleteTimingTask(String devID, List<String> appTimerId, DeviceDeleteTimingTaskCallBack callBack) {
        // Deletion goes through updateTimerStatus with DELETE rather than a separate delete call.
        // It removes every id in the list in one request.
        ThingHomeSdk.getTimerInstance().updateTimerStatus(devID, TimerDeviceTypeEnum.DEVICE, appTimerId, TimerUpdateEnum.DELETE, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                callBack.onError(error);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }
        });
    }

    public interface DeviceDeleteTimingTaskCallBack {
        void onSuccess();

        void onError(String errorMsg);
    }


}
