/*
 * Shows a home the user has joined, read-only, and lets the user leave it. Leaving runs as a
 * chain: a confirm dialog and network check, then a server request for the user's member record,
 * then removal of that member through ThingHomeSdk. If the record lists shared devices, a quit
 * request is started for each one, and a QuitHomeApi request comes last. Only that last request's
 * success closes the screen and posts RefreshJoinFamily with the list position the screen was
 * opened with.
 */
package com.brivilin.android.equipment.share;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityJoinFamilyBinding;
import com.brivilin.android.equipment.share.adpter.JoinFamilyAdapter;
import com.brivilin.android.equipment.share.bean.RefreshJoinFamily;
import com.brivilin.android.http.api.GetJoinHomeListApi;
import com.brivilin.android.http.api.JoinHomeInfoApi;
import com.brivilin.android.http.api.QuitHomeApi;
import com.brivilin.android.http.model.HttpData;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

public class JoinFamilyActivity extends BaseActivity {
    ActivityJoinFamilyBinding binding;
    JoinFamilyAdapter joinFamilyAdapter;
    GetJoinHomeListApi.Bean joinHomeBean;
    /**
     * Index of this home in the list on HomeShareManagementActivity. It defaults to 0 when the
     * extra is missing and is sent back unchanged after a successful quit.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent and then set as the content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_join_family, null, false);
        setContentView(binding.getRoot());
        // The extra key joieHomeInfoBean must match the one HomeShareManagementActivity uses,
        // because initView reads fields of this bean without a null check.
        joinHomeBean =  (GetJoinHomeListApi.Bean)getIntent().getSerializableExtra("joieHomeInfoBean");
        pos =  getIntent().getIntExtra("pos",0);
        initView();
    }

    public void initView(){
        binding.titleBar.titleBarTvTitle.setText(joinHomeBean.homeName);
        joinFamilyAdapter = new JoinFamilyAdapter(this);
        binding.rclShareReceived1.setLayoutManager(new LinearLayoutManager(this));

        binding.rclShareReceived1.setAdapter(joinFamilyAdapter);
        binding.shareNameText.setText(joinHomeBean.homeName);
        binding.tvPetNum.setText(String.format(JoinFamilyActivity.this.getString(R.string.pet_num), joinHomeBean.homePetsCount));
        binding.tvModelName.setText(String.format(JoinFamilyActivity.this.getString(R.string.device_num), joinHomeBean.homeDevicesCount));
        binding.memberNum.setText(String.format(JoinFamilyActivity.this.getString(R.string.member_num), joinHomeBean.homeMemberCount));
        // The name field is disabled so the joined home can only be viewed here.
        binding.shareNameText.setEnabled(false);
        // The member list comes straight from the passed bean; nothing is fetched to fill this
        // screen.
        joinFamilyAdapter.setData(joinHomeBean.homeMemberList);

        binding.nextPage.setOnClickListener(v->{
            CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();
            dialog.show(JoinFamilyActivity.this,
                    getString(R.string.exit_share_notice),
                    getString(R.string.confirm_exit_share),
                    getString(R.string.quit),
                    getString(R.string.cancel),
                    getResources().getColor(R.color.color_31323C),
                    getResources().getColor(R.color.color_ae83de),
                    14
                    , new CommonCallback() {
                        @Override
                        public void onNext() {
                            // The check runs after the user confirms, so an offline tap shows a
                            // toast and sends nothing.
                            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                                ToastShow.showShort(getString(R.string.network_error_again_later));
                                return;
                            }
                            // shareUserId is converted to a long through its string form before
                            // the request.
                            getJoinedHomeInfo(Long.parseLong(String.valueOf(joinHomeBean.shareUserId)));
                        }
                    });
        });
    }

    /**
     * The request is keyed by the sharer's id. The member record it returns supplies the memberId
     * for ThingHomeSdk, plus the device list and shareUserId used by the later steps.
     */
    public void getJoinedHomeInfo(long shareUserId) {
        EasyHttp.post(getContext())
                .api(new JoinHomeInfoApi()
                        .setArguments(shareUserId))
                .request(new OnHttpListener<HttpData<JoinHomeInfoApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<JoinHomeInfoApi.Bean> result) {
                        // A null result or null data ends the chain without a toast or any
                        // removal.
                        if(result!=null&&result.getData()!=null){

                            JoinHomeInfoApi.Bean  myHomeMemberInfoBean=result.getData();

                            long memberId =  myHomeMemberInfoBean.memberId;
                            // 调用删除成员方法
                            ThingHomeSdk.getMemberInstance().removeMember(memberId, new IResultCallback() {
                                @Override
                                public void onError(String errorCode, String errorMessage) {
                                    //删除成员失败是回调
                                    if (errorCode.equals("IS_BLANK")) {
                                        // Reached only for the IS_BLANK code, which takes the same
                                        // two branches as onSuccess. Any other code falls to the
                                        // toast below and ends the chain with the screen still
                                        // open.
                                        if(myHomeMemberInfoBean.aliDeviceList!=null&&myHomeMemberInfoBean.aliDeviceList.size()>0){
                                            unBindSharedAliDevice(myHomeMemberInfoBean);
                                        }else {
                                            //此错误也视为已退出，通知后台删除信息
                                            upLoadQuitHomeInfo(myHomeMemberInfoBean.shareUserId);
                                        }
                                    } else {
                                        ToastShow.showShort(errorMessage);
                                    }

                                }
                                @Override
                                public void onSuccess() {
                                    //删除成员成功回调
                                    if(myHomeMemberInfoBean.aliDeviceList!=null&&myHomeMemberInfoBean.aliDeviceList.size()>0){
                                        unBindSharedAliDevice(myHomeMemberInfoBean);
                                    }else {
                                        //通知后台删除信息
                                        upLoadQuitHomeInfo(myHomeMemberInfoBean.shareUserId);
                                    }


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
     * Starts a FyIot quit request for each shared device id; the callbacks sort the ids into the
     * success and fail lists. Each loop pass holds the activity's monitor only while the quit call
     * is started.
     */
    private void unBindSharedAliDevice(JoinHomeInfoApi.Bean myHomeMemberInfoBean) {
        List<String> successQuitList = new ArrayList<>();
        List<String> failQuitList = new ArrayList<>();
        for (String iddevice:myHomeMemberInfoBean.aliDeviceList) {
            synchronized (this){
                FyIot.getInstance().quitShareDevice(iddevice, new CommonCallback() {
                    @Override
                    public void onSuccess(Object data, int errorCode) {
                        // Both lists are local to this call, and these callbacks are the only code
                        // that writes to them.
                        successQuitList.add(iddevice);
                    }

                    @Override
                    public void onError(String toastInfo, int errorCode) {
                        failQuitList.add(iddevice);
                    }
                });
            }

        }
        //无论设备退出是否成功，都通知后台删除信息
        upLoadQuitHomeInfo(myHomeMemberInfoBean.shareUserId);
    }

    /**
     * This is the last step of the quit chain. The success toast, the row removal and the finish
     * happen only when this request succeeds.
     */
    private void upLoadQuitHomeInfo(long shareUserId) {
        // At both call sites, the id comes from the member record returned by JoinHomeInfoApi
        // rather than from the id sent in that request.
        EasyHttp.post(getContext())
                .api(new QuitHomeApi()
                        .setArguments(shareUserId))
                .request(new OnHttpListener<HttpData<QuitHomeApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<QuitHomeApi.Bean> result) {
                        ToastShow.showShort(getString(R.string.exit_successfully));
                        // HomeShareManagementActivity removes the row at pos when it receives this
                        // event; finish then closes this screen.
                        EventBus.getDefault().post(new RefreshJoinFamily(pos));
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {

                        // On failure the exception message is shown and the screen stays open, so
                        // the user can start the whole quit chain again from the button.
                        ToastShow.showShort(e.getMessage());
                    }
                });

    }
}
