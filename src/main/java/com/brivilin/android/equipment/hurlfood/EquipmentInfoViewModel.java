/*
 * Holds observable screen state: an offline flag and a call-pet voice toggle that defaults to
 * enabled; the getter reads an unset value as false.
 */
package com.brivilin.android.equipment.hurlfood;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class EquipmentInfoViewModel extends ViewModel {
    public MutableLiveData<Boolean> offLineModel = new MutableLiveData<>();

    // 呼叫宠物时的语音提示状态
    public MutableLiveData<Boolean> isCallPetVoiceEnable = new MutableLiveData<>(true);

    public boolean getIsCallPetVoiceEnable() {
        return Boolean.TRUE.equals(isCallPetVoiceEnable.getValue());
    }

}
