/*
 * Runs a home-sharing screen. The view reports button clicks through clickValue, and the model
 * saves the home name, loads the user's own shared home, and runs the invite and removal chains.
 * An invite checks the account and fetches invite info from the server. It then adds the invitee
 * as a home member through ShareManagerUtils and, if devices are listed, adds them to those
 * devices through FyIot and fetches a batch id. Finally it records the share on the server and
 * reloads the home. Removal goes the other way: member info, ThingHomeSdk member, FyIot devices,
 * then the server record. Results and errors reach the view only through the LiveData fields.
 */
package com.brivilin.android.equipment.share.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.share.ShareManagerUtils;
import com.brivilin.android.equipment.share.bean.AliNotificationBean;
import com.brivilin.android.equipment.share.bean.SaveShareInfo;
import com.brivilin.android.http.api.DeleteMyMemberApi;
import com.brivilin.android.http.api.GetInviteInfoApi;
import com.brivilin.android.http.api.GetMyHomeInfoApi;
import com.brivilin.android.http.api.MyHomeMemberInfoApi;
import com.brivilin.android.http.api.SaveMyHomeInfoApi;
import com.brivilin.android.http.api.SaveShareInfoApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.EmailUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.MobileUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.callback.IThingGetMemberListCallback;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CreateFamilyViewModel extends BaseViewModel {
    /**
     * Set to 1 by createFamilyOnClick and to 2 by saveFamily; the observing view decides what each
     * value triggers.
     */
    public MutableLiveData<Integer> clickValue = new MutableLiveData<>();
    /**
     * Receives the list position given to removeMemberFromMyHome, only after the server record is
     * deleted.
     */
    public MutableLiveData<Integer> deletePosition = new MutableLiveData<>();
    /**
     * Carries the error text of any failing step of the invite chain, or the literal "SUCCEED"
     * once a share is saved, so observers must tell the two apart. Written with postValue, so any
     * thread may set it.
     */
    public MutableLiveData<String> errorNotice = new MutableLiveData<>();
    /**
     * Holds a single home: the first entry of the list returned by GetMyHomeInfoApi.
     */
    public MutableLiveData<GetMyHomeInfoApi.Bean> MyShareHomeList = new MutableLiveData<>();
    public BindingCommand<Object> createFamilyOnClick = new BindingCommand<>(() -> {
        clickValue.setValue(1);
    });

    public BindingCommand<Object> saveFamily = new BindingCommand<>(() -> {
        clickValue.setValue(2);
    });

    /**
     * Fires true only when the account passes neither the phone check nor the email check.
     */
    public SingleLiveEvent<Boolean> errorText = new SingleLiveEvent<>();
    /**
     * Fires true once saveMyFamilyInfo gets a success reply.
     */
    public SingleLiveEvent<Boolean> toastText = new SingleLiveEvent<>();
    /**
     * Name sent by saveMyFamilyInfo; it is whatever setL last stored, or null if setL was never
     * called.
     */
    String MyFamilyName;
    /**
     * Copied into shareUserHomeId of every saved share, so setHomeId must be called before an
     * invite reaches getShareInfoBean; until then it is 0.
     */
    long homeId;
    /**
     * Written by the member-add success callback in sendShareLogic and read later by
     * getShareInfoBean, so it links two steps of one invite. It is not reset between invites.
     */
    private long shareReceiverMemberId;

    /**
     * A list of size 0 leaves the current value as it is; homes after the first are ignored.
     */
    public void updateMyShareHomeList(List<GetMyHomeInfoApi.Bean> list) {
        if (CollectionUtils.getSize(list) > 0) {
            MyShareHomeList.setValue(list.get(0));
        }
    }

    public CreateFamilyViewModel(Application application) {
        super(application);
    }

    public String getL() {
        return MyFamilyName;
    }

    public void setL(String myFamilyName) {
        MyFamilyName = myFamilyName;
    }

    /**
     * The response body is not read; success only fires toastText, and failure shows the exception
     * message as a toast.
     */
    public void saveMyFamilyInfo() {
        EasyHttp.post(this)
                .api(new SaveMyHomeInfoApi().setParam(MyFamilyName,HawkUtil.getMyHomeId()))
                .request(new OnHttpListener<HttpData<GetMyHomeInfoApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<GetMyHomeInfoApi.Bean> result) {
                        toastText.postValue(true);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Also called after a share is saved, so the view's home data refreshes. A reply with null
     * data changes nothing.
     */
    public void GetMyHomeShare() {
        EasyHttp.post(this)
                .api(new GetMyHomeInfoApi())
                .request(new OnHttpListener<HttpData<List<GetMyHomeInfoApi.Bean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<GetMyHomeInfoApi.Bean>> result) {
                        if(result.getData() != null){
                            updateMyShareHomeList(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * The account is checked and sent trimmed. If it is neither a phone number nor an email, only
     * errorText fires and no request is made.
     */
    public void getInviteInfo(long inviteHomeId, String account) {
        if (!MobileUtil.checkPhone(account.trim()) && !EmailUtil.checkEmail(account.trim())){
            errorText.postValue(true);
            return;
        }

        EasyHttp.post(this)
                .api(new GetInviteInfoApi().setArguments(inviteHomeId, account.trim()))
                .request(new OnHttpListener<HttpData<GetInviteInfoApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<GetInviteInfoApi.Bean> result) {
                        // A missing result or data ends the invite here without posting
                        // errorNotice, so the view gets no feedback.
                        if (result == null || result.getData() == null)
                            return;

                        sendShareLogic(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.i("devlog--invite---", "getInviteInfo----fail");
                        errorNotice.postValue(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the FyIot share notice list with arguments 1 and 10 and uses the batchId of its
     * first entry, then saves the share. An absent or empty data list still saves, with batch id
     * "".
     */
    private void getBatchId(GetInviteInfoApi.Bean bean){
        FyIot.getInstance().getShareNoticeList(1,10, new CommonCallback() {
            @Override
            public void onFailure() {

                // Only logs, so the invite chain stops here without notifying the view.
                Log.d("devlogshare--ali--","fail--");
            }

            @Override
            public void onError(String message, int result) {
                super.onError(message, result);
                errorNotice.postValue(message);
            }

            @Override
            public void onSuccess(Object obj, int totalCount) {
                Log.d("devlogshare--ali--","success------------" + obj.toString());
                // Parses the callback object's string form with Gson into AliNotificationBean.
                AliNotificationBean aliNotificationBean = new Gson().fromJson(obj.toString(), AliNotificationBean.class);
                String batchId = "";
                if (aliNotificationBean.data != null && !aliNotificationBean.data.isEmpty()) {
                    batchId = aliNotificationBean.data.get(0).batchId;
                }

                SaveShareInfo saveShareInfo = getShareInfoBean(bean, batchId);

                saveShareInfo(saveShareInfo);
            }
        });
    }

    /**
     * Final step of both invite paths. On success it posts "SUCCEED" and then reloads the home
     * through GetMyHomeShare.
     */
    public void saveShareInfo(SaveShareInfo saveShareInfo) {
        EasyHttp.post(this)
                .api(new SaveShareInfoApi().setArguments(saveShareInfo))
                .request(new OnHttpListener<HttpData<SaveShareInfoApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<SaveShareInfoApi.Bean> result) {

                        errorNotice.postValue("SUCCEED");
                        GetMyHomeShare();

                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.i("devlog--invite---", "saveShareInfo----fail");
                        errorNotice.postValue(e.getMessage());
                    }
                });
    }

    public long getHomeId() {
        return homeId;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    /**
     * The home id comes from the homeId field set through setHomeId, not from
     * bean.shareUserHomeId. The member id is the invitee's, stored by sendShareLogic.
     */
    private SaveShareInfo getShareInfoBean(GetInviteInfoApi.Bean bean, String batchId){
        SaveShareInfo saveShareInfo = new SaveShareInfo();
        saveShareInfo.shareUserHomeId = homeId;
        saveShareInfo.shareUserBatchId = batchId;
        saveShareInfo.shareUserIdentityId = bean.shareUserIdentityId;
        saveShareInfo.shareReceiverUserId = bean.shareReceiverUserId;
        saveShareInfo.shareReceiverMemberId = shareReceiverMemberId;

        // Joins the device ids with commas and no trailing comma, for example ["a","b","c"] gives
        // "a,b,c"; a null or empty list gives "".
        String shareUserDeviceList = "";
        if (bean.shareUserAliDeviceList != null && bean.shareUserAliDeviceList.size() > 0) {//ALIBABA
            for (int i = 0; i < bean.shareUserAliDeviceList.size(); ++i) {
                if (i == bean.shareUserAliDeviceList.size() - 1) {
                    shareUserDeviceList += bean.shareUserAliDeviceList.get(i);
                } else {
                    shareUserDeviceList += bean.shareUserAliDeviceList.get(i) + ",";
                }
            }
        }
        saveShareInfo.shareUserDeviceList = shareUserDeviceList;
        return saveShareInfo;
    }

    /**
     * Adds the invitee to bean.shareUserHomeId under the account formed by HawkUtil.getDevFlag()
     * followed by the receiver user id, with the country code from HawkUtil. On success it stores
     * the member id and continues one of two ways. With no FyIot devices, it saves the share with
     * batch id "". Otherwise it goes through addMemberFromAli and getBatchId before saving.
     */
    public void sendShareLogic(GetInviteInfoApi.Bean bean) {
        //TUYA
        ShareManagerUtils.getInstance().addHomeMember(bean.shareUserHomeId, bean.shareUserNickName,
                HawkUtil.getDevFlag() + bean.shareReceiverUserId, HawkUtil.getCountryInfo().code, "",
                new ShareManagerUtils.HomeMemberCallback() {
                    @Override
                    public void onSuccess(MemberBean result) {

                        shareReceiverMemberId = result.getMemberId();

                        Log.d("devlogshare--","tuya--invite---success------------");

                        if (bean.shareUserAliDeviceList == null || bean.shareUserAliDeviceList.size() == 0) {//TUYA
                            SaveShareInfo saveShareInfo = getShareInfoBean(bean, "");
                            saveShareInfo(saveShareInfo);
                        } else {
                            addMemberFromAli(bean);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // An error starting with USER_IS_IN_FAMILY_GROUP continues as a success,
                        // with the invitee's own entry looked up in the home's member list (a
                        // member id of 0 if it is not listed).
                        if (error.startsWith("USER_IS_IN_FAMILY_GROUP")) {
                            // Keeps this callback so the member-list lookup below can re-enter the
                            // same success path.
                            ShareManagerUtils.HomeMemberCallback added = this;
                            ThingHomeSdk.getMemberInstance().queryMemberList(bean.shareUserHomeId, new IThingGetMemberListCallback() {
                                @Override
                                public void onSuccess(List<MemberBean> members) {
                                    // Matches on the same dev-flag-plus-user-id string used for
                                    // the add; if several members match, the last one wins.
                                    MemberBean invitee = new MemberBean();
                                    for (MemberBean member : members) {
                                        if ((HawkUtil.getDevFlag() + bean.shareReceiverUserId).equals(member.getAccount())) {
                                            invitee = member;
                                        }
                                    }
                                    added.onSuccess(invitee);
                                }

                                @Override
                                public void onError(String errorCode, String errorMessage) {
                                    // Code and message are joined with no separator.
                                    errorNotice.postValue(errorCode + errorMessage);
                                }
                            });
                            return;
                        }
                        // Any other error stops the invite and posts the error text unchanged.
                        errorNotice.postValue(error);
                        Log.i("devlog--invite---", "涂鸦邀请错误----fail");
                        Log.d("devlogshare--tuya", "faile------------" + error);


                    }
                });
    }

    /**
     * Grants the invitee's identity access to the listed devices through FyIot. Only the
     * two-argument onSuccess goes on to getBatchId; the three-argument one just logs, so the chain
     * goes on only when FyIot calls the two-argument form.
     */
    private void addMemberFromAli(GetInviteInfoApi.Bean bean) {
        FyIot.getInstance().addMember(bean.shareUserAliDeviceList, bean.shareReceiverIdentityId, new CommonCallback() {
            @Override
            public void onSuccess(Object obj, int result, String message) {
                Log.d("devlogshare--ali--","success------------");
            }

            @Override
            public void onSuccess(Object obj, int result) {
                Log.d("devlogshare--ali--","success------------");
                getBatchId(bean);
            }

            @Override
            public void onError(String message, int result) {
                // Results 2087 and 2088 are handled like success and go on to fetch the batch id;
                // any other result stops the chain with its message.
                if (result == 2087 || result == 2088) {
                    getBatchId(bean);
                    return;
                }
                errorNotice.postValue(message);
                Log.i("devlog--invite---", "a里邀请----fail");
                Log.d("devlogshare--ali--","fail--" + result + message);
            }
        });
    }

    /**
     * The position is only carried through the chain and finally posted on deletePosition.
     */
    public void removeMemberFromMyHome(long memberId,int position) {
        getMemberInfoInMyHome(memberId,position);
    }

    /**
     * Looks the member up on the server to get the ThingHomeSdk member id, identity id, device
     * list and receiver user id used by the later steps. A reply without data stops silently.
     */
    private void getMemberInfoInMyHome(long memberId,int position) {
        EasyHttp.post(this)
                .api(new MyHomeMemberInfoApi().setArguments(memberId))
                .request(new OnHttpListener<HttpData<MyHomeMemberInfoApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<MyHomeMemberInfoApi.Bean> result) {
                        if (result != null && result.getData() != null) {

                            MyHomeMemberInfoApi.Bean bean = result.getData();
                            ThingHomeSdk.getMemberInstance()
                                    .removeMember(bean.memberId, new IResultCallback() {
                                        @Override
                                        public void onError(String code, String error) {
                                            // Code "IS_BLANK" continues as if the removal worked;
                                            // any other error shows a toast and keeps the server
                                            // record.
                                            if (code.equals("IS_BLANK")) {
                                                onRemoveMemberFromTuya(bean,position);
                                            } else {
                                                ToastShow.showShort(error);
                                            }
                                        }

                                        @Override
                                        public void onSuccess() {
                                            onRemoveMemberFromTuya(bean,position);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Devices are removed before the server record. If device removal fails, the record stays and
     * deletePosition is not set.
     */
    private void onRemoveMemberFromTuya(MyHomeMemberInfoApi.Bean bean,int position) {
        if (bean.aliDeviceList != null && !bean.aliDeviceList.isEmpty()) {
            FyIot.getInstance().removeMemberDevices(bean.identityId, bean.aliDeviceList, new CommonCallback() {
                @Override
                public void onError(String message, int result) {
                    ToastShow.showShort(message);
                }

                @Override
                public void onSuccess(Object obj, int result) {
                    deleteMyMember(bean.shareReceiverUserId,position);
                }
            });
        } else {
            deleteMyMember(bean.shareReceiverUserId,position);
        }
    }

    /**
     * Deletes the server record by the receiver's user id; only on success is the position
     * published and the success toast shown.
     */
    private void deleteMyMember(long id,int position) {
        EasyHttp.post(this)
                .api(new DeleteMyMemberApi().setArguments(id))
                .request(new OnHttpListener<HttpData<DeleteMyMemberApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<DeleteMyMemberApi.Bean> result) {
                        deletePosition.setValue(position);
                        ToastShow.showShort(getApplication().getString(R.string.successfully_deleted));
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }
}
