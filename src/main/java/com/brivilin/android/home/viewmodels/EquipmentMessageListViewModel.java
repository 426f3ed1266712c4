/*
 * Loads the user's equipment messages page by page from GetEquipmentOrSystemMessageListApi with
 * type "user" and keeps all loaded rows in one LiveData list. The screen must call setContext with
 * a LifecycleOwner first, then call getEquipmentMessageList once per page; setPage(1) restarts
 * from the first page. Each stored page is appended and advances the page counter. isRefreshFinish
 * is set to true whenever a current request ends, so the refresh indicator can stop.
 */
package com.brivilin.android.home.viewmodels;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.base.bean.MessageBean;
import com.brivilin.android.http.api.GetEquipmentOrSystemMessageListApi;
import com.brivilin.android.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class EquipmentMessageListViewModel extends BaseViewModel implements OnHttpListener<Object> {
    /**
     * Only ever set to true, once per success, missing-data response or failure; a dropped stale
     * response leaves it untouched.
     */
    private final MutableLiveData<Boolean> isRefreshFinish = new MutableLiveData<>();
    private MutableLiveData<List<MessageBean.DataBean>> equipmentMessageList;
    /**
     * Next page to request, starting at 1; it advances only after a page is stored, so a failed
     * page is asked for again on the next call.
     */
    protected int page = 1;         //底层刷新的默认显示的页码。默认可以不管。改了错页。
    protected int pageSize = 20;    //底层刷新一页显示20条。默认可以不管。

    public MutableLiveData<Boolean> getIsRefreshFinish() {
        return isRefreshFinish;
    }

    public EquipmentMessageListViewModel(Application application) {
        super(application);
    }

    /**
     * Creates the LiveData and its empty ArrayList lazily, so callers always get a non-null list;
     * that one list instance is then mutated across pages.
     */
    public MutableLiveData<List<MessageBean.DataBean>> getShareMessageLiveData() {
        if (equipmentMessageList == null) {
            equipmentMessageList = new MutableLiveData<>();
        }
        //初始化 默认赋值null
        if (equipmentMessageList.getValue() == null) {
            equipmentMessageList.setValue(new ArrayList<>());
        }
        return equipmentMessageList;
    }

    //获取当前存储的消息列表,为空时返回空列表
    public List<MessageBean.DataBean> getShareMessageListData() {
        return getShareMessageLiveData().getValue();
    }


    //跟新
    public void updateShareMessageLiveData(List<MessageBean.DataBean> messageList) {
        // A null list is ignored so the stored value never becomes null; passing the same list
        // again still notifies observers.
        if (messageList != null) {
            getShareMessageLiveData().setValue(messageList);
        }
    }

    /*
     * 底部刷新相关代码开始
     * */
    public void setPage(int page) {
        this.page = page;
    }

    public void getEquipmentMessageList() {
        // Captures the page at call time: if setPage(1) runs while page 3 is loading, requestPage
        // 3 no longer equals page 1 and that response is dropped.
        final int requestPage = page;
        // A context that is not a LifecycleOwner, such as a plain Application, makes this cast
        // throw ClassCastException.
        EasyHttp.post((LifecycleOwner) getContext())
                .api(new GetEquipmentOrSystemMessageListApi().setArguments(requestPage, "", pageSize, "user"))
                .request(new OnHttpListener<HttpData<GetEquipmentOrSystemMessageListApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<GetEquipmentOrSystemMessageListApi.Bean> result) {
                        if (requestPage != page) {
                            return;
                        }
                        if (result != null && result.getData() != null) {
                            // On page 1 the old rows are cleared first, so a refresh replaces the
                            // list while later pages append to it.
                            if (page == 1) {
                                Objects.requireNonNull(getShareMessageLiveData().getValue()).clear();
                            }
                            List<MessageBean.DataBean> collectData = getShareMessageLiveData().getValue();

                            collectData.addAll(result.getData().getData());
                            Log.e("删除消息--", "数量  "+result.getData().getData().size());
                            updateShareMessageLiveData(collectData);

                            // After page 1 is stored, page becomes 2 and the next call requests
                            // page 2 with the same pageSize of 20.
                            page++;
                            isRefreshFinish.setValue(true);
                        } else {
                            isRefreshFinish.setValue(true);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        isRefreshFinish.setValue(true);
                    }
                });
    }

    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
    }
    //------------------底部刷新相关代码结束---------------------------

    //------------------Context------------------------
    private Context mContext;

    public void setContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
