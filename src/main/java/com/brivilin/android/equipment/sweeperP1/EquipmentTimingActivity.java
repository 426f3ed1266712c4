/*
 * Lists the timed tasks of one device, lets the user switch each task on or off, delete it, or
 * open it for editing, and opens a separate screen to add new ones. The device comes in as an
 * intent extra and its id drives every request. Loading is a two-step chain: the first request
 * gives the scene ids, the second gives their details, and the rows are then rebuilt on the UI
 * thread. The edit, delete and switch actions each end in a fresh call to getList, and so does a
 * result code of 2000 from the add/edit screen, so the list is always redrawn from the server.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.ScenesBean;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityEquipmenttTimingBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Rows are plain views added to binding.list rather than an adapter, so each rebuild drops and
 * recreates every row. Each row holds its index into scenesList as a tag.
 */
public class EquipmentTimingActivity extends BaseActivity {
    ActivityEquipmenttTimingBinding binding;
    /**
     * Read from the intent before initView runs; getList dereferences it straight away for the
     * device id.
     */
    EquipmentBean.DataBean equipmentBean;
    /**
     * Replaced as a whole on each reload; row tags are indices into this list, and they stay valid
     * because the rows are rebuilt in the same pass.
     */
    List<ScenesBean> scenesList;
    /**
     * Edit mode flag; shared by the title-bar toggle and the row builder so rows created after a
     * reload keep the current mode.
     */
    boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated detached and only becomes the content view at setContentView
        // below.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_timing, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.timed_task));
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.icon_edit_record);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());

        binding.llText.setVisibility(View.GONE);
        // Must come after equipmentBean is read, because initView starts the first load.
        initView();
    }

    private void initView() {
        getList();
        binding.titleBar.titleBarIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling only updates rows that already exist; rows built later read isEdit
                // themselves.
                isEdit = !isEdit;
                binding.titleBar.titleBarIvRight.setImageResource(isEdit ? R.drawable.icon_editing_record : R.drawable.icon_edit_record);
                for (int i = 0; i < binding.list.getChildCount(); i++) {
                    // In edit mode the delete and arrow icons replace the enable switch; outside
                    // it the reverse.
                    if (isEdit) {
                        binding.list.getChildAt(i).findViewById(R.id.delete).setVisibility(View.VISIBLE);
                        binding.list.getChildAt(i).findViewById(R.id.rightIcon).setVisibility(View.VISIBLE);
                        binding.list.getChildAt(i).findViewById(R.id.switchBtn).setVisibility(View.GONE);
                    } else {
                        binding.list.getChildAt(i).findViewById(R.id.delete).setVisibility(View.GONE);
                        binding.list.getChildAt(i).findViewById(R.id.rightIcon).setVisibility(View.GONE);
                        binding.list.getChildAt(i).findViewById(R.id.switchBtn).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EquipmentTimingAddActivity.class);
                intent.putExtra("equipmentBean", equipmentBean);
                // The add screen is expected to answer with result code 2000 to trigger a reload
                // in onActivityResult.
                startActivityForResult(intent, 1000);
            }
        });
    }

    static final int pageRequestCode = 102;

    private void getList() {
        // The dialog is closed either by an onError branch or after the rows are built, so each
        // path of the chain ends it.
        showLoadingDialog();
        FyIot.getInstance().timingList(equipmentBean.getDev_id(), new CommonCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                super.onSuccess(data, code);
                List<String> ids = new LinkedList<String>();
                // First step: keep only the ids of scenes whose "name" equals this device's id. If
                // "scenes" is absent, ids stays empty and the detail request is still made with an
                // empty list.
                JSONArray scenesJsonArray = JSON.parseObject(data.toString()).getJSONArray("scenes");
                if (scenesJsonArray != null) {
                    for (int i = 0; i < scenesJsonArray.size(); i++) {
                        JSONObject scenesObj = scenesJsonArray.getJSONObject(i);
                        if (scenesObj.getString("name").equals(equipmentBean.getDev_id())) {
                            ids.add(scenesObj.getString("id"));
                        }
                    }
                }

                // Second step: fetch full scene details for the collected ids; the response is a
                // JSON array parsed into ScenesBean objects.
                FyIot.getInstance().timingListInfo(ids, new CommonCallback() {
                    @Override
                    public void onSuccess(Object data, int code) {
                        super.onSuccess(data, code);
                        Gson gson = new Gson();
                        scenesList = gson.fromJson(data.toString(), new TypeToken<List<ScenesBean>>() {
                        }.getType());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Rows are cleared first so a reload never duplicates entries.
                                binding.list.removeAllViews();
                                for (int i = 0; i < scenesList.size(); i++) {
                                    ScenesBean item = scenesList.get(i);

                                    Gson gsonItem = new Gson();
                                    // Triggers and actions are stored as JSON strings inside each
                                    // scene and are parsed here per row.
                                    ScenesBean.Triggers triggers = gsonItem.fromJson(item.getTriggers(), ScenesBean.Triggers.class);
                                    List<ScenesBean.ActionBean> actionBeans = gsonItem.fromJson(item.getActions(), new TypeToken<List<ScenesBean.ActionBean>>() {
                                    }.getType());

                                    View convertView = View.inflate(getContext(), R.layout.p1s_item_timing, null);
                                    convertView.setTag(i);
                                    // Only the first trigger is used; its cron expression is split
                                    // on single spaces into fields.
                                    List<String> stringList = Arrays.asList(triggers.getItems().get(0).getParams().getCron().split(" "));
                                    String time;
                                    // A quartz cron has a leading seconds field, so minute and
                                    // hour sit one place further right. For example "0 30 7 * * ?"
                                    // gives fields 2 and 1, "7:30", while "30 7 * * *" gives
                                    // fields 1 and 0, also "7:30".
                                    if (triggers.getItems().get(0).getParams().getCronType().equals("quartz_cron")) {
                                        time = stringList.get(2) + ":" + stringList.get(1);
                                    } else {
                                        time = stringList.get(1) + ":" + stringList.get(0);
                                    }
                                    // Turns the 24-hour "H:M" string into a 12-hour clock text and
                                    // a morning/afternoon label.
                                    Map<String, String> stringMap = getAmTime(time);
                                    ((TextView) convertView.findViewById(R.id.am)).setText(stringMap.get("am"));
                                    ((TextView) convertView.findViewById(R.id.time)).setText(stringMap.get("time"));

                                    if (isEdit) {
                                        convertView.findViewById(R.id.delete).setVisibility(View.VISIBLE);
                                        convertView.findViewById(R.id.rightIcon).setVisibility(View.VISIBLE);
                                        convertView.findViewById(R.id.switchBtn).setVisibility(View.GONE);
                                    } else {
                                        convertView.findViewById(R.id.delete).setVisibility(View.GONE);
                                        convertView.findViewById(R.id.rightIcon).setVisibility(View.GONE);
                                        convertView.findViewById(R.id.switchBtn).setVisibility(View.VISIBLE);
                                    }

                                    //启用开关
                                    Switch aSwitch = convertView.findViewById(R.id.switchBtn);
                                    // The checked state is set before the listener is attached, so
                                    // filling the row does not send a switch request.
                                    aSwitch.setChecked(item.isEnable());
                                    aSwitch.setTag(i);
                                    aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            // The tag gives the index into scenesList for the
                                            // scene this switch belongs to.
                                            int position = (int) buttonView.getTag();
                                            FyIot.getInstance().timingSetSwitch(scenesList.get(position).getSceneId(), isChecked, new CommonCallback() {
                                                @Override
                                                public void onError(String error, int errorCode) {
                                                    super.onError(error, errorCode);
                                                    // A failed request reloads the list, so the
                                                    // rows show the server's state again.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            getList();
                                                        }
                                                    });
                                                }
                                            });
                                            // The local flag is updated right after the request is
                                            // sent.
                                            scenesList.get(position).setEnable(isChecked);
                                        }
                                    });
                                    //删除按钮
                                    View delete = convertView.findViewById(R.id.delete);
                                    // The delete and row-click handlers also use their tag as the
                                    // index into scenesList.
                                    delete.setTag(i);
                                    delete.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int position = (int) v.getTag();
                                            // Nothing is sent until the user confirms in the
                                            // dialog; onNext is the confirm path.
                                            TipDialog.show(getContext(), getString(R.string.whether_delete_timed_task), new CommonCallback() {
                                                @Override
                                                public void onNext() {
                                                    super.onNext();
                                                    // Only success is handled; the row stays as it is
                                                    // until the reload runs.
                                                    FyIot.getInstance().timingDelete(scenesList.get(position).getSceneId(), new CommonCallback() {
                                                        @Override
                                                        public void onSuccess(Object data, int code) {
                                                            super.onSuccess(data, code);
                                                            // The list is reloaded once the delete
                                                            // request has completed.
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getList();
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });

                                    //编辑
                                    convertView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int position = (int) v.getTag();
                                            Intent intent = new Intent(getActivity(), EquipmentTimingAddActivity.class);
                                            intent.putExtra("equipmentBean", equipmentBean);
                                            // Passing the scene puts the add screen into editing
                                            // this task; the request code is the same as for
                                            // adding.
                                            intent.putExtra("scene", scenesList.get(position));
                                            startActivityForResult(intent, 1000);
                                        }
                                    });

                                    binding.list.addView(convertView);
                                }
                                // Closed only after every row is added.
                                closeLoadingDialog();
                            }
                        });
                    }

                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        closeLoadingDialog();
                    }
                });
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                closeLoadingDialog();
            }
        });
    }

    /**
     * Returns a map with "time" (hh:mm, 12-hour) and "am" (a localized morning/afternoon string).
     * The hour decides which label is used.
     */
    private Map<String, String> getAmTime(String time) {
        String[] times = time.split(":");
        Map<String, String> map = new HashMap<>();
        // Input without exactly one colon yields empty strings for both keys rather than an
        // exception.
        if (times.length != 2) {
            map.put("time", "");
            map.put("am", "");
            return map;
        }
        // Integer.parseInt throws NumberFormatException if a cron field is not numeric, for
        // example "*".
        int hour = Integer.parseInt(times[0]);
        int minute = Integer.parseInt(times[1]);

        Calendar calendar = Calendar.getInstance();
        // Builds a date-time on a fixed day only to read the hour; the helper's result is parsed
        // as seconds and multiplied by 1000 for milliseconds. The default time zone is used both
        // ways, so the hour is kept.
        calendar.setTimeInMillis(Long.parseLong(Tools.getLongformatTime("2000-01-01 " + hour + ":" + minute + ":00")) * 1000);
        int isAM = calendar.get(Calendar.AM_PM);
        // "hh" is the 12-hour field, so 19:05 becomes "07:05" with the afternoon label, and 0:00
        // becomes "12:00" with the morning label.
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm");
        String dateString = formatter.format(calendar.getTime());

        map.put("time", dateString);
        if (isAM == Calendar.AM) {
            map.put("am", getString(R.string.morning));
        } else {
            map.put("am", getString(R.string.afternoon));
        }
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so both the add and the edit flow reload on 2000 and
        // any other result leaves the list as it is.
        if (resultCode == 2000) {
            getList();
        }
    }
}
