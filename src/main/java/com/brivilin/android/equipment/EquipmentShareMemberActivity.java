/*
 * Lists the members a device is shared with and lets the user invite more. getMyMemberList posts
 * DeviceMemberApi for the device id, and shareAccountShowLogic splits the reply: authorized
 * members go to the adapter, unauthorized ones become invite candidates and decide whether the
 * invite button shows. An invite goes from the selection dialog to
 * ShareManagerUtils.aliDeviceAddMemberList, then to inviteLogic, which posts the results as JSON
 * through SaveInviteByDeviceApi and reloads the list. A loading dialog opened before the device
 * call is closed on its failure, on invite failure, or at the end of the reload.
 */
package com.brivilin.android.equipment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.SelectShareAccountDialog;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmentShareMemeberBinding;
import com.brivilin.android.equipment.share.DeviceUploadCallback;
import com.brivilin.android.equipment.share.ShareManagerUtils;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.share.bean.SaveDeviceShareUploadBean;
import com.brivilin.android.equipment.sweeperP1.adapter.SharedMemBersAdapter;
import com.brivilin.android.http.api.DeviceMemberApi;
import com.brivilin.android.http.api.SaveInviteByDeviceApi;
import com.brivilin.android.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EquipmentShareMemberActivity extends BaseActivity {

    ActivityEquipmentShareMemeberBinding binding;

    SharedMemBersAdapter sharedMemBersAdapter;
    EquipmentBean.DataBean equipmentBean;
    private SelectShareAccountDialog selectShareAccountDialog;
    /**
     * The same list objects are cleared and refilled on each reload instead of being replaced.
     */
    private final List<DeviceMemberInfo> hasShareMemberList = new ArrayList<>();
    private final List<DeviceMemberInfo> noShareMemberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_share_memeber, null, false);
        setContentView(binding.getRoot());
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(R.string.shared_member);
        initView();
    }

    private void initView() {

        sharedMemBersAdapter = new SharedMemBersAdapter(this);
        getMyMemberList();
        binding.rclShareSend.setAdapter(sharedMemBersAdapter);

        //邀请按钮点击
        binding.InviteToShare.setOnClickListener(view -> {
            // Drops rapid repeat taps so a burst of clicks does not build several dialogs.
            if (DoubleUtils.isFastDoubleClick())
                return;

            // A new dialog is built on each tap with the current candidates; its callback receives
            // the chosen entries.
            selectShareAccountDialog = new SelectShareAccountDialog(getContext(), noShareMemberList, hasChooseHome -> {
                // An empty selection shows a toast and leaves the dialog open, with no loading
                // dialog and no request.
                if (hasChooseHome.size() == 0) {
                    ToastShow.showShort(getString(R.string.please_select_least_one_share_account));
                    return;
                }

                showLoadingDialog();
                ShareManagerUtils.getInstance().aliDeviceAddMemberList(equipmentBean.getDev_id(), hasChooseHome, new DeviceUploadCallback() {
                    @Override
                    public void onSuccess(List<SaveDeviceShareUploadBean> saveDeviceShareUploadBeans) {
                        Log.i("demoUser-device-invite--", "add success----");
                        inviteLogic(hasChooseHome.size(), saveDeviceShareUploadBeans);
                    }

                    @Override
                    public void onFail(String errorMsg, int errCode) {
                        Log.i("demoUser-device-invite--", "fail--" + errCode + "msg--" + errorMsg);

                        // Error code 0 shows the generic network message; any other code shows the
                        // error text as given.
                        if (errCode == 0) {
                            ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                        } else {
                            ToastShow.showShort(errorMsg);
                        }

                        closeLoadingDialog();
                    }
                });
            });
            if (!selectShareAccountDialog.isShowing())
                selectShareAccountDialog.show();

        });

    }

    /**
     * selectSize is the number of accounts chosen. Dismissal and the success toast need at least
     * that many upload results: with 3 chosen and 2 results the dialog stays open and no toast
     * appears, though the list still reloads.
     */
    private void inviteLogic(int selectSize, List<SaveDeviceShareUploadBean> saveDeviceShareUploadBeans) {
        String resultShareInfo = new Gson().toJson(saveDeviceShareUploadBeans);
        PostRequest postRequest = EasyHttp.post(this)
                .api(new SaveInviteByDeviceApi().setRequestParameter(equipmentBean.getDev_id(), resultShareInfo));
        postRequest.request(new OnHttpListener<HttpData<SaveInviteByDeviceApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<SaveInviteByDeviceApi.Bean> result) {
                closeLoadingDialog();

                if (selectSize <= saveDeviceShareUploadBeans.size()) {
                    if (selectShareAccountDialog != null) {
                        selectShareAccountDialog.dismiss();
                    }
                    ToastShow.showShort(getString(R.string.invite_success));
                }

                // Reloads on every server success, so partial invites still show up in the lists.
                getMyMemberList();
            }

            @Override
            public void onFail(Exception e) {
                closeLoadingDialog();
                ToastShow.showShort(getString(R.string.network_error_again_later));
            }

        });
    }

    private void shareAccountShowLogic(HttpData<DeviceMemberApi.Bean> data) {
        hasShareMemberList.clear();
        noShareMemberList.clear();
        // If both lists are empty it returns after clearing, leaving the adapter and the invite
        // button as they were.
        if (data.getData().authMemberList.size() == 0 && data.getData().unauthorizedMemberList.size() == 0)
            return;

        // The invite button shows only while someone is left to invite.
        if (data.getData().unauthorizedMemberList.size() > 0) {
            binding.InviteToShare.setVisibility(View.VISIBLE);
        } else {
            binding.InviteToShare.setVisibility(View.GONE);
        }
        hasShareMemberList.addAll(data.getData().authMemberList);
        sharedMemBersAdapter.setData(hasShareMemberList);
        noShareMemberList.addAll(data.getData().unauthorizedMemberList);
        // Pushes the refreshed candidates into a dialog that is still open, such as after a
        // partial invite.
        if (selectShareAccountDialog != null && selectShareAccountDialog.isShowing())
            selectShareAccountDialog.setHomeInfoList(noShareMemberList);
    }

    private void getMyMemberList() {
        Log.i("demoUser-device-invite--", "getMemeBer start----");
        PostRequest postRequest = EasyHttp.post(this).api(new DeviceMemberApi().setRequestParameter(equipmentBean.getDev_id()));
        postRequest.request(new OnHttpListener<HttpData<DeviceMemberApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<DeviceMemberApi.Bean> result) {
                Log.i("demoUser-device-invite--", "getMemeBer success----");

                shareAccountShowLogic(result);
            }

            @Override
            public void onFail(Exception e) {
                Log.i("demoUser-device-invite--", "getMemeBer fail----");

            }

            @Override
            public void onEnd(Call call) {
                // onEnd runs after success or failure, which closes the loading dialog opened by
                // the invite flow once its follow-up reload ends.
                closeLoadingDialog();
            }
        });
    }
}
