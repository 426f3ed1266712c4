/*
 * Renders timed cleaning plans, each a NormalScene whose first condition and first action carry
 * the schedule and the cleaning settings. convert reads the time and weekday mask from the first
 * expression map of the first condition, and the level and mode values from the executor
 * properties of the first action, then turns each into localized text. An edit-mode flag swaps the
 * enable switch for delete and arrow controls, and setEditMode rebinds every row so the swap shows
 * at once.
 */
package com.brivilin.android.equipment.sweeperT1.adapter;

import android.text.TextUtils;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.appenum.SweeperT1LevelEnum;
import com.brivilin.android.base.bean.appenum.SweeperT1ModelEnum;
import com.calverex.smart.scene.model.NormalScene;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class T1CleanPlanAdapter extends BaseQuickAdapter<NormalScene, BaseViewHolder> {
    private boolean isEditMode;

    public T1CleanPlanAdapter() {
        super(R.layout.view_adapter_sweeper_t1_timeclean_plan);
        // Registering these ids makes the library report taps on the delete and switch views
        // through its child-click listener instead of as row clicks; the other constructor
        // registers none.
        addChildClickViewIds(R.id.delete);
        addChildClickViewIds(R.id.switchBtn);
    }

    public T1CleanPlanAdapter(int layoutResId, @Nullable List data) {
        super(R.layout.view_adapter_sweeper_t1_timeclean_plan, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, final NormalScene s) {

        // setGone(id, true) hides a view, so edit mode shows delete and the arrow and hides the
        // switch, and normal mode does the reverse.
        if (isEditMode) {
            baseViewHolder.setGone(R.id.delete, false);
            baseViewHolder.setGone(R.id.rightIcon, false);
            baseViewHolder.setGone(R.id.switchBtn, true);
        } else {
            baseViewHolder.setGone(R.id.delete, true);
            baseViewHolder.setGone(R.id.rightIcon, true);
            baseViewHolder.setGone(R.id.switchBtn, false);
        }
        Switch msSwitch = baseViewHolder.getView(R.id.switchBtn);
        // Set on every bind because a recycled row may still hold the previous plan's switch
        // state.
        if (s.isEnabled()) {
            msSwitch.setChecked(true);
        } else {
            msSwitch.setChecked(false);
        }
        getItemPosition(s);

        // The first condition must carry an expression map with a string "time" value in
        // hour:minute form for these casts and indexes.
        String time = (String) ((Map) s.getConditions().get(0).getExpr().get(0)).get("time");
        String[] result1 = time.split(":");
        // Single digits are zero-padded, so "7:5" becomes "07:05"; a value that does not split
        // into exactly two parts leaves the time view unchanged.
        if (result1 != null && result1.length == 2) {
            String hour = result1[0];
            String minute = result1[1];
            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            if (minute.length() == 1) {
                minute = "0" + minute;
            }
            baseViewHolder.setText(R.id.time, hour + ":" + minute);
        }
        //星期
        //得到是哪几天
        String loops = (String) ((Map) s.getConditions().get(0).getExpr().get(0)).get("loops");
        List<String> checkLoops = new LinkedList<>();
        // The mask is read one character per day for indexes 0 to 6, so loops must hold at least
        // seven characters; index 0 is Sunday and 6 is Saturday, e.g. "0111110" yields Monday to
        // Friday.
        for (int i = 0; i < 7; i++) {
            if (getWeek(loops, i)) {
                checkLoops.add(i + "");
            }
        }
        //拿到后转成周x
        List<String> cycleName = new LinkedList<>();
        for (int i = 0; i < checkLoops.size(); i++) {
            String string = checkLoops.get(i);
            switch (string) {
                case "0":
                    cycleName.add(getContext().getResources().getString(R.string.sunday));
                    break;
                case "1":
                    cycleName.add(getContext().getResources().getString(R.string.monday));
                    break;
                case "2":
                    cycleName.add(getContext().getResources().getString(R.string.tuesday));
                    break;
                case "3":
                    cycleName.add(getContext().getResources().getString(R.string.wednesday));
                    break;
                case "4":
                    cycleName.add(getContext().getResources().getString(R.string.thursday));
                    break;
                case "5":
                    cycleName.add(getContext().getResources().getString(R.string.friday));
                    break;
                case "6":
                    cycleName.add(getContext().getResources().getString(R.string.saturday));
                    break;
            }
        }
        // A mask with every day off yields no names and shows the not-repeating text; otherwise
        // the names are joined with six spaces.
        if (cycleName.size() == 0) {
            baseViewHolder.setText(R.id.tv_week1, getContext().getResources().getString(R.string.not_repeating));
        } else {
            baseViewHolder.setText(R.id.tv_week1, TextUtils.join("      ", cycleName));
        }
        TextView tvLEVEL = baseViewHolder.getView(R.id.tv_level);
        TextView tvMODEL = baseViewHolder.getView(R.id.t1_mop_model);
        // The three values are read by property key from the first action and must be strings, as
        // the casts require.
        String msType = (String) s.getActions().get(0).getExecutorProperty().get("4");
        String level = (String) s.getActions().get(0).getExecutorProperty().get("10");
        String model = (String) s.getActions().get(0).getExecutorProperty().get("105");
        SweeperT1LevelEnum sl = SweeperT1LevelEnum.parselevel(level);
        // An unrecognized level parses to null and leaves the level text as it was.
        if (sl != null) {
            switch (sl) {
                case TYPE_LOW_LEVEL:
                    tvLEVEL.setText(getContext().getResources().getString(R.string.low_gear));
                    break;
                case TYPE_MIDDLE_LEVEL:
                    tvLEVEL.setText(getContext().getResources().getString(R.string.mid_range));
                    break;
                case TYPE_HIGH_LEVEL:
                    tvLEVEL.setText(getContext().getResources().getString(R.string.upscale));
                    break;
                case TYPE_CLOSED_LEVEL:
                    tvLEVEL.setText(getContext().getResources().getString(R.string.text_out_water_one_level));
                    break;
            }
        }
        // A missing or unrecognized mode leaves the mode text unchanged, while a recognized mode
        // outside the four named cases clears it.
        if (model != null) {
            SweeperT1ModelEnum sm = SweeperT1ModelEnum.parseMop(model);
            if (sm != null) {
                switch (sm) {
                    case TYPE_STRONG_MODEL:
                        tvMODEL.setText(getContext().getString(R.string.strong_mode) + " (" + getContext().getString(R.string.five_minutes_backwash) + ")");
                        break;
                    case TYPE_DIALY_MODEL:
                        tvMODEL.setText(getContext().getString(R.string.daily_mode) + " (" + getContext().getString(R.string.ten_minutes_backwash) + ")");
                        break;
                    case TYPE_SOFT_MODEL:
                        tvMODEL.setText(getContext().getString(R.string.soft_mode) + " (" + getContext().getString(R.string.fifteen_minutes_backwash) + ")");
                        break;
                    case TYPE_QICKLY_MODEL:
                        tvMODEL.setText(getContext().getString(R.string.quick_drag_mode) + " (" + getContext().getString(R.string.finish_at_once) + ")");
                        break;
                    default:
                        tvMODEL.setText("");
                        break;
                }
            }
        }
    }

    /**
     * Any character other than '0', not only '1', counts as a selected day.
     */
    public Boolean getWeek(String loops, int position) {
        //因为从周天才是开始0，而正常到周天是7
        if (loops.toCharArray()[position] == '0') {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void setEditMode(boolean isEditMode) {
        // Rebinding every row makes each convert call apply the new flag.
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }
}
