/*
 * Drives a toilet video screen. Like the status ViewModel, it registers with TyObservable for its
 * lifetime and filters pushes by devID, but it parses WorkStatus and LightSwitch itself instead of
 * storing them in a properties bean. It also fetches package info into mealInfoLiveData. Its
 * commands send instructions straight to the device through FyIot, and the two sand commands first
 * post a dismiss event for the cat toilet dialog. The light command toggles from the last pushed
 * LightSwitch value, treating no value yet as off.
 */
package com.brivilin.android.equipment.toilet.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.recording.bean.SetMealInfo;
import com.brivilin.android.equipment.toilet.bean.CatToiletDialogDismiss;
import com.brivilin.android.http.api.VideoSetMealApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.HawkUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

public class ToiletVideoViewModel extends BaseViewModel implements IMessageListener {
    public String devID;
    public MutableLiveData<Boolean> offLineModel = new MutableLiveData<Boolean>();
    public MutableLiveData<Integer> WorkStatus = new MutableLiveData<Integer>();
    public MutableLiveData<Integer> LightSwitch = new MutableLiveData<Integer>();
    public MutableLiveData<SetMealInfo> mealInfoLiveData = new MutableLiveData<>();

    /**
     * Returns 0 until the first LightSwitch push, so the light is treated as off before then.
     */
    public int getLightSwitchInt() {
        if (LightSwitch.getValue() == null) {
            return 0;
        }
        return LightSwitch.getValue();
    }

    public ToiletVideoViewModel(@androidx.annotation.NonNull Application application) {
        super(application);

        TyObservable.addObservable(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        TyObservable.deleteObservable(this);
    }

    @Override
    public void onDpUpdate(String deviceId, String dps, String method, int sn) {
        // Pushes that arrive before devID is set, or that belong to another device, are dropped.
        if (devID == null || !devID.equals(deviceId)) {
            return;
        }

        if ("onDpUpdate".equals(method)) {
            KeyNameBean keyNameBean = new Gson().fromJson(dps, KeyNameBean.class);
            String key = keyNameBean.getKey();

            if ("WorkStatus".equals(key)) {
                // The cast expects the decoded value to be a String; any other type throws
                // ClassCastException.
                String status = (String) keyNameBean.getName();
                int workStatus = getWorkStatus(status);
                WorkStatus.postValue(workStatus);
            } else if ("LightSwitch".equals(key)) {
                // The cast expects a decoded double; the int conversion truncates, so 1.0 becomes
                // 1.
                double lightSwitchDouble = (double) keyNameBean.getName();
                int lightSwitch = (int) lightSwitchDouble;
                LightSwitch.postValue(lightSwitch);
            }
        }

        if (Constants.ON_STATUS_CHANGED.equals(method)) {
            Log.e("dev_b", "cle > online :  " + !Boolean.parseBoolean(dps));
            // Maps the online flag as in the status ViewModel: "true" posts false, and anything
            // else posts true.
            offLineModel.postValue(!Boolean.parseBoolean(dps));
        }
    }

    //获取 WorkStatus 值
    public int getWorkStatus(String str) {
        // Example: "<105,3" becomes "105,3" and splits to ["105","3"]; 105 is above 100, so 5 is
        // returned. Any part count other than two returns 0, and a non-numeric first part makes
        // parseInt throw NumberFormatException.
        String string[] = getSpilt(str);
        if (string.length != 2) {
            return 0;
        } else {
            String statusStr = string[0];
            int value = Integer.parseInt(statusStr);
            // Only values above 100 are reduced, so 100 itself is returned unchanged.
            if (value > 100) {
                value = value - 100;
            }
            return value;
        }
    }

    //去除 < 然后分割
    private String[] getSpilt(String str) {
        if (TextUtil.isEmpty(str)) {
            // A single-element array, which getWorkStatus rejects as not having two parts.
            return new String[]{""};
        }
        // Every "<" is removed, not only a leading one. split drops trailing empty parts, so "5,"
        // yields one part and status 0.
        return str.replace("<", "").split(",");
    }

    /**
     * Here the parameters come in start-then-end order, unlike the settings ViewModel.
     */
    public void getSetMealInfo(Context context, String startTimeS, String endTimeS) {
        EasyHttp.post(this)
                .api(new VideoSetMealApi().setArguments(devID, HawkUtil.getCurrentUserId(context), startTimeS, endTimeS))
                .request(new OnHttpListener<HttpData<SetMealInfo>>() {
                    @Override
                    public void onSucceed(HttpData<SetMealInfo> result) {
                        if (result == null || result.getData() == null) {

                        } else {
                            SetMealInfo setMealInfo = result.getData();
                            // Unlike the settings ViewModel, this notifies observers. An empty
                            // response leaves the previous value in place.
                            mealInfoLiveData.setValue(setMealInfo);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    //铲平猫砂
    public BindingCommand<Object> flatCatLitterCommand = new BindingCommand<>(() -> {
        // The dismiss event is posted before the instruction is sent. No callback is attached, so
        // the outcome is not observed here.
        EventBus.getDefault().post(new CatToiletDialogDismiss());
        FyIot.sendInstructToFy(devID, "PutAwaySand", 1);
    });
    //清空砂盆
    public BindingCommand<Object> cleanCommand = new BindingCommand<>(() -> {
        EventBus.getDefault().post(new CatToiletDialogDismiss());
        FyIot.sendInstructToFy(devID, "ClearSand", 0);
    });
    public BindingCommand<Object> LightSwitchCommand = new BindingCommand<>(() -> {
        // An unset value or 0 sends 1 (on); any nonzero value sends 0.
        int lightSwitch = getLightSwitchInt() == 0 ? 1 : 0;
        boolean isOpen = lightSwitch == 1 ? true : false;
        // SlowLightSwitch is sent first. LightSwitch follows with the same value whether that call
        // succeeds or fails.
        FyIot.sendInstructToFy(devID, "SlowLightSwitch", lightSwitch, new CommonCallback() {
            @Override
            public void onSuccess(Object data, int reqID) {
                FyIot.sendInstructToFy(devID, "LightSwitch", isOpen ? 1 : 0);
            }

            @Override
            public void onError(String error, int errToken) {
                FyIot.sendInstructToFy(devID, "LightSwitch", isOpen ? 1 : 0);
            }
        });
    });
}
