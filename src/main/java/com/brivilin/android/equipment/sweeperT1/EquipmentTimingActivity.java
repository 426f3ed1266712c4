/*
 * Shows one device's timer scenes and lets the user switch them on or off, delete them, or open
 * them for editing. getList fetches every simple scene of the home whose id is stored in
 * preferences and keeps the whole list in normalScenes. It then rebuilds a row for each scene
 * whose first condition expression is a map and whose first action targets this device. Each row,
 * switch and delete button is tagged with the scene's index in that full list. Switch changes call
 * modifyScene and roll back on error, and deletions go through a confirm dialog and then reload.
 * The add screen opens for new or existing scenes, and the list reloads when that screen returns
 * result 2000.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttTimingBinding;
import com.brivilin.android.utils.CollectionUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.scene.api.IResultCallback;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.condition.SceneCondition;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 定时任务
 */
public class EquipmentTimingActivity extends BaseActivity {

    static final int pageRequestCode = 102;
    ActivityEquipmenttTimingBinding binding;
    EquipmentBean.DataBean equipmentBean;
    /**
     * Holds the full scene list from the last successful fetch, not just this device's scenes. The
     * integer tags on rows, switches and delete buttons are indexes into it, so it must only be
     * replaced together with a rebuild of the rows, as getList does.
     */
    List<NormalScene> normalScenes;
    /**
     * The title-bar toggle reads this flag for rows already shown, and getList reads it for the
     * rows it creates, so a reload keeps the current mode.
     */
    boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_timing, null, false);
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.icon_edit_record);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.timed_task));

        // The device must be passed under "equipmentBean"; initView and getList dereference it
        // without a null check.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        setContentView(binding.getRoot());

        binding.llText.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        // The fetch is asynchronous, so rows appear only in its callback; the listeners below are
        // set without waiting for it.
        getList();

        //编辑
        binding.titleBar.titleBarIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows already in the list are updated here; rows built later apply isEdit
                // themselves in getList.
                isEdit = !isEdit;
                binding.titleBar.titleBarIvRight.setImageResource(isEdit ? R.drawable.icon_editing_record : R.drawable.icon_edit_record);

                for (int i = 0; i < binding.list.getChildCount(); i++) {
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

        //添加定时任务
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EquipmentTimingAddActivity.class);
                intent.putExtra("equipmentBean", equipmentBean);
                // onActivityResult ignores the request code and reloads only on result 2000, which
                // the add screen sets after a successful save or modify.
                startActivityForResult(intent, 1000);
            }
        });

        // Only the model name LT1 changes the add button's background; other models keep the
        // layout's default.
        if ("LT1".equals(equipmentBean.getModel_name())) {
            binding.nextPage.setBackgroundResource(R.drawable.circular_yellow_eec65d);
        }
    }

    private void getList() {
        // The home id is stored in preferences as a string and parsed with Integer.parseInt, so a
        // missing or non-numeric value throws before the request is made.
        ThingHomeSdk.getSceneServiceInstance().baseService().getSimpleSceneAll(Integer.parseInt(mSavePreferencesData.getStringData("homeId")), new IResultCallback<List<NormalScene>>() {
            @Override
            public void onSuccess(List<NormalScene> scenes) {
                normalScenes = scenes;
                Log.e(TAG, "列表");

                // Clearing first means each reload replaces the rows instead of appending to them.
                binding.list.removeAllViews();
                for (int i = 0; i < normalScenes.size(); i++) {
                    // The home's scene list holds scenes for every device; only timer scenes whose
                    // first action targets this device get a row.
                    List<SceneCondition> conditions = normalScenes.get(i).getConditions();
                    // containsIndex guards against an empty condition or expression list. In that
                    // case firstExpr is null, the instanceof Map test fails, and the scene is
                    // skipped.
                    Object firstExpr = CollectionUtils.containsIndex(conditions, 0) && CollectionUtils.containsIndex(conditions.get(0).getExpr(), 0) ? conditions.get(0).getExpr().get(0) : null;
                    if (firstExpr instanceof Map && normalScenes.get(i).getActions().get(0).getEntityId().equals(equipmentBean.getDev_id())) {

                        View itemView = View.inflate(getContext(), R.layout.item_timing, null);
                        // The tag holds i, the index in normalScenes, not the row's position among
                        // the shown rows; the row click reads it back to pick the scene.
                        itemView.setTag(i);

                        // The timer map stores the time as an "HH:mm" string, as the add screen
                        // writes it, and getAmTime splits it into a period label and a 12-hour
                        // time.
                        String time = (String) ((Map) normalScenes.get(i).getConditions().get(0).getExpr().get(0)).get("time");
                        //获取时间
                        Map<String, String> am = getAmTime(time);
                        ((TextView) itemView.findViewById(R.id.am)).setText(am.get("am"));
                        ((TextView) itemView.findViewById(R.id.time)).setText(am.get("time"));

                        //编辑显示
                        if (isEdit) {
                            itemView.findViewById(R.id.delete).setVisibility(View.VISIBLE);
                            itemView.findViewById(R.id.rightIcon).setVisibility(View.VISIBLE);
                            itemView.findViewById(R.id.switchBtn).setVisibility(View.GONE);
                        } else {
                            itemView.findViewById(R.id.delete).setVisibility(View.GONE);
                            itemView.findViewById(R.id.rightIcon).setVisibility(View.GONE);
                            itemView.findViewById(R.id.switchBtn).setVisibility(View.VISIBLE);
                        }

                        //开关
                        Switch switchBtn = itemView.findViewById(R.id.switchBtn);
                        switchBtn.setChecked(normalScenes.get(i).isEnabled());
                        switchBtn.setTag(i);
                        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The tag gives the scene's index. The model is updated before the
                                // request so that the scene sent carries the new enabled state.
                                int index = (int) buttonView.getTag();
                                normalScenes.get(index).setEnabled(isChecked);
                                // These values are captured as finals so the error callback can
                                // roll back this exact scene and switch and reattach this same
                                // listener.
                                final NormalScene changedScene = normalScenes.get(index);
                                final CompoundButton button = buttonView;
                                final boolean enabled = isChecked;
                                final CompoundButton.OnCheckedChangeListener listener = this;

                                ThingHomeSdk.getSceneServiceInstance().baseService().modifyScene(true, normalScenes.get(index).getId(), normalScenes.get(index), new IResultCallback<NormalScene>() {
                                    @Override
                                    public void onSuccess(NormalScene scene) {
                                        Log.e(TAG, "列表");
                                    }

                                    @Override
                                    public void onError(String errorCode, String errorMessage) {
                                        Log.e(TAG, "列表");
                                        // On failure the model and the switch are put back. The
                                        // listener is detached while the switch is reset so that
                                        // setChecked does not fire another modifyScene, and then
                                        // it is reattached.
                                        changedScene.setEnabled(!enabled);
                                        button.setOnCheckedChangeListener(null);
                                        button.setChecked(!enabled);
                                        button.setOnCheckedChangeListener(listener);
                                        ToastShow.showShort(errorCode + "：" + errorMessage);
                                    }
                                });
                            }
                        });

                        //删除
                        View view = itemView.findViewById(R.id.delete);
                        view.setTag(i);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index is read from the tag at click time and passed to
                                // delete only after the user confirms in the dialog.
                                int index = (int) v.getTag();
                                TipDialog.show(getContext(), getString(R.string.whether_delete_timed_task), new CommonCallback() {
                                    @Override
                                    public void onNext() {
                                        super.onNext();
                                        delete(index);
                                    }
                                });

                            }
                        });

                        //编辑点击
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int index = (int) v.getTag();
                                Intent intent = new Intent(getActivity(), EquipmentTimingAddActivity.class);
                                intent.putExtra("equipmentBean", equipmentBean);
                                // The whole scene is passed so the add screen can prefill its
                                // fields and keep the scene's id and enabled state when saving.
                                intent.putExtra("normalScene", normalScenes.get(index));
                                startActivityForResult(intent, 1000);
                            }
                        });

                        binding.list.addView(itemView);
                    }
                }

                // This runs after the rows are built, so the count covers only the rows shown
                // for this device.
                if (binding.list.getChildCount() == 0) {
                    binding.listWrapper.setVisibility(View.GONE);
                    binding.deviceNoTimingTask.setVisibility(View.VISIBLE);
                } else {
                    binding.listWrapper.setVisibility(View.VISIBLE);
                    binding.deviceNoTimingTask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastShow.showShort(errorCode + "：" + errorMessage);
            }
        });
    }

    private void delete(int index) {
        // Deletes by scene id under the device's home_id. On success getList reloads, so the rows
        // and their index tags match the new list.
        ThingHomeSdk.getSceneServiceInstance().baseService().deleteSceneWithHomeId(Long.parseLong(equipmentBean.getHome_id()), normalScenes.get(index).getId(), new IResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                getList();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Returns a map with "am" (the morning or afternoon label) and "time" (a 12-hour "hh:mm").
     * Input that does not split into exactly two parts on ':' gives empty strings for both, and
     * non-numeric parts make parseInt throw.
     */
    private Map<String, String> getAmTime(String time) {
        String[] asd = time.split(":");
        Map<String, String> map = new HashMap<>();
        if (asd.length != 2) {
            map.put("time", "");
            map.put("am", "");
            return map;
        }

        int hour = Integer.parseInt(asd[0]);
        int minute = Integer.parseInt(asd[1]);
        Calendar calendarTime = Calendar.getInstance();
        String timeT = " " + hour + ":" + minute + ":00";

        // The time is placed on a fixed day and converted through Tools.getLongformatTime, whose
        // result is treated as seconds and scaled to milliseconds. For "14:05" the string is
        // "2000-01-01 14:5:00", AM_PM becomes 1, and the text is "02:05" with the afternoon label.
        calendarTime.setTimeInMillis(Long.parseLong(Tools.getLongformatTime("2000-01-01" + timeT)) * 1000L);
        int i = calendarTime.get(Calendar.AM_PM);// 0表示上午，即为AM；1表示下午，即为pm
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
        map.put("time", sdf.format(calendarTime.getTime()));
        if (i == 0) {
            //上午
            map.put("am", getString(R.string.morning));
        } else {
            map.put("am", getString(R.string.afternoon));
        }

        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child that returns 2000 triggers a full reload.
        if (resultCode == 2000) {
            getList();
        }
    }
}
