/*
 * Fetches the data for the home screen's activity dialog from HomeActivityApi and passes it to the
 * UI through a SingleLiveEvent. The request sends "1" and the language stored by HawkUtil. A
 * response without data leaves the event untouched, and failures are only logged, so no dialog
 * data is delivered in either case.
 */
package com.brivilin.android.home.viewmodels;

import android.app.Application;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.bus.event.SingleLiveEvent;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.HomeActivityApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;

/*
 *主页viewModel
 * */
public class HomeFragmentViewModel extends BaseViewModel {
    public HomeFragmentViewModel(Application application) {
        super(application);
    }

    /*
     *活动对话框的bean数据
     * */
    public SingleLiveEvent<HomeActivityApi.Bean> homeActivityDialogBean = new SingleLiveEvent<>();

    /*
     * 获取活动对话框的数据
     * */
    public void getActivityInfo() {
        EasyHttp.post(this)
                .api(new HomeActivityApi().setParam("1", HawkUtil.getLangSet()))
                .request(new OnHttpListener<HttpData<HomeActivityApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<HomeActivityApi.Bean> result) {
                        // The event is set only when data is present, so observers never receive
                        // null from this request.
                        if (result.getData() != null) homeActivityDialogBean.setValue(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

}
