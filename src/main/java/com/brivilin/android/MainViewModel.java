/*
 * Adds one request to EquipmentViewModel: getServerMsg posts GET_SYSTEM_MSG through EasyHttp. On
 * success it stores the current time through HawkUtil. A failed fetch only logs, so the stored
 * time stays as it was.
 */
package com.brivilin.android;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.viewmodels.EquipmentViewModel;
import com.brivilin.android.http.api.ApiConstants;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

/**
 * MainActivity's view model: the tag-binding check (checkBingMac, petMac) of the device list's
 * view model, and the server's system message, fetched at most once a day.
 */
public class MainViewModel extends EquipmentViewModel {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void getServerMsg() {
        EasyHttp.post(this).api((IRequestApi) () -> ApiConstants.GET_SYSTEM_MSG)
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // The time is taken when the reply arrives, not when the request was sent,
                        // and the reply's body is not read here.
                        HawkUtil.setServerMsgTime(System.currentTimeMillis());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // getMessage() may be null for an exception built without a message.
                        LogUtil.e(e.getMessage());
                    }
                });
    }
}
