/*
 * Sends device commands through MainActivity.sendInstruct as JSON strings and reports each outcome
 * through LiveData that the screen observes. The stop and area-stop paths post the caller's int
 * type to operationSuccess or operationFailure, so one observer can tell which action finished.
 * The public startLaserPose instead posts true or false to Success.
 * onEnsureCancelSweepAndAreaCleanDialog puts a confirm dialog in front of stopClean. Every
 * callback uses setValue, so the callbacks must run on the main thread.
 */
package com.brivilin.android.equipment.sweeperT1.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.brivilin.android.InterfaceCallBack.DpCallBack;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;
import com.brivilin.android.equipment.sweepConfig.dialog.NewConfimDialog;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

public class EquipmentInfoActivityModel extends BaseViewModel {
    /**
     * The Integer values posted here are the caller's type codes, not device result codes.
     */
    public MutableLiveData<Integer> operationSuccess = new MutableLiveData<>();
    public MutableLiveData<Integer> operationFailure = new MutableLiveData<>();
    public MutableLiveData<Boolean> Success = new MutableLiveData<>();


    /**
     * 开始激光定位
     */
    private void startLaserPose(String devId, String name, int type) {
        // In this overload, name is passed as the whole instruction string rather than wrapped
        // under a key, and the result goes to the typed LiveData instead of Success.
        MainActivity.sendInstruct(devId, name, new DpCallBack() {
            @Override
            public void success() {
                operationSuccess.setValue(type);
            }

            @Override
            public void failure() {
                operationFailure.setValue(type);
            }
        });
    }


    /**
     * 取消扫地
     */
    public void stopClean(String devId, int type) {
        JSONObject stopCleanJSONObject = new JSONObject();
        // The stop command is a one-entry object with key "1" set to false, serialized by fastjson
        // into the string that sendInstruct takes.
        stopCleanJSONObject.put("1", false);
        MainActivity.sendInstruct(devId, stopCleanJSONObject.toString(), new DpCallBack() {
            @Override
            public void success() {
                operationSuccess.setValue(type);
            }

            @Override
            public void failure() {
                operationFailure.setValue(type);
            }
        });
    }

    /**
     * 取消区域清扫
     */
    private void onCancelElectoralAreaCleaning(String devId, String dpCode, int type) {
        JSONObject stopAreaCleanApiJSONObject = new JSONObject();
        // The caller chooses the key, and its value is always true.
        stopAreaCleanApiJSONObject.put(dpCode, true);
        MainActivity.sendInstruct(devId, stopAreaCleanApiJSONObject.toString(), new DpCallBack() {
            @Override
            public void success() {
                operationSuccess.setValue(type);
            }

            @Override
            public void failure() {
                operationFailure.setValue(type);
            }
        });
    }


    /**
     * 在正在清扫界面返回弹窗
     *
     */
    public void onEnsureCancelSweepAndAreaCleanDialog(Context mContext, String devId, String type, int getType) {
        final NewConfimDialog mDialogUtils = new NewConfimDialog(mContext);
        mDialogUtils.showCancelBut(true);
        String desc;
        // The type string becomes the dialog body text; getType is the int code later forwarded to
        // stopClean.
        desc = type;
        mDialogUtils.showDialog("", desc,
                UIUtils.getString(R.string.text_confirm), UIUtils.getString(R.string.cancel), result -> {
                    if (result) {
                        // The stop is sent only when the user confirms and isShowZoneCleanImage or
                        // isShowPoseCleanImage is true; otherwise confirming just closes the
                        // dialog.
                        if (TuyaDeviceHandleUtils.getInstance().isShowZoneCleanImage() || TuyaDeviceHandleUtils.getInstance().isShowPoseCleanImage()) {
                            stopClean(devId, getType);
                        }
                    }
                    // Runs for both confirm and cancel, so the dialog always closes after an
                    // answer.
                    mDialogUtils.dismiss();
                });
    }



    /**
     * 开始激光定位
     */
    public void startLaserPose(String devId, String name) {
        JSONObject poseJSONObject = new JSONObject();
        // The name is sent under key "15".
        poseJSONObject.put("15", name);
        MainActivity.sendInstruct(devId, poseJSONObject.toString(), new DpCallBack() {
            @Override
            public void success() {
                Success.setValue(true);
            }

            @Override
            public void failure() {
                Success.setValue(false);
            }
        });
    }


}
