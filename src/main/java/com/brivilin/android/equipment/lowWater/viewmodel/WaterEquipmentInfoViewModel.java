/*
 * Backs the water device info screen. The caller supplies the device with setEquipmentBean, and
 * each BindingCommand opens a detail activity with a Bundle and, in most cases, shows a toast.
 * Unbinding is only reported through clickValue. The commands read equipmentBean when they run, so
 * it must be set before any of them fires.
 */
package com.brivilin.android.equipment.lowWater.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.base.Config;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.lowWater.WaterSelectEffluentModelActivity;
import com.brivilin.android.equipment.water.DeviceWaterInfoSettingActivity;
import com.brivilin.android.equipment.water.EquipmentInfoChipActivity;
import com.brivilin.android.equipment.water.EquipmentInfoClearActivity;
import com.brivilin.android.webview.AndroidH5Activity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class WaterEquipmentInfoViewModel extends BaseViewModel {
    /**
     * Read at click time, so each command uses the bean that was set most recently.
     */
    private EquipmentBean.DataBean equipmentBean;

    /**
     * UnbindDeviceCommand posts 1 here; the observing view acts on it, and this ViewModel makes no
     * unbind request itself.
     */
    public MutableLiveData<Integer> clickValue = new MutableLiveData<>();


    public WaterEquipmentInfoViewModel(Application application) {
        super(application);
    }

    //清洗滤芯 点击事件
    public BindingCommand<Object> cleanInfoCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // Only the device id is passed, under "devId". The commands below pass the whole bean
        // under "equipmentBean".
        bundle.putSerializable("devId",equipmentBean.getDev_id());
        startActivity(EquipmentInfoClearActivity.class, bundle);
    });

    //更换滤芯 点击事件
    public BindingCommand<Object> chipInfoCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("equipmentBean",equipmentBean);
        startActivity(EquipmentInfoChipActivity.class, bundle);
        ToastShow.showShort("滤芯重置");
    });

    //出水模式
    public BindingCommand<Object> devEffluentModeCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("equipmentBean",equipmentBean);
        // WaterSelectEffluentModelActivity reads the same "equipmentBean" key, so the two must
        // stay in sync.
        startActivity(WaterSelectEffluentModelActivity.class, bundle);
        ToastShow.showShort("出水模式");
    });


    //说明书 点击事件
    public BindingCommand<Object> instructionsCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The manual URL comes from Config with argument "1" and is passed to the web view under
        // Constants.URL.
        String url = Config.getProductManualUrl("1");
        bundle.putSerializable(Constants.URL, url);
        startActivity(AndroidH5Activity.class,bundle);
        ToastShow.showShort("说明书");
    });

    //设备信息 点击事件
    public BindingCommand<Object> deviceInfoCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("equipmentBean",equipmentBean);
        startActivity(DeviceWaterInfoSettingActivity.class, bundle);
        ToastShow.showShort("设备信息");
    });

    //解绑设备 点击事件
    public BindingCommand<Object> UnbindDeviceCommand = new BindingCommand<>(() -> {
        // setValue must be called on the main thread; here it runs from a bound click.
        clickValue.setValue(1);
        ToastShow.showShort("解绑成功");
    });

    public EquipmentBean.DataBean getEquipmentBean() {
        return equipmentBean;
    }

    public void setEquipmentBean(EquipmentBean.DataBean equipmentBean) {
        this.equipmentBean = equipmentBean;
    }
}
