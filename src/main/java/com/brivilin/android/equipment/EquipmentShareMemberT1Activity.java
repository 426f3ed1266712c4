/*
 * Shows the account's member list in SharedMemBersT1Adapter, fetched through MyMemberApi. The
 * fetch is made only when HawkUtil reports the user as account owner, so for other users the list
 * stays empty. The activity itself implements OnHttpListener with empty methods and is passed to
 * the HttpCallback as its owner.
 */
package com.brivilin.android.equipment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.databinding.ActivityEquipmentShareMemeberT1Binding;
import com.brivilin.android.equipment.sweeperT1.adapter.SharedMemBersT1Adapter;
import com.brivilin.android.http.api.MyMemberApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;

import okhttp3.Call;

public class EquipmentShareMemberT1Activity extends BaseActivity implements OnHttpListener {

    ActivityEquipmentShareMemeberT1Binding binding;

    SharedMemBersT1Adapter sharedMemBersT1Adapter;
    EquipmentBean.DataBean equipmentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_share_memeber_t1, null, false);
        setContentView(binding.getRoot());
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(R.string.shared_member);
        initView();

        // Non-owners never send the request.
        if(HawkUtil.getIsAccountOwner()){
            getMyMemberList();
        }

    }

    private void initView() {
        sharedMemBersT1Adapter = new SharedMemBersT1Adapter(this);
        binding.rclShareSend.setAdapter(sharedMemBersT1Adapter);


    }

    /**
     * 查看共享成员
    */
    public void getMyMemberList() {

        PostRequest postRequest = EasyHttp.post(this).api(new MyMemberApi());
        // The callback's own overrides do the work; the super calls keep HttpCallback's default
        // start, fail and end handling.
        postRequest.request(new HttpCallback<HttpData<MyMemberApi.Bean>>(this) {

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                // The loading dialog opens at the start and is closed in onEnd, which runs whether
                // the request succeeded or failed.
                showLoadingDialog();
            }

            @Override
            public void onSucceed(HttpData<MyMemberApi.Bean> result) {

                // A null reply or null data leaves the adapter untouched.
                if(result==null||result.getData()==null){
                    return;
                }
                // An empty member list returns before setData, so any rows already shown stay.
                if (result.getData().memberList.size() == 0)
                    return;
                sharedMemBersT1Adapter.setData(result.getData().memberList);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                closeLoadingDialog();
            }

        });


    }

    /**
     * Empty because only the inner HttpCallback handles results; these methods exist to satisfy
     * OnHttpListener.
     */
    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }
}
