package com.brivilin.android.equipment.share;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.share.bean.AliDeviceShareRecord;
import com.brivilin.android.equipment.share.bean.AliNotificationBean;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.share.bean.DeviceRecordBean;
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.equipment.share.bean.SaveShareInfo;
import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;
import com.brivilin.android.http.api.DeleteMyMemberApi;
import com.brivilin.android.http.api.GetInviteInfoApi;
import com.brivilin.android.http.api.JoinHomeInfoApi;
import com.brivilin.android.http.api.JoinHomeListApi;
import com.brivilin.android.http.api.MyHomeMemberInfoApi;
import com.brivilin.android.http.api.MyMemberApi;
import com.brivilin.android.http.api.QuitHomeApi;
import com.brivilin.android.http.api.SaveShareInfoApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.EmailUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.MobileUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ShareViewModel extends BaseViewModel {
    /**
     * Carries both error text and the literal "SUCCEED" posted after a share is saved, so
     * observers must tell them apart by value; it is written with postValue, which LiveData allows
     * from any thread.
     */
    public MutableLiveData<String> errorNotice = new MutableLiveData<>();
    private MutableLiveData<List<DeviceMemberInfo>> sendShareAccountList;
    private MutableLiveData<List<HomeInfo>> receivedAccountList;
    private MutableLiveData<List<DeviceRecordBean>> aliDeviceList;
    private MutableLiveData<GetInviteInfoApi.Bean> inviteInfo;
    /**
     * Written in sendShareLogic when addHomeMember succeeds and read by getShareInfoBean, so a
     * saved share only gets the right id if that success callback ran first for the same share;
     * before any share it is 0.
     */
    private long shareReceiverMemberId;

    /**
     * Creates the LiveData lazily and seeds it with an empty list, so callers can call getValue()
     * and mutate the result without a null check; the seeding uses setValue, so the first call
     * must happen on the main thread.
     */
    public MutableLiveData<List<DeviceMemberInfo>> getSendShareAccountList() {
        if (sendShareAccountList == null) {
            sendShareAccountList = new MutableLiveData<>();
        }
        if (sendShareAccountList.getValue() == null) {
            sendShareAccountList.setValue(new ArrayList<>());
        }
        return sendShareAccountList;
    }

    /**
     * A null argument is ignored and the previous list stays. Callers often pass back the same
     * list instance after changing it in place, and setValue still notifies observers in that
     * case.
     */
    public void updateSendShareAccountList(List<DeviceMemberInfo> member) {
        if (member != null) {
            getSendShareAccountList().setValue(member);
        }
    }

    public MutableLiveData<List<HomeInfo>> getReceivedAccountList() {
        if (receivedAccountList == null) {
            receivedAccountList = new MutableLiveData<>();
        }
        if (receivedAccountList.getValue() == null) {
            receivedAccountList.setValue(new ArrayList<>());
        }
        return receivedAccountList;
    }

    /**
     * Null is ignored; a non-null list replaces the current value through setValue, so this must
     * run on the main thread.
     */
    public void updateReceivedShareAccountList(List<HomeInfo> homeInfo) {
        if (homeInfo != null) {
            getReceivedAccountList().setValue(homeInfo);
        }
    }

    /**
     * Lazily created and seeded with an empty list, like the two account lists.
     */
    public MutableLiveData<List<DeviceRecordBean>> getAliDeviceListData() {
        if (aliDeviceList == null) {
            aliDeviceList = new MutableLiveData<>();
        }
        if (aliDeviceList.getValue() == null) {
            aliDeviceList.setValue(new ArrayList<>());
        }
        return aliDeviceList;
    }

    /**
     * Unlike the other updaters this uses postValue, so it may be called from a background
     * callback; the new value is delivered later on the main thread, so getValue() right after the
     * call can still return the old list.
     */
    public void updateAliDeviceData(List<DeviceRecordBean> device) {
        if (device != null) {
            getAliDeviceListData().postValue(device);
        }
    }

    /**
     * No default value is seeded here, so getValue() stays null until updateInviteInfo is called.
     */
    public MutableLiveData<GetInviteInfoApi.Bean> getInviteInfo() {
        if (inviteInfo == null) {
            inviteInfo = new MutableLiveData<>();
        }
        return inviteInfo;
    }


    public void updateInviteInfo(GetInviteInfoApi.Bean mBean) {
        getInviteInfo().setValue(mBean);
    }

    /**
     * Set the data for the share sent by me
     */
    public void setSendShareAccountList() {
        // Replaces the sent list with ten placeholder members whose names end in 0 through 9 and
        // share one avatar.
        List<DeviceMemberInfo> accountList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            DeviceMemberInfo member = new DeviceMemberInfo();
            member.nickName = "阿布" + i;
            member.avatar = "https://cdn.example/uploads/avatar.png";
            accountList.add(member);
        }
        updateSendShareAccountList(accountList);
    }


    /**
     * Appends one placeholder whose numeric suffix is the current size, so with ten entries the
     * new one gets suffix 10. The list is changed in place and then set again so observers are
     * notified.
     */
    public void addSendShareAccount() {
        List<DeviceMemberInfo> tempList = getSendShareAccountList().getValue();

        if (tempList == null) {
            tempList = new ArrayList<>();
            DeviceMemberInfo member = new DeviceMemberInfo();
            member.nickName = "阿布";
            member.avatar = "https://cdn.example/uploads/avatar.png";
            tempList.add(member);
        } else {
            DeviceMemberInfo member = new DeviceMemberInfo();
            member.nickName = "阿布" + tempList.size();
            member.avatar = "https://cdn.example/uploads/avatar.png";
            tempList.add(member);
        }
        updateSendShareAccountList(tempList);
    }

    /**
     * position must index the current list, or remove throws IndexOutOfBoundsException; the list
     * is changed in place and set again.
     */
    public void deleteSendShareAccount(int position) {
        List<DeviceMemberInfo> tempList = getSendShareAccountList().getValue();
        tempList.remove(position);
        updateSendShareAccountList(tempList);
    }

    /**
     * Only reads the userId at position and starts the removal chain; the entry itself is removed
     * by position in deleteMyMember, so the list must keep the same order until that request
     * finishes.
     */
    public void removeMemberFromMyHome(int position) {
        getMemberInfoInMyHome(getSendShareAccountList().getValue().get(position).userId, position);

    }

    /**
     * Set the received sharing data
     */
    public void setReceivedAccountList() {
        // Replaces the received list with ten placeholder homes, suffixes 0 through 9.
        List<HomeInfo> infoList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HomeInfo info = new HomeInfo();
            info.nickName = "咪咪" + i;
            info.avatar = "https://cdn.example/uploads/avatar.png";
            infoList.add(info);
        }
        updateReceivedShareAccountList(infoList);
    }

    /**
     * Same contract as deleteSendShareAccount: position must be valid, and the list is changed in
     * place and set again.
     */
    public void deleteReceivedShareAccount(int position) {
        List<HomeInfo> tempList = getReceivedAccountList().getValue();
        tempList.remove(position);
        updateReceivedShareAccountList(tempList);
    }

    public void quitSharedHome(int position) {
        // The entry at position supplies the id for the lookup; the same position is used in
        // upLoadQuitHomeInfo to post and remove that entry once the server accepts the quit.
        getJoinedHomeInfo(receivedAccountList.getValue().get(position).userId, position);
    }

    /**
     * Appends one placeholder home whose suffix equals the list size before the add.
     */
    public void addReceivedShareAccount() {
        List<HomeInfo> tempList = getReceivedAccountList().getValue();

        if (tempList == null) {
            tempList = new ArrayList<>();
            HomeInfo info = new HomeInfo();
            info.nickName = "咪咪";
            info.avatar = "https://cdn.example/uploads/avatar.png";
            tempList.add(info);
        } else {
            HomeInfo info = new HomeInfo();
            info.nickName = "咪咪" + tempList.size();
            info.avatar = "https://cdn.example/uploads/avatar.png";
            tempList.add(info);
        }
        updateReceivedShareAccountList(tempList);
    }

    /**
     * Get the list of members I have shared with.
     */
    public void getMyMemberList() {
        // The loading dialog is opened in onStart and closed in onEnd, so it closes whether the
        // request succeeds or fails. The returned memberList replaces the sent list, and a null
        // memberList leaves it unchanged.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new MyMemberApi())
                .request(new HttpCallback<HttpData<MyMemberApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<MyMemberApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            updateSendShareAccountList(result.getData().memberList);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Get the list of home I have joined.
     */
    public void getJoinedHomeList() {
        // Runs without a loading dialog; the returned homeList replaces the received list.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new JoinHomeListApi())
                .request(new HttpCallback<HttpData<JoinHomeListApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(HttpData<JoinHomeListApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            updateReceivedShareAccountList(result.getData().homeList);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Query the details of the family I have joined.
     */
    public void getJoinedHomeInfo(long numId, int position) {
        // onStart and onEnd are overridden without calling super. The server lookup supplies
        // memberId for the SDK removal and the device ids to unbind. Every failure ends the chain
        // with a toast and leaves the received list unchanged.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new JoinHomeInfoApi().setArguments(numId))
                .request(new HttpCallback<HttpData<JoinHomeInfoApi.Bean>>(ShareViewModel.this) {
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onEnd(Call call) {

                    }

                    @Override
                    public void onSucceed(HttpData<JoinHomeInfoApi.Bean> result) {
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        JoinHomeInfoApi.Bean myHomeMemberInfo = result.getData();
                        // The member is removed from the home SDK before the server is told, so an
                        // SDK error stops the chain before any device or server change.
                        ThingHomeSdk.getMemberInstance().removeMember(myHomeMemberInfo.memberId, new IResultCallback() {
                            @Override
                            public void onError(String code, String error) {
                                ToastShow.showShort(error);
                            }

                            @Override
                            public void onSuccess() {
                                // With shared devices, they are released before the quit is
                                // uploaded; with none, the quit is uploaded directly.
                                if (myHomeMemberInfo.aliDeviceList != null && myHomeMemberInfo.aliDeviceList.size() > 0) {
                                    unBindSharedAliDevice(myHomeMemberInfo, position);

                                } else {
                                    upLoadQuitHomeInfo(myHomeMemberInfo.shareUserId, position);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });


    }

    /**
     * Sends one quitShareDevice request per device id and sorts the callbacks into success and
     * failure lists by id.
     */
    private void unBindSharedAliDevice(JoinHomeInfoApi.Bean myHomeMemberInfo, int position) {
        List<String> successQuitList = new ArrayList<>();
        List<String> failQuitList = new ArrayList<>();
        for (String aliId : myHomeMemberInfo.aliDeviceList) {
            synchronized (this) {
                FyIot.getInstance().quitShareDevice(aliId, new CommonCallback() {
                    @Override
                    public void onSuccess(Object response, int code) {
                        successQuitList.add(aliId);
                    }

                    @Override
                    public void onError(String error_msg, int code) {
                        failQuitList.add(aliId);
                    }
                });
            }
        }
        // Runs as soon as every request has been issued, whatever their outcome.
        upLoadQuitHomeInfo(myHomeMemberInfo.shareUserId, position);
    }

    /**
     * notify the server that I have quit the household
     */
    private void upLoadQuitHomeInfo(long shareUserId, int position) {
        // This request has no loading dialog, and its onStart and onEnd do not call super.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new QuitHomeApi().setArguments(shareUserId))
                .request(new HttpCallback<HttpData<QuitHomeApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onEnd(Call call) {

                    }

                    @Override
                    public void onSucceed(HttpData<QuitHomeApi.Bean> result) {
                        ToastShow.showShort(getContext().getString(R.string.exit_successfully));
                        // The entry is posted to EventBus before it is removed, so subscribers get
                        // the home that was quit. For a five-entry list and position 2, entry 2 is
                        // posted and the list drops to four.
                        EventBus.getDefault().post(getReceivedAccountList().getValue().get(position));
                        getReceivedAccountList().getValue().remove(position);
                        updateReceivedShareAccountList(getReceivedAccountList().getValue());
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Get the information of the person you are sharing with
     */
    public void getInviteInfo(long shareUserIdentityId, String receiverNickName) {

        // The trimmed input must pass the phone check or the email check. On failure a message
        // goes to errorNotice and no request or dialog is started. The trimmed value, not the raw
        // text, is what gets sent.
        if (!MobileUtil.checkPhone(receiverNickName.trim()) && !EmailUtil.checkEmail(receiverNickName.trim())) {
            errorNotice.postValue(mContext.getResources().getString(R.string.text_input_correct_phone_mobile));
            return;
        }
        // The dialog opened here stays up through sendShareLogic and its callbacks. It is closed
        // on each failure path or when saveShareInfo finishes.
        showLoadingDialog();
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new GetInviteInfoApi().setArguments(shareUserIdentityId, receiverNickName.trim()))
                .request(new HttpCallback<HttpData<GetInviteInfoApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(HttpData<GetInviteInfoApi.Bean> result) {
                        super.onSucceed(result);
                        // A missing payload closes the dialog and stops without posting anything
                        // to errorNotice.
                        if (result == null || result.getData() == null) {
                            closeLoadingDialog();
                            return;
                        }
                        sendShareLogic(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        closeLoadingDialog();
                        errorNotice.postValue(e.getMessage());
                    }
                });

    }

    /**
     * Closes the dialog opened in getInviteInfo on both outcomes, and posts "SUCCEED" or the
     * exception message to errorNotice.
     */
    public void saveShareInfo(SaveShareInfo shareInfo) {
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new SaveShareInfoApi().setArguments(shareInfo))
                .request(new HttpCallback<HttpData<SaveShareInfoApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(HttpData<SaveShareInfoApi.Bean> result) {
                        super.onSucceed(result);
                        closeLoadingDialog();
                        errorNotice.postValue("SUCCEED");
                    }

                    @Override
                    public void onFail(Exception e) {
                        closeLoadingDialog();
                        errorNotice.postValue(e.getMessage());
                    }
                });
    }


    /**
     * Adds the receiver as a home member, then shares devices, then saves the record. The member
     * account string is HawkUtil.getDevFlag() joined directly to shareReceiverUserId, and the
     * country code comes from HawkUtil.getCountryInfo().
     */
    public void sendShareLogic(GetInviteInfoApi.Bean bean) {
        //添加家庭成员
        ShareManagerUtils.getInstance().addHomeMember(bean.shareUserHomeId, bean.shareUserNickName, HawkUtil.getDevFlag() + bean.shareReceiverUserId, HawkUtil.getCountryInfo().code, "", new ShareManagerUtils.HomeMemberCallback() {
            @Override
            public void onSuccess(MemberBean memberBean) {
                //关联设备
                shareReceiverMemberId = memberBean.getMemberId();
                // With no devices to share there is no batch to look up, so the record is saved
                // with an empty batch id and FyIot is skipped.
                if (bean.shareUserAliDeviceList == null || bean.shareUserAliDeviceList.size() == 0) {
                    SaveShareInfo shareInfo = getShareInfoBean(bean, "");

                    saveShareInfo(shareInfo);
                    return;
                }
                // All of the sharer's device ids are sent in one call, with the receiver's
                // identity id.
                FyIot.getInstance().addMember(bean.shareUserAliDeviceList, bean.shareReceiverIdentityId, new CommonCallback() {

                    @Override
                    public void onSuccess(Object response, int code) {
                        getBatchId(bean);
                    }

                    @Override
                    public void onError(String error_msg, int code) {
                        // Error codes 2087 and 2088 continue to getBatchId just as a success does.
                        // Any other code ends the share flow with the dialog closed and the
                        // message posted.
                        if (code == 2087 || code == 2088) {
                            getBatchId(bean);
                        } else {
                            closeLoadingDialog();
                            errorNotice.postValue(error_msg);
                        }
                    }

                    // Only the two-argument onSuccess continues the flow; this three-argument
                    // overload does nothing.
                    @Override
                    public void onSuccess(Object o, int i, String s) {

                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                closeLoadingDialog();
                errorNotice.postValue(errorMsg);
            }
        });
    }

    /**
     * Reads the first page of share notices (page 1, size 10) and saves the share with the batch
     * id of the first entry, or with an empty batch id when the page has none.
     */
    private void getBatchId(GetInviteInfoApi.Bean bean) {
        FyIot.getInstance().getShareNoticeList(1, 10, new CommonCallback() {
            @Override
            public void onSuccess(Object response, int code) {
                Gson gson = new Gson();
                // The response is converted with toString() and parsed by Gson into
                // AliNotificationBean, so it must produce JSON that matches that bean.
                AliNotificationBean aliNotificationBean = gson.fromJson(response.toString(), AliNotificationBean.class);
                String batchId = "";
                if (aliNotificationBean.data != null && aliNotificationBean.data.size() > 0) {
                    batchId = aliNotificationBean.data.get(0).batchId;
                }
                SaveShareInfo shareInfo = getShareInfoBean(bean, batchId);
                saveShareInfo(shareInfo);
            }

            // Closes the dialog but posts nothing to errorNotice, unlike onError below.
            @Override
            public void onFailure() {
                closeLoadingDialog();
            }

            @Override
            public void onError(String error_msg, int code) {
                super.onError(error_msg, code);
                closeLoadingDialog();
                errorNotice.postValue(error_msg);
            }
        });
    }

    /**
     * Builds the record that saveShareInfo uploads from the invite bean, the batch id, the stored
     * shareReceiverMemberId and the homeId kept in preferences. Long.parseLong throws
     * NumberFormatException if that stored value is missing or not numeric.
     */
    private SaveShareInfo getShareInfoBean(GetInviteInfoApi.Bean bean, String batchId) {
        SaveShareInfo shareInfo = new SaveShareInfo();
        shareInfo.shareUserHomeId = Long.parseLong(new SavePreferencesData(getContext()).getStringData("homeId"));
        shareInfo.shareUserBatchId = batchId;
        shareInfo.shareUserIdentityId = bean.shareUserIdentityId;
        shareInfo.shareReceiverUserId = bean.shareReceiverUserId;
        shareInfo.shareReceiverMemberId = shareReceiverMemberId;
        String batchStr = "";
        // Joins device ids with commas and no trailing comma, so ["a","b","c"] becomes "a,b,c"; a
        // null or empty list leaves the string empty.
        if (bean.shareUserAliDeviceList != null && bean.shareUserAliDeviceList.size() > 0) {
            for (int i = 0; i < bean.shareUserAliDeviceList.size(); i++) {
                if (i == bean.shareUserAliDeviceList.size() - 1) {
                    batchStr += bean.shareUserAliDeviceList.get(i);
                } else {
                    batchStr += bean.shareUserAliDeviceList.get(i) + ",";
                }

            }
        }
        shareInfo.shareUserDeviceList = batchStr;
        return shareInfo;
    }

    /**
     * Query a member of my home and remove them together with their shared devices.
     */
    private void getMemberInfoInMyHome(long numId, int position) {
        // Every failure path below closes this dialog; on success it is closed in deleteMyMember.
        showLoadingDialog();
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new MyHomeMemberInfoApi().setArguments(numId))
                .request(new HttpCallback<HttpData<MyHomeMemberInfoApi.Bean>>(ShareViewModel.this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(HttpData<MyHomeMemberInfoApi.Bean> result) {
                        if (result == null || result.getData() == null) {
                            closeLoadingDialog();
                            return;
                        }
                        MyHomeMemberInfoApi.Bean myHomeMemberInfo = result.getData();
                        // The member is removed from the home SDK first. If the later device
                        // removal or server call fails, the SDK removal has already happened while
                        // the sent list still shows the member.
                        ThingHomeSdk.getMemberInstance().removeMember(myHomeMemberInfo.memberId, new IResultCallback() {
                            @Override
                            public void onError(String code, String error) {
                                closeLoadingDialog();
                                ToastShow.showShort(error);
                            }

                            @Override
                            public void onSuccess() {
                                if (myHomeMemberInfo.aliDeviceList != null && myHomeMemberInfo.aliDeviceList.size() > 0) {
                                    //unbundle device
                                    FyIot.getInstance().removeMemberDevices(myHomeMemberInfo.identityId, myHomeMemberInfo.aliDeviceList, new CommonCallback() {

                                        @Override
                                        public void onSuccess(Object response, int code) {
                                            // Only after the devices are removed is the server
                                            // told, using shareReceiverUserId from the lookup
                                            // rather than the id used for the query.
                                            deleteMyMember(myHomeMemberInfo.shareReceiverUserId, position);

                                        }

                                        @Override
                                        public void onError(String error_msg, int code) {
                                            closeLoadingDialog();
                                            ToastShow.showShort(error_msg);
                                        }
                                    });

                                } else {
                                    // Without shared devices, the server is told directly after
                                    // the SDK removal.
                                    deleteMyMember(myHomeMemberInfo.shareReceiverUserId, position);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        closeLoadingDialog();
                        ToastShow.showShort(e.getMessage());
                    }
                });


    }

    /**
     * notify the server that the member has been removed from my home
     */
    private void deleteMyMember(long shareReceiverUserId, int position) {

        // The last step of the removal chain; it removes the entry at the position taken when
        // removeMemberFromMyHome started.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new DeleteMyMemberApi().setArguments(shareReceiverUserId))
                .request(new HttpCallback<HttpData<DeleteMyMemberApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(HttpData<DeleteMyMemberApi.Bean> result) {
                        closeLoadingDialog();
                        // Changed in place and then set again so observers redraw; position must
                        // still index the same member.
                        getSendShareAccountList().getValue().remove(position);
                        updateSendShareAccountList(getSendShareAccountList().getValue());
                        ToastShow.showShort(mContext.getResources().getString(R.string.successfully_deleted));
                    }

                    @Override
                    public void onFail(Exception e) {
                        closeLoadingDialog();
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Reads only the first page of binding records, page 1 with size 20.
     */
    public void getAliDeviceList() {
        FyIot.getInstance().getBindingList(1, 20, new CommonCallback() {
            @Override
            public void onSuccess(Object response, int code) {
                Gson gson = new Gson();
                // Parsed from toString() like the notice list. Null data is ignored by
                // updateAliDeviceData, which posts the list through postValue.
                AliDeviceShareRecord aliDeviceShareRecord = gson.fromJson(response.toString(), AliDeviceShareRecord.class);
                updateAliDeviceData(aliDeviceShareRecord.data);
            }

            @Override
            public void onError(String error_msg, int code) {
                // Errors only show a toast; the device list keeps its previous value.
                ToastShow.showShort(error_msg);
            }

        });
    }
}
