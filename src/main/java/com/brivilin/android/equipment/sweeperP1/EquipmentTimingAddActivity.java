/*
 * Builds or edits a timed cleaning task for a sweeper and sends it as a scene map through
 * FyIot.saveTiming. On open, upUi either fills defaults or parses the passed scene's cron trigger
 * and property actions back into the shared Timer (time "H:M" plus a seven-character repeat
 * string), modelSelect and levelSelect. The time picker, the two option dialogs and
 * EquipmentTimingWeekActivity each rewrite one of those fields and refresh its label. The save
 * button reads them to build one timer trigger (a one-shot quartz cron when no day repeats, a
 * linux cron listing weekday numbers otherwise) plus two setProperty actions for fan level and
 * clean mode.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.ScenesBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttTimingAddBinding;
import com.brivilin.android.tyutils.EquipmentConfig;
import com.calverex.smart.sdk.bean.Timer;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class EquipmentTimingAddActivity extends BaseActivity {
    ActivityEquipmenttTimingAddBinding binding;

    EquipmentBean.DataBean equipmentBean;
    ScenesBean normalScene;

    /**
     * Holds the chosen time as "hour:minute" and the repeat days as seven '0'/'1' characters, with
     * position 0 matching the Sunday label in weeks; every handler reads and writes this one
     * object.
     */
    Timer timer = new Timer();
    /**
     * Row index into the mode option list and into EquipmentConfig.sweeperP1modelDpArrDP; -1 means
     * nothing chosen, which blocks saving.
     */
    int modelSelect = -1;
    /**
     * Row index into the level option list and into EquipmentConfig.sweeperP1levelDpArrDp; -1
     * means nothing chosen, which blocks saving.
     */
    int levelSelect = -1;
    /**
     * Cleared while a save is running so further taps on the save button are ignored; every early
     * return and both save callbacks set it back to true.
     */
    boolean canSave = true;

    /**
     * Day labels indexed by the same position as the repeat string, so weekUi can pick weeks[i]
     * for each '1'.
     */
    String[] weeks;

    /**
     * Linux cron layout: minute, hour, any day of month, any month, then comma-separated weekday
     * numbers.
     */
    private static final String ORIGINAL_CRON = "%s %s * * %s";
    /**
     * Quartz cron with seven fields: second 0, minute, hour, day, month, '?' for weekday, year;
     * upUi tells the two kinds apart by this field count.
     */
    private static final String ORIGINAL_CRON_YEAR = "0 %s %s %s %s ? %s";
    static final int pageRequestCode = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_timing_add, null, false);
        binding.titleBar.titleBarTvRight.setText(getString(R.string.add));
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.timed_task));

        // The equipment supplies the device id used as scene name and as iotId in both actions; a
        // null "scene" extra means a new task is being added.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        normalScene = (ScenesBean) getIntent().getSerializableExtra("scene");

        setContentView(binding.getRoot());
        weeks = new String[]{getString(R.string.sunday), getString(R.string.monday), getString(R.string.tuesday), getString(R.string.wednesday), getString(R.string.thursday), getString(R.string.friday), getString(R.string.saturday), getString(R.string.sunday)};
        initView();
    }

    private void initView() {
        upUi();

        // Save handler: shows the loading dialog, validates, builds the scene map step by step and
        // submits it, closing the dialog on every exit path.
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!canSave) {
                    return;
                }
                showLoadingDialog();
                // Set before validation so a second tap during this save returns at once.
                canSave = false;
                if (timer.getTime() == null || timer.getTime().equals("")) {
                    ToastShow.showShort(getString(R.string.please_select_cleaning_time));
                    canSave = true;
                    closeLoadingDialog();
                    return;
                }
                // Either index can still be -1 here when editing a scene whose saved property
                // value matched no entry in the dp arrays.
                if (modelSelect == -1 || levelSelect == -1) {
                    ToastShow.showShort(getString(R.string.please_select_cleaning_mode));
                    canSave = true;
                    closeLoadingDialog();
                    return;
                }
                // Scene-level fields; the device id doubles as the scene name.
                Map<String, Object> timingObj = new HashMap<>();
                timingObj.put("enable", true);
                timingObj.put("name", equipmentBean.getDev_id());
                timingObj.put("icon", equipmentBean.getImages());
                timingObj.put("groupId", "1");
                timingObj.put("sceneType", "IFTTT");
                List<Object> items = new LinkedList<>();
                // 获取时间
                String[] times = timer.getTime().split(":");
                // 获取重复的星期几
                List<Integer> loops = new LinkedList<>();
                // Each '1' at position i adds weekday number i, so "0100010" gives loops [1, 5]
                // and the string "1,5" below.
                for (int i = 0; i < timer.getLoops().length(); i++) {
                    if (timer.getLoops().charAt(i) == '1') {
                        loops.add(i);
                    }
                }
                StringBuilder repetitStringBuffer = new StringBuilder();
                for (Integer integer : loops) {
                    if (repetitStringBuffer.length() > 0) {
                        repetitStringBuffer.append(",");
                    }
                    repetitStringBuffer.append(integer);
                }
                // Only a two-part numeric time with both parts between 0 and 59 produces a
                // trigger; otherwise items stays empty and the check below reports a missing time.
                if (times.length == 2 && Long.parseLong(times[0]) <= 59 && Long.parseLong(times[0]) >= 0 && Long.parseLong(times[1]) <= 59 && Long.parseLong(times[1]) >= 0) {
                    Map<String, Object> params = new HashMap<>();
                    // All zeros means no repeat, so a one-shot quartz trigger is built for today's
                    // date at the chosen time, or tomorrow's if that time has already passed.
                    if (timer.getLoops() == null || timer.getLoops().equals("0000000")) {
                        // 不重复
                        // cron按照设定值初始化

                        Calendar cal = Calendar.getInstance();
                        int hour = cal.get(Calendar.HOUR_OF_DAY);// 时
                        int minute = cal.get(Calendar.MINUTE);// 分
                        // Equal minutes count as passed: at 14:00, choosing 14:00 or 09:15
                        // schedules tomorrow while 14:01 stays today.
                        if (Integer.parseInt(times[0]) < hour || (Integer.parseInt(times[0]) == hour && Integer.parseInt(times[1]) <= minute)) {
                            cal.add(Calendar.DATE, 1);
                        }
                        int day = cal.get(Calendar.DATE);// 日
                        // Calendar months are zero-based, hence the + 1.
                        int month = cal.get(Calendar.MONTH) + 1;// 月
                        int year = cal.get(Calendar.YEAR);// 年
                        // Example: choosing 08:30 gives "0 30 08 <day> <month> ? <year>" for the
                        // date chosen above.
                        String cron = String.format(ORIGINAL_CRON_YEAR, times[1] , times[0] , day, month, year);
                        params.put("cron", cron);
                        params.put("cronType", "quartz_cron");
                    } else {
                        // 周期cron
                        String cron = String.format(ORIGINAL_CRON,times[1], times[0], repetitStringBuffer.toString());
                        // With loops "1,5" and time "08:30" the format yields "30 08 * * 1,5".
                        params.put("cron", cron);
                        params.put("cronType", "linux");
                    }
                    // Both cron kinds are sent with the phone's default time-zone id.
                    params.put("timezoneID", TimeZone.getDefault().getID());
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("params", params);
                    objectMap.put("uri", "trigger/timer");
                    items.add(objectMap);
                }
                if (items.size() == 0) {
                    ToastShow.showShort(getString(R.string.please_select_cleaning_time));
                    canSave = true;
                    closeLoadingDialog();
                    return;
                }
                // The single timer trigger is wrapped in a logical/or group.
                Map<String, Object> triggers = new HashMap<>();
                triggers.put("uri", "logical/or");
                triggers.put("items", items);
                timingObj.put("triggers", triggers);
                List<Object> actions = new LinkedList<>();
                // 清扫档位
                Map<String, Object> levelAction = new HashMap<>();
                Map<String, Object> level = new HashMap<>();
                level.put("iotId", equipmentBean.getDev_id());
                level.put("propertyName", "FanLevelWebTimer");
                // The dialog row index is not sent itself; the value is the entry at that index in
                // the level dp array.
                level.put("propertyValue", EquipmentConfig.sweeperP1levelDpArrDp[levelSelect]);
                levelAction.put("params", level);
                levelAction.put("uri", "action/device/setProperty");
                actions.add(levelAction);

                // 清扫模式
                Map<String, Object> mode = new HashMap<>();
                mode.put("iotId", equipmentBean.getDev_id());
                mode.put("propertyName", "CleanModeWebTimer");
                // As with the level, the mode row index selects the value from the mode dp array.
                mode.put("propertyValue", EquipmentConfig.sweeperP1modelDpArrDP[modelSelect]);
                Map<String, Object> action = new HashMap<>();
                action.put("params", mode);
                action.put("uri", "action/device/setProperty");
                actions.add(action);
                timingObj.put("actions", actions);

                // When editing, the map carries the existing scene's id; a new task carries none.
                if (normalScene != null) {
                    timingObj.put("sceneId", normalScene.getSceneId());
                }
                // Both outcomes post their work through runOnUiThread before touching the dialog,
                // the toast or canSave.
                FyIot.getInstance().saveTiming(timingObj, new CommonCallback() {
                    @Override
                    public void onSuccess(Object data, int code) {
                        super.onSuccess(data, code);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadingDialog();
                                ToastShow.showShort(getString(R.string.saved_successfully));
                                Intent intent = new Intent();
                                // Result code 2000 with an empty intent tells the calling screen
                                // that a save completed.
                                setResult(2000, intent);
                                canSave = true;
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadingDialog();
                                ToastShow.showShort(msg);
                                // On failure the screen stays open with its inputs intact and
                                // saving is enabled again.
                                canSave = true;
                            }
                        });
                    }
                });
            }
        });

        binding.time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current time unless a time is already set, in which case
                // that time on 2000-01-01 is parsed; the multiplication by 1000 treats the
                // Tools.getLongformatTime result as seconds.
                Calendar startDate = Calendar.getInstance();
                if (timer.getTime() != null && !timer.getTime().equals("")) {
                    startDate.setTimeInMillis(Long.parseLong(Tools.getLongformatTime("2000-01-01 " + timer.getTime() + ":00")) * 1000);
                }
                // Only the hour and minute columns are enabled and they wrap around; tapping
                // outside dismisses without changing the timer.
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // HH and mm give zero-padded 24-hour parts, so 8:05 pm is stored as
                        // "20:05".
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH");
                        String hour = simpleDateFormat1.format(date);

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm");
                        String minute = simpleDateFormat.format(date);
                        timer.setTime(hour + ":" + minute);
                        binding.timeText.setText(getAmTime(hour + ":" + minute));
                    }
                })
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setDate(startDate)
                        .build();
                pvTime.show();
            }
        });

        binding.model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.mode_selection));

                builder.setItems(EquipmentConfig.getSweeperP1modelArr(getContext()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row index is kept, not the label; at save it indexes
                        // sweeperP1modelDpArrDP.
                        modelSelect = which;
                        String model = EquipmentConfig.getSweeperP1modelArr(getContext())[which];
                        binding.modelText.setText(model);
                    }
                });

                builder.show();
            }
        });

        binding.level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.mode_selection));

                builder.setItems(EquipmentConfig.getSweeperP1levelArr(getContext()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row index is kept, not the label; at save it indexes
                        // sweeperP1levelDpArrDp.
                        levelSelect = which;
                        String level = EquipmentConfig.getSweeperP1levelArr(getContext())[which];
                        binding.levelText.setText(level);
                    }
                });

                builder.show();
            }
        });

        binding.repetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current repeat string goes out under "week"; the edited string comes back
                // through onActivityResult.
                Intent intent = new Intent(getActivity(), EquipmentTimingWeekActivity.class);
                intent.putExtra("week", timer.getLoops());
                startActivityForResult(intent, 1000);
            }
        });

    }

    private void upUi() {
        // New task defaults: current time, first mode, second level, no repeat; the time here is
        // not zero-padded (9:05 becomes "9:5"), which the integer parsing in getAmTime and the
        // save handler both accept.
        if (normalScene == null) {
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            timer.setTime(String.valueOf(hour) + ":" + String.valueOf(minute));
            binding.timeText.setText(getAmTime(timer.getTime()));

            modelSelect = 0;
            String model = EquipmentConfig.getSweeperP1modelArr(getContext())[modelSelect];
            binding.modelText.setText(model);
            levelSelect = 1;
            String level = EquipmentConfig.getSweeperP1levelArr(getContext())[levelSelect];
            binding.levelText.setText(level);

            timer.setLoops("0000000");
            binding.repetitionText.setText(getString(R.string.not_repeating));
            // Returning skips weekUi because the repeat label was set directly.
            return;
        }
        // 设置定时、时间重复
        ScenesBean.Triggers triggers = new Gson().fromJson(normalScene.getTriggers(), ScenesBean.Triggers.class);
        ScenesBean.Triggers.TriggersItemsBean triggersItemsBean = triggers.getItems().get(0);
        List<String> list = Arrays.asList(triggersItemsBean.getParams().getCron().split(" "));

        List<ScenesBean.ActionBean> actionBeans = new Gson().fromJson(normalScene.getActions(), new TypeToken<List<ScenesBean.ActionBean>>() {
        }.getType());
        // Seven fields means the one-shot quartz form "0 m h d M ? y", so the hour is field 2, the
        // minute is field 1 and the repeat string is all zeros.
        if (list.size() == 7) {
            timer.setLoops("0000000");
            String time = list.get(2) + ":" + list.get(1);
            timer.setTime(time);
            binding.timeText.setText(getAmTime(time));
        } else {
            // Otherwise the linux form "m h * * days": each weekday number in the last field sets
            // its position, with 7 folded onto 0 so both spellings of Sunday land at position 0;
            // "1,5" gives "0100010".
            String[] days = list.get(list.size() - 1).split(",");
            StringBuilder stringBuilder = new StringBuilder("0000000");
            for (int i = 0; i < days.length; i++) {
                int index = Integer.parseInt(days[i]);
                if (index == 7) {
                    index = 0;
                }
                stringBuilder.setCharAt(index, '1');
            }
            timer.setLoops(stringBuilder.toString());
            String time = list.get(1) + ":" + list.get(0);
            timer.setTime(time);
            binding.timeText.setText(getAmTime(time));
        }

        // Each setProperty action is matched back to a dialog row by finding its value in the dp
        // arrays; a value with no match leaves that selection at -1, so save will ask for a mode.
        for (int i = 0; i < actionBeans.size(); i++) {
            if (actionBeans.get(i).getParams().getPropertyName().equals("CleanModeWebTimer")) {
                String propertyValue = actionBeans.get(i).getParams().getPropertyValue();
                for (int j = 0; j < EquipmentConfig.sweeperP1modelDpArrDP.length; j++) {
                    if (EquipmentConfig.sweeperP1modelDpArrDP[j] == Integer.parseInt(propertyValue)) {
                        modelSelect = j;
                        String model = EquipmentConfig.getSweeperP1modelArr(getContext())[j];
                        binding.modelText.setText(model);
                        break;
                    }
                }
            }else if (actionBeans.get(i).getParams().getPropertyName().equals("FanLevelWebTimer")){
                String propertyValue = actionBeans.get(i).getParams().getPropertyValue();
                for (int j = 0; j < EquipmentConfig.sweeperP1levelDpArrDp.length; j++) {
                    if (EquipmentConfig.sweeperP1levelDpArrDp[j] == Integer.parseInt(propertyValue)) {
                        levelSelect = j;
                        String level = EquipmentConfig.getSweeperP1levelArr(getContext())[j];
                        binding.levelText.setText(level);
                        break;
                    }
                }
            }
        }

        weekUi();
    }

    private void weekUi() {
        // With no repeat string the label is left as it was.
        if (timer.getLoops() == null || timer.getLoops().equals("")) {
            return;
        }
        if (timer.getLoops().equals("0000000")) {
            binding.repetitionText.setText(getString(R.string.not_repeating));
        } else {
            List<String> strings = new LinkedList<>();
            // Only the first seven labels are used, joined with commas, so "0100010" shows the
            // Monday and Friday labels.
            for (int i = 0; i < 7; i++) {
                if (getWeek(i)) {
                    strings.add(weeks[i]);
                }
            }
            binding.repetitionText.setText(TextUtils.join(",", strings));
        }
    }

    /**
     * 获取第几天是否重复
     *
     * @param i 第几天
     */
    public Boolean getWeek(int i) {
        // A missing or empty string becomes all zeros so the indexing below works; i must be 0 to
        // 6.
        if (timer.getLoops() == null || timer.getLoops().equals("")) {
            timer.setLoops("0000000");
        }
        if (timer.getLoops().toCharArray()[i] == '0') {
            return false;
        }
        return true;
    }

    /**
     * Turns "H:M" into a 12-hour label with the AM/PM marker first, e.g. "20:05" gives "PM 08:05"
     * (marker text depends on locale); input that does not split into two parts gives "".
     */
    private String getAmTime(String time) {
        String[] split1 = time.split(":");
        if (split1.length != 2) {
            return "";
        }
        int hour = Integer.parseInt(split1[0]);
        int minute = Integer.parseInt(split1[1]);
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(Long.parseLong(Tools.getLongformatTime("2000-01-01 " + hour + ":" + minute + ":00")) * 1000);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("aa hh:mm");
        return simpleDateFormat.format(startDate.getTimeInMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 is handled, which the week screen sets on every toggle; backing
        // out without a toggle leaves the default result, so the days stay as they were.
        if (resultCode == 1000) {
            String week = data.getStringExtra("week");
            timer.setLoops(week);
            weekUi();
        }
    }
}
