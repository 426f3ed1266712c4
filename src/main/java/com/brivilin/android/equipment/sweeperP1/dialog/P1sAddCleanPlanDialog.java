/*
 * Builds a dialog for creating or editing a timed cleaning plan: a start time from two wheels,
 * repeat weekdays from seven check boxes, and a cleaning mode and suction level from two radio
 * groups. When a `ScenesBean` is given, its triggers JSON is parsed for a space-separated cron
 * string that presets the time and weekdays. Its actions JSON presets the mode and level through
 * `setCleanModelselect` and `setCleanLevelselect`. These two setters use the radio-group fields,
 * so they work only after `show` has assigned them. The listeners write into the instance fields,
 * and confirm copies the fields into a `P1sCleanTimingBean` for `onEditComplete`. When editing,
 * the close button reports `onDelete`.
 */
package com.brivilin.android.equipment.sweeperP1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.P1sCleanTimingBean;
import com.brivilin.android.base.bean.ScenesBean;
import com.brivilin.android.base.bean.appenum.SweeperP1LevelEnum;
import com.brivilin.android.base.bean.appenum.SweeperP1MainModelEnum;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweeperP1.interf.P1sCleanTimingPlanListener;
import com.brivilin.android.equipment.sweeperT1.adapter.ArrayWheelAdapter;
import com.brivilin.android.tyutils.EquipmentConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class P1sAddCleanPlanDialog {

    /**
     * Kept as unpadded decimal strings such as "7". The time label pads them to two digits, and
     * confirm strips one leading zero from a two-digit form read from a cron string.
     */
    private String hour="0",minute="0";
    private RadioGroup radioGroupCleanLevel, radioGroupCleanModel;
    /**
     * These stay -1 until a radio button in the group becomes checked. `show` always checks the
     * first buttons after attaching the group listeners, so the listeners replace the -1 before
     * confirm can be pressed.
     */
    private int modelSelect=-1,levelSelect=-1;
    /**
     * Holds weekday codes as strings in click or parse order, not sorted. The toggle handlers add
     * a code only when its box is not already marked, so a box's code normally appears once.
     */
    private List<String> selectCycleDate = new ArrayList<>();

    /**
     * 重复日，0-6（0表示周天，其他都是按星期顺序取值，开始是星期天），多个重复日，用逗号隔开，例：1,3表示星期一和星期三重复；不重复为空
     */
    public void show(Context context , ScenesBean scenesBean, P1sCleanTimingPlanListener fun) {
        final Dialog dialog = new Dialog(context,R.style.CustomBottomSheetDialogTheme);
        // Back-press and outside touch cannot close the dialog. Only the confirm, `close_dialog`
        // and `close` buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_p1s_add_cleanplan_timing, null);

        RadioButton rb_clean_model1 = view.findViewById(R.id.rb_clean_model1);
        RadioButton rb_clean_level1 = view.findViewById(R.id.rb_clean_level1);
        CheckBox week1 = view.findViewById(R.id.week1);
        CheckBox week2 = view.findViewById(R.id.week2);
        CheckBox week3 = view.findViewById(R.id.week3);
        CheckBox week4 = view.findViewById(R.id.week4);
        CheckBox week5 = view.findViewById(R.id.week5);
        CheckBox week6 = view.findViewById(R.id.week6);
        CheckBox week7 = view.findViewById(R.id.week7);
        // Membership is tracked with the view's selected flag, not its checked state, and the list
        // change mirrors the flag. For example, clicking `week3` twice adds "3" and then removes
        // it. The flag and the list stay in step only while these handlers and the preset code are
        // the only things that change them.
        week1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(week1.isSelected()){
                    week1.setSelected(false);
                    selectCycleDate.remove("1");
                }else {
                    week1.setSelected(true);
                    selectCycleDate.add("1");
                }
            }
        });
        week2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(week2.isSelected()){
                    week2.setSelected(false);
                    selectCycleDate.remove("2");
                }else {
                    week2.setSelected(true);
                    selectCycleDate.add("2");
                }
            }
        });
        week3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(week3.isSelected()){
                    week3.setSelected(false);
                    selectCycleDate.remove("3");
                }else {
                    week3.setSelected(true);
                    selectCycleDate.add("3");
                }
            }
        });
        week4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(week4.isSelected()){
                    week4.setSelected(false);
                    selectCycleDate.remove("4");
                }else {
                    week4.setSelected(true);
                    selectCycleDate.add("4");
                }
            }
        });
        week5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(week5.isSelected()){
                    week5.setSelected(false);
                    selectCycleDate.remove("5");
                }else {
                    week5.setSelected(true);
                    selectCycleDate.add("5");
                }
            }
        });
        week6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(week6.isSelected()){
                    week6.setSelected(false);
                    selectCycleDate.remove("6");
                }else {
                    week6.setSelected(true);
                    selectCycleDate.add("6");
                }
            }
        });
        // The seventh box stands for code "0". It is the only box whose code differs from its
        // number.
        week7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(week7.isSelected()){
                    week7.setSelected(false);
                    selectCycleDate.remove("0");
                }else {
                    week7.setSelected(true);
                    selectCycleDate.add("0");
                }

            }
        });

        radioGroupCleanLevel = view.findViewById(R.id.rg_cleanlevel);
        radioGroupCleanModel = view.findViewById(R.id.rg_cleanmodel);

        radioGroupCleanLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id outside these four cases leaves `levelSelect` unchanged.
                switch(checkedId){
                    case R.id.rb_clean_level1:
                        levelSelect =  SweeperP1LevelEnum.TYPE_P1LEVEL_QUIET.level;
                        break;
                    case R.id.rb_clean_level2:
                        levelSelect = SweeperP1LevelEnum.TYPE_P1LEVEL_STANDARD.level;
                        break;
                    case R.id.rb_clean_level3:
                        levelSelect = SweeperP1LevelEnum.TYPE_P1LEVEL_POWERFUL.level;
                        break;
                    case R.id.rb_clean_level4:
                        levelSelect = SweeperP1LevelEnum.TYPE_P1LEVEL_SUPER.level;
                        break;
                }
            }
        });

        radioGroupCleanModel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId){
                    case R.id.rb_clean_model1:
                        modelSelect = SweeperP1MainModelEnum.TYPE_MAINMODEL_AUTOMATIC.modle;
                        break;
                    case R.id.rb_clean_model2:
                        modelSelect = SweeperP1MainModelEnum.TYPE_MAINMODELALONG_WALL.modle;
                        break;
                    case R.id.rb_clean_model3:
                        modelSelect = SweeperP1MainModelEnum.TYPE_MAINMODEL_LOCATION.modle;
                        break;
                    case R.id.rb_clean_model4:
                        modelSelect = SweeperP1MainModelEnum.TYPE_MAINMODEL_RANDOM.modle;
                        break;
                }
            }
        });

        // Labels run "00" to "23", so a wheel index equals the hour it shows. This lets the code
        // pass a parsed hour straight to `setCurrentItem` and store the index straight back as the
        // hour.
        List<String> HOUR = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                HOUR.add("0" + i);
            } else {
                HOUR.add("" + i);
            }
        }
        // For a new plan, the clock time is used and `close` is relabelled as cancel, because
        // without a scene it only dismisses. The first mode and level buttons are checked, which
        // fires the group listeners.
        if(scenesBean==null){
            Calendar ca = Calendar.getInstance();
            hour = ca.get(Calendar.HOUR_OF_DAY)+"";
            minute = ca.get(Calendar.MINUTE)+"";
            TextView close = view.findViewById(R.id.close);
            close.setText(context.getResources().getString(R.string.cancel));

            rb_clean_model1.setChecked(true);
            rb_clean_level1.setChecked(true);

        }else {
            // Only the first trigger is read. An empty items list throws
            // `IndexOutOfBoundsException`, and a missing cron string makes the split throw a
            // `NullPointerException`.
            ScenesBean.Triggers triggers =new Gson().fromJson( scenesBean.getTriggers() , ScenesBean.Triggers.class);
            ScenesBean.Triggers.TriggersItemsBean items = triggers.getItems().get(0);
            String cron = items.getParams().getCron();
            List<String> detailsTime= Arrays.asList(cron.split(" "));
            List<ScenesBean.ActionBean> actionBeans = new Gson().fromJson(scenesBean.getActions(),  new TypeToken<List<ScenesBean.ActionBean>>() {}.getType());
            // With seven space-separated fields the minute is the second field and the hour the
            // third, for example "0 30 7 ..." gives hour "7" and minute "30". Any other field
            // count is read as minute first, hour second and a comma-separated weekday list last,
            // so "30 7 * * 1,3" marks `week1` and `week3`.
            if (detailsTime.size()==7){//说明没有选择星期
                hour = detailsTime.get(2) ;
                minute = detailsTime.get(1) ;
            }else {
                //星期
                String[] detailsWeek = detailsTime.get(detailsTime.size()-1).split(",");
                for (int i = 0; i < detailsWeek.length; i++) {
                    // Tokens other than "0" to "6", such as "*", are skipped. Such a plan shows no
                    // weekday marked.
                    switch (detailsWeek[i]){
                        case "0":
                            selectCycleDate.add("0");
                            week7.setSelected(true);
                            break;
                        case "1":
                            selectCycleDate.add("1");
                            week1.setSelected(true);
                            break;
                        case "2":
                            selectCycleDate.add("2");
                            week2.setSelected(true);
                            break;
                        case "3":
                            selectCycleDate.add("3");
                            week3.setSelected(true);
                            break;
                        case "4":
                            selectCycleDate.add("4");
                            week4.setSelected(true);
                            break;
                        case "5":
                            selectCycleDate.add("5");
                            week5.setSelected(true);
                            break;
                        case "6":
                            selectCycleDate.add("6");
                            week6.setSelected(true);
                            break;


                    }
                }

                hour = detailsTime.get(1) ;
                minute = detailsTime.get(0) ;
            }
            // Default choices, replaced below when the plan carries a known mode or level.
            rb_clean_model1.setChecked(true);
            rb_clean_level1.setChecked(true);
            //清扫模式
            for (int i = 0; i < actionBeans.size(); i++) {
                // `Integer.parseInt` throws `NumberFormatException` on a non-numeric value. Only
                // values found in the config array reach the setter, and checking the radio button
                // there fires the group listener, which rewrites `modelSelect`. A later matching
                // action overrides an earlier one.
                if(actionBeans.get(i).getParams().getPropertyName().equals("CleanModeWebTimer")){
                    String result = actionBeans.get(i).getParams().getPropertyValue();
                    for (int j = 0; j < EquipmentConfig.sweeperP1modelDpArrDP.length; j++) {
                        if(EquipmentConfig.sweeperP1modelDpArrDP[j]==Integer.parseInt(result)){
                            setCleanModelselect(EquipmentConfig.sweeperP1modelDpArrDP[j]);
                            break;
                        }
                    }

                }
                //吸尘等级
                else if(actionBeans.get(i).getParams().getPropertyName().equals("FanLevelWebTimer")){
                    String result = actionBeans.get(i).getParams().getPropertyValue();
                    for (int j = 0; j < EquipmentConfig.sweeperP1levelDpArrDp.length; j++) {
                        if(EquipmentConfig.sweeperP1levelDpArrDp[j]==Integer.parseInt(result)){
                            setCleanLevelselect(EquipmentConfig.sweeperP1levelDpArrDp[j]);
                            break;
                        }
                    }



                }
            }

        }
        ((TextView)view.findViewById(R.id.time)).setText((Integer.parseInt(hour)<10?"0":"")+hour+":"+(Integer.parseInt(minute)<10?"0":"")+ minute);

        WheelView wv_center = view.findViewById(R.id.hour);
        wv_center.setAdapter(new ArrayWheelAdapter<String>(HOUR));

        wv_center.setItemsVisibleCount(3);
        // This works because the label index equals the hour. A cron hour "07" parses to 7 and
        // lands on label "07".
        wv_center.setCurrentItem(Integer.parseInt(hour));
        // Storing the index makes the hour unpadded, for example index 7 gives "7", which the
        // label shows as "07".
        wv_center.setOnItemSelectedListener((index)->{
            hour = index + "";
            ((TextView)view.findViewById(R.id.time)).setText((Integer.parseInt(hour)<10?"0":"")+hour+":"+(Integer.parseInt(minute)<10?"0":"")+ minute);

        });

        // The minute labels "00" to "59" follow the same index-equals-value rule as the hours.
        List<String> MINUTE =new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                MINUTE.add("0" + i);
            } else {
                MINUTE.add("" + i);
            }
        }
        WheelView wv_center2 = view.findViewById(R.id.minute);
        wv_center2.setAdapter(new ArrayWheelAdapter<String>(MINUTE));
        wv_center2.setCurrentItem(Integer.parseInt(minute));
        wv_center2.setItemsVisibleCount(3);
        wv_center2.setOnItemSelectedListener((index)->{
            minute = index + "";
            ((TextView)view.findViewById(R.id.time)).setText((Integer.parseInt(hour)<10?"0":"")+hour+":"+(Integer.parseInt(minute)<10?"0":"")+ minute);

        });

        view.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P1sCleanTimingBean timingBean = new P1sCleanTimingBean();
                if(scenesBean!=null){
                    timingBean.setSceneId(scenesBean.getSceneId());
                }
                //小时去掉前导0
                if(hour.startsWith("0") && hour.length()==2){
                    hour = hour.substring(1,2);
                }
                //分钟去掉前导0
                if(minute.startsWith("0") && minute.length()==2){
                    minute = minute.substring(1,2);
                }

                timingBean.setHour(hour);
                timingBean.setMinute(minute);
                timingBean.setLevelSelect(levelSelect);
                timingBean.setModelSelect(modelSelect);
                timingBean.setSelectDate(selectCycleDate);

                // The listener receives the bean before the dialog is dismissed.
                fun.onEditComplete(timingBean);
                dialog.dismiss();

            }
        });
        // Dismisses without calling the listener, whether the plan is new or being edited.
        view.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑已有计划时，close 表示删除
                if(scenesBean!=null){
                    fun.onDelete();
                }
                dialog.dismiss();
            }
        });
        // After adding the view, the window width is set to 80% of the width
        // `ScreenUtils.getScreenWidth` reports, for example 1080 gives 864.
        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int)( ScreenUtils.getScreenWidth(context ) * 0.8F);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }


    /**
     * Maps a level value back to its radio button through `SweeperP1LevelEnum.parseType`. An
     * unknown value, which gives null, changes nothing. Checking a button fires the group
     * listener, which stores that enum's level in `levelSelect`. It needs `show` to have set
     * `radioGroupCleanLevel` first, because otherwise the field is null and the call throws
     * `NullPointerException`.
     */
    public void setCleanLevelselect(int level) {
        SweeperP1LevelEnum type = SweeperP1LevelEnum.parseType(level);
        if(type!=null){
            switch (type){
                case TYPE_P1LEVEL_QUIET:
                    radioGroupCleanLevel.check(R.id.rb_clean_level1);
                    break;
                case TYPE_P1LEVEL_STANDARD:
                    radioGroupCleanLevel.check(R.id.rb_clean_level2);
                    break;
                case TYPE_P1LEVEL_POWERFUL:
                    radioGroupCleanLevel.check(R.id.rb_clean_level3);
                    break;
                case TYPE_P1LEVEL_SUPER:
                    radioGroupCleanLevel.check(R.id.rb_clean_level4);
                    break;
            }
        }
    }

    /**
     * Same as `setCleanLevelselect`, for the mode group, `SweeperP1MainModelEnum` and
     * `modelSelect`.
     */
    public void setCleanModelselect(int model) {
        SweeperP1MainModelEnum type = SweeperP1MainModelEnum.parseType(model);
        if(type!=null){
            switch (type){
                case TYPE_MAINMODEL_AUTOMATIC:
                    radioGroupCleanModel.check(R.id.rb_clean_model1);
                    break;
                case TYPE_MAINMODELALONG_WALL:
                    radioGroupCleanModel.check(R.id.rb_clean_model2);
                    break;
                case TYPE_MAINMODEL_LOCATION:
                    radioGroupCleanModel.check(R.id.rb_clean_model3);
                    break;
                case TYPE_MAINMODEL_RANDOM:
                    radioGroupCleanModel.check(R.id.rb_clean_model4);
                    break;
            }
        }
    }
}
