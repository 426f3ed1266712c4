/*
 * Lists the recharge history of one locator device. onCreate reads the device from the intent,
 * sets up the list and its adapter first, then requests the records by device id and user id. The
 * response replaces the adapter's list and switches between the list container and an empty-state
 * view depending on whether any record came back.
 */
package com.brivilin.android.equipment.locator;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.databinding.ActivityLocatorRechargeRecordBinding;
import com.brivilin.android.equipment.locator.adapter.LocatorRechargeRecordAdapter;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.LocatorRechargeRecordApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;

/**
 * @title 定位产品充值记录页面
 */
public class LocatorRechargeRecordActivity extends BaseActivity {

    private ActivityLocatorRechargeRecordBinding binding;
    /**
     * Device passed in under the "equipmentBean" extra by the recharge screen; only its dev_id is
     * used here.
     */
    private EquipmentBean.DataBean equipmentBean;
    private LocatorRechargeRecordAdapter locatorRechargeRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_locator_recharge_record, null, false);
        setContentView(binding.getRoot());
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.recharge_record));

        // initView must run before initData so the adapter exists when the response calls setList.
        initView();
        initData();
    }

    /**
     * Vertical list with a divider between rows, backed by one adapter that lives as long as the
     * activity.
     */
    private void initView() {
        locatorRechargeRecordAdapter = new LocatorRechargeRecordAdapter();
        binding.rvRechargeRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRechargeRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.rvRechargeRecord.setAdapter(locatorRechargeRecordAdapter);
    }

    private void initData() {
        getRechargeRecordInfo();
    }


    /**
     * Fetches the payment records for this device and user and shows them.
     */
    private void getRechargeRecordInfo() {
        EasyHttp.post(this).api(new LocatorRechargeRecordApi().setArguments(equipmentBean.getDev_id(),HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorRechargeRecordApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorRechargeRecordApi.Bean> result) {

                        if (result != null&&result.getData()!=null){
                            // setList replaces the whole list rather than appending, so a repeated
                            // request would not duplicate rows.
                            locatorRechargeRecordAdapter.setList(result.getData().getPayrecord());
                            // Visibility follows the record count: zero shows the empty view and
                            // hides the list wrapper, and any other count does the reverse.
                            if (result.getData().getPayrecord().size() != 0){
                                binding.llRechargeRecordWrap.setVisibility(View.VISIBLE);
                                binding.llRechargeRecordEmpty.setVisibility(View.GONE);
                            }else {
                                binding.llRechargeRecordWrap.setVisibility(View.GONE);
                                binding.llRechargeRecordEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure only logs; neither the wrapper nor the empty view is changed, so
                        // both keep their layout-defined visibility.
                        LogUtil.e(e.getMessage());
                    }
                });
    }
}
