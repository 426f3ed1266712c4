package com.brivilin.android.home.adapter;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.brivilin.android.R;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.share.ShareManagerUtils;
import com.brivilin.android.equipment.share.bean.RefreshHomeMemberData;
import com.brivilin.android.equipment.share.bean.UploadAcceptShareBean;
import com.brivilin.android.http.api.AcceptShareApi;
import com.brivilin.android.http.api.DeleteShareMessageApi;
import com.brivilin.android.http.api.GetShareMessageListApi;
import com.brivilin.android.http.api.RefusedShareApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.NetworkUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the paged share-message list and runs the accept, refuse and delete requests. Results are
 * written back into that same list.
 */
public class ShareInfoListViewModel extends BaseViewModel implements OnHttpListener<Object> {
    private Context mContext;
    private MutableLiveData<List<GetShareMessageListApi.Bean>> shareMessageList; //共享消息列表
    private final MutableLiveData<Boolean> isRefreshFinish = new MutableLiveData<>(); //页面刷新结束标记;
    /**
     * Pages are 1-based. Call setPage(1) before getShareInfoList to reload from the top.
     */
    protected int page = 1;
    protected int pageSize = 20;

    public MutableLiveData<Boolean> getIsRefreshFinish() {
        return isRefreshFinish;
    }

    public ShareInfoListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public Context getContext() {
        return mContext;
    }

    public MutableLiveData<List<GetShareMessageListApi.Bean>> getShareMessageLiveData() {
        // Created on first use and always given a non-null list value, so getShareMessageListData
        // never returns null.
        if (shareMessageList == null) {
            shareMessageList = new MutableLiveData<>();
        }
        if (shareMessageList.getValue() == null) {
            shareMessageList.setValue(new ArrayList<>());
        }
        return shareMessageList;
    }

    public List<GetShareMessageListApi.Bean> getShareMessageListData() {
        return getShareMessageLiveData().getValue();
    }

    public void updateShareMessageLiveData(List<GetShareMessageListApi.Bean> bean) {
        // A null list is ignored, so the live value always stays a list.
        if (bean != null) {
            getShareMessageLiveData().setValue(bean);
        }
    }

    public void setPage(final int page) {
        this.page = page;
    }


    public void getShareInfoList() {
        final int requestPage = page;
        EasyHttp.post(this)
                .api(new GetShareMessageListApi().setParam(requestPage, pageSize))
                .request(new HttpCallback<HttpData<List<GetShareMessageListApi.Bean>>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(HttpData<List<GetShareMessageListApi.Bean>> result) {
                        if (requestPage != page) {
                            return;
                        }
                        // A null response, or an empty later page, leaves both the list and page
                        // unchanged, so reaching the end of the data does nothing. An empty page 1
                        // (a reload after the messages were cleared) empties the list.
                        if (result != null && result.getData() != null && (result.getData().size() != 0 || page == 1)) {
                            if (page == 1) {
                                // Page 1 is a refresh. The existing list is cleared in place
                                // before the new items are added.
                                Objects.requireNonNull(getShareMessageLiveData().getValue()).clear();
                            }
                            List<GetShareMessageListApi.Bean> shareMessageListBeans = getShareMessageLiveData().getValue();
                            shareMessageListBeans.addAll(result.getData());
                            // setValue is called with the same list instance. LiveData still
                            // notifies observers, so the screen redraws.
                            updateShareMessageLiveData(shareMessageListBeans);
                            // page only advances after a non-empty response. After two full pages
                            // of 20, the next request asks for page 3.
                            page++;
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // Set on failure as well as in onEnd, so the refresh indicator stops
                        // either way.
                        isRefreshFinish.setValue(true);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        dismissDialog();
                        isRefreshFinish.setValue(Boolean.TRUE);
                    }
                });
    }

    /**
     * The view model is handed to each HttpCallback as its listener. These bodies do nothing, and
     * each request's own callback handles the result.
     */
    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
    }

    /**
     * 接受，或者拒绝分享的逻辑处理
     */
    public void acceptShareLogic(final int position, final boolean isAccepted) {
        showDialog();
        // inviteType 0 takes the account-share path. Every other value goes through FyIot.
        int inviteType = getShareMessageListData().get(position).inviteType;
        if (inviteType == 0) {
            //自建账号分享
            acceptAccountShareLogic(position, isAccepted);
        } else {
            //使用鱼眼share
            acceptAliShareLogic(position, isAccepted);
        }
    }

    //接受或者拒绝 自建账号创建的共享
    private void acceptAccountShareLogic(final int position, final boolean isAccepted) {
        // position must still point at the same message when these callbacks return. Every step
        // reads the list again by index.
        ShareManagerUtils.getInstance().processInvitation(getShareMessageListData().get(position).sharerUserHomeId, isAccepted, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (!NetworkUtil.isNetworkAvailable(getContext())) {
                    ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                    dismissDialog();
                    return;
                }

                ToastShow.showShort(error);
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                //如果shareUserBatchId不为空,去确认邀请
                if (!TextUtil.isEmpty(getShareMessageListData().get(position).shareUserBatchId)) {
                    // confirmShare takes 1 for accept and 0 for refuse.
                    int inviteStatus = isAccepted ? 1 : 0;
                    FyIot.getInstance().confirmShare(getShareMessageListData().get(position).shareUserBatchId, inviteStatus, new CommonCallback() {
                        @Override
                        public void onSuccess(Object obj, int code) {
                            //接受或者拒绝成功后处理后续上传到自己服务器的逻辑
                            uploadShareLogic(getShareMessageListData().get(position), isAccepted, position);
                        }

                        @Override
                        public void onError(String error, int code) {
                            // Error code 2097 still goes on to the server upload, the same as
                            // success.
                            if (code == 2097) {
                                uploadShareLogic(getShareMessageListData().get(position), isAccepted, position);
                                return;
                            }

                            dismissDialog();
                            ToastShow.showShort(error);
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                } else {
                    //接受或者拒绝成功后处理后续上传到自己服务器的逻辑
                    dismissDialog();
                    // The dialog is dismissed here. The upload callbacks dismiss it again when the
                    // request ends.
                    uploadShareLogic(getShareMessageListData().get(position), isAccepted, position);
                }
            }
        });
    }

    //接受或者拒绝 使用鱼眼share创建的共享
    public void acceptAliShareLogic(final int position, final boolean isAccepted) {
        //如果shareUserBatchId不为空,去确认邀请
        if (!TextUtil.isEmpty(getShareMessageListData().get(position).shareUserBatchId)) {
            FyIot.getInstance().confirmShare(getShareMessageListData().get(position).shareUserBatchId, isAccepted ? 1 : 0, new CommonCallback() {
                @Override
                public void onSuccess(Object obj, int code) {
                    //接受或者拒绝成功后处理后续上传到自己服务器的逻辑
                    uploadShareLogic(getShareMessageListData().get(position), isAccepted, position);
                }

                @Override
                public void onFailure() {
                    dismissDialog();
                }

                @Override
                public void onError(String error, int code) {
                    if (!NetworkUtil.isNetworkAvailable(getContext())) {
                        ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                        dismissDialog();
                        return;
                    }

                    dismissDialog();
                    ToastShow.showShort(error);
                }
            });
        }
    }

    /**
     * Accepting sends the full UploadAcceptShareBean. Refusing sends only msgId, the sharer's home
     * id and the invite id.
     */
    private void uploadShareLogic(GetShareMessageListApi.Bean uploadShareInfoBean, boolean isAccepted, int position) {
        if (isAccepted) {
            //接受分享者的共享
            UploadAcceptShareBean uploadAcceptShareBean = new UploadAcceptShareBean();
            uploadAcceptShareBean.msgId = uploadShareInfoBean.msgId;
            uploadAcceptShareBean.shareUserHomeId = uploadShareInfoBean.sharerUserHomeId;
            uploadAcceptShareBean.shareInviteId = uploadShareInfoBean.shareInviteId;
            // The receiver's member id is sent as memberId.
            uploadAcceptShareBean.memberId = uploadShareInfoBean.shareReceiverMemberId;
            uploadAcceptShareBean.memberIdentityId = uploadShareInfoBean.memberIdentityId;

            uploadAcceptShare(uploadAcceptShareBean, position);
        } else {
            //拒绝分享者的共享
            uploadRefusedShare(uploadShareInfoBean.msgId, uploadShareInfoBean.sharerUserHomeId, uploadShareInfoBean.shareInviteId, position);
        }
    }

    private void uploadAcceptShare(final UploadAcceptShareBean uploadAcceptShareBean, int position) {
        // The context from setContext must be a LifecycleOwner, such as an activity, or this cast
        // throws ClassCastException.
        EasyHttp.post((LifecycleOwner) getContext())
                .api(new AcceptShareApi().setParam(uploadAcceptShareBean))
                .request(new HttpCallback<HttpData<AcceptShareApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(HttpData<AcceptShareApi.Bean> result) {
                        dismissDialog();
                        // Stores the accepted home id in Hawk, then posts RefreshHomeMemberData so
                        // member lists for that home reload.
                        HawkUtil.addAcceptNotChooseFamilyHomeIds(uploadAcceptShareBean.shareUserHomeId);
                        //刷新家庭成员列表信息
                        EventBus.getDefault().post(new RefreshHomeMemberData(uploadAcceptShareBean.shareUserHomeId));
                        //接受
                        getShareMessageListData().get(position).status = 1;
                        updateShareMessageLiveData(getShareMessageListData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        dismissDialog();
                        ToastShow.showShort(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        dismissDialog();
                        super.onEnd(call);
                    }
                });
    }

    /**
     * The sharer home id is a long, while msgId and shareInviteId are ints.
     */
    private void uploadRefusedShare(int msgId, long shareUserHomeId, int shareInviteId, final int position) {
        EasyHttp.post(this)
                .api(new RefusedShareApi().setParam(msgId, shareUserHomeId, shareInviteId))
                .request(new HttpCallback<HttpData<RefusedShareApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(HttpData<RefusedShareApi.Bean> result) {
                        dismissDialog();
                        //拒绝
                        getShareMessageListData().get(position).status = 2;
                        updateShareMessageLiveData(getShareMessageListData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        dismissDialog();
                        ToastShow.showShort(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        dismissDialog();
                    }
                });
    }

    public void deleteShareMessageById(String msgId, final int position) {
        EasyHttp.post(this).api(new DeleteShareMessageApi().setParam(msgId)).request(new HttpCallback<HttpData<DeleteShareMessageApi.Bean>>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(HttpData<DeleteShareMessageApi.Bean> result) {
                // Removes by position only after the server confirms. position must still match
                // the deleted message.
                getShareMessageListData().remove(position);
                updateShareMessageLiveData(getShareMessageListData());

            }

            @Override
            public void onFail(Exception e) {
                ToastShow.showShort(e.getMessage());
            }

            @Override
            public void onEnd(Call call) {
            }
        });
    }
}
