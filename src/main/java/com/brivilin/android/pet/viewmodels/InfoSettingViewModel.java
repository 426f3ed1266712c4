/*
 * Sends a user's info settings to the server as one EasyHttp POST built by
 * InfoSettingApi.setParam, with this view model passed to EasyHttp.post. The reply is not used on
 * success, and a failure is only logged through LogUtil, so callers of saveUserInfo get no result
 * back.
 */
package com.brivilin.android.pet.viewmodels;

import android.app.Application;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.InfoSettingApi;
import com.brivilin.android.http.model.HttpData;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class InfoSettingViewModel extends BaseViewModel {
    public InfoSettingViewModel(Application application) {
        super(application);
    }

    public void saveUserInfo(String type, String name, String nickName, Integer id) {
        EasyHttp.post(this).api(new InfoSettingApi().setParam(type, name, nickName, id))
                .request(new OnHttpListener<HttpData<InfoSettingApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<InfoSettingApi.Bean> result) {

                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }
}
