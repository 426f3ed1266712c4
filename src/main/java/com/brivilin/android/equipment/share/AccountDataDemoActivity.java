/*
 * Shows the devices shared to this account in a vertical list and lets the user leave a share.
 * onCreate binds the layout to a ShareViewModel, registers the observer, builds the list and then
 * asks the model for the device list. Whenever the model's device LiveData changes, the adapter is
 * refilled with the new list. The delete button on a row calls FyIot.quitShareDevice with that
 * row's iotId, and on success it requests the list again so the screen refreshes through the same
 * observer.
 */
package com.brivilin.android.equipment.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityShareDataDemoBinding;
import com.brivilin.android.equipment.share.bean.DeviceRecordBean;

import java.util.List;

/**
 * @description 账号共享页面
 **/
public class AccountDataDemoActivity extends BaseActivity {

    private ActivityShareDataDemoBinding mDataBinding;
    private ShareViewModel shareViewModel;
    private AliDeviceAdapter aliDeviceAdapter;

    /**
     * Starts the screen from any Context. No extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountDataDemoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_share_data_demo, null, false);
        setContentView(mDataBinding.getRoot());
        // The view model is scoped to this activity. setContext runs before initData, which is the
        // first call here that asks the model for data.
        shareViewModel = new ViewModelProvider(this).get(ShareViewModel.class);
        shareViewModel.setContext(this);
        mDataBinding.setLifecycleOwner(this);
        mDataBinding.setViewModel(shareViewModel);

        mDataBinding.titleBar.titleBarTvTitle.setText("数据共享数据");
        // Observing before initView creates the adapter works because LiveData delivers values
        // only once the activity is started, which happens after onCreate returns.
        initViewObservable();
        initView();
        initData();
    }

    private void initView() {
        aliDeviceAdapter = new AliDeviceAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mDataBinding.rclAliDevice.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.rclAliDevice.setLayoutManager(linearLayoutManager);

        aliDeviceAdapter.setOnChildClickListener(R.id.btndelete, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // The position indexes the model's current list value. This is the same list the
                // observer passed to setData, so the row and the device it refers to match.
                FyIot.getInstance().quitShareDevice(shareViewModel.getAliDeviceListData().getValue().get(position).iotId, new CommonCallback() {
                    @Override
                    public void onSuccess(Object o, int code) {
                        // Asks for the list again so that the removed device drops out through the
                        // observer.
                        shareViewModel.getAliDeviceList();
                        ToastShow.showShort("退出成功");
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastShow.showShort(msg);
                    }
                });
            }
        });
        mDataBinding.rclAliDevice.setAdapter(aliDeviceAdapter);
    }

    private void initData() {
        shareViewModel.getAliDeviceList();
    }

    @Override
    protected void initViewObservable() {
        shareViewModel.getAliDeviceListData().observe(this, new Observer<List<DeviceRecordBean>>() {
            @Override
            public void onChanged(List<DeviceRecordBean> deviceRecordBeans) {
                aliDeviceAdapter.setData(deviceRecordBeans);
            }
        });
    }

}
