/*
 * Shows the recharge and transfer history for one device. start() packs the device id into the
 * intent extras under "devId", and initData reads the same key and asks the view model to load
 * orders for that device and the current user. initViewObservable then forwards each emitted list
 * into the adapter, which draws the rows or an empty placeholder.
 */
package com.brivilin.android.equipment.recording;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.databinding.ActivityVideoRechargeHistoryBinding;
import com.brivilin.android.utils.HawkUtil;

public class VideoRechargeHistoryActivity extends MvvmBaseActivity<ActivityVideoRechargeHistoryBinding, VideoReviewViewModel> {

    private VideoRechargeHistoryAdapter videoRechargeHistoryAdapter;

    /**
     * The "devId" key here must match the one read in initData.
     */
    public static void start(Context context, String devId) {
        Intent intent = new Intent(context, VideoRechargeHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("devId", devId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_recharge_history;
    }

    @Override
    public void initUiView() {
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.recharge_record));
        videoRechargeHistoryAdapter = new VideoRechargeHistoryAdapter(this);
        binding.rclRechargeHistory.setAdapter(videoRechargeHistoryAdapter);
    }

    @Override
    public void initData() {
        String devId = getIntent().getStringExtra("devId");
        // The current user id is read from stored preferences, so the list is scoped to both the
        // device and the logged-in user.
        viewModel.getVideoOrderList(devId, HawkUtil.getCurrentUserId(this));
    }

    @Override
    public void initViewObservable() {
        viewModel.getRechargeHistoryList().observe(this, rechargeHistoryBeans -> {
            // Each new emission replaces the adapter's data as a whole.
            videoRechargeHistoryAdapter.setData(rechargeHistoryBeans);
        });
    }
}
