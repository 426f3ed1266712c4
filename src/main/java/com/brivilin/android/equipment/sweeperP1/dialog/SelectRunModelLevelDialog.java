/*
 * Shows a bottom-sheet-styled dialog that lists the choices for one of four kinds of setting and
 * reports the tapped choice to a P1sSelectModelListener before closing. The type argument picks
 * the title, the option strings and the form of the result. For the two P1s types the listener
 * gets the row index. For the two T1 types it gets the row's string. selectIndex goes to the
 * adapter so it can mark the current row, and the window is narrowed to 80% of the screen width.
 */
package com.brivilin.android.equipment.sweeperP1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.appenum.SweeperT1LevelEnum;
import com.brivilin.android.base.bean.appenum.SweeperT1ModelEnum;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweeperP1.adapter.RunModelAdapter;
import com.brivilin.android.equipment.sweeperP1.interf.P1sSelectModelListener;
import com.brivilin.android.tyutils.EquipmentConfig;

import java.util.Arrays;
import java.util.List;

public class SelectRunModelLevelDialog {

    /**
     * Type codes for show(); each one picks a title, an option list and whether the listener
     * receives an index or a string.
     */
    public static final int TYPE_P1S_RUNMODEL = 1;
    public static final int TYPE_P1S_GEAR_POSITION = 2;
    public static final int TYPE_T1_MOP_CLEAN_INTERVAL = 3;
    public static final int TYPE_T1_LEVEL = 4;

    public SelectRunModelLevelDialog() {
    }

    /**
     * listener may be null, in which case a tap only closes the dialog; a type matching none of
     * the four constants still shows the dialog, with an unchanged title and no option list.
     */
    public void show(Context context, int selectIndex, int type, P1sSelectModelListener listener) {
        final Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);

        View layout = View.inflate(context, R.layout.dialog_select_runmodel, null);
        RecyclerView rv = layout.findViewById(R.id.dialog_rv);
        TextView titleNameTv = layout.findViewById(R.id.title_name);

        // Stays null for an unknown type, so the adapter below is given a null list.
        String[] runModels = null;
        if (type == TYPE_P1S_RUNMODEL) {
            titleNameTv.setText(context.getString(R.string.please_select_the_operating_mode));
            runModels = EquipmentConfig.getSweeperP1modelArr1(context);
        } else if (type == TYPE_P1S_GEAR_POSITION) {
            titleNameTv.setText(context.getString(R.string.please_select_a_gear));
            runModels = EquipmentConfig.getSweeperP1levelArr(dialog.getContext());
        } else if (type == TYPE_T1_MOP_CLEAN_INTERVAL) {
            titleNameTv.setText(context.getString(R.string.mop_backwash_interval));
            // For the T1 types the options are the enum type strings themselves, and the click
            // handlers pass those strings back unchanged.
            runModels = new String[]{SweeperT1ModelEnum.TYPE_STRONG_MODEL.type, SweeperT1ModelEnum.TYPE_DIALY_MODEL.type, SweeperT1ModelEnum.TYPE_SOFT_MODEL.type, SweeperT1ModelEnum.TYPE_QICKLY_MODEL.type};
        } else if (type == TYPE_T1_LEVEL) {
            titleNameTv.setText(context.getString(R.string.gear_selection));
            runModels = new String[]{SweeperT1LevelEnum.TYPE_LOW_LEVEL.type, SweeperT1LevelEnum.TYPE_MIDDLE_LEVEL.type, SweeperT1LevelEnum.TYPE_HIGH_LEVEL.type, SweeperT1LevelEnum.TYPE_CLOSED_LEVEL.type};
        }

        List<String> list = runModels == null ? null : Arrays.asList(runModels);

        RunModelAdapter runModelAdapter = new RunModelAdapter();
        runModelAdapter.setSelectIndex(selectIndex);
        runModelAdapter.setType(type);
        runModelAdapter.setList(list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rv.setAdapter(runModelAdapter);

        // Positions are 0-based: tapping the third row sends 2 for a P1s type, but for
        // TYPE_T1_LEVEL it sends the third string of the array above.
        runModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (listener != null) {
                    if (type == TYPE_T1_MOP_CLEAN_INTERVAL || type == TYPE_T1_LEVEL) {
                        String o = runModelAdapter.getData().get(position);
                        listener.onSelected(o);
                    } else {
                        listener.onSelected(position);
                    }
                }
                dialog.dismiss();
            }
        });

        // Same dispatch as the row click, so a tap on any child view the adapter registers also
        // selects that row and closes the dialog.
        runModelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (listener != null) {
                    if (type == TYPE_T1_MOP_CLEAN_INTERVAL || type == TYPE_T1_LEVEL) {
                        String o = runModelAdapter.getData().get(position);
                        listener.onSelected(o);
                    } else {
                        listener.onSelected(position);
                    }
                }
                dialog.dismiss();
            }
        });

        // The layout fills the dialog, and the window width is narrowed afterwards.
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //设置弹窗宽度
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // For example, a 1080 px wide screen gives 864 px; the cast drops any fraction.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        dialog.getWindow().setAttributes(params);

        dialog.show();
    }
}
