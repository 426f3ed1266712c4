/*
 * Thin wrappers over a robot-sweeper device SDK. One maps a device id to a robot type constant,
 * and one publishes a data-point command to a device. The others start cloud configuration or
 * fetch the current or historical cleaning path through an IThingSweeperKit. Outcomes arrive
 * asynchronously: command and cloud-config results are only logged, while path and history queries
 * pass the caller's callback straight to the kit.
 */
package com.brivilin.android.equipment.sweepConfig.utils;

import com.alibaba.fastjson.JSONObject;
import com.brivilin.android.equipment.sweepConfig.config.IOTConfig;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;

public class TuyaUtils {

    private static final String TAG = "TuyaUtils";

    /**
     * Only the one listed id maps to LASER_TYPE; every other id gets GYROSCOPE_TYPE. A null id
     * throws NullPointerException in the String switch.
     */
    public static int getRobotType(String deviceId) {
        // 9uoawrahchfgelel：激光，其余：陀螺仪
        int type = IOTConfig.RobotType.GYROSCOPE_TYPE;
        switch (deviceId) {
            case "9uoawrahchfgelel":
                type = IOTConfig.RobotType.LASER_TYPE;
                break;
        }
        return type;
    }

    public static void Request(IThingDevice iThingDevice) {
        // The payload is a JSON object keyed by data-point id, here setting dp 16 to get_both.
        // publishDps sends it as a JSON string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("16", "get_both");
        iThingDevice.publishDps(jsonObject.toJSONString(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {

                LogUtil.d(TAG, "onError" + code + "--" + error);
            }

            @Override
            public void onSuccess() {
                LogUtil.d("MainActivityA", "dp16请求——request-success");
            }
        });
    }


    public static void getSweeperHistoryData(IThingSweeperKit thingSweeperKit, String deviceId, IThingResultCallback<SweeperHistory> response) {
        // Initialises the kit's cloud configuration for deviceId and logs the returned access id
        // or the error code and message.
        thingSweeperKit.initCloudConfig(deviceId, new IThingCloudConfigCallback() {
            @Override
            public void onConfigSuccess(String accessId) {
                LogUtil.d(TAG, "onConfigSuccess:" + accessId);
            }

            @Override
            public void onConfigError(String code, String error) {
                LogUtil.d(TAG, "onConfigError:" + code + "--" + error);
            }
        });

    }

    public static void _getSweeperHistoryData(IThingSweeperKit thingSweeperKit, String deviceId, IThingResultCallback<SweeperHistory> response) {
        // Both int arguments are fixed at 10. response receives the SweeperHistory or the error
        // directly from the kit.
        thingSweeperKit.getSweeperHistoryData(deviceId, 10, 10,
                response);

    }

    /**
     * 获取扫地机最新地图
     *
     * @param thingSweeperKit 扫地机实例
     * @param deviceId        设备id
     * @param response        result {@link SweeperPathBean}
     */
    public static void getSweeperCurrentData(IThingSweeperKit thingSweeperKit, String deviceId,
                                             IThingResultCallback<SweeperPathBean> response) {
        // Delegates directly; the kit delivers the latest path, or an error, to response
        // asynchronously.
        thingSweeperKit.getSweeperCurrentPath(deviceId, response);
    }
}
