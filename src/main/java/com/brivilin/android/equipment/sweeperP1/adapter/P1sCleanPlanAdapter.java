/*
 * Binds timed cleaning plans to rows that show a time, repeat days, clean mode and fan level.
 * convert parses each plan's JSON trigger into cron fields and its JSON actions into property
 * name/value pairs. Device codes are mapped to labels through the index-aligned arrays in
 * EquipmentConfig. setEditMode switches every row between a delete view and an on/off switch.
 */
package com.brivilin.android.equipment.sweeperP1.adapter;

import android.text.TextUtils;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.ScenesBean;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.tyutils.EquipmentConfig;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class P1sCleanPlanAdapter extends BaseQuickAdapter<ScenesBean, BaseViewHolder> {
    /**
     * Read by convert; change it only through setEditMode so that visible rows are rebound.
     */
    private boolean isEditMode;

    // the layout argument is ignored; this adapter always uses its own item layout
    public P1sCleanPlanAdapter(int layoutResId, List<ScenesBean> data) {
        super(R.layout.view_adapter_sweeper_p1s_timeclean_plan, data);
    }

    /**
     * Only this constructor registers the delete and switch child-click ids, so rows built with
     * the two-argument constructor report no child clicks.
     */
    public P1sCleanPlanAdapter() {
        super(R.layout.view_adapter_sweeper_p1s_timeclean_plan);
        addChildClickViewIds(R.id.delete);
        addChildClickViewIds(R.id.switchBtn);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScenesBean scenesBean) {
        //编辑模式
        if (isEditMode) {
            // setGone(id, false) shows the view, so edit mode shows the delete button and right
            // icon and hides the switch.
            baseViewHolder.setGone(R.id.delete, false);
            baseViewHolder.setGone(R.id.rightIcon, false);
            baseViewHolder.setGone(R.id.switchBtn, true);
        } else {
            baseViewHolder.setGone(R.id.delete, true);
            baseViewHolder.setGone(R.id.rightIcon, true);
            baseViewHolder.setGone(R.id.switchBtn, false);
        }
        Switch switchBtn = (Switch) baseViewHolder.getView(R.id.switchBtn);
        if (scenesBean.isEnable()) {
            switchBtn.setChecked(true);
        } else {
            switchBtn.setChecked(false);
        }
        getItemPosition(scenesBean);
        // Only the cron string of the first trigger item is read.
        ScenesBean.Triggers trigg = new Gson().fromJson(scenesBean.getTriggers(), ScenesBean.Triggers.class);
        List<String> cronTrigger = Arrays.asList(trigg.getItems().get(0).getParams().getCron().split(" "));
        List<ScenesBean.ActionBean> actions = new Gson().fromJson(scenesBean.getActions(),
                new TypeToken<List<ScenesBean.ActionBean>>() {
                }.getType());
        String hour = "";
        String minutes = "";
        //判断是否为单次
        if (cronTrigger.size() == 7) {
            hour = cronTrigger.get(2);
            minutes = cronTrigger.get(1);
            baseViewHolder.setText(R.id.tv_week1, getContext().getResources().getString(R.string.not_repeating));
        } else {
            // In the shorter form, minutes are at index 0, the hour at index 1 and the last field
            // is a comma list of weekday codes, 0 for Sunday to 6 for Saturday. For example, "30 8
            // * * 1,3,5" gives minutes "30", hour "8" and Monday, Wednesday, Friday.
            String[] weeks = cronTrigger.get(cronTrigger.size() - 1).split(",");
            hour = cronTrigger.get(1);
            minutes = cronTrigger.get(0);
            List<String> weeks1 = new LinkedList<>();
            for (int i = 0; i < weeks.length; i++) {
                // Codes outside 0 to 6 add no label but still count toward weeks.length.
                switch (weeks[i]) {
                    case "0":
                        weeks1.add(getContext().getResources().getString(R.string.sunday));
                        break;
                    case "1":
                        weeks1.add(getContext().getResources().getString(R.string.monday));
                        break;
                    case "2":
                        weeks1.add(getContext().getResources().getString(R.string.tuesday));
                        break;
                    case "3":
                        weeks1.add(getContext().getResources().getString(R.string.wednesday));
                        break;
                    case "4":
                        weeks1.add(getContext().getResources().getString(R.string.thursday));
                        break;
                    case "5":
                        weeks1.add(getContext().getResources().getString(R.string.friday));
                        break;
                    case "6":
                        weeks1.add(getContext().getResources().getString(R.string.saturday));
                        break;
                }
            }
            // A list of seven codes is shown as "every day" rather than as seven day names.
            if (weeks.length == 7) {
                baseViewHolder.setText(R.id.tv_week1, getContext().getResources().getString(R.string.p1s_time_plan_everyday));
            } else {
                // The day names are joined with six spaces between them.
                baseViewHolder.setText(R.id.tv_week1, TextUtils.join("      ", weeks1));
            }
        }
        // Padding is applied only when both parts are present, so "8" and "5" become "08:05".
        if (!TextUtil.isEmpty(hour) && !TextUtil.isEmpty(minutes)) {
            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            if (minutes.length() == 1) {
                minutes = "0" + minutes;
            }
        }
        baseViewHolder.setText(R.id.time, hour + ":" + minutes);
        //根据类型转换dp 再对应字符串
        String cleanModel = "";
        for (int i = 0; i < actions.size(); i++) {
            // Each action sets one property; its value must parse as an integer.
            if (actions.get(i).getParams().getPropertyName().equals("CleanModeWebTimer")) {
                String propertyValue = actions.get(i).getParams().getPropertyValue();
                // DP codes and label arrays are matched by index, so the two arrays must stay
                // aligned. When no code matches, the clean mode text is left empty.
                baseViewHolder.setText(R.id.clean_type, "");
                for (int j = 0; j < EquipmentConfig.sweeperP1modelDpArrDP.length; j++) {
                    if (EquipmentConfig.sweeperP1modelDpArrDP[j] == Integer.parseInt(propertyValue)) {
                        cleanModel = EquipmentConfig.getSweeperP1modelArr(getContext())[j];
                        baseViewHolder.setText(R.id.clean_type, cleanModel);
                        break;
                    }
                }
            } else if (actions.get(i).getParams().getPropertyName().equals("FanLevelWebTimer")) {
                String propertyValue = actions.get(i).getParams().getPropertyValue();
                // The fan level label is set only when a code matches; no default text is written.
                for (int j = 0; j < EquipmentConfig.sweeperP1levelDpArrDp.length; j++) {
                    if (EquipmentConfig.sweeperP1levelDpArrDp[j] == Integer.parseInt(propertyValue)) {
                        cleanModel = EquipmentConfig.getSweeperP1levelArr(getContext())[j];
                        baseViewHolder.setText(R.id.clean_model, cleanModel);
                        break;
                    }
                }
            }
        }
    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // Rebinds every row so that convert applies the new visibility.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
