/*
 * Shows a dialog for setting a cleaning plan's time, weekdays, mode and water level, and hands the
 * choices to a T1CleanTimingPlanListener. show() builds the view and wires listeners that write
 * into the instance fields. It then either loads values from a given NormalScene (edit) or fills
 * defaults from the current clock (add). Two wheel pickers and the weekday boxes update hour,
 * minute and selectDays as the user taps, and the radio group listeners turn choices into enum
 * strings in mop and waterLevel. The confirm button packs these fields into a T1CleanTimingBean
 * for onEditComplete, while setT1Modelselect and setT1Levelselect drive the radio groups and so
 * depend on show() having found them.
 */
package com.brivilin.android.equipment.sweeperT1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.T1CleanTimingBean;
import com.brivilin.android.base.bean.appenum.SweeperT1LevelEnum;
import com.brivilin.android.base.bean.appenum.SweeperT1ModelEnum;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.ArrayWheelAdapter;
import com.brivilin.android.equipment.sweeperT1.interf.T1CleanTimingPlanListener;
import com.calverex.smart.scene.model.NormalScene;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Bottom-sheet styled dialog for adding a timed cleaning plan or editing an existing one. The
 * picked time, mop and water level are kept in fields, so they carry over if show() is
 * called again on the same instance.
 */
public class T1AddCleanPlanDialog {
    /**
     * Two-digit hour text shown in the time label and put into the bean; it is also turned back
     * into the hour wheel index with parseInt.
     */
    private String hour = "0";
    private String minute = "0";
    /**
     * Mode string taken from SweeperT1ModelEnum by the mode group listener; it stays empty until a
     * mode button becomes checked.
     */
    private String mop = "";
    /**
     * Water level string taken from SweeperT1LevelEnum, set only by the water level group
     * listener.
     */
    private String waterLevel = "";
    /**
     * The groups are kept in fields so that setT1Levelselect and setT1Modelselect can reach them
     * outside show().
     */
    private RadioGroup radioGroupWaterLevel;
    private RadioGroup radioGroupModel;
    /**
     * Seven '0'/'1' weekday flags: index 0 is toggled by the week7 box and indices 1 to 6 by week1
     * to week6.
     */
    private char[] selectDays = {'0', '0', '0', '0', '0', '0', '0'};
    /**
     * A non-null scenesBean opens that plan for editing and turns the close button into delete;
     * null opens a new plan. Back presses and outside taps are disabled, so only the dialog's own
     * buttons close it.
     */
    public void show(Context context, NormalScene scenesBean, T1CleanTimingPlanListener fun) {
        final Dialog builder = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        View sonItemView = View.inflate(context, R.layout.dialog_t1_add_cleanplan_timing, null);
        RadioButton rbWaterLevel1 = sonItemView.findViewById(R.id.rb_t1_water_level1);
        RadioButton rbModel1 = sonItemView.findViewById(R.id.rb_t1_model1);
        CheckBox rbWeek1 = sonItemView.findViewById(R.id.week1);
        CheckBox rbWeek2 = sonItemView.findViewById(R.id.week2);
        CheckBox rbWeek3 = sonItemView.findViewById(R.id.week3);
        CheckBox rbWeek4 = sonItemView.findViewById(R.id.week4);
        CheckBox rbWeek5 = sonItemView.findViewById(R.id.week5);
        CheckBox rbWeek6 = sonItemView.findViewById(R.id.week6);
        CheckBox rbWeek7 = sonItemView.findViewById(R.id.week7);
        // Each weekday box flips its selected state and writes the matching '1' or '0' into
        // selectDays, so the flags follow what the boxes show.
        rbWeek1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rbWeek1.isSelected()){
                    rbWeek1.setSelected(false);
                    selectDays[1] = '0';
                }else{
                    rbWeek1.setSelected(true);
                    selectDays[1] = '1';
                }
            }
        });
        rbWeek2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rbWeek2.isSelected()){
                    rbWeek2.setSelected(false);
                    selectDays[2] = '0';
                }else{
                    rbWeek2.setSelected(true);
                    selectDays[2] = '1';
                }
            }
        });
        rbWeek3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rbWeek3.isSelected()){
                    rbWeek3.setSelected(false);
                    selectDays[3] = '0';
                }else{
                    rbWeek3.setSelected(true);
                    selectDays[3] = '1';
                }
            }
        });
        rbWeek4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rbWeek4.isSelected()){
                    rbWeek4.setSelected(false);
                    selectDays[4] = '0';
                }else{
                    rbWeek4.setSelected(true);
                    selectDays[4] = '1';
                }
            }
        });
        rbWeek5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rbWeek5.isSelected()){
                    rbWeek5.setSelected(false);
                    selectDays[5] = '0';
                }else{
                    rbWeek5.setSelected(true);
                    selectDays[5] = '1';
                }
            }
        });
        rbWeek6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rbWeek6.isSelected()){
                    rbWeek6.setSelected(false);
                    selectDays[6] = '0';
                }else{
                    rbWeek6.setSelected(true);
                    selectDays[6] = '1';
                }
            }
        });
        // week7 maps to index 0 rather than 7, and the loading loop further down uses the same
        // mapping.
        rbWeek7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rbWeek7.isSelected()){
                    rbWeek7.setSelected(false);
                    selectDays[0] = '0';
                }else{
                    rbWeek7.setSelected(true);
                    selectDays[0] = '1';
                }
            }
        });
        radioGroupWaterLevel = sonItemView.findViewById(R.id.rg_cleanlevel);
        radioGroupModel = sonItemView.findViewById(R.id.rg_cleanmodel);
        // This listener fires for user taps and also for programmatic check() calls, which is how
        // setT1Levelselect and the default selection fill waterLevel.
        radioGroupWaterLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_t1_water_level1:
                        //低水量
                        waterLevel = SweeperT1LevelEnum.TYPE_LOW_LEVEL.level;
                        break;
                    case R.id.rb_t1_water_level2:
                        //中水量
                        waterLevel = SweeperT1LevelEnum.TYPE_MIDDLE_LEVEL.level;
                        break;
                    case R.id.rb_t1_water_level3:
                        //高水量
                        waterLevel = SweeperT1LevelEnum.TYPE_HIGH_LEVEL.level;
                        break;
                    case R.id.rb_t1_water_level4:
                        //关闭
                        waterLevel = SweeperT1LevelEnum.TYPE_CLOSED_LEVEL.level;
                        break;
                    default:
                        break;
                }
            }
        });
        radioGroupModel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_t1_model1:
                        //快速模式
                        mop = SweeperT1ModelEnum.TYPE_QICKLY_MODEL.mop;
                        break;
                    case R.id.rb_t1_model2:
                        //轻柔模式
                        mop = SweeperT1ModelEnum.TYPE_SOFT_MODEL.mop;
                        break;
                    case R.id.rb_t1_model3:
                        //日常模式
                        mop = SweeperT1ModelEnum.TYPE_DIALY_MODEL.mop;
                        break;
                    case R.id.rb_t1_model4:
                        //强力模式
                        mop = SweeperT1ModelEnum.TYPE_STRONG_MODEL.mop;
                        break;
                    default:
                        break;
                }
            }
        });

        // Hour labels run from 00 to 23 with each label at the index equal to its hour, so a wheel
        // index can be used directly as the hour.
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add("" + i);
            }
        }

        if (null != scenesBean){
            //解析时间
            String timeString = (String) ((Map) scenesBean.getConditions().get(0).getExpr().get(0)).get("time");
            String timeStrings[] = timeString.split(":");
            // Text without exactly one colon leaves hour and minute at whatever this instance held
            // before.
            if (timeStrings.length == 2) {
                hour = timeStrings[0];
                minute = timeStrings[1];
            }
            // The loops string replaces selectDays entirely, so its length decides how many flags
            // are later sent; for example 0100010 selects week1 and week5.
            selectDays = ((String) ((Map) scenesBean.getConditions().get(0).getExpr().get(0)).get("loops")).toCharArray();
            // Only '1' flags mark boxes as selected; an index above 6 falls into default and is
            // ignored.
            for (int i = 0; i < selectDays.length; i++) {
                char num = selectDays[i];
                switch (i) {
                    case 0:
                        if (String.valueOf(num).equals("1")) {
                            rbWeek7.setSelected(true);
                        }
                        break;
                    case 1:
                        if (String.valueOf(num).equals("1")) {
                            rbWeek1.setSelected(true);
                        }
                        break;
                    case 2:
                        if (String.valueOf(num).equals("1")) {
                            rbWeek2.setSelected(true);
                        }
                        break;
                    case 3:
                        if (String.valueOf(num).equals("1")) {
                            rbWeek3.setSelected(true);
                        }
                        break;
                    case 4:
                        if (String.valueOf(num).equals("1")) {
                            rbWeek4.setSelected(true);
                        }
                        break;
                    case 5:
                        if (String.valueOf(num).equals("1")) {
                            rbWeek5.setSelected(true);
                        }
                        break;
                    case 6:
                        if (String.valueOf(num).equals("1")) {
                            rbWeek6.setSelected(true);
                        }
                        break;
                    default:
                        break;
                }
            }

            // The first action's executor properties supply the mode under key 105 and the water
            // level under key 10. Checking the matching buttons lets the group listeners copy them
            // into mop and waterLevel.
            setT1Modelselect((String) scenesBean.getActions().get(0).getExecutorProperty().get("105"));
            setT1Levelselect((String) scenesBean.getActions().get(0).getExecutorProperty().get("10"));
        } else {
            // Add mode clears the weekday flags and starts at the current time; 9:05, for example,
            // gives hour 9 and minute 5 before padding.
            selectDays = new char[]{'0', '0', '0', '0', '0', '0', '0'};
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR_OF_DAY) + "";
            minute = calendar.get(Calendar.MINUTE) + "";
            ((TextView)sonItemView.findViewById(R.id.close)).setText(context.getResources().getString(R.string.cancel));
            // When this changes a group's selection, the group listeners run and set waterLevel to
            // the low level and mop to the quick mode.
            rbWaterLevel1.setChecked(true);
            rbModel1.setChecked(true);
        }

        // Pad to two digits so 9 becomes 09; both the label and parseInt for the wheels accept the
        // padded form.
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        ((TextView) sonItemView.findViewById(R.id.time)).setText(hour + ":" + minute);

        WheelView hourWheel = (WheelView) sonItemView.findViewById(R.id.hour);
        hourWheel.setAdapter(new ArrayWheelAdapter(hourList));
        hourWheel.setItemsVisibleCount(3);
        // parseInt of 07 gives 7, which is the index of the 07 label.
        hourWheel.setCurrentItem(Integer.parseInt(hour));
        hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // The wheel index is the hour itself, so index 5 gives 05; the label is then
                // rebuilt with the current minute.
                hour = String.valueOf(index);
                if (hour.length() == 1) {
                    hour = "0" + hour;
                }
                ((TextView) sonItemView.findViewById(R.id.time)).setText(hour + ":" + minute);
            }
        });

        // Minute labels run from 00 to 59, again with each index equal to its value.
        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minuteList.add("0" + i);
            } else {
                minuteList.add("" + i);
            }
        }
        WheelView minuteWheel = (WheelView) sonItemView.findViewById(R.id.minute);
        minuteWheel.setAdapter(new ArrayWheelAdapter(minuteList));
        minuteWheel.setItemsVisibleCount(3);
        minuteWheel.setCurrentItem(Integer.parseInt(minute));
        minuteWheel.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                minute = String.valueOf(index);
                if (minute.length() == 1) {
                    minute = "0" + minute;
                }
                ((TextView) sonItemView.findViewById(R.id.time)).setText(hour + ":" + minute);
            }
        });

        sonItemView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each flag becomes a one-character string in selectDays order, so the flags
                // 0100000 give [0, 1, 0, 0, 0, 0, 0].
                List<String> selectDateList = new ArrayList<>();
                for (int i = 0; i < selectDays.length; i++) {
                    selectDateList.add(String.valueOf(selectDays[i]));
                }
                T1CleanTimingBean t1CleanTimingBean = new T1CleanTimingBean();

                // Only an edited plan carries its scene into the bean; a new plan leaves it unset.
                if (scenesBean != null)
                    t1CleanTimingBean.setScenesBean(scenesBean);
                // Hour and minute are padded here as well, so a one-digit value still reaches the
                // bean as two digits.
                if (hour.length() == 1){
                    hour = "0"+hour;
                }
                if (minute.length() == 1){
                    minute = "0"+minute;
                }
                t1CleanTimingBean.setHour(hour);
                t1CleanTimingBean.setMinute(minute);
                t1CleanTimingBean.setLevelSelect(waterLevel);
                t1CleanTimingBean.setMop(mop);
                t1CleanTimingBean.setSelectDate(selectDateList);
                // The listener receives the bean before the dialog closes.
                fun.onEditComplete(t1CleanTimingBean);
                builder.dismiss();
            }
        });
        // Closes without calling the listener, in both add and edit mode.
        sonItemView.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // In edit mode this button deletes through onDelete before closing; in add mode it only
        // dismisses.
        sonItemView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(scenesBean != null){
                    fun.onDelete();
                }
                builder.dismiss();
            }
        });
        // Content fills the dialog window, which is then narrowed to 80% of the screen width; the
        // attributes are applied before show().
        builder.addContentView(sonItemView, new ViewGroup.LayoutParams(-1, -1));
        WindowManager.LayoutParams params = builder.getWindow().getAttributes();  //获取布局参数
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f); // 设置宽度
        builder.getWindow().setAttributes(params);  //设置生效
        builder.show();
    }

    /**
     * Maps a level string to its radio button, and checking it runs the group listener, which
     * updates waterLevel. When parselevel returns null nothing is checked and waterLevel keeps its
     * previous value. Relies on radioGroupWaterLevel having been assigned by show().
     */
    public void setT1Levelselect(String levelselect) {
        SweeperT1LevelEnum modelEnum = SweeperT1LevelEnum.parselevel(levelselect);
        if (modelEnum != null) {
            switch (modelEnum) {
                case TYPE_CLOSED_LEVEL:
                    radioGroupWaterLevel.check(R.id.rb_t1_water_level4);
                    break;
                case TYPE_LOW_LEVEL:
                    radioGroupWaterLevel.check(R.id.rb_t1_water_level1);
                    break;
                case TYPE_MIDDLE_LEVEL:
                    radioGroupWaterLevel.check(R.id.rb_t1_water_level2);
                    break;
                case TYPE_HIGH_LEVEL:
                    radioGroupWaterLevel.check(R.id.rb_t1_water_level3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps a mode string to its radio button the same way, updating mop through the group
     * listener. A null parse leaves mop unchanged, and radioGroupModel must already have been
     * assigned by show().
     */
    public void setT1Modelselect(String modelselect) {
        SweeperT1ModelEnum modelEnum = SweeperT1ModelEnum.parseMop(modelselect);
        if (modelEnum != null) {
            switch (modelEnum) {
                case TYPE_QICKLY_MODEL:
                    radioGroupModel.check(R.id.rb_t1_model1);
                    break;
                case TYPE_SOFT_MODEL:
                    radioGroupModel.check(R.id.rb_t1_model2);
                    break;
                case TYPE_DIALY_MODEL:
                    radioGroupModel.check(R.id.rb_t1_model3);
                    break;
                case TYPE_STRONG_MODEL:
                    radioGroupModel.check(R.id.rb_t1_model4);
                    break;
                default:
                    break;
            }
        }
    }
}
