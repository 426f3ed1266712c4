/*
 * Holds per-device calibration state: devID filters incoming device updates, and each matching
 * "onDpUpdate" message's key and name are stored in toiletPropertiesBean. WeightCalStatus is
 * exposed for observers to watch.
 */
package com.brivilin.android.equipment.toilet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.equipment.toilet.bean.ToiletPropertiesBean;
import com.brivilin.android.tyutils.IMessageListener;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ToiletCalibrationViewModel extends BaseViewModel implements IMessageListener {

    public static int ValueWorkStatus_Calibrating = 12;

    public static String KeyWorkStatus = "WorkStatus";   //当前状态
    public static String KeyUnusualWarning = "WeightCalUnusual";


    public String devID;
    public ToiletPropertiesBean toiletPropertiesBean = new ToiletPropertiesBean();

    /**
     * Calibration status that observers watch.
     */
    public MutableLiveData<Integer> WeightCalStatus = new MutableLiveData<>();

    public ToiletCalibrationViewModel(Application application) {
        super(application);
    }

    public void setDevID(String devId) {
        devID = devId;
    }

    @Override
    public void onDpUpdate(String devId, String value, String tag, int oldIndex) {

        // setDevID must be called before any update arrives, because this comparison calls equals
        // on devID.
        if (!this.devID.equals(devId)) {
            return;
        }
        // Only the tag "onDpUpdate" is handled; its value is parsed as a KeyNameBean JSON object,
        // and the key and name are passed to setDpValue.
        if ("onDpUpdate".equals(tag)) {
            KeyNameBean keyValue = new Gson().fromJson(value, KeyNameBean.class);
            toiletPropertiesBean.setDpValue(keyValue.getKey(), keyValue.getName());
        }

    }
}
