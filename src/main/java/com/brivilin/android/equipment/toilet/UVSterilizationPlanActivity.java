/*
 * Shows a week of UV sterilization plans for one toilet device and lets the user switch each day
 * on or off or edit its time. It reuses the ViewModel of EquipmentInfoActivity. That ViewModel
 * holds the device id, the plan list and the regular cleaning schedule that UV changes are checked
 * against. Editing runs as a chain: the day's saved setting is fetched, a time dialog opens, then
 * a dialog for copying that time to other days, and only after that are the save requests sent. A
 * successful save either reloads the plan list through the ViewModel or posts a
 * RefreshUVSterilizationBean event, and the list observer pushes any new data into the adapter.
 */
package com.brivilin.android.equipment.toilet;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;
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
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityUvsterilizationPlanBinding;
import com.brivilin.android.equipment.toilet.adapter.ToiletPlanAdapter;
import com.brivilin.android.equipment.toilet.bean.ChooseTimeBean;
import com.brivilin.android.equipment.toilet.bean.RefreshUVSterilizationBean;
import com.brivilin.android.equipment.toilet.bean.SterilizationInDaysBean;
import com.brivilin.android.equipment.toilet.common.CatToiletCommonHelper;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.equipment.toilet.dialog.ToiletUvPlanHelper;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.http.api.ChangeListByEquipmentTimedApi;
import com.brivilin.android.http.api.EditByEquipmentTimedApi;
import com.brivilin.android.http.api.EditSterilizationPlanApi;
import com.brivilin.android.http.api.SterilizationPlanDayDetailApi;
import com.brivilin.android.http.api.SterilizationPlanInOtherDaysApi;
import com.brivilin.android.http.api.SterilizationPlanSwitchApi;
import com.brivilin.android.http.model.HttpData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UVSterilizationPlanActivity extends MvvmBaseActivity<ActivityUvsterilizationPlanBinding, ToiletEquipmentInfoViewModel> {
    /**
     * Rows of the plan list; the click and switch listeners read rows back from it by adapter
     * position.
     */
    ToiletPlanAdapter planAdapter;
    /**
     * Localized day names indexed from Sunday at 0 to Saturday at 6, passed to CommonUtil.initDays
     * to build the other-days choices.
     */
    String[] weeks;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_uvsterilization_plan;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ToiletEquipmentInfoViewModel initViewModel() {
        // Takes the ViewModel kept for EquipmentInfoActivity instead of creating a new one, so
        // devId and both schedules are shared with that screen.
        return restoreViewModel(EquipmentInfoActivity.class, ToiletEquipmentInfoViewModel.class);
    }

    @Override
    public void initData() {
        // Filled here rather than in a field initializer because getString needs the activity's
        // resources.
        weeks = new String[]{
                getString(R.string.sunday),
                getString(R.string.monday),
                getString(R.string.tuesday),
                getString(R.string.wednesday),
                getString(R.string.thursday),
                getString(R.string.friday),
                getString(R.string.saturday)
        };
        // Loads the UV plans and the regular cleaning schedule; the cleaning data is what each
        // conflict check below compares against.
        viewModel.getSterilizationPlan(0);
        viewModel.initRegularCleaningData(0);
    }

    @Override
    public void initUiView() {
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.uv_sterilization_plan));
        initRv();
    }

    @Override
    public void initViewObservable() {
        viewModel.getSterilizationPlans().observe(this, new Observer<List<EquipmentTimingBean.DataBean>>() {
            @Override
            public void onChanged(List<EquipmentTimingBean.DataBean> dataBeans) {
                // Each new plan list from the ViewModel replaces the adapter's rows as a whole.
                planAdapter.setList(dataBeans);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets this flag on the shared ViewModel every time the screen comes to the front.
        viewModel.needNewTimedList = true;
    }

    private void initRv() {
        planAdapter = new ToiletPlanAdapter();
        binding.rvPlan.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlan.setAdapter(planAdapter);

        planAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops a tap that follows the previous one too quickly, so two dialogs or two
            // requests are not started.
            if (DoubleUtils.isFastDoubleClick()) return;
            if (view.getId() == R.id.weekStr) {
                // Tapping the day label fetches that day's saved setting first; the edit dialog
                // opens only once the request answers.
                getSterilizationPlanDayDetail(planAdapter.getData().get(position).getWeek(), new CommonCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        editSterilizationPlan((EquipmentTimingInfoBean.DataBean) obj, position);
                    }
                });
            }
        });

        planAdapter.setSwitchChangeListener((position, newStatus) -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            EquipmentTimingBean.DataBean dataBean = planAdapter.getData().get(position);
            // A day that is off and has no week_info_str has never been configured, so the switch
            // cannot simply turn it on. notifyItemChanged redraws the row from its stored state,
            // and the edit dialog opens with a blank bean whose id 0 marks it as new.
            if (dataBean.getStatus() == 0 && TextUtil.isEmpty(dataBean.getWeek_info_str())) {
                EquipmentTimingInfoBean.DataBean bean = new EquipmentTimingInfoBean.DataBean();
                bean.setId(0);
                planAdapter.notifyItemChanged(position);
                editSterilizationPlan(bean, position);
                return;
            }
            // Turning on: the row's status is set to 1 only for the check, so the list handed to
            // judgingCleanAndUvConflicts holds the plan as it would be once enabled.
            if (newStatus == 1) {
                List<EquipmentTimingBean.DataBean> beanList = new ArrayList<>();
                dataBean.setStatus(1);
                beanList.add(dataBean);
                if (CatToiletCommonHelper.judgingCleanAndUvConflicts(viewModel.getCleanInt(), viewModel.getRegularCleaningLiveData().getValue(), beanList)) {
                    CatToiletDialogHelper.timeConflictDialog(this, getString(R.string.uv_clear_conflict));
                    // On conflict the status goes back to 0 and the row is redrawn, undoing the
                    // switch the user just moved.
                    dataBean.setStatus(0);
                    planAdapter.notifyItemChanged(position);
                    return;
                }
                // Without a conflict the local status is still put back to 0; the new state goes
                // only into the request below.
                dataBean.setStatus(0);
            }
            // Turning off skips the conflict check and is sent directly.
            setSterilizationSwitch(dataBean.getId(), dataBean.getWeek(), newStatus);
        });
    }

    /**
     * 底部弹窗编辑消杀计划
     *
     * @param timeDayDetail
     * @param i
     */
    private void editSterilizationPlan(EquipmentTimingInfoBean.DataBean timeDayDetail, int i) {
        int hour;
        int mininute;
        // Id 0 means the day has no saved setting. The bean then takes the row's device and week
        // so the later save has them, and the dialog starts at the current time, for example "14"
        // and "5" at 14:05.
        if (timeDayDetail.getId() == 0) {
            timeDayDetail.setDev_id(planAdapter.getData().get(i).getDev_id());
            timeDayDetail.setWeek(planAdapter.getData().get(i).getWeek());
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            mininute = calendar.get(Calendar.MINUTE);
        } else {
            // A saved day opens the dialog at its stored hour and minute.
            hour = timeDayDetail.getHour();
            mininute = timeDayDetail.getMinute();
        }
        ToiletUvPlanHelper.ToiletUvPlanDialog(UVSterilizationPlanActivity.this,
                DateTimeUtil.weekNumToWeekStr(this, timeDayDetail.getWeek()),
                String.valueOf(hour),
                String.valueOf(mininute)
                , getString(R.string.text_next),
                new CommonCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        ChooseTimeBean chooseTimeBean = (ChooseTimeBean) obj;
                        // Builds the other-days choices from the week names and the day being
                        // edited; the result goes straight to the second dialog.
                        List<SterilizationInDaysBean> daysBeans = CommonUtil.initDays(
                                weeks,
                                timeDayDetail.getWeek()
                        );
                        jumpToInOtherDaysDialog(timeDayDetail, chooseTimeBean, daysBeans);
                    }
                });
    }


    /**
     * Second step of editing: asks which other days should get the same time, then saves. The
     * callback's data string carries that selection and is empty when no other day is picked.
     */
    private void jumpToInOtherDaysDialog(EquipmentTimingInfoBean.DataBean timeDayDetail,
                                         ChooseTimeBean chooseTimeBean,
                                         List<SterilizationInDaysBean> daysBeans) {
        ToiletUvPlanHelper.ToiletUvPlanInOtherDaysDialog(UVSterilizationPlanActivity.this, daysBeans,
                new CommonCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // The edited day alone is checked against the cleaning schedule before
                        // anything is sent; a conflict stops here without a request.
                        List<EquipmentTimingBean.DataBean> list = CatToiletCommonHelper.buildSingleList(chooseTimeBean, timeDayDetail);
                        if (CatToiletCommonHelper.judgingCleanAndUvConflicts(viewModel.getCleanInt(), viewModel.getRegularCleaningLiveData().getValue(), list)) {
                            CatToiletDialogHelper.timeConflictDialog(UVSterilizationPlanActivity.this, getString(R.string.uv_clear_conflict));
                            return;
                        }
                        // The loading dialog stays up across both requests, and each path below
                        // closes it, whether on success, conflict or failure.
                        showLoadingDialog();
                        editSterilizationPlan(timeDayDetail, chooseTimeBean, new CommonCallback() {
                            @Override
                            public void onSuccess() {
                                // With no other days picked, the job ends after the one save, so
                                // the refresh event and toast are given here.
                                if (TextUtil.isEmpty(data)) {
                                    EventBus.getDefault().post(new RefreshUVSterilizationBean());
                                    ToastShow.showShort(getString(R.string.successfully_set));
                                    closeLoadingDialog();
                                } else {
                                    // Other days are checked at the chosen time written as
                                    // "hour:minute", e.g. "7:30" for 7 and 30. The edited day is
                                    // already saved by now, so a conflict here only skips the
                                    // request for the other days.
                                    List<EquipmentTimingBean.DataBean> list = CatToiletCommonHelper.buildMultipleBeanList(data, chooseTimeBean.hour + ":" + chooseTimeBean.mininute);
                                    if (CatToiletCommonHelper.judgingCleanAndUvConflicts(viewModel.getCleanInt(), viewModel.getRegularCleaningLiveData().getValue(), list)) {
                                        closeLoadingDialog();
                                        CatToiletDialogHelper.timeConflictDialog(UVSterilizationPlanActivity.this, getString(R.string.uv_clear_conflict));
                                        return;
                                    }
                                    // On success this request reloads the plan list and shows the
                                    // toast itself, so only the refresh event and closing the
                                    // loader remain here.
                                    setSterilizationInOtherDays(UVSterilizationPlanActivity.this, timeDayDetail.getWeek(), data, new CommonCallback() {
                                        @Override
                                        public void onSuccess() {
                                            EventBus.getDefault().post(new RefreshUVSterilizationBean());
                                            closeLoadingDialog();
                                        }

                                        @Override
                                        public void onFailure() {
                                            closeLoadingDialog();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure() {
                                closeLoadingDialog();
                            }
                        });

                    }

                    @Override
                    public void onFailure() {
                        closeLoadingDialog();
                    }
                }
        );

    }


    /**
     * 查询消杀计划某一天配置
     *
     * @param week
     * @param commonCallback
     */
    public void getSterilizationPlanDayDetail(int week, CommonCallback commonCallback) {
        // Posts the device id and week. A missing or empty answer becomes a bean with id 0, which
        // editSterilizationPlan reads as a day with no saved setting. Otherwise only the first
        // returned entry is used.
        EasyHttp.post(this)
                .api(new SterilizationPlanDayDetailApi().setArguments(viewModel.devId, week))
                .request(new OnHttpListener<HttpData<List<EquipmentTimingInfoBean.DataBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<EquipmentTimingInfoBean.DataBean>> result) {
                        if (result == null || result.getData() == null || result.getData().size() == 0) {
                            EquipmentTimingInfoBean.DataBean bean = new EquipmentTimingInfoBean.DataBean();
                            bean.setId(0);
                            commonCallback.onSuccess(bean);
                            return;
                        }
                        commonCallback.onSuccess(result.getData().get(0));
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The caller's failure path runs first, then the exception text is shown
                        // as a toast.
                        commonCallback.onFailure();
                        ToastShow.showShort(e.toString());
                    }
                });
    }

    /**
     * 修改消杀计划开关
     *
     * @param id
     * @param week
     * @param status
     */
    public void setSterilizationSwitch(int id, int week, int status) {
        // On success this does not reload the list itself; it only posts
        // RefreshUVSterilizationBean to EventBus subscribers. A failure just shows the exception
        // text.
        EasyHttp.post(this)
                .api(new SterilizationPlanSwitchApi().setArguments(id, viewModel.devId, week, status))
                .request(new OnHttpListener<HttpData<ChangeListByEquipmentTimedApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<ChangeListByEquipmentTimedApi.Bean> result) {
                        EventBus.getDefault().post(new RefreshUVSterilizationBean());
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.toString());
                    }
                });
    }

    /**
     * 其他日期设置
     *
     * @param week
     * @param days
     * @param commonCallback
     */
    public void setSterilizationInOtherDays(Context context, int week, String days, CommonCallback commonCallback) {
        // Sends the device id, the source week and the day selection string as given. On success
        // the plan list is reloaded before the caller's callback runs. Both toasts read their text
        // from the passed context.
        EasyHttp.post(this)
                .api(new SterilizationPlanInOtherDaysApi().setArguments(viewModel.devId, week, days))
                .request(new OnHttpListener<HttpData<SterilizationPlanInOtherDaysApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<SterilizationPlanInOtherDaysApi.Bean> result) {
                        viewModel.getSterilizationPlan(0);
                        commonCallback.onSuccess();
                        ToastShow.showShort(context.getString(R.string.successfully_set));
                    }

                    @Override
                    public void onFail(Exception e) {
                        commonCallback.onFailure();
                        ToastShow.showShort(context.getString(R.string.setup_failed));
                    }
                });
    }


    /**
     * 网络请求编辑消杀计划
     *
     * @param bean
     * @param chooseTime
     * @param commonCallback
     */
    public void editSterilizationPlan(EquipmentTimingInfoBean.DataBean bean, ChooseTimeBean chooseTime, CommonCallback commonCallback) {
        // An id of 0 is sent as null, so a day without a saved setting goes out with no id, while
        // a saved day carries its own. Unlike the other requests here, the response is not wrapped
        // in HttpData. On success the plan list is reloaded before the caller continues.
        EasyHttp.post(this)
                .api(new EditSterilizationPlanApi().setArguments(bean.getId() == 0 ? null : bean.getId(), bean.getDev_id(), bean.getWeek(), chooseTime.hour, chooseTime.mininute, bean.getDpstr()))
                .request(new OnHttpListener<EditByEquipmentTimedApi.Bean>() {
                    @Override
                    public void onSucceed(EditByEquipmentTimedApi.Bean result) {
                        viewModel.getSterilizationPlan(0);
                        commonCallback.onSuccess();
                    }

                    @Override
                    public void onFail(Exception e) {
                        commonCallback.onFailure();
                        ToastShow.showShort(e.toString());
                    }
                });
    }


}
