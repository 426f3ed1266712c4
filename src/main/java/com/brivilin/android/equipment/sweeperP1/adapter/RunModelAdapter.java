/*
 * Binds a list of option strings to rows with a checkbox. Exactly one row is checked: the one
 * whose position equals selectIndex. type picks how each string is labelled. For the mop
 * clean-interval type it is parsed as a mode enum, for the level type as a level enum, and for any
 * other type it is shown as is.
 */
package com.brivilin.android.equipment.sweeperP1.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.appenum.SweeperT1LevelEnum;
import com.brivilin.android.base.bean.appenum.SweeperT1ModelEnum;
import com.brivilin.android.equipment.sweeperP1.dialog.SelectRunModelLevelDialog;

import java.util.List;

public class RunModelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 3:清洁模式
     * 4:风机档位
     * 其他:直接显示文字
     */
    private int type;
    /**
     * Defaults to 0, so the first row is checked until set.
     */
    private int selectIndex;

    // the layout argument is ignored; this adapter always uses its own item layout
    public RunModelAdapter(int layoutResId, List<String> data) {
        super(R.layout.view_adapter_sweeper_p1s_runmodel, data);
        addChildClickViewIds(R.id.cb_box);
    }

    public RunModelAdapter() {
        super(R.layout.view_adapter_sweeper_p1s_runmodel);
        addChildClickViewIds(R.id.cb_box);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        CheckBox checkBox = baseViewHolder.getView(R.id.cb_box);
        // The row's position is found by looking up the bound string in the data list.
        int pos = getItemPosition(s);
        if (selectIndex == pos) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        if (type == SelectRunModelLevelDialog.TYPE_T1_MOP_CLEAN_INTERVAL) {
            // An unrecognised string gives null here and leaves the name text as it is.
            SweeperT1ModelEnum sweeperT1ModelEnum = SweeperT1ModelEnum.parseType(s);
            if (sweeperT1ModelEnum != null) {
                String text = "";
                switch (sweeperT1ModelEnum) {
                    case TYPE_STRONG_MODEL:
                        // Each mode label gets its backwash interval added in parentheses, for
                        // example "Strong mode (5 minutes backwash)" if those are the string
                        // values.
                        text = getContext().getString(R.string.strong_mode) + " ("
                                + getContext().getString(R.string.five_minutes_backwash) + ")";
                        break;
                    case TYPE_DIALY_MODEL:
                        text = getContext().getString(R.string.daily_mode) + " ("
                                + getContext().getString(R.string.ten_minutes_backwash) + ")";
                        break;
                    case TYPE_SOFT_MODEL:
                        text = getContext().getString(R.string.soft_mode) + " ("
                                + getContext().getString(R.string.fifteen_minutes_backwash) + ")";
                        break;
                    case TYPE_QICKLY_MODEL:
                        text = getContext().getString(R.string.quick_drag_mode) + " ("
                                + getContext().getString(R.string.finish_at_once) + ")";
                        break;
                }
                baseViewHolder.setText(R.id.name, text);
            }
        } else if (type == SelectRunModelLevelDialog.TYPE_T1_LEVEL) {
            SweeperT1LevelEnum levelEnum = SweeperT1LevelEnum.parseType(s);
            if (levelEnum != null) {
                String windLevelText = "";
                switch (levelEnum) {
                    case TYPE_LOW_LEVEL:
                        windLevelText = getContext().getString(R.string.low_gear);
                        break;
                    case TYPE_MIDDLE_LEVEL:
                        windLevelText = getContext().getString(R.string.mid_range);
                        break;
                    case TYPE_HIGH_LEVEL:
                        windLevelText = getContext().getString(R.string.upscale);
                        break;
                    case TYPE_CLOSED_LEVEL:
                        windLevelText = getContext().getString(R.string.text_out_water_one_level);
                        break;
                }
                baseViewHolder.setText(R.id.name, windLevelText);
            }
        } else {
            // Any other type shows the raw string.
            baseViewHolder.setText(R.id.name, s);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // Does not refresh rows; the caller must notify the adapter for the new check mark to
        // appear.
        this.selectIndex = selectIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Like setSelectIndex, this takes effect only on the next bind.
        this.type = type;
    }


}
