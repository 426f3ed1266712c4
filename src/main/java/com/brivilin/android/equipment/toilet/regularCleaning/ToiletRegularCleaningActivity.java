/*
 * Shows the scheduled-cleaning entries of a cat toilet as a list and lets the user open a day's
 * detail screen or switch a day's schedule on or off. The list and the conflict inputs come from a
 * view model looked up under EquipmentInfoActivity, and the adapter is fed by observing its
 * regular-cleaning live data. Turning an entry on first checks it against the do-not-disturb time
 * and the sterilization plans. Only then is the change posted over HTTP. A successful switch
 * updates the row in place and sets needRefresh, which makes back() reload the list with
 * initRegularCleaningData(0) before finishing.
 */
package com.brivilin.android.equipment.toilet.regularCleaning;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityToiletRegularCleaningBinding;
import com.brivilin.android.equipment.toilet.EquipmentInfoActivity;
import com.brivilin.android.equipment.toilet.adapter.ToiletRegularCleanAdapter;
import com.brivilin.android.equipment.toilet.common.CatToiletCommonHelper;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.http.api.ChangeListByEquipmentTimedApi;
import com.brivilin.android.http.api.MspClearLitterChangeTimedApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

//定时清理
public class ToiletRegularCleaningActivity extends MvvmBaseActivity<ActivityToiletRegularCleaningBinding, ToiletEquipmentInfoViewModel> {

    ToiletRegularCleanAdapter regularCleanAdapter;
    boolean needRefresh = false;


    @Override
    public ToiletEquipmentInfoViewModel initViewModel() {
        // Passes EquipmentInfoActivity.class so the view model is looked up under that activity,
        // which is where the cleaning list, disturb time, sterilization plans and devId read below
        // come from.
        return restoreViewModel(EquipmentInfoActivity.class,ToiletEquipmentInfoViewModel.class);
    }

    @Override
    public void initUiView() {
        binding.titleBar.titleBarTvTitle.setText(R.string.basin_timing_clear_time);

        binding.titleBar.titleBarIvLeft.setOnClickListener(v -> back());
        initRv();

        // Requests the list only when the live data holds no entries yet; otherwise the observer
        // registered in initViewObservable just receives the list already held.
        if (CollectionUtils.isEmpty(viewModel.getRegularCleaningLiveData().getValue())){
            viewModel.initRegularCleaningData(0);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.getRegularCleaningLiveData().observe(this, beans -> {
            regularCleanAdapter.setList(beans);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.needNewTimedList = true;
    }


    public void initRv() {
        regularCleanAdapter = new ToiletRegularCleanAdapter();

        binding.rvPlan.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlan.setAdapter(regularCleanAdapter);
        // Tapping a row always opens that day's detail screen, whatever its status.
        regularCleanAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpToDetail(regularCleanAdapter.getData().get(position));
        });
        // A child-view tap on an entry that is off and has no week plan opens the detail screen
        // instead, since there is no plan to enable; every other case toggles the switch.
        regularCleanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EquipmentTimingBean.DataBean dataBean = regularCleanAdapter.getData().get(position);
            //未开启 && 无计划
            if (dataBean.getStatus() == 0 && TextUtil.isEmpty(dataBean.getWeek_info_str())){
                jumpToDetail(dataBean);
            }else {
                changeTimed(position, dataBean);
            }

        });
    }

    private void jumpToDetail(EquipmentTimingBean.DataBean dataBean) {
        Intent intent = new Intent(this, ToiletDetailCleaningActivity.class);
        intent.putExtra("week", dataBean.getWeek());
        startActivity(intent);
    }

    /**
     * Status 1 means on, so it is switched off directly with no checks; any other status goes
     * through both conflict checks before switching on.
     */
    private void changeTimed(int position, EquipmentTimingBean.DataBean dataBean) {
        if (dataBean.getStatus() == 1){
            //关
            setTimeSwitch(position, dataBean,0);
        }else {
            //判断与免打扰时间是否冲突
            List<EquipmentTimingBean.DataBean> openList = new ArrayList<>();
            openList.add(dataBean);
            // The status is set to 1 only so the conflict helpers treat this day as enabled; every
            // path below restores it to 0, and the real change to 1 is applied only in onSucceed
            // after the server accepts it.
            dataBean.setStatus(1);
            int disturbInt = viewModel.getDoNotDisturbModeInt();
            if (CatToiletCommonHelper.judgingDisturbAndCleanConflicts(viewModel.getCleanInt(), disturbInt,
                    viewModel.disturbTimeStr.getValue(), openList)){
                CatToiletDialogHelper.timeConflictDialog(this, getString(R.string.clear_disburb_conflict));
                dataBean.setStatus(0);
                return;
            }
            //判断与杀菌计划是否冲突
            if (CatToiletCommonHelper.judgingCleanAndUvConflicts(viewModel.getCleanInt(), openList, viewModel.getSterilizationPlans().getValue())){
                CatToiletDialogHelper.timeConflictDialog(this, getString(R.string.clear_uv_conflict));
                dataBean.setStatus(0);
                return;
            }
            dataBean.setStatus(0);
            setTimeSwitch(position, dataBean,1);
        }
    }

    /**
     * openFlag is the status sent to the server (1 on, 0 off); the loading dialog is closed in
     * both callbacks, and on failure the entry keeps its old status.
     */
    private void setTimeSwitch(int position, EquipmentTimingBean.DataBean dataBean, int openFlag) {
        showLoadingDialog();
        EasyHttp.post(this)
                .api(new MspClearLitterChangeTimedApi()
                        .setArguments(viewModel. devId, dataBean.getWeek(), openFlag))
                .request(new OnHttpListener<HttpData<ChangeListByEquipmentTimedApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<ChangeListByEquipmentTimedApi.Bean> result) {
                        needRefresh = true;
                        dataBean.setStatus(openFlag);
                        regularCleanAdapter.notifyItemChanged(position);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onFail(Exception e) {
                        closeLoadingDialog();
                        ToastShow.showShort(getString(R.string.setup_failed));
                    }
                });
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Reloads only when at least one switch succeeded, so the screen sharing this view model
        // sees the new state without a needless request.
        if (needRefresh){
            viewModel.initRegularCleaningData(0);
        }
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toilet_regular_cleaning;
    }

    @Override
    public int initVariableId() {
        return BR.infoViewModel;
    }
}
