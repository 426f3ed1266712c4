/*
 * Shows a dialog for adding or editing one feeding plan, where the user picks a time, some
 * weekdays and a portion of 10 to 150 grams. The three short show overloads fill in defaults and
 * call the full one, which resets the instance fields, inflates the layout and attaches listeners
 * that write the user's picks back into those fields. Pressing save checks the fields, packs them
 * into a HurlFoodPlanBean and passes it to the listener's onSave. The close button calls onDelete
 * when a plan id is set and onCancel when it is not. Each show() call overwrites the shared
 * fields, so one instance drives one open dialog at a time.
 */
package com.brivilin.android.equipment.hurlfood.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.bean.HurlFoodPlanBean;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.hurlfood.interf.HurlFoofTimingPlanListener;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 新增喂食计划
 */
public class AddFeedPlanDialog {

    /**
     * Day codes "1" to "7" toggled by the week boxes. Each show() starts a new list, so picks from
     * a dialog closed without saving do not carry over.
     */
    private List<String> selectDays;
    /**
     * Hour and minute are held as unpadded decimal strings such as "7" and "5". They are padded
     * only for display and for the duplicate-time check, and they go to the bean unpadded.
     */
    private String hour = "0";
    private String minute = "0";
    /**
     * Chosen portion in grams, from 10 to 150. A value of 0 means no portion is chosen yet, and
     * save refuses to continue while it is below 10.
     */
    private int footValue = 0;
    /**
     * Chip index from 1 to 15, where grams = index * 10; for example, index 3 is 30g.
     */
    private int footIndex = 0;
    /**
     * An id of 0 means a new plan. Any other value means an existing plan, which changes the
     * title, makes the close button delete the plan and skips the duplicate-time check.
     */
    private int id = 0;
    /**
     * Times of plans that already exist, in "HH:mm" form. They are used only to reject a new plan
     * at a taken time, and a null list skips that check.
     */
    private List<String> selectTimes;
    /**
     * Opens a new plan with no list of taken times, week -1 and no portion chosen.
     */
    public void show(Context context, String deviceId, HurlFoofTimingPlanListener planListener) {
        show(context, null, 0, deviceId, "0", "0", 0, -1, planListener);
    }

    /**
     * Opens a new plan that save will reject if its time is already in selectTimes.
     */
    public void show(Context context, List<String> selectTimes, String deviceId, int week, HurlFoofTimingPlanListener planListener){
        show(context, selectTimes, 0, deviceId, "0", "0", 0, week, planListener);
    }

    /**
     * Opens an existing plan by id with the given portion index. The hour and minute are passed as
     * "0", so the wheels start at 00:00.
     */
    public void show(Context context, int id, String deviceId, int feed_value, int week, HurlFoofTimingPlanListener planListener) {
        show(context, null, id, deviceId, "0", "0", feed_value, week, planListener);
    }

    /**
     * The hour and minute must parse as integers in the ranges 0 to 23 and 0 to 59, because
     * Integer.parseInt and the wheel positions depend on them. A non-numeric value throws a
     * NumberFormatException.
     */
    public void show(Context context, List<String> selectTimes, int id, String deviceId, String hour, String minute, int feed_value, int week, HurlFoofTimingPlanListener planListener) {
        this.id = id;
        footIndex = feed_value;
        footValue = 0;
        this.hour = hour;
        this.minute = minute;
        this.selectTimes = selectTimes;
        // Back presses and taps outside the window do not close the dialog. Only the buttons and
        // the outer R.id.item area close it.
        final Dialog builder = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        View sonItemView = View.inflate(context, R.layout.dialog_hurlfood_time_plan, null);
        // The labels are zero-padded and stored in order, so list index i is hour i; for example,
        // index 7 holds "07".
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }

        // For a new plan, the current clock time replaces the hour and minute that were passed in,
        // and the close label reads as cancel instead of delete.
        if (this.id == 0){
            Calendar calendar = Calendar.getInstance(); // 获取Calendar实例
            this.hour = calendar.get(Calendar.HOUR_OF_DAY) + "";
            this.minute = calendar.get(Calendar.MINUTE) + "";
            ((TextView)sonItemView.findViewById(R.id.close)).setText(context.getResources().getString(R.string.cancel));
        }
        selectDays = new ArrayList<>();

        ((TextView)sonItemView.findViewById(R.id.title)).setText(context.getString(this.id == 0? R.string.text_edit:R.string.edit_feeding_plan));
        ((TextView)sonItemView.findViewById(R.id.time)).setText((ConvertUtils.stringToInt(this.hour) < 10?"0":"") + this.hour + ":" + (ConvertUtils.stringToInt(this.minute) < 10?"0":"") + this.minute);
        WheelView wheelViewHours = sonItemView.findViewById(R.id.hour);
        wheelViewHours.setAdapter(new ArrayWheelAdapter<>(hours));
        wheelViewHours.setItemsVisibleCount(3);
        // The wheel index equals the hour value, so parsing the stored hour selects the matching
        // label.
        wheelViewHours.setCurrentItem(Integer.parseInt(this.hour));
        wheelViewHours.setCyclic(false);
        wheelViewHours.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index becomes the hour directly. The time label is then rebuilt with
                // padding; for example, index 7 with minute "5" shows "07:05".
                AddFeedPlanDialog.this.hour = index + "";
                ((TextView)sonItemView.findViewById(R.id.time)).setText((ConvertUtils.stringToInt(AddFeedPlanDialog.this.hour) < 10?"0":"") + AddFeedPlanDialog.this.hour + ":" + (ConvertUtils.stringToInt(AddFeedPlanDialog.this.minute) < 10?"0":"") + AddFeedPlanDialog.this.minute);
            }
        });

        List<String> minutes = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add("" + i);
            }
        }
        WheelView wheelViewMinutes = sonItemView.findViewById(R.id.minute);
        wheelViewMinutes.setAdapter(new ArrayWheelAdapter<>(minutes));
        wheelViewMinutes.setItemsVisibleCount(3);
        // The minute wheel is built the same way as the hour wheel: its 60 labels run "00" to
        // "59", and its index is the minute value.
        wheelViewMinutes.setCurrentItem(Integer.parseInt(this.minute));
        wheelViewMinutes.setCyclic(false);
        wheelViewMinutes.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The picked index becomes the minute, and the label is redrawn. With hour "9" and
                // index 0, the label shows "09:00".
                AddFeedPlanDialog.this.minute = index + "";
                ((TextView)sonItemView.findViewById(R.id.time)).setText((Integer.parseInt(AddFeedPlanDialog.this.hour) < 10?"0":"") + AddFeedPlanDialog.this.hour + ":" + (Integer.parseInt(AddFeedPlanDialog.this.minute) < 10?"0":"") + AddFeedPlanDialog.this.minute);
            }
        });

        // The boxes week1 to week7 map by position to the day codes "1" to "7" that are stored in
        // selectDays.
        CheckBox rbWeek1 = (CheckBox) sonItemView.findViewById(R.id.week1);
        CheckBox rbWeek2 = (CheckBox) sonItemView.findViewById(R.id.week2);
        CheckBox rbWeek3 = (CheckBox) sonItemView.findViewById(R.id.week3);
        CheckBox rbWeek4 = (CheckBox) sonItemView.findViewById(R.id.week4);
        CheckBox rbWeek5 = (CheckBox) sonItemView.findViewById(R.id.week5);
        CheckBox rbWeek6 = (CheckBox) sonItemView.findViewById(R.id.week6);
        CheckBox rbWeek7 = (CheckBox) sonItemView.findViewById(R.id.week7);

        rbWeek1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Membership is tracked through the view's selected state rather than its checked
                // state. A day code is added only while its box is unselected, so it never appears
                // twice, and a second tap removes it again.
                if (rbWeek1.isSelected()){
                    rbWeek1.setSelected(false);
                    selectDays.remove("1");
                }else {
                    rbWeek1.setSelected(true);
                    selectDays.add("1");
                }
            }
        });

        rbWeek2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbWeek2.isSelected()){
                    rbWeek2.setSelected(false);
                    selectDays.remove("2");
                }else {
                    rbWeek2.setSelected(true);
                    selectDays.add("2");
                }
            }
        });

        rbWeek3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbWeek3.isSelected()){
                    rbWeek3.setSelected(false);
                    selectDays.remove("3");
                }else {
                    rbWeek3.setSelected(true);
                    selectDays.add("3");
                }
            }
        });

        rbWeek4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbWeek4.isSelected()){
                    rbWeek4.setSelected(false);
                    selectDays.remove("4");
                }else {
                    rbWeek4.setSelected(true);
                    selectDays.add("4");
                }
            }
        });

        rbWeek5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbWeek5.isSelected()){
                    rbWeek5.setSelected(false);
                    selectDays.remove("5");
                }else {
                    rbWeek5.setSelected(true);
                    selectDays.add("5");
                }
            }
        });

        rbWeek6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbWeek6.isSelected()){
                    rbWeek6.setSelected(false);
                    selectDays.remove("6");
                }else {
                    rbWeek6.setSelected(true);
                    selectDays.add("6");
                }
            }
        });

        rbWeek7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbWeek7.isSelected()){
                    rbWeek7.setSelected(false);
                    selectDays.remove("7");
                }else {
                    rbWeek7.setSelected(true);
                    selectDays.add("7");
                }
            }
        });

        // The 15 chips are built in order, with tag i and a label of i * 10 grams. Each chip has a
        // grey text view (name) and a green text view (name1), and it is highlighted by showing
        // name1 and hiding name.
        TextView mFootValueText = (TextView) sonItemView.findViewById(R.id.footValue);
        LinearLayout footValueList = (LinearLayout) sonItemView.findViewById(R.id.footValueList);

        for (int i = 1; i <= 15; i++) {
            View itemView = View.inflate(context, R.layout.item_text, null);
            itemView.setTag(i);
            int num = i * 10;
            String valueText = "" + num;
            TextView name = itemView.findViewById(R.id.name);
            TextView name1 = itemView.findViewById(R.id.name1);
            name.setText(valueText);
            name1.setText(valueText);
            // The chip matching footIndex starts highlighted, e.g. feed_value 3 highlights 30g.
            // With an index out of range nothing is highlighted and footValue stays 0.
            if (num == footIndex * 10) {
                name.setTextColor(Color.parseColor("#ffffffff"));
                name.setBackgroundResource(R.drawable.circular_green);
                name.setVisibility(View.GONE);
                name1.setTextColor(Color.parseColor("#ffffffff"));
                name1.setBackgroundResource(R.drawable.circular_green);
                name1.setVisibility(View.VISIBLE);
                footValue = num;
                mFootValueText.setText(context.getResources().getString(R.string.about) + num + "g") ;
            }
            // A click first sets every chip back to grey and then highlights child footIndex - 1.
            // This works because the children are added in tag order, so tag 1 is child 0.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    footIndex = (int) view.getTag();
                    footValue = footIndex * 10;
                    for (int i = 0; i < footValueList.getChildCount(); i++) {
                        TextView name = footValueList.getChildAt(i).findViewById(R.id.name);
                        TextView name1 = footValueList.getChildAt(i).findViewById(R.id.name1);
                        name.setTextColor(AppApplication.getInstance().getColor(R.color.black));
                        name.setBackgroundResource(R.drawable.radius_28_gray_ffedeff2);
                        name.setVisibility(View.VISIBLE);
                        name1.setBackgroundResource(R.drawable.radius_28_gray_ffedeff2);
                        name1.setTextColor(AppApplication.getInstance().getColor(R.color.black));
                        name1.setVisibility(View.GONE);
                    }
                    TextView name = footValueList.getChildAt(footIndex - 1).findViewById(R.id.name);
                    TextView name1 = footValueList.getChildAt(footIndex - 1).findViewById(R.id.name1);
                    name.setTextColor(Color.parseColor("#ffffffff"));
                    name.setBackgroundResource(R.drawable.circular_green);
                    name.setVisibility(View.GONE);
                    name1.setTextColor(Color.parseColor("#ffffffff"));
                    name1.setBackgroundResource(R.drawable.circular_green);
                    name1.setVisibility(View.VISIBLE);
                    mFootValueText.setText(context.getResources().getString(R.string.about) + footValue + "g") ;
                }
            });
            footValueList.addView(itemView);
        }

        // Tapping the outer area closes the dialog without calling the listener.
        sonItemView.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // Swallows clicks so taps inside the content don't reach the outer dismiss area
        sonItemView.findViewById(R.id.itemInner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        sonItemView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A footValue below 10 means no chip was ever chosen, so nothing is saved.
                if (footValue < 10){
                    ToastShow.showShort(context.getString(R.string.choose_feeding_grams));
                    return;
                }
                // The time is padded to match the "HH:mm" entries in selectTimes; for example, "9"
                // and "0" become "09:00".
                String yt_hour = (Integer.parseInt(AddFeedPlanDialog.this.hour) < 10?"0":"") + AddFeedPlanDialog.this.hour;
                String yt_minute = (Integer.parseInt(AddFeedPlanDialog.this.minute) < 10?"0":"") + AddFeedPlanDialog.this.minute;
                if (AddFeedPlanDialog.this.selectTimes != null) {
                    // Only new plans are blocked at a taken time, so an edited plan may keep its
                    // own time.
                    if (AddFeedPlanDialog.this.selectTimes.contains(yt_hour + ":" + yt_minute) && AddFeedPlanDialog.this.id == 0) {
                        ToastShow.showShort(context.getResources().getString(R.string.hurlfood_this_time_has_plan));
                        return;
                    }
                }
                HurlFoodPlanBean bean = new HurlFoodPlanBean();
                bean.setDev_id(deviceId);
                // The week is passed through unchanged from show(), and it is -1 for the first
                // overload.
                bean.setWeek(week);
                bean.setId(AddFeedPlanDialog.this.id);
                // The bean receives this list object. The field is set to null afterwards rather
                // than cleared, so the bean's list is left intact.
                bean.setSelectDays(selectDays);
                bean.setHour(AddFeedPlanDialog.this.hour);
                bean.setMinute(AddFeedPlanDialog.this.minute);
                // dpstr carries the chip index while feed_value carries the grams; for example,
                // 30g gives {"FoodOut":3} and feed_value 30.
                bean.setDpstr("{\"FoodOut\":" + footValue/10 + "}");
                bean.setFeed_value(footValue);
                if (planListener != null)
                    planListener.onSave(bean);
                // The picks are reset only after a successful hand-off. The early returns above
                // leave the dialog open with its picks kept.
                footValue = 0;
                selectDays = null;
                builder.dismiss();
            }
        });

        // This button closes the dialog without calling any listener method.
        sonItemView.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        sonItemView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AddFeedPlanDialog.this.id != 0){
                    if (planListener != null)
                        planListener.onDelete(AddFeedPlanDialog.this.id);
                }else{
                    if (planListener != null)
                        planListener.onCancel();
                }
                builder.dismiss();
            }
        });

        // The window width is set to 80% of the screen width; for example, 1080 px gives 864 px.
        builder.addContentView(sonItemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = builder.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        builder.getWindow().setAttributes(lp);
        builder.show();
    }
}
