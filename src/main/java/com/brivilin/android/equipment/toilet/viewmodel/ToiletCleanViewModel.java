/*
 * Holds the cleaning and sand settings of one cat toilet as live data for the UI and sends setting
 * changes to the device through FyIot. The constructor registers the instance with TyObservable
 * and onCleared removes it; in between, onDpUpdate receives property updates and online-status
 * changes. Only updates whose device id equals devID are decoded, and each is posted into the
 * matching field. getDevStatusFromAli fills the three sand fields in one fetch. devID and
 * timeZoneId have to be set before any fetch, command or update can use them.
 */
package com.brivilin.android.equipment.toilet.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.brivilin.android.R;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.toilet.bean.ToiletPropertiesBean;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 马桶的清理功能ViewModel
 */
public class ToiletCleanViewModel extends BaseViewModel implements IMessageListener {
    //设备id
    public String devID;
    //设备时区
    public String timeZoneId;
    //离线状态
    public MutableLiveData<Boolean> offLineModel = new MutableLiveData<>();
    //自动清理选择
    public MutableLiveData<Integer> autoCleanCheck = new MutableLiveData<>();
    //点击更新值
    public MutableLiveData<Integer> clickValue = new MutableLiveData<>();
    //延时时间
    public MutableLiveData<Integer> delayTime = new MutableLiveData<>();
    //免打扰
    public MutableLiveData<String> disturbTimeStr = new MutableLiveData<>();
    //免打扰模式
    public MutableLiveData<Integer> disturbMode = new MutableLiveData<>();
    //自动加砂
    public MutableLiveData<Integer> AutoAddSand = new MutableLiveData<>(1);

    //主动加沙
    public MutableLiveData<Integer> ActiveAddSand = new MutableLiveData<>();

    //猫砂盒数量
    public MutableLiveData<Double> AutoAddSandLimit = new MutableLiveData<>();
    //是否没有默认免打扰,从未设置过
    public boolean noDefault = false;

    /**
     * Treats an unset or zero limit as 25; for example an unset value gives 25, while a reported
     * 30.0 gives 30.0.
     */
    public double getAutoAddSandLimitInt() {
        if (AutoAddSandLimit.getValue() == null || AutoAddSandLimit.getValue() == 0) {
            return 25;
        } else {
            return AutoAddSandLimit.getValue();
        }
    }

    /**
     * Same fallback as the limit getter: null or 0 gives 25, otherwise the integer value widened
     * to double.
     */
    public double getActiveAddSandInt() {
        if (ActiveAddSand.getValue() == null || ActiveAddSand.getValue() == 0) {
            return 25;
        } else {
            return ActiveAddSand.getValue();
        }
    }

    //自动加砂
    public BindingCommand<Object> AutoAddSandCommand = new BindingCommand<>(() -> {
        // Sends 1 for the "AutoAddSand" key; AutoAddSand itself is not changed here and only moves
        // when onDpUpdate or getDevStatusFromAli reports a value, so the UI follows the device.
        CatToiletDialogHelper.autoCloseLoadingDialog();
        FyIot.sendInstructToFy(devID, "AutoAddSand", 1, new CommonCallback() {
            @Override
            public void onError(String error, int code) {
                ToastShow.showBlack(getApplication().getString(R.string.setup_failed));
            }
        });
    });

    //手动加砂
    public BindingCommand<Object> ManualAddSandCommand = new BindingCommand<>(() -> {
        CatToiletDialogHelper.autoCloseLoadingDialog();
        // Sends 0 to the same "AutoAddSand" key that the automatic command sets to 1.
        FyIot.sendInstructToFy(devID, "AutoAddSand", 0, new CommonCallback() {
            @Override
            public void onError(String error, int code) {
                ToastShow.showBlack(getApplication().getString(R.string.setup_failed));
            }
        });
    });

    //猫砂盒数量
    public BindingCommand<Object> catNumCommand = new BindingCommand<>(() -> {
        // The dialog starts selected when the current limit is below 30; with the default of 25 it
        // opens selected. The choice is sent as 25 if selected, otherwise 30, and no error
        // callback is given for this send.
        CatToiletDialogHelper.catNumDialog(getApplication(), getAutoAddSandLimitInt() < 30, new CommonCallback() {
            @Override
            public void onSuccess(boolean isSelect) {
                FyIot.sendInstructToFy(devID, "AutoAddSandLimit", isSelect ? 25 : 30);

            }
        });
    });

    //添加沙盒
    public BindingCommand<Object> addSandCommand = new BindingCommand<>(() -> {
        // Only publishes code 3 for the observing view to act on.
        clickValue.setValue(3);
    });


    public ToiletCleanViewModel(Application application) {
        super(application);
        // Registration here is paired with deleteObservable in onCleared, so updates stop reaching
        // this instance once it is cleared.
        TyObservable.addObservable(this);
    }

    /**
     * 获取远程设备状态信息
     */
    public void getDevStatusFromAli() {
        FyIot.getInstance().getProperties(devID, new CommonCallback() {
            @Override
            public void onSuccess(Object result, int code, String msg) {
                super.onSuccess();
                // The result is parsed from its string form, and only the three sand values are
                // posted. postValue is used because LiveData allows setValue only on the main
                // thread.
                ToiletPropertiesBean bean = GsonFactory.getSingletonGson().fromJson(result.toString(), ToiletPropertiesBean.class);
                AutoAddSand.postValue(bean.getAutoAddSandInt());
                AutoAddSandLimit.postValue(bean.getAutoAddSandLimitDouble());
                ActiveAddSand.postValue(bean.getActiveAddSandInt());

            }

            @Override
            public void onError(String error, int code) {
                super.onError(error, code);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        TyObservable.deleteObservable(this);
    }

    @Override
    public void onDpUpdate(String devId, String dpStr, String action, int errorCode) {
        // Updates that arrive before devID is set, and updates for other devices, are ignored.
        if (devID == null || !devID.equals(devId)) {
            // Updates that arrive before devID is set, and updates for other devices, are ignored.
            return;
        }
        if ("onDpUpdate".equals(action)) {
            // Numeric values are cast to Double and cut to int with intValue, so 2.0 becomes 2. A
            // key whose value has another type would throw ClassCastException at its cast.
            KeyNameBean bean = new Gson().fromJson(dpStr, KeyNameBean.class);
            String key = bean.getKey();
            if ("ClearMode".equals(key)) {
                autoCleanCheck.postValue(((Double) bean.getName()).intValue());
            } else if ("AutoClearSpan".equals(key)) {
                delayTime.postValue(((Double) bean.getName()).intValue());
            } else if ("DoNotDisturbMode".equals(key)) {
                disturbMode.postValue(((Double) bean.getName()).intValue());
            } else if ("DoNotDisturbModeTime".equals(key)) {
                // A reported disturb time means a default now exists. The raw value is combined
                // with timeZoneId before conversion, so timeZoneId must be set first.
                noDefault = false;
                ToiletPropertiesBean.DisturbTime disturbTime = new ToiletPropertiesBean.DisturbTime();
                disturbTime.setTimezoneId(timeZoneId);
                disturbTime.setValue((String) bean.getName());
                disturbTimeStr.postValue(disturbTime.covertTimeZoneResult());
            } else if ("AutoAddSand".equals(key)) {
                AutoAddSand.postValue(((Double) bean.getName()).intValue());
            } else if ("ActiveAddSand".equals(key)) {
                ActiveAddSand.postValue(((Double) bean.getName()).intValue());
            } else if ("AutoAddSandLimit".equals(key)) {
                AutoAddSandLimit.postValue((Double) bean.getName());
            }
        }
        // This check is separate from the one above, not an else branch. parseBoolean returns true
        // only for "true" in any case, so null or any other text gives false and is posted as
        // offline (true).
        if (Constants.ON_STATUS_CHANGED.equals(action)) {
            //离线  false 是在线，反之是离线
            Log.e("toilet", "cle > online :  " + !Boolean.parseBoolean(dpStr));
            offLineModel.postValue(!Boolean.parseBoolean(dpStr));
        }
    }


}
