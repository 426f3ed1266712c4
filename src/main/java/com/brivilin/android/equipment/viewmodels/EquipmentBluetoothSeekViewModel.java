package com.brivilin.android.equipment.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.clj.fastble.data.BleDevice;
import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;
import com.calverex.smart.android.ble.api.ScanDeviceBean;

import java.util.List;

/**
 * Holds the latest scan results from the two BLE scanning libraries: calverex ScanDeviceBean and
 * fastble BleDevice.
 */
public class EquipmentBluetoothSeekViewModel extends BaseViewModel{
    public MutableLiveData<List<ScanDeviceBean>> isHasTyDevice = new MutableLiveData<>();
    public MutableLiveData<List<BleDevice>> isHasAliDevice = new MutableLiveData<>();

    public EquipmentBluetoothSeekViewModel() {
        super();

    }

}
