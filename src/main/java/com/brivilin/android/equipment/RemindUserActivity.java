/*
 * The last screen after a device is added. It shows a placement reminder for the model, may offer
 * to share the device with members, and returns to MainActivity asking it to refresh the device
 * list. For PW5 the finish button is ready at once. For other models it starts disabled while a
 * six-second CountDownTimer shows the seconds left, then it is enabled. For PF2, P1S and PW5,
 * initView fetches unauthorized members and, if there are any, opens SelectShareAccountDialog.
 * Confirming uploads the chosen members through ShareManagerUtils, then saves the invites with
 * SaveInviteByDeviceApi.
 */
package com.brivilin.android.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.api.Constant;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.SelectShareAccountDialog;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityRemindUserBinding;
import com.brivilin.android.equipment.share.DeviceUploadCallback;
import com.brivilin.android.equipment.share.ShareManagerUtils;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.share.bean.SaveDeviceShareUploadBean;
import com.brivilin.android.http.api.DeviceMemberApi;
import com.brivilin.android.http.api.SaveInviteByDeviceApi;
import com.brivilin.android.http.model.HttpData;

import java.util.List;

import okhttp3.Call;

public class RemindUserActivity extends BaseActivity {

    ActivityRemindUserBinding binding;

    /**
     * Must be present in the intent: onCreate reads its device id and model name with no null
     * checks.
     */
    private EquipmentBean.DataBean sEquipmentBean;

    private SelectShareAccountDialog selectShareAccountDialog;
    /**
     * Shared by the member lookup, the member upload and the invite save.
     */
    private String devId;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_remind_user, null, false);

        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        devId = sEquipmentBean.getDev_id();

        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this,sEquipmentBean));

        setContentView(binding.getRoot());

        String modelName = sEquipmentBean.getModel_name();
        // Calls equals on the model name, so a null model name throws here.
        if (modelName.equals("PW5")){
            initView();
            // PW5 skips the countdown; the button shows the finish text right away and is never
            // disabled.
            binding.remindWord.setText(getResources().getString(R.string.finish));
            binding.remindWord.setTextColor(getColor(R.color.white));
            binding.nextPage.setBackgroundResource(R.drawable.shape_rectangle_d3bdec);

        } else {
            // Disabled before initView so the finish button cannot be used until the countdown
            // ends; the title back arrow and the back key still leave.
            binding.nextPage.setEnabled(false);
            initView();

            addTimedTask();

        }
    }

    private void addTimedTask() {
        // Runs for 6000 ms and ticks every 1000 ms; onDestroy cancels it so ticks stop once the
        // screen is gone.
        countDownTimer = new CountDownTimer(6 * 1000, 1000) {//1秒回调一次onTick方法

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, and integer division truncates, so 5998 ms
                // remaining shows as 5.
                checkCount((int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Re-enables the button and swaps the countdown text for the finish label.
                checkSuccess();
                cancel();
            }
        };

        countDownTimer.start();

    }

    private void checkSuccess() {

        binding.nextPage.setBackgroundResource(R.drawable.circular_red);
        binding.nextPage.setEnabled(true);
        binding.remindWord.setTextColor(getColor(R.color.white));
        binding.remindWord.setText(getResources().getString(R.string.finish));
    }

    private void checkCount(int count) {
        // The reminder string followed by the seconds and an "s", for example count 3 gives the
        // reminder then "3s".
        String remindWord = getResources().getString(R.string.place_reminder_read) + count + "s";
        binding.remindWord.setText(remindWord);

    }


    private void initView() {

        // Only these three models check for members to share with; other models never see the
        // share dialog.
        if (sEquipmentBean.getModel_name().equals("PF2") || "P1S".equals(sEquipmentBean.getModel_name()) || "PW5".equals(sEquipmentBean.getModel_name())) {
            getMyMemberList();
        }

        binding.nextPage.setOnClickListener(v -> {
            if (sEquipmentBean.getModel_name().equals("PF2")) {
                // PF2 also sets the static food-machine flag before leaving; the title back arrow
                // and the back key do the same.
                Constant.IS_BIND_FOOD_MACHINE = true;
            }
            // The static refresh flag and the updateType extra are both set on every exit path
            // before MainActivity starts.
            MainActivity.isNeedUpdateEquipmentList = true;
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("updateType", "updateEquipment");
            startActivity(intent);
            // Finishing keeps this screen out of the back stack after returning to MainActivity.
            finish();
        });

        binding.titleBar.titleBarIvLeft.setOnClickListener(v -> {
            if (sEquipmentBean.getModel_name().equals("PF2")) {
                Constant.IS_BIND_FOOD_MACHINE = true;
            }
            MainActivity.isNeedUpdateEquipmentList = true;
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("updateType", "updateEquipment");
            startActivity(intent);
            finish();
        });

        // Runs after the listeners are attached; models that match none of its branches keep the
        // layout's default reminder views.
        showPutTips();
    }

    private void showPutTips() {
        String modelName = sEquipmentBean.getModel_name();
        // Water models are checked first, and the PF2 and PW5 branches only run when that check
        // fails.
        if (CommonUtil.modelNameIsWater(modelName)) {
            binding.waterRemind.setVisibility(View.VISIBLE);
            binding.feedRemind.setVisibility(View.GONE);
            binding.remindImg.setImageResource(R.mipmap.pf1_put_remind);
        } else if (modelName.equals("PF2")) {
            binding.waterRemind.setVisibility(View.GONE);
            binding.feedRemind.setVisibility(View.VISIBLE);
            binding.remindImg.setImageResource(R.mipmap.pf2_put_remind);
        }else if (modelName.equals("PW5")) {
            binding.waterRemind.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the feed reminder's space in the layout.
            binding.feedRemind.setVisibility(View.INVISIBLE);
            binding.remindImg.setImageResource(R.mipmap.cat_lilter_basin);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null for PW5, which never starts one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for any key, not only back, so a PF2 sets the flag on the first key press of any
        // kind.
        if (sEquipmentBean.getModel_name().equals("PF2")) {
            Constant.IS_BIND_FOOD_MACHINE = true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            // onBackPressed has already started MainActivity and finished, so the default key
            // handling is skipped.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Does not set the food-machine flag itself; on the back-key path onKeyDown has already
        // set it for PF2.
        MainActivity.isNeedUpdateEquipmentList = true;
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("updateType", "updateEquipment");
        startActivity(intent);
        finish();
    }

    private void getMyMemberList() {
        EasyHttp.post(this)
                .api(new DeviceMemberApi().setRequestParameter(devId))
                .request(new OnHttpListener<HttpData<DeviceMemberApi.Bean>>() {
                    @Override
                    public void onStart(Call call) {
                        // The loading dialog opened here is closed in onEnd, so it closes whether
                        // the request succeeds or fails.
                        showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<DeviceMemberApi.Bean> result) {
                        // Assumes getData() is non-null; an empty unauthorized list means no
                        // dialog.
                        if (result.getData().unauthorizedMemberList.size() == 0) {
                            return;
                        }

                        shareDialogLogic(result.getData().unauthorizedMemberList);
                    }

                    @Override
                    public void onEnd(Call call) {
                        closeLoadingDialog();
                    }

                    // Failures are ignored; the screen simply shows no share dialog.
                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * 邀请家成员逻辑
     */
    private void shareDialogLogic(List<DeviceMemberInfo> list) {
        // The dialog is built once and its confirm listener reads devId at the time of each
        // confirm; on later calls the same dialog is reused, and its list is replaced only while
        // it is showing.
        if (selectShareAccountDialog == null) {
            selectShareAccountDialog = new SelectShareAccountDialog(this, list, new SelectShareAccountDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm(List<DeviceMemberInfo> hasChooseHome) {
                    // An empty selection shows a toast and closes the dialog without sending
                    // anything.
                    if (hasChooseHome.size() == 0) {
                        ToastShow.showShort(getString(R.string.please_select_least_one_share_account));
                        selectShareAccountDialog.dismiss();
                        return;
                    }
                    showLoadingDialog();
                    ShareManagerUtils.getInstance().aliDeviceAddMemberList(devId, hasChooseHome, new DeviceUploadCallback() {
                        @Override
                        public void onSuccess(List<SaveDeviceShareUploadBean> saveDeviceShareUploadBeans) {
                            inviteLogic(hasChooseHome.size(), saveDeviceShareUploadBeans);
                        }

                        @Override
                        public void onFail(String msg, int isRetry1) {
                            // A retry value of 0 shows a generic network message; any other value
                            // shows the message passed back.
                            if (isRetry1 == 0) {
                                ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                            } else {
                                ToastShow.showShort(msg);
                            }
                            closeLoadingDialog();
                        }
                    });
                }

            });
        } else {
            if (selectShareAccountDialog.isShowing()) {
                selectShareAccountDialog.setHomeInfoList(list);
            }
        }
        if (!selectShareAccountDialog.isShowing()) {
            selectShareAccountDialog.show();
        }
    }


    private void inviteLogic(int selectSize, List<SaveDeviceShareUploadBean> mData) {

        Gson gson = new Gson();
        // The upload results are sent as one JSON string alongside the device id.
        String shareUploadBeanJson = gson.toJson(mData);
        EasyHttp.post(this)
                .api(new SaveInviteByDeviceApi().setRequestParameter(devId, shareUploadBeanJson))
                .request(new OnHttpListener<HttpData<SaveInviteByDeviceApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<SaveInviteByDeviceApi.Bean> result) {
                        // Success counts as complete when there are at least as many upload
                        // results as chosen members. For example, 3 chosen and 3 results closes
                        // the dialog with a toast, while 3 chosen and 2 results fetches the member
                        // list again so the dialog shows who is still left.
                        closeLoadingDialog();
                        //全部成功
                        if (selectSize <= mData.size()) {
                            if (null != selectShareAccountDialog) {
                                selectShareAccountDialog.dismiss();
                            }
                            ToastShow.showShort(getString(R.string.invite_success));
                        } else {
                            //部分成功,刷新数据重新回显
                            getMyMemberList();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Shows the raw exception message; the loading dialog is closed in onEnd.
                        ToastShow.showShort(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onStart(Call call) {
                    }
                });
    }
}
