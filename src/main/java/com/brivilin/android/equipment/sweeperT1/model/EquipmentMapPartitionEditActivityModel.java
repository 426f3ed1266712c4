/*
 * Sends one command, a JSON object with key "15" holding the given name, through
 * MainActivity.sendInstruct. It posts true to Success when the success callback runs and false
 * when the failure callback runs. Because setValue is used, those callbacks must arrive on the
 * main thread.
 */
package com.brivilin.android.equipment.sweeperT1.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.brivilin.android.InterfaceCallBack.DpCallBack;
import com.brivilin.android.MainActivity;
import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;

public class EquipmentMapPartitionEditActivityModel extends BaseViewModel {
    public MutableLiveData<Integer> operationSuccess = new MutableLiveData<>();
    public MutableLiveData<Integer> operationFailure = new MutableLiveData<>();
    public MutableLiveData<Boolean> Success = new MutableLiveData<>();

    /**
     * 开始激光定位
     */
    public void startLaserPose(String devId, String name) {
        // fastjson turns this one-entry object into the string that sendInstruct receives.
        JSONObject poseJSONObject = new JSONObject();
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
