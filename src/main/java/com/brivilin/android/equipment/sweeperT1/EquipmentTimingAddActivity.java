/*
 * Builds a timer scene that starts one device in a chosen cleaning mode, with an optional water
 * level, at a set time on chosen weekdays. It either creates a new scene or edits one passed in.
 * For an existing scene, upUi first prefills the timer and the mode and level selections. The time
 * picker, the two option dialogs and the week screen then update timer, modelSelect and
 * levelSelect, which are shared activity state. On save the inputs are checked, one dpIssue action
 * and one timer condition are assembled, and the scene is either modified by its id or saved under
 * the home id; after either succeeds, the screen closes with result 2000.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttTimingAddBinding;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.scene.api.IResultCallback;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.action.SceneAction;
import com.calverex.smart.scene.model.condition.SceneCondition;
import com.calverex.smart.sdk.bean.Timer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Describe: 添加定时任务
 */
public class EquipmentTimingAddActivity extends BaseActivity {

    static final int pageRequestCode = 102;
    ActivityEquipmenttTimingAddBinding binding;
    EquipmentBean.DataBean equipmentBean;
    /**
     * This is the scene passed in for editing, or null when adding. A non-empty id on it makes
     * save call modifyScene instead of saveScene.
     */
    NormalScene normalScene;

    /**
     * Holds the picked time as "HH:mm" and the loops string, with one character per weekday; only
     * its time and loops are used here.
     */
    Timer timer = new Timer();
    /**
     * Day names are indexed like the loops string, starting with Sunday at 0; weekUi reads indexes
     * 0 to 6 only.
     */
    String[] weeks;

    //清扫模式 dpIssue
    final String[] modelDpArr = new String[]{"smart"};
    /**
     * -1 means no mode has been chosen, and save refuses to proceed until one is set.
     */
    int modelSelect = -1;
    String[] modelArr;

    //出水等级 dpIssue
    final String[] levelDpArr = new String[]{"closed", "low", "middle", "high"};
    int levelSelect = -1;
    String[] levelArr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_timing_add, null, false);
        binding.titleBar.titleBarTvRight.setText(getString(R.string.add));
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.timed_task));

        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        normalScene = (NormalScene) getIntent().getSerializableExtra("normalScene");

        setContentView(binding.getRoot());

        // The arrays must be filled before initView, because upUi indexes modelArr and levelArr
        // and weekUi reads weeks.
        initResources();
        initView();
    }

    private void initResources() {
        modelArr = new String[]{
                getResources().getString(R.string.planning_cleaning),
        };
        levelArr = new String[]{
                getResources().getString(R.string.text_out_water_one_level),
                getResources().getString(R.string.low_gear),
                getResources().getString(R.string.mid_range),
                getResources().getString(R.string.upscale),
        };
        weeks = new String[]{
                getResources().getString(R.string.sunday),
                getResources().getString(R.string.monday),
                getResources().getString(R.string.tuesday),
                getResources().getString(R.string.wednesday),
                getResources().getString(R.string.thursday),
                getResources().getString(R.string.friday),
                getResources().getString(R.string.saturday),
                getResources().getString(R.string.sunday),
        };
    }

    private void initView() {
        upUi();

        //保存
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Time and mode are required, while water level is optional. A loops string of all
                // '0' means no day is selected.
                if (timer.getTime() == null || timer.getTime().equals("")) {
                    ToastShow.showShort(getString(R.string.please_select_cleaning_time));
                    return;
                }
                if (modelSelect == -1) {
                    ToastShow.showShort(getString(R.string.please_select_cleaning_mode));
                    return;
                }

                if (timer.getLoops() == null || timer.getLoops().equals("0000000")) {
                    ToastShow.showShort(getString(R.string.please_select_recurrence));
                    return;
                }

                SceneAction sceneAction = new SceneAction();
                sceneAction.setEntityId(equipmentBean.getDev_id());
                sceneAction.setEntityName(equipmentBean.getName());
                sceneAction.setActionExecutor("dpIssue");

                // Key "1" is always set to true along with the mode; the level key is added only
                // when a level was chosen.
                Map<String, Object> executorProperty = new HashMap<>();
                executorProperty.put("4", modelDpArr[modelSelect]);//4: 清扫模式
                if (levelSelect != -1) {
                    executorProperty.put("10", levelDpArr[levelSelect]);//10: 出水等级
                }
                executorProperty.put("1", true);//1: 自主开机
                sceneAction.setExecutorProperty(executorProperty);

                List<SceneAction> actions = new LinkedList<>();
                actions.add(sceneAction);

                // 条件list
                List<Object> expr = new LinkedList();
                // The timer map uses the keys the list screen reads back: loops, time as "HH:mm",
                // and the device's current time zone id at save time.
                Map<String, Object> timerMap = new HashMap<>();
                timerMap.put("loops", timer.getLoops());
                timerMap.put("time", timer.getTime());
                timerMap.put("timeZoneId", TimeZone.getDefault().getID());
                timerMap.put("date", "20220828");
                expr.add(timerMap);

                List<SceneCondition> conditions = new LinkedList<>();
                SceneCondition sceneCondition = new SceneCondition();
                sceneCondition.setEntityType(6);
                sceneCondition.setEntityId("timer");
                sceneCondition.setEntitySubIds("timer");//id，字符串定死
                sceneCondition.setExpr(expr);
                conditions.add(sceneCondition);

                // This local scene shadows the field, so the field is reached through
                // EquipmentTimingAddActivity.this below.
                NormalScene normalScene = new NormalScene();
                normalScene.setActions(actions);
                normalScene.setConditions(conditions);
                normalScene.setEnabled(true);
                // The name is the current time in milliseconds as text, so every save, including
                // an edit, gives the scene a new name.
                normalScene.setName(System.currentTimeMillis() + "");
                normalScene.setStickyOnTop(false);

                if (EquipmentTimingAddActivity.this.normalScene != null && EquipmentTimingAddActivity.this.normalScene.getId() != null && !EquipmentTimingAddActivity.this.normalScene.getId().equals("")) {
                    //编辑
                    normalScene.setId(EquipmentTimingAddActivity.this.normalScene.getId());
                    // Keeps the existing enabled state, overriding the true set above, so editing
                    // a switched-off timer does not turn it back on.
                    normalScene.setEnabled(EquipmentTimingAddActivity.this.normalScene.isEnabled());
                    ThingHomeSdk.getSceneServiceInstance().baseService().modifyScene(true, EquipmentTimingAddActivity.this.normalScene.getId(), normalScene, new IResultCallback<NormalScene>() {

                        @Override
                        public void onSuccess(NormalScene scene) {
                            Log.e(TAG, "列表");
                            Intent intent = new Intent();
                            // Result 2000 makes the list screen reload; no extras are needed.
                            setResult(2000, intent);
                            finish();
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            ToastShow.showShort(errorCode + "：" + errorMessage);
                        }
                    });
                } else {
                    // New scenes go under the home id from preferences, and parseLong throws if
                    // that value is missing or not numeric.
                    Long homeId = Long.parseLong(mSavePreferencesData.getStringData("homeId"));
                    ThingHomeSdk.getSceneServiceInstance().baseService().saveScene(homeId, normalScene, new IResultCallback<NormalScene>() {

                        @Override
                        public void onSuccess(NormalScene scene) {
                            ToastShow.showShort(getString(R.string.text_success));
                            Intent intent = new Intent();
                            setResult(2000, intent);
                            finish();
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            ToastShow.showShort(errorCode + "：" + errorMessage);
                        }
                    });
                }
            }
        });

        //清扫时间
        binding.time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取系统时间
                Calendar calendar = Calendar.getInstance();
                // The picker opens at the current time, or at the stored time placed on a fixed
                // day; for example, "07:30" becomes "2000-01-01 07:30:00". The setType flags show
                // only the hour and minute columns.
                if (timer.getTime() != null && !timer.getTime().equals("")) {
                    calendar.setTimeInMillis(Long.parseLong(Tools.getLongformatTime("2000-01-01 " + timer.getTime() + ":00")) * 1000L);
                }

                //时间选择器
                new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The 24-hour "HH" and the "mm" formats keep the stored time zero-padded,
                        // so 7:05 PM is saved as "19:05".
                        String hour = new SimpleDateFormat("HH").format(date);//小时
                        String minute = new SimpleDateFormat("mm").format(date);//分钟
                        timer.setTime(hour + ":" + minute);

                        String s = getAmTime(hour + ":" + minute);
                        binding.timeText.setText(s);
                    }
                }).setType(new boolean[]{false, false, false, true, true, false})
                        .setOutSideCancelable(true)
                        .isCyclic(true)// 是否循环滚动
                        .setDate(calendar)
                        .build()
                        .show();
            }
        });

        //清扫模式
        binding.model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.mode_selection))
                        .setItems(modelArr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped index in modelArr, and save reuses it as the
                                // index into modelDpArr.
                                modelSelect = which;
                                String s = modelArr[which];
                                binding.modelText.setText(s);
                            }
                        });
                builder.show();
            }
        });
        //出水等级
        binding.level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.mode_selection))
                        .setItems(levelArr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Uses the same index pairing as the mode dialog, here between
                                // levelArr and levelDpArr.
                                levelSelect = which;
                                String s = levelArr[which];
                                binding.levelText.setText(s);
                            }
                        });
                builder.show();
            }
        });
        //重复
        binding.repetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EquipmentTimingWeekActivity.class);
                // The current loops value is passed, possibly null, and onActivityResult takes the
                // new string back under the same key.
                intent.putExtra("week", timer.getLoops());
                startActivityForResult(intent, 1000);
            }
        });
    }

    private void upUi() {
        // No scene means a new timer, so the fields stay empty and both selections stay at -1.
        if (normalScene == null) {
            return;
        }

        // Assumes the first condition's first expression is a map; the list screen only opens
        // scenes that passed that check.
        Map<String, Object> expr = (Map<String, Object>) normalScene.getConditions().get(0).getExpr().get(0);
        timer.setLoops((String) expr.get("loops"));//Ex:1111111
        String time = (String) expr.get("time");//Ex:12:00
        timer.setTime(time);
        binding.timeText.setText(getAmTime(time));

        String modelDp = (String) normalScene.getActions().get(0).getExecutorProperty().get("4");
        String levelDp = (String) normalScene.getActions().get(0).getExecutorProperty().get("10");
        // The stored values are matched back to indexes. An unknown value leaves the selection at
        // -1 and its label unchanged, so a mode must be picked again before saving.
        for (int i = 0; i < modelDpArr.length; i++) {
            if (modelDpArr[i].equals(modelDp)) {
                modelSelect = i;
                binding.modelText.setText(modelArr[i]);

            }
        }
        // Bounded by levelArr.length, which equals levelDpArr's length of four.
        for (int i = 0; i < levelArr.length; i++) {
            if (levelDpArr[i].equals(levelDp)) {
                levelSelect = i;
                binding.levelText.setText(levelArr[i]);
            }
        }
        weekUi();
    }

    //重复
    private void weekUi() {
        // With no loops there is nothing to show, and the label keeps its layout text.
        if (timer.getLoops() == null || timer.getLoops().equals("")) {
            return;
        }
        // Collects the names of days whose character is not '0'; for example, "0111110" yields
        // Monday through Friday joined with commas.
        List<String> week = new LinkedList<>();
        for (int j = 0; j < 7; j++) {
            if (getWeek(j)) {
                week.add(weeks[j]);
            }
        }
        binding.repetitionText.setText(TextUtils.join(",", week));
    }

    /**
     * Day j counts as selected when character j of loops is not '0', and index 0 is Sunday per
     * weeks. A null or empty loops is first replaced by "0000000" on the timer itself, so this
     * read has a side effect.
     */
    public Boolean getWeek(int week) {
        if (timer.getLoops() == null || timer.getLoops().equals("")) {
            timer.setLoops("0000000");
        }
        return timer.getLoops().toCharArray()[week] != '0';
    }

    /**
     * Returns the time as "aa hh:mm", so "19:05" becomes the locale's PM marker followed by
     * "07:05". Input that does not split into two parts on ':' yields an empty string.
     */
    private String getAmTime(String time) {
        String[] hourMinute = time.split(":");
        if (hourMinute.length != 2) {
            return "";
        }

        int hour = Integer.parseInt(hourMinute[0]);
        int minute = Integer.parseInt(hourMinute[1]);
        Calendar calendarTime = Calendar.getInstance();
        String timeT = " " + hour + ":" + minute + ":00";
        calendarTime.setTimeInMillis(Long.parseLong(Tools.getLongformatTime("2000-01-01" + timeT)) * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("aa hh:mm");
        return sdf.format(calendarTime.getTimeInMillis());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1000 carries the chosen loops under "week". data is read without a null check, so
        // that screen must return an intent; results with other codes are ignored.
        if (resultCode == 1000) {
            String week = data.getStringExtra("week");
            timer.setLoops(week);
            weekUi();
        }
    }
}
