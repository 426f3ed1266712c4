/*
 * Shows a device's timed cleaning tasks as a list and lets the user switch, add, edit and delete
 * them, storing each task as a timer-triggered scene through FyIot. onCreate reads the device from
 * the intent, wires the list and buttons, loads the list with getList and then fetches the
 * do-not-disturb settings with getInfo. Saving goes through saveTimeTask, which may ask for
 * confirmation when the task time falls inside the do-not-disturb window. It then calls save,
 * which builds the scene map, and every successful save or delete reloads the list. The
 * do-not-disturb fields keep their defaults until getInfo succeeds.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.P1sCleanTimingBean;
import com.brivilin.android.base.bean.ScenesBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.RxUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityP1sEquipmenttTimingCleanplanBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweeperP1.adapter.P1sCleanPlanAdapter;
import com.brivilin.android.equipment.sweeperP1.dialog.P1sAddCleanPlanDialog;
import com.brivilin.android.equipment.sweeperP1.interf.P1sCleanTimingPlanListener;
import com.brivilin.android.http.api.GetP1SetConfigsApi;
import com.brivilin.android.http.model.HttpData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class EquipmentP1sTimingCleanPlanActivity extends BaseActivity {

    /**
     * Inflated with no parent in onCreate; its root becomes the content view, and every view
     * lookup in this class goes through it.
     */
    ActivityP1sEquipmenttTimingCleanplanBinding binding;
    /**
     * Read from the "equipmentBean" intent extra; its dev_id is used as the scene name, as the
     * filter when listing scenes, and as the iotId in the actions, so getList and save need it to
     * be present.
     */
    EquipmentBean.DataBean equipmentBean;
    private P1sCleanPlanAdapter p1sCleanPlanAdapter;
    /**
     * Replaced by each successful load in getList and handed to the adapter; its size decides
     * whether the list or the empty placeholder is shown.
     */
    List<ScenesBean> scenesList;
    /**
     * Flipped by the title bar's right icon; while true, tapping a row does not open the edit
     * dialog.
     */
    private boolean isEditMode;
    static final int pageRequestCode = 102;
    /**
     * Set by getInfo to false when not_disturb_time_set is "0" and to true for any other value; it
     * stays false until that request succeeds, so saves made earlier skip the window check.
     */
    private boolean isOpenDis;
    /**
     * Five fields filled with minute, hour and the joined weekdays, with any day of month and any
     * month; minute "30", hour "8" and weekdays "1,3" give "30 8 * * 1,3".
     */
    private static final String ORIGINAL_CRON = "%s %s * * %s";
    private static final String ORIGINAL_CRON_YEAR = "0 %s %s %s %s ? %s";
    /**
     * The four strings hold the do-not-disturb start and end hour and minute split out by getInfo;
     * isInDis parses them as ints, and the "0" defaults give a 00:00 to 00:00 window.
     */
    String mhourStart = "0";
    String mMinuteStart = "0";
    String mHourEnd = "0";
    String mMinuteEnd = "0";


    /**
     * equipmentBean has to be read before initView, because initView calls getList, which uses the
     * device id; getInfo is sent after the list request and does not wait for it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_p1s_equipmentt_timing_cleanplan, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.timed_task));
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.icon_edit_record);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());
        initRv();
        initView();
        getInfo();
    }

    /**
     * Attaches the adapter and layout manager and wires the edit toggle, the per-row switch and
     * delete buttons, and the row tap that opens the edit dialog.
     */
    public void initRv() {
        p1sCleanPlanAdapter = new P1sCleanPlanAdapter();
        binding.rvClean.setLayoutManager(new LinearLayoutManager(this));
        binding.rvClean.setAdapter(p1sCleanPlanAdapter);
        // Each click toggles edit mode, passes the new mode to the adapter and swaps the icon to
        // match.
        addDisposable(RxUtils.getInstance().getClickObservable(binding.titleBar.titleBarIvRight).subscribe(o -> {
            isEditMode = !isEditMode;
            p1sCleanPlanAdapter.setEditMode(isEditMode);
            binding.titleBar.titleBarIvRight.setImageResource(isEditMode ? R.drawable.icon_editing_record:R.drawable.icon_edit_record);
        }));
        this.p1sCleanPlanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Child clicks are told apart by view id; ids other than the switch and the delete
                // button are ignored.
                switch (view.getId()) {
                    case R.id.switchBtn: {
                        // The state is flipped and redrawn before the request, and is flipped back
                        // if the request fails.
                        ScenesBean item = p1sCleanPlanAdapter.getData().get(position);
                        item.setEnable(!item.isEnable());
                        p1sCleanPlanAdapter.notifyItemChanged(position);
                        // The new enabled state is sent for the row's scene id; success needs no
                        // handling, because the row already shows that state.
                        FyIot.getInstance().timingSetSwitch(item.getSceneId(), item.isEnable(), new CommonCallback() {
                            @Override
                            public void onError(String error, int errorCode) {
                                super.onError(error, errorCode);
                                // The revert is posted with runOnUiThread before the adapter is
                                // touched.
                                runOnUiThread(() -> {
                                    item.setEnable(!item.isEnable());
                                    p1sCleanPlanAdapter.notifyItemChanged(position);
                                });
                            }
                        });
                        break;
                    }
                    case R.id.delete: {
                        // Deletion is not immediate; deleteTimeTask asks for confirmation first.
                        deleteTimeTask(p1sCleanPlanAdapter.getData().get(position).getSceneId());
                        break;
                    }
                }
            }
        });
        this.p1sCleanPlanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // In edit mode, row taps do nothing, so rows are changed through their buttons
                // rather than the dialog.
                if (!isEditMode) {
                    ScenesBean scenesBean = p1sCleanPlanAdapter.getData().get(position);
                    // The dialog is given the tapped scene; a completed edit goes through the same
                    // save path as a new task, and its delete button leads to the same
                    // confirmation as the row's delete button.
                    new P1sAddCleanPlanDialog().show(EquipmentP1sTimingCleanPlanActivity.this, scenesBean, new P1sCleanTimingPlanListener() {
                        @Override
                        public void onEditComplete(P1sCleanTimingBean bean) {
                            saveTimeTask(bean);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDelete() {
                            deleteTimeTask(scenesBean.getSceneId());
                        }
                    });
                }

            }
        });
    }

    /**
     * onNext is the confirm branch of the dialog. Only a successful delete reloads the list; a
     * failed delete leaves the list as it is and shows nothing here.
     */
    public void deleteTimeTask(String sceneId) {
        new CommonCenterDoubleBtnAlertDialog().show(getContext(), getString(R.string.whether_delete_timed_task), "", getResources().getString(R.string.text_delete), new CommonCallback() {
            @Override
            public void onNext() {
                super.onNext();
                // The list is reloaded once the delete request succeeds.
                FyIot.getInstance().timingDelete(sceneId, new CommonCallback() {
                    @Override
                    public void onSuccess(Object data, int code) {
                        super.onSuccess(data, code);
                        runOnUiThread(() -> getList());
                    }
                });
            }
        });
    }

    /**
     * Starts the first load and wires the add button. The dialog is opened with no scene, so its
     * delete callback does nothing.
     */
    private void initView() {
        getList();
        addDisposable(RxUtils.getInstance().getClickObservable(binding.nextPage).subscribe(o -> {
            new P1sAddCleanPlanDialog().show(this, null, new P1sCleanTimingPlanListener() {
                @Override
                public void onEditComplete(P1sCleanTimingBean bean) {
                    saveTimeTask(bean);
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

    /**
     * Loads in two steps: timingList returns the scenes, and only those whose name equals this
     * device's id are kept, which matches the name that save writes. timingListInfo then fetches
     * the details for those ids, and the reply is parsed into ScenesBean objects. An error at
     * either step only closes the loading dialog.
     */
    private void getList() {
        showLoadingDialog();
        FyIot.getInstance().timingList(equipmentBean.getDev_id(), new CommonCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                super.onSuccess(data, code);
                List<String> sceneIds = new LinkedList<>();
                // The first reply is read as a JSON object with a "scenes" array; if the array is
                // missing, sceneIds stays empty and is still passed to the detail request.
                JSONObject jsonObject = JSON.parseObject(data.toString());

                JSONArray array = jsonObject.getJSONArray("scenes");
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject scenesBean = array.getJSONObject(i);
                        String name = scenesBean.getString("name");
                        if (name.equals(equipmentBean.getDev_id()))
                            sceneIds.add(scenesBean.getString("id"));
                    }
                }

                FyIot.getInstance().timingListInfo(sceneIds, new CommonCallback() {
                    @Override
                    public void onSuccess(Object data, int code) {
                        super.onSuccess(data, code);
                        // Observable.empty() completes at once, and observeOn moves that
                        // completion to the main thread, so the parsing and adapter update below
                        // run on the main thread.
                        Observable.empty().observeOn(AndroidSchedulers.mainThread()).subscribe((next) -> {
                        }, (error) -> {
                        }, () -> {
                            closeLoadingDialog();
                            Gson gson = new Gson();
                            // The detail reply is read as a JSON array of ScenesBean; the result
                            // replaces both the field and the adapter's data.
                            EquipmentP1sTimingCleanPlanActivity.this.scenesList = gson.fromJson(data.toString(), new TypeToken<List<ScenesBean>>() {
                            }.getType());
                            EquipmentP1sTimingCleanPlanActivity.this.p1sCleanPlanAdapter.setList(EquipmentP1sTimingCleanPlanActivity.this.scenesList);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // An empty result hides the list and shows the no-task
                                    // placeholder; any other size does the reverse.
                                    if (scenesList.size() == 0) {
                                        binding.rvClean.setVisibility(View.GONE);
                                        binding.deviceNoTimingTask.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.rvClean.setVisibility(View.VISIBLE);
                                        binding.deviceNoTimingTask.setVisibility(View.GONE);
                                    }
                                }
                            });

                        });
                    }

                    @Override
                    public void onError(String error, int errorCode) {
                        super.onError(error, errorCode);
                        closeLoadingDialog();
                    }
                });

            }

            @Override
            public void onError(String error, int errorCode) {
                super.onError(error, errorCode);
                closeLoadingDialog();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code of 2000 reloads the list, whatever the request code was.
        if (resultCode == 2000)
            getList();
    }

    /**
     * The confirmation dialog appears only when do-not-disturb is on and the task time falls
     * inside the window. Confirming saves the task and cancelling drops it; in every other case
     * the task is saved directly.
     */
    public void saveTimeTask(P1sCleanTimingBean timingBean) {
        if (isOpenDis) {

            if (isInDis(timingBean)) {
                new CommonCenterDoubleBtnAlertDialog().show(EquipmentP1sTimingCleanPlanActivity.this, getResources().getString(R.string.p1s_time_task_distine_tip), "", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), getResources().getColor(R.color.color_60697B), getResources().getColor(R.color.color_60697B), 14, new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        save(timingBean);
                    }
                });

            }else {
                save(timingBean);
            }
        } else {
            save(timingBean);
        }

    }

    /**
     * Builds the scene as nested maps: enabled, named with the device id, one timer trigger
     * wrapped in an "or" group, and two setProperty actions. A scene id is added when the bean has
     * one, and then the map goes to saveTiming.
     */
    public void save(P1sCleanTimingBean bean) {
        Map<String, Object> sceneMap = new HashMap<>();
        sceneMap.put("enable", true);
        sceneMap.put("name", equipmentBean.getDev_id());
        sceneMap.put("icon", equipmentBean.getImages());
        sceneMap.put("groupId", "1");
        sceneMap.put("sceneType", "IFTTT");
        List<Object> triggerItems = new LinkedList<>();
        // A trigger is built only when both hour and minute are non-empty; otherwise triggerItems
        // stays empty and the method stops at the toast below without sending anything.
        if (!TextUtil.isEmpty(bean.getHour()) && !TextUtil.isEmpty(bean.getMinute())) {
            Map<String, Object> triggerParams = new HashMap<>();
            List<String> date = bean.getSelectDate();
            // With no weekdays chosen, the task runs once, today, or tomorrow if that time of day
            // has already passed. Calendar.MONTH starts at 0, hence
            // the +1. For example, 8:30 on day 5 of month 3 gives "0 30 8 5 3 ? <year>".
            if (date == null || date.size() == 0) {
                Calendar calendar = Calendar.getInstance();
                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);
                int taskHour = Integer.parseInt(bean.getHour());
                int taskMinute = Integer.parseInt(bean.getMinute());
                // A time equal to the current minute counts as passed: at 08:30, a task set for
                // 08:30 is scheduled for tomorrow, and one set for 08:31 is scheduled for today.
                if (taskHour < hours || (taskHour == hours && taskMinute <= minutes)) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH) + 1;
                int year = calendar.get(Calendar.YEAR);
                // The minute and hour strings from the bean go into the expression as they are,
                // while day, month and year come from the adjusted calendar.
                triggerParams.put("cron", String.format(ORIGINAL_CRON_YEAR, bean.getMinute(), bean.getHour(), day, month, year));
                triggerParams.put("cronType", "quartz_cron");
            } else {
                StringBuilder systemDate = new StringBuilder();
                // The weekday strings are joined with commas in list order, so ["1","3"] becomes
                // "1,3".
                for (String weekDay : date) {
                    if (systemDate.length() > 0) systemDate.append(",");
                    systemDate.append(weekDay);
                }
                triggerParams.put("cron", String.format(ORIGINAL_CRON, bean.getMinute(), bean.getHour(), systemDate.toString()));
                triggerParams.put("cronType", "linux");
            }
            // Both kinds of cron are sent with the phone's default time-zone id, such as
            // "Asia/Shanghai".
            triggerParams.put("timezoneID", TimeZone.getDefault().getID());

            Map<String, Object> triggerItem = new HashMap<>();
            triggerItem.put("params", triggerParams);
            triggerItem.put("uri", "trigger/timer");
            triggerItems.add(triggerItem);
        }

        if (triggerItems.size() == 0) {
            ToastShow.showShort(getString(R.string.please_select_cleaning_time));
            closeLoadingDialog();
            return;
        }

        // The single timer item is wrapped in a "logical/or" group under the "triggers" key.
        Map<String, Object> triggerMap = new HashMap<>();
        triggerMap.put("uri", "logical/or");
        triggerMap.put("items", triggerItems);
        sceneMap.put("triggers", triggerMap);

        // Two actions set FanLevelWebTimer and CleanModeWebTimer on this device to the level and
        // mode chosen in the dialog, in that order.
        List<Object> actionItems = new LinkedList<>();
        Map<String, Object> fanParams = new HashMap<>();
        fanParams.put("iotId", equipmentBean.getDev_id());
        fanParams.put("propertyName", "FanLevelWebTimer");
        fanParams.put("propertyValue", bean.getLevelSelect());
        Map<String, Object> fanActionItem = new HashMap<>();
        fanActionItem.put("params", fanParams);
        fanActionItem.put("uri", "action/device/setProperty");
        actionItems.add(fanActionItem);

        Map<String, Object> modeParams = new HashMap<>();
        modeParams.put("iotId", equipmentBean.getDev_id());
        modeParams.put("propertyName", "CleanModeWebTimer");
        modeParams.put("propertyValue", bean.getModelSelect());
        Map<String, Object> modelActionItem = new HashMap<>();
        modelActionItem.put("params", modeParams);
        modelActionItem.put("uri", "action/device/setProperty");
        actionItems.add(modelActionItem);

        sceneMap.put("actions", actionItems);

        // sceneId is included only when the bean carries one; otherwise the map has no such key.
        if (bean.getSceneId() != null) {
            sceneMap.put("sceneId", bean.getSceneId());
        }

        FyIot.getInstance().saveTiming(sceneMap, new CommonCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                super.onSuccess(data, code);
                // A successful save reloads the list on the main thread; a failure closes the
                // loading dialog and shows the error text as a toast.
                EquipmentP1sTimingCleanPlanActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getList();
                    }
                });
            }

            @Override
            public void onError(String error, int errorCode) {
                super.onError(error, errorCode);
                closeLoadingDialog();
                ToastShow.showShort(error);
            }
        });
    }

    /**
     * Posts the settings request for this device. On success it reads the do-not-disturb switch,
     * and it splits the start and end strings on ":" so that the first part is the hour and the
     * second is the minute. The results go into the fields that saveTimeTask and isInDis read.
     */
    private void getInfo() {
        EasyHttp.post(this)
                .api(new GetP1SetConfigsApi().setArguments(equipmentBean.getDev_id()))
                .request(new OnHttpListener<HttpData<GetP1SetConfigsApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetP1SetConfigsApi.Bean> data) {
                        if (data.getData().getNot_disturb_time_set().equals("0")) {
                            isOpenDis = false;
                        } else {
                            isOpenDis = true;
                        }
                        String start = data.getData().getNot_disturb_time_start();
                        String[] split = start.split(":");
                        mhourStart = split[0];
                        mMinuteStart = split[1];
                        String end = data.getData().getNot_disturb_time_end();
                        String[] split2 = end.split(":");
                        mHourEnd = split2[0];
                        mMinuteEnd = split2[1];
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure is only logged; isOpenDis and the window fields keep their
                        // current values.
                        LogUtil.e(e.getMessage());
                    }
                });

    }

    /**
     * Puts the window start, the window end and the task time on today's date, with seconds set to
     * zero, and compares their epoch milliseconds. Both ends of the window count as inside.
     */
    public boolean isInDis(P1sCleanTimingBean bean) {
        int hourStart = Integer.parseInt(mhourStart);
        int minStart = Integer.parseInt(mMinuteStart);
        Calendar instanceStart = Calendar.getInstance();
        instanceStart.set(Calendar.HOUR_OF_DAY, hourStart);
        instanceStart.set(Calendar.MINUTE, minStart);
        instanceStart.set(Calendar.SECOND, 0);
        long startDis = instanceStart.getTime().getTime();


        int hourEnd = Integer.parseInt(mHourEnd);
        int minEnd = Integer.parseInt(mMinuteEnd);
        Calendar instanceEnd = Calendar.getInstance();
        instanceEnd.set(Calendar.HOUR_OF_DAY, hourEnd);
        instanceEnd.set(Calendar.MINUTE, minEnd);
        instanceEnd.set(Calendar.SECOND, 0);
        long endDis = instanceEnd.getTime().getTime();

        int hourTask = Integer.parseInt(bean.getHour());
        int minTask = Integer.parseInt(bean.getMinute());

        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, hourTask);
        instance.set(Calendar.MINUTE, minTask);
        instance.set(Calendar.SECOND, 0);
        long targetTime = instance.getTime().getTime();
        // the do-not-disturb window crosses midnight when it ends at an earlier hour than it starts
        boolean isNextDay = hourEnd < hourStart;

        boolean isInRange;
        if (isNextDay) {
            // With a 22:00 to 07:00 window, 23:30 is inside because it is at or after the start,
            // 06:00 is inside because it is at or before the end, and 12:00 is outside.
            isInRange = (targetTime >= startDis || targetTime <= endDis);
        } else {
            // With a 12:00 to 14:00 window, 13:00 passes both comparisons, while 11:59 fails the
            // first and 14:01 fails the second.
            isInRange = (targetTime >= startDis && targetTime <= endDis);
        }
        return isInRange;
    }
}
