/*
 * Loads system messages page by page from GetEquipmentOrSystemMessageListApi with type "system"
 * and collects the rows in one LiveData list; despite its name, getEquipmentMessageList is the
 * loader here. Callers set a LifecycleOwner context through setContext, then call the loader for
 * each page, using setPage(1) to start over. A page replaces the list when it is page 1 and is
 * appended otherwise. isRefreshFinish reports the end of each request that is still current.
 */
package com.brivilin.android.home.viewmodels;

import android.app.Application;
import android.content.Context;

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

public class SystemMessageListViewModel extends BaseViewModel implements OnHttpListener<Object> {
    /**
     * Set to true after success, a missing-data response or failure, never to false here; a stale
     * response skips it.
     */
    private final MutableLiveData<Boolean> isRefreshFinish = new MutableLiveData<>();
    private MutableLiveData<List<MessageBean.DataBean>> systemMessageList;
    /**
     * Page the next load will ask for; unchanged on failure, so the same page is retried.
     */
    protected int page = 1;         //底层刷新的默认显示的页码。默认可以不管。改了错页。
    protected int pageSize = 20;    //底层刷新一页显示20条。默认可以不管。

    public MutableLiveData<Boolean> getIsRefreshFinish() {
        return isRefreshFinish;
    }

    public SystemMessageListViewModel(Application application) {
        super(application);
    }

    /**
     * Lazily creates both the LiveData and an empty list, so getValue() here is never null and the
     * same list is reused across pages.
     */
    public MutableLiveData<List<MessageBean.DataBean>> getShareMessageLiveData() {
        if (systemMessageList == null) {
            systemMessageList = new MutableLiveData<>();
        }
        //初始化 默认赋值null
        if (systemMessageList.getValue() == null) {
            systemMessageList.setValue(new ArrayList<>());
        }
        return systemMessageList;
    }

    //获取当前存储的消息列表,为空时返回空列表
    public List<MessageBean.DataBean> getShareMessageListData() {
        return getShareMessageLiveData().getValue();
    }

    //跟新
    public void updateShareMessageLiveData(List<MessageBean.DataBean> messageList) {
        // Null input is skipped, keeping a non-null list; setValue with the same list still
        // triggers observers.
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
        // Frozen copy of the page: a response for page 2 arriving after setPage(1) is ignored
        // because 2 != 1.
        final int requestPage = page;
        // Needs setContext called first with a LifecycleOwner such as an Activity; other context
        // types fail this cast with ClassCastException.
        EasyHttp.post((LifecycleOwner) getContext())
                .api(new GetEquipmentOrSystemMessageListApi().setArguments(requestPage, "", pageSize, "system"))
                .request(new OnHttpListener<HttpData<GetEquipmentOrSystemMessageListApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<GetEquipmentOrSystemMessageListApi.Bean> result) {
                        if (requestPage != page) {
                            return;
                        }
                        if (result != null && result.getData() != null) {
                            // First page clears the old rows so a pull-to-refresh shows only fresh
                            // data.
                            if (page == 1) {
                                Objects.requireNonNull(getShareMessageLiveData().getValue()).clear();
                            }
                            List<MessageBean.DataBean> collectData = getShareMessageLiveData().getValue();

                            collectData.addAll(result.getData().getData());

                            updateShareMessageLiveData(collectData);

                            // Moves on only after rows are stored, e.g. 1 becomes 2 for the next
                            // load.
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
