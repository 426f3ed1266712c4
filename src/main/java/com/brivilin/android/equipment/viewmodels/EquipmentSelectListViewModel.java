/*
 * Keeps the Bluetooth on/off state and the latest results of two BLE scan sources as LiveData for
 * the device selection list.
 */
package com.brivilin.android.equipment.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.clj.fastble.data.BleDevice;
import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;
import com.calverex.smart.android.ble.api.ScanDeviceBean;

import java.util.List;

public class EquipmentSelectListViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isBluetoothOpen = new MutableLiveData<>();
    public MutableLiveData<List<ScanDeviceBean>> isHasTyDevice = new MutableLiveData<>();
    public MutableLiveData<List<BleDevice>> isHasAliDevice = new MutableLiveData<>();

    /**
     * Returns false while isBluetoothOpen has never been set, so callers need not null-check the
     * boxed value.
     */
    public boolean bluetoothOpenValue(){
        if(isBluetoothOpen.getValue()==null){
            return false;
        }else{
            return isBluetoothOpen.getValue();
        }
    }
}
