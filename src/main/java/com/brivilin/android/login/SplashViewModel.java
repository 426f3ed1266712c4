/*
 * Holds splash ad state: adType is the LiveData SplashActivity observes to show an ad image, and
 * the ad info bean is what the image tap reads.
 */
package com.brivilin.android.login;

import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.base.viewmodel.BaseViewModel;
import com.brivilin.android.http.api.GetAdInfoApi;

public class SplashViewModel extends BaseViewModel {
    public MutableLiveData<String> pic = new MutableLiveData<>();
    public MutableLiveData<String> adType = new MutableLiveData<>();
    private GetAdInfoApi.Bean advInfoBean;
    public void setAdvInfoBean(GetAdInfoApi.Bean advInfoBean) {
        this.advInfoBean = advInfoBean;
    }
    public GetAdInfoApi.Bean getAdvInfo() {
        return advInfoBean;
    }
}
