/*
 * Backs a toilet device's settings screen. It fetches firmware versions from the IoT service,
 * turns weekly timing entries into a short label, and stores package info fetched over HTTP. Most
 * commands do no work themselves: they write an integer code into clickValue for its observer, and
 * a few open an activity directly. currentVersion and firmwareVersion are shared state: otaInfo
 * and getDevInfoFromAli post them, and deodorizationCommand reads them to choose between opening
 * the deodorization screen and prompting an upgrade. devID must be set before any request or
 * command that sends it.
 */
package com.brivilin.android.equipment.toilet.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.aliyun.AliDevInfoBean;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.recording.bean.SetMealInfo;
import com.brivilin.android.equipment.toilet.ToiletCleanModelActivity;
import com.brivilin.android.equipment.toilet.ToiletDeodorizationActivity;
import com.brivilin.android.equipment.toilet.ToiletDisturbModelActivity;
import com.brivilin.android.equipment.toilet.UVSterilizationPlanActivity;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.http.api.VideoSetMealApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;
import com.brivilin.android.webview.AndroidH5Activity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ToiletSettingViewModel extends BaseViewModel {

    /**
     * Sent with every IoT and HTTP request here; it stays null until setDevID is called.
     */
    public String devID;

    public void setDevID(String devID) {
        this.devID = devID;
    }

    /**
     * Both otaInfo and getDevInfoFromAli post into this, so whichever callback arrives last
     * decides the value deodorizationCommand compares.
     */
    public SingleLiveEvent<String> currentVersion = new SingleLiveEvent<>();
    public SingleLiveEvent<String> firmwareVersion = new SingleLiveEvent<>();
    public SingleLiveEvent<String> otaInfo = new SingleLiveEvent<>();

    //UV杀菌计划的简化字符
    public SingleLiveEvent<String> sterilizationStr = new SingleLiveEvent<>();

    /**
     * A plain field, not LiveData: a successful getSetMealInfo assigns it without notifying
     * anyone, so readers must poll it. It stays null until the first non-empty response.
     */
    public SetMealInfo mealInfoLiveData;

    //用于点击事件的数据回调
    //1:恢复出厂设置
    //2:设备及日志上报
    //3:删除设备
    //4:开关童锁
    //5:有设置固现升级菜单后相应升级指令
    public MutableLiveData<Integer> clickValue = new MutableLiveData<Integer>();

    public ToiletSettingViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }

    public void otaInfo() {

        // Only the account owner queries OTA info; for other users firmwareVersion is never posted
        // by this class.
        if (!HawkUtil.getIsAccountOwner()) {
            return;
        }

        FyIot.getInstance().getOta(devID, new CommonCallback() {
            @Override
            public void onSuccess(Object data, int reqID, String msg) {
                super.onSuccess(data, reqID, msg);
                // A null payload ends the callback without posting, so the previous version values
                // remain.
                if (data == null) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(data.toString());
                currentVersion.postValue(jsonObject.getString("currentVersion"));
                firmwareVersion.postValue(jsonObject.getString("firmwareVersion"));
                String currentVer = jsonObject.getString("currentVersion");
                String firmwareVer = jsonObject.getString("firmwareVersion");

                String version = "";
                // When an available firmware version is present, it is shown in brackets after the
                // installed one. For example, current "3.0.100" and firmware "3.0.118" give
                // "3.0.100(" + up_to_date text + "3.0.118)"; otherwise only the current version is
                // shown.
                if (!TextUtil.isEmpty(firmwareVer)) {
                    version = currentVer + "(" + getApplication().getString(R.string.up_to_date) + firmwareVer + ")";
                } else {
                    version = currentVer;
                }
                otaInfo.postValue(version);
            }

            @Override
            public void onError(String error, int errToken) {
                super.onError(error, errToken);
            }
        });
    }

    /**
     * Parameters arrive in end-then-start order, but they are passed to setArguments as start then
     * end.
     */
    public void getSetMealInfo(Context context, String endTimeS, String startTimeS) {
        EasyHttp.post(this)
                .api(new VideoSetMealApi().setArguments(devID, HawkUtil.getCurrentUserId(context), startTimeS, endTimeS))
                .request(new OnHttpListener<HttpData<SetMealInfo>>() {
                    @Override
                    public void onSucceed(HttpData<SetMealInfo> result) {
                        // A null result or empty data leaves mealInfoLiveData as it was.
                        if (result == null || result.getData() == null) {

                        } else {
                            SetMealInfo setMealInfo = result.getData();
                            mealInfoLiveData = setMealInfo;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request only shows the exception message as a toast.
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Unlike otaInfo, this runs for every user. It puts the device-reported firmware version into
     * currentVersion, not firmwareVersion.
     */
    public void getDevInfoFromAli() {
        FyIot.getInstance().getInfo(devID, new CommonCallback() {
            @Override
            public void onSuccess(Object data, int reqId, String method) {
                super.onSuccess();
                AliDevInfoBean aliDevInfoBean = GsonFactory.getSingletonGson().fromJson(data.toString(), AliDevInfoBean.class);
                currentVersion.postValue(aliDevInfoBean.getFirmwareVersion());
            }

            @Override
            public void onError(String msg, int errCode) {
                super.onError(msg, errCode);
            }
        });
    }

    //UV杀菌计划的简化字符
    public void sterilizationStrLogic(List<EquipmentTimingBean.DataBean> list) {
        // simplifyStr collects localized short weekday names separated by spaces. numStr
        // concatenates the raw week numbers of enabled entries in list order so they can be
        // matched against presets.
        StringBuilder simplifyStr = new StringBuilder();
        StringBuilder numStr = new StringBuilder();

        for (EquipmentTimingBean.DataBean dataBean : list) {
            // Only entries with status 1 count; all others are skipped in both builders.
            if (dataBean.getStatus() == 1) {
                int week = dataBean.getWeek();
                numStr.append(week);
                simplifyStr.append(DateTimeUtil.weekNumToSimpleWeekStr(getApplication(), week));
                simplifyStr.append(" ");
            }
        }

        Log.i("dev_a---tag---", "weekTag==" + numStr);

        // Matching uses the exact digit string, so it depends on list order. Enabled weeks 1 to 5
        // give "12345" and the weekday label, and 6 and 7 give the weekend label. Weeks 1 and 3
        // fall to the default, which keeps a trailing space. An empty or all-disabled list posts
        // an empty string.
        switch (numStr.toString()) {
            case "12345":
                sterilizationStr.postValue(getApplication().getString(R.string.weekday));
                break;
            case "1234567":
                sterilizationStr.postValue(getApplication().getString(R.string.every_day));
                break;
            case "67":
                sterilizationStr.postValue(getApplication().getString(R.string.weekend));
                break;
            default:
                sterilizationStr.postValue(simplifyStr.toString());
                break;
        }
    }

    public BindingCommand<Object> devDisturbCommand = new BindingCommand<>(() -> startActivity(ToiletDisturbModelActivity.class));

    public BindingCommand<Object> devCleanCommand = new BindingCommand<>(() -> {
        clickValue.setValue(6);
    });

    public BindingCommand<Object> cleanModelCommand = new BindingCommand<>(() -> startActivity(ToiletCleanModelActivity.class));

    public BindingCommand<Object> deodorizationCommand = new BindingCommand<>(() -> {
        // Non-owners open the deodorization screen with no version check. Owners must meet the
        // 3.0.118 threshold.
        if (HawkUtil.getIsAccountOwner()) {
            // Reads whatever values were last posted into currentVersion and firmwareVersion; a
            // result of zero or more counts as at least 3.0.118.
            int version = PggStringUtil.compareVersion(currentVersion.getValue(), "3.0.118");
            int firmwareversion = PggStringUtil.compareVersion(firmwareVersion.getValue(), "3.0.118");

            // If the installed version is new enough, the screen opens. Otherwise, if the
            // available firmware reaches the threshold (e.g. current 3.0.100, firmware 3.0.120),
            // the upgrade dialog is shown. If neither reaches it, nothing happens.
            if (version >= 0) {
                startActivity(ToiletDeodorizationActivity.class);
            } else if (firmwareversion >= 0) {
                //显示低版本的升级弹窗提醒
                CatToiletDialogHelper.commonDialog(getApplication(), R.string.firmware_too_lower_tip,
                        R.string.kind_tips, R.string.go_to_upgrade, R.string.cancel,
                        R.color.color_6EC744, R.color.black, 0, -1,
                        new CommonCallback() {

                            @Override
                            public void onCancel(CustomDialog dialog) {
                                super.onCancel(dialog);
                                dialog.dismiss();
                            }

                            @Override
                            public void onNext(CustomDialog dialog) {
                                super.onNext(dialog);
                                // Confirming posts code 5, the same code upgradeCommand uses, so
                                // both reach the same upgrade handling.
                                clickValue.setValue(5);
                                dialog.dismiss();
                            }
                        }).show();
            }
        } else {
            startActivity(ToiletDeodorizationActivity.class);
        }
    });
    //开关童锁
    public BindingCommand<Object> childClickCommand = new BindingCommand<>(() -> {
        clickValue.setValue(4);
        // Code 4 is posted before autoCloseLoadingDialog is called.
        CatToiletDialogHelper.autoCloseLoadingDialog();
    });

    public BindingCommand<Object> uvSterilizationPlanCommand = new BindingCommand<>(() -> startActivity(UVSterilizationPlanActivity.class));

    /**
     * Codes 6 to 12, used by this and nearby commands, go beyond the list on clickValue; each of
     * these commands only sets its code.
     */
    public BindingCommand<Object> selfCleanCommand = new BindingCommand<>(() -> clickValue.setValue(7));
    public BindingCommand<Object> addCatLitterCommand = new BindingCommand<>(() -> clickValue.setValue(8));
    public BindingCommand<Object> pouringWasteSandCommand = new BindingCommand<>(() -> clickValue.setValue(9));
    public BindingCommand<Object> emptyCompartmentLitterCommand = new BindingCommand<>(() -> clickValue.setValue(10));
    public BindingCommand<Object> productUserManualCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The manual URL is passed to the web view activity under Constants.URL inside a Bundle.
        String url = Config.getProductManualUrl("6");
        bundle.putSerializable(Constants.URL, url);
        startActivity(AndroidH5Activity.class, bundle);
    });
    public BindingCommand<Object> devInfoCommand = new BindingCommand<>(() -> clickValue.setValue(11));

    public BindingCommand<Object> calibrationCommand = new BindingCommand<>(() -> clickValue.setValue(12));

    public BindingCommand<Object> upgradeCommand = new BindingCommand<>(() -> {
        clickValue.setValue(5);
    });

    //恢复出厂设置
    public BindingCommand<Object> restoreSettingsCommand = new BindingCommand<>(() -> {
        clickValue.setValue(1);
    });

    //设备及日志上报
    public BindingCommand<Object> deviceLogReportingCommand = new BindingCommand<>(() -> {
        clickValue.setValue(2);
    });

    //删除设备
    public BindingCommand<Object> deleteDeviceCommand = new BindingCommand<>(() -> {
        clickValue.setValue(3);
    });

}
