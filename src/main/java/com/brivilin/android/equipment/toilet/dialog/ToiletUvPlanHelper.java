/*
 * Shows two bottom-aligned DialogX sheets used when planning the toilet's timed tasks: one picks
 * an hour and minute on two wheels, the other picks extra weekdays from a checkbox list. Each
 * dialog reports back only through the CommonCallback it is given, calling onSuccess on confirm
 * and onCancel on cancel, and dismisses itself afterwards. The time dialog keeps the current wheel
 * choice in two static strings that onBind resets and the confirm click reads. The day dialog
 * writes each toggle into the passed beans, and setHasChooseDays turns the checked ones into a
 * comma-separated string.
 */
package com.brivilin.android.equipment.toilet.dialog;

import ando.widget.wheelview.WheelView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.equipment.sweeperT1.adapter.ArrayWheelAdapter_;
import com.brivilin.android.equipment.toilet.adapter.SterilizationInOtherDayAdapter;
import com.brivilin.android.equipment.toilet.bean.ChooseTimeBean;
import com.brivilin.android.equipment.toilet.bean.SterilizationInDaysBean;

import java.util.ArrayList;
import java.util.List;

public class ToiletUvPlanHelper {
    /**
     * Hold the current wheel selection as strings between onBind and the confirm click; being
     * static, they are shared by every time dialog opened from this class.
     */
    private static String hourStart = "0";
    private static String minuteStart = "0";

    /**
     * The hour and minute arguments must be plain numeric strings, because they are parsed to pick
     * the initial wheel rows; the chosen time reaches fun.onSuccess as a ChooseTimeBean.
     */
    public static void ToiletUvPlanDialog(Context context, String weekStr, String hour, String minute,String ensureTx, CommonCallback fun) {
        CustomDialog.build()
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_choose_time_toilet_plan) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        // Resetting to the passed time means a confirm without scrolling returns
                        // that time, and a choice left from an earlier dialog does not carry over.
                        hourStart = hour;
                        minuteStart = minute;
                        ((TextView) v.findViewById(R.id.tv_week)).setText(weekStr);
                        // Labels are zero-padded "00" to "23", so a row's index equals the hour it
                        // shows.
                        ArrayList<String> hourList = new ArrayList<>();
                        for (int i = 0; i < 24; i++) {
                            if (i < 10) {
                                hourList.add("0" + i);
                            } else {
                                hourList.add("" + i);
                            }
                        }
                        WheelView hour = (WheelView) v.findViewById(R.id.hourStart);
                        hour.setAdapter(new ArrayWheelAdapter_<>(hourList));
                        hour.setItemsVisibleCount(3);
                        hour.setOuterTextScale(false);
                        // Because index equals value, the parsed start string is the row to
                        // select: "7" selects index 7, labelled "07".
                        hour.setCurrentItem(Integer.parseInt(hourStart));
                        hour.setCyclic(false);
                        // Stores the padded label, for example "07"; the confirm click turns it
                        // back into 7.
                        hour.setOnItemSelectedListener(index -> {
                            hourStart = hourList.get(index) + "";
                        });

                        // Minutes follow the same scheme as hours: "00" to "59", with the index
                        // equal to the minute.
                        ArrayList<String> mininuteList = new ArrayList<>();
                        for (int i = 0; i <= 59; i++) {
                            if (i < 10) {
                                mininuteList.add("0" + i);
                            } else {
                                mininuteList.add("" + i);
                            }
                        }
                        WheelView minute = (WheelView) v.findViewById(R.id.minuteStart);
                        minute.setAdapter(new ArrayWheelAdapter_<>(mininuteList));
                        minute.setItemsVisibleCount(3);
                        minute.setOuterTextScale(false);
                        minute.setCurrentItem(Integer.parseInt(minuteStart));
                        minute.setCyclic(false);
                        minute.setOnItemSelectedListener(index -> {
                            minuteStart = mininuteList.get(index) + "";
                        });
                        //确定
                        TextView ensure = (TextView) v.findViewById(R.id.ensure);
                        ensure.setText(ensureTx);
                        ((GradientDrawable) ensure.getBackground().mutate()).setColor(context.getColor(R.color.color_FF6EC744));
                        ensure.setOnClickListener(v1 -> {
                            // The tap is ignored when DoubleUtils reports a fast repeat click,
                            // which keeps one confirm from delivering onSuccess twice.
                            if (DoubleUtils.isFastDoubleClick())return;
                            ChooseTimeBean timeBean = new ChooseTimeBean();
                            // A string that cannot be converted falls back to 0 for that field.
                            timeBean.hour = ConvertUtils.stringToInt(hourStart, 0);
                            timeBean.mininute = ConvertUtils.stringToInt(minuteStart, 0);
                            fun.onSuccess(timeBean);
                            dialog.dismiss();

                        });
                        //取消
                        TextView cancel = (TextView) v.findViewById(R.id.cancel);
                        ((GradientDrawable) cancel.getBackground().mutate()).setColor(context.getColor(R.color.color_1A000000));
                        cancel.setOnClickListener(v1 -> {
                            fun.onCancel();
                            dialog.dismiss();

                        });
                    }
                })
                .show();
    }

    /**
     * Lists the given day beans; confirming passes setHasChooseDays(beans) to onSuccess, which is
     * either a comma-separated day string or null.
     */
    public static void ToiletUvPlanInOtherDaysDialog(Context context, List<SterilizationInDaysBean> beans,CommonCallback fun) {
        CustomDialog.build()
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_sterilization_in_other_days) {

                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        RecyclerView rv = (RecyclerView) v.findViewById(R.id.rcl_plan_days);
                        SterilizationInOtherDayAdapter adapter = new SterilizationInOtherDayAdapter(context);

                        // A tap flips the row's checkbox and copies its new state into the same
                        // bean object. Because the adapter shows this same beans list,
                        // setHasChooseDays later sees the selection. Beans marked isOriginal
                        // cannot be toggled.
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            SterilizationInDaysBean item = beans.get(position);
                            if(item.isOriginal) return;
                            CheckBox cbTime = view.findViewById(R.id.cb_time);
                            cbTime.setChecked(!cbTime.isChecked());
                            item.checked = cbTime.isChecked();
                        });
                        //确定
                        TextView ensure = (TextView) v.findViewById(R.id.ensure);
                        ((GradientDrawable) ensure.getBackground().mutate()).setColor(context.getColor(R.color.color_FF6EC744));
                        ensure.setOnClickListener(v1 -> {
                            if (DoubleUtils.isFastDoubleClick())return;
                            fun.onSuccess(setHasChooseDays(beans));
                            dialog.dismiss();
                        });
                        //取消
                        TextView cancel = (TextView) v.findViewById(R.id.cancel);
                        ((GradientDrawable) cancel.getBackground().mutate()).setColor(context.getColor(R.color.color_1A000000));
                        cancel.setOnClickListener(v1 -> {
                            fun.onCancel();
                            dialog.dismiss();
                        });
                        // The adapter gets its data only after the click listeners above are
                        // wired.
                        rv.setLayoutManager(new LinearLayoutManager(context));
                        rv.setAdapter(adapter);
                        adapter.setData(beans);
                    }
                })
                .show();
    }

    /**
     * Joins the day of each checked, non-original bean with commas and drops the trailing comma:
     * days 1 and 3 checked give "1,3," and then "1,3". If TextUtil.isEmpty judges the builder
     * empty, null is returned instead.
     */
    private static String setHasChooseDays(List<SterilizationInDaysBean> beans){
        StringBuilder stringBuilder = new StringBuilder();
        for(SterilizationInDaysBean bean:beans){
            if(bean.isOriginal) continue;
            if(bean.checked){
                stringBuilder.append(bean.day);
                stringBuilder.append(",");
            }
        }
        if(TextUtil.isEmpty(stringBuilder))return null;
        return stringBuilder.substring(0,stringBuilder.length() - 1);
    }
}
