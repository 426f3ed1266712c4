/*
 * Lists, adds, edits, switches on and off, and deletes timed cleaning plans for one sweeper
 * device. Each plan is a scene in the home's cloud scene service with one timer condition and one
 * data-point action. onCreate reads the device and the do-not-disturb window, then wires the list
 * and buttons. Every successful create, modify or delete calls getList, which reloads all of the
 * home's scenes and keeps those aimed at this device. Saving runs saveTimeTask, which may first
 * ask for confirmation, and then save, which checks the input and builds the scene.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.ScenesBean;
import com.brivilin.android.base.bean.T1CleanTimingBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.RxUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityT1EquipmenttTimingCleanplanBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.T1CleanPlanAdapter;
import com.brivilin.android.equipment.sweeperT1.dialog.T1AddCleanPlanDialog;
import com.brivilin.android.equipment.sweeperT1.interf.T1CleanTimingPlanListener;
import com.brivilin.android.utils.CollectionUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.scene.api.IResultCallback;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.action.SceneAction;
import com.calverex.smart.scene.model.condition.SceneCondition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Screen for one device's timed tasks; the device must come in the intent extra "equipmentBean",
 * because its id and home id are used without null checks.
 */
public class EquipmentT1TimingCleanPlanActivity extends BaseActivity {

    ActivityT1EquipmenttTimingCleanplanBinding binding;

    static final int pageRequestCode = 102;

    private T1CleanPlanAdapter t1CleanPlanAdapter;

    List<ScenesBean> scenesList;

    /**
     * Flipped by the title bar's right icon and passed to the adapter through setEditMode; while
     * true, tapping a row does not open the edit dialog.
     */
    private boolean isEditMode;

    EquipmentBean.DataBean equipmentBean;

    private static final String ORIGINAL_CRON = "%s %s * * %s";

    private static final String ORIGINAL_CRON_YEAR = "0 %s %s %s %s ? %s";

    /**
     * Its only element is sent as the value of data point "4" in every saved action.
     */
    final String[] modelDpArr = {"smart"};
    /**
     * Do-not-disturb bounds kept as decimal strings for isInDis to parse; all four stay "0" unless
     * the switch was on when onCreate ran.
     */
    String mhourStart = "0";
    String mMinuteStart = "0";
    String mHourEnd = "0";
    String mMinuteEnd = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and only attached by setContentView below, once
        // the title bar is set up.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_t1_equipmentt_timing_cleanplan, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.timed_task));
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.icon_edit_record);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        // Read once here, so changes made to the do-not-disturb setting while this screen is open
        // are not seen until it is created again.
        isOpenDis = TuyaDeviceHandleUtils.getInstance().ismNoDisturbModeSwitch();
        if (isOpenDis) {
            mhourStart = String.valueOf(TuyaDeviceHandleUtils.getInstance().getmStartHour());
            mMinuteStart = String.valueOf(TuyaDeviceHandleUtils.getInstance().getmStartMin());
            mHourEnd = String.valueOf(TuyaDeviceHandleUtils.getInstance().getmEndHour());
            mMinuteEnd = String.valueOf(TuyaDeviceHandleUtils.getInstance().getmEndMin());
        }
        setContentView(binding.getRoot());
        // initRv must run before initView: it creates the adapter that the callback of getList,
        // started from initView, fills.
        initRv();
        initView();
    }

    public void initRv() {
        t1CleanPlanAdapter = new T1CleanPlanAdapter();
        binding.rvClean.setLayoutManager(new LinearLayoutManager(this));
        binding.rvClean.setAdapter(t1CleanPlanAdapter);
        // The click subscription is handed to addDisposable so the base activity holds it along
        // with its other subscriptions.
        addDisposable(
                RxUtils.getInstance()
                        .getClickObservable(binding.titleBar.titleBarIvRight)
                        .subscribe(o -> {
                            isEditMode = !isEditMode;
                            t1CleanPlanAdapter.setEditMode(isEditMode);
                            // The icon is the only visible sign of which mode is active.
                            binding.titleBar.titleBarIvRight.setImageResource(isEditMode ? R.drawable.icon_editing_record : R.drawable.icon_edit_record);
                        })
        );
        t1CleanPlanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = view.getId();
                // Passes the scene id to deleteTimeTask, which still asks for confirmation before
                // anything is deleted.
                if (id == R.id.delete) {//删除
                    deleteTimeTask(t1CleanPlanAdapter.getData().get(position).getId());
                } else if (id == R.id.switchBtn) {
                    NormalScene scenesBean = t1CleanPlanAdapter.getData().get(position);
                    // The switch is flipped and redrawn locally before the server answers, so the
                    // row reacts at once; onError below flips it back.
                    scenesBean.setEnabled(!scenesBean.isEnabled());
                    t1CleanPlanAdapter.notifyItemChanged(position);
                    // The whole scene object is sent with only its enabled flag changed, so its
                    // conditions and actions stay as loaded.
                    ThingHomeSdk.getSceneServiceInstance().baseService().modifyScene(true, scenesBean.getId(), scenesBean, new IResultCallback<NormalScene>() {
                        @Override
                        public void onSuccess(NormalScene normalScene) {
                            Log.e(TAG, "列表");
                        }

                        @Override
                        public void onError(String s, String s1) {
                            Log.e(TAG, "列表");
                            // Undoes the local flip made before the request so the row again shows
                            // the state the server kept.
                            scenesBean.setEnabled(!scenesBean.isEnabled());
                            t1CleanPlanAdapter.notifyItemChanged(position);
                            ToastShow.showShort(s+"："+s1);
                        }
                    });
                }
            }
        });
        t1CleanPlanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!isEditMode) {
                    NormalScene scenesBean = t1CleanPlanAdapter.getData().get(position);
                    // Passing the existing scene makes the dialog return it inside the bean, which
                    // makes save modify this scene instead of creating a new one.
                    new T1AddCleanPlanDialog().show(EquipmentT1TimingCleanPlanActivity.this, scenesBean, new T1CleanTimingPlanListener() {
                        @Override
                        public void onEditComplete(T1CleanTimingBean t1CleanTimingBean) {
                            saveTimeTask(t1CleanTimingBean);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDelete() {
                            // Deleting from the dialog goes through the same confirmation as the
                            // list's delete button.
                            deleteTimeTask(scenesBean.getId());
                        }
                    });
                }
            }
        });
    }

    public void deleteTimeTask(String code) {
        // The delete request is sent only from onNext, that is, when the user confirms; dismissing
        // the dialog leaves the plan untouched.
        new CommonCenterDoubleBtnAlertDialog().show(getContext(), getString(R.string.whether_delete_timed_task), "", getResources().getString(R.string.text_delete), new CommonCallback() {
            @Override
            public void onNext() {
                super.onNext();
                // The home id here comes from the device and is parsed as a long; a non-numeric
                // value throws NumberFormatException before any request is made.
                ThingHomeSdk.getSceneServiceInstance().baseService().deleteSceneWithHomeId(Long.parseLong(equipmentBean.getHome_id()), code, new IResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Reloads the list instead of removing the row locally, so the view
                        // matches what the server now holds.
                        getList();
                    }

                    @Override
                    public void onError(String s, String s1) {
                        ToastShow.showShort(s+"："+s1);
                    }
                });
            }
        });
    }

    private void initView() {
        // First load of the list; it runs each time the screen is created.
        getList();
        addDisposable(RxUtils.getInstance().getClickObservable(binding.nextPage).subscribe(unit -> {
            // A null scene opens the dialog for a new plan; onDelete is left empty because there
            // is nothing to delete yet.
            new T1AddCleanPlanDialog().show(this, null, new T1CleanTimingPlanListener() {
                @Override
                public void onEditComplete(T1CleanTimingBean t1CleanTimingBean) {
                    saveTimeTask(t1CleanTimingBean);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onDelete() {
                }
            });
        }));
    }

    private void getList() {
        // The loading dialog is closed in both callbacks, so a failed request does not leave it
        // showing.
        showLoadingDialog();
        // The home id comes from saved preferences and must be a decimal string that fits an int.
        ThingHomeSdk.getSceneServiceInstance().baseService().getSimpleSceneAll(Integer.parseInt(mSavePreferencesData.getStringData("homeId")), new IResultCallback<List<NormalScene>>() {
            @Override
            public void onSuccess(List<NormalScene> list) {
                closeLoadingDialog();
                // A null or empty result gives an empty list, which clears whatever the adapter
                // showed before.
                List<NormalScene> scenesBeans = new ArrayList<>();
                if (list != null) {
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // A one-shot plan (loops "0000000") that is still enabled but whose
                            // time has already passed today is shown as off. This changes only the
                            // local copy and does not update the scene on the server. Scenes
                            // without a first condition whose first expr is a map are skipped by
                            // this check.
                            NormalScene scenesBean = list.get(i);
                            List<SceneCondition> sceneConditions = scenesBean.getConditions();
                            // firstExpr stays null when the scene has no condition or its first
                            // condition has no expr, and the instanceof checks below then fail.
                            Object firstExpr = CollectionUtils.containsIndex(sceneConditions, 0) && CollectionUtils.containsIndex(sceneConditions.get(0).getExpr(), 0) ? sceneConditions.get(0).getExpr().get(0) : null;
                            // 判断重复方式和开关
                            if (firstExpr instanceof Map && "0000000".equals(((Map) firstExpr).get("loops")) && scenesBean.isEnabled()) {
                                // 一次性时间设置
                                String time = (String) ((Map) firstExpr).get("time");

                                // The stored time is "hour:minute", for example "18:45" splits
                                // into "18" and "45"; the date stays today.
                                String[] split = time.split(":");
                                Calendar currentTime = Calendar.getInstance();

                                Calendar timingTime = Calendar.getInstance();
                                timingTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split[0]));
                                timingTime.set(Calendar.MINUTE, Integer.parseInt(split[1]));


                                // Example: at 19:00 a one-shot plan for "18:45" compares 18:45
                                // today against 19:00 today, is earlier, and is shown as off.
                                if (currentTime.getTime().getTime() > timingTime.getTime().getTime()) {
                                    scenesBean.setEnabled(false);
                                }
                            }
                            // Only timer scenes whose first action targets this device are listed.
                            // Scenes with no actions or no timer expression are dropped.
                            List<SceneAction> actions = scenesBean.getActions();
                            if (firstExpr instanceof Map && actions != null && actions.size() > 0) {
                                SceneAction action = actions.get(0);
                                // An action whose entity id is null does not match, since equals
                                // is called on the device id.
                                if (equipmentBean.getDev_id().equals(action.getEntityId())) {
                                    scenesBeans.add(scenesBean);
                                }
                            }
                        }
                    }
                }
                // setList replaces all rows, so the rows toggled off above are only changed in
                // this local copy.
                t1CleanPlanAdapter.setList(scenesBeans);
            }

            @Override
            public void onError(String s, String s1) {
                closeLoadingDialog();
                ToastShow.showShort(s+"："+s1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that returns result code 2000 makes the list reload, whatever the
        // request code was.
        if (resultCode == 2000) {
            getList();
        }
    }

    /**
     * Copied from the device handler in onCreate; when false, saveTimeTask never checks the
     * window.
     */
    private boolean isOpenDis;

    public void saveTimeTask(T1CleanTimingBean bean) {
        if (isOpenDis) {
            // Only a time inside the window needs confirmation; cancelling that dialog drops the
            // save without any message.
            if (isInDis(bean)) {
                // 处于免打扰时间段内，需用户确认后再保存
                new CommonCenterDoubleBtnAlertDialog().show(this, getResources().getString(R.string.t1_time_task_distine_tip), "", getResources().getString(R.string.confirm),
                        getResources().getString(R.string.cancel), getResources().getColor(R.color.color_60697B), getResources().getColor(R.color.color_60697B), 14, new CommonCallback() {
                            @Override
                            public void onNext() {
                                super.onNext();
                                save(bean);
                            }
                        });
            } else {

                save(bean);
            }
        } else {

            save(bean);
        }
    }

    public void save(T1CleanTimingBean bean) {
        // Checks run in order: time, then cleaning mode, then recurrence; the first one that fails
        // shows its message and nothing is sent.
        if (TextUtil.isEmpty(bean.getHour()) || TextUtil.isEmpty(bean.getMinute())) {
            ToastShow.showShort(getString(R.string.please_select_cleaning_time));
            return;
        }
        if (TextUtil.isEmpty(bean.getMop())) {
            ToastShow.showShort(getString(R.string.please_select_cleaning_mode));
            return;
        }
        List<String> selectDate = bean.getSelectDate();
        if (selectDate == null || selectDate.size() == 0) {
            ToastShow.showShort(getString(R.string.please_select_recurrence));
            return;
        }
        // 创建场景 dpIssue

        SceneAction action = new SceneAction();
        // One dpIssue action sends data points straight to this device when the timer fires.
        action.setEntityId(equipmentBean.getDev_id());//设备ID
        action.setEntityName(equipmentBean.getName());
        action.setActionExecutor("dpIssue");
        Map<String, Object> executorProperty = new HashMap<>();


        // Keys are the device's data point ids; values are the fixed mode, the level and mop
        // choices from the dialog, and true for "1".
        executorProperty.put("4", this.modelDpArr[0]);
        executorProperty.put("10", bean.getLevelSelect());
        executorProperty.put("105", bean.getMop());
        executorProperty.put("1", true);


        action.setExecutorProperty(executorProperty);

        List<SceneAction> actions = new LinkedList<>();
        actions.add(action);

        // Joins the chosen recurrence entries in order; for example ["0","1","1","1","1","1","0"]
        // gives "0111110", and an all-zero result "0000000" is what getList treats as a one-shot
        // plan.
        String loops = "";
        for (int i = 0; i < bean.getSelectDate().size(); i++) {
            loops += bean.getSelectDate().get(i);
        }

        List<Object> exprs = new LinkedList<>();
        Map<String, String> expr = new HashMap<>();
        expr.put("loops", loops);// 0000000
        // Hour and minute are joined as given by the dialog, so any zero padding must already be
        // in those strings; getList parses both forms.
        expr.put("time", bean.getHour() + ":" + bean.getMinute());// "18:45
        // Uses the phone's default time zone, so the plan runs at this local time.
        expr.put("timeZoneId", TimeZone.getDefault().getID());// "Asia/Shanghai"

        // Today's date in yyyyMMdd form is stored with every save, including edits of an older
        // plan.
        expr.put("date", DateTimeUtil.date2String(Calendar.getInstance().getTime(), DateTimeUtil.getTimeFormat("yyyyMMdd")));// "20220520"

        exprs.add(expr);

        List<SceneCondition> conditions = new LinkedList<>();
        SceneCondition sceneCondition = new SceneCondition();
        // Entity type 6 with the "timer" ids, together with the map expr, makes this the timer
        // condition that getList reads as the plan's first condition.
        sceneCondition.setEntityType(6);
        sceneCondition.setEntityId("timer");
        sceneCondition.setEntitySubIds("timer");
        sceneCondition.setExpr(exprs);
        conditions.add(sceneCondition);

        // New scenes start enabled; the edit branch below overrides this with the old scene's
        // state.
        NormalScene scenesBean = new NormalScene();
        scenesBean.setActions(actions);
        scenesBean.setConditions(conditions);
        scenesBean.setEnabled(true);
        // The name is the current time in milliseconds; the list does not rely on it to find
        // plans.
        scenesBean.setName(System.currentTimeMillis() + "");
        scenesBean.setStickyOnTop(false);

        // On edit the old id and enabled flag are kept, so editing a plan that is switched off
        // leaves it off.
        if (bean.getScenesBean() != null) {// 修改场景
            scenesBean.setId(bean.getScenesBean().getId());
            scenesBean.setEnabled(bean.getScenesBean().isEnabled());
            ThingHomeSdk.getSceneServiceInstance().baseService().modifyScene(true, bean.getScenesBean().getId(), scenesBean, new IResultCallback<NormalScene>() {
                @Override
                public void onSuccess(NormalScene normalScene) {
                    Log.e(TAG, "列表");
                    getList();
                }

                @Override
                public void onError(String s, String s1) {
                    ToastShow.showShort(s+"："+s1);
                }
            });
        } else {// 添加场景
            // Logs the new scene as JSON before it is sent.
            LogUtil.e(new Gson().toJson(scenesBean));
            // Here the home id from preferences is parsed as a long, and a non-numeric value
            // throws before the request.
            Long homeId = Long.parseLong(mSavePreferencesData.getStringData("homeId"));
            ThingHomeSdk.getSceneServiceInstance().baseService().saveScene(homeId, scenesBean, new IResultCallback<NormalScene>() {
                        @Override
                        public void onSuccess(NormalScene m) {
                            ToastShow.showShort(getString(R.string.text_success));
                            getList();
                        }

                        @Override
                        public void onError(String s, String s1) {
                            ToastShow.showShort(s+"："+s1);
                        }
                    }

            );
        }

    }

    // 计算设定时间是否在免打扰时间段中
    public boolean isInDis(T1CleanTimingBean bean) {
        // Each bound is rebuilt on today's date with seconds set to 0, so only hours and minutes
        // decide the result.
        int hourStart = Integer.parseInt(mhourStart);
        int minStart = Integer.parseInt(mMinuteStart);
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.HOUR_OF_DAY, hourStart);
        calendarStart.set(Calendar.MINUTE, minStart);
        calendarStart.set(Calendar.SECOND, 0);
        long startTime = calendarStart.getTime().getTime();

        int hourEnd = Integer.parseInt(mHourEnd);
        int minEnd = Integer.parseInt(mMinuteEnd);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.HOUR_OF_DAY, hourEnd);
        calendarEnd.set(Calendar.MINUTE, minEnd);
        calendarEnd.set(Calendar.SECOND, 0);
        long endTime = calendarEnd.getTime().getTime();

        // The plan time is parsed the same way; hour and minute must be decimal strings here.
        int hour = Integer.parseInt(bean.getHour());
        int minute = Integer.parseInt(bean.getMinute());
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        long settingTime = calendar.getTime().getTime();

        boolean isOk = false;
        // The do-not-disturb window is treated as overnight only when the end time is before the
        // start time. For example, 22:00–07:00 contains 23:30 because it is at or after the start,
        // and contains 06:00 because it is at or before the end. Otherwise the window is treated
        // as a same-day window such as 08:10–08:50. Both bounds are inclusive.
        if (endTime < startTime) {
            // 跨天的时间段
            if (settingTime >= startTime || settingTime <= endTime) {
                isOk = true;
            }
        } else {
            // Equal start and end also take this branch, so a window of 08:00–08:00 holds only
            // 08:00 itself.
            if (settingTime >= startTime && settingTime <= endTime) {
                isOk = true;
            }
        }
        return isOk;
    }
}
