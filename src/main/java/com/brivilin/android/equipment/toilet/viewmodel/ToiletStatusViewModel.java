/*
 * Tracks the live state of one toilet device from pushed messages. It registers with TyObservable
 * when created, unregisters in onCleared, and onDpUpdate keeps only pushes for devID. Each
 * property push is parsed into a key and value and stored in toiletPropertiesBean; WorkStatus and
 * ChassisMsgArr are then republished through LiveData. Status-change pushes set offLineModel, and
 * the button commands only post codes to clickValue.
 */
package com.brivilin.android.equipment.toilet.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.toilet.bean.ToiletPropertiesBean;
import com.brivilin.android.equipment.toilet.constans.ToiletStatus;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToiletStatusViewModel extends BaseViewModel implements IMessageListener {
    public String devID;
    /**
     * Accumulates every property pushed for this device, not only the two that are republished.
     */
    public ToiletPropertiesBean toiletPropertiesBean = new ToiletPropertiesBean();
    public MutableLiveData<Boolean> offLineModel = new MutableLiveData<Boolean>();
    public MutableLiveData<Integer> WorkStatus = new MutableLiveData<Integer>();
    public MutableLiveData<Integer> clickValue = new MutableLiveData<Integer>();
    public MutableLiveData<Integer> ChassisMsgArr = new MutableLiveData<Integer>();

    /**
     * Returns 0 until the first ChassisMsgArr push has been posted and applied.
     */
    public int getChassisMsgArrValue() {
        if (ChassisMsgArr.getValue() == null) {
            return 0;
        }
        return ChassisMsgArr.getValue();
    }

    public ToiletStatusViewModel(@androidx.annotation.NonNull Application application) {
        super(application);

        // Paired with deleteObservable in onCleared, so the listener is removed once the ViewModel
        // is cleared.
        TyObservable.addObservable(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        TyObservable.deleteObservable(this);
    }

    @Override
    public void onDpUpdate(String deviceId, String dps, String method, int sn) {
        // Pushes for every device reach each listener; those that arrive before devID is set are
        // ignored.
        if (devID == null || !devID.equals(deviceId)) {
            return;
        }

        if ("onDpUpdate".equals(method)) {
            // The value is stored in the bean before the key is inspected, so getWorkStatus and
            // getChassisMsgArr below read the value just pushed.
            KeyNameBean keyNameBean = new Gson().fromJson(dps, KeyNameBean.class);
            toiletPropertiesBean.setDpValue(keyNameBean.getKey(), keyNameBean.getName());
            String key = keyNameBean.getKey();

            if ("WorkStatus".equals(key)) {
                int wStatus = toiletPropertiesBean.getWorkStatus();
                WorkStatus.postValue(wStatus);
                // The three completion states show a toast as well as being posted; other states
                // are only posted.
                if (wStatus == ToiletStatus.POURING_CAT_COMPLETED) {
                    ToastShow.showBlack(getApplication().getString(R.string.basin_pour_done));
                } else if (wStatus == ToiletStatus.EMPTY_STORAGE_BIN_COMPLETED) {
                    ToastShow.showBlack(getApplication().getString(R.string.emptying_cat_litter_completed));
                } else if (wStatus == ToiletStatus.SELF_CLEANING_MIXING_CHAMBER_COMPLETED) {
                    ToastShow.showBlack(getApplication().getString(R.string.self_cleanning_done));
                }
            } else if ("ChassisMsgArr".equals(key)) {
                ChassisMsgArr.postValue(toiletPropertiesBean.getChassisMsgArr());
            }
        }

        // Checked separately from the property branch. dps carries an online flag: "true" (any
        // case) posts false, and any other text, including null, posts true (offline).
        if (Constants.ON_STATUS_CHANGED.equals(method)) {
            Log.e("dev_b", "cle > online :  " + !Boolean.parseBoolean(dps));
            offLineModel.postValue(!Boolean.parseBoolean(dps));
        }
    }

    //倾倒猫砂
    public BindingCommand<Object> pouringWasteSandCommand = new BindingCommand<>(() -> clickValue.setValue(1));
    //设备清洁
    public BindingCommand<Object> selfCleanCommand = new BindingCommand<>(() -> clickValue.setValue(2));
    //倾倒收纳仓猫砂
    public BindingCommand<Object> emptyStorageCommand = new BindingCommand<>(() -> clickValue.setValue(3));
}
