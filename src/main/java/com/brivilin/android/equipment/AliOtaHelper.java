/*
 * Reads a device's OTA state through FyIot and drives the firmware-upgrade prompts for an open
 * activity. checkAliOtaStatus asks for upgrade progress. It then either blocks the screen with an
 * in-progress dialog or lets the caller continue through its callback. otaUpdateLogic fetches
 * version info and syncs the reported current version to the server through uploadVersionNumber.
 * When an upgrade is pending, it offers the upgrade in a dialog that can be forced or put off for
 * seven days. Both entry points return silently when the activity is finishing or destroyed, and
 * they show dialogs on the UI thread from inside the FyIot callbacks.
 */
package com.brivilin.android.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.OtaUpgradeDialog;
import com.brivilin.android.base.dialog.UpdateingOtaDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.hurlfood.EquipmentInfoUpgradeActivity;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.UpdateEquipmentInfoApi;
import com.brivilin.android.http.model.HttpData;

public class AliOtaHelper {

    /**
     * 检查当前升级状态
     *
     * @param activity
     * @param devId
     * @param cb
     */
    public static void checkAliOtaStatus(AppCompatActivity activity, String devId, CommonCallback cb) {

        // A null callback also ends the check early, so the caller then gets neither success nor
        // error.
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || cb == null) {
            return;
        }

        FyIot.getInstance().getOtaProgress(devId, new CommonCallback() {
            @Override
            public void onSuccess(Object result, int code, String message) {
                super.onSuccess(result, code, message);
                // The result is parsed from its string form; status is the task state and step is
                // its progress count.
                JSONObject jsonObject = JSON.parseObject(result.toString());
                String jstatus = jsonObject.getString("status");    //mcu升级任务状态
                // A running upgrade is recognized only when status is UPGRADING and step is above
                // 1; a step of 1 or any other status falls through to cb.onSuccess().
                int jprogress = jsonObject.getInteger("step");    //mcu升级的进度

                // 正在升级中
                if (jstatus.equals("UPGRADING") && jprogress > 1) {
                    // The dialog is shown on the activity's UI thread.
                    activity.runOnUiThread(() -> {
                    // The caller's callback is not invoked on this path; cancelling the dialog
                    // finishes the activity instead.
                    UpdateingOtaDialog.show(activity, new CommonCallback() {
                        @Override
                        public void onCancel() {
                            super.onCancel();
                            //结束当前页面
                            activity.finish();
                        }
                    });
                    });
                } else {
                    cb.onSuccess();
                }
            }

            @Override
            public void onError(String result, int code) {
                // Errors from the progress query are forwarded unchanged to the caller.
                cb.onError(result, code);
            }
        });

    }


    /**
     * OTA升级
     *
     * @param activity
     * @param devId
     * @param sp
     * @param equipmentBean
     */
    public static void otaUpdateLogic(
            AppCompatActivity activity,
            String devId, SavePreferencesData sp,
            EquipmentBean.DataBean equipmentBean) {

        if (activity == null || activity.isDestroyed() || activity.isFinishing() || sp == null || equipmentBean == null) {
            return;
        }

        FyIot.getInstance().getOta(devId, new CommonCallback() {
            @Override
            public void onSuccess(Object result, int code, String message) {
                super.onSuccess(result, code, message);
                JSONObject jsonObject = JSON.parseObject(result.toString());

                String currentVersion = jsonObject.getString("currentVersion");     // 当前版本
                String firmwareVersion = jsonObject.getString("firmwareVersion");   // 最新固件版本
                // A missing latest version becomes an empty string, so the dialog below receives a
                // non-null value.
                if (firmwareVersion == null) {
                    firmwareVersion = "";
                }
                String status = jsonObject.getString("status");
                String details = jsonObject.getString("details");

                // The bean's stored version is read before it is overwritten below, so
                // uploadVersionNumber compares the old value with the device-reported one. The
                // bean is updated even if that upload later fails.
                String oldFwVersion = equipmentBean.getFirmware_version();
                //更新版本号
                uploadVersionNumber(activity, devId, oldFwVersion, currentVersion);
                equipmentBean.setFirmware_version(currentVersion);

                // Only TO_BE_UPGRADED goes on to a prompt; any other status stops here, after the
                // version sync.
                if (!status.equals("TO_BE_UPGRADED")) {
                    return;
                }

                //获取details参数
                String isForceUpdate = "0";
                // The force flag is the single character at index 2 of details; "2" means forced,
                // and any other character, or empty details, means optional.
                if (!TextUtils.isEmpty(details)) {
                    isForceUpdate = details.substring(2, 3);
                }
                //获取当前时间，七天提示一次
                long currentTime = System.currentTimeMillis();
                if (!"2".equals(isForceUpdate)) {
                    //小于7天且不是强制更新不进行提示
                    if ((currentTime - sp.getLongData(equipmentBean.getDev_id() + "_skipUpDataOTA", 0L)) < (7 * 24 * 60 * 60 * 1000L)) {
                        return;
                    }
                }

                // Final copies are needed because the UI-thread lambda can only capture
                // effectively final variables, and firmwareVersion may have been reassigned above.
                boolean finalIsForceUpdate = "2".equals(isForceUpdate);
                String finalFirmwareVersion = firmwareVersion;
                activity.runOnUiThread(() -> {

                // The dialog gets the force flag, the current and latest versions, and an empty
                // fourth text.
                OtaUpgradeDialog.show(activity, finalIsForceUpdate, currentVersion, finalFirmwareVersion, "", new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        // Accepting opens the upgrade screen and passes the whole bean and its
                        // device id as extras.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("equipmentBean", equipmentBean);
                        bundle.putSerializable("devId", equipmentBean.getDev_id());
                        Tools.jump(activity, EquipmentInfoUpgradeActivity.class, bundle, false);
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        // Cancelling a forced update leaves this screen for MainActivity.
                        // Cancelling an optional one records the current time for the seven-day
                        // check above.
                        if (finalIsForceUpdate) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            //保存时间
                            sp.putLongData(devId + "_skipUpDataOTA", currentTime);
                        }
                    }
                });
                });

            }

            // Failures of the OTA query are ignored, so neither a version sync nor a prompt
            // happens.
            @Override
            public void onError(String result, int code) {
                // do nothing
            }
        });

    }


    /**
     * Sends the device-reported version to the server only when it is non-empty and differs from
     * the stored one. For example, stored "1.0.2" and reported "1.0.3" trigger a post, while equal
     * values do nothing. Failures are only logged, and success needs no action.
     */
    private static void uploadVersionNumber(AppCompatActivity activity,
                                            String deviceId,
                                            String firmwareVersion,
                                            String ota_currentVersion_v) {

        if (TextUtils.isEmpty(ota_currentVersion_v)) {
            return;
        }

        //版本不一致进行更新
        if (!ota_currentVersion_v.equals(firmwareVersion)) {
            EasyHttp.post(activity)
                    .api(new UpdateEquipmentInfoApi().setArguments(deviceId, ota_currentVersion_v))
                    .request(new OnHttpListener<HttpData<Object>>() {

                        @Override
                        public void onFail(Exception e) {
                            LogUtil.e(e.getMessage());
                        }

                        @Override
                        public void onSucceed(HttpData<Object> result) {
                            //调用成功
                        }

                    });
        }
    }

}
