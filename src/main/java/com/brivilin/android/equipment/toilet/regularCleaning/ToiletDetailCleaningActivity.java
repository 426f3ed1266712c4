/*
 * Edits the timed cleaning plans for a single weekday of one toilet device. getList loads the
 * day's plans from the server into the list, into the add/apply flags and into timeList, a
 * "HH:MM," string of taken times. Adding or editing a plan goes through the time dialog, a
 * duplicate check against timeList, judgingConflicts, and then savePlan. Copying the day's plans
 * to other weekdays goes through the day dialog and the same conflict check. Any successful write
 * sets needRefresh, and leaving the screen then asks the shared view model to reload its
 * regular-cleaning data.
 */
package com.brivilin.android.equipment.toilet.regularCleaning;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.bean.EquipmentTimingInfoBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmentToiletDetailRegularCleanBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.EquipmentInfoActivity;
import com.brivilin.android.equipment.toilet.adapter.ToiletRegularCleanDetailAdapter;
import com.brivilin.android.equipment.toilet.bean.ChooseTimeBean;
import com.brivilin.android.equipment.toilet.bean.SterilizationInDaysBean;
import com.brivilin.android.equipment.toilet.common.CatToiletCommonHelper;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.equipment.toilet.dialog.ToiletUvPlanHelper;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel;
import com.brivilin.android.http.api.CopyEquipmentTimedApi;
import com.brivilin.android.http.api.DeleteEquipmentTimedApi;
import com.brivilin.android.http.api.EditByEquipmentTimedApi;
import com.brivilin.android.http.api.MspClearCopyTimedApi;
import com.brivilin.android.http.api.MspClearDayDetailApi;
import com.brivilin.android.http.api.MspDeleteEquipmentTimedApi;
import com.brivilin.android.http.api.MspEditByEquipmentTimedApi;
import com.brivilin.android.http.model.HttpData;

import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class ToiletDetailCleaningActivity extends MvvmBaseActivity<ActivityEquipmentToiletDetailRegularCleanBinding, ToiletEquipmentInfoViewModel> {
    ToiletRegularCleanViewModel regularCleanViewModel;
    ToiletRegularCleanDetailAdapter detailAdapter;
    String[] weeks;
    /**
     * Holds the loaded plan times as zero-padded "HH:MM," entries, for example "07:05,18:30,". It
     * is rebuilt on each getList and serves both the duplicate check and the copy request.
     */
    StringBuilder timeList = new StringBuilder();
    int week;
    /**
     * Becomes true after any successful save, delete or copy, so back() knows to reload the data
     * behind the previous screen.
     */
    boolean needRefresh = false;

    @Override
    public ToiletEquipmentInfoViewModel initViewModel() {
        // This view model supplies devId, the cleaning and do-not-disturb settings, and the
        // sterilization plans used by the conflict checks.
        return restoreViewModel(EquipmentInfoActivity.class, ToiletEquipmentInfoViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_equipment_toilet_detail_regular_clean;
    }

    @Override
    public void initParam() {
        super.initParam();
        week = getIntent().getIntExtra("week", 0);
    }

    @Override
    public int initVariableId() {
        return BR.infoViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        regularCleanViewModel = new ViewModelProvider(this).get(ToiletRegularCleanViewModel.class);
        binding.setCleanViewModel(regularCleanViewModel);
        // Weekday names, ordered Sunday to Saturday, are passed with the current week to
        // CommonUtil.initDays to build the rows of the other-days dialog.
        weeks = new String[]{
                getString(R.string.sunday),
                getString(R.string.monday),
                getString(R.string.tuesday),
                getString(R.string.wednesday),
                getString(R.string.thursday),
                getString(R.string.friday),
                getString(R.string.saturday)
        };
    }

    @Override
    public void initUiView() {
        super.initUiView();
        ViewUtils.setText(binding.titleBar.titleBarTvTitle, DateTimeUtil.weekNumToWeekStr(this, week) + getString(R.string.basin_timing_clear));
        binding.titleBar.titleBarIvLeft.setOnClickListener(v -> back());
        setItemDrawable();
        initRv();
        getList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A value of 1 opens the time dialog with an empty bean, so an id of 0 means a new plan. A
        // value of 2 opens the copy-to-other-days dialog.
        regularCleanViewModel.clickValue.observe(this,integer -> {
            if(integer == 1){
                editSterilizationPlan(new EquipmentTimingInfoBean.DataBean());
            }else if(integer == 2){
                otherDay(CommonUtil.initDays(weeks, week));
            }
        });
    }

    private void otherDay(List<SterilizationInDaysBean> sterilizationInDaysBeans) {
        ToiletUvPlanHelper.ToiletUvPlanInOtherDaysDialog(this, sterilizationInDaysBeans, new CommonCallback() {
            @Override
            public void onSuccess(String chosenDays) {
                // A null or empty day string means no day was ticked, so nothing is sent.
                if(TextUtil.isEmpty(chosenDays)){
                    ToastShow.showShort(getString(R.string.please_select_a_day));
                    return;
                }
                // The loading dialog is shown before the conflict check, so the conflict branch
                // has to close it again itself.
                showLoadingDialog();
                // Each chosen day is combined with every time in timeList, so the conflict check
                // covers every plan the copy would create.
                List<EquipmentTimingBean.DataBean> list = CatToiletCommonHelper.buildMultipleBeanList(chosenDays
                        ,ToiletDetailCleaningActivity.this.timeList.toString());
                if(judgingConflicts(list)){
                    closeLoadingDialog();
                    return;
                }
                // The server performs the copy of this day's plans to the chosen days; on success
                // only needRefresh is set, because this day's list does not change.
                EasyHttp.post(ToiletDetailCleaningActivity.this)
                        .api(new MspClearCopyTimedApi().setArguments(viewModel.devId, week, chosenDays))
                        .request(new OnHttpListener<HttpData<CopyEquipmentTimedApi.Bean>>() {

                            @Override
                            public void onSucceed(HttpData<CopyEquipmentTimedApi.Bean> result) {
                                needRefresh = true;
                                closeLoadingDialog();
                                ToastShow.showShort(getString(R.string.successfully_set));
                            }

                            @Override
                            public void onFail(Exception e) {
                                closeLoadingDialog();
                                ToastShow.showShort(getString(R.string.setup_failed));
                                LogUtil.e(e.getMessage());
                            }
                        });
            }

            @Override
            public void onFailure() {
               closeLoadingDialog();
            }
        });
    }

    /**
     * New plans start from the current clock time and get the device id and weekday here; existing
     * plans start from their saved hour and minute. The bean is updated only after both checks
     * pass.
     */
    private void editSterilizationPlan(EquipmentTimingInfoBean.DataBean bean){
        int hour,minute;
        if (bean.getId() == 0){
            bean.setDev_id(viewModel.devId);
            bean.setWeek(week);
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }else {
            hour = bean.getHour();
            minute = bean.getMinute();
        }
        ToiletUvPlanHelper.ToiletUvPlanDialog(this, getString(R.string.add),
                String.valueOf(hour), String.valueOf(minute),
                getString(R.string.confirm), new CommonCallback() {
                    @Override
                    public void onSuccess(Object result) {
                       ChooseTimeBean timeBean = (ChooseTimeBean) result;
                       // Pads both parts the same way getList does, so that 7:05 becomes "07:05"
                       // and can be matched inside timeList.
                       String hour = timeBean.hour<10?"0"+timeBean.hour+"":timeBean.hour+"";
                       String min = timeBean.mininute<10?"0"+timeBean.mininute:timeBean.mininute + "";
                       // Rejects a time that is already in the day's list before any conflict
                       // check or request is made.
                       if(timeList.toString().contains(hour+":"+min)){
                           ToastShow.showShort(getString(R.string.hurlfood_this_time_has_plan));
                           return;
                       }
                        // Wraps the chosen time and bean as the single planned entry to test
                        // against the other schedules.
                        List<EquipmentTimingBean.DataBean> list = CatToiletCommonHelper.buildSingleList(timeBean,bean);
                        if(judgingConflicts(list))return;
                        bean.setHour(timeBean.hour);
                        bean.setMinute(timeBean.mininute);

                        savePlan(bean);
                    }
                });
    }

    /**
     * Runs two checks in order, cleaning against do-not-disturb and then cleaning against the UV
     * sterilization plans. The first hit shows its conflict dialog and returns true, and the
     * caller then stops.
     */
    private boolean judgingConflicts(List<EquipmentTimingBean.DataBean> dataBeans){
        Integer startHours = viewModel.getDoNotDisturbModeInt();
        Integer cleanTime = viewModel.getCleanInt();

        if(CatToiletCommonHelper.judgingDisturbAndCleanConflicts(cleanTime,startHours,viewModel.disturbTimeStr.getValue()
                ,dataBeans)){
            CatToiletDialogHelper.timeConflictDialog(this,getString(R.string.clear_disburb_conflict));
            return true;
        }

        if(CatToiletCommonHelper.judgingCleanAndUvConflicts(viewModel.getCleanInt(),dataBeans,viewModel.getSterilizationPlans().getValue())){
            CatToiletDialogHelper.timeConflictDialog(this,getString(R.string.clear_uv_conflict));
            return true;
        }
        return false;
    }

    private void setItemDrawable() {
        ((GradientDrawable) binding.nextPage.getBackground().mutate()).setColor(getColor(R.color.color_6EC744));
        ((GradientDrawable) binding.useOther.getBackground().mutate()).setColor(getColor(R.color.color_1A000000));
    }

    /**
     * Fetches the plans for devId and week. A null result or null data leaves the list, the flags
     * and timeList unchanged.
     */
    private void getList() {
        EasyHttp.post(this)
                .api(new MspClearDayDetailApi().setArguments(viewModel.devId, week))
                .request(new OnHttpListener<HttpData<List<EquipmentTimingInfoBean.DataBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<EquipmentTimingInfoBean.DataBean>> result) {
                        if (result == null || result.getData() == null) return;
                        List<EquipmentTimingInfoBean.DataBean> list = result.getData();
                        detailAdapter.setList(list);
                        // Adding is allowed only while fewer than 10 plans exist, and applying to
                        // other days only when at least one plan exists.
                        regularCleanViewModel.addEnable.setValue(list.size() < 10);
                        regularCleanViewModel.applyEnable.setValue(list.size() != 0);
                        // timeList is cleared before it is rebuilt, so entries from an earlier
                        // load do not stay behind.
                        timeList.setLength(0);
                        for (int i = 0; i < list.size(); i++) {
                            EquipmentTimingInfoBean.DataBean bean = list.get(i);
                            timeList.append(bean.getHour()<10?"0"+bean.getHour():bean.getHour())
                                    .append(":")
                                    .append(bean.getMinute()<10?"0"+bean.getMinute():bean.getMinute())
                                    .append(",");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(getString(R.string.network_error_again_later));
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    public void initRv() {
        detailAdapter = new ToiletRegularCleanDetailAdapter();
        binding.rvPlan.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlan.setAdapter(detailAdapter);
        // A tap on the row body edits that plan, and a tap on the delete icon removes it.
        detailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ll_item) {
                editSterilizationPlan(detailAdapter.getItem(position));
            } else if (id == R.id.iv_delete) {
                deleteItem(position);
            }
        });


    }

    /**
     * Deletes the plan by its server id; on success the list is reloaded, which also rebuilds
     * timeList and the enable flags.
     */
    private void deleteItem(int position) {
        EquipmentTimingInfoBean.DataBean bean = detailAdapter.getData().get(position);
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastShow.showShort(getString(R.string.network_error_again_later));
            return;
        }
        showLoadingDialog();
        int id = bean.getId();
        EasyHttp.post(this).
                api(new MspDeleteEquipmentTimedApi().setArguments(id))
                .request(new OnHttpListener<HttpData<DeleteEquipmentTimedApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<DeleteEquipmentTimedApi.Bean> result) {
                        needRefresh = true;
                        getList();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onFail(Exception e) {
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * An id of 0 is sent as null, so the same request either creates or updates a plan. On success
     * the list is reloaded; on failure the exception message is shown as a toast.
     */
    public void savePlan(EquipmentTimingInfoBean.DataBean bean) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastShow.showShort(getString(R.string.network_error_again_later));
            return;
        }
        showLoadingDialog();
        EasyHttp.post(this)
                .api(new MspEditByEquipmentTimedApi().setArguments(
                        bean.getId() == 0 ? null : bean.getId(),
                        bean.getDev_id(),
                        bean.getWeek(),
                        bean.getHour(),
                        bean.getMinute()
                )).request(new OnHttpListener<HttpData<EditByEquipmentTimedApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<EditByEquipmentTimedApi.Bean> result) {
                needRefresh = true;
                getList();
                ToastShow.showShort(getString(R.string.successfully_set));
                closeLoadingDialog();
            }

            @Override
            public void onFail(Exception e) {
                closeLoadingDialog();
                ToastShow.showShort(e.getMessage());
                LogUtil.e(e.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * If anything was written, the shared view model's regular-cleaning data is reloaded before
     * the activity finishes.
     */
    private void back() {
        if (needRefresh) {
            viewModel.initRegularCleaningData(0L);
        }
        finish();
    }

}
