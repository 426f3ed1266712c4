/*
 * Coordinates device and home sharing across two backends: the ThingHomeSdk member and push APIs,
 * the FyIot share calls, and the app's own share-message endpoints sent through EasyHttp.
 * Accepting a share starts at acceptShareLogic, which re-fetches the message by id. A
 * platform-specific accept step follows, chosen by inviteType, and then uploadShareLogic reports
 * the outcome to the server. Batch device sharing runs one FyIot addMember call per receiver in
 * sequence, then checks the results against the share notice list before handing upload beans to
 * the caller. A home-change listener, active between the register and unregister calls, keeps the
 * joined-home data cached through HawkUtil in step when a home is removed.
 */
package com.brivilin.android.equipment.share;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.share.bean.AliNotificationBean;
import com.brivilin.android.equipment.share.bean.AliShareNotification;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.equipment.share.bean.RefreshHomeMemberData;
import com.brivilin.android.equipment.share.bean.SaveDeviceShareUploadBean;
import com.brivilin.android.equipment.share.bean.UploadAcceptShareBean;
import com.brivilin.android.http.api.AcceptShareApi;
import com.brivilin.android.http.api.GetMessageByIdApi;
import com.brivilin.android.http.api.GetShareMessageListApi;
import com.brivilin.android.http.api.GetWaitAcceptMessageListApi;
import com.brivilin.android.http.api.QuitHomeApi;
import com.brivilin.android.http.api.RefusedShareApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;
import com.calverex.smart.home.sdk.callback.IThingGetMemberListCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.push.PushType;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached only through getInstance, since the constructor is private; results come back through
 * callbacks rather than return values, so callers must not expect any state to be set when a
 * method returns.
 */
public class ShareManagerUtils {
    private static ShareManagerUtils instance;

    private ShareManagerUtils() {
    }

    /**
     * Creates the instance lazily on the first call and hands back that same object on later
     * calls.
     */
    public static ShareManagerUtils getInstance() {
        if (instance == null) {
            synchronized (ShareManagerUtils.class) {
                instance = new ShareManagerUtils();
            }
        }
        return instance;
    }

    //region 涂鸦
    public void addHomeMember(long homeId, String name, String account, String countryCode, String headPic, HomeMemberCallback homeMemberCallback) {
        // Builds a member request for account in homeId with role 0 and auto-accept off, so the
        // invitee has to accept before joining; nickname and head picture are set only when
        // non-empty.
        MemberWrapperBean.Builder builder = new MemberWrapperBean.Builder().
                setAccount(account)
                .setHomeId(homeId)
                .setCountryCode(countryCode)
                .setAutoAccept(false)
                .setRole(0);
        if (!TextUtils.isEmpty(name)) {
            builder.setNickName(name);
        }
        if (!TextUtils.isEmpty(headPic)) {
            builder.setHeadPic(headPic);
        }
        MemberWrapperBean memberWrapperBean = builder.build();
        // The SDK member bean is passed straight to the caller; on error, code and message are
        // joined with no separator, e.g. code "E1" and message "bad" reach onError as "E1bad".
        ThingHomeSdk.getMemberInstance().addMember(memberWrapperBean, new IThingDataCallback<MemberBean>() {
            @Override
            public void onSuccess(MemberBean result) {
                homeMemberCallback.onSuccess(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                homeMemberCallback.onError(errorCode + errorMessage);
            }
        });
    }

    /**
     * 获取家庭邀请列表
     */
    public void getInvitationList(long homeId) {
        ThingHomeSdk.getMemberInstance().getInvitationList(homeId, new IThingDataCallback() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
    }

    /**
     * 获取家庭成员列表
     */
    public void queryMemberList(long homeId) {
        ThingHomeSdk.getMemberInstance().queryMemberList(homeId, new IThingGetMemberListCallback() {
            @Override
            public void onSuccess(List<MemberBean> users) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
    }

    public void removeMember(long homeId) {
        ThingHomeSdk.getMemberInstance().removeMember(homeId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * @param memberId 成员 ID
     * @param isAgree  true：同意，false：拒绝
     */
    public void processInvitation(long memberId, boolean isAgree, IResultCallback iResultCallback) {
        // Forwards directly to the SDK; acceptAccountShareLogic passes the sharer's home id as
        // memberId here.
        ThingHomeSdk.getMemberInstance().processInvitation(memberId, isAgree, iResultCallback);
    }


//endregion

    /**
     * 阿里云批量分享设备给用户
     *
     * @param account               需要分享的设备 id
     * @param deviceMemberInfos     接收分享的成员集合
     * @param deviceUploadCallback  上传家庭以及设备等信息
     */
    public void aliDeviceAddMemberList(String account, List<DeviceMemberInfo> deviceMemberInfos, DeviceUploadCallback deviceUploadCallback) {
        // successId is local to this call, so each batch collects only its own ids.
        StringBuilder successId = new StringBuilder();
        //循环执行，依次请求网络
        int deviceMemberInfoSize = deviceMemberInfos.size();
        // One deferred Observable per receiver; nothing runs until concatArray subscribes. Each
        // task emits exactly one value, either the receiver identity id or "fail", and then
        // completes, so a single failure never ends the chain.
        Observable<String>[] tasks = new Observable[deviceMemberInfoSize];
        // Filled only inside the notice-list success callback, after every task has finished.
        List<SaveDeviceShareUploadBean> uploadShareDeviceBeans = new ArrayList<>();
        for (int i = 0; i < deviceMemberInfoSize; i++) {
            // Each request shares just the single entry in account, and a fresh list is built for
            // each receiver.
            List<String> thatHomeShareDevices = new ArrayList<>();
            thatHomeShareDevices.add(account);
            // finalI copies the loop index so the lambda, which runs later during subscription,
            // reads the right receiver.
            final int finalI = i;
            tasks[i] = Observable.create(emitter -> FyIot.getInstance().addMember(thatHomeShareDevices, deviceMemberInfos.get(finalI).shareReceiverIdentityId, new CommonCallback() {
                @Override
                public void onSuccess(Object o, int i) {
                    // The receiver identity id emitted here is what later gets matched against
                    // receiverIdentityId in the notices.
                    emitter.onNext(deviceMemberInfos.get(finalI).shareReceiverIdentityId);
                    emitter.onComplete();
                }


                @Override
                public void onError(String s, int i) {
                    // Receivers hit by these codes are therefore collected into successId and
                    // still go through the notice check.
                    if (i == 2087 || i == 2088) {//这两个错误码按成功处理
                        emitter.onNext(deviceMemberInfos.get(finalI).shareReceiverIdentityId);
                        emitter.onComplete();
                        return;
                    }
                    PggLog.e("FyIot share manager addMember fail : " + i + " , msg： " + s);
                    // The "fail" sentinel keeps the chain moving; onNext filters it out, so failed
                    // receivers are simply absent from successId.
                    emitter.onNext("fail");
                    emitter.onComplete();
                }

                @Override
                public void onSuccess(Object o, int i, String s) {

                }
            }));
        }

        // concatArray subscribes to the tasks one after another, so each FyIot call starts only
        // after the previous one has emitted and completed. With an empty list it completes at
        // once and the notice check still runs. subscribeOn starts the chain on an io thread.
        Observable.concatArray(tasks)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String s) {
                        //将所有本次请求成功的成员 id 拼起来做验证
                        if (!"fail".equals(s)) {
                            // The trailing comma is harmless because String.split drops trailing
                            // empty strings, e.g. "a,b," splits into [a, b]; an empty builder
                            // splits into one empty string.
                            successId.append(s).append(",");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    // Reached after every task has emitted. The notice query asks for page 1 with
                    // deviceMemberInfoSize + 3 entries, e.g. 7 for 4 receivers, and only that page
                    // is compared.
                    @Override
                    public void onComplete() {
                        //所有步骤完成，查分享通知列表进行对比
                        //如果有请求有错 也能得到一个完整的验证，无错也能得到一个完整的有效列表
                        FyIot.getInstance().getShareNoticeList(1, deviceMemberInfoSize + 3, new CommonCallback() {
                            @Override
                            public void onSuccess(Object o, int i) {
                                //校验分享通知后才算成功
                                AliNotificationBean aliNotificationBean = new Gson().fromJson(o.toString(), AliNotificationBean.class);
                                // For each collected receiver id, the first notice with a matching
                                // receiverIdentityId and status -1 yields one upload bean; the
                                // break stops at that match, so each id adds at most one bean.
                                for (String s : successId.toString().split(",")) {
                                    for (AliShareNotification aliShareNotification : aliNotificationBean.data) {
                                        if (s.equals(aliShareNotification.receiverIdentityId) && aliShareNotification.status == -1) {
                                            SaveDeviceShareUploadBean shareDeviceBean = new SaveDeviceShareUploadBean();
                                            shareDeviceBean.batchId = aliShareNotification.batchId;
                                            // receiverAlias is parsed as the receiver's long user
                                            // id; Long.valueOf throws NumberFormatException if it
                                            // is not numeric.
                                            shareDeviceBean.shareReceiverUserId = Long.valueOf(aliShareNotification.receiverAlias);
                                            uploadShareDeviceBeans.add(shareDeviceBean);
                                            break;
                                        }
                                    }
                                }

                                // An empty result is reported as onFail with an empty message and
                                // code 0, whether every request failed or no notice matched.
                                if (CollectionUtils.isEmpty(uploadShareDeviceBeans)) {
                                    deviceUploadCallback.onFail("", 0);
                                } else {
                                    deviceUploadCallback.onSuccess(uploadShareDeviceBeans);
                                }
                            }

                            @Override
                            public void onError(String s, int i) {
                                // Errors from the notice query reach the caller with FyIot's own
                                // message and code.
                                deviceUploadCallback.onFail(s, i);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    }
                });
    }

    //关闭家庭及通知推送
    public void closeSharePush() {
        // Turns off PUSH_FAMILY and then PUSH_NOTIFY as two independent requests; the second does
        // not wait for the first.
        ThingHomeSdk.getPushInstance().setPushStatusByType(PushType.PUSH_FAMILY, false, new IThingDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
        ThingHomeSdk.getPushInstance().setPushStatusByType(PushType.PUSH_NOTIFY, false, new IThingDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
    }

    //region 涂鸦
    //注册家庭变化监听
    public void registerThingHomeChangeListener() {
        // Pair with unRegisterThingHomeChangeListener; both pass the same tuyaHomeChangeListener
        // field, so unregistering removes exactly the instance that was registered.
        ThingHomeSdk.getHomeManagerInstance().registerThingHomeChangeListener(tuyaHomeChangeListener);
    }

    //解除注册家庭变化监听
    public void unRegisterThingHomeChangeListener() {
        ThingHomeSdk.getHomeManagerInstance().unRegisterThingHomeChangeListener(tuyaHomeChangeListener);
    }

    /**
     * Of its callbacks, only onHomeRemoved has a body; it updates the cached joined homes, the
     * current home and the pending-choice ids.
     */
    private IThingHomeChangeListener tuyaHomeChangeListener = new IThingHomeChangeListener() {
        @Override
        public void onHomeAdded(long l) {

        }

        @Override
        public void onHomeInfoChanged(long l) {

        }

        @Override
        public void onHomeInvite(long l, String s) {

        }

        // Runs removeShareFamilyMember first, which may already clear the current home when no
        // joined homes remain. It then checks the current home and the pending-choice ids, and
        // finally posts RefreshHomeMemberData for homeId after 3000 ms. new Handler() binds to the
        // calling thread's Looper, so this callback's thread must have one.
        @Override
        public void onHomeRemoved(long homeId) {
            //从已加入家庭缓存中移除该家庭
            removeShareFamilyMember(homeId);
            //如果是退出的当前家庭则清除
            if (HawkUtil.getCurrentJoinedHomeInfo() != null &&
                    homeId == Long.parseLong(HawkUtil.getCurrentJoinedHomeInfo().homeId)) {
                // Cleared only when the removed home is the one stored as current; the cached
                // homeId string is parsed with Long.parseLong for the comparison.
                HawkUtil.setCurrentJoinedHomeInfo(null);
            }
            //如果退出的家庭在待选择的队列中
            if (HawkUtil.getAcceptNotChooseFamilyHomeIds().contains(homeId)) {
                HawkUtil.removeAcceptNotChooseFamilyHomeId(homeId);//就要从缓存中删除
            }
            //延迟通知刷新家庭成员数据
            new Handler().postDelayed(() -> EventBus.getDefault().post(new RefreshHomeMemberData(homeId)), 3000);
        }

        @Override
        public void onSharedDeviceList(List<DeviceBean> list) {

        }

        @Override
        public void onSharedGroupList(List<GroupBean> list) {

        }

        @Override
        public void onServerConnectSuccess() {

        }
    };


    /**
     * 从已加入家庭缓存中移除指定家庭
     */
    public void removeShareFamilyMember(long ownerHomeId) {
        // Reads the joined-home list, drops every entry whose parsed homeId equals ownerHomeId,
        // and writes the list back.
        List<HomeInfo> homeInfos = HawkUtil.getJoinHomeInfo();
        // A missing cache returns early, leaving both the list and the current home untouched.
        if (homeInfos == null) {
            return;
        }
        for (int i = 0; i < homeInfos.size(); i++) {
            HomeInfo homeInfo = homeInfos.get(i);
            if (Long.parseLong(homeInfo.homeId) == ownerHomeId) {
                homeInfos.remove(homeInfo);
                // Stepping i back after a removal re-examines the element that shifted into slot
                // i, so adjacent matches are all removed, e.g. ids [5, 5, 7] with owner 5 end as
                // [7].
                i--;
            }
        }
        //重新存入家庭信息缓存
        HawkUtil.setJoinHomeInfo(homeInfos);
        // When no joined homes remain, the current home is cleared too, even if it was not the one
        // removed.
        if (homeInfos.size() == 0) {
            HawkUtil.setCurrentJoinedHomeInfo(null);
        }
    }
//endregion

    //region 服务器相关


    /*
     * 获取分享消息列表
     */
    public void getShareMessageList(LifecycleOwner lifecycleOwner, int pageNum, int pageSize, ShareMessageListListener shareMessageListListener) {
        // A null data field is reported as onFail with an empty message, so listeners see
        // onSuccess only with a non-null list, which may still be empty.
        EasyHttp.post(lifecycleOwner)
                .tag("application_life")
                .api(new GetShareMessageListApi().setParam(pageNum, pageSize))
                .request(new OnHttpListener<HttpData<List<GetShareMessageListApi.Bean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<GetShareMessageListApi.Bean>> result) {
                        if (result.getData() != null) {
                            shareMessageListListener.onSuccess(result.getData());
                        } else {
                            shareMessageListListener.onFail("");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Request failures pass the exception message through to the listener.
                        shareMessageListListener.onFail(e.getMessage());
                    }
                });
    }

    /**
     * 获取等待分享列表
     *
     * @param lifecycleOwner                生命周期观察者
     * @param pageNum                       当前页数
     * @param pageSize                      需求数量
     * @param shareMessageListListener 回调
     */
    public void getWaitAcceptMessageList(LifecycleOwner lifecycleOwner, int pageNum, int pageSize, ShareMessageListListener shareMessageListListener) {
        // Same response handling as getShareMessageList but against GetWaitAcceptMessageListApi
        // and without the request tag; the body parses into the same Bean type.
        EasyHttp.post(lifecycleOwner)
                .api(new GetWaitAcceptMessageListApi().setParam(pageNum, pageSize))
                .request(new OnHttpListener<HttpData<List<GetShareMessageListApi.Bean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<GetShareMessageListApi.Bean>> result) {
                        if (result.getData() != null) {
                            shareMessageListListener.onSuccess(result.getData());
                        } else {
                            shareMessageListListener.onFail("");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        shareMessageListListener.onFail(e.getMessage());
                    }
                });
    }


    /*
     * 根据 id 获取分享消息
     */
    public void getShareMessageById(LifecycleOwner lifecycleOwner, int msgId, ShareMessageDetailListener shareMessageDetailListener) {
        // Used by acceptShareLogic to read the message's current server state before acting on it.
        EasyHttp.post(lifecycleOwner)
                .api(new GetMessageByIdApi().setParam(msgId))
                .request(new OnHttpListener<HttpData<GetShareMessageListApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetShareMessageListApi.Bean> result) {
                        if (result.getData() != null) {
                            shareMessageDetailListener.onSuccess(result.getData());
                        } else {
                            shareMessageDetailListener.onFail("");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        shareMessageDetailListener.onFail(e.getMessage());
                        // On request failure the message goes both to the listener and to a toast;
                        // acceptShareLogic's listener also toasts the message it receives.
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 接收分享信息
     *
     * @param lifecycleOwner
     * @param shareMessage
     * @param isAgree        true 接收 false 拒绝
     */
    public void acceptShareLogic(Context appCompatActivity, LifecycleOwner lifecycleOwner, GetShareMessageListApi.Bean shareMessage, boolean isAgree) {
        //先校验
        getShareMessageById(lifecycleOwner, shareMessage.msgId, new ShareMessageDetailListener() {
            // Only status 0 on the freshly fetched message lets the accept go ahead; any other
            // status shows the share_invalid string through the passed Context.
            @Override
            public void onSuccess(GetShareMessageListApi.Bean bean) {
                //再执行对应平台接受
                if (bean.status == 0) {
                    // inviteType 0 takes the ThingHomeSdk invitation path and any other value the
                    // FyIot-only path; this choice reads the passed-in message, while the status
                    // check reads the fetched one.
                    if (shareMessage.inviteType == 0) {
                        acceptAccountShareLogic(lifecycleOwner, shareMessage, isAgree);
                    } else {
                        acceptAliShareLogic(lifecycleOwner, shareMessage, isAgree);
                    }
                } else {
                    ToastShow.showShort(appCompatActivity.getString(R.string.share_invalid));
                }
            }

            @Override
            public void onFail(String message) {
                ToastShow.showShort(message);
            }
        });
    }

    /**
     * 接收涂鸦平台的信息
     *
     * @param shareMessage
     */
    private void acceptAccountShareLogic(LifecycleOwner lifecycleOwner, GetShareMessageListApi.Bean shareMessage, boolean isAgree) {
        // The invitation is processed first; the FyIot confirm and the server upload follow only
        // on its success, so a failed invitation leaves the server message untouched.
        getInstance().processInvitation(shareMessage.sharerUserHomeId, isAgree, new IResultCallback() {//分享接收的涂鸦 id是分享家庭的id
            @Override
            public void onError(String code, String error) {
                // With no network available, a generic retry string is shown instead of the SDK
                // error text.
                if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
                    ToastShow.showShort(AppApplication.getInstance().getString(R.string.network_error_again_later));
                } else {
                    ToastShow.showShort(error);
                }
            }

            @Override
            public void onSuccess() {
                //有批次 id 时先确认阿里云分享
                if (!TextUtil.isEmpty(shareMessage.shareUserBatchId)) {

                    // isAgree maps to status 1 for accept and 0 for refuse in confirmShare.
                    int status = isAgree ? 1 : 0;
                    FyIot.getInstance().confirmShare(shareMessage.shareUserBatchId, status, new CommonCallback() {
                        @Override
                        public void onSuccess(Object o, int i) {
                            uploadShareLogic(lifecycleOwner, shareMessage, isAgree);
                        }

                        @Override
                        public void onError(String s, int i) {
                            if (i == 2097) {//2097 视为已确认，直接下一步
                                uploadShareLogic(lifecycleOwner, shareMessage, isAgree);
                                return;
                            }
                            if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
                                ToastShow.showShort(AppApplication.getInstance().getString(R.string.network_error_again_later));
                            } else {
                                ToastShow.showShort(s);
                            }
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                } else {
                    // Without a batch id the FyIot confirm is skipped and the result goes straight
                    // to the server.
                    uploadShareLogic(lifecycleOwner, shareMessage, isAgree);
                }
            }
        });
    }


    /**
     * 接收阿里云平台的信息
     *
     * @param shareMessage 分享信息
     * @param isAgree      是否接收
     */
    public void acceptAliShareLogic(LifecycleOwner owner, GetShareMessageListApi.Bean shareMessage, boolean isAgree) {
        // When shareUserBatchId is empty no request is made and nothing is uploaded; confirm
        // errors are toasted without the network check used on the account path.
        if (!TextUtil.isEmpty(shareMessage.shareUserBatchId)) {
            int status = isAgree ? 1 : 0;
            FyIot.getInstance().confirmShare(shareMessage.shareUserBatchId, status, new CommonCallback() {
                @Override
                public void onSuccess(Object o, int i) {
                    uploadShareLogic(owner, shareMessage, isAgree);
                }

                @Override
                public void onError(String s, int i) {
                    ToastShow.showShort(s);
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    /**
     * 上传接收信息的结果到服务器
     */
    private void uploadShareLogic(LifecycleOwner owner, GetShareMessageListApi.Bean shareMessage, boolean isAgree) {
        // Accept sends a full bean to AcceptShareApi; refuse sends only msgId, sharerUserHomeId
        // and shareInviteId to RefusedShareApi.
        if (isAgree) {
            UploadAcceptShareBean uploadAcceptShareBean = new UploadAcceptShareBean();
            uploadAcceptShareBean.msgId = shareMessage.msgId;//都有
            uploadAcceptShareBean.shareUserHomeId = shareMessage.sharerUserHomeId;//用户分享是用户家庭id，分享设备是设备所在的hub id
            uploadAcceptShareBean.shareInviteId = shareMessage.shareInviteId;//都有
            //不同平台特有的字段不同
            uploadAcceptShareBean.memberId = shareMessage.shareReceiverMemberId;//只有涂鸦有
            uploadAcceptShareBean.memberIdentityId = shareMessage.memberIdentityId;//只有阿里有
            uploadAcceptShare(owner, uploadAcceptShareBean);
        } else {
            uploadRefusedShare(owner, shareMessage.msgId, shareMessage.sharerUserHomeId, shareMessage.shareInviteId);
        }
    }


    //region 消息分享

    /**
     * 接受分享
     *
     * @param uploadAcceptShareBean 用户接收分享后重要的数据
     */
    private void uploadAcceptShare(LifecycleOwner owner, UploadAcceptShareBean uploadAcceptShareBean) {
        // On success, the sharer home id joins the pending-choice ids that onHomeRemoved later
        // prunes.
        EasyHttp.post(owner)
                .tag("application_life")
                .api(new AcceptShareApi().setParam(uploadAcceptShareBean))
                .request(new OnHttpListener<HttpData<AcceptShareApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<AcceptShareApi.Bean> result) {
                        //添加待选择家庭的id
                        HawkUtil.addAcceptNotChooseFamilyHomeIds(uploadAcceptShareBean.shareUserHomeId);
                        // The refresh event is posted only when ShareAcceptDialog.showCount is 0;
                        // otherwise no event is posted here.
                        if (ShareAcceptDialog.showCount == 0) {
                            //通知刷新家庭数据
                            EventBus.getDefault().post(new RefreshHomeMemberData(RefreshHomeMemberData.FROM_ACCEPT_DIALOG));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 拒绝接受
     *
     * @param msgId
     */
    private void uploadRefusedShare(LifecycleOwner owner, int msgId, long shareUserHomeId, int shareInviteId) {
        // Failures are toasted; success triggers nothing further.
        EasyHttp.post(owner)
                .tag("application_life")
                .api(new RefusedShareApi().setParam(msgId, shareUserHomeId, shareInviteId))
                .request(new OnHttpListener<HttpData<RefusedShareApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<RefusedShareApi.Bean> result) {
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    public void upLoadQuitHomeInfo(LifecycleOwner owner, long homeId, int inviteType) {
        // Posts homeId to QuitHomeApi and toasts failures; unlike the other requests here, the
        // listener takes QuitHomeApi.Bean directly rather than wrapped in HttpData.
        EasyHttp.post(owner)
                .api(new QuitHomeApi().setArguments(homeId))
                .request(new OnHttpListener<QuitHomeApi.Bean>() {
                    @Override
                    public void onSucceed(QuitHomeApi.Bean result) {
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }


//endregion

    public interface ShareMessageDetailListener {
        /**
         * Called with the fetched message when the server returned data; onFail gets an empty
         * string when the data was null, or the exception message when the request failed.
         */
        void onSuccess(GetShareMessageListApi.Bean bean);

        void onFail(String message);
    }

    public interface ShareMessageListListener {
        /**
         * Receives a non-null list on success; an empty onFail message means the response carried
         * no data.
         */
        void onSuccess(List<GetShareMessageListApi.Bean> list);

        void onFail(String message);
    }

    public interface HomeMemberCallback {
        /**
         * Carries ThingHomeSdk member results for addHomeMember; onError receives the error code
         * and message already concatenated.
         */
        void onSuccess(MemberBean member);

        void onError(String errorMessage);
    }//endregion

}
