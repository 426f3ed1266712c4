/*
 * Backs the home-sharing management screen. It loads the user's own shared home and the homes they
 * joined into lazily created LiveData, and it opens CreateFamilyActivity. When the own-home list
 * comes back empty, GetMyHomeShare creates a home named after the user's nickname through
 * saveMyFamilyInfo, whose success calls GetMyHomeShare again. setUserBean must be called before
 * GetMyHomeShare can reach that empty case, because the user bean is dereferenced there.
 */
package com.brivilin.android.equipment.share.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.share.CreateFamilyActivity;
import com.brivilin.android.http.api.GetJoinHomeListApi;
import com.brivilin.android.http.api.GetMyHomeInfoApi;
import com.brivilin.android.http.api.SaveMyHomeInfoApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeShareManagementViewModel extends BaseViewModel {
    /**
     * Holds only the first home of the GetMyHomeInfoApi list, despite the list name.
     */
    private MutableLiveData<GetMyHomeInfoApi.Bean> MyShareHomeList;
    private MutableLiveData<List<GetJoinHomeListApi.Bean>> joinShareHomeList;
    UserInfoBean userBean;
    public UserInfoBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserInfoBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Created on first access and then reused, so observers attached before the first load still
     * receive it.
     */
    public MutableLiveData<GetMyHomeInfoApi.Bean> getMyShareHomeInfo(){
        if(MyShareHomeList == null){
            MyShareHomeList = new MutableLiveData<GetMyHomeInfoApi.Bean>();
        }
        return MyShareHomeList;
    }

    public MutableLiveData<List<GetJoinHomeListApi.Bean>> getJoinShareHomeList() {
        if (joinShareHomeList == null) {
            joinShareHomeList = new MutableLiveData<>();
        }
        return joinShareHomeList;
    }

    /**
     * A null list is ignored; an empty list is still published and clears what the view shows.
     */
    public void updateJoinShareHomeList(List<GetJoinHomeListApi.Bean> list){
       if(list!=null) getJoinShareHomeList().setValue(list);
    }

    public void updateMyShareHomeList(List<GetMyHomeInfoApi.Bean> list){
        if(CollectionUtils.getSize(list)>0) getMyShareHomeInfo().setValue(list.get(0));
    }


    /**
     * Opens the create screen with an empty bundle, so no homeName is passed.
     */
    public BindingCommand<Object> CreateFamily = new BindingCommand<>(() -> {
        startActivity(CreateFamilyActivity.class,new Bundle());
    });

    /**
     * Passes homeName only once the own home has been loaded; otherwise the bundle is empty, as in
     * CreateFamily.
     */
    public BindingCommand<Object> CheckFamily = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        if(getMyShareHomeInfo().getValue()!=null) {
            bundle.putString("homeName", getMyShareHomeInfo().getValue().homeName);
        }
        startActivity(CreateFamilyActivity.class,bundle);
    });
    public HomeShareManagementViewModel(Application application) {
        super(application);
    }

    public void GetMyHomeShare(){

        EasyHttp.post(this)
                .api(new GetMyHomeInfoApi())
                .request(new OnHttpListener<HttpData<List<GetMyHomeInfoApi.Bean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<GetMyHomeInfoApi.Bean>> result) {
                        // An empty list creates a home named after the user's nickname; otherwise
                        // the first entry is published.
                        if(CollectionUtils.isEmpty(result.getData()))
                           saveMyFamilyInfo(getUserBean().getData().getNickname());
                        else
                           updateMyShareHomeList(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });

    }

    public void GetJoinShareHomeInfo() {

        EasyHttp.post(this)
                .api(new GetJoinHomeListApi())
                .request(new OnHttpListener<HttpData<List<GetJoinHomeListApi.Bean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<GetJoinHomeListApi.Bean>> result) {
                        if(result.getData() != null) {
                            updateJoinShareHomeList(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * The home id comes from HawkUtil. On success the reply is not read, and the home is reloaded
     * through GetMyHomeShare instead.
     */
    public void saveMyFamilyInfo(String MyFamilyName) {
        EasyHttp.post(this)
                .api(new SaveMyHomeInfoApi().setParam(MyFamilyName,HawkUtil.getMyHomeId()))
                .request(new OnHttpListener<HttpData<GetMyHomeInfoApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<GetMyHomeInfoApi.Bean> result) {
                           GetMyHomeShare();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }
}
