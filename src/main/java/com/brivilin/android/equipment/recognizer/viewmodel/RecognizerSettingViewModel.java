package com.brivilin.android.equipment.recognizer.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.base.Config;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.recognizer.ui.RecognizerBoundPetActivity;
import com.brivilin.android.equipment.recognizer.ui.RecognizerShareActivity;
import com.brivilin.android.webview.AndroidH5Activity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View model of the recognizer settings screen: holds the device bean shown by the layout and
 * passes the taps it does not handle itself to the screen on clickValue (1 unbind, 2 copy the id).
 */
public class RecognizerSettingViewModel extends BaseViewModel {

    public MutableLiveData<EquipmentBean.DataBean> equipmentBean = new MutableLiveData<>();

    public MutableLiveData<Integer> clickValue = new MutableLiveData<>();

    public RecognizerSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void setEquipmentBean(EquipmentBean.DataBean bean) {
        equipmentBean.setValue(bean);
    }

    public EquipmentBean.DataBean getEquipmentBeanValue() {
        return equipmentBean.getValue();
    }

    // 绑定的宠物
    public BindingCommand<Object> BoundPetCommand = new BindingCommand<>(() -> {
        EquipmentBean.DataBean bean = getEquipmentBeanValue();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.CONTENT, bean.getMac());
        bundle.putString(Constants.PET_ID, bean.getPetID());
        bundle.putString(Constants.DEV_ID, bean.getDev_id());
        startActivity(RecognizerBoundPetActivity.class, bundle);
    });

    // 共享成员
    public BindingCommand<Object> BoundShareCommand = new BindingCommand<>(() -> startActivity(RecognizerShareActivity.class));

    // 产品说明书
    public BindingCommand<Object> productManualCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.URL, Config.getProductManualUrl("402"));
        startActivity(AndroidH5Activity.class, bundle);
    });

    public BindingCommand<Object> copySnCommand = new BindingCommand<>(() -> clickValue.setValue(2));

    public BindingCommand<Object> deleteCommand = new BindingCommand<>(() -> clickValue.setValue(1));
}
